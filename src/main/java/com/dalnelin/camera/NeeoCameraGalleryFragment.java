/*
 * Shows the media files from the root directory given in the navigation arguments, one
 * PhotoFragment per pager page, newest first. mediaList is state shared by the pager adapter and
 * the delete and share buttons. Both buttons index into that list with the pager's current item.
 * Delete asks for confirmation, removes the file, rescans its path, drops the entry and rebuilds
 * the pages, then leaves the screen once nothing is left. Share finishes the activity with the
 * file's path and a type code as its result.
 */
package com.dalnelin.camera;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.navigation.Navigation;
import androidx.viewpager.widget.ViewPager;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.utils.NeeoLogger;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.apache.commons.io.comparator.LastModifiedFileComparator;
import org.apache.commons.lang3.StringUtils;

public class NeeoCameraGalleryFragment extends Fragment {
    List<File> mediaList = new ArrayList<>();
    MediaPagerAdapter adapter;
    ViewPager viewPager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained instance is not re-created on a configuration change, so onCreate runs once
        // and mediaList is not filled a second time.
        setRetainInstance(true);
        File rootDir = new File(NeeoCameraGalleryFragmentArgs.fromBundle(getArguments()).getRootDirectory());
        File[] fileMedia = rootDir.listFiles(new FileFilter() {
            @Override
            public boolean accept(File file) {
                // Takes the text after the last dot and upper-cases it with the root locale, so
                // the match does not depend on device language; for example "clip.final.mp4" is
                // checked as "MP4".
                return NeeoCameraFragment.WHITE_LIST_EXTENSIONS.contains(StringUtils.substringAfterLast(file.getName(), ".").toUpperCase(Locale.ROOT));
            }
        });
        // listFiles returns null when the directory is missing or unreadable
        if(fileMedia != null && fileMedia.length > 0) {
            // Sorts by last-modified time, newest first, so page 0 is the most recent capture.
            Arrays.sort(fileMedia, LastModifiedFileComparator.LASTMODIFIED_REVERSE);
            mediaList.addAll(Arrays.asList(fileMedia));
        }
    }

    @Override
    public View onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.neeo_camera_gellery_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With nothing to show, delete and share are disabled rather than left to act on an empty
        // list.
        if(mediaList.isEmpty()) {
            view.findViewById(R.id.delete_button).setEnabled(false);
            view.findViewById(R.id.share_button).setEnabled(false);
        }

        viewPager = view.findViewById(R.id.photo_view_pager);
        // Under this behavior only the visible page reaches the resumed state; neighbouring pages
        // stay started.
        adapter = new MediaPagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        // Keeps up to two pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(adapter);

        view.findViewById(R.id.back_button).setOnClickListener(button -> Navigation.findNavController(requireActivity(), R.id.fragment_container).navigateUp());
        view.findViewById(R.id.delete_button).setOnClickListener(button -> {
            int currentPosition = viewPager.getCurrentItem();
            // The bounds check stops a click on an empty list from reaching mediaList.get.
            if(currentPosition > -1 && currentPosition < mediaList.size()) {
                File fileDelete = mediaList.get(currentPosition);
                AlertDialog.Builder builder = new AlertDialog.Builder(button.getContext());
                builder.setTitle("Confirm");
                builder.setMessage("Delete current photo?");
                builder.setIcon(android.R.drawable.ic_dialog_alert);
                builder.setPositiveButton("Yes", (dialog, which) -> {
                    // The order matters here: the file goes first, then the list entry, and only
                    // then is the adapter notified. getCount and getItem read mediaList, so the
                    // list must already be shorter when the pages are rebuilt.
                    fileDelete.delete();
                    notifyFileDeleted(fileDelete);
                    mediaList.remove(currentPosition);
                    adapter.notifyDataSetChanged();
                    if(mediaList.isEmpty()) {
                        Navigation.findNavController(requireActivity(), R.id.fragment_container).navigateUp();
                    }
                });
                builder.setNegativeButton(android.R.string.no, null);
                builder.create().show();
            }
        });

        view.findViewById(R.id.share_button).setOnClickListener(button -> {
            int currentPosition = viewPager.getCurrentItem();
            if(currentPosition > -1 && currentPosition < mediaList.size()) {
                File fileShare = mediaList.get(currentPosition);
                // The suffix match ignores case, so a name ending ".MP4" is sent as mode 2.
                if (fileShare.getAbsolutePath().toLowerCase(Locale.ROOT).endsWith(".mp4")) {
                    sendBackResult(fileShare, 2);
                } else {
                    sendBackResult(fileShare, 1);
                }
            }
        });
    }

    /**
     * The mode travels as the TYPE extra, and the data URI is parsed from the plain absolute path,
     * so it has no scheme.
     */
    void sendBackResult(File file, int mode){
        Intent resultIntent = new Intent();
        resultIntent.putExtra("TYPE", mode);
        resultIntent.setData(Uri.parse(file.getAbsolutePath()));
        getActivity().setResult(Activity.RESULT_OK, resultIntent);
        getActivity().finish();
    }

    /**
     * Reads mediaList directly rather than keeping its own copy of the files.
     */
    class MediaPagerAdapter extends FragmentStatePagerAdapter{
        String TAG = "MediaPagerAdapter";

        public MediaPagerAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            NeeoLogger.LogError(TAG,"item " + position);
            return PhotoFragment.newInstance(mediaList.get(position).getAbsolutePath());
        }

        @Override
        public int getCount() {
            NeeoLogger.LogError(TAG,"item count" + mediaList.size());
            return mediaList.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes every notifyDataSetChanged drop and recreate all page fragments.
            // Without it, the pager would keep the old fragment at a deleted file's index.
            return POSITION_NONE;
        }
    }

    /**
     * Used to notify the gallery that a photo was deleted and to remove it from the media store
     */
    void notifyFileDeleted(File file) {
        // Null MIME types leave the type to the scanner, and the null callback means completion is
        // not observed.
        MediaScannerConnection.scanFile(
                requireContext(), new String[] {file.getAbsolutePath()}, null, null);
    }
}
