/*
 * Help screen fragment that only inflates a fixed layout into the container, without attaching it,
 * and adds no behaviour of its own.
 */
package com.dalnelin.dashboard.setting.settingoptions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalnelin.basemodule.NeeoBaseFragment;
import com.dalnelin.chatmessenger.ui.R;

public class NeeoHelpFragment extends NeeoBaseFragment {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_neeo_help, container, false);
    }
}
