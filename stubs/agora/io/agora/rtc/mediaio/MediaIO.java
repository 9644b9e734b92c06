// Stand-in for io.agora.rtc.mediaio.MediaIO (Agora RTC SDK 3.4.0, whose native engine can't load
// here): the kinds of custom media, with the SDK's values.
package io.agora.rtc.mediaio;

public class MediaIO {

    public enum BufferType {
        BYTE_BUFFER(1), BYTE_ARRAY(2), TEXTURE(3);

        final int value;

        BufferType(int value) {
            this.value = value;
        }

        public int intValue() {
            return value;
        }
    }

    public enum CaptureType {
        UNKNOWN(0), CAMERA(1), SCREEN(2);

        final int value;

        CaptureType(int value) {
            this.value = value;
        }

        public int intValue() {
            return value;
        }
    }

    public enum ContentHint {
        NONE(0), MOTION(1), DETAIL(2);

        final int value;

        ContentHint(int value) {
            this.value = value;
        }

        public int intValue() {
            return value;
        }
    }

    /**
     * Only three formats here; the SDK's enum also has texture formats.
     */
    public enum PixelFormat {
        I420(1), NV21(3), RGBA(4);

        final int value;

        PixelFormat(int value) {
            this.value = value;
        }

        public int intValue() {
            return value;
        }
    }
}
