/*
 * Capture runs on its own thread: startRecording opens the microphone and starts a worker that
 * appends raw PCM bytes to the raw file for as long as the volatile isRecording flag stays true.
 * stopCapture, shared by pause and stop, clears the flag, waits for the worker, then stops and
 * releases the AudioRecord. A later startRecording opens a new AudioRecord and appends to the same
 * raw file, so segments on either side of a pause join end to end. stopRecording then copies the
 * raw bytes behind a 44-byte header built from the class constants.
 */
package com.dalnelin.chatmessenger.ui.camera;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.dalnelin.chatmessenger.utils.NeeoLogger;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;

/**
 * Records the microphone into a WAV file for voice messages: 16 kHz, mono, 16-bit PCM. Samples
 * go to a temporary raw file while recording; stopping writes the WAV file at the given path and
 * deletes the raw file. Pausing stops capture and keeps what was recorded for the stop.
 */
public class WavRecorder {

    private static final String TAG = "WavRecorder";
    private static final int SAMPLE_RATE = 16000;
    private static final int CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_MONO;
    private static final int AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT;
    /**
     * The header is built from CHANNELS and BITS_PER_SAMPLE, so they must keep matching
     * CHANNEL_CONFIG and AUDIO_FORMAT or the WAV will describe the samples wrongly.
     */
    private static final int CHANNELS = 1;
    private static final int BITS_PER_SAMPLE = 16;

    private final String outputPath;
    private final File rawFile;
    private AudioRecord audioRecord;
    private Thread recordingThread;
    /**
     * Volatile because the worker thread reads it in its loop and must see the false written by
     * stopCapture on the caller's thread.
     */
    private volatile boolean isRecording;

    public WavRecorder(String outputPath) {
        // When outputPath has no parent directory, both constructors end up with a null directory
        // and the raw file is resolved against the working directory.
        this(outputPath, new File(outputPath).getParent());
    }

    /**
     * tempDirectory holds the raw samples until the recording is stopped.
     */
    public WavRecorder(String outputPath, String tempDirectory) {
        this.outputPath = outputPath;
        File dir = tempDirectory != null ? new File(tempDirectory) : new File(outputPath).getParentFile();
        // The raw name is the output name plus ".raw", so "voice.wav" is buffered as
        // "voice.wav.raw" next to it or in tempDirectory.
        this.rawFile = new File(dir, new File(outputPath).getName() + ".raw");
    }

