package com.google.android.grilservice.util;

import android.os.SystemProperties;

/** SystemProperties helper. */
public class SystemPropertiesHelper {
    /**
     * Retrieve value of system property given a key.
     *
     * @param key property name to retrieve value for
     */
    public String get(String key) {
        // Delegates straight to the static SystemProperties calls; as instance methods, these can
        // be overridden in a subclass, which the static API cannot.
        return SystemProperties.get(key);
    }

    /**
     * Set system property key to value.
     *
     * @param key property name to set
     * @param value property value to set
     */
    public void set(String key, String value) {
        SystemProperties.set(key, value);
    }

    /**
     * Retrieve boolean value of system property given a key.
     *
     * @param key property name to check
     * @param def default value to return if no value is found
     */
    public boolean getBoolean(String key, boolean def) {
        return SystemProperties.getBoolean(key, def);
    }
}
