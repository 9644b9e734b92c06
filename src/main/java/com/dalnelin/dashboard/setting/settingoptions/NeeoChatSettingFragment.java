/*
 * Chat settings screen. It lists the options in a RecyclerView and sends each row click to a
 * screen, dialog or action. The row list comes from an activity-scoped view model and is observed
 * for the view's lifetime. Row clicks carry their position as a tag, set by
 * NeeoChatSettingAdapter. Choosing a custom background runs a chain: storage or media-image
 * permission, then the system image picker (request 2002), then a preview screen that receives the
 * chosen image URI. The header text shows the translation language saved in the injected
 * preferences, with English as the fallback.
 */
package com.dalnelin.dashboard.setting.settingoptions;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalnelin.BackUpOperations.UploadingBackUpActivtiy;
import com.dalnelin.basemodule.NeeoBaseFragment;
import com.dalnelin.chatmessenger.models.MediaFile;
import com.dalnelin.chatmessenger.ui.Background_GridView;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.LangageslistActivity;
import com.dalnelin.chatmessenger.ui.MediaSettingsActivity;
import com.dalnelin.chatmessenger.ui.PreviewBackGroundActivity;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.SelectFontActivity;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoChatSettingBinding;
import com.dalnelin.chatmessenger.ui.dialogs.ChangeBackgroundCustomDialog;
import com.dalnelin.chatmessenger.utils.CONSTANTS;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.dashboard.chats.mediapreview.NeeoMediaPreviewActivity;
import com.dalnelin.utils.CommonUtils;

import java.util.ArrayList;

import javax.inject.Inject;

public class NeeoChatSettingFragment extends NeeoBaseFragment implements View.OnClickListener {
    private static final String TAG = "NeeoChatSettingFragment";
    FragmentNeeoChatSettingBinding binding;
    NeeoChatSettingAdapter adapter;
    /**
     * Obtained from the activity's ViewModelProvider, so it is shared by every fragment of the
     * same activity that asks for this class.
     */
    NeeoAppSettingMenuOptionViewModel viewModel;
    private ChangeBackgroundCustomDialog changeBackgroundCustomDialog;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    SharedPreferences sharedPreferences;
    /**
     * Holds the child fragment manager, which hosts the background chooser dialog.
     */
    FragmentManager fragmentManager;

    /**
     * Request code checked in onRequestPermissionsResult before the gallery opens.
     */
    private static final int PERMISSIONS_REQUEST_CODE = 1011;
    private static final String[] PERMISSIONS_REQUIRED = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Used instead of the storage pair from API 33 (TIRAMISU) onward.
     */
    private static final String[] PERMISSIONS_REQUIRED_33 = {
            Manifest.permission.READ_MEDIA_IMAGES
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = getLayoutView(inflater, container);
        // init runs before the root view is returned, so the adapter and observer exist when the
        // view first lays out.
        init();
        return binding.getRoot();
    }

    private void init() {
        // The order matters: registerObserver needs both the view model and the adapter created by
        // the two calls before it.
        setUpViewModel();
        setUpRecyclerView();
        registerObserver();
        fragmentManager = getChildFragmentManager();
    }


    private void registerObserver() {
        // Asks the view model to load the chat setting rows. The LiveData observed next delivers
        // them, and null emissions are ignored.
        viewModel.setLoadChatSettingList();
        viewModel.getChatSettingResourceList().observe(getViewLifecycleOwner(), notificationSettingModels -> {
            if (notificationSettingModels != null)
                adapter.updateList(notificationSettingModels);
        });
    }

    private void setUpViewModel() {
        viewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(NeeoAppSettingMenuOptionViewModel.class);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a language picked in LangageslistActivity is checked for when
        // the user comes back.
        viewModel.isLanguageChanged();
    }

