/*
 * Base RecyclerView holder whose item view is the root of the given data-binding object.
 */
package com.dalnelin.baseclasses;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
    }


}
