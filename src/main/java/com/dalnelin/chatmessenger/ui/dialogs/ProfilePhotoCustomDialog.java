/*
 * Offers profile-photo actions and passes the tapped one to a listener supplied by the caller as
 * an integer code. The actions are take a photo, choose an existing one, and remove, which appears
 * only when an avatar exists. newInstance stores whether an avatar is available in the arguments.
 * onViewCreated reads that flag to show or hide the remove option and binds each option to its
 * code. Taps made while no listener is set are ignored, and nothing in this class dismisses the
 * dialog after a choice.
 */
package com.dalnelin.chatmessenger.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.dalnelin.chatmessenger.ui.R;

public class ProfilePhotoCustomDialog extends AppCompatDialogFragment {

    private TextView textViewTitle,textViewTakePhoto,textViewChoseExisting,textViewRemovePhoto;

    private PhotoDialogClickListener photoDialogClickListener;

    public void setDialogClickListener(PhotoDialogClickListener photoDialogClickListener) {
        this.photoDialogClickListener = photoDialogClickListener;
    }

    /**
     * isAvatarAvailable decides whether the remove option is shown.
     */
    public static ProfilePhotoCustomDialog newInstance(boolean isAvatarAvailable){
        ProfilePhotoCustomDialog profilePhotoCustomDialog = new ProfilePhotoCustomDialog();
        Bundle args = new Bundle();
        args.putBoolean("isAvatarAvailable",isAvatarAvailable);
        profilePhotoCustomDialog.setArguments(args);
        return profilePhotoCustomDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.profile_photo_custom_dialog,container);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        textViewTitle = (TextView) view.findViewById(R.id.textView_title);
        textViewTakePhoto = (TextView) view.findViewById(R.id.textView_takePhoto);
        textViewChoseExisting = (TextView) view.findViewById(R.id.textView_choseExisting);
        textViewRemovePhoto = (TextView) view.findViewById(R.id.textView_removePhoto);

        // Defaults to false when the argument is missing, which hides the remove option.
        boolean isAvatarAvailable = getArguments().getBoolean("isAvatarAvailable",false);

        if (!isAvatarAvailable){
            textViewRemovePhoto.setVisibility(View.GONE);
        }else{
            textViewRemovePhoto.setVisibility(View.VISIBLE);
        }

        textViewTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The null check lets the dialog be shown before a listener is set. Any taps made
                // then are dropped.
                if (photoDialogClickListener != null)
                    photoDialogClickListener.choicePhotoAction(0);
            }
        });

        textViewChoseExisting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (photoDialogClickListener != null)
                    photoDialogClickListener.choicePhotoAction(1);
            }
        });

        textViewRemovePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (photoDialogClickListener != null)
                    photoDialogClickListener.choicePhotoAction(2);
            }
        });

        // Asks for the soft keyboard to be shown when the dialog window takes focus.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applied in onStart, once the dialog window exists, so the window spans the full width.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * actionType is 0 for take photo, 1 for choose existing and 2 for remove photo.
     */
    public interface PhotoDialogClickListener{
        void choicePhotoAction(int actionType);
    }
}