    private void setUpRecyclerView() {
        adapter = new NeeoChatSettingAdapter(new ArrayList<>(), requireActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        binding.chatSettingRecyclerView.setLayoutManager(layoutManager);
        binding.chatSettingRecyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.chatSettingRecyclerView.setAdapter(adapter);
        adapter.setOnClickListener(this);

        // Builds "<your selection> <language>", with one space between the parts. If no language
        // has been saved, the English label string fills in.
        binding.textViewSelectedLanguage.setText(
                getResources().getString(com.zenvinex.neeopost.R.string.your_selection)
                        .concat(" ".concat(sharedPreferences.getString(Constants.translationLanguageSelected,
                                getString(R.string.txt_english)))));
    }

    private FragmentNeeoChatSettingBinding getLayoutView(LayoutInflater inflater, ViewGroup container) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_neeo_chat_setting, container, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        NeeoLogger.LogError(TAG, "onActivityResult");
        // Handles only the image picker result. A non-OK result or a missing URI returns at once,
        // and this also skips the super call.
        if (requestCode == 2002) {
            if (resultCode != Activity.RESULT_OK) {
                return;
            }
            if (data == null || data.getData() == null) {
                return;
            }
            Intent intent = new Intent(requireContext(), PreviewBackGroundActivity.class);
            // The URI is passed as a string under the "image_uri" extra, for
            // PreviewBackGroundActivity to read.
            intent.putExtra("image_uri", data.getData().toString());
            startActivity(intent);

            NeeoLogger.LogError(TAG, "updated");
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // The tag is the row position set by the adapter. Unboxing fails if a clicked view carries
        // no Integer tag.
        int position = (int) v.getTag();
        // Positions without a case, such as 2 and 3, do nothing on a row click.
        switch (position) {
            case 0:
                startActivity(new Intent(getActivity(), LangageslistActivity.class));
                getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;

            case 1:
                changeBackgroundCustomDialog = ChangeBackgroundCustomDialog.newInstance();
                changeBackgroundCustomDialog.setDialogClickListener(new ChangeBackgroundCustomDialog.BackgroundDialogClickListener() {
                    @Override
                    public void choiceBackgroundAction(int isOption) {
                        changeBackgroundCustomDialog.dismiss();
                        // Option 0 opens the built-in background grid. Option 1 goes to the
                        // gallery, after a permission check.
                        if (isOption == 0) {
                            Intent intent1 = new Intent(getActivity(), Background_GridView.class);
                            startActivity(intent1);
                            getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                        } else if (isOption == 1) {
                            // This local array shadows the field. It starts with the storage pair
                            // and is swapped for the media-images array on API 33 and later.
                            String[] PERMISSIONS_REQUIRED = NeeoChatSettingFragment.PERMISSIONS_REQUIRED;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                PERMISSIONS_REQUIRED = NeeoChatSettingFragment.PERMISSIONS_REQUIRED_33;
                            }

                            if (!CommonUtils.hasPermissions(requireContext(), PERMISSIONS_REQUIRED)) {
                                // When permission is missing, the gallery opens later from
                                // onRequestPermissionsResult, not here.
                                NeeoChatSettingFragment.this.requestPermissions(PERMISSIONS_REQUIRED, NeeoChatSettingFragment.PERMISSIONS_REQUEST_CODE);
                            } else {
                                openGallery();
                            }
                        }
                    }

                });
                changeBackgroundCustomDialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
                // The dialog is shown with an empty tag on the child fragment manager.
                changeBackgroundCustomDialog.show(fragmentManager,"");
                break;
            case 4:
                startActivity(new Intent(getActivity(), SelectFontActivity.class));
                getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case 5:
                startActivity(new Intent(getActivity(), MediaSettingsActivity.class));
                break;
            case 6:
                ArrayList<MediaFile> list = new ArrayList<>();
                // The new ArrayList is replaced straight away by the list read from the content
                // resolver. An empty result shows a long toast instead of the preview.
                list = NeeoUtils.getAllMediaUri(getActivity().getContentResolver());
                if (list.size() > 0)
                    NeeoMediaPreviewActivity.startIntent(getContext(), list,"",0,false);
                else
                    Toast.makeText(getActivity(), getString(com.zenvinex.neeopost.R.string.txt_no_media_found), Toast.LENGTH_LONG).show();
                break;
                case 7:
                    // commit() writes the empty access token synchronously, so it is stored before
                    // the backup activity starts.
                    sharedPreferences.edit().putString(CONSTANTS.ACCESS_TOKEN, "").commit();
                    // Request code 101 has no branch in onActivityResult, so that result only
                    // reaches the super call.
                    startActivityForResult(new Intent(getContext(), UploadingBackUpActivtiy.class), 101);
                    getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

                break;
        }
    }

    private void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Opens a chooser over an ACTION_PICK intent for images in external media. The pick comes
        // back to onActivityResult under 2002.
        startActivityForResult(Intent.createChooser(intent, getResources().getString(R.string.select_picture)), 2002);
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            // Only the first grant result is checked. Before API 33 that is the read-storage
            // permission, the first entry of the array requested.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openGallery();
            }
        }
    }

}
