/*
 * Lists two notification sound entries, one for the chat screen and one for other notifications.
 * For each, the user can restore a bundled sound or pick one with the system ringtone picker. A
 * row click is routed by the view id the adapter assigns and opens a choice dialog. Picker results
 * come back in onActivityResult, matched by request code 1 or 2. Chosen URIs are stored in shared
 * preferences under SELECTED_CHAT_RINGTONE and SELECTED_RINGTONE. Changing the other-notifications
 * sound also deletes the chat notification channel and stores a new channel id.
 */
package com.dalnelin.chatmessenger.ui.activities;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.utils.NotificationUtils;

public class NotificationSettingsActivity extends AppCompatActivity {
    SharedPreferences mSharedPrefs;
    Toolbar toolbar;
    SharedPreferences.Editor editor;
    /**
     * Request codes for the two ringtone pickers; onActivityResult uses them to decide which
     * preference key receives the picked URI.
     */
    private final int onChatResult = 1;
    private final int offChatResult = 2;
    /**
     * Time in milliseconds of the last accepted row click, used to drop repeated taps.
     */
    long currentTime = 0;

    /**
     * One list row. The id is 0 for the chat-screen sound and 1 for other notifications; the click
     * listener uses it to choose the dialog.
     */
    public class NotificationListItem {
        int Icon_Resource;
        String Item_Title;
        String Item_Description;
        int id;

        public NotificationListItem(int icon, String title, String description, int id) {
            Icon_Resource = icon;
            Item_Title = title;
            Item_Description = description;
            this.id = id;
        }
    }

    public class NotificationListAdapter extends ArrayAdapter {
        Context mcontext;
        int layout_resource;
        NotificationListItem mdata[] = null;

        public NotificationListAdapter(Context c, int layoutResouceId, NotificationListItem[] data) {
            super(c, layoutResouceId, data);

            mcontext = c;
            layout_resource = layoutResouceId;
            mdata = data;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the recycled row when one is given and inflates a new row only when
            // convertView is null.
            View view = convertView;
            if (view == null) {
                view = LayoutInflater.from(mcontext).inflate(layout_resource, parent, false);
            }
            // The same array is passed to super, so the adapter's count matches mdata and position
            // always indexes inside it.
            NotificationListItem item = mdata[position];
            ((ImageView) view.findViewById(R.id.notification_item_icon)).setImageResource(item.Icon_Resource);
            ((TextView) view.findViewById(R.id.notification_item_title)).setText(item.Item_Title);
            ((TextView) view.findViewById(R.id.notification_item_description)).setText(item.Item_Description);
            // the row id is read back in the click listener
            view.setId(item.id);
            return view;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_settings);

        this.mSharedPrefs = getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);

