/*
 * Lets the user choose, separately for images, audio and video, whether media downloads over Wi-Fi
 * and cellular, over Wi-Fi only, or never, and saves each choice as an int in shared preferences.
 * onCreate builds a three-row list; tapping a row records which type was picked in whichWasClicked
 * and opens showOptionsDialog, whose OK button writes the matching key. After every write a new
 * ChatSettingsListAdapter is set so the rows reread the saved values. The dialog's three
 * checkboxes share this activity's onClick, which keeps exactly one checked.
 */
package com.dalnelin.chatmessenger.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.dalnelin.chatmessenger.utils.NeeoLogger;

import java.util.ArrayList;

public class MediaSettingsActivity extends AppCompatActivity implements View.OnClickListener {

    ListView mediaSettingsListview;
    ArrayList<ArrayItem> Data;
    Toolbar toolbar;
    ImageView backBtn;
    TextView title;
    int whichWasClicked = 0;    //0 --> Image, 1 --> Audio, 2 --> Video
    AppCompatCheckBox wifiAndCellular, wifi, never;
    ChatSettingsListAdapter mediaSettingsAdapter;
    Button resetMediaSettings;
    SharedPreferences mSharedPrefs;
    SharedPreferences.Editor editor;
    long currentTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asks for dark status bar icons so they stay visible over a light background.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_media_settings);

        backBtn=findViewById(R.id.backBtn);
        title=findViewById(R.id.title);
        title.setText(getString(R.string.txt_media_settin));
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports RESULT_OK to the caller before closing.
                setResult(RESULT_OK);
                finish();
            }
        });

        //---------initializing the views---------
        mediaSettingsListview = findViewById(R.id.mediasettingslistview);
        toolbar = findViewById(R.id.mytoolbar);
        resetMediaSettings = findViewById(R.id.resetmediasettings);

        // Starts the reset debounce clock at creation, so a reset tap within the first second is
        // also ignored.
        currentTime = System.currentTimeMillis();

        resetMediaSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps less than 1000 ms after the last accepted reset (or after creation) do
                // nothing; Math.abs also treats a clock moved back by under a second as too soon.
                long now = System.currentTimeMillis();
                if (Math.abs(now - currentTime) < 1000) {
                    //no_op
                } else {
                    currentTime = System.currentTimeMillis();
                    //---------setting value to 1 ie Wifi and Cellular for all the 3 options----------
                    editor.putInt("whichImagesSettingEnabled", 1);
                    editor.putInt("whichAudiosSettingEnabled", 1);
                    editor.putInt("whichVideosSettingEnabled", 1);
                    editor.apply();

                    // A fresh adapter makes the list inflate new rows, and getView reads
                    // preferences only for newly inflated rows, so this is what refreshes the
                    // status text.
                    mediaSettingsAdapter = new ChatSettingsListAdapter(MediaSettingsActivity.this, R.layout.mediasettingsrow, Data);
                    mediaSettingsListview.setAdapter(mediaSettingsAdapter);
                }
            }
        });

        mSharedPrefs = getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
        editor = mSharedPrefs.edit();

        Data = new ArrayList<>();
        // Rows are added in the order image, audio, video, which is the order getView relies on
        // when it picks the preference key by position.
        Data.addAll(getListData());
        mediaSettingsAdapter = new ChatSettingsListAdapter(this, R.layout.mediasettingsrow, Data);
        mediaSettingsListview.setAdapter(mediaSettingsAdapter);

        //-------calling the proper dialog box--------

        mediaSettingsListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row's view id is set from ArrayItem.id in getView, so ids 0, 1 and 2 mean
                // image, audio and video here.
                if (view.getId() == 0) {    //---------if image is clicked----
                    whichWasClicked = 0;
                    showOptionsDialog(getString(R.string.txt_images));
                } else if (view.getId() == 1) {
                    whichWasClicked = 1;
                    showOptionsDialog(getString(R.string.txt_audios));
                } else if (view.getId() == 2) {
                    whichWasClicked = 2;
                    showOptionsDialog(getString(R.string.txt_videos));
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: { // ---to back----
                finish();
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds and shows the choice dialog for the type in whichWasClicked; the checkbox fields are
     * replaced on each call, so onClick and the OK handler always act on the dialog shown last.
     */
    private void showOptionsDialog(String title) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);

        //---------setting the View------------
        View dialogView = getLayoutInflater().inflate(R.layout.mediasettingsdialogview, null);
        //----------------Initializing the views--------------------
        wifiAndCellular = dialogView.findViewById(R.id.wificellularcheck);
        wifi = dialogView.findViewById(R.id.wificheck);
        never = dialogView.findViewById(R.id.nevercheck);

        //---------Attaching the click listeners------------
        wifiAndCellular.setOnClickListener(this);
        wifi.setOnClickListener(this);
        never.setOnClickListener(this);
        builder.setView(dialogView);

        builder.setPositiveButton(getString(R.string.txt_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                int whichSettingWasEnabled;
                // Saved codes are 1 for Wi-Fi and cellular, 2 for Wi-Fi only and 3 for never; with
                // no box checked the choice falls through to 3.
                if (wifiAndCellular.isChecked()) {
                    whichSettingWasEnabled = 1;
                } else if (wifi.isChecked()) {
                    whichSettingWasEnabled = 2;
                } else {
                    whichSettingWasEnabled = 3;
                }

                //---we are editing the values here-----
                if (whichWasClicked == 0) {
                    editor.putInt("whichImagesSettingEnabled", whichSettingWasEnabled);
                } else if (whichWasClicked == 1) {
                    editor.putInt("whichAudiosSettingEnabled", whichSettingWasEnabled);
                } else {
                    editor.putInt("whichVideosSettingEnabled", whichSettingWasEnabled);
                }

                editor.apply();

                // Rebuilds the adapter so the edited row shows its new status.
                mediaSettingsAdapter = new ChatSettingsListAdapter(MediaSettingsActivity.this, R.layout.mediasettingsrow, Data);
                mediaSettingsListview.setAdapter(mediaSettingsAdapter);

                dialog.dismiss();
            }
        });
        builder.setNegativeButton(getString(R.string.txt_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();

        //----------we also have to set the checked , according to current settings------------
        int whichOptionSelected = 0;    //default is 0 which is off
        if (whichWasClicked == 0) {   //---image settings---
            whichOptionSelected = mSharedPrefs.getInt("whichImagesSettingEnabled", 0);
        } else if (whichWasClicked == 1) {  //---audio settings---
            whichOptionSelected = mSharedPrefs.getInt("whichAudiosSettingEnabled", 0);
        } else {    //---video settings--
            whichOptionSelected = mSharedPrefs.getInt("whichVideosSettingEnabled", 0);
        }

        if (whichOptionSelected == 1) {  //------wifi and cellular
            wifiAndCellular.setChecked(true);
            wifi.setChecked(false);
            never.setChecked(false);
        } else if (whichOptionSelected == 2) {
            wifi.setChecked(true);
            wifiAndCellular.setChecked(false);
            never.setChecked(false);
        } else {
            never.setChecked(true);
            wifiAndCellular.setChecked(false);
            wifi.setChecked(false);
        }
    }

    /**
     * Builds the three rows; each id (0, 1, 2) later becomes the row view's id and selects the
     * dialog type on tap.
     */
    public ArrayList<ArrayItem> getListData() {
        ArrayList<ArrayItem> DataList = new ArrayList<>();

        ArrayItem m = new ArrayItem(ContextCompat.getDrawable(this, R.drawable.media_img_setting), getString(R.string.txt_image), 0);
        DataList.add(m);
        ArrayItem n = new ArrayItem(ContextCompat.getDrawable(this, R.drawable.media_audio_setting), getString(R.string.txt_audio), 1);
        DataList.add(n);
        ArrayItem b = new ArrayItem(ContextCompat.getDrawable(this, R.drawable.media_video_setting), getString(R.string.txt_video_media), 2);
        DataList.add(b);

        return DataList;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.nevercheck:
                wifi.setChecked(false);
                wifiAndCellular.setChecked(false);
                never.setChecked(true);
                break;
            case R.id.wificellularcheck:
                wifi.setChecked(false);
                never.setChecked(false);
                wifiAndCellular.setChecked(true);
                break;
            case R.id.wificheck:
                wifiAndCellular.setChecked(false);
                never.setChecked(false);
                wifi.setChecked(true);
                break;
        }
    }

    /**
     * One list row: its icon, its title and the id that marks it as image (0), audio (1) or video
     * (2).
     */
    public class ArrayItem {
        //---------Data that I am going to show at UI----------
        Drawable Icon_Resource;
        String Item_Title;
        int id;

        public ArrayItem(Drawable IR, String IT, int i) {
            id = i;
            Icon_Resource = IR;
            Item_Title = IT;
        }

    }

    public class ChatSettingsListAdapter extends ArrayAdapter<ArrayItem> {
        Context mContext;
        int mResource;
        ArrayList<ArrayItem> mData;

        /**
         * Keeps its own copy of the list, so later changes to the passed list do not show up in
         * mData.
         */
        public ChatSettingsListAdapter(Context context, int resource, ArrayList<ArrayItem> objects) {
            super(context, resource, objects);
            mData = new ArrayList<>();
            mContext = context;
            mResource = resource;

            mData.addAll(objects);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Icon, title and status are filled only when a new row is inflated; a reused
            // convertView keeps the text it already had.
            View view = convertView;

            ArrayItem data = mData.get(position);

            if (view == null) {
                LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
                view = inflater.inflate(mResource, parent, false);

                ImageView icon = view.findViewById(R.id.mediasetting_item_icon);
                TextView itemTitle = view.findViewById(R.id.mediasettings_item_title);
                TextView status = view.findViewById(R.id.mediasettings_status);

                icon.setImageDrawable(data.Icon_Resource);
                itemTitle.setText(data.Item_Title);
                NeeoLogger.LogDebug("yes", String.valueOf(data.id));

                //------Data is according to different Cases--------------
                if (position == 0) {  //-----image Settings---
                    // Maps the saved code to a label, for example 2 gives the Wi-Fi text; 0
                    // (missing), 3 or anything else gives the off text.
                    int whichSettingsEnabled = mSharedPrefs.getInt("whichImagesSettingEnabled", 0);
                    if (whichSettingsEnabled == 1) {
                        status.setText(getString(R.string.txt_wifi_cellular));
                    } else if (whichSettingsEnabled == 2) {
                        status.setText(getString(R.string.txt_wifi));
                    } else {
                        status.setText(getString(R.string.txt_off));
                    }
                } else if (position == 1) { //-----audio Settings----
                    int whichSettingsEnabled = mSharedPrefs.getInt("whichAudiosSettingEnabled", 0);
                    if (whichSettingsEnabled == 1) {
                        status.setText(getString(R.string.txt_wifi_cellular));
                    } else if (whichSettingsEnabled == 2) {
                        status.setText(getString(R.string.txt_wifi));
                    } else {
                        status.setText(getString(R.string.txt_off));
                    }
                } else {    //-------Video Settings----
                    int whichSettingsEnabled = mSharedPrefs.getInt("whichVideosSettingEnabled", 0);
                    if (whichSettingsEnabled == 1) {
                        status.setText(getString(R.string.txt_wifi_cellular));
                    } else if (whichSettingsEnabled == 2) {
                        status.setText(getString(R.string.txt_wifi));
                    } else {
                        status.setText(getString(R.string.txt_off));
                    }
                }
            }

            // Tags the view with the row's id so the item click listener can tell which media type
            // was tapped.
            view.setId(data.id);

            return view;
        }
    }
}
