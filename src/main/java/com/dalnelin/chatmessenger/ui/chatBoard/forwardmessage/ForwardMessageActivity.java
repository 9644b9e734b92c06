/*
 * Lets the user pick a recent chat or a contact as the target for forwarded messages or for
 * content shared from outside. setBinding, setViewModel and initialize must run in that order,
 * since each uses what the one before set up. initialize wires the adapter and the LiveData
 * observers, and the view model's selection mode picks the title and what a tap does. Taps come
 * back through the NeeoForwardMessageClickEvents callbacks: modes 1 and 3 confirm in a dialog,
 * store the forward and open the chat board, while mode 2 opens the chat board with a bundle from
 * the view model. Either way this activity finishes.
 */
package com.dalnelin.chatmessenger.ui.chatBoard.forwardmessage;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalnelin.baseclasses.BaseActivity;
import com.dalnelin.chatmessenger.service.RoomDetails;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.chatBoard.NeeoChatBoardActivity;
import com.dalnelin.chatmessenger.ui.databinding.ActivityForwardMessageBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.components.contactsyncv2.ContactSyncManagerV2;
import com.dalnelin.dashboard.choosecontact.NeeoChooseContactModel;
import com.dalnelin.utils.CommonUtils;
import com.zenvinex.neeopost.ui.RecentChat;

import javax.inject.Inject;

public class ForwardMessageActivity extends BaseActivity implements NeeoForwardMessageClickEvents {

    ForwardMessageViewModel viewModel;
    ActivityForwardMessageBinding binding;
    MergedForwardMessageAdapter adapter;
    public final static String DATA = "Selection_Mode";
    String TAG = "ForwardMessageActivity";

