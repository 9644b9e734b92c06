/*
 * Displays text passed in its launching intent.
 */
package com.dalnelin;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.ActivityTranslationBinding;

public class TranslationActivity extends AppCompatActivity {
    ActivityTranslationBinding binding;
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_translation);
        // The intent must carry extras with a "text" string, since getExtras() returns null when
        // no extras were set.
        binding.translatedText.setText(getIntent().getExtras().getString("text"));



    }
}
