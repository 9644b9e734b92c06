/*
 * Lists the user's blocked contacts and lets each one be unblocked. It shares the activity-scoped
 * NeeoAppSettingMenuOptionViewModel and asks it to load the blocked list. It shows either an empty
 * view or rows through NeeoBlockedListAdapter, and sends unblock requests with the uid of the
 * tapped row. An unblock response with code "1" shows a toast, updates the nearby blocked list and
 * reloads the rows. While the fragment is started it stays bound to XMPPService through the view
 * model's ServiceConnection.
 */
package com.dalnelin.dashboard.setting.settingoptions;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.basemodule.NeeoBaseFragment;
import com.dalnelin.chatmessenger.service.XMPPService;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoBlockedContactBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;

import javax.inject.Inject;

public class NeeoBlockedContactFragment extends NeeoBaseFragment implements View.OnClickListener {
    private static final String TAG = "NeeoBlockedContactFragm";

    FragmentNeeoBlockedContactBinding binding;
    NeeoBlockedListAdapter adapter;
    /**
     * Built once in init during onCreateView. onStart binds with it, and onStart follows
     * onCreateView, so the intent is always set before the first bind.
     */
    Intent chatServiceIntent;
    NeeoAppSettingMenuOptionViewModel viewModel;

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    ProgressDialog progressDialog;

    @Override
    public void onStart() {
        super.onStart();
        // Binding in onStart and unbinding in onStop keeps the service connection alive only while
        // the fragment is started.
        bindXMPPService();
    }

    @Override
    public void onStop() {
        super.onStop();
        unbindXMPPService();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = getLayoutView(inflater, container);
        init();
        return binding.getRoot();
    }

    /**
     * Order matters here. The view model must exist before the observers and the service intent
     * use it, and the adapter must exist before the blocked-list observer calls updateItem.
     */
    private void init() {
        NeeoUtils.prepareEmptyView(binding.vEmptyLayout, R.drawable.ic_neeo_empty_blocked_contacts,
                TextUtils.concat(getString(R.string.txt_empty_no_blocked_contacts_description)));
        setUpViewModel();
        setUpRecyclerView();
        registerObserver();
        registerXMPPService();

        // Created after the observers are registered but before any of them can run, since
        // LiveData only delivers once the view lifecycle owner is started.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getResources().getString(R.string.txt_loading));

    }

    private void registerObserver() {

        viewModel.getShowProgressDialog().observe(getViewLifecycleOwner(), shouldShow -> {
            if (shouldShow) {
                progressDialog.show();
            } else {
                progressDialog.dismiss();
            }
        });
        // Concatenating with "" turns any message, including null, into a String before it is
        // shown.
        viewModel.getToastMessage().observe(getViewLifecycleOwner(), message ->
                Toast.makeText(getActivity(), "" + message, Toast.LENGTH_SHORT).show()
        );

        // The response is a map: "message" carries a status code and "number" the unblocked user's
        // number. Code "1" means success, "2" means the request failed, and any other value is
        // reported as no internet.
        viewModel.getUnblockUserResponse().observe(getViewLifecycleOwner(), unBlockUserResponse -> {
            String code = unBlockUserResponse.get("message");

            if (code.equalsIgnoreCase("1")) {
                viewModel.setToastMessage(getResources().getString(R.string.txt_user_unblock));
                // The chat domain (as the profile stores a block) is appended to the returned number to form the full address
                // before the nearby blocked list is updated.
                NeeoUtils.addToNearbyBlockedList(getActivity(), unBlockUserResponse.get("number") + "@chat.messenger.example", "", true);

                // The same call used for the first load below, so the blocked-list observer
                // receives the new list and the unblocked row goes away.
                viewModel.setLoadBlockedContactList(true);
            } else if (code.equalsIgnoreCase("2")) {
                viewModel.setToastMessage(getResources().getString(R.string.txt_request_failed));
            } else {
                viewModel.setToastMessage(getResources().getString(R.string.txt_no_internet));
            }
        });

        //Observe blocked users ...
        viewModel.setLoadBlockedContactList(true);
        // A null or empty list shows the empty view. Only a non-null list reaches the adapter, so
        // a size-0 list clears the rows, while null leaves the old rows behind the empty view.
        viewModel.getBlockedUserList().observe(getViewLifecycleOwner(), neeoBlockedUserModels -> {
            NeeoLogger.LogError(TAG, "getBlockedList");
            if (neeoBlockedUserModels == null || neeoBlockedUserModels.size() == 0) {
                binding.vEmptyLayout.getRoot().setVisibility(View.VISIBLE);
            } else {
                binding.vEmptyLayout.getRoot().setVisibility(View.GONE);
            }
            if (neeoBlockedUserModels != null) {
                adapter.updateItem(neeoBlockedUserModels);
            }
        });


    }

    private void setUpRecyclerView() {
        adapter = new NeeoBlockedListAdapter();
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        binding.blockedContactView.setLayoutManager(mLayoutManager);
        binding.blockedContactView.setItemAnimator(new DefaultItemAnimator());
        binding.blockedContactView.setAdapter(adapter);
        adapter.setOnClickListener(this);

    }

    private void setUpViewModel() {
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(NeeoAppSettingMenuOptionViewModel.class);
    }

    private FragmentNeeoBlockedContactBinding getLayoutView(LayoutInflater inflater, ViewGroup container) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_neeo_blocked_contact, container, false);
    }


    /**
     * The tag holds the row position the adapter stored in onBindViewHolder. It indexes the view
     * model's current list, which is the list the adapter was last filled from.
     */
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        int position = (int) view.getTag();

        if (viewId == R.id.unblockBtn) {

            // The uid of that entry goes to unblockUser, and the outcome comes back through
            // getUnblockUserResponse, observed above.
            viewModel.unblockUser(viewModel.getBlockedUserList().getValue().get(position).uid);

        }


    }

    /**
     * Only builds the intent, which bindXMPPService later uses. The data Uri is the view model's
     * self JID with "1" appended.
     */
    private void registerXMPPService() {

        chatServiceIntent = new Intent(getActivity(), XMPPService.class);
        Uri data = Uri.parse(viewModel.getSelfJid() + "1");
        chatServiceIntent.setData(data);
        chatServiceIntent.setAction("com.dalnelin.chatmessenger.ui.XMPPSERVICE");
    }

    private void bindXMPPService() {
        // BIND_AUTO_CREATE creates XMPPService if it is not running. The connection comes from the
        // view model, and unbindXMPPService passes that same object to unbindService.
        getActivity().bindService(chatServiceIntent, viewModel.getServiceConnection(), getActivity().BIND_AUTO_CREATE);
    }

    private void unbindXMPPService() {
        // unbindService throws IllegalArgumentException for a connection that is not bound. That
        // exception is caught here, so repeated stops do not crash.
        try {
            if (viewModel.getServiceConnection() != null) {
                getActivity().unbindService(viewModel.getServiceConnection());
            }

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }


}
