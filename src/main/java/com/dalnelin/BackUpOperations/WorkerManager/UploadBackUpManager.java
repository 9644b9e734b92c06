/*
 * Runs as a WorkManager worker that starts UploadBackUpService on every run except one where the
 * stored flag is still false. doWork reads FIRST_TIME_WORKER_MANAGER from the private preferences
 * file, starts the service only when that flag is already true, then sets it to true and reports
 * success.
 */
package com.dalnelin.BackUpOperations.WorkerManager;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.dalnelin.BackUpOperations.UploadBackUpService;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.utils.CONSTANTS;
import com.dalnelin.chatmessenger.utils.NeeoLogger;

public class UploadBackUpManager extends Worker {

    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    String TAG = "UploadBackUpManager";
    Context context;
    public UploadBackUpManager(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context =context;
    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {
        NeeoLogger.LogError(TAG,"do Work");
        sharedPreferences = context.getSharedPreferences(Constants.prefs_name,Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();

        boolean isWorkCompleted = sharedPreferences.getBoolean(CONSTANTS.FIRST_TIME_WORKER_MANAGER,false);

        if (isWorkCompleted){

            Intent mServiceIntent = new Intent(getApplicationContext(), UploadBackUpService.class);
            // From API 26 a start from the background needs startForegroundService, and the
            // started service must then call startForeground promptly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(mServiceIntent);
            } else {
                context.startService(mServiceIntent);
            }
        }
        // Set on every run, after the check, so the first run only records the flag; apply writes
        // it asynchronously.
        editor.putBoolean(CONSTANTS.FIRST_TIME_WORKER_MANAGER,true);
        editor.apply();
        return ListenableWorker.Result.success();
    }
}
