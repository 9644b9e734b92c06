package com.zenvinex.neeopost.ui.notifications;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvinex.neeopost.R;

/**
 * The footer row of a paged list (loader_item_layout): a spinner shown while the next page loads.
 */
public class LoadMoreViewHolder extends RecyclerView.ViewHolder {

    public ProgressBar progressBar;

    public LoadMoreViewHolder(View itemView) {
        super(itemView);
        progressBar = itemView.findViewById(R.id.progressbar);
    }
}
