/*
 * Shows the signed-in user's notifications in a paged, pull-to-refresh list, lets the user follow
 * or unfollow each notification's creator, and opens the related post or profile on tap. onCreate
 * reads the user id from shared preferences, clears the stored post-notification count, wires the
 * list, cancels the posted system notifications and requests the first page by setting
 * NotificationViewModel.userName. registerEventObserver receives every page and merges it into
 * NotificationsAdapter. Paging state is split between this activity (totalServerPostCount) and the
 * view model (skipCount), and both sides update skipCount. One timestamp, currentTime, throttles
 * the view-all link, the follow button and notification taps to one accepted click per second.
 */
package com.zenvinex.neeopost.ui.notifications;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvinex.neeopost.NeeoPostConstants;
import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.databinding.ActivityNotificationBinding;
import com.zenvinex.neeopost.models.NPNotifications;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.network.Status;
import com.zenvinex.neeopost.ui.NPBaseActivity;
import com.zenvinex.neeopost.ui.profile.FollowingDetails.FollowingResponseModel;
import com.zenvinex.neeopost.ui.singlePost.NPSinglePostActivity;
import com.zenvinex.neeopost.utilities.NPLogger;
import com.zenvinex.neeopost.utilities.NPUtils;
import com.zenvinex.neeopost.utilities.NeeoPostNotificationUtils;
import com.zenvinex.neeopost.utilities.NotificationTypes;
import com.zenvinex.neeopost.utilities.PostCreationDate;

import javax.inject.Inject;

public class NotificationActivity extends NPBaseActivity implements View.OnClickListener, NotificationsAdapter.NotificationItemListener {

