/*
 * Robolectric tests of FiledStringParser's comma-separated key:value settings. One test writes a
 * named config file, reads typed values back and then deletes the file. The other checks that a
 * missing file falls back to the constructor's second argument, and that a null source falls back
 * to each getter's default.
 */
package org.webrtc.haima;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FiledStringParserTest {
    @Test
    public void readsTypedSettingsFromAConfigFile() {
        File dir = new File(Environment.getExternalStorageDirectory(), "hm_rtc_debug");
        assertTrue(FiledStringParser.createDir(dir.getPath()));
        assertFalse(FiledStringParser.createDir(new File(dir, "missing/sub").getPath()));
        assertTrue(FiledStringParser.createConfigFile("rtc", "a:1,b:true,p:x|y,n:0,bad,c:d:e,big:3000000000"));
        assertTrue(FiledStringParser.isExistConfigFile("rtc"));

        FiledStringParser p = new FiledStringParser(FiledStringParser.getConfigFile("rtc"), "");
        assertEquals(1, p.getIntValue("a", 0));
        // 3000000000 is above the Int maximum of 2147483647, so the int getter returns its default
        // of 7, while the long getter reads the value.
        assertEquals(3000000000L, p.getLongValue("big", 0));
        assertEquals(7, p.getIntValue("big", 7));
        assertTrue(p.getBoolValue("b", false));
        // Booleans read numbers: 0 is false and 1 is true.
        assertFalse(p.getBoolValue("n", true));
        assertTrue(p.getBoolValue("a", false));
        assertEquals("x/y", p.getPathValue("p", null));
        // Entries with two colons or with no colon yield no value, so the default comes back.
        assertEquals("dflt", p.getStringValue("c", "dflt"));
        assertEquals("dflt", p.getStringValue("bad", "dflt"));

        assertTrue(FiledStringParser.deleteConfigFile("rtc"));
        assertFalse(FiledStringParser.isExistConfigFile("rtc"));
    }

    @Test
    public void missingFileFallsBackToTheDefaultSource() {
        FiledStringParser p = new FiledStringParser(FiledStringParser.getConfigFile("none"), "k:v");
        assertEquals("v", p.getStringValue("k", null));
        assertEquals(5, new FiledStringParser((String) null).getIntValue("k", 5));
    }
}
