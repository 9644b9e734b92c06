/*
 * Base for each media page fragment: it receives an injected view model factory and, in
 * setViewModel, obtains a NeeoChatMediaFragmentViewModel scoped to this fragment, so the page's
 * MediaFile outlives configuration changes.
 */
package com.dalnelin.dashboard.chats.media;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.baseclasses.BaseFragment;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.zenvinex.neeopost.di.NPViewModelFactory;

import javax.inject.Inject;

public abstract class NeeoBaseChatMediaFragment extends BaseFragment {

    protected static final String DATA = "media_file";

    @Inject
    NPViewModelFactory factory;

    public final NeeoLogger logger = NeeoLogger.newInstance(true, getClass().getSimpleName());
    protected NeeoChatMediaFragmentViewModel viewModel;

    @Override
    protected void setViewModel() {
        viewModel = new ViewModelProvider(this, factory).get(NeeoChatMediaFragmentViewModel.class);
    }
}
