package com.dalnelin.testsupport;

import androidx.core.content.FileProvider;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * FileProvider keeps the roots it first read for an authority for the whole process, while
 * Robolectric gives each test folders of its own: a test that shares files through it forgets the
 * roots of the tests before it.
 */
public final class FileProviderRoots {
    private FileProviderRoots() {
    }

    public static void forget() {
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
