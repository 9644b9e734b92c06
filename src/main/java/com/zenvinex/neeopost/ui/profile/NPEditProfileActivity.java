package com.zenvinex.neeopost.ui.profile;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenvinex.neeopost.NeeoPostConstants;
import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.databinding.ActivityNpeditProfileBinding;
import com.zenvinex.neeopost.network.Status;
import com.zenvinex.neeopost.ui.NPBaseActivity;
import com.zenvinex.neeopost.utilities.NPUtils;

import javax.inject.Inject;

/**
 * Edits the user's own name and description. Done sends them to the server; once it has taken
 * them they are kept on the device too and the screen closes.
 */
public class NPEditProfileActivity extends NPBaseActivity {

    private static final String EDITED_NAME = "editedName";
    private static final String PROFILE_DESCRIPTION = "profiledescription";

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private ActivityNpeditProfileBinding binding;
    private NPEditProfileViewModel viewModel;
    private SharedPreferences sharedPreferences;
    private String uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_npedit_profile);
        binding.toolbar.setTitle(getString(R.string.txt_edit_profile));
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        viewModel = new ViewModelProvider(this, viewModelFactory).get(NPEditProfileViewModel.class);

        sharedPreferences = getSharedPreferences(NeeoPostConstants.prefs_name, Context.MODE_PRIVATE);
        uid = sharedPreferences.getString(NeeoPostConstants.phonenumber, "");
        binding.editTextName.setText(sharedPreferences.getString(EDITED_NAME, ""));
        binding.editTextDescription.setText(sharedPreferences.getString(PROFILE_DESCRIPTION, ""));
        NPUtils.loadProfileThumbnail(NPUtils.getThumbnailUrl(uid), binding.imageViewProfile, R.drawable.user_notification_icon);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.neeo_menu_done, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.neeo_menu_done) {
            saveProfile();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void saveProfile() {
        final String name = binding.editTextName.getText().toString().trim();
        final String description = binding.editTextDescription.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            binding.editTextName.requestFocus();
            return;
        }
        dialog.show();
        viewModel.updateProfile(uid, name, description).observe(this, resource -> {
            if (resource == null || resource.status == Status.LOADING) {
                return;
            }
            dialog.dismiss();
            if (resource.status == Status.SUCCESS) {
                sharedPreferences.edit()
                        .putString(EDITED_NAME, name)
                        .putString(PROFILE_DESCRIPTION, description)
                        .apply();
                Toast.makeText(this, getString(R.string.txt_profile_updated), Toast.LENGTH_SHORT).show();
                finish();
            } else {
                Toast.makeText(this, resource.message != null ? resource.message : getString(R.string.txt_something), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
