/*
 * Shows a fixed three-row list for a message's read-by section: a header row with a title and a
 * read icon, a middle row holding a nested vertical list of participants, and a footer row.
 * getItemViewType returns the position, so each row index is its own view type. onCreateViewHolder
 * inflates the matching layout, and the view holder looks up only that layout's views. The
 * participant array given to the constructor is passed to a ReadByRecyclerViewItems adapter when
 * the middle row is bound.
 */
package com.dalnelin.chatmessenger.ui.InfoPackage.Adapters.ReadByAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.ui.Participant;
import com.dalnelin.chatmessenger.ui.R;

public class ReadByRecyclerViewAdapter extends RecyclerView.Adapter<ReadByRecyclerViewAdapter.ReadByViewHolder> {

    Context context;
    LayoutInflater layoutInflater;
    Participant [] participantsList;
    /**
     * Keeps the context for building the nested adapter and layout manager at bind time, and gets
     * the inflater from it once.
     */
    public ReadByRecyclerViewAdapter(Context context, Participant[] participantsList) {
        this.context=context;
        this.participantsList=participantsList;
        layoutInflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public ReadByViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType equals the position here, so 0, 1 and 2 select the header, main and footer
        // layouts, and any other value returns null.
        switch (viewType){
            case 0:
                View viewHeader =layoutInflater.inflate(R.layout.read_by_recycler_header,parent,false);
                return new ReadByViewHolder(viewHeader,0);
            case 1:
                View viewMain =layoutInflater.inflate(R.layout.read_by_recycler_view_main,parent,false);
                return new ReadByViewHolder(viewMain,1);
            case 2:
                View viewFooter =layoutInflater.inflate(R.layout.read_by_recycler_view_footer,parent,false);
                return new ReadByViewHolder(viewFooter,2);
          default:
              return null;
        }

    }

    @Override
    public void onBindViewHolder(ReadByViewHolder holder, int position) {
        // Binding switches on position rather than on the holder's type, which works because the
        // type and the position are the same number; position 2 sets nothing.
        switch (position){
            case 0:
                holder.headerTv.setText("Read By ");
                holder.iconIv.setImageResource(R.drawable.chat_message_displayed);
                break;
            case 1:
                // A new nested adapter and layout manager are made each time the middle row is
                // bound; the model list is passed as null, so only the participant array feeds the
                // nested list.
                holder.readByRecyclerViewItems=new ReadByRecyclerViewItems(context,null,participantsList);
                holder.recyclerView.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false));
                holder.recyclerView.setAdapter(holder.readByRecyclerViewItems);
                break;


        }

    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return 3;
    }

    public class ReadByViewHolder extends RecyclerView.ViewHolder {

        ReadByRecyclerViewItems readByRecyclerViewItems;
        TextView headerTv,remainingTv;
        RecyclerView recyclerView;
        ImageView iconIv;
        /**
         * The position argument is the view type and decides which ids are looked up, so the
         * fields for the other rows stay null in this holder.
         */
        public ReadByViewHolder(View itemView,int position) {
            super(itemView);
            switch (position){
                case 0:
                    headerTv=itemView.findViewById(R.id.titleTv);
                    iconIv=itemView.findViewById(R.id.iconIv);
                    break;
                case 1:
                    recyclerView=itemView.findViewById(R.id.recyclerViewMain);
                    break;
                case 2:
                    remainingTv=itemView.findViewById(R.id.remainingTv);
                    break;
            }

        }
    }
}
