/*
 * Abstract base for the picker's tab fragments that routes permission outcomes to the fragment's
 * own hooks. Approval calls initAfterPermission. Denial and the disabled case switch the view
 * model's loading flag off. Opening settings first tells the ChatContentSelector to dismiss.
 * getProgressBar and getViewModel return null here for subclasses to override, and the helpers
 * that use them return early when the value is null.
 */
package com.dalnelin.dashboard.chats.selectchatcontent;

import android.view.View;
import android.widget.ProgressBar;

import com.dalnelin.baseclasses.BaseFragment;
import com.dalnelin.baseclasses.BaseViewModel;
import com.zenvinex.neeopost.utilities.LoadingModel;

public abstract class NeeoBaseChatContentFragment extends BaseFragment {

    /**
     * Must be set through setMediaSelectionCallback before onSettingClicked runs, because that
     * method calls it without a null check.
     */
    protected ChatContentSelector chatContentSelector;
    public NeeoBaseChatContentFragment setMediaSelectionCallback(ChatContentSelector mediaSelection) {
        this.chatContentSelector = mediaSelection;
        return this;
    }

    protected abstract void initAfterPermission();
    protected abstract void isCurrentUiVisible();
    @Override
    protected void showHideProgressBar(Boolean aBoolean) {
        if (getProgressBar() == null) return;
        // true shows the bar and false hides it with GONE, so the hidden bar takes no layout
        // space.
        getProgressBar().setVisibility(aBoolean? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onPermissionsDenied(String[] permissions, int requestCode) {
        notifyProgressbar();
    }

    private void notifyProgressbar() {
        if (getViewModel()==null)return;
        getViewModel().setLoading(false);
    }

    @Override
    protected void onPermissionsDisabled(String[] permissions, int requestCode) {
        notifyProgressbar();
    }

    public ProgressBar getProgressBar() {
        return null;
    }
    public BaseViewModel getViewModel() {
        return null;
    }

    @Override
    protected void initialize() {
        // Does nothing when the subclass supplies no view model.
        if (getViewModel() == null) return;
        getViewModel().setLoadType(LoadingModel.LoadType.PB);
    }

    @Override
    protected void onPermissionsApproved(String[] permissions, int requestCode) {
        initAfterPermission();
    }

    @Override
    protected void onSettingClicked(String[] permissions, int requestCode) {
        chatContentSelector.onDismiss();
        super.onSettingClicked(permissions, requestCode);
    }


}
