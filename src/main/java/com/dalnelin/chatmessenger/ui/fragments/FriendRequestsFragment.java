/*
 * Lists the user's pending friend requests and lets each be accepted or rejected. onAttach
 * requires the host activity to implement RequestAcceptedListener. onCreate reads the stored id
 * and starts loading, while onCreateView binds the list to an adapter whose click listener
 * triggers the accept or reject calls. An accepted request is passed to the host and then removed
 * locally; a rejected one, and most failures, lead to a full reload from the server. A shared
 * non-cancelable progress dialog is shown before each request and dismissed in its callbacks.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FriendRequestsFragment extends Fragment {


    /**
     * The host activity itself, cast in onAttach; it receives each accepted entry.
     */
    private RequestAcceptedListener requestAcceptedListener;
    /**
     * Shared by reference with the adapter, so it is only cleared, filled or trimmed in place.
     */
    private ArrayList<FriendRequestsResponse> requestProfilesList;
    private RecyclerView recyclerViewRequests;
    private TextView textViewNoRequests;
    private RequestProfileAdapter requestProfileAdapter;
    /**
     * Index of the row from the most recent accept click; -1 until the first click, and read when
     * an accept succeeds to pick the row to drop.
     */
    private int removedPosition = -1;
    private ProgressDialog progressDialog;
    private SharedPreferences mSharedPrefs;
    private String uid;

    public FriendRequestsFragment() {
        // Required empty public constructor
    }

    public static FriendRequestsFragment newInstance() {
        FriendRequestsFragment fragment = new FriendRequestsFragment();
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Fails fast at attach time, turning a missing interface into a ClassCastException
            // with a readable message instead of an error on the first accept.
            requestAcceptedListener = (RequestAcceptedListener) context;

        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement RequestAcceptedListener");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSharedPrefs = getActivity().getSharedPreferences(
                Constants.prefs_name, 0);
        // Falls back to an empty string when no phone number is stored.
        uid = mSharedPrefs.getString(Constants.phonenumber, "");

        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("loading...");
        progressDialog.setCancelable(false);


        requestProfilesList = new ArrayList<>();
        // Starts before onCreateView, so the callback can run only once views exist without error;
        // a failure there is caught and logged.
        getAllFriendRequests();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_friend_requests, container, false);
        recyclerViewRequests = (RecyclerView) view.findViewById(R.id.recyclerViewRequests);
        textViewNoRequests = (TextView) view.findViewById(R.id.textView_noRequests);

        requestProfileAdapter = new RequestProfileAdapter(getActivity(), requestProfilesList, false);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerViewRequests.setLayoutManager(layoutManager);
        recyclerViewRequests.setItemAnimator(new DefaultItemAnimator());
        recyclerViewRequests.setAdapter(requestProfileAdapter);
        requestProfileAdapter.setOnItemClickListener(new RequestProfileAdapter.ClickListener() {
            @Override
            public void onAcceptClick(int position, View v, String uuid) {
                // The dialog is dismissed in every branch of the accept callback, so it cannot
                // stay up after the call finishes.
                progressDialog.show();
                removedPosition = position;
                acceptFriendRequests(uuid, position);
            }

            @Override
            public void onRejectClick(int position, View v, String uuid) {
                progressDialog.show();
                // Reject does not touch the local list; the reload after the call redraws it from
                // the server.
                rejectFriendRequests(uuid);
            }
        });
        return view;
    }


    /**
     * Replaces the whole list with the server's pending requests; also used as the resync step
     * after a reject or a failed accept.
     */
    private void getAllFriendRequests() {
        WebServices webServices = WebServicesFactory.createService(WebServices.class);
        Call<FriendRequestsResponse> call = webServices.getAllFriendRequest(uid);
        progressDialog.show();
        call.enqueue(new Callback<FriendRequestsResponse>() {
            @Override
            public void onResponse(Call<FriendRequestsResponse> call, Response<FriendRequestsResponse> response) {
                try {
                    progressDialog.dismiss();
                    // A non-2xx response has a null body in Retrofit, so this also covers server
                    // errors, which show the placeholder.
                    if (response != null && response.body() != null && response.isSuccessful()) {
                        requestProfilesList.clear();
                        // A missing list makes size() throw; the catch below then shows the
                        // placeholder.
                        List<FriendRequestsResponse> pendingRequestsResponseList = response.body().getPendingRequests();

                        // The list is already cleared, so an empty response leaves no rows and
                        // shows the placeholder.
                        if (pendingRequestsResponseList.size() > 0) {

                            for (int i = 0; i < pendingRequestsResponseList.size(); i++) {

                                // Copies each field into a new object so the adapter's list does
                                // not hold the response's own instances.
                                FriendRequestsResponse profilesModel = new FriendRequestsResponse();
                                profilesModel.setAvatarUrl(pendingRequestsResponseList.get(i).getAvatarUrl());
                                profilesModel.setName(pendingRequestsResponseList.get(i).getName());
                                profilesModel.setuId(pendingRequestsResponseList.get(i).getuId());
                                profilesModel.setLatitude(pendingRequestsResponseList.get(i).getLatitude());
                                profilesModel.setLongitude(pendingRequestsResponseList.get(i).getLongitude());
                                profilesModel.setPrivateAccount(pendingRequestsResponseList.get(i).isPrivateAccount());
                                profilesModel.setShowProfileImage(pendingRequestsResponseList.get(i).isShowProfileImage());
                                profilesModel.setStatus(pendingRequestsResponseList.get(i).getStatus());
                                requestProfilesList.add(profilesModel);
                            }
                        } else {
                            textViewNoRequests.setVisibility(View.VISIBLE);
                        }
                        // A missing name sorts as an empty string, ahead of the named entries.
                        Collections.sort(requestProfilesList, new CustomComparator());
                        requestProfileAdapter.notifyDataSetChanged();
                    } else {
                        textViewNoRequests.setVisibility(View.VISIBLE);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    textViewNoRequests.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onFailure(Call<FriendRequestsResponse> call, Throwable t) {
                // Runs on network errors; the list keeps whatever it showed before.
                progressDialog.dismiss();
                t.printStackTrace();
                textViewNoRequests.setVisibility(View.VISIBLE);

            }
        });
    }

    /**
     * Sends the own id first and the requester's id second; position is the adapter row captured
     * at click time.
     */
    private void acceptFriendRequests(String fuid, int position) {
        WebServices webServices = WebServicesFactory.createService(WebServices.class);
        Call<ResponseBody> call = webServices.acceptFriendRequest(uid, fuid);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response != null && response.body() != null && response.isSuccessful()) {
                        progressDialog.dismiss();
                        // The entry is read and handed to the host before removal; removing first
                        // would shift the list so get(position) returned the next request or
                        // threw.
                        requestAcceptedListener.onFriendRequestAccepted(requestProfilesList.get(position));
                        // Removes the row at removedPosition, the index saved by the most recent
                        // accept click.
                        removeAcceptedUser(removedPosition);
                    } else {
                        // A rejected or empty reply leaves the row in place; only the dialog is
                        // closed.
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    // An out-of-range index from get or remove ends up here, so the dialog still
                    // closes.
                    e.printStackTrace();
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                progressDialog.dismiss();
                t.printStackTrace();
                // Reloads to bring the list back in line with the server after a network failure.
                getAllFriendRequests();
            }
        });
    }

    private void rejectFriendRequests(String fuid) {
        WebServices webServices = WebServicesFactory.createService(WebServices.class);
        Call<ResponseBody> call = webServices.rejectFriendRequest(uid, fuid);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response != null && response.body() != null && response.isSuccessful()) {
                        progressDialog.dismiss();
                        // Success and server error both reload, since the local list is never
                        // edited for a reject.
                        getAllFriendRequests();
                    } else {
                        progressDialog.dismiss();
                        getAllFriendRequests();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Unlike the other paths, an exception here does not reload the list.
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                progressDialog.dismiss();
                t.printStackTrace();
                getAllFriendRequests();
            }
        });
    }

    /**
     * ArrayList.remove(int) shifts later rows down: removing index 1 from [A, B, C] leaves [A, C];
     * an index outside the list throws IndexOutOfBoundsException.
     */
    private void removeAcceptedUser(int position) {
        requestProfilesList.remove(position);
        // A full data-set refresh, so no per-row removal animation runs.
        requestProfileAdapter.notifyDataSetChanged();
    }

    /**
     * Must be implemented by any activity hosting this fragment, or onAttach throws.
     */
    public interface RequestAcceptedListener {
        void onFriendRequestAccepted(FriendRequestsResponse acceptedItem);
    }


    public class CustomComparator implements Comparator<FriendRequestsResponse> {
        @Override
        public int compare(FriendRequestsResponse o1, FriendRequestsResponse o2) {
            // Null names compare as "", so they sort first; order is by UTF-16 code units, placing
            // "Zed" before "amy".
            String name1 = o1.getName() == null ? "" : o1.getName();
            String name2 = o2.getName() == null ? "" : o2.getName();
            return name1.compareTo(name2);
        }
    }
}
