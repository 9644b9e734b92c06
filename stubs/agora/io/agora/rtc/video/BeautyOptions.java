// Stand-in for io.agora.rtc.video.BeautyOptions (Agora RTC SDK 3.4.0, whose native engine can't
// load here).
package io.agora.rtc.video;

public class BeautyOptions {

    public int lighteningContrastLevel;
    public float lighteningLevel;
    public float smoothnessLevel;
    public float rednessLevel;
}
