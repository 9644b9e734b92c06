/*
 * Shows the profile of a nearby user, built from intent extras, and lets the viewer block or
 * unblock, message, call or video call that user. onCreate copies the extras into a NearbyResponse
 * and sets up the toolbar. initializeViews then wires the click handlers, prepares the XMPP
 * service intent and connection, reads the stored blocked list, and starts the avatar load and the
 * promotion request. The promotion response fills the description and cuts the image paths into
 * pages of five for the view pager, while also collecting them in imagePathAll for the full
 * gallery. Block changes go through ContactBlockerTask, which needs the service adapter that
 * exists only after the window has gained focus and the service has connected; isUserBlocked is
 * the shared state that the block label, the confirmation dialogs and the call actions all branch
 * on.
 */
package com.dalnelin.chatmessenger.ui;

import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dalnelin.chatmessenger.models.NearbyResponse;
import com.dalnelin.chatmessenger.models.NearbyUserProfilePromotionResponse;
import com.dalnelin.chatmessenger.models.NearbyUserPromoResponse;
import com.dalnelin.chatmessenger.retrofitnetwork.WebServices;
import com.dalnelin.chatmessenger.retrofitnetwork.WebServicesFactory;
import com.dalnelin.chatmessenger.service.IXMPPChatService;
import com.dalnelin.chatmessenger.service.XMPPService;
import com.dalnelin.chatmessenger.ui.InfoPackage.Interfaces.NearbyHeaderListerner;
import com.dalnelin.chatmessenger.ui.adapters.NearByImagesAdapter;
import com.dalnelin.chatmessenger.ui.chatBoard.NeeoChatBoardActivity;
import com.dalnelin.chatmessenger.ui.customViews.CustomGroupDetailCollapseLayout.NearByHeaderView;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.customui.imageprocessing.imageprocessors.NativeImageProcessor;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own listener for the gallery adapter, both header views and the app bar offset.
 * CallNearByUser, MessageNearByUser and VideoCallNearByUser are the header callbacks that start
 * contact with the profile owner.
 */
public class NearByUserProfile extends AppCompatActivity implements NearByImagesAdapter.CallBackListernerGallery, NearbyHeaderListerner, AppBarLayout.OnOffsetChangedListener {

    private Unbinder unbinder;
    public static NearByUserProfile newInstance(String param1, String param2) {
        NearByUserProfile fragment = new NearByUserProfile();
        return fragment;
    }

