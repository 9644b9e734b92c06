/*
 * Builds a three-column grid of bundled drawables in code, with no layout file. A tap records the
 * drawable and the global wallpaper preferences as they stood, then starts the preview screen.
 * When the user comes back, onResume reads the static isBGSelected flag to learn whether the
 * preview accepted the pick. In chat mode it writes the pick into that chat's recent-chat row and
 * restores the saved global values before finishing. When no chat is given, it simply finishes.
 */
package com.dalnelin.chatmessenger.ui;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnelin.chatmessenger.datacontainers.NeeoContactsProvider;
import com.dalnelin.chatmessenger.utils.NeeoLogger;

/**
 * The chat wallpapers that come with the app, as a grid. A tap opens the wallpaper in
 * PreviewBackGroundActivity, which stores it as the wallpaper of all chats and sets isBGSelected.
 * Opened from a chat (extra "jid", with "is_nearby_me"), the pick becomes that chat's own
 * wallpaper instead and the wallpaper of all chats stays as it was.
 */
public class Background_GridView extends AppCompatActivity {

    private static final String TAG = "Background_GridView";

    /** Set by the preview screen when the previewed wallpaper was chosen. */
    public static boolean isBGSelected = false;

    /**
     * Grid order follows this array. The resource id itself is what gets previewed, stored and
     * used as the item id.
     */
    private static final int[] BACKGROUNDS = {
            R.drawable.bg_chat_board_main,
            R.drawable.background1,
            R.drawable.wallpaper
    };

    private SharedPreferences preferences;
    private String chatJid;
    private boolean isNearByMe;
    /**
     * -1 means nothing has been previewed yet, so onResume skips the chat save.
     */
    private int previewedId = -1;
    /**
     * These hold the global preference values read just before the preview (-1 when unset), so the
     * preview's own write can be undone in chat mode.
     */
    private int previousBackground;
    private int previousThumbnail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
        chatJid = getIntent().getStringExtra("jid");
        isNearByMe = getIntent().getBooleanExtra("is_nearby_me", false);
        // The flag is static, so a true value left by an earlier run would make the first onResume
        // finish this screen at once.
        isBGSelected = false;
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.txt_wallpaper);
        }

        // The spacing is 8dp in pixels; for example, a density of 2.0 gives 16 px.
        int spacing = (int) (8 * getResources().getDisplayMetrics().density);
        GridView gridView = new GridView(this);
        gridView.setNumColumns(3);
        gridView.setHorizontalSpacing(spacing);
        gridView.setVerticalSpacing(spacing);
        gridView.setPadding(spacing, spacing, spacing, spacing);
        gridView.setAdapter(new BackgroundAdapter());
        // The position indexes BACKGROUNDS directly, because the adapter shows that same array in
        // the same order.
        gridView.setOnItemClickListener((parent, view, position, id) -> preview(BACKGROUNDS[position]));
        setContentView(gridView);
    }

    private void preview(int backgroundId) {
        previewedId = backgroundId;
        // These must be read before the preview starts, since choosing there overwrites these
        // keys.
        previousBackground = preferences.getInt(Constants.backgroundImage, -1);
        previousThumbnail = preferences.getInt(Constants.backgroundImageThumbnail, -1);
        Intent intent = new Intent(this, PreviewBackGroundActivity.class);
        intent.putExtra("image_preview", backgroundId);
        // The same drawable serves as both the full and the small preview.
        intent.putExtra("image_small_preview", backgroundId);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs on first display and after backing out of the preview without
        // choosing; the flag is false then and the grid stays open.
        if (!isBGSelected) {
            return;
        }
        isBGSelected = false;
        // Without a jid, the global choice that the preview stored is kept and the screen just
        // finishes.
        if (chatJid != null && previewedId != -1) {
            saveForChat(previewedId);
            // The preview stored the pick for all chats; that choice is put back.
            preferences.edit()
                    .putInt(Constants.backgroundImage, previousBackground)
                    .putInt(Constants.backgroundImageThumbnail, previousThumbnail)
                    .apply();
        }
        finish();
    }

    private void saveForChat(int backgroundId) {
        ContentValues values = new ContentValues();
        // The column gets the resource id as a string, in the row whose rcontact_jid matches the
        // chat.
        values.put("rchat_bg", String.valueOf(backgroundId));
        try {
            // Nearby chats live under a separate content URI, picked by the is_nearby_me extra.
            getContentResolver().update(isNearByMe ? NeeoContactsProvider.NEARBY_RECENT_CONTENT_URI
                    : NeeoContactsProvider.RECENT_CONTENT_URI, values, "rcontact_jid=?", new String[]{chatJid});
        } catch (RuntimeException e) {
            // A failed update is only logged; the global preferences are still restored and the
            // screen still closes.
            NeeoLogger.LogError(TAG, "chat wallpaper not saved: " + e.getMessage());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private class BackgroundAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return BACKGROUNDS.length;
        }

        @Override
        public Object getItem(int position) {
            return BACKGROUNDS[position];
        }

        @Override
        public long getItemId(int position) {
            return BACKGROUNDS[position];
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled ImageView is reused; any other view is replaced by a new one.
            ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(Background_GridView.this);
            // Each tile is 160dp tall and as wide as its column; CENTER_CROP fills it and trims
            // the excess.
            int height = (int) (160 * getResources().getDisplayMetrics().density);
            imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageResource(BACKGROUNDS[position]);
            return imageView;
        }
    }
}
