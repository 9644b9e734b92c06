/*
 * Streams a file as an OkHttp request body in 2048-byte chunks and reports upload progress to an
 * UploadCallbacks listener as a whole-number percentage. contentType parses the stored string, and
 * contentLength returns the file size, so the body length is known before writing. writeTo counts
 * its own calls and reports progress only on calls after the first
 * ignoreFirstNumberOfWriteToCalls. Earlier passes over the same body therefore run without
 * progress callbacks.
 */
package com.zenvinex.neeopost.ui.createPost;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public class ProgressRequestBody extends RequestBody {

    private File mFile;
    private String mPath;

    private UploadCallbacks mListener;
    private String content_type;
    private static final int DEFAULT_BUFFER_SIZE = 2048;
    // will not check for progress while Writing for these number of times
    int ignoreFirstNumberOfWriteToCalls;
    /**
     * Counts writeTo calls over this object's lifetime and is never reset.
     */
    int numWriteToCalls;

    public interface UploadCallbacks {
        void onProgressUpdate(int percentage);
    }

    public ProgressRequestBody() {
    }

    public ProgressRequestBody(final File file, String contentType, final UploadCallbacks listener) {
        content_type=contentType;
        mFile = file;
        mListener = listener;
        ignoreFirstNumberOfWriteToCalls = 0;
    }

    public ProgressRequestBody(final File file, String contentType, int ignoreFirstNumberOfWriteToCalls, final UploadCallbacks listener) {
        content_type=contentType;
        mFile = file;
        mListener = listener;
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
        numWriteToCalls++;

        // Kept as a float so uploaded / fileLength is float division. For example, 1024 of 4096
        // bytes gives 25.0.
        float fileLength = mFile.length();
        byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
        FileInputStream in = new FileInputStream(mFile);

        try {
            int read = in.read(buffer);
            float uploaded = 0.0F;
            float lastProgressPercentUpdate = 0.0F;

            while (read != -1) {
                uploaded += read;
                sink.write(buffer, 0, read);
                read = in.read(buffer);
                // With ignoreFirstNumberOfWriteToCalls = 1, the first writeTo (numWriteToCalls =
                // 1) reports nothing and the second one reports.
                if (numWriteToCalls > ignoreFirstNumberOfWriteToCalls) {

                    float progress = (uploaded / fileLength) * 100;

                    // report once progress advanced more than 2 percent, or when finished
                    if (((progress - lastProgressPercentUpdate > 2)
                            || (progress == 100))) {
                        // For a 10000-byte file, the first check after a 2048-byte chunk gives
                        // 20.48, reported as 20. The float is kept in lastProgressPercentUpdate so
                        // the next step is measured from the exact value.
                        mListener.onProgressUpdate((int) progress);
                        lastProgressPercentUpdate = progress;
                    }

                }
            }

        } finally {
            // Closed in finally, so the file handle is released even when a sink write throws.
            in.close();
        }
    }
}
