/*
 * Calls ContactsUtils.getNormalizedNumber with a +92 country code and several spellings of one
 * number, and expects digits only, with the country code in front and no plus.
 */
package com.dalnelin.components.contactsyncv2.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Device numbers are normalized to one international form before the sync sends them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ContactsUtilsTest {

    @Test
    public void everyWayOfWritingANumberGivesTheSameSyncKey() {
        // Country code 92 followed by the ten national digits 3001234567.
        String expected = "923001234567";
        assertEquals(expected, ContactsUtils.getNormalizedNumber("+92", "0300 1234567"));
        assertEquals(expected, ContactsUtils.getNormalizedNumber("+92", "+92 300-123-4567"));
        assertEquals(expected, ContactsUtils.getNormalizedNumber("+92", "0092 300 1234567"));
        // A number with neither trunk zero nor country code still gets 92 put in front.
        assertEquals(expected, ContactsUtils.getNormalizedNumber("+92", "300 1234567"));
        assertEquals(expected, ContactsUtils.getNormalizedNumber("+92", "923001234567"));
    }

    @Test
    public void emptyNumberGivesNoKeyAndLongLocalNumbersAreKept() {
        assertEquals("", ContactsUtils.getNormalizedNumber("+92", ""));
        // Null input gives an empty string, not an exception.
        assertEquals("", ContactsUtils.getNormalizedNumber("+92", null));
        // Eleven digits that start with 1 come back with only the spaces removed, and no 92 is
        // added.
        assertEquals("15550100999", ContactsUtils.getNormalizedNumber("+92", "1 555 0100 999"));
    }
}