        //SetUp Toolbar
        toolbar = findViewById(R.id.notification_activity_toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.actionbar_back_selector);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(getResources().getString(R.string.txt_notifications));
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_HOME_AS_UP |
                ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_TITLE | ActionBar.DISPLAY_USE_LOGO);
        actionBar.setDisplayShowCustomEnabled(false);
        actionBar.show();

        //Create List Items
        NotificationListItem messagesItem = new NotificationListItem(R.drawable.ic_incoming_msg_sound_primary, getString(R.string.txt_chat_screen), getString(R.string.txt_chat_screen_description), 0);
        NotificationListItem othersItem = new NotificationListItem(R.drawable.ic_away_msg_sound_primary, getString(R.string.txt_notifications_other), getString(R.string.txt_notifications_otherdescription), 1);

        NotificationListItem[] listItems = new NotificationListItem[]{
                messagesItem, othersItem
        };

        //Create List View and Adapter
        ListView listView = findViewById(R.id.notification_listview);
        NotificationListAdapter adapter = new NotificationListAdapter(this,
                R.layout.notification_list_row, listItems);
        listView.setAdapter(adapter);
        // Starting the timer here means taps in the first second after the screen opens are
        // ignored.
        currentTime = System.currentTimeMillis();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                // Example: a tap accepted at 5000 ms sets currentTime to 5000. A tap at 5600
                // differs by 600, so it is dropped and currentTime stays 5000. A tap at 6100
                // differs by 1100 and is accepted.
                if (Math.abs(System.currentTimeMillis() - currentTime) < 1000)
                    return;

                currentTime = System.currentTimeMillis();
                if (view.getId() == 0) {
                    createOnChatBoardDialog();
                } else if (view.getId() == 1) {
                    createOffChatBoardDialog();
                }
            }
        });
    }

    ;

    /**
     * Item 0 of the dialog restores the bundled chat-screen sound straight away. Item 1 opens the
     * notification ringtone picker, preselected with the stored URI, and its result returns under
     * onChatResult. Returns the dialog already shown.
     */
    public Dialog createOnChatBoardDialog() {
        return new AlertDialog.Builder(this)
                .setTitle(getResources().getString(R.string.txt_choose_alert))
                .setItems(R.array.txt_choose_sound_dialog, new DialogInterface.OnClickListener()

                {
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            editor = mSharedPrefs.edit();
                            editor.putString("SELECTED_CHAT_RINGTONE", "android.resource://com.dalnelin.chatmessenger.ui/raw/chat_message_received_chatboard");
                            // commit() writes synchronously, so the new value is on disk before
                            // the dialog closes.
                            editor.commit();

                        } else if (which == 1) {
                            Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
                            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION);
                            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, getResources().getString(R.string.select_tone));
                            String uriString = mSharedPrefs.getString("SELECTED_CHAT_RINGTONE", "");
                            if (uriString != null) {
                                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, Uri.parse(uriString));
                            } else {
                                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, (Uri) null);
                            }
                            startActivityForResult(intent, onChatResult);
                        }
                    }
                })
                .show();
    }

    ;

    /**
     * Same choices as the chat-screen dialog, but for other notifications. Both branches also work
     * with the chat notification channel, because this sound is the one tied to that channel.
     */
    public Dialog createOffChatBoardDialog() {
        return new AlertDialog.Builder(this)
                .setTitle(getResources().getString(R.string.txt_choose_alert))
                .setItems(R.array.txt_choose_sound_dialog, new DialogInterface.OnClickListener()

                {
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            // Android fixes a notification channel's sound once the channel
                            // exists. So the old chat channel is deleted, and a new channel id is
                            // stored next to the new sound.
                            NotificationUtils.deleteChatChannel((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE), mSharedPrefs);
                            editor = mSharedPrefs.edit();
                            editor.putString("SELECTED_RINGTONE", "android.resource://com.dalnelin.chatmessenger.ui/raw/chat_message_received");
                            // The id is the constant followed by the current millisecond count, so
                            // each change stores a distinct id.
                            editor.putString(NotificationUtils.NOTIFICATION_CHANNEL_CHAT_ID, NotificationUtils.NOTIFICATION_CHANNEL_CHAT_ID + System.currentTimeMillis());
                            editor.commit();
                        } else if (which == 1) {
                            Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
                            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION);
                            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, getResources().getString(R.string.select_tone));
                            String uriString = mSharedPrefs.getString("SELECTED_RINGTONE", "");
                            if (uriString != null) {
                                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, Uri.parse(uriString));
                            } else {
                                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, (Uri) null);
                            }
                            startActivityForResult(intent, offChatResult);
                        }
                    }
                })
                .show();
    }

    ;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled; cancelling the picker leaves every preference unchanged.
        if ((resultCode == RESULT_OK) && (requestCode == offChatResult)) {
            //Result of Other Ringtone Picker Activity
            final Uri uri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            if (uri != null) {
                //update other notification settings
                NotificationUtils.deleteChatChannel((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE), mSharedPrefs);
                editor = mSharedPrefs.edit();
                editor.putString("SELECTED_RINGTONE", uri.toString());
                editor.putString(NotificationUtils.NOTIFICATION_CHANNEL_CHAT_ID, NotificationUtils.NOTIFICATION_CHANNEL_CHAT_ID + System.currentTimeMillis());
                editor.commit();
            }
        } else if ((resultCode == RESULT_OK) && (requestCode == onChatResult)) {
            //Result of Chatboard(Chat screen) Ringtone Picker Activity
            final Uri uri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            if (uri != null) {
                editor = mSharedPrefs.edit();
                editor.putString("SELECTED_CHAT_RINGTONE", uri.toString());
                editor.commit();
            }
        }
    }

    /**
     * The toolbar's home button closes the screen with a slide-right animation; any other item
     * goes to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
