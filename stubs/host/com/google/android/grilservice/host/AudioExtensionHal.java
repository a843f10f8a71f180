// Stands in for the vendor audio extension HAL (AIDL
// vendor.google.whitechapel.audio.extension.IAudioExtension/default) and its metric data reader:
// the reader answers from the mic states, codec crash count and speaker impedances it is told.
package com.google.android.grilservice.host;

import android.os.Binder;
import android.os.IBinder;

import vendor.google.whitechapel.audio.extension.IAudioExtension;
import vendor.google.whitechapel.audio.extension.IAudioMetricDataReader;

public class AudioExtensionHal extends Binder implements IAudioExtension {
    public int[] micStates = new int[0];
    public int codecCrashCount;
    public float[] speakerImpedances = new float[0];

    private final IAudioMetricDataReader mReader = new Reader();

    @Override public IBinder asBinder() {
        return this;
    }
    @Override public int getInterfaceVersion() {
        return 7;
    }
    @Override public IAudioMetricDataReader getAudioMetricDataReader() {
        return mReader;
    }

    private final class Reader extends Binder implements IAudioMetricDataReader {
        @Override public IBinder asBinder() {
            return this;
        }
        /** An index the stand-in was not told of is refused as the HAL refuses a bad index. */
        @Override public int getMicStateAtMicIndex(int micIndex) {
            if (micIndex < 0 || micIndex >= micStates.length) {
                throw new IllegalArgumentException("mic index " + micIndex);
            }
            return micStates[micIndex];
        }
        @Override public int getCodecCrashedCountFromLastCallEvent() {
            return codecCrashCount;
        }
        @Override public float getSpeakerImpedanceAtSpeakerIndex(int speakerIndex) {
            if (speakerIndex < 0 || speakerIndex >= speakerImpedances.length) {
                throw new IllegalArgumentException("speaker index " + speakerIndex);
            }
            return speakerImpedances[speakerIndex];
        }
    }
}
