/*
 * Builds the user's own nearby-chat profile screen. It shows a collapsing header with the name,
 * number and avatar taken from shared preferences, icons that lead to the map, requests, photo and
 * promotion screens, a privacy switch, and a list of recent nearby chats. onCreate reads the
 * stored flags and wires every listener. A CursorLoader keyed by QUERY_ID feeds the list adapter
 * and is restarted on each resume and after a context-menu delete. onResume reloads the saved
 * promotion JSON, whose description and photo count decide whether the map and promote icons open
 * directly or show a prompt first. The privacy switch saves its new value, sends every stored flag
 * to the web service, and rolls back on error.
 */
package com.dalnelin.chatmessenger.ui;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.dalnelin.chatmessenger.R;
import com.dalnelin.chatmessenger.datacontainers.NeeoChatProvider;
import com.dalnelin.chatmessenger.datacontainers.NeeoContactsProvider;
import com.dalnelin.chatmessenger.models.FriendRequestEvent;
import com.dalnelin.chatmessenger.models.NearbyAccountRequest;
import com.dalnelin.chatmessenger.models.PromotionDataRequest;
import com.dalnelin.chatmessenger.retrofitnetwork.WebResponse;
import com.dalnelin.chatmessenger.retrofitnetwork.WebServices;
import com.dalnelin.chatmessenger.retrofitnetwork.WebServicesFactory;
import com.dalnelin.chatmessenger.ui.activities.AddDescriptionActivity;
import com.dalnelin.chatmessenger.ui.activities.AddPhotosNearbyActivity;
import com.dalnelin.chatmessenger.ui.adapters.RecentChatHistoryRVAdapter;
import com.dalnelin.chatmessenger.ui.chatBoard.NeeoChatBoardActivity;
import com.dalnelin.chatmessenger.ui.customViews.ContextMenuRecyclerView;
import com.dalnelin.chatmessenger.ui.customViews.CustomGroupDetailCollapseLayout.HeaderViewContactDetail;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own click listener for list rows, loader callbacks for the recent-chat cursor, and
 * app bar offset listener for the collapsing header.
 */
