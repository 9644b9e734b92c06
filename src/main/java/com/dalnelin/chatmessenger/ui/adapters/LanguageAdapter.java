/*
 * Shows language names as RecyclerView rows and marks at most one of them with a tick. Each bound
 * row carries its position as the root view's tag and gets the one shared click listener, so that
 * listener can read the tag to tell which row was tapped. setSelected stores the chosen index, and
 * each bind compares against it to show or hide the tick.
 */
package com.dalnelin.chatmessenger.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.ui.R;

import java.util.List;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.MyViewHolder> {

    private List<String> languageList;
    View.OnClickListener onClickListener;
    /**
     * -1 matches no position, so no tick shows until setSelected is called.
     */
    int selected=-1;
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView languageName;
        public ImageView selectedTick;
        public View root;
        public MyViewHolder(View view ) {
            super(view);
            languageName=view.findViewById(R.id.textViewLanguage);
            selectedTick= view.findViewById(R.id.imageViewTick);
            root=view;
        }
    }


    public LanguageAdapter(List<String> storiesList) {
        this.languageList = storiesList;
    }
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
    public List<String> getItems() {
        return languageList;
    }
    /**
     * Only stores the index; rows already on screen keep their old tick state until they are bound
     * again.
     */
    public void setSelected(int position) {
        selected =position;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.language_list_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.languageName.setText(languageList.get(position));
        // Stores the position as an Integer tag, so a shared click listener can recover the row
        // from the view it receives.
        holder.root.setTag(position);
        // The listener reaches only rows bound after setOnClickListener; rows bound earlier keep
        // no listener.
        if (onClickListener != null)
            holder.root.setOnClickListener(onClickListener);
        // With selected at 2, the row at position 2 shows the tick and every other row sets it to
        // GONE, which also clears a tick left on a recycled holder.
        if(selected ==position)
                holder.selectedTick.setVisibility(View.VISIBLE);
        else
            holder.selectedTick.setVisibility(View.GONE);

    }


    @Override
    public int getItemCount() {
        return languageList.size();
    }
}
