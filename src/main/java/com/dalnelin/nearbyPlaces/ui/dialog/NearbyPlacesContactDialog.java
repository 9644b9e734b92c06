/*
 * Offers three actions for one phone number, which is shown as the dialog's title. The actions are
 * dial it, copy it, or open the contacts insert screen filled with it. The dialog is built
 * entirely in the constructor.
 */
package com.dalnelin.nearbyPlaces.ui.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;

import androidx.appcompat.app.AlertDialog;

import com.dalnelin.chatmessenger.ui.R;

/**
 * Choices for a place's phone number: call it, copy it, or add it to the contacts.
 */
public class NearbyPlacesContactDialog extends AlertDialog {

    public NearbyPlacesContactDialog(Context context, String phoneNumber) {
        super(context);
        setTitle(phoneNumber);
        setButton(BUTTON_POSITIVE, context.getString(R.string.menu_call), (dialog, which) -> {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
            // FLAG_ACTIVITY_NEW_TASK allows starting from a context that is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        });
        setButton(BUTTON_NEUTRAL, context.getString(R.string.menu_copy), (dialog, which) -> {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // getSystemService may return null, and then the copy does nothing.
            if (clipboard != null) {
                clipboard.setPrimaryClip(ClipData.newPlainText("phone", phoneNumber));
            }
        });
        setButton(BUTTON_NEGATIVE, context.getString(R.string.add_to_contact), (dialog, which) -> {
            // The contacts app opens its new-contact form with the phone field filled in, and the
            // user saves it.
            Intent intent = new Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI);
            intent.putExtra(ContactsContract.Intents.Insert.PHONE, phoneNumber);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        });
    }
}
