/*
 * Lets the user pick friends to tag from a list loaded through AllFriendsViewModel, then returns
 * the picks to the caller as JSON. onCreate wires the adapter, search box, pull-to-refresh and row
 * taps, then asks for the list by the phone number kept in shared preferences. Each successful
 * load refills the adapter and then restores a selection: from the "selectedList" extra on the
 * first load, from the current picks on later ones. The done menu item stores the picks in the
 * view model and finishes with RESULT_OK and a "friendList" extra.
 */
package com.zenvinex.neeopost.ui.createPost.photosFromGallery;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenvinex.neeopost.NeeoPostConstants;
import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.databinding.ActivityGetAllFriendsListBinding;
import com.zenvinex.neeopost.network.Status;
import com.zenvinex.neeopost.ui.NPBaseActivity;
import com.zenvinex.neeopost.ui.createPost.postDescriptions.FriendRequestsResponse;
import com.zenvinex.neeopost.utilities.NPLogger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GetAllFriendsList extends NPBaseActivity {
    List<FriendRequestsResponse> friendRequestsResponses;
    ActivityGetAllFriendsListBinding activityGetAllFriendsListBinding;
    GetAllFriendListAdapter getAllFriendListAdapter;
    AllFriendsViewModel allFriendsViewModel;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private SharedPreferences sharedPreferences;
    String TAG=GetAllFriendsList.class.getSimpleName();
    /**
     * False until the first successful load; decides whether the selection comes from the intent
     * or from the adapter.
     */
    private boolean initialSelectionApplied = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityGetAllFriendsListBinding = DataBindingUtil.setContentView(this, R.layout.activity_get_all_friends_list);
        setSupportActionBar(activityGetAllFriendsListBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        sharedPreferences = getSharedPreferences(NeeoPostConstants.prefs_name, MODE_PRIVATE);
        allFriendsViewModel = ViewModelProviders.of(this, viewModelFactory).get(AllFriendsViewModel.class);
        friendRequestsResponses=new ArrayList<>();
        // The adapter keeps this list as its full, unfiltered list and refills it in place on each
        // load.
        getAllFriendListAdapter=new GetAllFriendListAdapter(friendRequestsResponses,this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        activityGetAllFriendsListBinding.friendList.setLayoutManager(linearLayoutManager);
        activityGetAllFriendsListBinding.friendList.setAdapter(getAllFriendListAdapter);
        // Shows the spinner for the first load; the observer turns it off on success or failure.
        activityGetAllFriendsListBinding.swipeRefreshLayout.setRefreshing(true);
        activityGetAllFriendsListBinding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // Pull-to-refresh repeats the initial request with the same stored phone number.
            allFriendsViewModel.reloadPosts(sharedPreferences.getString(NeeoPostConstants.phonenumber, ""));
        });
        addObserver();
        activityGetAllFriendsListBinding.searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Filtering runs asynchronously, so the rows change after publishResults, not
                // within this call.
                getAllFriendListAdapter.getFilter().filter(charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        allFriendsViewModel.reloadPosts(sharedPreferences.getString(NeeoPostConstants.phonenumber, ""));
        activityGetAllFriendsListBinding.friendList.addOnItemTouchListener(new CreatePostAdapterClickListener(this, activityGetAllFriendsListBinding.friendList, new CreatePostAdapterClickListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The position is in the filtered rows the adapter shows, and selectFriend indexes
                // that same list.
                getAllFriendListAdapter.selectFriend(position);
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }
    public void addObserver(){
        allFriendsViewModel.getPostList().observe(this, friendRequestsResponseResource -> {
            NPLogger.LogError(TAG,"observer called");
            activityGetAllFriendsListBinding.swipeRefreshLayout.setRefreshing(false);
            // The data must be set before the selection, because the selection is matched against
            // the current list. The first successful load restores the selection from the intent;
            // later reloads keep the user's current selection.
            if (friendRequestsResponseResource.status == Status.SUCCESS){
                // Copies the picks because getSelectedFriends returns the live list, which
                // setSelectedFriendsList clears before reading its argument; passing it directly
                // would empty the selection.
                List<FriendRequestsResponse> currentSelection = initialSelectionApplied
                        ? new ArrayList<>(getAllFriendListAdapter.getSelectedFriends()) : null;
                getAllFriendListAdapter.setFriendRequestsResponses(friendRequestsResponseResource.data);
                if (currentSelection != null) {
                    getAllFriendListAdapter.setSelectedFriendsList(currentSelection);
                } else if(getIntent()!=null){
                    Bundle bundle=getIntent().getExtras();
                    // The caller passes the prior picks as a JSON array under "selectedList"; they
                    // are matched to loaded friends by uId, so decoded objects need only the right
                    // uIds.
                    String selectedFrientList=bundle.getString("selectedList");
                    Gson gson = new Gson();
                    List<FriendRequestsResponse> friendDetailsList=gson.fromJson(selectedFrientList, new TypeToken<List<FriendRequestsResponse>>(){}.getType());
                    getAllFriendListAdapter.setSelectedFriendsList(friendDetailsList);
                }
                initialSelectionApplied = true;

            } else {
                activityGetAllFriendsListBinding.swipeRefreshLayout.setRefreshing(false);

                // String concatenation turns a null message into the text "null".
                Toast.makeText(this,""+ friendRequestsResponseResource.message,Toast.LENGTH_SHORT).show();

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }else if(item.getItemId() == R.id.done){
            // The picks go both to the view model and, as JSON, to the result intent; the result
            // key "friendList" differs from the "selectedList" key read on entry.
            allFriendsViewModel.setSelectedFriendList(getAllFriendListAdapter.getSelectedFriends());
            Gson gson = new Gson();
            List<FriendRequestsResponse> selectedFriendList=getAllFriendListAdapter.getSelectedFriends();
           Log.e(TAG,selectedFriendList.size()+"...selected List");
            String selectedFrientList= gson.toJson(selectedFriendList);
            Log.e(TAG,selectedFrientList+"object");
            Intent intent=new Intent();
            intent.putExtra("friendList",selectedFrientList);
            setResult(RESULT_OK, intent);
            finish();
        }
        // Reached after finish for both items too, so the base class still sees every selection.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu that holds the done item handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.tag_friend_list_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }
}
