/*
 * Shows the "Featured Promoters" list for the phone number saved in shared preferences. It also
 * offers search filtering and opens a profile screen when a row is tapped. onCreate builds the
 * toolbar, the list and an adapter around promotionProfileResponseList, shows a non-cancelable
 * dialog, and starts getAllPromotedUsers. That request's callbacks close the dialog and, on a
 * usable reply, append the returned users to the list and notify the adapter. The options menu
 * connects a SearchView to the adapter's filter, so each query narrows the rows shown.
 */
package com.dalnelin.chatmessenger.ui.activities;

import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.models.FriendReqRequest;
import com.dalnelin.chatmessenger.models.NearbyResponse;
import com.dalnelin.chatmessenger.models.PromotedUserResponse;
import com.dalnelin.chatmessenger.retrofitnetwork.WebServices;
import com.dalnelin.chatmessenger.retrofitnetwork.WebServicesFactory;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.adapters.PromotedUserAdapter;
import com.dalnelin.chatmessenger.ui.dialogs.ChatCustomDialog;
import com.zenvinex.neeopost.ui.profile.NPOtherProfileActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PromotedUserDetailActivity extends AppCompatActivity {

    private Context context;
    private RecyclerView recyclerViewPromotedUser;
    private ProgressDialog progressDialog;
    private String userName;
    private SharedPreferences mSharedPrefs;
    private FragmentManager fm;
    private ChatCustomDialog chatCustomDialog;
    private SearchView searchView;
    private PromotedUserAdapter promotedUserAdapter;

    /**
     * Handed to the adapter at construction. getAllPromotedUsers adds into this same list and then
     * calls notifyDataSetChanged.
     */
    private List<PromotedUserResponse> promotionProfileResponseList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promoted_user_detail);

        context = this;
        mSharedPrefs = getSharedPreferences(Constants.prefs_name, MODE_PRIVATE);
        // The phone number saved under Constants.phonenumber is the identity sent with the
        // request. It is an empty string if nothing has been saved.
        userName = mSharedPrefs.getString(Constants.phonenumber, "");
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("please wait...");
        // The dialog is non-cancelable, so the user cannot dismiss it while the fetch is pending.
        // It closes only in a request callback or in onDestroy.
        progressDialog.setCancelable(false);

        fm = getSupportFragmentManager();

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Featured Promoters");
        setSupportActionBar(toolbar);

        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.show();

        // The toolbar's navigation icon and the device back button both go through onBackPressed.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        recyclerViewPromotedUser = findViewById(R.id.recyclerView_promotedUsers);

        // The adapter is created over the still-empty list before the fetch starts, so the
        // callback only has to notify it.
        promotedUserAdapter = new PromotedUserAdapter(promotionProfileResponseList, context);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerViewPromotedUser.setLayoutManager(mLayoutManager);
        recyclerViewPromotedUser.setItemAnimator(new DefaultItemAnimator());
        recyclerViewPromotedUser.setAdapter(promotedUserAdapter);
        DividerItemDecoration itemDecorator = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        // Rows are separated by the app's recycler_divider drawable instead of the default
        // vertical divider.
        itemDecorator.setDrawable(ContextCompat.getDrawable(context, R.drawable.recycler_divider));
        recyclerViewPromotedUser.addItemDecoration(itemDecorator);

        // The dialog is shown just before the request is queued, so it covers the whole round
        // trip. Both onResponse and onFailure dismiss it.
        progressDialog.show();
        getAllPromotedUsers();

        promotedUserAdapter.setOnTouchListener(new PromotedUserAdapter.TouchListenerHandler() {
            @Override
            public void onItemClickListener(PromotedUserResponse response) {

                // The tapped row is copied field by field into a NearbyResponse. Of that copy,
                // only uid and name are put into the intent.
                NearbyResponse nearbyUserResponse = new NearbyResponse();
                nearbyUserResponse.setUid(response.getUId());
                nearbyUserResponse.setAvatarUrl(response.getAvatarUrl());
                nearbyUserResponse.setPrivateAccount(response.isPrivateAccount());
                nearbyUserResponse.setShowInfo(response.isShowInfo());
                nearbyUserResponse.setLongitude(response.getLongitude());
                nearbyUserResponse.setLatitude(response.getLatitude());
                nearbyUserResponse.setName(response.getName());
                nearbyUserResponse.setShowProfileImage(response.isShowProfileImage());
                nearbyUserResponse.setStatus(response.getStatus());

                Intent userDetailsActivity = new Intent(context, NPOtherProfileActivity.class);
                userDetailsActivity.putExtra("uid", nearbyUserResponse.getUid());
                userDetailsActivity.putExtra("name", nearbyUserResponse.getName());
                startActivity(userDetailsActivity);
            }
        });

    }

    /**
     * Queues an asynchronous request for promoted users of userName. The reply type
     * PromotedUserResponse also serves as the envelope, and its getReturnValue holds the list of
     * users.
     */
    private void getAllPromotedUsers() {
        WebServices webServices = WebServicesFactory.createService(WebServices.class);
        Call<PromotedUserResponse> promotedUserResponseCall = webServices.getAllPromotedUsers(userName);

        promotedUserResponseCall.enqueue(new Callback<PromotedUserResponse>() {
            @Override
            public void onResponse(Call<PromotedUserResponse> call, Response<PromotedUserResponse> response) {
                // The dialog is dismissed before any check, so every early return below still
                // closes it.
                progressDialog.dismiss();

                // A non-2xx status, a missing body or a null list all return early. The list stays
                // as it was, which is empty on the first load.
                if (!response.isSuccessful())
                    return;

                if (response.body() == null)
                    return;

                List<PromotedUserResponse> mList = response.body().getReturnValue();
                if (mList == null)
                    return;

                // Appends without clearing, so each successful call adds rows. In this activity it
                // runs once per onCreate.
                promotionProfileResponseList.addAll(mList);
                promotedUserAdapter.notifyDataSetChanged();

            }

            @Override
            public void onFailure(Call<PromotedUserResponse> call, Throwable t) {
                t.printStackTrace();
                // On a network failure nothing is added and the list stays empty.
                progressDialog.dismiss();
            }
        });
    }

    private void sendFriendRequest(FriendReqRequest requestBody, NearbyResponse nearbyUserResponse) {
        WebServices webServices = WebServicesFactory.createService(WebServices.class);
        Call<ResponseBody> bodyCall = webServices.sendFriendRequest(requestBody);
        bodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                try {

                    if (PromotedUserDetailActivity.this == null)
                        return;

                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                    if (response == null) {
                        return;
                    }

                    if (response.body() == null) {
                        return;
                    }

                    if (!response.isSuccessful()) {
                        return;
                    }

                    if (response.code() == 200) {

                        if (promotionProfileResponseList == null)
                            return;

                        if (promotionProfileResponseList.size() == 0)
                            return;

                        for (PromotedUserResponse promotedUserResponse :
                                promotionProfileResponseList) {
                            if (promotedUserResponse.getUId().equalsIgnoreCase(nearbyUserResponse.getUid())) {
                                promotedUserResponse.setStatus(0);
                            }
                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();

                try {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }


    @Override
    protected void onDestroy() {
        // A dialog left showing when the activity goes would leak its window. The null and
        // isShowing checks make the call harmless if it is already closed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the contact-chooser menu, whose action_search item hosts the SearchView used
        // here.
        getMenuInflater().inflate(R.menu.choos_contactsforchat_menu, menu);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        searchView = (SearchView) searchMenuItem.getActionView();
        // Links the SearchView to this activity's searchable configuration through SearchManager.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        // The maximum width lets the expanded search field span the full toolbar instead of a
        // default width.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setIconifiedByDefault(true);
        //setting up the listeners for the search view
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            //this listener is for when actual search is done
            @Override
            public boolean onQueryTextSubmit(String s) {
                // A submitted query filters the adapter. Returning false keeps the SearchView's
                // default submit handling.
                promotedUserAdapter.getFilter().filter(s);
                return false;
            }

            //this listener is for the suggestions that appear before the final search
            @Override
            public boolean onQueryTextChange(String newText) {
                // Every keystroke re-filters the adapter, so the rows narrow as the user types. An
                // empty query is passed to the filter too.
                promotedUserAdapter.getFilter().filter(newText);
                return false;
            }
        });

        return true;
    }
}
