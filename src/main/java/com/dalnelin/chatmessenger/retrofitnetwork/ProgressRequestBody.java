/*
 * Streams a file into an OkHttp request body in 2048-byte chunks and reports upload percentage to
 * a callback while it writes. contentLength gives the file size, so the file must not change
 * between that call and writeTo. Each writeTo call reopens and rereads the whole file, and a call
 * counter lets the first few writes run without any reports.
 */
package com.dalnelin.chatmessenger.retrofitnetwork;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public class ProgressRequestBody extends RequestBody {

    private static final int DEFAULT_BUFFER_SIZE = 2048;
    private File mFile;
    private UploadCallbacks mListener;
    private String content_type;
    private String mPath;

    /**
     * Count of writeTo calls that stay silent; reports start at call
     * ignoreFirstNumberOfWriteToCalls + 1, so a value of 1 keeps the first write quiet.
     */
    int ignoreFirstNumberOfWriteToCalls;
    int numWriteToCalls;

    public interface UploadCallbacks {
        void onProgressUpdate(int percentage);
    }

    public ProgressRequestBody() {
    }

    public ProgressRequestBody(final File file, String content_type, final UploadCallbacks listener) {
        this.content_type = content_type;
        mFile = file;
        mListener = listener;
        ignoreFirstNumberOfWriteToCalls = 0;
    }

    public ProgressRequestBody(final File file, String content_type, final int ignoreFirstNumberOfWriteToCalls, final UploadCallbacks listener) {
        this.content_type = content_type;
        this.mFile = file;
        this.mListener = listener;
        this.ignoreFirstNumberOfWriteToCalls = ignoreFirstNumberOfWriteToCalls;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse(content_type);
    }

    @Override
    public long contentLength() throws IOException {
        return mFile.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Counted before any bytes are written, so it also counts a call that later fails.
        numWriteToCalls++;

        float fileLength = mFile.length();
        byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
        FileInputStream in = new FileInputStream(mFile);
        float uploaded = 0;
        // Last percentage reported, not a fixed ten-percent step; each new report is measured from
        // it.
        float tenPercent = 0;

        try {
            int read;

            read = in.read(buffer);
            while (read != -1) {
                uploaded += read;
                sink.write(buffer, 0, read);

                read = in.read(buffer);

                // Progress is only reported once the first calls to be ignored have passed,
                // and only when it advanced by more than 2% or reached 100%.
                if (numWriteToCalls > ignoreFirstNumberOfWriteToCalls) {
                    // Example: a 10000-byte file gives 20.48, 40.96, 61.44 and 81.92 after each
                    // full buffer, and each is reported; the last 1808 bytes give exactly 100.0,
                    // which is reported in the iteration where read has just returned -1. An empty
                    // file never enters the loop, so nothing is reported.
                    float currentPercentage = (uploaded / fileLength) * 100;
                    if ((currentPercentage - tenPercent > 2) || (currentPercentage == 100)) {
                        mListener.onProgressUpdate((int) currentPercentage);
                        tenPercent = currentPercentage;
                    }
                }
            }
        } finally {
            in.close();
        }
    }

}
