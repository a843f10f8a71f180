/*
 * Copies a snapshot of a collection's boxed numbers into a new primitive int array.
 */
package com.google.common.primitives;

import java.util.Collection;

public abstract class Ints extends IntsMethodsForWeb {
    public static int[] toArray(Collection collection) {
        Object[] boxedArray = collection.toArray();
        int len = boxedArray.length;
        int[] array = new int[len];
        // Each element goes through intValue, so a Double 3.9 becomes 3.
        for (int i = 0; i < len; i++) {
            // A null element fails here with a NullPointerException.
            array[i] = ((Number) boxedArray[i]).intValue();
        }
        return array;
    }
}
