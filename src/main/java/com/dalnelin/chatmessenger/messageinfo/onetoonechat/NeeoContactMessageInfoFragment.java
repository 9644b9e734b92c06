/*
 * Shows the delivered and seen times, the delivery icon and a shared-contact card for one outgoing
 * contact message, using the activity-scoped view model. Once the view exists, onActivityCreated
 * sets up the view model and parses the message JSON into a contact model bound to the layout. It
 * then registers three LiveData observers that keep the times and the icon current. The action
 * button opens either the system add-contact screen or a chat with that contact, depending on
 * whether the number is already among the synced contacts.
 */
package com.dalnelin.chatmessenger.messageinfo.onetoonechat;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.dalnelin.basemodule.NeeoBaseFragment;
import com.dalnelin.chatmessenger.contactsyncmanager.ContactSyncManager;
import com.dalnelin.chatmessenger.messageinfo.NeeoMessageInfoViewModel;
import com.dalnelin.chatmessenger.models.CursorData;
import com.dalnelin.chatmessenger.ui.InfoPackage.DbUtils;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.chatBoard.NeeoChatBoardActivity;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoContactMessageInfoBinding;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.dashboard.chats.selectchatcontent.contactsharing.NeeoChatContactSharingModel;

import javax.inject.Inject;

public class NeeoContactMessageInfoFragment extends NeeoBaseFragment {

    /*Data Var*/
    FragmentNeeoContactMessageInfoBinding binding;

    @Inject
    ViewModelProvider.Factory factory;

    NeeoMessageInfoViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = getLayoutView(inflater, container);
        // The background is painted at view creation, before the view model exists.
        DbUtils.setFragmentBackGroud(getActivity(), getContext().getContentResolver(), getActivity().getResources(), binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model must exist before init reads the message and before the observers attach;
        // the view already exists at this point, so getViewLifecycleOwner is valid.
        setUpViewModel();
        init();
        registerEventObserver();
    }

    private void registerEventObserver() {
        viewModel.getmodelMutableLiveData().observe(getViewLifecycleOwner(), new Observer<NeeoMessageInfoModel>() {
            @Override
            public void onChanged(NeeoMessageInfoModel cursorData) {
                // An empty string or "-1" means there is no time yet, shown as four dots for
                // delivery and five for seen.
                if (cursorData.deliveredTime.equalsIgnoreCase("") ||
                        cursorData.deliveredTime.equalsIgnoreCase("-1"))
                    binding.delivedTime.setText("....");
                else
                    binding.delivedTime.setText(NeeoUtils.getTime(cursorData.deliveredTime, getContext()));

                if (cursorData.seenTime.equalsIgnoreCase("") ||
                        cursorData.seenTime.equalsIgnoreCase("-1"))
                    binding.seenTime.setText(".....");
                else
                    binding.seenTime.setText(NeeoUtils.getTime(cursorData.seenTime, getContext()));

                setMessageDeliveryStatus();

                ((TextView) binding.outTvDate.findViewById(R.id.me_time_text)).setText(viewModel.time.getValue());
            }
        });
        viewModel.getObserverLiveData().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Every emission reloads time info through the base fragment's handler, whatever
                // the string carries.
                viewModel.reloadTimeInfo(handler);
            }
        });
        viewModel.cursorRowLiveData.observe(getViewLifecycleOwner(), new Observer<CursorData>() {
            @Override
            public void onChanged(CursorData cursorData) {
                // The view model updates delivery time and status before the icon is refreshed
                // from it.
                viewModel.updateDeliveryTimeAndStatus();
                setMessageDeliveryStatus();
            }
        });
    }

    private FragmentNeeoContactMessageInfoBinding getLayoutView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_neeo_contact_message_info,
                container, false);
    }

    private void setUpViewModel() {
        viewModel = new ViewModelProvider(getActivity(), factory).get(NeeoMessageInfoViewModel.class);
    }

    private void init() {
        String message = viewModel.chatOriginalMessage.getValue();
        // removeKey runs on the stored text before it is parsed as JSON into the contact model.
        message = NeeoUtils.removeKey(message);
        NeeoChatContactSharingModel model = new Gson().fromJson(message, NeeoChatContactSharingModel.class);
        binding.setData(model);
        // A number that ContactSyncManager already knows gets the message label and action 1; an
        // unknown number gets the add-contact label and action 0.
        boolean isContactAval = ContactSyncManager.getInstance((Application) getActivity().getApplicationContext()).hasContactNo(model.getContactNumber());
        binding.outTvAction.setText(getActivity().getString(
                !isContactAval ? com.zenvinex.neeopost.R.string.txt_add_contact : R.string.txt_message));
        initAction(binding.outTvAction, !isContactAval ? 0 : 1, model);
    }

    private void setMessageDeliveryStatus() {
        ImageView deliveryStatus = (ImageView) binding.outTvDate.findViewById(R.id.me_delivery_icons);
        // 0 = unsent, 1 = sent, 2 = delivered, 4 = seen
        switch (viewModel.messageSendStatus.getValue().intValue()) {
            case 4:
                deliveryStatus.setImageResource(R.drawable.neeo_ic_seenmessage);
                break;
            case 2:
                deliveryStatus.setImageResource(R.drawable.neeo_ic_deliveredmessage);
                break;
            case 1:
                deliveryStatus.setImageResource(R.drawable.neeo_ic_sendmessage);
                break;
            case 0:
                deliveryStatus.setImageResource(R.drawable.neeo_ic_unsendmessage);
                break;
        }
    }

    private void initAction(View view, int action, NeeoChatContactSharingModel model) {
        // The action is fixed when the listener is set and is not rechecked on click.
        view.setOnClickListener(view1 -> {
            switch (action) {
                case 0:
                    //ADD CONTACT
                    addContact(model);
                    break;
                case 1:
                    //CHAT
                    openChatIntent(model);
                    break;
            }
        });
    }

    private void addContact(NeeoChatContactSharingModel model) {
        // Nothing opens when the contacts permission check fails; the insert screen opens only
        // after it passes.
        if (!NeeoUtils.checkOnlyContactsPermission(getActivity(), true)) return;
        startAddContactIntent();
    }

    private void openChatIntent(NeeoChatContactSharingModel model) {
        Intent intent = new Intent(getActivity(), NeeoChatBoardActivity.class);
        // Opens a one-to-one chat, not a nearby one, with the shared contact's JID and name.
        intent.putExtra("IS_MUC_CHAT", false);
        intent.putExtra("JID", model.getContactJid());
        intent.putExtra("IS_NEAR_BY_ME", false);
        intent.putExtra("NAME", model.getContactName());
        getActivity().startActivity(intent);
    }

    /**
     * The request code lets the insert screen's result be told apart from other requests this
     * fragment starts.
     */
    private static final int ADD_CONTACT_REQUEST_CODE = 2005;

    private void startAddContactIntent() {
        // Reads the model bound in init, the same one initAction captured.
        NeeoChatContactSharingModel model = binding.getData();
        Intent intent = new Intent(Intent.ACTION_INSERT);
        intent.setType("vnd.android.cursor.dir/contact");
        // Uses the shared contact's number as the phone number.
        intent.putExtra("phone", model.getContactNumber());
        // The finishActivityOnSaveCompleted extra is added only above Ice Cream Sandwich; it asks
        // the contacts editor to close after saving.
        if (Integer.valueOf(Build.VERSION.SDK_INT) > Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            intent.putExtra("finishActivityOnSaveCompleted", true);
        }
        startActivityForResult(intent, ADD_CONTACT_REQUEST_CODE);
    }

}
