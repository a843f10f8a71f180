/*
 * Handles country detections by mapping each non-null country to a region code through the
 * manager. Only when no region code is set yet, or the new one differs from the current one, does
 * it queue updateRegulatoryDomain on the manager's executor, which keeps the update off the
 * callback thread.
 */
package com.google.android.grilservice;

import android.location.Country;
import android.location.CountryListener;
import android.util.Log;

class CountryListenerCallback implements CountryListener {
    private static final String TAG = "GRIL-S";

    final GRilInterfaceManager manager;

    CountryListenerCallback(GRilInterfaceManager manager) {
        this.manager = manager;
    }

    @Override
    public void onCountryDetected(Country country) {
        if (country != null) {
            Log.i(TAG, "Country detected (source: "
                + country.getSource() + "): " + country.getCountryIso());
            String regionCode = manager.getRegionCodeFromCountry(country);
            if (manager.mCurrentRegionCode == null
                || !manager.mCurrentRegionCode.equals(regionCode)) {
                manager.mExecutorService.execute(() -> manager.updateRegulatoryDomain(regionCode));
            }
        }
    }
}
