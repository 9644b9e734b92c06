// Stand-in for io.agora.rtc.video.AgoraVideoFrame (Agora RTC SDK 3.4.0, whose native engine can't
// load here): an externally captured frame pushed to the engine.
package io.agora.rtc.video;

public class AgoraVideoFrame {

    public static final int FORMAT_NV21 = 3;

    public int format;
    public long timeStamp;
    public int stride;
    public int height;
    public byte[] buf;
    public int rotation;
}
