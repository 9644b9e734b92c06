/*
 * Gathers the editor's filter pack by name and runs four filters on solid 9 by 9 bitmaps, checking
 * the colours of the result. A second test gives Invert an immutable bitmap. It checks that the
 * filter returns a different bitmap while the source keeps its colour.
 */
package com.dalnelin.customui.imageprocessing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.dalnelin.customui.imageprocessing.imageprocessors.Filter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

/** The editor's filters really change the pixels, and leave an unchangeable source alone. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FilterPackTest {

    /**
     * Keys each filter by its name, so a repeated name would replace an earlier entry and lower
     * the count of 10 checked below.
     */
    private static Map<String, Filter> byName() {
        Map<String, Filter> filters = new HashMap<>();
        for (Filter filter : FilterPack.getFilterPack(RuntimeEnvironment.getApplication())) {
            filters.put(filter.getName(), filter);
        }
        return filters;
    }

    private static Bitmap filled(int color, boolean mutable) {
        Bitmap bitmap = Bitmap.createBitmap(9, 9, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // copy with false gives an immutable bitmap, which is how the second test gets a source
        // the filter cannot write to.
        return mutable ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, false);
    }

    @Test
    public void filtersChangeColoursAsNamed() {
        Map<String, Filter> filters = byName();
        assertEquals(10, filters.size());

        int inverted = filters.get("Invert").processFilter(filled(Color.rgb(10, 20, 30), true)).getPixel(4, 4);
        // Each channel becomes 255 minus itself, so 10, 20, 30 turn into 245, 235, 225.
        assertEquals(Color.rgb(245, 235, 225), inverted);

        int mono = filters.get("Mono").processFilter(filled(Color.rgb(200, 40, 40), true)).getPixel(4, 4);
        // Mono is checked only for three equal channels, not for any particular grey level.
        assertEquals(Color.red(mono), Color.green(mono));
        assertEquals(Color.green(mono), Color.blue(mono));

        int bright = filters.get("Bright").processFilter(filled(Color.rgb(100, 230, 0), true)).getPixel(4, 4);
        // Each channel gains 40 and is clamped at 255: 100 becomes 140, 230 becomes 255 instead of
        // 270, and 0 becomes 40.
        assertEquals(Color.rgb(140, 255, 40), bright);

        Bitmap vintage = filters.get("Vintage").processFilter(filled(Color.rgb(120, 120, 120), true));
        // On a flat grey source the corner pixel ends up with less red than the centre, so Vintage
        // darkens toward the edges.
        assertTrue(Color.red(vintage.getPixel(0, 0)) < Color.red(vintage.getPixel(4, 4)));
    }

    @Test
    public void unchangeableSourceIsFilteredIntoACopy() {
        Bitmap source = filled(Color.rgb(10, 20, 30), false);
        Bitmap result = byName().get("Invert").processFilter(source);
        // The result must be a new object, the source pixel unchanged and the returned copy
        // inverted.
        assertNotSame(source, result);
        assertEquals(Color.rgb(10, 20, 30), source.getPixel(4, 4));
        assertEquals(Color.rgb(245, 235, 225), result.getPixel(4, 4));
    }
}
