/*
 * Shows who liked a post and lets the user follow, unfollow or cancel a pending request for each
 * listed person. onCreate reads the current user from shared preferences and the post id from the
 * intent, sets up the list adapter, and obtains NPLikeViewModel through the injected factory. Each
 * onResume clears the view model's loading guard, requests the likes again and attaches an
 * observer that fills the list on success and then detaches. Follow actions from the adapter are
 * routed by their current status, and each result updates that row's followStatus before the
 * adapter is refreshed.
 */
package com.zenvinex.neeopost.ui.likes;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.database.entities.NPLike;
import com.zenvinex.neeopost.databinding.ActivityNppostLikeBinding;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.network.Status;
import com.zenvinex.neeopost.ui.NPBaseActivity;
import com.zenvinex.neeopost.ui.home.adapters.NPPostLikeAdapter;
import com.zenvinex.neeopost.ui.profile.FollowingDetails.FollowingResponseModel;
import com.zenvinex.neeopost.utilities.PostCreationDate;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NPPostLikeActivity extends NPBaseActivity implements NPPostLikeAdapter.FollowClickListener {


    private ActivityNppostLikeBinding binding;

    private long postId;

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private NPLikeViewModel likeViewModel;
    private List<NPLike> likesList;
    private NPPostLikeAdapter likeAdapter;
    private SharedPreferences sharedPrefs;
    private  String TAG = "NPPostLikeActivity";
    /**
     * Preference file and keys used to read the signed-in user's id and edited name; both default
     * to an empty string when absent.
     */
    private String prefs_name = "neeo_messanger";
    private String phonenumber = "phonenumber";
    private String editedName = "editedName";
    private String uid, name,currentDate,avatarUrl;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_nppost_like);

        binding.toolbar.setTitle(getString(R.string.txt_like));
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.show();
        binding.toolbar.setNavigationOnClickListener(view -> {
            onBackPressed();
        });

        likesList = new ArrayList<>();

        sharedPrefs = getSharedPreferences(prefs_name, Context.MODE_PRIVATE);
        uid = sharedPrefs.getString(phonenumber, "");
        name = sharedPrefs.getString(editedName, "");

        // Every literal 'T' sequence in the returned time, quotes included, is replaced with a
        // space.
        currentDate = PostCreationDate.getCurrentTime();
        currentDate = currentDate.replace("'T'", " ");


        // The adapter holds this same list instance, so the observers below change likesList in
        // place and then notify the adapter instead of handing it a new list.
        likeAdapter = new NPPostLikeAdapter(this, likesList);
        likeAdapter.setOnFollowClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerViewLikes.setLayoutManager(linearLayoutManager);
        binding.recyclerViewLikes.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerViewLikes.setAdapter(likeAdapter);

        if (getIntent() != null) {
            // A missing extra leaves postId at -1, which is still sent to the view model as "-1".
            postId = getIntent().getLongExtra("PostId", -1);
        }

        // This depends on viewModelFactory having been injected by this point.
        likeViewModel = ViewModelProviders.of(this, viewModelFactory).get(NPLikeViewModel.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the guard first makes reloadLikes start a new query on every resume, even if an
        // earlier one never finished. A new observer is attached on each resume.
        likeViewModel.setLoading(false);
        likeViewModel.reloadLikes(postId + "", uid);
        addObservers();
    }

    private void addObservers() {
        LiveData<Resource<List<NPLike>>> likeLiveData = likeViewModel.getLikeList();
        likeLiveData.observe(this, new Observer<Resource<List<NPLike>>>() {
            @Override
            public void onChanged(Resource<List<NPLike>> listResource) {
                // SUCCESS replaces the list contents only when data is non-null. It then removes
                // all of this activity's observers from the live data, so later emissions are not
                // applied until the next resume. ERROR hides the shimmer and shows the list as it
                // was.
                if (listResource.status == Status.SUCCESS) {
                    binding.shimmerViewContainer.stopShimmer();
                    binding.shimmerViewContainer.setVisibility(View.GONE);
                    binding.recyclerViewLikes.setVisibility(View.VISIBLE);
                    if (listResource.data != null) {
                        likesList.clear();
                        likesList.addAll(listResource.data);
                    }
                    likeAdapter.notifyDataSetChanged();
                    likeLiveData.removeObservers(NPPostLikeActivity.this);
                } else if (listResource.status == Status.LOADING) {
                    Log.e(TAG, "Loading ");
                    binding.shimmerViewContainer.startShimmer();
                } else if (listResource.status == Status.ERROR) {
                    Log.e(TAG, "ERROR " + listResource.message);
                    binding.shimmerViewContainer.stopShimmer();
                    binding.shimmerViewContainer.setVisibility(View.GONE);
                    binding.recyclerViewLikes.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void sendFollowRequest(String personName, int position) {
        binding.progressBar.setVisibility(View.VISIBLE);
        // Passes the current user first and the tapped person second. A response status of 1 or 2
        // is copied into the row's followStatus, any other status shows the server's helping text,
        // and a response without data only hides the progress bar.
        likeViewModel.sendFollowRequest(uid, personName).observe(this, new Observer<Resource<FollowingResponseModel>>() {
            @Override
            public void onChanged(Resource<FollowingResponseModel> integerResource) {
                binding.progressBar.setVisibility(View.GONE);
                if (integerResource.data != null) {
                    if (integerResource.data.getStatus() == 1) {
                        likesList.get(position).followStatus = 1;
                        likeAdapter.notifyDataSetChanged();
                    } else if (integerResource.data.getStatus() == 2) {
                        likesList.get(position).followStatus = 2;
                        likeAdapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(NPPostLikeActivity.this, "" + integerResource.data.getHelpingText(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    private void sendUnFollowRequest(String personName, int position) {
        binding.progressBar.setVisibility(View.VISIBLE);
        // An unfollow result of 1 sets the row to status 3, so its next tap sends a follow
        // request; a result of 2 sets it to status 2. Other results leave the row unchanged.
        likeViewModel.sendUnFollowRequest(uid, personName).observe(this, new Observer<Resource<Integer>>() {
            @Override
            public void onChanged(Resource<Integer> integerResource) {
                binding.progressBar.setVisibility(View.GONE);
                if (integerResource.data != null) {
                    if (integerResource.data == 1) {
                        likesList.get(position).followStatus = 3;
                        likeAdapter.notifyDataSetChanged();
                    } else if (integerResource.data == 2) {
                        likesList.get(position).followStatus = 2;
                        likeAdapter.notifyItemChanged(position);
                    }
                }

            }
        });
    }

    @Override
    public void onFollowClick(String follower, int status, int position) {
        // The result handlers move each row between these statuses. For example, a row at 3 sends
        // a follow request; a response status of 1 sets it to 1, so the next tap unfollows. Any
        // other status is ignored.
        if (status == 1) {
            // Unfollow
            sendUnFollowRequest(follower, position);
        } else if (status == 2) {
            //cancel follow request
            cancelFollowRequest(follower, position);
        } else if (status == 3) {
            // send follow request
            sendFollowRequest(follower, position);
        }
    }

    private void cancelFollowRequest(String personName, int position) {
        binding.progressBar.setVisibility(View.VISIBLE);

        // Unlike follow and unfollow, this passes the tapped person first and the current user
        // second. A result of 1 sets the row to status 3 through the adapter; any other result, or
        // missing data, shows the resource message.
        likeViewModel.cancelRequest(personName, uid).observe(this,
                integerResource -> {
                    binding.progressBar.setVisibility(View.GONE);
                    if(integerResource.data!=null){
                        if (integerResource.data == 1) {
                            likeAdapter.updateSingleItem(position, 3);
                        } else {
                            Toast.makeText(this, "" + integerResource.message, Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        Toast.makeText(this, "" + integerResource.message, Toast.LENGTH_SHORT).show();
                    }
                });

    }
}
