/*
 * Holds a row that only shows a progress bar. It carries no post data, so both bind methods leave
 * the view as inflated.
 */
package com.zenvinex.neeopost.ui.home.viewHolders;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.database.entities.NPPostWithMedia;

import java.util.List;

public class LoaderViewHolder extends BaseViewHolder<NPPostWithMedia> {

    public ProgressBar mProgressBar;

    public LoaderViewHolder(View itemView, Context context) {
        super(itemView, context);
        // Looked up once from the row layout by its progressbar id.
        mProgressBar = (ProgressBar) itemView.findViewById(R.id.progressbar);
    }

    @Override
    public void bind(NPPostWithMedia type, int position) {

    }

    @Override
    public void bindWithPayloads(NPPostWithMedia type, List<Object> payloads) {

    }
}
