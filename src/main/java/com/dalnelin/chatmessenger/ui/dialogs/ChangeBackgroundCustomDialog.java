/*
 * Shows a two-choice dialog for picking a chat background and passes the choice to a listener
 * supplied by the caller as an integer code. The caller builds it with newInstance, must call
 * setDialogClickListener before either option is tapped, and then shows it. onViewCreated binds
 * the two text views to codes 0 and 1, and onStart stretches the window to full width.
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

public class ChangeBackgroundCustomDialog extends AppCompatDialogFragment {

    private TextView textViewNeeoBackground,textViewFromGallery;

    private BackgroundDialogClickListener backgroundDialogClickListener;

    /**
     * Must be set before either option is tapped, because both click handlers call this listener
     * directly.
     */
    public void setDialogClickListener(BackgroundDialogClickListener backgroundDialogClickListener) {
        this.backgroundDialogClickListener = backgroundDialogClickListener;
    }

    public static ChangeBackgroundCustomDialog newInstance(){
        ChangeBackgroundCustomDialog changeBackgroundCustomDialog = new ChangeBackgroundCustomDialog();
        return changeBackgroundCustomDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.custom_background_custom_dialog,container);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        textViewNeeoBackground = (TextView) view.findViewById(R.id.textView_neeoBackground);
        textViewFromGallery = (TextView) view.findViewById(R.id.textView_fromGallery);

        textViewNeeoBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends code 0 for textView_neeoBackground. The listener decides what each code
                // does.
                backgroundDialogClickListener.choiceBackgroundAction(0);
            }
        });

        textViewFromGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backgroundDialogClickListener.choiceBackgroundAction(1);
            }
        });

        // Asks for the soft keyboard to be shown when the dialog window takes focus.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs in onStart, once the dialog window exists. The window then fills the screen width
        // and takes only the height its content needs.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * actionType is 0 when textView_neeoBackground is tapped and 1 when textView_fromGallery is
     * tapped.
     */
    public interface BackgroundDialogClickListener{
        void choiceBackgroundAction(int actionType);
    }

}
