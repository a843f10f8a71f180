package vendor.google.whitechapel.audio.extension;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class IAudioMetricDataReader$Stub extends Binder implements IAudioMetricDataReader {
    public static IAudioMetricDataReader asInterface(IBinder binder) {
        IInterface localInterface;
        IAudioMetricDataReader iAudioMetricDataReader = null;
        if (binder == null) {
            iAudioMetricDataReader = null;
        } else if (((localInterface = binder.queryLocalInterface(IAudioMetricDataReader.DESCRIPTOR)) == null) || !(localInterface instanceof IAudioMetricDataReader)) {
            iAudioMetricDataReader = new IAudioMetricDataReader$Stub$Proxy(binder);
        } else {
            iAudioMetricDataReader = (IAudioMetricDataReader) localInterface;
        }
        return iAudioMetricDataReader;
    }
}
