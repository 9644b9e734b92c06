/*
 * Shows the info screen for a shared-contact message in a group chat: the contact card parsed from
 * the message JSON, its send-status icon and time, and lists of members who received and who saw
 * it. onCreateView inflates the layout and runs init, which must fetch the activity-scoped
 * NeeoMessageInfoViewModel first because every later step reads it. Observers on the view model's
 * LiveData fill the two adapters or show empty views, and refresh the status icon when the cursor
 * row changes. The action button either opens a chat with the contact or launches the system
 * add-contact screen, and ContactSyncManager decides which once, when the view is built.
 */
package com.dalnelin.chatmessenger.messageinfo.groupchatinfo;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.dalnelin.basemodule.NeeoBaseFragment;
import com.dalnelin.chatmessenger.contactsyncmanager.ContactSyncManager;
import com.dalnelin.chatmessenger.messageinfo.NeeoMessageInfoViewModel;
import com.dalnelin.chatmessenger.ui.InfoPackage.DbUtils;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.chatBoard.NeeoChatBoardActivity;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoGroupContactMessageInfoBinding;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.dashboard.chats.selectchatcontent.contactsharing.NeeoChatContactSharingModel;

import javax.inject.Inject;

public class NeeoGroupContactMessageInfoFragment extends NeeoBaseFragment {
    /**
     * Request code passed to startActivityForResult for the add-contact screen.
     */
    private static final int ADD_CONTACT_REQUEST_CODE = 2006;
    FragmentNeeoGroupContactMessageInfoBinding binding;
    /**
     * Adapter for the delivered-by list; the observer lambda's list argument shadows this name, so
     * the lambda reaches the adapter through this.deliveryTime.
     */
    NeeoGroupMessageInfoRecyclerView deliveryTime;

    @Inject
    ViewModelProvider.Factory factory;
    /**
     * Adapter for the seen-by list, shadowed the same way in its observer.
     */
    NeeoGroupMessageInfoRecyclerView messageReadTime;

