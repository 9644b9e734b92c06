/*
 * Builds the detail screen for a sent plain-text message. It shows the text, its time, the
 * delivered and seen times, and a status icon. onCreateView inflates the binding, gets the
 * activity-scoped NeeoMessageInfoViewModel, registers three observers, and applies the background
 * via DbUtils. Unlike the reply screen, the message text is set inside the model observer, so it
 * updates each time the model emits.
 */
package com.dalnelin.chatmessenger.messageinfo.onetoonechat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.basemodule.NeeoBaseFragment;
import com.dalnelin.chatmessenger.messageinfo.NeeoMessageInfoViewModel;
import com.dalnelin.chatmessenger.ui.InfoPackage.DbUtils;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoTextMessageinfoBinding;
import com.dalnelin.chatmessenger.utils.NeeoUtils;

import javax.inject.Inject;

public class NeeoTextMessageinfoFragment extends NeeoBaseFragment {

    /**
     * Written by NeeoTextMessageinfoFragment_MembersInjector.injectViewFactory, and it must be set
     * before setUpViewModel runs.
     */
    @Inject
    ViewModelProvider.Factory viewFactory;

    /**
     * Shared through the activity's ViewModelStore with any other fragment that requests
     * NeeoMessageInfoViewModel there.
     */
    NeeoMessageInfoViewModel viewModel;

    String TAG="NeeoTextMessageinfoFragment";

    FragmentNeeoTextMessageinfoBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = getLayoutView(inflater,container);
        setUpViewModel();
        setUpObserver();
        DbUtils.setFragmentBackGroud(getActivity(), getContext().getContentResolver(), getActivity().getResources(), binding.getRoot());
        return binding.getRoot();
    }

    private FragmentNeeoTextMessageinfoBinding getLayoutView(LayoutInflater inflater, ViewGroup container){
        return DataBindingUtil.inflate(inflater,R.layout.fragment_neeo_text_messageinfo,container,false);
    }

    private void setUpViewModel(){
        // Using getActivity() as the owner gives the same view model instance that the activity's
        // other fragments use.
        viewModel = new ViewModelProvider(getActivity(),viewFactory).get(NeeoMessageInfoViewModel.class);
    }

    private void setUpObserver(){

            viewModel.getmodelMutableLiveData().observe(getViewLifecycleOwner(), neeoMessageInfoModel -> {
                // A null emission is ignored, so every view keeps its previous text and icon.
                if(neeoMessageInfoModel==null){
                    return;
                }

                // An empty string or "-1" shows a placeholder: four dots for delivered, five for
                // seen. Other values are formatted through NeeoUtils.getTime.
                if(neeoMessageInfoModel.deliveredTime.equalsIgnoreCase("") || neeoMessageInfoModel.deliveredTime.equalsIgnoreCase("-1")) {
                    binding.delivedTime.setText("....");
                }else {
                    binding.delivedTime.setText(NeeoUtils.getTime(neeoMessageInfoModel.deliveredTime,getContext()));
                }
                if(neeoMessageInfoModel.seenTime.equalsIgnoreCase("") || neeoMessageInfoModel.seenTime.equalsIgnoreCase("-1")) {
                    binding.seenTime.setText(".....");
                }else {
                    binding.seenTime.setText(NeeoUtils.getTime(neeoMessageInfoModel.seenTime,getContext()));
                }

                setMessageDeliveryStatus();
                // The message text and its time are re-read from the view model on every model
                // emission.
                binding.meTextMessage.setText(viewModel.txtMessage.getValue());
                binding.timerLayout.meTimeText.setText(viewModel.time.getValue());
            });

            viewModel.getObserverLiveData().observe(getViewLifecycleOwner(), s -> {
                // Any emission triggers reloadTimeInfo with the Handler inherited from
                // NeeoBaseFragment.
                viewModel.reloadTimeInfo(handler);
            });

            viewModel.cursorRowLiveData.observe(getViewLifecycleOwner(), cursorData -> {
                // The view model updates delivery time and status before the icon reads
                // messageSendStatus.
                viewModel.updateDeliveryTimeAndStatus();
                setMessageDeliveryStatus();
            });
    }

    private void setMessageDeliveryStatus() {
        // Status 0, 1, 2 and 4 each select an icon. Any other value leaves the current icon
        // unchanged.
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
        }
    }
}
