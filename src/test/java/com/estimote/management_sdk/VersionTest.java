/*
 * Checks the version parser's ordering and its rejection of strings that are not dotted numbers.
 */
package com.estimote.management_sdk;

import com.estimote.management_sdk.configuration_manager.internals.Version;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class VersionTest {

    @Test
    public void ordersByMajorThenMinorThenPatch() {
        assertTrue(Version.Companion.compareStrings("4.13.0", "4.9.9") > 0);
        assertTrue(Version.Companion.compareStrings("4.13.1", "4.13.2") < 0);
        // Numeric, not textual: a patch part of 10 beats 9.
        assertTrue(Version.Companion.compareStrings("4.13.10", "4.13.9") > 0);
        // A missing patch part counts as zero.
        assertEquals(0, Version.Companion.compareStrings("4.13", "4.13.0"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void rejectsWrongFormat() {
        Version.Companion.fromString("four");
    }
}
