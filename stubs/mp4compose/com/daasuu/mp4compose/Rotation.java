// Stand-in for com.daasuu.mp4compose.Rotation (Mp4Composer-android, not served by the registry):
// how far an output video is turned, in degrees.
package com.daasuu.mp4compose;

public enum Rotation {
    NORMAL(0),
    ROTATION_90(90),
    ROTATION_180(180),
    ROTATION_270(270);

    private final int mRotation;

    Rotation(int rotation) {
        mRotation = rotation;
    }

    /**
     * The rotation for the given degrees; NORMAL for any value that is not one of 90, 180, 270.
     */
    public static Rotation fromInt(int rotate) {
        for (Rotation rotation : values()) {
            if (rotation.mRotation == rotate) {
                return rotation;
            }
        }
        return NORMAL;
    }
}