    /**
     * Obtained with the activity as owner, so the same instance is shared with the hosting
     * activity and the other fragments it hosts.
     */
    NeeoMessageInfoViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = getLayoutView(inflater, container);
        init();
        return binding.getRoot();
    }

    private FragmentNeeoGroupContactMessageInfoBinding getLayoutView(LayoutInflater inflater, ViewGroup container) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_neeo_group_contact_message_info, container, false);
    }

    void init() {
        setUpViewModel();
        DbUtils.setFragmentBackGroud(getActivity(), getContext().getContentResolver(), getActivity().getResources(), binding.getRoot());
        // Observers are registered before the adapters exist. LiveData delivers only once the view
        // lifecycle is started, after onCreateView returns, so both adapters are in place by the
        // first callback.
        registerObserverEvent();
        initContactValues();
        setUpRecyclerViewAdapter();
    }

    void initContactValues() {
        setMessageDeliveryStatus();
        // The message text, after NeeoUtils.removeKey, is parsed by Gson into the shared-contact
        // model that the layout binds as its data.
        String json = NeeoUtils.removeKey(viewModel.chatOriginalMessage.getValue());
        Gson gson = new Gson();
        NeeoChatContactSharingModel model = gson.fromJson(json, NeeoChatContactSharingModel.class);
        binding.setData(model);
        // tag is true when ContactSyncManager already has this number. It picks the button label
        // here and the click action in initAction.
        boolean tag = ContactSyncManager.getInstance((Application) getActivity().getApplicationContext()).hasContactNo(model.getContactNumber());
        binding.outTvAction.setText(getActivity().getString(tag ? R.string.txt_message : com.zenvinex.neeopost.R.string.txt_add_contact));
        ((TextView) binding.outTvDate.findViewById(R.id.me_time_text)).setText(this.viewModel.time.getValue());
        initAction(binding.outTvAction, tag, model);
    }

    private void setUpViewModel() {
        viewModel = new ViewModelProvider(getActivity(), factory).get(NeeoMessageInfoViewModel.class);
    }

    private void setUpRecyclerViewAdapter() {
        this.deliveryTime = new NeeoGroupMessageInfoRecyclerView(getContext());
        LinearLayoutManager deliveryLayout = new LinearLayoutManager(getContext());
        binding.valuesView.deliveredByRecyclerView.setLayoutManager(deliveryLayout);
        binding.valuesView.deliveredByRecyclerView.setAdapter(this.deliveryTime);
        messageReadTime = new NeeoGroupMessageInfoRecyclerView(getContext());
        LinearLayoutManager seenLayout = new LinearLayoutManager(getContext());
        binding.valuesView.seenByRecyclerView.setLayoutManager(seenLayout);
        binding.valuesView.seenByRecyclerView.setAdapter(messageReadTime);
    }

    void registerObserverEvent() {

        // A non-empty list shows the recycler view and replaces the adapter's rows; an empty one
        // hides it and shows the placeholder instead.
        viewModel.getMessageDeliveryList().observe(getViewLifecycleOwner(), deliveryTime -> {
            if (deliveryTime.size() > 0) {
                this.binding.valuesView.deliveredByEmptyView.setVisibility(View.GONE);
                this.binding.valuesView.deliveredByRecyclerView.setVisibility(View.VISIBLE);
                this.deliveryTime.updateList(deliveryTime);
            } else {
                this.binding.valuesView.deliveredByRecyclerView.setVisibility(View.GONE);
                this.binding.valuesView.deliveredByEmptyView.setVisibility(View.VISIBLE);
            }
        });
        viewModel.getMessageSeenList().observe(getViewLifecycleOwner(), messageReadTime -> {
            if (messageReadTime.size() > 0) {
                binding.valuesView.emptyView.setVisibility(View.GONE);
                binding.valuesView.seenByRecyclerView.setVisibility(View.VISIBLE);
                this.messageReadTime.updateList(messageReadTime);
            } else {
                binding.valuesView.emptyView.setVisibility(View.VISIBLE);
                binding.valuesView.seenByRecyclerView.setVisibility(View.GONE);
            }
        });
        // Each emission asks the view model to reload the time info, passing the handler inherited
        // from NeeoBaseFragment.
        viewModel.getObserverLiveData().observe(getViewLifecycleOwner(),s->{
                viewModel.reloadTimeInfo(handler);
        });
        viewModel.cursorRowLiveData.observe(getViewLifecycleOwner(),data->{
            // The view model recomputes the status first, so setMessageDeliveryStatus reads the
            // new messageSendStatus value.
            viewModel.updateDeliveryTimeAndStatus();
            setMessageDeliveryStatus();
        });
    }

    // Status codes: 0 unsent, 1 sent, 2 delivered, 4 seen
    private void setMessageDeliveryStatus(){
        ImageView messageStatus = binding.outTvDate.findViewById(R.id.me_delivery_icons);
        int currentStatus = viewModel.messageSendStatus.getValue();
        // Any other code, for example 3, leaves the icon as it was.
        switch (currentStatus) {
            case 0:
                messageStatus.setImageResource(R.drawable.neeo_ic_unsendmessage);
                break;
            case 1:
                messageStatus.setImageResource(R.drawable.neeo_ic_sendmessage);
                break;
            case 2:
                messageStatus.setImageResource(R.drawable.neeo_ic_deliveredmessage);
                break;
            case 4:
                messageStatus.setImageResource(R.drawable.neeo_ic_seenmessage);
                break;
        }
    }

    /**
     * tag is captured when the view is built, so saving the contact while this screen stays open
     * does not switch the button to messaging until initContactValues runs again.
     */
    private void initAction(View btnAdd, boolean tag, NeeoChatContactSharingModel model) {
        btnAdd.setOnClickListener(v -> {
            if (!tag) {
                addContact(model);
            } else if (tag) {
                openChatIntent(model);
            }
        });

    }

    private void addContact(NeeoChatContactSharingModel sharedContactModel) {
        // Returns with no action when NeeoUtils.checkOnlyContactsPermission reports false.
        if (!NeeoUtils.checkOnlyContactsPermission(getActivity(), true)) {
            return;
        }
        startAddContactIntent();
    }

    private void openChatIntent(NeeoChatContactSharingModel model) {
        // Opens the chat board for the shared contact's JID and name, with IS_MUC_CHAT and
        // IS_NEAR_BY_ME both false.
        Intent intent = new Intent(getActivity(), NeeoChatBoardActivity.class);
        intent.putExtra("IS_MUC_CHAT", false);
        intent.putExtra("JID", model.getContactJid());
        intent.putExtra("IS_NEAR_BY_ME", false);
        intent.putExtra("NAME", model.getContactName());
        getActivity().startActivity(intent);
    }

    private void startAddContactIntent() {
        Intent contactIntent = new Intent(Intent.ACTION_INSERT);
        contactIntent.setType(ContactsContract.Contacts.CONTENT_TYPE);
        // The phone field is prefilled with the number of the shared contact shown on the card.
        contactIntent.putExtra(ContactsContract.Intents.Insert.PHONE, binding.getData().getContactNumber());
        // The extra asks the contacts app to finish once the contact is saved, returning here
        // instead of leaving the user in the contacts app.
        if (Integer.valueOf(Build.VERSION.SDK_INT) > 14)
            contactIntent.putExtra("finishActivityOnSaveCompleted", true);
        startActivityForResult(contactIntent, ADD_CONTACT_REQUEST_CODE);
    }
}
