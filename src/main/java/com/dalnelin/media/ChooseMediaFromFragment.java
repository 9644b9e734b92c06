/*
 * Dialog that offers two sources for media, taking a new photo with the camera or picking existing
 * files. It reads MEDIA_PATH and MEDIA_TYPE from its arguments. The camera choice sends a capture
 * intent that writes to the MEDIA_PATH file. The gallery choice opens a NeeoMediaFragment wired to
 * the MediaSelector supplied through setMediaSelector. Both setters must be called before the user
 * taps a menu item.
 */
package com.dalnelin.media;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.baseclasses.BaseDialogFragment;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.NeeoLayoutChooseMediaDialogeMenuBinding;

import java.io.File;

import javax.inject.Inject;

public class ChooseMediaFromFragment extends BaseDialogFragment {

    public static final String MEDIA_TYPE = "MEDIA_TYPE";
    public static final String MEDIA_PATH = "MEDIA_PATH";
    public final static String TAG = "ChooseMediaFromFragment";
    public static final int CAPTURE_FROM_CAMERA = 0;
    /**
     * Tag under which the gallery picker dialog is shown in the activity's fragment manager.
     */
    private final String FRAGMENT_TAG = NeeoMediaFragment.TAG;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private NeeoLayoutChooseMediaDialogeMenuBinding binding;
    private MediaSelector mediaSelector;
    private NeeoMediaFragment neeoMediaFragment;

    @Override
    protected int getWidth() {
        // Makes the dialog 90% of the screen width, rounded. Example: 1080 px wide gives 1080 -
        // 108 = 972.
        return (int) Math.round(getResources().getDisplayMetrics().widthPixels -
                (getResources().getDisplayMetrics().widthPixels * 0.1));
    }

    @Override
    protected View initializeView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must be inflated before initialize() runs, because initialize() inflates the
        // menu into binding.navigationView.
        binding = DataBindingUtil.inflate(inflater,
                R.layout.neeo_layout_choose_media_dialoge_menu, container, false);
        setViewModel();
        initialize();
        return binding.getRoot();
    }

    public void setNeeoMediaFragment(NeeoMediaFragment neeoMediaFragment) {
        this.neeoMediaFragment = neeoMediaFragment;
    }

    @Override
    protected void setViewModel() {

    }

    @Override
    protected void initialize() {

        // Both MEDIA_PATH and MEDIA_TYPE are required arguments. If either is missing, the dialog
        // is dismissed.
        if (getArguments() == null || !(getArguments().containsKey(MEDIA_PATH))
                || !getArguments().containsKey(MEDIA_TYPE)) {
            dismiss();
        }

        binding.navigationView.inflateMenu(R.menu.neeo_gallery_image_menu);
        binding.navigationView.setNavigationItemSelectedListener(item -> {

            switch (item.getItemId()) {

                case R.id.neeo_gallery_menu_take_photo: {
                    dismiss();

                    // Passes a FileProvider content URI to the camera app through EXTRA_OUTPUT, so
                    // the camera writes the photo into the MEDIA_PATH file.
                    Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                    File file = new File(getArguments().getString(MEDIA_PATH));
                    Uri photoURI = FileProvider.getUriForFile(requireActivity(), getString(R.string.file_provider_authority), file);
                    openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    // Starts the capture from the activity, so the result comes back to the
                    // activity's onActivityResult with request code CAPTURE_FROM_CAMERA (0), not
                    // to this fragment.
                    requireActivity().startActivityForResult(openCameraIntent, CAPTURE_FROM_CAMERA);
                    return true;
                }

                case R.id.neeo_gallery_menu_existing_photo: {
                    dismiss();
                    // Reuses the picker supplied through setNeeoMediaFragment when there is one,
                    // otherwise creates a fresh picker.
                    if (neeoMediaFragment == null)
                        neeoMediaFragment = new NeeoMediaFragment();
                    neeoMediaFragment.setMediaSelectionCallback(mediaSelector);
                    // The picker receives only the media type. The camera path does not apply to
                    // it.
                    neeoMediaFragment.setArguments(getMediaArgument());
                    neeoMediaFragment.show(requireActivity().getSupportFragmentManager(), FRAGMENT_TAG);
                    return true;
                }
            }

            // Any other menu item is reported as not handled.
            return false;
        });
    }

    public void setMediaSelector(MediaSelector mediaSelector) {
        this.mediaSelector = mediaSelector;
    }

    /**
     * Builds a new bundle holding only the int MEDIA_TYPE copied from this dialog's arguments.
     */
    private Bundle getMediaArgument() {
        Bundle args = new Bundle();
        args.putInt(MEDIA_TYPE, getArguments().getInt(MEDIA_TYPE));
        return args;
    }
}
