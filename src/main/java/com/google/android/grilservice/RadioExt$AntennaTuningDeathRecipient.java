/*
 * When the antenna tuning service dies, clears the cached proxy, resets case and grip to 0 in both
 * structs, pushes that reset state, and queues a fresh connection attempt on the executor.
 */
package com.google.android.grilservice;

import android.os.IBinder;

class RadioExt$AntennaTuningDeathRecipient implements IBinder.DeathRecipient {
    final RadioExt radioExt;

    RadioExt$AntennaTuningDeathRecipient(RadioExt radioExt) {
        this.radioExt = radioExt;
    }

    @Override
    public void binderDied() {
        radioExt.log("RadioExt - twoshay GrilAntennaTuningService died");
        radioExt.mAntennaTuningService = null;
        radioExt.currDeviceState1_7.protectiveCaseStatus = 0;
        radioExt.currDeviceState1_7.handGripType = 0;
        radioExt.currDeviceState.protectiveCaseStatus = 0;
        radioExt.currDeviceState.handGripType = 0;
        radioExt.sendTwoshayDeviceState();
        radioExt.connectAntennaTuningService();
    }
}