    /**
     * Starts capturing; throws when the microphone can't be opened (no permission, in use).
     */
    public void startRecording() throws IOException {
        // A second start while capture is running does nothing, so only one worker ever writes the
        // raw file.
        if (isRecording) {
            return;
        }
        File dir = rawFile.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("can't create " + dir);
        }
        // getMinBufferSize returns a negative error code for an unsupported configuration, and the
        // max keeps the buffer at 4096 bytes in that case as well.
        int bufferSize = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL_CONFIG, AUDIO_FORMAT), 4096);
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, CHANNEL_CONFIG, AUDIO_FORMAT, bufferSize);
        // Released before throwing so the failed instance holds no native resources, and nulled so
        // a later stopCapture skips it.
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            audioRecord.release();
            audioRecord = null;
            throw new IllegalStateException("microphone not available");
        }
        audioRecord.startRecording();
        // Set before the thread starts, or its loop could test the flag while still false and end
        // at once.
        isRecording = true;
        final int readSize = bufferSize;
        // The worker reads through this local copy, so stopCapture can null the field without the
        // running loop seeing null.
        final AudioRecord record = audioRecord;
        recordingThread = new Thread(() -> writeSamples(record, readSize), "WavRecorder");
        recordingThread.start();
    }

    private void writeSamples(AudioRecord record, int readSize) {
        byte[] buffer = new byte[readSize];
        // Append mode is what keeps the samples from before a pause: each new worker adds to the
        // end of the raw file instead of replacing it.
        try (OutputStream out = new BufferedOutputStream(new FileOutputStream(rawFile, true))) {
            while (isRecording) {
                // A negative return is an error code and writes nothing; the loop only ends when
                // isRecording turns false.
                int read = record.read(buffer, 0, buffer.length);
                if (read > 0) {
                    out.write(buffer, 0, read);
                }
            }
        } catch (IOException e) {
            NeeoLogger.LogError(TAG, "writing samples: " + e.getMessage());
        }
    }

    /**
     * Stops capture; what was recorded so far is kept for stopRecording.
     */
    public void pauseRecording() {
        // No file is written here; the raw file stays until stopRecording converts and deletes it.
        stopCapture();
    }

    /**
     * Stops capture and writes the WAV file.
     */
    public void stopRecording() throws IOException {
        stopCapture();
        // The raw file only exists once a worker has opened it, so stopping without ever starting
        // throws.
        if (!rawFile.exists()) {
            throw new IOException("nothing recorded");
        }
        try {
            writeWav(rawFile, new File(outputPath));
        } finally {
            // The raw file is deleted whether or not writing the WAV succeeded.
            rawFile.delete();
        }
    }

    private void stopCapture() {
        // The flag is cleared first and the worker joined before stop and release, so the worker
        // can finish its last read and close the stream; after one second without that, the code
        // goes on regardless.
        isRecording = false;
        if (recordingThread != null) {
            try {
                recordingThread.join(1000);
            } catch (InterruptedException e) {
                // Restores the interrupt status that join cleared, so callers further up can still
                // see it.
                Thread.currentThread().interrupt();
            }
            recordingThread = null;
        }
        if (audioRecord != null) {
            try {
                audioRecord.stop();
            } catch (IllegalStateException e) {
                NeeoLogger.LogError(TAG, "stop: " + e.getMessage());
            }
            audioRecord.release();
            audioRecord = null;
        }
    }

    private static void writeWav(File raw, File wav) throws IOException {
        // The length is read before copying and goes into both size fields of the header.
        long dataLength = raw.length();
        try (InputStream in = new FileInputStream(raw);
             RandomAccessFile out = new RandomAccessFile(wav, "rw")) {
            // Mode "rw" doesn't shorten an existing file, so this truncates any older, longer file
            // left at the output path.
            out.setLength(0);
            out.write(header(dataLength));
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }

    private static byte[] header(long dataLength) {
        // With the constants, byteRate is 16000 * 1 * 16 / 8 = 32000 bytes per second and
        // blockAlign is 2 bytes per sample frame.
        long byteRate = (long) SAMPLE_RATE * CHANNELS * BITS_PER_SAMPLE / 8;
        int blockAlign = CHANNELS * BITS_PER_SAMPLE / 8;
        // The RIFF size counts everything after its own 8 bytes: 44 - 8 = 36 header bytes plus the
        // data.
        long riffLength = dataLength + 36;
        byte[] header = new byte[44];
        writeString(header, 0, "RIFF");
        writeInt(header, 4, riffLength);
        writeString(header, 8, "WAVE");
        writeString(header, 12, "fmt ");
        // A fmt chunk of 16 bytes, followed by format tag 1 for uncompressed PCM.
        writeInt(header, 16, 16);
        writeShort(header, 20, 1);
        writeShort(header, 22, CHANNELS);
        writeInt(header, 24, SAMPLE_RATE);
        writeInt(header, 28, byteRate);
        writeShort(header, 32, blockAlign);
        writeShort(header, 34, BITS_PER_SAMPLE);
        writeString(header, 36, "data");
        writeInt(header, 40, dataLength);
        return header;
    }

    /**
     * Keeps only the low byte of each char, which is enough for the four-letter ASCII chunk tags.
     */
    private static void writeString(byte[] target, int offset, String value) {
        for (int i = 0; i < value.length(); i++) {
            target[offset + i] = (byte) value.charAt(i);
        }
    }

    /**
     * Little-endian, low byte first, keeping only the low 32 bits; for example 32000 = 0x7D00
     * becomes 00 7D 00 00.
     */
    private static void writeInt(byte[] target, int offset, long value) {
        target[offset] = (byte) (value & 0xff);
        target[offset + 1] = (byte) ((value >> 8) & 0xff);
        target[offset + 2] = (byte) ((value >> 16) & 0xff);
        target[offset + 3] = (byte) ((value >> 24) & 0xff);
    }

    private static void writeShort(byte[] target, int offset, int value) {
        target[offset] = (byte) (value & 0xff);
        target[offset + 1] = (byte) ((value >> 8) & 0xff);
    }
}
