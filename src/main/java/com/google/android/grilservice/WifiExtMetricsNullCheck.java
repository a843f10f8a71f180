/*
 * Offers a static check that fails for any non-null argument.
 */
package com.google.android.grilservice;

public abstract class WifiExtMetricsNullCheck {
    public static void assertNull(Object x) {
        // Null passes silently, while any other value throws ClassCastException.
        if (x != null)
            throw new ClassCastException();
    }
}
