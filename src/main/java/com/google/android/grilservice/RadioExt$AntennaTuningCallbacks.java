/*
 * Binder callback that the antenna tuning service calls. Each change goes to the owning RadioExt,
 * which stores it in both device-state structs and pushes them to the modem interface. The
 * timestamps are dropped.
 */
package com.google.android.grilservice;

import com.google.input.algos.gril.IGrilAntennaTuningCallback;

/**
 * Receives twoshay antenna tuning updates and forwards them to RadioExt.
 */
class RadioExt$AntennaTuningCallbacks extends IGrilAntennaTuningCallback.Stub {
    final RadioExt radioExt;

    RadioExt$AntennaTuningCallbacks(RadioExt radioExt) {
        this.radioExt = radioExt;
    }

    @Override
    public void onProtectiveCaseStatusChanged(long timestamp,
                                              byte protectiveCaseStatus) {
        // Dropped in RadioExt when the ignore-protective-case resource flag is set.
        radioExt.updateProtectiveCaseStatus(protectiveCaseStatus);
    }

    @Override
    public void onHandGripTypeChanged(long timestamp, byte handGripType) {
        radioExt.updateHandGripType(handGripType);
    }
    @Override
    public final int getInterfaceVersion() {
        return 3;
    }
    @Override
    public final String getInterfaceHash() {
        return "50025a76b5b1024970a3d2d096d90171e2fdca67";
    }
}
