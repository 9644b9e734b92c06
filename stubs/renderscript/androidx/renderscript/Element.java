// Stand-in for androidx.renderscript.Element (RenderScript support library, not served by the
// registry): the kind of cell an Allocation holds. Only 4 x 8-bit (ARGB pixels) is used here.
package androidx.renderscript;

public class Element {

    private Element() {
    }

    public static Element U8_4(RenderScript rs) {
        return new Element();
    }
}
