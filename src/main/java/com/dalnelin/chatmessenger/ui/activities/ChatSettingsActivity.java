/*
 * Shows a list of five settings rows and opens another activity, a background-choice dialog, the
 * system image picker or a media gallery when a row is tapped. Each row's view id is copied from
 * its item id in the adapter, and both the click handler and the wallpaper preview find rows by
 * that id. The wallpaper choice lives in shared preferences: a background image value of -1 means
 * a custom picture URI chosen through the picker, and any other value means a built-in background.
 * onResume redraws the wallpaper row's icon as a rounded thumbnail of whichever choice is active
 * and refreshes the selected-language label.
 */
package com.dalnelin.chatmessenger.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.dalnelin.chatmessenger.models.MediaFile;
import com.dalnelin.chatmessenger.ui.Background_GridView;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.LangageslistActivity;
import com.dalnelin.chatmessenger.ui.MediaSettingsActivity;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.SelectFontActivity;
import com.dalnelin.chatmessenger.ui.dialogs.ChangeBackgroundCustomDialog;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import today.topping.powerful.media.swipe.ConversationMediaGallery;

public class ChatSettingsActivity extends AppCompatActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Holds one settings row: its icon, title, description and the id that getView copies onto the
     * row view; the click handler and updateWalpaper rely on ids 0 to 4 matching positions in
     * Data.
     */
    public class ArrayItem {
        Drawable Icon_Resource;
        int id;
        String Item_Description;
        String Item_Title;

        public ArrayItem(Drawable icon_Resource, String item_Title, String item_Description, int id) {
            this.id = id;
            this.Icon_Resource = icon_Resource;
            this.Item_Title = item_Title;
            this.Item_Description = item_Description;
        }
    }

    /**
     * Binds ArrayItem entries to rows inflated from the given layout, reusing a recycled row view
     * when one is passed in.
     */
    public class ChatSettingsListAdapter extends ArrayAdapter {
        ArrayItem[] mData;
        Context mContext;
        int mResource;

        public ChatSettingsListAdapter(Context context, int resource, ArrayItem[] data) {
            super(context, resource, data);
            this.mContext = context;
            this.mResource = resource;
            this.mData = data;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            ArrayItem arrayItem = this.mData[position];
            if (view == null) {
                // The context is cast to Activity to reach its inflater, so this adapter only
                // works when built with an activity, as onCreate does by passing itself.
                view = ((Activity) this.mContext).getLayoutInflater().inflate(this.mResource, parent, false);
            }
            ImageView iconView = view.findViewById(R.id.chatsetting_item_icon);
            TextView titleView = view.findViewById(R.id.chatsettings_item_title);
            TextView descriptionView = view.findViewById(R.id.chatsettings_item_description);
            iconView.setImageDrawable(arrayItem.Icon_Resource);
            titleView.setText(arrayItem.Item_Title);
            descriptionView.setText(arrayItem.Item_Description);
            NeeoLogger.LogDebug("yes", String.valueOf(arrayItem.id));
            // The row view's id identifies the setting when it is clicked
            view.setId(arrayItem.id);
            return view;
        }
    }

    /**
     * Kept so the anonymous listeners can reach the activity as a Context.
     */
    private Context context = this;
    /**
     * Time of the last accepted row click in milliseconds; it is set in onCreate, so taps during
     * the first second after creation are also ignored.
     */
    long currentTime = 0;

    /**
     * Settings rows in display order; for every entry the array index equals its id.
     */
    ArrayItem[] Data;
    ChatSettingsListAdapter chatSettingsAdapter;
    ListView chatSettingsList;
    TextView textViewSelectedLanguage;
    private ActionBar actionBar;
    private ChangeBackgroundCustomDialog changeBackgroundCustomDialog;
    private SharedPreferences.Editor editor;
    private FragmentManager fragmentManager;
    private SharedPreferences sharedPreferences;
    private Toolbar toolbar;

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_settings);
        // Read for the wallpaper choice and translation language; editor writes here when a custom
        // picture is picked.
        this.sharedPreferences = getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
        this.editor = this.sharedPreferences.edit();
        this.fragmentManager = getSupportFragmentManager();
        this.toolbar = findViewById(R.id.toolbar_chatSettings);
        this.textViewSelectedLanguage = findViewById(R.id.textView_selectedLanguage);
        setSupportActionBar(this.toolbar);
        this.actionBar = getSupportActionBar();
        this.actionBar.setDisplayHomeAsUpEnabled(true);
        this.actionBar.setTitle(R.string.txt_chat_setting);
        this.actionBar.setDisplayShowCustomEnabled(true);
        this.actionBar.setHomeButtonEnabled(true);
        this.actionBar.show();
        // Ids 0 to 4 below are the values the click handler compares against view.getId().
        this.Data = new ArrayItem[5];
        this.Data[0] = new ArrayItem(ContextCompat.getDrawable(this.context, R.drawable.ic_translation), getString(R.string.txt_translation_language), getString(R.string.txt_translation_langu_title), 0);
        this.Data[1] = new ArrayItem(ContextCompat.getDrawable(this.context, R.drawable.ic_wallpaper), getString(R.string.txt_wallpaper), getString(R.string.txt_wallpaper_description), 1);
        this.Data[2] = new ArrayItem(ContextCompat.getDrawable(this.context, R.drawable.ic_font_size), getString(R.string.txt_font_size), getString(R.string.txt_font_size_description), 2);
        this.Data[3] = new ArrayItem(ContextCompat.getDrawable(this.context, R.drawable.ic_media_settings), getString(R.string.txt_media_settin), getString(R.string.txt_media_setting_description), 3);
        this.Data[4] = new ArrayItem(ContextCompat.getDrawable(this.context, R.drawable.ic_view_media), getString(R.string.txt_view_media), getString(R.string.txt_view_media_description), 4);
        this.chatSettingsAdapter = new ChatSettingsListAdapter(this, R.layout.chatsettings_row, this.Data);
        this.chatSettingsList = findViewById(R.id.chatsettings_listview);
        this.chatSettingsList.setAdapter(this.chatSettingsAdapter);
        this.currentTime = System.currentTimeMillis();
        this.chatSettingsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Ignore clicks within a second of the previous one
                if (Math.abs(System.currentTimeMillis() - ChatSettingsActivity.this.currentTime) >= 1000) {
                    // The timestamp moves only for accepted clicks, so steady tapping still lets
                    // one click through per second; Math.abs also lets clicks through if the clock
                    // moves backward.
                    ChatSettingsActivity.this.currentTime = System.currentTimeMillis();
                    // Dispatch is on the row view id set in getView rather than on position; here
                    // both run 0 to 4.
                    if (view.getId() == 0) {
                        Intent intent = new Intent(ChatSettingsActivity.this.context, LangageslistActivity.class);
                        ChatSettingsActivity.this.startActivity(intent);
                        ChatSettingsActivity.this.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    } else if (view.getId() == 1) {
                        // A new dialog is built for every tap; its listener dismisses it before
                        // acting on the choice.
                        ChatSettingsActivity.this.changeBackgroundCustomDialog = ChangeBackgroundCustomDialog.newInstance();
                        ChatSettingsActivity.this.changeBackgroundCustomDialog.setDialogClickListener(new ChangeBackgroundCustomDialog.BackgroundDialogClickListener() {
                            public void choiceBackgroundAction(int choice) {
                                ChatSettingsActivity.this.changeBackgroundCustomDialog.dismiss();
                                // Choice 0 opens the built-in background grid; choice 1 asks the
                                // system for an image, and the result comes back to
                                // onActivityResult with request code 1.
                                if (choice == 0) {
                                    ChatSettingsActivity.this.startActivity(new Intent(ChatSettingsActivity.this, Background_GridView.class));
                                    ChatSettingsActivity.this.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                                } else if (choice == 1) {
                                    Intent intent = new Intent(Intent.ACTION_PICK);
                                    intent.setType("image/*");
                                    intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                    // The chooser wraps the pick intent so the user can choose
                                    // which app supplies the picture.
                                    ChatSettingsActivity.this.startActivityForResult(Intent.createChooser(intent, ChatSettingsActivity.this.getResources().getString(R.string.select_picture)), 1);
                                }
                            }
                        });
                        // Theme 0 keeps the default theme.
                        ChatSettingsActivity.this.changeBackgroundCustomDialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
                        ChatSettingsActivity.this.changeBackgroundCustomDialog.show(ChatSettingsActivity.this.fragmentManager, "");
                    } else if (view.getId() == 2) {
                        Intent intent = new Intent(ChatSettingsActivity.this, SelectFontActivity.class);
                        ChatSettingsActivity.this.startActivity(intent);
                        ChatSettingsActivity.this.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    } else if (view.getId() == 3) {
                        Intent intent = new Intent(ChatSettingsActivity.this, MediaSettingsActivity.class);
                        ChatSettingsActivity.this.startActivity(intent);
                    } else if (view.getId() == 4) {
                        // The media list is fetched synchronously on the UI thread when the row is
                        // tapped.
                        ArrayList<MediaFile> allMediaUri = NeeoUtils.getAllMediaUri(ChatSettingsActivity.this.getContentResolver(), "", 99, false);
                        // The gallery opens only when at least one media item is found. Otherwise
                        // a toast is shown.
                        if (allMediaUri.size() > 0) {
                            Intent intent = new Intent(ChatSettingsActivity.this, ConversationMediaGallery.class);
                            intent.putExtra("type", 0);
                            intent.putParcelableArrayListExtra("com.nostra13.example.universalimageloader.IMAGES", allMediaUri);
                            intent.putExtra("id", 0);
                            ChatSettingsActivity.this.startActivity(intent);
                            return;
                        }
                        // Reached only when the lookup returned an empty list.
                        Toast.makeText(ChatSettingsActivity.this, ChatSettingsActivity.this.getString(R.string.txt_no_media_found), Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        // A missing key reads as -1 and so takes the custom path, which falls back to the default
        // background when no custom URI is stored either.
        if (this.sharedPreferences.getInt(Constants.backgroundImage, -1) != -1) {
            // Deferred with post so the lookup of row id 1 happens later on the UI thread, after
            // the list has had a chance to create its rows.
            this.chatSettingsList.post(new Runnable() {
                public void run() {
                    ChatSettingsActivity.this.updateWalpaper();
                }
            });
        } else {
            this.chatSettingsList.post(new Runnable() {
                public void run() {
                    ChatSettingsActivity.this.updateCustomWalpaper();
                }
            });
        }
        // An empty stored language shows the device locale's language name instead, e.g. "English"
        // on an English-locale device, after the selection prefix and " : ".
        if (this.sharedPreferences.getString(Constants.translationLanguageSelected, "").equalsIgnoreCase("")) {
            this.textViewSelectedLanguage.setText(getResources().getString(R.string.txt_selection) + " : " + Locale.getDefault().getDisplayLanguage());
        } else {
            this.textViewSelectedLanguage.setText(getResources().getString(R.string.txt_selection) + " : " + this.sharedPreferences.getString(Constants.translationLanguageSelected, ""));
        }
        super.onResume();
    }

    public void onClick(View view) {

    }

    /**
     * Stores the picked picture as the custom background; the wallpaper row is redrawn from it in
     * onResume.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request code 1 is the image pick started from the wallpaper dialog.
        if (requestCode == 1) {
            // A cancelled pick leaves the stored background unchanged.
            if (resultCode != Activity.RESULT_OK) {
                return;
            }
            if (intent != null && intent.getData() != null) {
                // Writing -1 switches onResume to the custom path; commit writes synchronously,
                // and onResume, which runs after this callback when the activity returns, reads
                // the new URI.
                this.editor.putInt(Constants.backgroundImage, -1);
                this.editor.putString(Constants.customBackgroundImage, intent.getData().toString());
                this.editor.commit();
            }
        }
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the toolbar's up button is handled here; it closes the screen with slide-right
        // animations, the reverse of the slide-left used when opening sub-screens.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        finish();
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        return true;
    }

    /**
     * Returns a copy of the bitmap with corners rounded by radius pixels. It draws an opaque
     * rounded-rect mask, then draws the source with SRC_IN so pixels survive only inside the mask
     * and the corners stay transparent.
     */
    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, int radius) {
        // ARGB_8888 keeps an alpha channel so the clipped corners can be transparent; the output
        // has the source's size.
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF rectF = new RectF(rect);
        paint.setAntiAlias(true);
        // Start from a fully transparent canvas so everything outside the mask stays clear.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(-12434878);
        canvas.drawRoundRect(rectF, radius, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    /**
     * Sets the wallpaper row's icon to a rounded thumbnail of the built-in background whose
     * resource id is stored under the thumbnail key.
     */
    private void updateWalpaper() {
        try {
            // Row id 1 is the wallpaper row; if no such row is found the lookup throws and the
            // empty catch leaves the icon unchanged.
            ImageView imageView = this.chatSettingsList.findViewById(1).findViewById(R.id.chatsetting_item_icon);
            Bitmap wallpaper = BitmapFactory.decodeResource(getResources(), R.drawable.wallpaper);
            // Thumbnail size is the wallpaper icon's size less 2 px each way, e.g. a 100 x 80 icon
            // gives 98 x 78.
            int width = wallpaper.getWidth() - 2;
            int height = wallpaper.getHeight() - 2;
            Bitmap background = BitmapFactory.decodeResource(getResources(), this.sharedPreferences.getInt(Constants.backgroundImageThumbnail, 0));
            // A stored id that yields no bitmap falls back to the default chat background.
            if (background == null) {
                background = BitmapFactory.decodeResource(getResources(), R.drawable.bg_chat_board_main);
            }
            // Scaling ignores the aspect ratio and does no filtering; corners get a 14 px radius.
            imageView.setImageDrawable(new BitmapDrawable(getResources(), getRoundedCornerBitmap(Bitmap.createScaledBitmap(background, width, height, false), 14)));
        } catch (Exception unused) {
        }
    }

    /**
     * Sets the wallpaper row's icon from the custom picture URI in preferences. With no URI stored
     * it shows the default chat background; if the picture cannot be loaded the icon is cleared;
     * other failures are logged and leave the icon as it was.
     */
    private void updateCustomWalpaper() {
        Bitmap bitmap;
        ImageView imageView;
        try {
            imageView = this.chatSettingsList.findViewById(1).findViewById(R.id.chatsetting_item_icon);
            String uriString = this.sharedPreferences.getString(Constants.customBackgroundImage, "");
            if (!uriString.isEmpty()) {
                BitmapDrawable bitmapDrawable = null;
                if (!TextUtils.isEmpty(uriString)) {
                    Uri uri = Uri.parse(uriString);
                    try {
                        // Decodes the full picture through the content resolver; any failure to
                        // open or decode it yields null.
                        bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                    } catch (Exception e) {
                        e.printStackTrace();
                        bitmap = null;
                    }
                    if (bitmap != null) {
                        Bitmap wallpaper = BitmapFactory.decodeResource(getResources(), R.drawable.wallpaper);
                        // Scaled and rounded before any rotation, so the rotation works on the
                        // small thumbnail.
                        Bitmap roundedCornerBitmap = getRoundedCornerBitmap(Bitmap.createScaledBitmap(bitmap, wallpaper.getWidth() - 2, wallpaper.getHeight() - 2, false), 14);
                        try {
                            // Rotate the thumbnail according to the image's EXIF orientation
                            String path = getRealPathFromURI(this, Uri.parse(uriString));
                            // Without a file path, for example when the provider has no _data
                            // column, the thumbnail keeps its orientation.
                            if (path != null) {
                                ExifInterface exifInterface = new ExifInterface(path);
                                // Mirrored values and a missing tag leave the image as is.
                                int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
                                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    roundedCornerBitmap = rotateImage(roundedCornerBitmap, 180.0f);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    // A 90 or 270 degree turn swaps the thumbnail's sides, e.g. 98
                                    // x 78 becomes 78 x 98.
                                    roundedCornerBitmap = rotateImage(roundedCornerBitmap, 90.0f);
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    roundedCornerBitmap = rotateImage(roundedCornerBitmap, 270.0f);
                                }
                            }
                        } catch (IOException e) {
                            // An unreadable EXIF block keeps the unrotated thumbnail.
                            e.printStackTrace();
                        }
                        bitmapDrawable = new BitmapDrawable(getResources(), roundedCornerBitmap);
                    }
                }
                // bitmapDrawable is still null when the picture could not be loaded, which clears
                // the icon.
                imageView.setImageDrawable(bitmapDrawable);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Reached only when no custom URI is stored: show the default chat background at thumbnail
        // size with rounded corners.
        try {
            Bitmap wallpaper = BitmapFactory.decodeResource(getResources(), R.drawable.wallpaper);
            imageView.setImageDrawable(new BitmapDrawable(getResources(), getRoundedCornerBitmap(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.bg_chat_board_main), wallpaper.getWidth() - 2, wallpaper.getHeight() - 2, false), 14)));
        } catch (Exception unused) {
        }
    }

    /**
     * Returns a new bitmap rotated by degrees, with filtering on. Its bounds are resized to fit
     * the rotated image.
     */
    public static Bitmap rotateImage(Bitmap bitmap, float degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // Filtering smooths the rotated pixels.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Reads the orientation column of a single-row query; returns -1 when the query gives no
     * cursor or anything other than exactly one row. The cursor is closed on every path once
     * obtained.
     */
    public static int getOrientation(Context context, Uri uri) {
        Cursor cursor = context.getContentResolver().query(uri, new String[]{"orientation"}, null, null, null);
        if (cursor == null) {
            return -1;
        }
        try {
            if (cursor.getCount() != 1) {
                return -1;
            }
            cursor.moveToFirst();
            return cursor.getInt(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns the _data column of the URI's first row, or null when the query, the column or the
     * row is unavailable, since every exception is caught; the cursor is closed if one was opened.
     */
    public String getRealPathFromURI(Context context, Uri uri) {
        String path = null;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null);
            int columnIndex = cursor.getColumnIndexOrThrow("_data");
            cursor.moveToFirst();
            path = cursor.getString(columnIndex);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return path;
    }
}
