/*
 * Shows only the activity_downloading_backup_files layout and holds no logic or state of its own.
 */
package com.dalnelin.BackUpOperations;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnelin.chatmessenger.ui.R;

public class DownloadingBackupFiles extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downloading_backup_files);
    }
}
