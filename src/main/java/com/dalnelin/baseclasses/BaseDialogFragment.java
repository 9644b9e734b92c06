/*
 * Gives dialog fragments a common skeleton. Dependencies are injected before attaching, and the
 * content view comes from the subclass's initializeView. Each time the dialog is shown,
 * onDialogShow sizes its window to getWidth by getHeight, which default to full width and content
 * height, and clears the window background. Subclasses override those two getters to change the
 * size and must implement setViewModel and initialize.
 */
package com.dalnelin.baseclasses;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dalnelin.utils.NeeoConstants;

import dagger.android.support.AndroidSupportInjection;

public abstract class BaseDialogFragment extends DialogFragment implements NeeoConstants {



    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onAttach(Context context) {
        // Injection comes before super.onAttach and is not wrapped in a try, so a missing injector
        // binding fails the attach.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Runs on every show, when the window exists, so the size and background are applied after
        // the dialog's own setup.
        dialog.setOnShowListener(dialogInterface -> {
            onDialogShow(dialog);
        });
        return dialog;
    }

    /**
     * Both values go straight to Window.setLayout, so an override of getWidth or getHeight may
     * return a pixel size or a LayoutParams constant.
     */
    protected void onDialogShow(Dialog dialog) {
        dialog.getWindow().setLayout(getWidth(), getHeight());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return initializeView(inflater, container, savedInstanceState);
    }

    protected abstract View initializeView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    protected int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    protected abstract void setViewModel();

    protected abstract void initialize();
}
