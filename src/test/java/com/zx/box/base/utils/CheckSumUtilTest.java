/*
 * Checks the file checksum helpers against a temporary file. It covers the MD5 and SHA-1 hex
 * digests of known bytes, SHA-1 matching by path, and what the helpers return for a path that does
 * not exist.
 */
package com.zx.box.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CheckSumUtilTest {
    /**
     * JUnit creates this folder before each test and deletes it afterwards, so no written file
     * outlives its test.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void digestsOfAFile() throws Exception {
        File f = tmp.newFile("a.txt");
        Files.write(f.toPath(), "hello\n".getBytes(StandardCharsets.UTF_8));
        assertEquals("b1946ac92492d2347c6235b4d2611184", CheckSumUtil.md5ForFile(f));
        String sha1 = "f572d396fae9206628714fb2ce00f72e94f2258f";
        assertEquals(sha1, CheckSumUtil.sha1ForFile(f));
        assertTrue(CheckSumUtil.isSha1Match(f.getPath(), sha1));
        // Matching is case-sensitive. The same digest in upper case is refused, while the
        // lower-case form returned by sha1ForFile matches.
        assertFalse(CheckSumUtil.isSha1Match(f.getPath(), sha1.toUpperCase()));
    }

    @Test
    public void missingFile() {
        // The file is named but never created, so both helpers see a missing path. The MD5 helper
        // answers with an empty string, and the match is refused even against an empty expected
        // digest.
        File f = new File(tmp.getRoot(), "none");
        assertEquals("", CheckSumUtil.md5ForFile(f));
        assertFalse(CheckSumUtil.isSha1Match(f.getPath(), ""));
    }
}