public class NearbyProfileActivity extends AppCompatActivity implements View.OnClickListener
        , LoaderManager.LoaderCallbacks<Cursor>
        , AppBarLayout.OnOffsetChangedListener {
    private static final String TAG = NearbyProfileActivity.class.getSimpleName();
    /**
     * The two header views receive the same name and number; only the toolbar one has its
     * visibility switched by onOffsetChanged.
     */
    HeaderViewContactDetail toolbarHeaderView;
    HeaderViewContactDetail floatHeaderView;
    CollapsingToolbarLayout collapsingToolbarLayout;
    AppBarLayout appBarLayout;
    RecentChatHistoryRVAdapter chatHistoryRVAdapter;
    private TextView textViewName;
    private TextView textViewPhoneNo;
    private ImageView imageViewMap;
    private ImageView imageViewProfile;
    private ImageView imageViewRequests;

    ImageView btnPromote;

    private ImageView imageViewAddPhoto;
    private TextView textViewCount;
    /**
     * These flags are read once in onCreate and sent back unchanged in every privacy request, so
     * the request only ever changes the private-account value.
     */
    private boolean infoStatus;
    private boolean profileStatus;
    private boolean notificationStatus;
    private boolean mRestrictNearByChatStatus;
    private boolean isNearBy;
    private boolean isPrivateAccount;
    SharedPreferences.Editor editor;
    /**
     * Photo count from the saved promotion data, set in onResume. It stays 0 when no promotion
     * JSON is stored, and then the map and promote icons show the upload prompt instead of opening
     * directly.
     */
    private int userPhotosSize;
    String filteredString;
    /**
     * Context handed to the CursorLoader in onCreateLoader.
     */
    private Context context = this;
    /**
     * Loader id checked by all three loader callbacks; results for any other id are not given to
     * the adapter.
     */
    private int QUERY_ID = 111;
    private ProgressDialog progressDialog;
    ImageView btnprofileLock;
    RelativeLayout rLProfileLock;
    SharedPreferences preferences;
    RecyclerView recyclerView;
    AnimationDrawable nearbyIconAnimation;
    private String destinationNumber, uid, imageUrl;
    private boolean accountStatus;

    private SwitchCompat privacySwitch;
    /**
     * Set only while revertPrivacySwitch changes the switch, so the change listener returns early
     * instead of saving and sending the rolled-back value as a new request.
     */
    private boolean revertingPrivacy = false;
    private SharedPreferences mSharedPrefs;
    /**
     * Promotion description from onResume; an empty or null value counts as missing in the click
     * gates.
     */
    private String description;
    static final String[] PROJECTION = new String[]{
            "_id",
            "rcontact_name",
            "rcontact_jid",
            "rlast_message",
            "rmessage_timestamp",
            "rcontact_status",
            "rgroup_chat",
            "rroom_admin",
            "rroom_title",
    };
    /**
     * Newest message first, so the most recent nearby chat is at the top of the list.
     */
    static final String SORT_ORDER = "rmessage_timestamp DESC";

    /**
     * Starts false, so the first offset callback below full collapse hides the toolbar header and
     * flips this to true.
     */
    private boolean isHideToolbarView = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nearby_profile);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Nearby Chats");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.show();
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });


        textViewCount = (TextView) findViewById(R.id.textView_count);
        mSharedPrefs = getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
        editor = mSharedPrefs.edit();
        isNearBy = mSharedPrefs.getBoolean(Constants.isNearBy, false);
        isPrivateAccount = mSharedPrefs.getBoolean(Constants.isPrivateAccount, false);
        mRestrictNearByChatStatus = mSharedPrefs.getBoolean(Constants.isRestrictNearByChat, false);
        // The stored phone number serves as the account id in the settings request; an empty
        // default is passed through as it is.
        uid = mSharedPrefs.getString(Constants.phonenumber, "");
        infoStatus = mSharedPrefs.getBoolean(Constants.isShowInfo, false);
        profileStatus = mSharedPrefs.getBoolean(Constants.isProfileImage, false);
        notificationStatus = mSharedPrefs.getBoolean(Constants.isNotificationOn, false);
        // The avatar address ends with the stored phone number and is reused as the cache key in
        // refreshImageCache.
        imageUrl = "http://fstore.avatars.example//GetAvatar.ashx?uid=" + mSharedPrefs.getString(Constants.phonenumber, "");
        // A "YES" flag means the avatar changed; drop the cached copy once
        if (mSharedPrefs.getString("NO", "").equalsIgnoreCase("YES")) {
            refreshImageCache(imageUrl);
        }
        toolbarHeaderView = (HeaderViewContactDetail) findViewById(R.id.toolbar_header_view);
        floatHeaderView = (HeaderViewContactDetail) findViewById(R.id.float_header_view);
        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar_layout);
        collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        // A single space leaves the collapsing layout with a blank title; the header views show
        // the name instead.
        collapsingToolbarLayout.setTitle(" ");
        // Registers onOffsetChanged so the toolbar header follows the collapse state.
        appBarLayout.addOnOffsetChangedListener(this);

        imageViewProfile = (ImageView) findViewById(R.id.imageViewProfile);
        imageViewMap = (ImageView) findViewById(R.id.imageViewMap);
        imageViewRequests = (ImageView) findViewById(R.id.imageViewRequests);
        imageViewAddPhoto = (ImageView) findViewById(R.id.imageViewAddPhoto);
        textViewName = (TextView) findViewById(R.id.textView_name);
        textViewPhoneNo = (TextView) findViewById(R.id.textView_phoneNumber);
        btnPromote = (ImageView) findViewById(R.id.image_promote);
        btnprofileLock = (ImageView) findViewById(R.id.imageViewLock);
        rLProfileLock = (RelativeLayout) findViewById(R.id.rl_privacy_lock);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("updating...");
        // Not cancelable, so the dialog stays until the network callback in getAccountSettings
        // dismisses it.
        progressDialog.setCancelable(false);

        // The map icon's background must be an AnimationDrawable for this cast to succeed; it is
        // started in onStart and stopped in onStop.
        nearbyIconAnimation = (AnimationDrawable) imageViewMap.getBackground();
        // Tapping the lock icon only shows or hides the privacy panel; it does not change any
        // setting.
        btnprofileLock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rLProfileLock.getVisibility() == View.VISIBLE) {
                    rLProfileLock.setVisibility(View.GONE);
                } else {
                    rLProfileLock.setVisibility(View.VISIBLE);
                }
            }
        });

        privacySwitch = (SwitchCompat) findViewById(R.id.privacySwitch);
        // The initial state is set before the listener is attached, so restoring the stored value
        // does not send a request.
        if (isPrivateAccount) {
            privacySwitch.setChecked(true);
        } else {
            privacySwitch.setChecked(false);
        }
        privacySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean acc_status) {
                // Skips changes made by revertPrivacySwitch, so a rollback does not send another
                // request.
                if (revertingPrivacy) {
                    return;
                }
                // Both branches do the same steps with opposite values: show the dialog, save the
                // new value at once, then send the request. The saved value is what
                // revertPrivacySwitch undoes if the call fails.
                if (acc_status) {
                    progressDialog.show();
                    editor.putBoolean(Constants.isPrivateAccount, true);
                    editor.apply();
                    privacySwitch.setChecked(true);
                    getAccountSettings(uid, new NearbyAccountRequest(isNearBy, "0", notificationStatus,
                            infoStatus, profileStatus, true, mRestrictNearByChatStatus));
                } else {
                    progressDialog.show();
                    editor.putBoolean(Constants.isPrivateAccount, false);
                    editor.apply();
                    privacySwitch.setChecked(false);
                    getAccountSettings(uid, new NearbyAccountRequest(isNearBy, "0", notificationStatus,
                            infoStatus, profileStatus, false, mRestrictNearByChatStatus));
                }
            }
        });

        // Caches the avatar in memory and on disk and respects EXIF orientation; refreshImageCache
        // clears both caches for this address.
        DisplayImageOptions options;
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .displayer(new SimpleBitmapDisplayer())
                .build();
        ImageLoadingUtils.displayImage(imageUrl, imageViewProfile, options);

        textViewName.setText(mSharedPrefs.getString(Constants.editedName, ""));
        textViewPhoneNo.setText("+" + mSharedPrefs.getString(Constants.phonenumber, ""));
        // Both headers show the edited name and the number with a leading "+"; a stored number of
        // 12345 is shown as "+12345".
        toolbarHeaderView.bindTo(mSharedPrefs.getString(Constants.editedName, ""), "+" + mSharedPrefs.getString(Constants.phonenumber, ""));
        floatHeaderView.bindTo(mSharedPrefs.getString(Constants.editedName, ""), "+" + mSharedPrefs.getString(Constants.phonenumber, ""));

        // The map opens directly only if a description exists and at least one photo is saved.
        // Otherwise a prompt appears, and its Skip button still opens the map after closing.
        findViewById(R.id.cl_nearby).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(description) && userPhotosSize >= 1) {
                    Intent i = new Intent(NearbyProfileActivity.this, NearbyMapActivity.class);
                    startActivity(i);
                } else {
                    final AlertDialog alertDialog = new AlertDialog.Builder(NearbyProfileActivity.this).create();
                    LayoutInflater mLayoutInflate = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    final View mView = mLayoutInflate.inflate(R.layout.near_by_me_dialog, null);
                    alertDialog.setView(mView);
                    Button btnSkip = (Button) mView.findViewById(R.id.skipBtn);
                    Button btnUpload = (Button) mView.findViewById(R.id.button_uploadNow);
                    btnSkip.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog.dismiss();
                            Intent i = new Intent(NearbyProfileActivity.this, NearbyMapActivity.class);
                            startActivity(i);
                        }
                    });
                    btnUpload.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog.dismiss();
                            // Routes to the first missing item. With no description and no photos,
                            // the description screen opens with ADD_IMAGE true. With a description
                            // but 0 photos, the photo screen opens. With both present, nothing
                            // happens.
                            if (TextUtils.isEmpty(description) || userPhotosSize < 1) {
                                if (TextUtils.isEmpty(description)) {
                                    Intent i = new Intent(NearbyProfileActivity.this, AddDescriptionActivity.class);
                                    if (userPhotosSize < 1) {
                                        i.putExtra("ADD_IMAGE", true);
                                    }
                                    startActivity(i);
                                } else if (userPhotosSize < 1) {
                                    Intent i = new Intent(NearbyProfileActivity.this, AddPhotosNearbyActivity.class);
                                    startActivity(i);
                                }
                            }
                        }
                    });
                    alertDialog.show();
                }
            }
        });
        // Clears the stored unread count before opening the requests screen. The badge keeps its
        // old visibility until updateNotificationCount runs, so FragPos still reflects the count
        // before the reset: 1 if the badge was shown, 0 if not.
        imageViewRequests.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor editor = mSharedPrefs.edit();
                editor.putInt(Constants.unReadCount, 0);
                editor.commit();
                Intent i = new Intent(NearbyProfileActivity.this, NearbyRequestsActivity.class);
                if (textViewCount.getVisibility() == View.VISIBLE) {
                    i.putExtra("FragPos", 1);
                } else {
                    i.putExtra("FragPos", 0);
                }
                startActivity(i);
            }
        });
        imageViewAddPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(NearbyProfileActivity.this, AddPhotosNearbyActivity.class);
                startActivity(i);
            }
        });
        // Uses the same description-and-photo gate as the map tile, but here Skip is relabeled
        // Cancel and only closes the prompt, so the ads screen cannot be reached until both are
        // present.
        btnPromote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(description) && userPhotosSize >= 1) {
                    Intent i = new Intent(NearbyProfileActivity.this, AddsManagerActivity.class);
                    startActivity(i);
                } else {
                    final AlertDialog alertDialog = new AlertDialog.Builder(NearbyProfileActivity.this).create();
                    LayoutInflater mLayoutInflate = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    final View mView = mLayoutInflate.inflate(R.layout.near_by_me_dialog, null);
                    alertDialog.setView(mView);
                    Button btnSkip = (Button) mView.findViewById(R.id.skipBtn);
                    btnSkip.setText("Cancel");
                    Button btnUpload = (Button) mView.findViewById(R.id.button_uploadNow);
                    btnSkip.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog.dismiss();
                        }
                    });
                    btnUpload.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog.dismiss();
                            // Same routing as the map prompt: the description screen first,
                            // flagged with ADD_IMAGE when photos are also missing, otherwise the
                            // photo screen.
                            if (TextUtils.isEmpty(description) || userPhotosSize < 1) {
                                if (TextUtils.isEmpty(description)) {
                                    Intent i = new Intent(NearbyProfileActivity.this, AddDescriptionActivity.class);
                                    if (userPhotosSize < 1) {
                                        i.putExtra("ADD_IMAGE", true);
                                    }
                                    startActivity(i);
                                } else if (userPhotosSize < 1) {
                                    Intent i = new Intent(NearbyProfileActivity.this, AddPhotosNearbyActivity.class);
                                    startActivity(i);
                                }
                            }
                        }
                    });
                    alertDialog.show();

                }
            }
        });
        // Adds the same press effect drawable as a foreground to each tappable icon.
        imageViewMap.setForeground(ContextCompat.getDrawable(this, R.drawable.btn_audio_play_effect));
        imageViewRequests.setForeground(ContextCompat.getDrawable(this, R.drawable.btn_audio_play_effect));
        btnPromote.setForeground(ContextCompat.getDrawable(this, R.drawable.btn_audio_play_effect));
        imageViewAddPhoto.setForeground(ContextCompat.getDrawable(this, R.drawable.btn_audio_play_effect));
        btnprofileLock.setForeground(ContextCompat.getDrawable(this, R.drawable.btn_audio_play_effect));
        getSupportLoaderManager().initLoader(QUERY_ID, null, this);
        preferences = getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
        // The adapter starts with no cursor; rows appear once onLoadFinished swaps the loaded
        // cursor in.
        chatHistoryRVAdapter = new RecentChatHistoryRVAdapter(this, null);
        chatHistoryRVAdapter.setIsNearByMe(1);
        chatHistoryRVAdapter.setOnClickListener(this);
        chatHistoryRVAdapter.setFilteredString(filteredString);
        recyclerView = (RecyclerView) findViewById(R.id.recentChatRecyclerView);
        // Nested scrolling is turned off for the list inside the collapsing layout.
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(chatHistoryRVAdapter);
        // Long-pressing a row opens the menu built in onCreateContextMenu and handled in
        // onContextItemSelected.
        registerForContextMenu(recyclerView);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.recycler_divider));
        recyclerView.addItemDecoration(dividerItemDecoration);

    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        // Starts the map icon animation one second after the activity becomes visible, unless it
        // is already running.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!nearbyIconAnimation.isRunning()) {
                    nearbyIconAnimation.start();
                }
            }
        }, 1000);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Balances the registration in onStart, so chat events are received only while the screen
        // is visible.
        EventBus.getDefault().unregister(this);
        try {
            if (nearbyIconAnimation != null && nearbyIconAnimation.isRunning()) {
                nearbyIconAnimation.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-queries on every resume, so chats added or removed from other screens show up when
        // the user returns.
        getSupportLoaderManager().restartLoader(QUERY_ID, null, this);
        updateNotificationCount();
        Gson gson = new Gson();
        String json = mSharedPrefs.getString(Constants.promotionData, "");
        // An empty string means no promotion data is saved. In that case, or when the image list
        // is null, description and userPhotosSize keep their earlier values.
        if (!json.equalsIgnoreCase("")) {
            PromotionDataRequest promotionDataRequest = gson.fromJson(json, PromotionDataRequest.class);
            if (promotionDataRequest != null) {
                description = promotionDataRequest.getDescription();
                if (promotionDataRequest.getImagesXml() != null) {
                    userPhotosSize = promotionDataRequest.getImagesXml().size();
                }
            }
        }
    }

    /**
     * Shows the stored unread request count on the badge. A count of 3 shows "3"; a count of 0 or
     * less hides the badge as INVISIBLE, which keeps its space in the layout.
     */
    public void updateNotificationCount() {
        int unreadCount = mSharedPrefs.getInt(Constants.unReadCount, 0);
        if (unreadCount > 0) {
            textViewCount.setVisibility(View.VISIBLE);
            textViewCount.setText(unreadCount + "");
        } else {
            textViewCount.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Queries the nearby recent-chats provider with the projection and selection defined in
     * RecentChatFragment's query class, newest first.
     */
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        final String selection = RecentChatFragment.NeeoRecentsContactsQuery.SELECTION_ALL;
        NeeoLogger.LogError(TAG, "onloaderStart");
        if (id == QUERY_ID) {
            return new CursorLoader(
                    context,
                    NeeoContactsProvider.NEARBY_RECENT_CONTENT_URI,
                    RecentChatFragment.NeeoRecentsContactsQuery.PROJECTION,
                    selection,
                    null,
                    SORT_ORDER
            );
        }
        return null;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        if (loader.getId() == QUERY_ID) {
            // Hands the new cursor to the adapter, which refreshes the rows.
            chatHistoryRVAdapter.swapCursor(data);
        }
        NeeoLogger.LogError(TAG, "onLoadFinished" + data.getCount());
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        NeeoLogger.LogError(TAG, "onLoaderReset");
        // Detaches the cursor from the adapter when the loader releases it.
        if (loader.getId() == QUERY_ID) {
            chatHistoryRVAdapter.swapCursor(null);
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.recents_contextual_menu, menu);
        // The shared recents menu is reused here with its add-to-contact item hidden.
        MenuItem item = menu.findItem(R.id.item_add_to_contact);
        item.setVisible(false);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // The menu info holds the adapter position of the long-pressed row; the adapter returns
        // the cursor for that row.
        ContextMenuRecyclerView.RecyclerContextMenuInfo info = (ContextMenuRecyclerView.RecyclerContextMenuInfo) item.getMenuInfo();
        ArrayList<String> jid = new ArrayList<>();
        ArrayList<String> id = new ArrayList<>();
        Object obj = chatHistoryRVAdapter.getItem(info.position);
        // With no row at that position, the event goes to the default handling.
        if (obj == null) return super.onContextItemSelected(item);
        Cursor cur = (Cursor) obj;
        String string_jid = cur.getString(cur.getColumnIndex("rcontact_jid"));
        long _id = cur.getLong(cur.getColumnIndex("_id"));
        // Only the delete item is handled here; every other item returns the default result before
        // anything is removed.
        switch (item.getItemId()) {
            case R.id.item_delete:
                jid.add(String.valueOf(string_jid));
                id.add(String.valueOf(_id));
                break;
            default:
                return super.onContextItemSelected(item);
        }
        String mSelectionClauseJid = null;
        String mSelectionClauseId = null;
        String[] mSelectionArgsJid = jid.toArray(new String[jid.size()]);
        String[] mSelectionArgsId = id.toArray(new String[id.size()]);
        // Remove media files stored for the deleted chat
        for (String s : mSelectionArgsJid) {
            // For each chat being deleted, the stored media paths are looked up, and each
            // non-empty path that still exists on disk is deleted.
            ArrayList<String> mediaUris = NeeoUtils.getMediaListToDelete(getContentResolver(), s, 1);
            for (String string : mediaUris) {
                if (!TextUtils.isEmpty(string)) {
                    File file = new File(string);
                    if (file.exists()) {
                        file.delete();
                    }
                }
            }
        }
        // The id and jid lists are passed as selection arguments behind placeholders, so the
        // values are bound rather than written into the clause text.
        if (mSelectionArgsId.length > 0) {
            mSelectionClauseId = "_id IN (" + NeeoUtils.makePlaceholders(mSelectionArgsId.length) + ")";
        } else {
            mSelectionArgsId = null;
        }
        if (mSelectionArgsJid.length > 0) {
            // The is_nearby_me condition limits the message delete to this jid's nearby chat only.
            mSelectionClauseJid = "jid IN (" + NeeoUtils.makePlaceholders(mSelectionArgsJid.length) + ") AND is_nearby_me='1'";
        } else {
            mSelectionArgsJid = null;
        }
        // Deletes the chat's messages first, then its row in the recent list, then re-queries so
        // the row disappears.
        getContentResolver().delete(NeeoChatProvider.CONTENT_URI, mSelectionClauseJid, mSelectionArgsJid);
        getContentResolver().delete(NeeoContactsProvider.NEARBY_RECENT_CONTENT_URI, mSelectionClauseId, mSelectionArgsId);
        getSupportLoaderManager().restartLoader(QUERY_ID, null, this);
        return true;
    }

    /**
     * Runs on the main thread, so the badge can be updated directly; events without a uid are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewMessageEvent(FriendRequestEvent event) {
        if (event.getUid() != null) {
            try {
                NeeoLogger.LogError("NearbyMapActivity", "Request accepted" + event.getUid());
                updateNotificationCount();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Called by the adapter when a row is tapped. If the row shows an unread counter, notification
     * 0 is cancelled. The chat board then opens as a one-to-one nearby chat with the row's jid and
     * name. Any exception is printed and swallowed, so a bad row opens nothing.
     */
    @Override
    public void onClick(View v) {
        try {
            TextView referenceNum = (TextView) v.findViewById(R.id.recent_unread_counter_text);
            if (referenceNum.getVisibility() == View.VISIBLE && !referenceNum.getText().equals("")) {
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.cancel(0);
            }
            int itemPosition = recyclerView.getChildLayoutPosition(v);
            Cursor cursor = chatHistoryRVAdapter.getCursor();
            // Stops when there is no cursor or the row position is not in it; for example, a
            // detached view gives -1, and moving to -1 fails.
            if (cursor == null || !cursor.moveToPosition(itemPosition)) return;
            final String isGroup = cursor.getString(cursor.getColumnIndex("rgroup_chat"));
            final String contactJid = cursor.getString(cursor.getColumnIndex("rcontact_jid"));
            final String name = cursor.getString(cursor.getColumnIndex("rcontact_name"));
            final Intent i = new Intent(this, NeeoChatBoardActivity.class);
            i.putExtra("IS_MUC_CHAT", false);
            i.putExtra("JID", contactJid);
            i.putExtra("IS_NEAR_BY_ME", true);
            i.putExtra("NAME", name);
            this.startActivity(i);
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes "NO" back and commits before evicting, so the cache is cleared once per "YES" flag.
     * It then removes the avatar from the loader's memory and disk caches, so the next display
     * fetches it again.
     */
    public void refreshImageCache(String imgURL) {
        editor.putString("NO", "NO");
        editor.commit();
        MemoryCacheUtils.removeFromCache(imgURL, ImageLoader.getInstance().getMemoryCache());
        DiskCacheUtils.removeFromCache(imgURL, ImageLoader.getInstance().getDiskCache());
    }

    /**
     * Sends the current nearby account settings for the given phone number. The progress dialog
     * is dismissed, and the privacy switch is restored if the request does not succeed.
     */
    private void getAccountSettings(String phonenumber, NearbyAccountRequest nearbyAccountRequest) {
        Gson gson = new Gson();
        NeeoLogger.LogError(TAG, gson.toJson(nearbyAccountRequest));
        WebServices service = WebServicesFactory.createService(WebServices.class);
        // The dialog is dismissed on any HTTP response, including error codes, and on failure. The
        // preference saved earlier is restored on an error code or a failure.
        service.sendNearbySettings(phonenumber, nearbyAccountRequest).enqueue(new Callback<WebResponse<Object>>() {
            @Override
            public void onResponse(Call<WebResponse<Object>> call, final Response<WebResponse<Object>> response) {
                try {
                    int code = response.code();
                    progressDialog.dismiss();
                    // Any non-2xx code counts as a failure and rolls back the switch and the saved
                    // preference.
                    if (!response.isSuccessful()) {
                        revertPrivacySwitch();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<WebResponse<Object>> call, Throwable t) {
                progressDialog.dismiss();
                revertPrivacySwitch();
            }
        });
    }

    /**
     * The change listener has already set the switch to the requested value, so inverting it gives
     * the value from before. For example, turning privacy on and then failing gives false: the
     * saved value returns to false and the switch is unchecked, while revertingPrivacy keeps the
     * listener from sending a new request.
     */
    private void revertPrivacySwitch() {
        boolean previous = !privacySwitch.isChecked();
        editor.putBoolean(Constants.isPrivateAccount, previous);
        editor.apply();
        revertingPrivacy = true;
        privacySwitch.setChecked(previous);
        revertingPrivacy = false;
        Toast.makeText(this, "Unable to update privacy setting", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Show the toolbar header only when the app bar is fully collapsed
        final int maxScroll = appBarLayout.getTotalScrollRange();
        // With a total scroll range of 300, an offset of -300 gives 1.0 and shows the header,
        // while -150 gives 0.5 and hides it. The flag flips on each change, so visibility is set
        // only when crossing full collapse. If the range and offset are both 0, the result is NaN,
        // no comparison holds, and nothing changes.
        final float percentage = (float) Math.abs(verticalOffset) / (float) maxScroll;
        if (percentage == 1f && isHideToolbarView) {
            toolbarHeaderView.setVisibility(View.VISIBLE);
            isHideToolbarView = !isHideToolbarView;
        } else if (percentage < 1f && !isHideToolbarView) {
            toolbarHeaderView.setVisibility(View.GONE);
            isHideToolbarView = !isHideToolbarView;
        }
    }
}
