/*
 * Lists pending requests to follow a private account and lets the user accept or reject them.
 * onCreate builds the view model from the injected factory, calls reloadPost for the stored user
 * ID and shows the refresh spinner; one observer on getPendingList feeds the adapter on every
 * result, whether the load started here or from swipe-to-refresh. Accept and reject clicks arrive
 * through the adapter's shared click listener with the row position as the view tag, and each
 * starts a request whose LiveData result updates the adapter or shows a toast. Typing in the
 * search field filters the adapter, and back clears a non-empty search before leaving.
 */
package com.zenvinex.neeopost.ui.notifications;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenvinex.neeopost.NeeoPostConstants;
import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.databinding.ActivityPrivateFollowRequestBinding;
import com.zenvinex.neeopost.network.Status;
import com.zenvinex.neeopost.ui.NPBaseActivity;
import com.zenvinex.neeopost.ui.profile.FollowingDetails.FollowingModels.FollowingDetailObject;
import com.zenvinex.neeopost.utilities.NPUtils;
import com.zenvinex.neeopost.utilities.PostCreationDate;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PrivateFollowRequestActivity extends NPBaseActivity {
    ActivityPrivateFollowRequestBinding binding;
    String uid;
    PrivateFollowRequestAdapter adapter;
    String TAG = "PrivateFollowRequestActivity";
    PrivateRequestViewModel privateRequestViewModel;
    SharedPreferences sharedPreferences;
    List<FollowingDetailObject> followingDetailObjects;
    String currentDate = "";
    /**
     * Time of the last handled accept or reject click; it starts at onCreate, so clicks in the
     * first second are ignored too.
     */
    long currentTime = 0;

    /**
     * Set by PrivateFollowRequestActivity_MembersInjector; it must be in place before onCreate
     * builds the view model.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_private_follow_request);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // ViewModelProvider scopes the view model to this activity, so a recreated activity gets
        // the same instance and its LiveData.
        privateRequestViewModel = new ViewModelProvider(this, viewModelFactory).get(PrivateRequestViewModel.class);
        followingDetailObjects = new ArrayList<>();
        sharedPreferences = getSharedPreferences(NeeoPostConstants.prefs_name, Context.MODE_PRIVATE);
        // The ID this screen acts as; a missing preference leaves an empty string, which is still
        // passed to every view model call.
        uid = sharedPreferences.getString(NeeoPostConstants.phonenumber, "");
        NPUtils.prepareEmptyView(binding.vEmptyLayout, R.drawable.ic_neeo_empty_profile_posts,
                TextUtils.concat(NPUtils.boldText(getString(R.string.txt_empty_follow_requests)), "\n",
                        getString(R.string.txt_empty_follow_requests_description)));
        adapter = new PrivateFollowRequestAdapter(this, followingDetailObjects);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.requestRecyclerView.setLayoutManager(linearLayoutManager);
        binding.requestRecyclerView.setAdapter(adapter);
        currentTime = System.currentTimeMillis();
        // Starting the load before the observer is attached works because LiveData delivers its
        // latest value to an observer when it becomes active; setRefreshing(true) shows the
        // spinner for this first load, which no swipe started.
        reloadPost();
        binding.swipeRefreshLayout.setRefreshing(true);
        NPUtils.observeEmptyView(privateRequestViewModel.mLEmptyView, this, binding.vEmptyLayout);
        privateRequestViewModel.getPendingList().observe(this, listResource -> {
            // Every status other than SUCCESS shows the empty view and a toast. The spinner is
            // stopped on every status. An empty success result clears the adapter's previous data.
            binding.swipeRefreshLayout.setRefreshing(false);
            if (listResource.status == Status.SUCCESS) {
                adapter.setFollowingDetailObjects(listResource.data);
                privateRequestViewModel.mLEmptyView.postValue(listResource.data.size() == 0);
            } else {
                privateRequestViewModel.mLEmptyView.postValue(true);
                Toast.makeText(this, "" + listResource.message, Toast.LENGTH_SHORT).show();
            }
        });
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                privateRequestViewModel.reloadPost(uid);
            }
        });
        adapter.setOnClickListener(view -> {
            // Clicks less than 1000 ms after the last handled one are dropped, and Math.abs also
            // drops a click if the clock moved back by under a second. Example: handled at t,
            // clicks at t+400 and t+1200 let only the second through, as a dropped click does not
            // reset currentTime.
            if (Math.abs(System.currentTimeMillis() - currentTime) < 1000) {
                return;
            }
            currentTime = System.currentTimeMillis();

            // The tag must be an Integer row position set by the adapter; it is read now, so a
            // response arriving after the list changed still uses this click-time index.
            int position = (int) view.getTag();
            switch (view.getId()) {
                case R.id.accept:
                    // Each click observes a new LiveData for the lifetime of this activity. A
                    // SUCCESS with data 1 counts as accepted; any other data value or status shows
                    // the server message.
                    privateRequestViewModel.acceptFriendRequest(adapter.getFollowingDetailObjects().get(position).getUsername(), uid).observe(this, integerResource -> {
                        if (integerResource.status == Status.SUCCESS) {
                            if (integerResource.data == 1) {
                                adapter.acceptFriendRequest(position);
                                currentDate = PostCreationDate.getCurrentTime();
                                currentDate = currentDate.replace("'T'", " ");

                            } else {
                                Toast.makeText(this, "" + integerResource.message, Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(this, "" + integerResource.message, Toast.LENGTH_SHORT).show();
                        }
                    });
                    break;
                case R.id.reject:
                    // Passes the current user's ID first and the requester's username second,
                    // matching the parameter order of cancelPrivateFriendRequest.
                    cancelPrivateFriendRequest(uid, adapter.getFollowingDetailObjects().get(position).getUsername(), position);
                    break;
            }
        });
        binding.searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filter.filter works in the background and posts its results back, so the list
                // updates shortly after each keystroke.
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * perform the reload operation to get the private follow requests
     */
    void reloadPost() {
        // Same call as the swipe handler, so results reach the single observer on getPendingList.
        privateRequestViewModel.reloadPost(uid);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up arrow closes the screen; the event still goes to super afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Rejects a private follow request
     *
     * @param sendersPhoneNumber uid of the current user
     * @param spUID              username of the requesting user
     * @param position           Position of the cancel clicked items
     */
    private void cancelPrivateFriendRequest(final String sendersPhoneNumber, final String spUID, final int position) {

        // A successful rejection calls the same adapter method as an accepted request,
        // acceptFriendRequest, with the click-time position.
        privateRequestViewModel.cancelPrivateFriendRequest(sendersPhoneNumber, spUID).observe(this, integerResource -> {
            if (integerResource.status == Status.SUCCESS) {
                if (integerResource.data == 1) {
                    Toast.makeText(PrivateFollowRequestActivity.this, getString(R.string.txt_reject_request), Toast.LENGTH_SHORT).show();
                    adapter.acceptFriendRequest(position);
                } else {
                    Toast.makeText(PrivateFollowRequestActivity.this, "" + integerResource.message, Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(PrivateFollowRequestActivity.this, "" + integerResource.message, Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public void onBackPressed() {
        String searchText = binding.searchView.getText().toString();
        // A non-empty search is cleared first, which through the TextWatcher resets the adapter
        // filter; only a back press with an empty field leaves the screen.
        if (searchText.length() > 0) {
            binding.searchView.setText("");
        } else {
            super.onBackPressed();
        }
    }
}
