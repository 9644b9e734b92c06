// Stand-in for com.google.firebase.storage.UploadTask (Cloud Storage for Firebase, not served by
// the registry). It copies the given file into local storage on a worker thread, tells the
// progress listeners after each block on the main thread, and completes with a TaskSnapshot.
package com.google.firebase.storage;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public class UploadTask extends Task<UploadTask.TaskSnapshot> {

    private static final int BLOCK_SIZE = 256 * 1024;

    private final StorageReference mReference;
    private final Uri mSource;
    private final TaskCompletionSource<TaskSnapshot> mCompletion = new TaskCompletionSource<>();
    private final List<OnProgressListener<? super TaskSnapshot>> mProgressListeners = new CopyOnWriteArrayList<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    UploadTask(StorageReference reference, Uri source) {
        mReference = reference;
        mSource = source;
    }

    void start() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                upload();
            }
        }, "UploadTask").start();
    }

    /**
     * One attempt with no retry; the retry times set on FirebaseStorage are not read, whereas the
     * real upload retries network failures within them.
     */
    private void upload() {
        File target = mReference.getFile();
        File partial = new File(target.getPath() + ".part");
        try {
            Context context = FirebaseStorage.getApplicationContext();
            long total = sizeOf(context);
            target.getParentFile().mkdirs();
            long transferred = 0;
            try (InputStream in = open(context); OutputStream out = new FileOutputStream(partial)) {
                byte[] buffer = new byte[BLOCK_SIZE];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    transferred += read;
                    notifyProgress(new TaskSnapshot(transferred, Math.max(total, transferred)));
                }
            }
            if (!partial.renameTo(target)) {
                throw new IOException("Could not store " + target);
            }
            mCompletion.setResult(new TaskSnapshot(transferred, transferred));
        } catch (Exception e) {
            partial.delete();
            // The failure keeps its own type, such as IOException or IllegalStateException, where
            // the real task fails with a StorageException.
            mCompletion.setException(e);
        }
    }

    private InputStream open(Context context) throws IOException {
        if (mSource.getScheme() == null || "file".equals(mSource.getScheme())) {
            return new FileInputStream(mSource.getPath());
        }
        InputStream in = context.getContentResolver().openInputStream(mSource);
        if (in == null) {
            throw new IOException("Could not open " + mSource);
        }
        return in;
    }

    private long sizeOf(Context context) {
        if (mSource.getScheme() == null || "file".equals(mSource.getScheme())) {
            return new File(mSource.getPath()).length();
        }
        return -1;
    }

    private void notifyProgress(final TaskSnapshot snapshot) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (OnProgressListener<? super TaskSnapshot> listener : mProgressListeners) {
                    listener.onProgress(snapshot);
                }
            }
        });
    }

    public UploadTask addOnProgressListener(OnProgressListener<? super TaskSnapshot> listener) {
        mProgressListeners.add(listener);
        return this;
    }

    private Task<TaskSnapshot> task() {
        return mCompletion.getTask();
    }

    @Override
    public boolean isComplete() {
        return task().isComplete();
    }

    @Override
    public boolean isSuccessful() {
        return task().isSuccessful();
    }

    @Override
    public boolean isCanceled() {
        // Never true in this stub, which offers no cancel(); the real task can be cancelled and
        // then reports true.
        return task().isCanceled();
    }

    @Override
    public TaskSnapshot getResult() {
        return task().getResult();
    }

    @Override
    public <X extends Throwable> TaskSnapshot getResult(Class<X> exceptionType) throws X {
        return task().getResult(exceptionType);
    }

    @Override
    public Exception getException() {
        return task().getException();
    }

    @Override
    public Task<TaskSnapshot> addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> listener) {
        task().addOnSuccessListener(listener);
        return this;
    }

    @Override
    public Task<TaskSnapshot> addOnSuccessListener(Executor executor, OnSuccessListener<? super TaskSnapshot> listener) {
        task().addOnSuccessListener(executor, listener);
        return this;
    }

    @Override
    public Task<TaskSnapshot> addOnSuccessListener(Activity activity, OnSuccessListener<? super TaskSnapshot> listener) {
        task().addOnSuccessListener(activity, listener);
        return this;
    }

    @Override
    public Task<TaskSnapshot> addOnFailureListener(OnFailureListener listener) {
        task().addOnFailureListener(listener);
        return this;
    }

    @Override
    public Task<TaskSnapshot> addOnFailureListener(Executor executor, OnFailureListener listener) {
        task().addOnFailureListener(executor, listener);
        return this;
    }

    @Override
    public Task<TaskSnapshot> addOnFailureListener(Activity activity, OnFailureListener listener) {
        task().addOnFailureListener(activity, listener);
        return this;
    }

    @Override
    public Task<TaskSnapshot> addOnCompleteListener(OnCompleteListener<TaskSnapshot> listener) {
        task().addOnCompleteListener(listener);
        return this;
    }

    @Override
    public Task<TaskSnapshot> addOnCompleteListener(Executor executor, OnCompleteListener<TaskSnapshot> listener) {
        task().addOnCompleteListener(executor, listener);
        return this;
    }

    @Override
    public Task<TaskSnapshot> addOnCompleteListener(Activity activity, OnCompleteListener<TaskSnapshot> listener) {
        task().addOnCompleteListener(activity, listener);
        return this;
    }

    @Override
    public <TContinuationResult> Task<TContinuationResult> continueWith(Continuation<TaskSnapshot, TContinuationResult> continuation) {
        return task().continueWith(continuation);
    }

    @Override
    public <TContinuationResult> Task<TContinuationResult> continueWithTask(Continuation<TaskSnapshot, Task<TContinuationResult>> continuation) {
        return task().continueWithTask(continuation);
    }

    /**
     * How much of the file has been stored.
     */
    public class TaskSnapshot {

        private final long mBytesTransferred;
        private final long mTotalByteCount;

        TaskSnapshot(long bytesTransferred, long totalByteCount) {
            mBytesTransferred = bytesTransferred;
            mTotalByteCount = totalByteCount;
        }

        public long getBytesTransferred() {
            return mBytesTransferred;
        }

        public long getTotalByteCount() {
            return mTotalByteCount;
        }

        public UploadTask getTask() {
            return UploadTask.this;
        }

        public StorageReference getStorage() {
            return mReference;
        }
    }
}
