/*
 * Shows the info screen for a plain text message in a group chat: the text, its status icon and
 * time, and two lists filled from the view model's delivery and seen data. Data comes from a
 * NeeoMessageInfoViewModel shared at activity scope, and onCreateView inflates the layout, then
 * init wires it in order. LiveData observers keep the lists, their empty views and the status icon
 * in step with the view model. The time text is set once when the view is built and is not redrawn
 * on later updates.
 */
package com.dalnelin.chatmessenger.messageinfo.groupchatinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalnelin.basemodule.NeeoBaseFragment;
import com.dalnelin.chatmessenger.messageinfo.NeeoMessageInfoViewModel;
import com.dalnelin.chatmessenger.ui.InfoPackage.DbUtils;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoGroupTextMessageInfoBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;

import javax.inject.Inject;

public class NeeoGroupTextMessageInfoFragment extends NeeoBaseFragment {
    //region variables & fields
    @Inject
    ViewModelProvider.Factory factory;
    /**
     * Tag for the log call in the observer of getObserverLiveData.
     */
    String TAG = "NeeoGroupTextMessageInfoFragment";
    FragmentNeeoGroupTextMessageInfoBinding binding;
    NeeoMessageInfoViewModel viewModel;
    //endregion

    //region declare recyclerview adapter
    NeeoGroupMessageInfoRecyclerView deliveryTime, messageReadTime;
    //endregion

    //region constructor
    public NeeoGroupTextMessageInfoFragment() {
    }
    //endregion

    //region onCreateView method override
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before init, since every init step reads views from it.
        binding = getLayout(inflater, container);
        init();
        return binding.getRoot();
    }
    //endregion

    //region layout method
    private FragmentNeeoGroupTextMessageInfoBinding getLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_neeo_group_text_message_info, container, false);
    }
    //endregion


    //region method to initialize objects
    private void init() {
        setUpViewModel();
        // Applies a background to the root view from the activity, its content resolver and its
        // resources.
        DbUtils.setFragmentBackGroud(getActivity(),getContext().getContentResolver(), getActivity().getResources(),binding.getRoot());
        // Registered before the adapters exist; LiveData delivers only once the view lifecycle is
        // started, after onCreateView returns, so the adapters are set by the first callback.
        registerObserverEvent();
        // Reads status, text and time from the view model right away, so they must already hold
        // values.
        initMessageValues();
        setUpRecyclerViewAdapter();
    }
    //endregion

    //region method to setUpViewModel
    private void setUpViewModel() {
        // Activity scope means fragments of the same activity using the same factory share this
        // instance.
        viewModel = new ViewModelProvider(getActivity(), factory).get(NeeoMessageInfoViewModel.class);
    }
    //endregion

    //region method to assign observers
    private void registerObserverEvent() {
        // A non-empty list shows its recycler and feeds the adapter; an empty list shows only the
        // empty view. The seen list below follows the same rule.
        viewModel.getMessageDeliveryList().observe(getViewLifecycleOwner(), list -> {
            if (list.size() > 0) {
                binding.valuesView.deliveredByEmptyView.setVisibility(View.GONE);
                binding.valuesView.deliveredByRecyclerView.setVisibility(View.VISIBLE);
                deliveryTime.updateList(list);
            } else {
                binding.valuesView.deliveredByRecyclerView.setVisibility(View.GONE);
                binding.valuesView.deliveredByEmptyView.setVisibility(View.VISIBLE);
            }
        });

        viewModel.getMessageSeenList().observe(getViewLifecycleOwner(), list -> {
            if (list.size() > 0) {
                binding.valuesView.emptyView.setVisibility(View.GONE);
                binding.valuesView.seenByRecyclerView.setVisibility(View.VISIBLE);
                messageReadTime.updateList(list);
            } else {
                binding.valuesView.emptyView.setVisibility(View.VISIBLE);
                binding.valuesView.seenByRecyclerView.setVisibility(View.GONE);
            }
        });

        viewModel.getObserverLiveData().observe(getViewLifecycleOwner(), s -> {
            // Logs each emitted value under TAG, then reloads time data through the handler
            // inherited from NeeoBaseFragment.
            NeeoLogger.LogError(TAG, "update URI" + s);
            viewModel.reloadTimeInfo(handler);
        });

        // The view model refreshes first so the redraw reads the new status; only the icon is
        // redrawn here, not the time text.
        viewModel.cursorRowLiveData.observe(getViewLifecycleOwner(), data -> {
            viewModel.updateDeliveryTimeAndStatus();
            setMessageDeliveryStatus();
        });

    }
    //endregion

    //region method to setUpRecyclerViewAdapter
    private void setUpRecyclerViewAdapter() {
        // Separate adapters and layout managers, since a layout manager can belong to only one
        // RecyclerView at a time.
        deliveryTime = new NeeoGroupMessageInfoRecyclerView(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.valuesView.deliveredByRecyclerView.setLayoutManager(layoutManager);
        binding.valuesView.deliveredByRecyclerView.setAdapter(deliveryTime);

        messageReadTime = new NeeoGroupMessageInfoRecyclerView(getContext());
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getContext());
        binding.valuesView.seenByRecyclerView.setLayoutManager(layoutManager2);
        binding.valuesView.seenByRecyclerView.setAdapter(messageReadTime);
    }

    //endregion

    //region method to initMessageValues
    private void initMessageValues() {
        setMessageDeliveryStatus();
        binding.meTextMessage.setText(viewModel.txtMessage.getValue());
        // The only place this fragment sets the time text.
        binding.timerLayout.meTimeText.setText(viewModel.time.getValue());
    }
    //endregion

    //region method to setMessageDeliveryStatus of chat me message
    private void setMessageDeliveryStatus() {
        // Unboxes the Integer, so messageSendStatus must hold a value. Codes 0, 1, 2 and 4 pick
        // the unsend, send, delivered and seen icons; any other code leaves the icon unchanged.
        switch (viewModel.messageSendStatus.getValue()) {
            case 0:
                binding.timerLayout.meDeliveryIcons.setImageResource(R.drawable.neeo_ic_unsendmessage);
                break;
            case 1:
                binding.timerLayout.meDeliveryIcons.setImageResource(R.drawable.neeo_ic_sendmessage);
                break;
            case 2:
                binding.timerLayout.meDeliveryIcons.setImageResource(R.drawable.neeo_ic_deliveredmessage);
                break;
            case 4:
                binding.timerLayout.meDeliveryIcons.setImageResource(R.drawable.neeo_ic_seenmessage);
                break;
        }
    }
    //endregion
}
