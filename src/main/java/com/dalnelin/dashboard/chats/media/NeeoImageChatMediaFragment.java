/*
 * Shows one chat image in the media viewer. newInstance puts the MediaFile in the arguments,
 * initialize copies it into the view model, and onResume loads it through Universal Image Loader
 * with EXIF orientation applied. Zoom changes on the image view are passed on to the host activity
 * when it implements Provider, so the host can hide the bottom media bar while scaling. The
 * gesture callbacks only log.
 */
package com.dalnelin.dashboard.chats.media;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.dalnelin.chatmessenger.models.MediaFile;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoImageChatMediaBinding;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.io.File;

import today.topping.powerful.media.Constants;

public class NeeoImageChatMediaFragment extends NeeoBaseChatMediaFragment implements GestureDetector.OnGestureListener {

    private GestureDetector detector;
    private FragmentNeeoImageChatMediaBinding binding;

    public static NeeoImageChatMediaFragment newInstance(MediaFile mediaFile) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("media_file", mediaFile);
        NeeoImageChatMediaFragment imageChatMediaFragment = new NeeoImageChatMediaFragment();
        imageChatMediaFragment.setArguments(bundle);
        return imageChatMediaFragment;
    }

    @Override
    protected View initializeView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentNeeoImageChatMediaBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initialize() {
        detector = new GestureDetector(requireContext(), this);
        if (getArguments() != null && getArguments().containsKey("media_file")) {
            viewModel.setMediaFile((MediaFile)getArguments().getParcelable("media_file"));
        }
        // isScaling true sends onImageZoom(false) and hides the bottom media bar; isScaling false
        // sends onImageZoom(true) and shows the bar again.
        binding.imageView.setListener(isScaling -> {
            if (getActivity() instanceof Provider) {
                logger.logv("Scaling is " + isScaling);
                ((Provider) getActivity()).onImageZoom(!isScaling);
                ((Provider) getActivity()).onShowBottomMedia(isScaling ? View.GONE : View.VISIBLE);
            }
        });
    }


    /**
     * Loading here, not in initialize, reloads the image each time the fragment is resumed.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (viewModel.getMediaFile() != null)
            loadImage(viewModel.getMediaFile());
    }

    private void loadImage(MediaFile media) {
        if (binding == null || media == null) return;
        // Cancels any Glide request attached to the same view before Universal Image Loader draws
        // into it.
        Glide.with(this).clear(binding.imageView);
        String url = getUriWithScheme(media.getFilePath());
        url = url.replace("pmedia://", "pthumb://");
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.considerExifParams(true);
        Constants.getImageLoader(requireActivity()).displayImage(url, binding.imageView, builder.build());
    }

    private String getUriWithScheme(String path) {
        if (path != null && !path.contains("content")) {
            if (path.contains("file://")) return path;
            path = "file://" + new File(path).getAbsolutePath();
        }
        return path;
    }

    /**
     * Each gesture callback only logs, and the boolean ones return false, so no event is reported
     * as consumed.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        logger.logv("onDown");
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
        logger.logv("onShowPress");
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        logger.logv("onSingleTapUp");
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        logger.logv("onScroll");
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        logger.logv("onLongPress");
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        logger.logv("onFling");
        return false;
    }

}
