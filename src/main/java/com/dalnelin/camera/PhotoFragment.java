/*
 * Shows one captured media file full-size. The file path comes through the fragment arguments that
 * newInstance sets. onViewCreated chooses how to draw it. Paths ending in ".mp4" get a thumbnail
 * built on the disk executor and a play button that opens an external player. Other non-empty
 * paths are loaded as image files, and an empty path shows a placeholder drawable.
 */
package com.dalnelin.camera;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.dalnelin.chatmessenger.ui.R;
import com.zenvinex.neeopost.GlideApp;
import com.zenvinex.neeopost.NeeoBaseApp;

import java.io.File;

/**
 * A fragment representing the selected photo.
 */
public class PhotoFragment extends Fragment {

    public static final String FILE_NAME_KEY = "file_name";

    /**
     * Build instances through this method so the arguments bundle exists and holds the path under
     * FILE_NAME_KEY.
     */
    public static PhotoFragment newInstance(String fileName) {
        PhotoFragment fragment = new PhotoFragment();
        Bundle arguments = new Bundle();
        arguments.putString(FILE_NAME_KEY, fileName);
        fragment.setArguments(arguments);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.neeo_gallery_photo_fragment, container, false);
    }

    ImageView play;
    String filePath;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final ImageView imageView = view.findViewById(org.linusu.R.id.image);
        play = view.findViewById(R.id.play);
        // The default of "" turns a missing key into the placeholder branch; getArguments itself
        // is only non-null when the fragment was made through newInstance.
        filePath = getArguments().getString(FILE_NAME_KEY, "");
        if (filePath != null && filePath.length() > 0) {

            // The suffix test is case-sensitive, so a name ending in ".MP4" goes to the image
            // branch.
            if (filePath.endsWith(".mp4")) {
                play.setVisibility(View.VISIBLE);
                NeeoBaseApp app = (NeeoBaseApp) getActivity().getApplication();
                // Reading a frame means decoding the video file, so it runs on the disk executor,
                // and view.post hands the bitmap back to the UI thread for Glide.
                app.appExecutors.diskIO().execute(() -> {
                    Bitmap mediaFrameAt = ThumbnailUtils.createVideoThumbnail(filePath, MediaStore.Video.Thumbnails.FULL_SCREEN_KIND);
                    view.post(() -> {
                        GlideApp.with(imageView).load(mediaFrameAt).into(imageView);

                    });

                });

            } else {
                // INVISIBLE rather than GONE keeps the play button's layout space, so the image
                // position matches the video case.
                play.setVisibility(View.INVISIBLE);
                GlideApp.with(imageView).load(new File(filePath)).into(imageView);

            }
            // The listener is attached in both branches, but for images the button is invisible
            // and so gets no taps.
            play.setOnClickListener(view1 -> {
                playVideo(filePath, getActivity());

            });
        } else {
            GlideApp.with(imageView).load(R.drawable.ic_photo).into(imageView);

        }
    }

    /**
     * Opens the video in an external app through a content URI; if the file is missing or no app
     * can handle it, a toast is shown instead.
     */
    public static void playVideo(String filePath, Context context) {
        File path = new File(filePath);
        if (path.exists()) {
            Uri.fromFile(path);
            // FileProvider throws IllegalArgumentException if the file lies outside the paths
            // configured for this authority.
            Uri apkURI = FileProvider.getUriForFile(
                    context,
                    context.getString(R.string.file_provider_authority),
                    path);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setDataAndType(apkURI, "video/*");
            // Without the read grant, the receiving player could not open the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // resolveActivity returns null when no installed app handles video, which would
            // otherwise make startActivity throw.
            if (intent.resolveActivity(context.getPackageManager()) != null) {

                context.startActivity(intent);
            } else {
                Toast.makeText(context, "Video player not found", Toast.LENGTH_LONG).show();
            }


        } else {
            Toast.makeText(context, "Video file does not exist", Toast.LENGTH_LONG).show();
        }
    }
}
