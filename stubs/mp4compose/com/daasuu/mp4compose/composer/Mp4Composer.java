// Stand-in for com.daasuu.mp4compose.composer.Mp4Composer (Mp4Composer-android, an OpenGL and
// MediaCodec transcoder; not served by the registry). A plain stand-in: start() copies the source
// video to the destination on a worker thread, reporting progress and then completion, and keeps
// the asked size, bitrate, trim, speed, rotation and filter without applying them. cancel() stops
// the copy, deletes the partial output and reports onCanceled, as the library's cancel() ends its work.
package com.daasuu.mp4compose.composer;

import com.daasuu.mp4compose.Rotation;
import com.daasuu.mp4compose.filter.GlFilter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Mp4Composer {

    private final String mSrcPath;
    private final String mDestPath;
    private GlFilter mFilter;
    private Listener mListener;
    private int mOutputWidth;
    private int mOutputHeight;
    private int mBitrate = -1;
    private float mTimeScale = 1f;
    private long mTrimStartMs;
    private long mTrimEndMs = -1;
    private Rotation mRotation = Rotation.NORMAL;
    private volatile boolean mCanceled;

    public Mp4Composer(String srcPath, String destPath) {
        mSrcPath = srcPath;
        mDestPath = destPath;
    }

    public Mp4Composer filter(GlFilter filter) {
        mFilter = filter;
        return this;
    }

    public Mp4Composer size(int width, int height) {
        mOutputWidth = width;
        mOutputHeight = height;
        return this;
    }

    public Mp4Composer videoBitrate(int bitrate) {
        mBitrate = bitrate;
        return this;
    }

    public Mp4Composer timeScale(float timeScale) {
        mTimeScale = timeScale;
        return this;
    }

    public Mp4Composer trim(long trimStartMs, long trimEndMs) {
        mTrimStartMs = trimStartMs;
        mTrimEndMs = trimEndMs;
        return this;
    }

    public Mp4Composer rotation(Rotation rotation) {
        mRotation = rotation;
        return this;
    }

    public Mp4Composer listener(Listener listener) {
        mListener = listener;
        return this;
    }

    public Mp4Composer start() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                compose();
            }
        }, "Mp4Composer").start();
        return this;
    }

    private void compose() {
        File source = new File(mSrcPath);
        File destination = new File(mDestPath);
        try {
            if (!source.isFile()) {
                throw new FileNotFoundException(mSrcPath);
            }
            long total = Math.max(1, source.length());
            long copied = 0;
            try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(destination)) {
                byte[] buffer = new byte[64 * 1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (mCanceled) {
                        break;
                    }
                    out.write(buffer, 0, read);
                    copied += read;
                    if (mListener != null) {
                        // Progress here is the share of source bytes copied so far (32768 of 65536
                        // bytes gives 0.5), whereas the library measures how much of the media's
                        // duration it has encoded.
                        mListener.onProgress((double) copied / total);
                    }
                }
            }
            if (mCanceled) {
                destination.delete();
                if (mListener != null) {
                    mListener.onCanceled();
                }
                return;
            }
            if (mListener != null) {
                mListener.onCompleted();
            }
        } catch (IOException e) {
            destination.delete();
            if (mListener != null) {
                mListener.onFailed(e);
            }
        }
    }

    public void cancel() {
        mCanceled = true;
    }

    public interface Listener {

        /**
         * @param progress from 0 to 1
         */
        void onProgress(double progress);

        void onCompleted();

        void onCanceled();

        void onFailed(Exception exception);
    }
}
