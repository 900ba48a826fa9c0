/*
 * Tests the sensitive-word filter. After init, getFilterString replaces each character of a listed
 * word with the mask, one mask per character, and leaves every other character untouched, JSON
 * quotes and braces included.
 */
package com.Tortevan.Packaging.Sensitive;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MmochatFilterServiceTest {

    @Test
    public void masksEachCharacterOfListedWordsAndKeepsTheRest() {
        new MmochatFilterService().init();
        assertEquals("{\"content\":\"你这个**，**!\"}",
                MmochatFilterService.getFilterString("{\"content\":\"你这个笨蛋，骗子!\"}", "*"));
        assertEquals("今天行情不错", MmochatFilterService.getFilterString("今天行情不错", "*"));
    }
}
