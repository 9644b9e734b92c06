/*
 * Shows the list's loading row, a progress bar that is visible while the view model reports
 * messages loading and removed otherwise; it ignores item data and partial updates.
 */
package com.dalnelin.chatmessenger.ui.chatBoard.adapters.viewHolders;

import android.view.View;
import android.widget.ProgressBar;

import com.dalnelin.chatmessenger.models.CursorData;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.chatBoard.viewModel.NeeoChatMessagesViewModel;

import java.util.List;

public class LoadMoreViewHolder extends MessageBaseViewHolder<CursorData> {

    public ProgressBar mProgressBar;

    public LoadMoreViewHolder(View itemView, NeeoChatMessagesViewModel neeoChatMessagesViewModel) {
        super(itemView, neeoChatMessagesViewModel);
        this.mProgressBar = (ProgressBar) itemView.findViewById(R.id.progressbar);
    }

    @Override
    public void bind(List<CursorData> dataList, int position) {
        // The data list and position are not used; only the view model's loading flag decides, and
        // GONE frees the bar's space when idle.
        if (neeoChatMessagesViewModel.isLoadingMessages()) {
            mProgressBar.setVisibility(View.VISIBLE);
        } else {
            mProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindWithPayloads(CursorData data, List<Object> payloads, int position) {

    }
}
