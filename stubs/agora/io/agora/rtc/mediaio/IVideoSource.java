// Stand-in for io.agora.rtc.mediaio.IVideoSource (Agora RTC SDK 3.4.0, whose native engine can't
// load here): a custom video source; the engine hands it a consumer for its frames.
package io.agora.rtc.mediaio;

public interface IVideoSource {

    boolean onInitialize(IVideoFrameConsumer consumer);

    boolean onStart();

    void onStop();

    void onDispose();

    int getBufferType();

    int getCaptureType();

    int getContentHint();
}
