// Stand-in for com.aghajari.zoomhelper.ZoomHelper (ZoomHelper, a Kotlin library; not served by the
// registry). A plain helper: it keeps the set of views marked zoomable (through the Kotlin
// Companion, as the callers reach it); no pinch-to-zoom overlay is drawn.
package com.aghajari.zoomhelper;

import android.view.View;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class ZoomHelper {

    public static final Companion Companion = new Companion();

    private static final Set<View> sZoomableViews = Collections.newSetFromMap(new WeakHashMap<View, Boolean>());

    public static final class Companion {

        private Companion() {
        }

        public void addZoomableView(View view) {
            sZoomableViews.add(view);
        }

        public void removeZoomableView(View view) {
            sZoomableViews.remove(view);
        }
    }
}
