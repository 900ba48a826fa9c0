/*
 * Checks ACache's folder size text and clearing: an empty folder reads "0K", a 10-byte file in a
 * subfolder reads "1K", and after deleteDir the size reads "0K" again.
 */
package com.Tortevan.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ACacheTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** The settings screen says "当前没有缓存" exactly when the size reads "0K". */
    @Test
    public void sizeReadsZeroOnlyForAnEmptyFolderAndClearingEmptiesIt() throws IOException {
        File dir = tmp.newFolder("cache");
        assertEquals("0K", ACache.getCacheSize(dir));
        File sub = new File(dir, "glide");
        sub.mkdir();
        try (FileOutputStream out = new FileOutputStream(new File(sub, "a"))) {
            out.write(new byte[10]);
        }
        // The size includes files in nested folders, and the 10 bytes are shown as "1K", not "0K".
        assertEquals("1K", ACache.getCacheSize(dir));
        ACache.deleteDir(dir);
        assertEquals("0K", ACache.getCacheSize(dir));
    }
}
