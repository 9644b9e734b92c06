// Stand-in for androidx.renderscript.ScriptIntrinsicBlur (RenderScript support library, not served
// by the registry): a Gaussian blur of ARGB pixels, done in two passes (across, then down) in
// plain Java. As in RenderScript, the radius is from 0 (exclusive) to 25 pixels.
package androidx.renderscript;

public class ScriptIntrinsicBlur {

    private Allocation mInput;
    private float mRadius = 5f;

    private ScriptIntrinsicBlur() {
    }

    public static ScriptIntrinsicBlur create(RenderScript rs, Element e) {
        return new ScriptIntrinsicBlur();
    }

    /** Lets go of the input; nothing is held outside the Java heap. */
    public void destroy() {
        mInput = null;
    }

    public void setInput(Allocation input) {
        mInput = input;
    }

    public void setRadius(float radius) {
        if (radius <= 0 || radius > 25) {
            throw new IllegalArgumentException("Radius out of range (0 < r <= 25).");
        }
        mRadius = radius;
    }

    public void forEach(Allocation output) {
        int width = mInput.getType().getX();
        int height = mInput.getType().getY();
        float[] kernel = kernel(mRadius);
        int[] across = new int[width * height];
        blurPass(mInput.mPixels, across, width, height, kernel, 1, width);
        blurPass(across, output.mPixels, height, width, kernel, width, 1);
    }

    private static float[] kernel(float radius) {
        int half = (int) Math.ceil(radius);
        float sigma = 0.4f * radius + 0.6f;
        float[] kernel = new float[2 * half + 1];
        float sum = 0;
        for (int i = -half; i <= half; i++) {
            float weight = (float) Math.exp(-(i * i) / (2 * sigma * sigma));
            kernel[i + half] = weight;
            sum += weight;
        }
        for (int i = 0; i < kernel.length; i++) {
            kernel[i] /= sum;
        }
        return kernel;
    }

    /**
     * Blurs each line of the image along one direction: step is the distance between neighbouring
     * pixels of a line, lineStep the distance between the starts of two lines.
     */
    private static void blurPass(int[] in, int[] out, int length, int lines, float[] kernel, int step, int lineStep) {
        int half = kernel.length / 2;
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            for (int i = 0; i < length; i++) {
                float a = 0;
                float r = 0;
                float g = 0;
                float b = 0;
                for (int k = -half; k <= half; k++) {
                    int j = Math.min(length - 1, Math.max(0, i + k));
                    int pixel = in[start + j * step];
                    float weight = kernel[k + half];
                    a += weight * (pixel >>> 24);
                    r += weight * ((pixel >> 16) & 0xff);
                    g += weight * ((pixel >> 8) & 0xff);
                    b += weight * (pixel & 0xff);
                }
                out[start + i * step] = (Math.round(a) << 24) | (Math.round(r) << 16) | (Math.round(g) << 8) | Math.round(b);
            }
        }
    }
}
