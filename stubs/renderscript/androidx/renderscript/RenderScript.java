// Stand-in for androidx.renderscript.RenderScript (the RenderScript support library, shipped with
// the SDK build tools and not served by the registry). Here the scripts run in plain Java on the
// calling thread, so the context holds nothing.
package androidx.renderscript;

import android.content.Context;

public class RenderScript {

    private RenderScript() {
    }

    public static RenderScript create(Context context) {
        return new RenderScript();
    }
}
