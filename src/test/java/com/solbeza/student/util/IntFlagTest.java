/*
 * Checks that bits set with add and cleared with remove survive writeToParcel and
 * CREATOR.createFromParcel.
 */
package com.solbeza.student.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class IntFlagTest {
    @Test
    public void keepsMaskedBitsAcrossAParcel() {
        IntFlag flag = new IntFlag();
        flag.add(0b0101);
        flag.remove(0b0001);
        Parcel parcel = Parcel.obtain();
        flag.writeToParcel(parcel, 0);
        // Rewinds the parcel so the copy is read from the start of what was written, not from its
        // end.
        parcel.setDataPosition(0);
        IntFlag copy = IntFlag.CREATOR.createFromParcel(parcel);
        assertTrue(copy.has(0b0110));
        assertFalse(copy.has(0b0001));
    }
}
