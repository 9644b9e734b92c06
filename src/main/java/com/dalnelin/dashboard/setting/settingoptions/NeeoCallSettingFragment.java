/*
 * Shows three call-connectivity choices, Wi-Fi only, mobile data only or both, loaded from
 * NeeoAppSetting and saved back after every click. Each click handler rewrites all three boxes and
 * the model's three flags, so after any click exactly one flag is true. Unchecking a choice never
 * leaves none selected: it falls back to Wi-Fi or to mobile data.
 */
package com.dalnelin.dashboard.setting.settingoptions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dalnelin.basemodule.NeeoBaseFragment;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoCallSettingBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.dashboard.setting.neeoappsettingModels.NeeoAppSetting;
import com.dalnelin.dashboard.setting.neeoappsettingModels.NeeoCallConnectivityModel;

public class NeeoCallSettingFragment extends NeeoBaseFragment implements View.OnClickListener {
    private static final String TAG = "NeeoCallSettingFragment";
    FragmentNeeoCallSettingBinding binding;
    private final int onChatResult = 1;
    /**
     * Loaded in setUpViews and changed in place by the click handlers. Each handler saves the
     * whole model, not just the flag that changed.
     */
    NeeoCallConnectivityModel connectivityModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = getLayout(inflater,container);
        setUpViews();
        return binding.getRoot();
    }

    private FragmentNeeoCallSettingBinding getLayout(LayoutInflater inflater, ViewGroup container) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_neeo_call_setting,container,false);
    }

    private void setUpViews() {

        // The initial checked states come straight from the stored flags, so any saved combination
        // is shown as is until the first click.
        connectivityModel = NeeoAppSetting.getConnectivityModel(getContext());
        binding.wificall.setChecked(connectivityModel.wifiCall);
        binding.mobileNetworkCall.setChecked(connectivityModel.mobileData);
        binding.bothConnection.setChecked(connectivityModel.bothtype);

        setUpClickListener();
    }

    private void setUpClickListener() {
        binding.wificall.setOnClickListener(view ->{
            NeeoLogger.LogError(TAG, binding.wificall.isChecked()+"...check "+ binding.mobileNetworkCall.isChecked());
            if(binding.wificall.isChecked()) {
                binding.mobileNetworkCall.setChecked(false);
                binding.bothConnection.setChecked(false);
                connectivityModel.mobileData=false;
                connectivityModel.bothtype = false;
                connectivityModel.wifiCall = true;
            }else {
                connectivityModel.wifiCall = binding.wificall.isChecked();
                binding.mobileNetworkCall.setChecked(true);
                binding.bothConnection.setChecked(false);
                connectivityModel.mobileData=true;
                connectivityModel.bothtype = false;
            }

            // Saves after every click, so the stored model matches the three boxes exactly as this
            // handler set them.
            NeeoAppSetting.updateConnectivityModel(getContext(),connectivityModel);

        });

        // Checking mobile data selects mobile data only. Unchecking it falls back to Wi-Fi.
        binding.mobileNetworkCall.setOnClickListener(view -> {
            if(binding.mobileNetworkCall.isChecked()) {
                binding.wificall.setChecked(false);
                binding.bothConnection.setChecked(false);
                connectivityModel.mobileData=true;
                connectivityModel.bothtype = false;
                connectivityModel.wifiCall = false;

            }else{
                connectivityModel.mobileData=false;
                binding.wificall.setChecked(true);
                binding.bothConnection.setChecked(false);
                connectivityModel.wifiCall = true;
                connectivityModel.bothtype = false;
            }

            NeeoAppSetting.updateConnectivityModel(getContext(),connectivityModel);


        });

        // Checking "both" clears the two single choices. Unchecking it falls back to mobile data,
        // not Wi-Fi: starting from bothtype true, that click saves wifiCall false, mobileData true
        // and bothtype false.
        binding.bothConnection.setOnClickListener(view ->{
            if( binding.bothConnection.isChecked()) {
                binding.wificall.setChecked(false);
                binding.mobileNetworkCall.setChecked(false);
                connectivityModel.mobileData=false;
                connectivityModel.bothtype = true;
                connectivityModel.wifiCall = false;
            }else{
                connectivityModel.bothtype = false;
                binding.mobileNetworkCall.setChecked(true);
                binding.wificall.setChecked(false);
                connectivityModel.mobileData=true;
                connectivityModel.wifiCall = false;
            }

            NeeoAppSetting.updateConnectivityModel(getContext(),connectivityModel);
        });

    }

    @Override
    public void onClick(View view) {

    }
}
