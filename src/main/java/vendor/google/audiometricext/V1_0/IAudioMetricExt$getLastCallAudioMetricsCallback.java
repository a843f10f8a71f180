/*
 * Receives the four audio metric values of the last call, in reply order.
 */
package vendor.google.audiometricext.V1_0;

public interface IAudioMetricExt$getLastCallAudioMetricsCallback {
    void onValues(int micStatus, int crashCounter, float speakerImpedenceLeft,
            float speakerImpedenceRight);
}
