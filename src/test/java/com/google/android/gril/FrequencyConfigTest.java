/*
 * Checks that the frequency config classes turn an out-of-range index or config type into -1 and a
 * null frequency array into an empty one, and that these values come back unchanged from a Parcel.
 * It also pins where the camera index range ends in each version.
 */
package com.google.android.gril;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FrequencyConfigTest {
    @Test
    public void displayConfigV14_outOfRangeValuesBecomeMinusOneAndSurviveParcel() {
        DisplayFrequencyConfigV14 config = new DisplayFrequencyConfigV14(5, 1, null);
        assertEquals(-1, config.getIndex());
        assertEquals(1, config.getConfigType());
        assertArrayEquals(new int[0], config.getFreqs());

        // The config type 7 written here reads back as -1. Writing leaves the parcel position at
        // the end, so the position is reset to 0 before reading.
        Parcel parcel = Parcel.obtain();
        new DisplayFrequencyConfigV14(1, 7, new int[] {100, 200}).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        DisplayFrequencyConfigV14 read = (DisplayFrequencyConfigV14) DisplayFrequencyConfigV14.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(1, read.getIndex());
        assertEquals(-1, read.getConfigType());
        assertArrayEquals(new int[] {100, 200}, read.getFreqs());
    }

    @Test
    public void cameraConfigV15_acceptsIndicesUpToFive() {
        // The V15 camera config keeps index 5 but refuses 6. The V14 conversion already refuses 4,
        // so the two versions accept different ranges.
        assertEquals(5, new CameraFrequencyConfigV15(5, 0, new int[] {1}).getIndex());
        assertEquals(-1, new CameraFrequencyConfigV15(6, 0, new int[] {1}).getIndex());
        assertEquals(-1, CameraFrequencyConfigV14.convertIntToCamIndex(4));
    }
}