    private String TAG = "NotificationActivity";
    private ActivityNotificationBinding binding;
    private String uid;
    private String name;
    private String avatarUrl;
    /**
     * Name of the private preferences file that holds the user's id under the key in phonenumber
     * and the display name under the key in editedName.
     */
    private String prefs_name = "neeo_messanger";
    private SharedPreferences sharedPrefs;
    private String phonenumber = "phonenumber";
    private String editedName = "editedName";
    /**
     * Prefix for the avatar address; the user id is appended to it in onCreate.
     */
    private String AVATAR_URL = "http://avatar-store.example/GetAvatar.ashx?uid=";
    private NotificationViewModel notificationViewModel;
    private NotificationsAdapter notificationsAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Formatted current time that onCreate passes to the view model as createdAt for notification
     * queries.
     */
    private String currentDate;
    /**
     * Time of the last accepted click, shared by three handlers; because onCreate sets it, taps in
     * the first second after creation are ignored.
     */
    long currentTime = 0;

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Total count reported by the server; it stays 0 until the first successful response, so
     * scroll paging cannot start before then.
     */
    int totalServerPostCount = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The light status bar flag is set on the window before super.onCreate and before the
        // layout is inflated.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // Opening the screen resets the stored post-notification count to 0; commit writes
        // synchronously before the rest of setup runs.
        sharedPrefs = this.getSharedPreferences(prefs_name, MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putInt(NeeoPostConstants.POSTNOTIFICATIONCOUNT,0);
        editor.commit();

        // Falls back to an empty string when no id is stored; this id is the user key for every
        // fetch and follow request below.
        uid = sharedPrefs.getString(phonenumber, "");
        name = sharedPrefs.getString(editedName, "");
        avatarUrl = AVATAR_URL + uid;

        currentDate = PostCreationDate.getCurrentTime();
        // Replaces the three-character sequence 'T' (quotes included) with a space; a bare T is
        // left unchanged.
        currentDate = currentDate.replace("'T'", " ");
        NPLogger.LogError(TAG, currentDate + "...date");
        SpannableString content = new SpannableString(getString(R.string.txt_view_all));
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        binding.viewAllTv.setText(content);
        // Shows the spinner before the first load; the list observer turns it off on success or
        // error.
        binding.swipeRefreshLayout.setRefreshing(true);
        notificationsAdapter = new NotificationsAdapter(this);
        NPUtils.prepareEmptyView(binding.vEmptyLayout, R.drawable.ic_neeo_empty_notification,
                TextUtils.concat(NPUtils.boldText(getString(R.string.txt_notifications)), "\n",
                        getString(R.string.txt_empty_no_notification_description)));
        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.notificationRecyclerView.setLayoutManager(mLayoutManager);
        binding.notificationRecyclerView.setAdapter(notificationsAdapter);
        binding.notificationRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Load the next page once the last item is visible and the server has more
                LinearLayoutManager layoutManager = (LinearLayoutManager) binding.notificationRecyclerView.getLayoutManager();
                // Runs only when the scroll state changes. Example: if 60 notifications exist on
                // the server and 25 are loaded, reaching the last item shows the loader, sets
                // userName again (re-running the view model's switchMap even for the same value)
                // and sets skipCount to 25.
                int lastPosition = layoutManager.findLastVisibleItemPosition();
                if (lastPosition ==
                        notificationsAdapter.getItemCount() - 1 && !notificationsAdapter.isShowingLoader()) {
                    if (totalServerPostCount > notificationsAdapter.getNotificationsList().size()) {
                        notificationsAdapter.setShowLoader(true);
                        notificationViewModel.userName.setValue(uid);
                        notificationViewModel.skipCount = notificationsAdapter.getNotificationsList().size();
                    }
                }
            }
        });

        notificationsAdapter.setOnClickListener(this);
        notificationsAdapter.setOnNotificationClickListener(this);
        // The listener above reads notificationViewModel only when a scroll happens, so it may be
        // created after the listener is attached; observeEmptyView and the code below need it.
        notificationViewModel = new ViewModelProvider(this, viewModelFactory).get(NotificationViewModel.class);
        NPUtils.observeEmptyView(notificationViewModel.mLEmptyView, this, binding.vEmptyLayout);

        currentTime = System.currentTimeMillis();
        binding.viewAllTv.setOnClickListener(view -> {
            long elaspedTime = Math.abs(System.currentTimeMillis() - currentTime);

            // Taps less than 1000 ms after the last accepted click are dropped; Math.abs also lets
            // a backward clock jump count as elapsed time.
            if (elaspedTime < 1000) {
                return;
            }
            currentTime = System.currentTimeMillis();
            Intent intent = new Intent(this, PrivateFollowRequestActivity.class);
            startActivity(intent);
        });

        // Pull-to-refresh starts over: skip resets to 0, the adapter is emptied, and setting
        // userName fetches the first page again.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            notificationViewModel.skipCount = 0;
            notificationsAdapter.clearNotificationList();
            notificationViewModel.userName.setValue(uid);
        });

        NotificationManager notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

        // Posted notification ids are kept as strings and parsed back to ints here; a non-numeric
        // entry would throw NumberFormatException.
        for (int i = 0; i < NeeoPostNotificationUtils.postNotificationsList.size(); i++) {
            notificationManager.cancel(Integer.parseInt(NeeoPostNotificationUtils.postNotificationsList.get(i)));
        }

        // Cancels the group summary as well as the individual notifications cancelled above.
        notificationManager.cancel(NeeoPostNotificationUtils.NOTIFICATION_ID_GROUP);

        // Setting userName starts the first fetch through the view model's switchMap, which reads
        // createdAt and skipCount when it runs.
        notificationViewModel.userName.setValue(uid);
        notificationViewModel.createdAt.setValue(currentDate);
        notificationViewModel.skipCount = 0;


        // Called last so that the view model and adapter it uses are already set up.
        registerEventObserver();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume, including the one right after onCreate, sets userName again and so requests
        // a page at the current skipCount.
        notificationViewModel.userName.setValue(uid);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // finish closes the screen, but super is still called and its result returned.
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        long elaspedTime = Math.abs(System.currentTimeMillis() - currentTime);

        if (elaspedTime < 1000) {
            return;
        }
        currentTime = System.currentTimeMillis();
        final int position = (int) v.getTag();
        Button followBtnStatus = v.findViewById(R.id.button_followStatus);
        Log.e(TAG, followBtnStatus.getText().toString() + " text");
        if (followBtnStatus.getText().equals("Follow")) {
            LiveData<Resource<FollowingResponseModel>> followingResponseLD = notificationViewModel.sendFollowRequest(uid, notificationsAdapter.getNotificationsList().get(position).getCreatedBy());
            followingResponseLD.observe(this, followingResponseModelResource -> {
                if (followingResponseModelResource.status == Status.SUCCESS) {
                    Log.e(TAG, followingResponseModelResource.data.getStatus() + "...status");
                    // Status 1 marks the row "Following"; any other successful status marks it
                    // "Pending Request". notifyItemChanged redraws just that row.
                    if (followingResponseModelResource.data.getStatus() == 1) {
                        notificationsAdapter.getNotificationsList().get(position).setFollwoingStatus("Following");
                        notificationsAdapter.notifyItemChanged(position);
                    } else {
                        notificationsAdapter.getNotificationsList().get(position).setFollwoingStatus("Pending Request");
                        notificationsAdapter.notifyItemChanged(position);
                    }
                    // Refreshes currentDate here only; the view model's createdAt keeps its
                    // earlier value until it is set again.
                    currentDate = PostCreationDate.getCurrentTime();
                    currentDate = currentDate.replace("'T'", " ");

                } else {
                    // Any non-success status, loading included, shows a toast with the message
                    // text; the empty string concatenation turns a null message into "null"
                    // instead of failing.
                    Toast.makeText(NotificationActivity.this, followingResponseModelResource.message + "", Toast.LENGTH_SHORT).show();
                }

            });
        } else if (followBtnStatus.getText().equals("Requested")) {
            AlertDialog alertDialog = new AlertDialog.Builder(NotificationActivity.this).create();
            alertDialog.setMessage("Are you sure you want to Cancel This Request");
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Confirm",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // A new LiveData and observer are created for each confirmed click;
                            // each one lasts until the activity is destroyed.
                            LiveData<Resource<Integer>> followingResponseLD = notificationViewModel.sendUnFollowRequest(uid, notificationsAdapter.getNotificationsList().get(position).getCreatedBy());
                            followingResponseLD.observe(NotificationActivity.this, followingResponseModelResource -> {
                                if (followingResponseModelResource != null) {
                                    Log.e(TAG, followingResponseModelResource.data.toString());
                                    // The Integer result is unboxed; 1 marks the row "Not
                                    // Following", and any other value shows a failure toast.
                                    if (followingResponseModelResource.data == 1) {
                                        notificationsAdapter.getNotificationsList().get(position).setFollwoingStatus("Not Following");
                                        notificationsAdapter.notifyItemChanged(position);
                                    } else {
                                        Toast.makeText(NotificationActivity.this, "Failed to Un Follow", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        }
                    });
            alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            // The dialog is dismissed before it has been shown, then shown on the next line.
            alertDialog.dismiss();
            alertDialog.show();
        } else if (followBtnStatus.getText().equals("Following")) {
            Log.e(TAG, "following click");
            AlertDialog alertDialog = new AlertDialog.Builder(NotificationActivity.this).create();
            alertDialog.setMessage("Are you sure you want to UnFollow this Person");
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Confirm",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            LiveData<Resource<Integer>> followingResponseLD = notificationViewModel.sendUnFollowRequest(uid, notificationsAdapter.getNotificationsList().get(position).getCreatedBy());
                            followingResponseLD.observe(NotificationActivity.this, followingResponseModelResource -> {
                                if (followingResponseModelResource != null) {
                                    Log.e(TAG, followingResponseModelResource.data.toString());
                                    if (followingResponseModelResource.data == 1) {
                                        notificationsAdapter.getNotificationsList().get(position).setFollwoingStatus("Not Following");
                                        notificationsAdapter.notifyItemChanged(position);
                                    } else {
                                        Toast.makeText(NotificationActivity.this, "Failed to Un Follow", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        }
                    });
            alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            alertDialog.show();
        }
    }

    @Override
    public void onNotificationClickListener(NPNotifications mNpNotifications) {
        long elaspedTime = Math.abs(System.currentTimeMillis() - currentTime);

        if (elaspedTime < 1000) {
            return;
        }
        currentTime = System.currentTimeMillis();


        if (mNpNotifications.getPostId() != 0) {
            if (mNpNotifications.getNotificationType() == NotificationTypes.POST_LIKE){
                Intent intent = new Intent(this, NPSinglePostActivity.class);
                intent.putExtra("PostId", mNpNotifications.getPostId());
                startActivity(intent);
            }else if (mNpNotifications.getNotificationType() == NotificationTypes.POST_COMMENT || mNpNotifications.getNotificationType() == NotificationTypes.COMMENT_REPLY){
                Intent intent = new Intent(this, NPSinglePostActivity.class);
                intent.putExtra("PostId", mNpNotifications.getPostId());
                startActivity(intent);
            }else if (mNpNotifications.getNotificationType() == NotificationTypes.STICKER_RECEIVED){
                Intent intent = new Intent(this, NPSinglePostActivity.class);
                intent.putExtra("PostId",mNpNotifications.getPostId());
                intent.putExtra("sticker_url",mNpNotifications.getStickerUrl());
                // Builds the sender line as full name, a space, then the notification text; for
                // example "Sam" and "sent you a sticker" give "Sam sent you a sticker".
                intent.putExtra("sender_text",mNpNotifications.getFullName().concat(" ".concat(mNpNotifications.getNotificationText())));
                startActivity(intent);
            }
        } else {

            Intent i = null;
            try {
                // The profile screen class is looked up by name at run time; if it is not on the
                // classpath, the stack trace is printed and the tap does nothing.
                i = new Intent(NotificationActivity.this, Class.forName("com.dalnelin.dashboard.profile.NeeoProfileActivity"));
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }

            if (i == null) {
                return;
            }
            i.putExtra("OtherPersonUid", mNpNotifications.getCreatedBy());
            startActivity(i);
        }

    }

    @Override
    public void onProfileIconClickListener(NPNotifications mNpNotifications) {
        Intent i = null;
        try {
            i = new Intent(NotificationActivity.this, Class.forName("com.dalnelin.dashboard.profile.NeeoProfileActivity"));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        if (i == null) {
            return;
        }
        i.putExtra("OtherPersonUid", mNpNotifications.getCreatedBy());
        startActivity(i);
    }

    /**
     * Observes the view model's list for the activity's lifetime. On success, a non-empty page is
     * merged into the adapter through DiffUtil, skipCount is set to the adapter's list size, the
     * server total is stored, the loader and spinner are cleared, and the empty view follows the
     * item count. An empty page leaves the list as it was. Loading shows the spinner, and an error
     * shows the empty view only if nothing is loaded yet.
     */
    void registerEventObserver() {
        notificationViewModel.getNotificationsList().observe(this, npPostListResource -> {

            if (npPostListResource != null) {
                if (npPostListResource.status == Status.SUCCESS) {
                    NPLogger.LogError(TAG, "Called");
                    if (npPostListResource.data.getNotificationsList().size() > 0) {
                        NPLogger.LogError(TAG, npPostListResource.data.getNotificationsList().size() + "...notification list size ");
                        notificationsAdapter.dispatchUpdatesUsingDiffUtils(npPostListResource.data.getNotificationsList());
                        notificationViewModel.skipCount = notificationsAdapter.getNotificationsList().size();
                    }


                    if (npPostListResource.data.getNotificationDetails() != null) {
                        // Only the first details entry is read for the total; an empty details
                        // list would throw.
                        totalServerPostCount = (npPostListResource.data.getNotificationDetails().get(0).totalNotificationCount);
                        NPLogger.LogError(TAG, totalServerPostCount + "...server count");
                    }
                    if (notificationsAdapter.isShowingLoader()) {
                        notificationsAdapter.setShowLoader(false);
                    }
                    notificationsAdapter.setItemCounter(0);
                    binding.swipeRefreshLayout.setRefreshing(false);
                    // postValue queues the update, so the empty view changes on a later
                    // main-thread pass rather than at once.
                    notificationViewModel.mLEmptyView.postValue(notificationsAdapter.getItemCount() == 0);
                } else if (npPostListResource.status == Status.LOADING) {
                    binding.swipeRefreshLayout.setRefreshing(true);
                    NPLogger.LogError(TAG, "Loading ");
                } else if (npPostListResource.status == Status.ERROR) {

                    notificationViewModel.mLEmptyView.postValue(notificationsAdapter.getItemCount() == 0);
                    NPLogger.LogError(TAG, "ERROR " + npPostListResource.message);
                    binding.swipeRefreshLayout.setRefreshing(false);
                }


            }
        });

    }
}
