// Stands in for the platform's country detector service (android.location.ICountryDetector behind
// Context.COUNTRY_DETECTOR, which getSystemService(CountryDetector.class) wraps): answers with the
// country it is told and tells its listeners when that changes.
package com.google.android.grilservice.host;

import android.location.Country;
import android.location.ICountryDetector;
import android.location.ICountryListener;
import android.os.RemoteException;

import java.util.ArrayList;

public class CountryDetectorService extends ICountryDetector.Stub {
    private Country mCountry;
    private final ArrayList<ICountryListener> mListeners = new ArrayList<>();

    public synchronized void setCountry(Country country) throws RemoteException {
        mCountry = country;
        for (ICountryListener listener : mListeners) {
            listener.onCountryDetected(country);
        }
    }

    @Override public synchronized Country detectCountry() {
        return mCountry;
    }
    @Override public synchronized void addCountryListener(ICountryListener listener) {
        mListeners.add(listener);
    }
    @Override public synchronized void removeCountryListener(ICountryListener listener) {
        mListeners.remove(listener);
    }
}
