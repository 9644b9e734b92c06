/*
 * Shows the signed-in user's accepted friends in a list, sorted by name. onCreate reads the stored
 * id from shared preferences, builds a non-cancelable progress dialog and starts an asynchronous
 * request, while onCreateView binds a RecyclerView adapter to the same list instance. Because of
 * that, the callback's clear, refill, sort and notify steps appear on screen. addNewFriend lets
 * another component append one entry without a new request, keeping the same ordering. onDestroy
 * cancels the pending call and dismisses the dialog so no callback works on a destroyed fragment.
 */
package com.dalnelin.chatmessenger.ui.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.models.FriendRequestsResponse;
import com.dalnelin.chatmessenger.retrofitnetwork.WebServices;
import com.dalnelin.chatmessenger.retrofitnetwork.WebServicesFactory;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.adapters.RequestProfileAdapter;
import com.dalnelin.chatmessenger.utils.NeeoLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FriendListFragment extends Fragment {


    private Context context;
    /**
     * Created once in onCreate and handed by reference to the adapter, so it must be mutated in
     * place (clear/add) and never reassigned, or the adapter would keep showing the old list.
     */
    private List<FriendRequestsResponse> friendProfilesList;
    private RecyclerView recyclerViewFriends;
    private TextView textViewNoFriend;
    private RequestProfileAdapter requestProfileAdapter;
    private ProgressDialog progressDialog;
    private SharedPreferences mSharedPrefs;
    /**
     * Taken from the phone-number preference; falls back to an empty string when nothing is
     * stored, and that value is still sent to the server.
     */
    private String uid;
    /**
     * Kept only so onDestroy can cancel the request; each call to getAllFriendsList overwrites it,
     * so only the latest call is cancelable.
     */
    private Call<FriendRequestsResponse> friendsCall;

    public FriendListFragment() {
        // Required empty public constructor
    }

    public static FriendListFragment newInstance() {
        FriendListFragment fragment = new FriendListFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();

        // Mode 0 is Context.MODE_PRIVATE.
        mSharedPrefs = getActivity().getSharedPreferences(
                Constants.prefs_name, 0);
        uid = mSharedPrefs.getString(Constants.phonenumber, "");

        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("loading...");
        progressDialog.setCancelable(false);


        friendProfilesList = new ArrayList<>();
        // The request starts before onCreateView has created the views and adapter that its
        // callback updates; an exception from that is caught inside the callback.
        getAllFriendsList(uid);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_friend_list, container, false);
        textViewNoFriend = (TextView) view.findViewById(R.id.textView_noFriend);
        recyclerViewFriends = (RecyclerView) view.findViewById(R.id.recyclerViewFriends);
        textViewNoFriend = (TextView) view.findViewById(R.id.textView_noFriend);

        requestProfileAdapter = new RequestProfileAdapter(getActivity(), friendProfilesList, true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerViewFriends.setLayoutManager(layoutManager);
        recyclerViewFriends.setItemAnimator(new DefaultItemAnimator());
        recyclerViewFriends.setAdapter(requestProfileAdapter);
        return view;
    }

    @Override
    public void onDestroy() {
        // Cancelling makes Retrofit report onFailure with isCanceled() true, which the callback
        // below uses to return before touching the dialog or views.
        if (friendsCall != null) {
            friendsCall.cancel();
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }


    public void getAllFriendsList(String uid) {
        WebServices webServices = WebServicesFactory.createService(WebServices.class);
        Call<FriendRequestsResponse> call = webServices.getAllFriendRequest(uid);
        friendsCall = call;
        // Shown before enqueue; every non-cancel path of the callback dismisses it, since the
        // dialog cannot be cancelled by the user.
        progressDialog.show();
        call.enqueue(new Callback<FriendRequestsResponse>() {
            @Override
            public void onResponse(Call<FriendRequestsResponse> call, Response<FriendRequestsResponse> response) {
                try {
                    progressDialog.dismiss();
                    NeeoLogger.LogDebug("FriendList", "Hit");

                    // The body is checked before use because Retrofit gives a null body for
                    // non-2xx responses; any of these failing shows the "no friend" placeholder.
                    if (response != null && response.body() != null && response.isSuccessful()) {
                        friendProfilesList.clear();
                        // If the server omits this list, size() throws and the outer catch shows
                        // the placeholder instead.
                        List<FriendRequestsResponse> accpetedRequests = response.body().getAccpetedRequests();
                        NeeoLogger.LogDebug("FriendList", "Hit");

                        // The list was already cleared above, so an empty response leaves the
                        // adapter empty as well as showing the placeholder.
                        if (accpetedRequests.size() > 0) {
                            for (int i = 0; i < accpetedRequests.size(); i++) {
                                // Each entry is copied field by field into a new object, so the
                                // displayed list holds its own instances rather than the ones
                                // inside the response body.
                                FriendRequestsResponse profilesModel = new FriendRequestsResponse();
                                profilesModel.setAvatarUrl(accpetedRequests.get(i).getAvatarUrl());
                                profilesModel.setName(accpetedRequests.get(i).getName());
                                profilesModel.setuId(accpetedRequests.get(i).getuId());
                                profilesModel.setLatitude(accpetedRequests.get(i).getLatitude());
                                profilesModel.setLongitude(accpetedRequests.get(i).getLongitude());
                                profilesModel.setPrivateAccount(accpetedRequests.get(i).isPrivateAccount());
                                profilesModel.setShowProfileImage(accpetedRequests.get(i).isShowProfileImage());
                                profilesModel.setStatus(accpetedRequests.get(i).getStatus());
                                friendProfilesList.add(profilesModel);
                            }
                        } else {
                            textViewNoFriend.setVisibility(View.VISIBLE);
                        }
                        // A missing name sorts as an empty string, ahead of the named entries.
                        Collections.sort(friendProfilesList, new CustomComparator());
                        requestProfileAdapter.notifyDataSetChanged();
                    } else {
                        textViewNoFriend.setVisibility(View.VISIBLE);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    try {
                        textViewNoFriend.setVisibility(View.VISIBLE);

                    } catch (Exception ex) {

                    }
                }

            }

            @Override
            public void onFailure(Call<FriendRequestsResponse> call, Throwable t) {
                t.printStackTrace();
                // Skips the dialog and placeholder updates for a call cancelled in onDestroy.
                if (call.isCanceled()) {
                    return;
                }
                try {
                    progressDialog.dismiss();
                    textViewNoFriend.setVisibility(View.VISIBLE);

                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        });
    }

    /**
     * Touches textViewNoFriend and the adapter directly, so it needs onCreateView to have run; it
     * hides the placeholder and re-sorts the whole list. Example: adding "Bo" to ["al",
     * null-named] sorts to [null-named, "Bo", "al"].
     */
    public void addNewFriend(FriendRequestsResponse acceptedItem) {
        friendProfilesList.add(acceptedItem);
        textViewNoFriend.setVisibility(View.GONE);
        Collections.sort(friendProfilesList, new CustomComparator());
        requestProfileAdapter.notifyDataSetChanged();
    }

    public class CustomComparator implements Comparator<FriendRequestsResponse> {
        @Override
        public int compare(FriendRequestsResponse o1, FriendRequestsResponse o2) {
            // Null names become "" so compareTo never sees null; comparison is by UTF-16 code
            // units, so uppercase letters come before lowercase ("Bo" before "al").
            String name1 = o1.getName() == null ? "" : o1.getName();
            String name2 = o2.getName() == null ? "" : o2.getName();
            return name1.compareTo(name2);
        }
    }
}
