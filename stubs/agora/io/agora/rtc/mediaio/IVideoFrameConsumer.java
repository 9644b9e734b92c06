// Stand-in for io.agora.rtc.mediaio.IVideoFrameConsumer (Agora RTC SDK 3.4.0, whose native engine
// can't load here): where a custom source puts its frames.
package io.agora.rtc.mediaio;

public interface IVideoFrameConsumer {

    void consumeByteArrayFrame(byte[] data, int format, int width, int height, int rotation, long timestamp);
}
