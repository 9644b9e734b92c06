/*
 * Takes one photo with an outside camera app and hands it on to the post description screen. A tap
 * on the single centred button stores a file path in photoPath, wraps it in a FileProvider content
 * URI and starts the camera with that URI as its output. The result handler reads the same
 * photoPath to check that the file holds data. It then sends a one-item list to
 * NewPostDescriptionActivity and finishes the host activity once that screen reports success.
 * photoPath is saved and restored with the instance state, because the fragment may be recreated
 * while the camera app is in front.
 */
package com.zenvinex.neeopost.ui.createPost.photosFromCamera;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.zenvinex.neeopost.NeeoStorageUtils;
import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.ui.NPBaseFragment;
import com.zenvinex.neeopost.ui.createPost.photosFromGallery.LocalMediaFile;
import com.zenvinex.neeopost.ui.createPost.postDescriptions.NewPostDescriptionActivity;
import com.zenvinex.neeopost.utilities.NPLogger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Takes a photo for a new post with the device's camera app, then goes on to the post
 * description screen with it, as the gallery page does with picked media.
 */
public class PhotoFromCameraFragment extends NPBaseFragment {

    private static final String TAG = "PhotoFromCameraFragment";
    /**
     * The two request codes tell onActivityResult whether the camera or the description screen has
     * answered; they must stay different.
     */
    private static final int REQUEST_TAKE_PHOTO = 301;
    private static final int REQUEST_POST = 201;
    private static final String STATE_PHOTO_PATH = "photoPath";

    /**
     * Set before the camera starts and read when it returns; it is null until the first tap or
     * after a restore from a state that held none.
     */
    private String photoPath;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the path saved in onSaveInstanceState, so a result that arrives after
            // recreation can still find the photo file.
            photoPath = savedInstanceState.getString(STATE_PHOTO_PATH);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is built in code rather than inflated: a FrameLayout holding one button.
        FrameLayout root = new FrameLayout(requireContext());
        Button takePhoto = new Button(requireContext());
        takePhoto.setText(R.string.from_camera);
        takePhoto.setOnClickListener(view -> takePhoto());
        root.addView(takePhoto, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return root;
    }

    private void takePhoto() {
        // The path is kept in the field before the camera starts, since the camera result carries
        // no file location of its own.
        photoPath = NeeoStorageUtils.getSocialImagesPath(requireContext());
        // The camera app gets a content URI rather than a raw path; the authority must match a
        // FileProvider declared in the manifest, and the file must sit under one of its configured
        // paths or getUriForFile throws.
        Uri photoUri = FileProvider.getUriForFile(requireContext(), getString(R.string.file_provider_authority), new File(photoPath));
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        // Without these grants the camera app could not write to the content URI.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivityForResult(intent, REQUEST_TAKE_PHOTO);
        } catch (android.content.ActivityNotFoundException e) {
            NPLogger.LogError(TAG, "no camera app " + e.getMessage());
            Toast.makeText(requireContext(), getString(R.string.txt_something), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_TAKE_PHOTO) {
            // File.length() is 0 for a missing or empty file, so a RESULT_OK with nothing written
            // sends nothing on; a cancelled capture is ignored in the same way.
            if (resultCode == Activity.RESULT_OK && photoPath != null && new File(photoPath).length() > 0) {
                LocalMediaFile photo = new LocalMediaFile(0, photoPath, LocalMediaFile.IMAGE_TYPE, photoPath, 0,
                        Uri.fromFile(new File(photoPath)).toString());
                List<LocalMediaFile> selectedFiles = new ArrayList<>();
                selectedFiles.add(photo);
                Intent intent = new Intent(getActivity(), NewPostDescriptionActivity.class);
                // The description screen receives the list as a Gson JSON string under the key
                // "selectedPost", so it has to parse a JSON array of LocalMediaFile.
                intent.putExtra("selectedPost", new Gson().toJson(selectedFiles));
                // Started for a result so the REQUEST_POST branch below can close the create
                // screen once posting succeeds.
                startActivityForResult(intent, REQUEST_POST);
            }
        } else if (requestCode == REQUEST_POST && resultCode == Activity.RESULT_OK && getActivity() != null) {
            // The post went off; the create screen is done.
            getActivity().finish();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // May store null if no photo was started; onCreate then restores null.
        outState.putString(STATE_PHOTO_PATH, photoPath);
    }
}
