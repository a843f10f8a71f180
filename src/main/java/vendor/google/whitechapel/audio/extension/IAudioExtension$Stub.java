package vendor.google.whitechapel.audio.extension;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class IAudioExtension$Stub extends Binder implements IAudioExtension {
    /**
     * Returns null for a null binder, the local object when it lives in this process, and
     * otherwise a proxy over the binder.
     */
    public static IAudioExtension asInterface(IBinder binder) {
        IInterface localInterface;
        IAudioExtension iAudioExtension = null;
        if (binder == null) {
            iAudioExtension = null;
        } else if (((localInterface = binder.queryLocalInterface(IAudioExtension.DESCRIPTOR)) == null) || !(localInterface instanceof IAudioExtension)) {
            iAudioExtension = new IAudioExtension$Stub$Proxy(binder);
        } else {
            iAudioExtension = (IAudioExtension) localInterface;
        }
        return iAudioExtension;
    }
}
