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
     * One row of the settings list. The id becomes the row view's id, and the click handler and
     * the wallpaper updaters look rows up by that id.
     */
    public class ArrayItem {
        Drawable Icon_Resource;
        int id;
        String Item_Description;
        String Item_Title;

        public ArrayItem(Drawable icon_Resource, String item_Title, String item_Description, int i) {
            this.id = i;
            this.Icon_Resource = icon_Resource;
            this.Item_Title = item_Title;
            this.Item_Description = item_Description;
        }
    }

    /**
     * List adapter that fills each row from mData. The context must be an Activity, because
     * getView casts it to get a layout inflater.
     */
    public class ChatSettingsListAdapter extends ArrayAdapter {
        ArrayItem[] mData;
        Context mContext;
        int mResource;

        public ChatSettingsListAdapter(Context context, int i, ArrayItem[] arrayItemArr) {
            super(context, i, arrayItemArr);
            this.mContext = context;
            this.mResource = i;
            this.mData = arrayItemArr;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ArrayItem arrayItem = this.mData[i];
            // Reuses the recycled row view when the list passes one, and inflates a new one only
            // when it is null.
            if (view == null) {
                view = ((Activity) this.mContext).getLayoutInflater().inflate(this.mResource, viewGroup, false);
            }
            ImageView imageView = (ImageView) view.findViewById(R.id.chatsetting_item_icon);
            TextView textView = (TextView) view.findViewById(R.id.chatsettings_item_title);
            TextView textView2 = (TextView) view.findViewById(R.id.chatsettings_item_description);
            imageView.setImageDrawable(arrayItem.Icon_Resource);
            textView.setText(arrayItem.Item_Title);
            textView2.setText(arrayItem.Item_Description);
            NeeoLogger.LogDebug("yes", String.valueOf(arrayItem.id));
            // The row view's id identifies the setting when it is clicked
            view.setId(arrayItem.id);
            return view;
        }
    }

    private Context context = this;
    long currentTime = 0;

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
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_chat_settings);
        this.sharedPreferences = getSharedPreferences(Constants.prefs_name, 0);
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
        // The ids 0 to 4 must stay in step with the branches in onItemClick and with
        // findViewById(1) in the wallpaper updaters. Reordering rows without keeping the ids
        // breaks both.
        this.Data = new ArrayItem[5];
        this.Data[0] = new ArrayItem(ContextCompat.getDrawable(this.context, R.drawable.ic_translation), getString(R.string.txt_translation_language), getString(R.string.txt_translation_langu_title), 0);
        this.Data[1] = new ArrayItem(ContextCompat.getDrawable(this.context, R.drawable.ic_wallpaper), getString(R.string.txt_wallpaper), getString(R.string.txt_wallpaper_description), 1);
        this.Data[2] = new ArrayItem(ContextCompat.getDrawable(this.context, R.drawable.ic_font_size), getString(R.string.txt_font_size), getString(R.string.txt_font_size_description), 2);
        this.Data[3] = new ArrayItem(ContextCompat.getDrawable(this.context, R.drawable.ic_media_settings), getString(R.string.txt_media_settin), getString(R.string.txt_media_setting_description), 3);
        this.Data[4] = new ArrayItem(ContextCompat.getDrawable(this.context, R.drawable.ic_view_media), getString(R.string.txt_view_media), getString(R.string.txt_view_media_description), 4);
        this.chatSettingsAdapter = new ChatSettingsListAdapter(this, R.layout.chatsettings_row, this.Data);
        this.chatSettingsList = findViewById(R.id.chatsettings_listview);
        this.chatSettingsList.setAdapter(this.chatSettingsAdapter);
        // Starting the timer here also ignores any click within the first second after the screen
        // is created.
        this.currentTime = System.currentTimeMillis();
        this.chatSettingsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                // Ignore clicks within a second of the previous one
                if (Math.abs(System.currentTimeMillis() - ChatSettingsActivity.this.currentTime) >= 1000) {
                    ChatSettingsActivity.this.currentTime = System.currentTimeMillis();
                    ((TextView) view.findViewById(R.id.chatsettings_item_title)).getText().toString().trim();
                    // Dispatch is by the id set in getView, not by list position.
                    if (view.getId() == 0) {
                        Intent intent = new Intent(ChatSettingsActivity.this.context, LangageslistActivity.class);
                        ChatSettingsActivity.this.startActivity(intent);
                        ChatSettingsActivity.this.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    } else if (view.getId() == 1) {
                        ChatSettingsActivity.this.changeBackgroundCustomDialog = ChangeBackgroundCustomDialog.newInstance();
                        ChatSettingsActivity.this.changeBackgroundCustomDialog.setDialogClickListener(new ChangeBackgroundCustomDialog.BackgroundDialogClickListener() {
                            public void choiceBackgroundAction(int i) {
                                ChatSettingsActivity.this.changeBackgroundCustomDialog.dismiss();
                                // Choice 0 opens the built-in backgrounds grid. Choice 1 picks
                                // from the gallery with request code 1, which onActivityResult
                                // checks for.
                                if (i == 0) {
                                    ChatSettingsActivity.this.startActivity(new Intent(ChatSettingsActivity.this, Background_GridView.class));
                                    ChatSettingsActivity.this.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                                } else if (i == 1) {
                                    Intent intent = new Intent("android.intent.action.PICK");
                                    intent.setType("image/*");
                                    intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                    ChatSettingsActivity.this.startActivityForResult(Intent.createChooser(intent, ChatSettingsActivity.this.getResources().getString(R.string.select_picture)), 1);
                                }
                            }
                        });
                        // Style 1 is DialogFragment.STYLE_NO_TITLE, and theme 0 keeps the default
                        // theme.
                        ChatSettingsActivity.this.changeBackgroundCustomDialog.setStyle(1, 0);
                        ChatSettingsActivity.this.changeBackgroundCustomDialog.show(ChatSettingsActivity.this.fragmentManager, "");
                    } else if (view.getId() == 2) {
                        Intent intent2 = new Intent(ChatSettingsActivity.this, SelectFontActivity.class);
                        ChatSettingsActivity.this.startActivity(intent2);
                        ChatSettingsActivity.this.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    } else if (view.getId() == 3) {
                        ChatSettingsActivity chatSettingsActivity = ChatSettingsActivity.this;
                        Intent intent3 = new Intent(chatSettingsActivity, MediaSettingsActivity.class);
                        chatSettingsActivity.startActivity(intent3);
                    } else if (view.getId() == 4) {
                        new ArrayList<>();
                        ArrayList<MediaFile> allMediaUri = NeeoUtils.getAllMediaUri(ChatSettingsActivity.this.getContentResolver(), "", 99, false);
                        // The gallery opens only when at least one media item is found. Otherwise
                        // a toast is shown, and duration 1 is Toast.LENGTH_LONG.
                        if (allMediaUri.size() > 0) {
                            Intent intent5 = new Intent(ChatSettingsActivity.this, ConversationMediaGallery.class);
                            intent5.putExtra("type", 0);
                            // The list is passed under this key, so the receiving activity has to
                            // read the same key.
                            intent5.putParcelableArrayListExtra("com.nostra13.example.universalimageloader.IMAGES", allMediaUri);
                            intent5.putExtra("id", 0);
                            ChatSettingsActivity.this.startActivity(intent5);
                            return;
                        }
                        ChatSettingsActivity chatSettingsActivity = ChatSettingsActivity.this;
                        Toast.makeText(chatSettingsActivity, chatSettingsActivity.getString(R.string.txt_no_media_found), 1).show();
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        // A backgroundImage of -1, which is also the default when unset, means a picked image. The
        // custom path falls back to the default board when no custom image URI is stored.
        if (this.sharedPreferences.getInt(Constants.backgroundImage, -1) != -1) {
            // Posted to the list so it runs after the rows are laid out. The lookup of the row
            // with id 1 needs that view to exist.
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
        // An empty stored language means none was chosen, so the device's default language is
        // shown.
        if (this.sharedPreferences.getString(Constants.translationLanguageSelected, "").equalsIgnoreCase("")) {
            this.textViewSelectedLanguage.setText(getResources().getString(R.string.txt_selection) + " : " + Locale.getDefault().getDisplayLanguage());
        } else {
            this.textViewSelectedLanguage.setText(getResources().getString(R.string.txt_selection) + " : " + this.sharedPreferences.getString(Constants.translationLanguageSelected, ""));
        }
        super.onResume();
    }

    public void onClick(View view) {

    }

    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i == 1) {
            // -1 is Activity.RESULT_OK; a cancelled pick leaves the stored background unchanged.
            if (i2 != -1) {
                return;
            }
            if (intent != null && intent.getData() != null) {
                // Setting -1 makes onResume take the custom-image branch. commit writes before
                // returning, so the values are in place when onResume reads them.
                this.editor.putInt(Constants.backgroundImage, -1);
                this.editor.putString(Constants.customBackgroundImage, intent.getData().toString());
                this.editor.commit();
            }
        }
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        finish();
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        return true;
    }

    /**
     * Returns a copy of the bitmap with corners rounded by radius i pixels. It draws an opaque
     * rounded-rect mask, then draws the source with SRC_IN so pixels survive only inside the mask
     * and the corners stay transparent.
     */
    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, int i) {
        Bitmap createBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF rectF = new RectF(rect);
        float f = (float) i;
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        // Only the mask's alpha matters to SRC_IN; its colour never shows in the result.
        paint.setColor(-12434878);
        canvas.drawRoundRect(rectF, f, f, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return createBitmap;
    }

    /**
     * Shows the chosen built-in background as the wallpaper row's icon. The thumbnail is 2 px
     * smaller than the wallpaper drawable in each dimension, so a 100x80 drawable gives a 98x78
     * thumbnail with 14 px corners.
     */
    private void updateWalpaper() {
        try {
            ImageView imageView = (ImageView) this.chatSettingsList.findViewById(1).findViewById(R.id.chatsetting_item_icon);
            Bitmap decodeResource = BitmapFactory.decodeResource(getResources(), R.drawable.wallpaper);
            int width = decodeResource.getWidth() - 2;
            int height = decodeResource.getHeight() - 2;
            // decodeResource returns null when the stored id can't be decoded, and the default
            // board image is used instead.
            Bitmap decodeResource2 = BitmapFactory.decodeResource(getResources(), this.sharedPreferences.getInt(Constants.backgroundImageThumbnail, 0));
            if (decodeResource2 == null) {
                decodeResource2 = BitmapFactory.decodeResource(getResources(), R.drawable.bg_chat_board_main);
            }
            imageView.setImageDrawable(new BitmapDrawable(getResources(), getRoundedCornerBitmap(Bitmap.createScaledBitmap(decodeResource2, width, height, false), 14)));
        } catch (Exception unused) {
        }
    }

    /**
     * Shows the picked image as the wallpaper row's icon. An empty stored URI falls through to the
     * default board image below. If the image can't be loaded, the icon is set to null, and an
     * exception in the outer block returns with no fallback.
     */
    private void updateCustomWalpaper() {
        Bitmap bitmap;
        ImageView imageView;
        try {
            imageView = (ImageView) this.chatSettingsList.findViewById(1).findViewById(R.id.chatsetting_item_icon);
            String string = this.sharedPreferences.getString(Constants.customBackgroundImage, "");
            if (!string.isEmpty()) {
                BitmapDrawable bitmapDrawable = null;
                if (!TextUtils.isEmpty(string)) {
                    Uri parse = Uri.parse(string);
                    try {
                        bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), parse);
                    } catch (Exception e) {
                        e.printStackTrace();
                        bitmap = null;
                    }
                    if (bitmap != null) {
                        Bitmap decodeResource = BitmapFactory.decodeResource(getResources(), R.drawable.wallpaper);
                        // Rounding happens before rotation, so a 90 or 270 degree turn swaps the
                        // sides: 98x78 becomes 78x98.
                        Bitmap roundedCornerBitmap = getRoundedCornerBitmap(Bitmap.createScaledBitmap(bitmap, decodeResource.getWidth() - 2, decodeResource.getHeight() - 2, false), 14);
                        try {
                            // Rotate the thumbnail according to the image's EXIF orientation
                            String realPathFromURI = getRealPathFromURI(this, Uri.parse(string));
                            // The path is null when the provider has no readable _data column, and
                            // the thumbnail is then left unrotated.
                            if (realPathFromURI != null) {
                                ExifInterface exifInterface = new ExifInterface(realPathFromURI);
                                // EXIF values 3, 6 and 8 map to 180, 90 and 270 degrees clockwise.
                                // Mirrored values and a missing tag (0) leave the image as is.
                                int attributeInt = exifInterface.getAttributeInt("Orientation", 0);
                                if (attributeInt == 3) {
                                    roundedCornerBitmap = rotateImage(roundedCornerBitmap, 180.0f);
                                } else if (attributeInt == 6) {
                                    roundedCornerBitmap = rotateImage(roundedCornerBitmap, 90.0f);
                                } else if (attributeInt == 8) {
                                    roundedCornerBitmap = rotateImage(roundedCornerBitmap, 270.0f);
                                }
                            }
                        } catch (IOException e2) {
                            e2.printStackTrace();
                        }
                        bitmapDrawable = new BitmapDrawable(getResources(), roundedCornerBitmap);
                    }
                }
                imageView.setImageDrawable(bitmapDrawable);
                return;
            }
        } catch (Exception e3) {
            e3.printStackTrace();
            return;
        }
        try {
            Bitmap decodeResource2 = BitmapFactory.decodeResource(getResources(), R.drawable.wallpaper);
            imageView.setImageDrawable(new BitmapDrawable(getResources(), getRoundedCornerBitmap(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.bg_chat_board_main), decodeResource2.getWidth() - 2, decodeResource2.getHeight() - 2, false), 14)));
        } catch (Exception unused) {
        }
    }

    /**
     * Returns a new bitmap rotated by f degrees, with filtering on. Its bounds are resized to fit
     * the rotated image.
     */
    public static Bitmap rotateImage(Bitmap bitmap, float f) {
        Matrix matrix = new Matrix();
        matrix.postRotate(f);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static int getOrientation(Context context, Uri uri) {
        Cursor query = context.getContentResolver().query(uri, new String[]{"orientation"}, null, null, null);
        // Returns -1 unless exactly one row comes back.
        if (query == null) {
            return -1;
        }
        try {
            if (query.getCount() != 1) {
                return -1;
            }
            query.moveToFirst();
            return query.getInt(0);
        } finally {
            query.close();
        }
    }

    /**
     * Looks up the file path in the provider's _data column. Any failure, including an empty
     * cursor, is caught and yields null. The cursor is closed in every case.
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