    /**
     * Must be injected before setViewModel runs, because it is passed to ViewModelProvider there.
     */
    @Inject
    ViewModelProvider.Factory factory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(ForwardMessageActivity.this, R.layout.activity_forward_message);
    }

    @Override
    protected void setViewModel() {
        // initExtra reads the launching intent's extras, which is where selectionMode, checked in
        // initialize and in both click handlers, gets its value.
        viewModel = new ViewModelProvider(this, factory).get(ForwardMessageViewModel.class);
        viewModel.initExtra(getIntent());
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(ForwardMessageActivity.this);
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {

        // 1: forward, 2: share external
        switch (viewModel.selectionMode) {
            // Mode 3 has no case here, so its title stays whatever the layout sets.
            case 1:
                binding.title.setText(getResources().getString(R.string.to_forward));
                break;

            case 2:
                binding.title.setText(getResources().getString(R.string.txt_send_to));
                break;
        }

        adapter = new MergedForwardMessageAdapter(this, viewModel);
        adapter.setNeeoForwardClickEvent(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(adapter);

        binding.backBtn.setOnClickListener(view -> {
            hideKeyboard();
            onBackPressed();
        });

        // Null or empty input becomes "", and any apostrophes are removed before filtering, e.g.
        // "o'neil" filters as "oneil".
        viewModel.filterString.observe(ForwardMessageActivity.this, s -> {
            String filter = "";
            if (!TextUtils.isEmpty(s)) {
                filter = s.replace("'", "");
            }
            viewModel.setFilterChat(filter);
        });

        viewModel.toastMessage.observe(ForwardMessageActivity.this, s -> {
            Toast.makeText(this, "" + s, Toast.LENGTH_SHORT).show();
        });

        // Null emissions are ignored, and each non-null list replaces all of the adapter's rows.
        viewModel.getChatsToForward().observe(ForwardMessageActivity.this, chatList -> {
            if (chatList != null) {
                NeeoLogger.LogError(TAG, "list size:" + chatList.size());
                adapter.updateList(chatList);
            }
        });

        // Starts with an empty filter so the list loads before the user types anything.
        viewModel.setFilterChat("");
    }

    @Override
    public void onGroupItemClickListener(View view, RecentChat chat) {
        NeeoLogger.LogError(TAG, "chat: " + chat.contactName);

        // A group that RoomDetails reports as left (a count above zero) gets a toast whose wording
        // depends on whether it is a channel, and nothing is sent.
        if (chat.isMuc && RoomDetails.roomLeft(getContentResolver(), chat.contactJid) > 0) {
            if (chat.isChannel > 0)
                viewModel.toastMessage.setValue(getResources().getString(R.string.txt_channel_cannot_send_message));
            else
                viewModel.toastMessage.setValue(getResources().getString(R.string.group_cannot_send_message));

            return;
        }

        // Channel values 1 and 3 stop here without any message to the user.
        if (chat.isChannel == 1 || chat.isChannel == 3) {
            return;
        }

        switch (viewModel.selectionMode) {
            case 1:
            case 3:
                // Groups keep their stored name, while one-to-one chats look up the name by the
                // JID part before "@", e.g. "123@host" gives "123".
                if (chat.isMuc) {
                    sendMessage(chat.contactJid, chat.contactName, chat.isMuc, chat.isChannel);
                } else {
                    sendMessage(chat.contactJid, ContactSyncManagerV2.getInstance().getContactName(chat.contactJid.split("@")[0]), chat.isMuc, chat.isChannel);
                }
                break;

            case 2:
                // A null bundle from the view model makes startExternalShareIntent return, so the
                // screen stays open.
                startExternalShareIntent(viewModel.getBundleExtra(chat.isMuc, chat.contactJid, chat.contactName, chat.isChannel));
                break;
        }
    }

    @Override
    public void onContactItemClickListener(View view, NeeoChooseContactModel contact) {
        NeeoLogger.LogError(TAG, "contact: " + contact.getContactName());
        switch (viewModel.selectionMode) {
            case 1:
            case 3:
                // Contacts always count as one-to-one chats with channel value 0.
                sendMessage(contact.getContactJid(), contact.getContactName(), false, 0);
                break;

            case 2:
                startExternalShareIntent(viewModel.
                        getBundleExtra(false, contact.getContactJid(), contact.getContactName(), 0));
                break;
        }
    }

    private void startExternalShareIntent(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        Intent intent = new Intent(this, NeeoChatBoardActivity.class);
        intent.putExtras(bundle);
        // If the chat board activity is already in the task, the activities above it are cleared
        // and it is brought forward.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        finish();

    }

    private void sendMessage(final String jid, final String name, final boolean isMuc, final int channel) {
        // Acts only when rowIds or childRowIds holds at least one entry; otherwise the tap does
        // nothing.
        if ((viewModel.rowIds.getValue() != null && viewModel.rowIds.getValue().size() > 0) || (viewModel.childRowIds.getValue() != null && viewModel.childRowIds.getValue().size() > 0)) {
            if (isMuc) {
                startChatActivity(jid, name, isMuc, channel);
            } else {
                // Only one-to-one chats are checked for blocking, and a blocked user gets a toast
                // instead of the confirmation dialog.
                if (!viewModel.isUserBlocked(jid)) {
                    startChatActivity(jid, name, isMuc, channel);
                } else {
                    viewModel.toastMessage.setValue(getResources().getString(R.string.txt_unblock_message));
                }
            }
        }
    }

    private void startChatActivity(String jid, String name, final boolean isMuc, final int channel) {
        // Nothing is stored and no screen opens unless the user confirms; the negative button only
        // closes the dialog.
        CommonUtils.getAlertDialog(this, "",
                getString(R.string.txt_message_forward) + " " + name + " ?")
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The forward is stored through the view model before the chat board is
                        // opened for the same JID.
                        viewModel.insertForwardMessage(jid, name, isMuc);
                        Intent intent = new Intent(ForwardMessageActivity.this, NeeoChatBoardActivity.class);
                        intent.putExtra("IS_MUC_CHAT", isMuc);
                        intent.putExtra("JID", jid);
                        intent.putExtra("IS_NEAR_BY_ME", false);
                        intent.putExtra("NAME", name);
                        intent.putExtra("IS_CHANNEL", channel);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                        finish();
                    }
                })
                .setNegativeButton(android.R.string.no, null).show();
    }
}
