package com.dalnelin.chatmessenger.ui.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.dalnelin.chatmessenger.ui.camera.AttachmentPopup;

/**
 * The chat input field. It tells a listener when the cursor moves (the GIF search keeps the cursor
 * in front of its hint text), and the back key first closes the attachment menu when that menu is
 * open, instead of closing the keyboard or the screen.
 */
public class CustomEditText extends AppCompatEditText {

    /**
     * Told the field's text and the new cursor position after each cursor move.
     */
    public interface ChatInputFieldListener {
        void onSelectionChanged(CharSequence text, int start);
    }

    private ChatInputFieldListener listener;
    private AttachmentPopup attachmentPopup;

    public CustomEditText(Context context) {
        super(context);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setListener(ChatInputFieldListener listener) {
        this.listener = listener;
    }

    public void setAttachmentPopup(AttachmentPopup attachmentPopup) {
        this.attachmentPopup = attachmentPopup;
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // The super constructor moves the selection before the fields are set.
        if (listener != null) {
            listener.onSelectionChanged(getText(), selStart);
        }
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                && attachmentPopup != null && attachmentPopup.isVisible()) {
            attachmentPopup.dismiss();
            return true;
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