    /**
     * Assigned in initializeViews before registerXMPPService runs, because
     * changedBlockUnBlockText, called at the end of registerXMPPService, reads the blocked-user
     * list from it.
     */
    SharedPreferences preferences;
    @BindView(R.id.tv_address) TextView tvAddress;
    @BindView(R.id.map_loc) ImageView mapLoc;
    @BindView(R.id.tv_user_desc) TextView tvUserDesc;
    @BindView(R.id.tv_block) TextView tv_block;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.toolbar_header_view)
    NearByHeaderView toolbarHeaderView;
    @BindView(R.id.float_header_view)
    NearByHeaderView floatHeaderView;
    @BindView(R.id.photos_viewpager)
    ViewPager imagesViewsPager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.iv_near_profile)
    ImageView rlProfile;
    @BindView(R.id.iv_fvt_image)
    ImageView favUserImage;
    @BindView(R.id.btn_view_all_gallery)
    Button btnViewAllGallery;
    @BindView(R.id.ll_images)
    ConstraintLayout ll_images;


    /**
     * Built in onCreate from intent extras and kept for the life of the screen. sendMessage and
     * the call handlers read its status and privacy flag, and a successful accept sets its status
     * to 1.
     */
    NearbyResponse nearbyResponse;
    /**
     * The viewer's own id, read from preferences with an empty-string default. It is passed as the
     * first argument of acceptFriendRequest, with the profile owner's uid as the second.
     */
    private String uid;
    /**
     * Created by getPromotionUserData; the accept-request callbacks dismiss this same dialog
     * rather than one of their own.
     */
    ProgressDialog progressDialog;
    /**
     * Every image path in response order, which is what lets favImageIndex index into it. The
     * whole list is handed to the gallery screen.
     */
    ArrayList<String> imagePathAll = new ArrayList<>();
    /**
     * Not reassigned anywhere in this class, so the service intent data built from it ends in "1".
     */
    Boolean isNearByMe = true;
    /**
     * The profile owner's uid plus "@" and the chat host. It is used as the service intent data,
     * as the entry sent to the block task and stored in the nearby blocked list, and as the
     * adapter's contact.
     */
    private String contactJID;
    private String prefBlockedUsers;
    /**
     * False until changedBlockUnBlockText finds the owner's uid in the stored list or a block task
     * succeeds; a successful unblock sets it back to false.
     */
    private boolean isUserBlocked;
    private ServiceConnection mServiceConnection;
    /**
     * Written on the main thread in onServiceConnected and read on the AsyncTask's worker thread
     * in ContactBlockerTask.doInBackground.
     */
    private XMPPChatServiceAdapter mServiceAdapter;
    /**
     * Carries contactJID plus the nearby flag as its data URI, and a fixed action. The same intent
     * is reused for every bind.
     */
    private Intent mServiceIntent;

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Only builds the intent and the connection; the bind itself happens in onWindowFocusChanged.
     * It must run after contactJID and preferences are set, because the URI and the adapter both
     * use contactJID, and the trailing changedBlockUnBlockText call reads preferences.
     */
    private void registerXMPPService() {
        mServiceIntent = new Intent(this, XMPPService.class);
        // With contactJID "42@h" and isNearByMe true, the data becomes "42@h1".
        Uri data = Uri.parse(contactJID + (isNearByMe ? "1" : "0"));
        mServiceIntent.setData(data);
        mServiceIntent.setAction("com.dalnelin.chatmessenger.ui.XMPPSERVICE");
        mServiceConnection = new ServiceConnection() {
            public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                // mServiceAdapter stays null until this callback runs; ContactBlockerTask calls
                // it from doInBackground and reports a failed request while it is null. The
                // adapter is rebuilt on every connection.
                NearByUserProfile.this.mServiceAdapter = new XMPPChatServiceAdapter(IXMPPChatService.Stub.asInterface(iBinder), NearByUserProfile.this.contactJID);
                NearByUserProfile.this.mServiceAdapter.clearNotifications(NearByUserProfile.this.contactJID);
                NearByUserProfile.this.mServiceAdapter.isServiceAuthenticated();
            }

            public void onServiceDisconnected(ComponentName componentName) {
            }
        };


        /*On load read stored blocked nearby users and set UI*/
        changedBlockUnBlockText();
    }



    /**
     * Maps each page index to at most five image paths. It is filled by
     * setUserViewsAfterGetPromotionData and handed to NearByImagesAdapter; more than one page
     * makes the tab indicator visible.
     */
    private Map<Integer, List<String>> images = new HashMap<>();
    /**
     * Starts false. onOffsetChanged flips it on each transition, so setVisibility on
     * toolbarHeaderView runs only when the collapsed or expanded state actually changes.
     */
    private boolean isHideToolbarView = false;
    /**
     * Position of the featured image in imagePathAll; it stays 0 when no image is flagged as
     * featured.
     */
    private int favImageIndex=0;

    /**
     * ButterKnife.bind has to come before initializeViews, which touches the bound fields. Missing
     * extras leave the strings null, the booleans false and the status 0.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promotion_near_by_profile);
        unbinder = ButterKnife.bind(this);

        if (getIntent() != null){
            nearbyResponse = new NearbyResponse();
            nearbyResponse.setUid(getIntent().getStringExtra("UID"));
            nearbyResponse.setShowProfileImage(getIntent().getBooleanExtra("ShowProfileImage",false));
            nearbyResponse.setName(getIntent().getStringExtra("Name"));
            nearbyResponse.setLatitude(getIntent().getStringExtra("Latitude"));
            nearbyResponse.setLongitude(getIntent().getStringExtra("Longtitude"));
            nearbyResponse.setPrivateAccount(getIntent().getBooleanExtra("isPrivateAccount",false));
            nearbyResponse.setStatus(getIntent().getIntExtra("Status",0));
        }

        // The toolbar is set up first so the action bar exists. initializeViews then relies on
        // nearbyResponse having been filled from the intent above.
        initializeToolBar();
        initializeViews(nearbyResponse);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Gaining focus binds; the binding is kept while dialogs take the focus and is
            // released in onDestroy. mServiceIntent and mServiceConnection are created from
            // onCreate through registerXMPPService, which runs before the window can first gain
            // focus.
            bindXMPPService();
        }
    }


    /**
     * Unbinding a connection that is not currently bound throws IllegalArgumentException.
     * Swallowing it makes a destroy without a prior bind harmless.
     */
    private void unbindXMPPService(){
        try {
            unbindService(mServiceConnection);
        } catch (IllegalArgumentException e) {
            // service was not bound
        }
    }

    /**
     * BIND_AUTO_CREATE creates the service if it is not running. The connection's
     * onServiceConnected then builds mServiceAdapter, which the block task needs.
     */
    private void bindXMPPService() {
        bindService(mServiceIntent, mServiceConnection, BIND_AUTO_CREATE);
    }

    /**
     * getSupportActionBar returns the toolbar just installed by setSupportActionBar. The
     * navigation arrow routes to onBackPressed, so it behaves like the system back key.
     */
    private void initializeToolBar(){
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.show();
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * The order matters here: preferences and contactJID are set before registerXMPPService, which
     * reads both. The gallery button starts disabled and the image section hidden, and stay that
     * way until a promotion response brings at least one image.
     */
    private void initializeViews(final NearbyResponse nearbyResponse) {
        preferences = getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
        uid = preferences.getString(Constants.phonenumber, "");
        // Both header views get this activity as their NearbyHeaderListerner, which is how the
        // call, message and video actions reach the overrides further down.
        toolbarHeaderView.setReference(this);
        floatHeaderView.setReference(this);
        collapsingToolbarLayout.setTitle(" ");
        // Registers onOffsetChanged, which shows or hides the toolbar header as the app bar
        // collapses or expands.
        appBarLayout.addOnOffsetChangedListener(this);

        // For owner uid "42" this gives "42@" followed by the chat host. sendMessage builds the
        // JID extra in the same form, and changedBlockUnBlockText splits stored entries at "@" to
        // compare them with the uid.
        contactJID = nearbyResponse.getUid() + "@chat.messenger.example";

        btnViewAllGallery.setEnabled(false);
        ll_images.setVisibility(View.GONE);

        registerXMPPService();

        tv_block.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label is picked from isUserBlocked when the dialog opens. The positive
                // handler reads isUserBlocked again when pressed, so a task that finishes in
                // between changes which branch runs.
                final String blockOpName = (isUserBlocked) ? "unblock" : "block";
                final String dialogMesg = "Are you sure you want to " + blockOpName + " this contact ?";
                final AlertDialog.Builder alertDialogueBuilder = new AlertDialog.Builder(NearByUserProfile.this);
                alertDialogueBuilder.setTitle("Confirmation");
                alertDialogueBuilder.setMessage(dialogMesg);
                /*Block User Option*/
                alertDialogueBuilder.setPositiveButton(blockOpName, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // A task flag of false means block and true means unblock. The stored
                        // nearby blocked list is updated with the same flag at once, before the
                        // task reports its result.
                        if (!isUserBlocked) {
                            ArrayList<String> blockContactList = new ArrayList<String>();
                            blockContactList.add(contactJID);
                            new ContactBlockerTask(blockContactList, false).execute();
                            NeeoUtils.addToNearbyBlockedList(NearByUserProfile.this, contactJID, nearbyResponse.getName(), false);
                        } else {
                            /*UnBlock Operation*/
                            ArrayList<String> unblockContactList = new ArrayList<String>();
                            unblockContactList.add(contactJID);
                            new ContactBlockerTask(unblockContactList, true).execute();
                            NeeoUtils.addToNearbyBlockedList(NearByUserProfile.this, contactJID,nearbyResponse.getName(), true);
                        }
                    }
                });
                /*Negative Option*/
                alertDialogueBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                alertDialogueBuilder.show();
            }
        });
        // The button stays disabled until setUserViewsAfterGetPromotionData enables it, so this
        // click can only run once image paths exist.
        btnViewAllGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callGalleryActivity();
            }
        });

        // The featured image has no enabled check. A tap before any data arrives opens the gallery
        // with an empty list and index 0.
        favUserImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callGalleryImages();
            }
        });

        // Without an owner uid, neither the avatar nor the promotion data is requested.
        if (nearbyResponse != null) {
            if (nearbyResponse.getUid() != null) {
                String url = "http://files.example//GetAvatar.ashx?uid=" + nearbyResponse.getUid();
                Glide.with(this)
                        .load(url)
                        .placeholder(R.drawable.profile_icon)
                        .into(rlProfile);
                // The request runs asynchronously; its callback fills the description and the
                // gallery later, behind a non-cancelable progress dialog.
                getPromotionUserData(nearbyResponse.getUid());
            }
        }

        // Both header views show the same name and uid. onOffsetChanged toggles only
        // toolbarHeaderView; floatHeaderView keeps its visibility.
        toolbarHeaderView.bindTo(nearbyResponse.getName(), nearbyResponse.getUid());
        floatHeaderView.bindTo(nearbyResponse.getName(), nearbyResponse.getUid());

    }

    /**
     * The stored value is a comma-separated string of JIDs; each entry is cut at "@" and its first
     * part compared with the owner uid. For "11@h,42@h" and uid "42", the second entry matches,
     * isUserBlocked becomes true and the label switches to unblock. An empty preference returns at
     * once, leaving the default label and isUserBlocked false. An entry without "@" is compared
     * whole, and the method only ever sets the blocked state, never clears it.
     */
    private void changedBlockUnBlockText() {
        prefBlockedUsers = preferences.getString(Constants.BLOCKED_USERS_PREF_NAME, "");
        if (prefBlockedUsers.isEmpty()) {
            return;
        }

        String[] str_array = prefBlockedUsers.split(",");
        for (String str :str_array) {
            String[] JIDArray = str.split("@");
            String UID = JIDArray[0];
            if (nearbyResponse != null && nearbyResponse.getUid() != null) {
                if (nearbyResponse.getUid().equals(UID)){
                    isUserBlocked = true;
                    tv_block.setText(getResources().getString(R.string.unblock));
                }
            }
        }
    }

      /*Task to run in background for blocking a contact*/
      public class ContactBlockerTask extends AsyncTask<String, Void, String> {
        /**
         * The JIDs sent to BlockUser in one call. Every caller in this class passes a
         * single-element list holding contactJID, and the constructor replaces this initial list.
         */
        ArrayList<String> usersList = new ArrayList<>();
        /**
         * Built with the activity as context when the task object is created, which every caller
         * here does on the main thread from a dialog click.
         */
        ProgressDialog blockProgressDialog = new ProgressDialog(NearByUserProfile.this);
        /**
         * True asks for an unblock and false for a block. onPostExecute uses it to pick the new
         * label and toast.
         */
        boolean blockOrUnblock;

        public ContactBlockerTask(ArrayList<String> arrayList, boolean blockUblock) {
            this.usersList = arrayList;
            this.blockOrUnblock = blockUblock;
        }

        @Override
        protected void onPreExecute() {
            blockProgressDialog.setTitle("Please Wait..");
            blockProgressDialog.setMessage("Processing..");
            blockProgressDialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            // Returning "2" when the service has not connected yet makes onPostExecute show the
            // request-failed toast, without touching isUserBlocked or the label.
            if (mServiceAdapter == null) {
                return "2";
            }
            // Runs off the main thread. onPostExecute reads the result as "1" for success and "2"
            // for failure, and shows any other value as a no-internet toast.
            return mServiceAdapter.BlockUser(usersList, blockOrUnblock);
        }

        @Override
        protected void onPostExecute(String status) {
            // A null status makes equalsIgnoreCase throw inside the try, so the dialog is already
            // dismissed, the exception is printed and no toast appears.
            try {
                blockProgressDialog.dismiss();
                // Only a "1" result changes isUserBlocked and the label. An unblock puts the label
                // back to block, and a block switches it to unblock.
                if (status.equalsIgnoreCase("1")) {
                    if (blockOrUnblock) {
                        tv_block.setText(getResources().getString(R.string.block));
                         Toast.makeText(NearByUserProfile.this, getResources().getString(R.string.user_unblocked), Toast.LENGTH_SHORT).show();
                        isUserBlocked = false;
                    } else {
                        tv_block.setText(getResources().getString(R.string.unblock));
                        isUserBlocked = true;
                        Toast.makeText(NearByUserProfile.this, getResources().getString(R.string.user_blocked), Toast.LENGTH_SHORT).show();
                    }
                } else if (status.equalsIgnoreCase("2")) {
                    Toast.makeText(NearByUserProfile.this, getResources().getString(R.string.block_request_failed), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(NearByUserProfile.this, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends the full path list and the featured image's position together. Both come from the same
     * pass over the response, so the index points at that image's path.
     */
    private void callGalleryActivity() {
        Intent intent = new Intent(getApplicationContext(),NearByUserImageGallery.class);
        intent.putExtra("imagePathList",imagePathAll);
        intent.putExtra("favImagedIndex",favImageIndex);
        startActivity(intent);
    }

    private void setAddressText(NearbyResponse nearbyResponse){
        final double latitude = Double.valueOf(nearbyResponse.getLatitude());
        final double logitude = Double.valueOf(nearbyResponse.getLongitude());
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());

        String address = "";
        List<Address> addresses = null;
        try {
            addresses = geocoder.getFromLocation(latitude, logitude, 1);
            Address returnedAddress = addresses.get(0);
            for ( int i =0; i<=returnedAddress.getMaxAddressLineIndex();i++){
                address = returnedAddress.getAddressLine(i);
            }
            tvAddress.setText(address);
        } catch (Exception e){

        }
    }

    /**
     * The dialog is not cancelable, so the screen waits until a callback dismisses it. Retrofit's
     * enqueue runs the call in the background and on Android delivers onResponse and onFailure on
     * the main thread, which is why they can update views directly. A response without a body only
     * dismisses the dialog, and any exception while handling the body is printed and also
     * dismisses it.
     */
    private void getPromotionUserData(String uid) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("loading...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        WebServices apiService = WebServicesFactory.createService(WebServices.class);
        retrofit2.Call<NearbyUserPromoResponse> call = apiService.getPromotionByUserName(uid);
        call.enqueue(new Callback<NearbyUserPromoResponse>() {
            @Override
            public void onResponse(retrofit2.Call<NearbyUserPromoResponse> call, Response<NearbyUserPromoResponse> response) {
                try{
                    if (response != null && response.body() != null){
                        progressDialog.dismiss();
                        NearbyUserPromoResponse nearbyPromotionResponse = response.body();
                        List<NearbyUserProfilePromotionResponse.ProfileImage> imagesXml = nearbyPromotionResponse.getReturnValue().getImagesXml();

                        if (nearbyPromotionResponse != null &&
                                nearbyPromotionResponse.getReturnValue() != null ){
                            tvUserDesc.setText("" + nearbyPromotionResponse.getReturnValue().getDescription());
                        }

                        // The gallery section is revealed only when at least one image came back.
                        // An empty or missing list keeps the button disabled and the section
                        // hidden.
                        if (imagesXml != null && imagesXml.size() > 0){
                            setUserViewsAfterGetPromotionData(nearbyPromotionResponse,imagesXml);
                        }

                    } else {
                        progressDialog.dismiss();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(retrofit2.Call<NearbyUserPromoResponse> call, Throwable t) {
                progressDialog.dismiss();
                t.printStackTrace();
            }
        });
    }

    /**
     * Only called with a non-empty image list. Paths are appended to imagePathAll in response
     * order while the featured image is loaded into favUserImage; the same paths are then cut into
     * pages of five for the pager.
     */
    private void setUserViewsAfterGetPromotionData(NearbyUserPromoResponse nearbyPromotionResponse, List<NearbyUserProfilePromotionResponse.ProfileImage> imagesXml) {

        btnViewAllGallery.setEnabled(true);
        ll_images.setVisibility(View.VISIBLE);

        if (nearbyPromotionResponse != null &&
                nearbyPromotionResponse.getReturnValue() != null ){
            tvUserDesc.setText(nearbyPromotionResponse.getReturnValue().getDescription());
        }
        if (imagesXml != null){
            for (int i = 0; i < imagesXml.size(); i++) {
                imagePathAll.add(imagesXml.get(i).getImagePath());
                // If several images are flagged as featured, each is loaded in turn and the index
                // of the last one is kept.
                if (imagesXml.get(i).getFeaturedImage() == true){
                    Glide.with(this)
                            .load(imagesXml.get(i).getImagePath())
                            .error(getResources().getDrawable(R.drawable.user_notification_icon))
                            .into(favUserImage);
                    favImageIndex = i;
                }
            }

            // Split the image paths into pages of five
            int key = 0;
            // The inner loop always advances i five times and stores the list under key even after
            // the images run out, so the last page simply holds fewer paths. With 7 images, i from
            // 0 to 4 fills page 0 with five paths and i 5 and 6 fill page 1 with two. i then
            // reaches 10, the outer loop stops, and two pages remain.
            for (int i = 0; i < imagesXml.size();) {
                List<String> profileImageList = new ArrayList<>();
                for (int j = 5; j > 0; j--){
                    if (i < imagesXml.size())
                        profileImageList.add(imagesXml.get(i).getImagePath());
                    images.put(key,profileImageList);
                    i++;
                }
                key++;
            }
        }

        // The adapter gets the paged map and this activity as its gallery callback. The true flag
        // makes the tabs repopulate when the adapter's data changes.
        imagesViewsPager.setAdapter(new NearByImagesAdapter(this,images,this));
        tabLayout.setupWithViewPager(imagesViewsPager, true);

        // Five or fewer images give one page, so the tab indicator is hidden; six or more give at
        // least two pages and show it.
        if (images.size() > 1){
            tabLayout.setVisibility(View.VISIBLE);
        } else {
            tabLayout.setVisibility(View.GONE);
        }
    }


    public void getLoadStaticLocationMapUsingAPI(){
        String url = "https://maps.googleapis.com/maps/api/staticmap?zoom=17&size=480x250&markers=color:red|"+nearbyResponse.getLatitude()+","+nearbyResponse.getLongitude()+"&key=" +
                ""+ NativeImageProcessor.getEncryptedkey();
        Picasso.with(this).load(url).placeholder(R.drawable.pin_location).into(mapLoc);
    }

    /**
     * When the screen was opened with the fromRequest extra true, for a private account whose
     * status is not 1, the user is first asked to accept the request. Otherwise the chat board
     * opens directly. A successful accept sets the status to 1, so the next tap goes straight to
     * the chat.
     */
    private void sendMessage(){
        if (getIntent().getExtras() != null &&
                (getIntent().getExtras().getBoolean("fromRequest") &&  nearbyResponse.getStatus() != 1
                && nearbyResponse.isPrivateAccount() == true)){
            AlertDialog alertDialog = new AlertDialog.Builder(NearByUserProfile.this).create();
            alertDialog.setTitle("Chat Request Pending");
            alertDialog.setMessage("Accept to Continue.?");
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Accept",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            WebServices apiService = WebServicesFactory.createService(WebServices.class);
                            // The first argument is the viewer's own id from preferences, and the
                            // second is the profile owner's uid.
                            retrofit2.Call<ResponseBody> call = apiService.acceptFriendRequest(uid,nearbyResponse.getUid());
                            call.enqueue(new Callback<ResponseBody>() {
                                @Override
                                public void onResponse(@NonNull retrofit2.Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                                    try{
                                        // Only a successful response with a body sets the status
                                        // to 1 and shows the confirmation toast; other HTTP
                                        // results change nothing.
                                        if (response != null && response.body() != null && response.isSuccessful()){
                                            progressDialog.dismiss();
                                            nearbyResponse.setStatus(1);
                                            Toast.makeText(NearByUserProfile.this,"Chat Request Accept Successfully",Toast.LENGTH_SHORT).show();
                                        }
                                    }catch (Exception e){
                                        e.printStackTrace();
                                        progressDialog.dismiss();
                                        Toast.makeText(NearByUserProfile.this,""+e.getLocalizedMessage(),Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onFailure(retrofit2.Call<ResponseBody> call, Throwable t) {
                                    progressDialog.dismiss();
                                    t.printStackTrace();
                                    Toast.makeText(NearByUserProfile.this,""+t.getLocalizedMessage(),Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    });

            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Cancel",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

            alertDialog.show();

        } else {
            // Opens a one-to-one chat, not a group chat, with the owner's JID built the same way
            // as contactJID, and flags it as a nearby chat.
            Intent intent = new Intent(this, NeeoChatBoardActivity.class);
            intent.putExtra("IS_MUC_CHAT", false);
            intent.putExtra("JID", nearbyResponse.getUid() + "@chat.messenger.example");
            intent.putExtra("IS_NEAR_BY_ME", true);
            intent.putExtra("NAME",nearbyResponse.getName());
            startActivity(intent);
            // Called right after startActivity so that the slide animation applies to this
            // transition.
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }
    }
    /**
     * A blocked user first gets the unblock confirmation instead of the call; blockOpName is
     * always "unblock" here, because this branch runs only when isUserBlocked is true. Otherwise
     * the same pending-request check as sendMessage applies. Only when the check passes does the
     * flow reach the storage and audio permission check, with request code 112.
     */
    @Override
    public void CallNearByUser() {
        if (isUserBlocked){
            final String blockOpName = (isUserBlocked) ? "unblock" : "block";
            final String dialogMesg = "Are you sure you want to " + blockOpName + " this contact ?";
            final AlertDialog.Builder alertDialogueBuilder = new AlertDialog.Builder(NearByUserProfile.this);
            alertDialogueBuilder.setTitle("Confirmation");
            alertDialogueBuilder.setMessage(dialogMesg);
            /*Block User Option*/
            alertDialogueBuilder.setPositiveButton(blockOpName, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    if (!isUserBlocked) {
                        ArrayList<String> blockContactList = new ArrayList<String>();
                        blockContactList.add(NearByUserProfile.this.contactJID);
                        new ContactBlockerTask(blockContactList,false).execute();
                        NeeoUtils.addToNearbyBlockedList(NearByUserProfile.this, contactJID, nearbyResponse.getName(), false);
                    } else {
                        /*UnBlock Operation*/
                        ArrayList<String> unblockContactList = new ArrayList<String>();
                        unblockContactList.add(NearByUserProfile.this.contactJID);
                        new ContactBlockerTask(unblockContactList,true).execute();
                        NeeoUtils.addToNearbyBlockedList(NearByUserProfile.this, contactJID,nearbyResponse.getName(), true);
                    }
                }
            });
            /*Negative Option*/
            alertDialogueBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            alertDialogueBuilder.show();
        } else {
            if (getIntent().getExtras() != null &&
                    (getIntent().getExtras().getBoolean("fromRequest") &&  nearbyResponse.getStatus() != 1
                            && nearbyResponse.isPrivateAccount() == true)){
                // A successful accept sets the status to 1, so the next call tap skips this dialog
                // and reaches the permission check.
                AlertDialog alertDialog = new AlertDialog.Builder(NearByUserProfile.this).create();
                alertDialog.setTitle("Chat Request Pending");
                alertDialog.setMessage("Accept to Continue.?");
                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Accept",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {


                                WebServices apiService = WebServicesFactory.createService(WebServices.class);
                                retrofit2.Call<ResponseBody> call = apiService.acceptFriendRequest(uid,nearbyResponse.getUid());
                                call.enqueue(new Callback<ResponseBody>() {
                                    @Override
                                    public void onResponse(@NonNull retrofit2.Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                                        try{
                                            if (response != null && response.body() != null && response.isSuccessful()){
                                                progressDialog.dismiss();
                                                nearbyResponse.setStatus(1);
                                                Toast.makeText(NearByUserProfile.this,"Chat Request Accept Successfully",Toast.LENGTH_SHORT).show();
                                            }
                                        }catch (Exception e){
                                            e.printStackTrace();
                                            progressDialog.dismiss();
                                        }
                                    }

                                    @Override
                                    public void onFailure(retrofit2.Call<ResponseBody> call, Throwable t) {
                                        progressDialog.dismiss();
                                        t.printStackTrace();
                                        Toast.makeText(NearByUserProfile.this,""+t.getLocalizedMessage(),Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        });

                alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });

                alertDialog.show();

            } else {
                NeeoUtils.checkStorageAndAudioPermission(NearByUserProfile.this, 112);
            }
        }
    }

    private boolean responseAcceptFriend = false;
    private boolean acceptFriendRequests(String jid){
        WebServices apiService = WebServicesFactory.createService(WebServices.class);
        retrofit2.Call<ResponseBody> call = apiService.acceptFriendRequest(uid,jid);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(retrofit2.Call<ResponseBody> call, Response<ResponseBody> response) {
                try{
                    if (response != null && response.body() != null && response.isSuccessful()){
                        progressDialog.dismiss();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    progressDialog.dismiss();
                }

            }

            @Override
            public void onFailure(retrofit2.Call<ResponseBody> call, Throwable t) {
                progressDialog.dismiss();
                t.printStackTrace();
            }
        });
        return responseAcceptFriend;
    }
    /**
     * Unlike the call actions, messaging skips the block check and goes straight to sendMessage.
     */
    @Override
    public void MessageNearByUser() {
        sendMessage();
    }

    /**
     * Follows the same steps as CallNearByUser, but its final step is the camera permission check,
     * which receives this activity both as context and as a second argument.
     */
    @Override
    public void VideoCallNearByUser() {
        if (isUserBlocked){
            final String blockOpName = (isUserBlocked) ? "unblock" : "block";
            final String dialogMesg = "Are you sure you want to " + blockOpName + " this contact ?";
            final AlertDialog.Builder alertDialogueBuilder = new AlertDialog.Builder(NearByUserProfile.this);
            alertDialogueBuilder.setTitle("Confirmation");
            alertDialogueBuilder.setMessage(dialogMesg);
            /*Block User Option*/
            alertDialogueBuilder.setPositiveButton(blockOpName, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    if (!isUserBlocked) {
                        ArrayList<String> blockContactList = new ArrayList<String>();
                        blockContactList.add(NearByUserProfile.this.contactJID);
                        new ContactBlockerTask(blockContactList,false).execute();
                        NeeoUtils.addToNearbyBlockedList(NearByUserProfile.this, contactJID, nearbyResponse.getName(), false);
                    } else {
                        /*UnBlock Operation*/
                        ArrayList<String> unblockContactList = new ArrayList<String>();
                        unblockContactList.add(NearByUserProfile.this.contactJID);
                        new ContactBlockerTask(unblockContactList,true).execute();
                        NeeoUtils.addToNearbyBlockedList(NearByUserProfile.this, contactJID,nearbyResponse.getName(), true);
                    }
                }
            });
            /*Negative Option*/
            alertDialogueBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            alertDialogueBuilder.show();
        } else {
            if (getIntent().getExtras() != null &&
                    (getIntent().getExtras().getBoolean("fromRequest") &&  nearbyResponse.getStatus() != 1
                            && nearbyResponse.isPrivateAccount() == true)){
                AlertDialog alertDialog = new AlertDialog.Builder(NearByUserProfile.this).create();
                alertDialog.setTitle("Chat Request Pending");
                alertDialog.setMessage("Accept to Continue.?");
                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Accept",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                WebServices apiService = WebServicesFactory.createService(WebServices.class);
                                retrofit2.Call<ResponseBody> call = apiService.acceptFriendRequest(uid,nearbyResponse.getUid());
                                call.enqueue(new Callback<ResponseBody>() {
                                    @Override
                                    public void onResponse(@NonNull retrofit2.Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                                        try{
                                            if (response != null && response.body() != null && response.isSuccessful()){
                                                progressDialog.dismiss();
                                                nearbyResponse.setStatus(1);
                                                Toast.makeText(NearByUserProfile.this,"Chat Request Accept Successfully",Toast.LENGTH_SHORT).show();
                                            }
                                        }catch (Exception e){
                                            e.printStackTrace();
                                            progressDialog.dismiss();
                                        }
                                    }

                                    @Override
                                    public void onFailure(retrofit2.Call<ResponseBody> call, Throwable t) {
                                        progressDialog.dismiss();
                                        Toast.makeText(NearByUserProfile.this,""+t.getLocalizedMessage(),Toast.LENGTH_SHORT).show();
                                        t.printStackTrace();
                                    }
                                });
                            }
                        });

                alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });

                alertDialog.show();

            } else {
                NeeoUtils.checkCameraPermission(NearByUserProfile.this,NearByUserProfile.this);
            }
        }
    }

    /**
     * verticalOffset runs from 0 when the bar is fully expanded to minus the total scroll range
     * when fully collapsed, so percentage runs from 0 to 1. With a range of 400, an offset of -400
     * gives 1 and shows the toolbar header if it was hidden, and -200 gives 0.5 and hides it if it
     * was shown. A range of 0 gives NaN or infinity, which fails both tests, so nothing changes.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int maxScroll = appBarLayout.getTotalScrollRange();
        float percentage = (float) Math.abs(verticalOffset) / (float) maxScroll;
        if (percentage == 1f && isHideToolbarView){
            toolbarHeaderView.setVisibility(View.VISIBLE);
            isHideToolbarView = !isHideToolbarView;
        } else if (percentage < 1f && !isHideToolbarView){
            toolbarHeaderView.setVisibility(View.GONE);
            isHideToolbarView = !isHideToolbarView;
        }
    }

    /**
     * Both the featured image's click handler and this interface callback lead to
     * callGalleryActivity, so every route into the gallery passes the same list and index.
     */
    @Override
    public void callGalleryImages() {
        callGalleryActivity();
    }

    /**
     * Unbinds the service connection first, then releases the ButterKnife view bindings made in
     * onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbindXMPPService();
        unbinder.unbind();
    }
}
