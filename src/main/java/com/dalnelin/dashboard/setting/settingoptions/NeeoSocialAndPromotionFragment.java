/*
 * Inflates the social and promotion settings screen through data binding and keeps the binding in
 * a field, so its views stay reachable after creation. onCreateView returns the binding's root.
 */
package com.dalnelin.dashboard.setting.settingoptions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dalnelin.basemodule.NeeoBaseFragment;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoSocialAndPromotionBinding;

public class NeeoSocialAndPromotionFragment extends NeeoBaseFragment {

    FragmentNeeoSocialAndPromotionBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                                                        Bundle savedInstanceState) {

        binding =getLayout(inflater, container);
        return binding.getRoot();
    }

    private FragmentNeeoSocialAndPromotionBinding getLayout(LayoutInflater inflater, ViewGroup appCompatActivity) {
        // Passing false lets the fragment manager attach the returned root itself; the container
        // only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_neeo_social_and_promotion,appCompatActivity, false);
    }


}
