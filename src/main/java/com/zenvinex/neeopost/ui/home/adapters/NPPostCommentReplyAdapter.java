/*
 * Binds one comment thread into a RecyclerView from a single list of NPComment objects. The item
 * at position 0 is drawn in the full parent layout when its type is 1, and every other item is
 * drawn in the compact reply layout. The signed-in user's number is read once from shared
 * preferences at construction. It is compared with each comment's author to choose the avatar
 * source and to decide how a profile opens. Reply taps and long presses on reply rows go to an
 * optional ItemSelectedListener, while updateItem and removeItem edit the list in place and then
 * notify the view.
 */
package com.zenvinex.neeopost.ui.home.adapters;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvinex.neeopost.NeeoPostConstants;
import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.database.entities.NPComment;
import com.zenvinex.neeopost.databinding.NpCommentListItemBinding;
import com.zenvinex.neeopost.utilities.NPUtils;
import com.zenvinex.neeopost.utilities.PostCreationDate;

import java.util.ArrayList;
import java.util.List;

public class NPPostCommentReplyAdapter extends RecyclerView.Adapter<NPPostCommentReplyAdapter.MyViewHolder> {

    /**
     * Optional; every place that calls it checks for null first, so without a listener the reply
     * and long-press gestures do nothing.
     */
    private ItemSelectedListener mItemSelectedListener;
    /**
     * Either the caller's list, kept by reference, or a fresh empty one; getChildCommentList
     * returns this same instance, so changes made through it show up on the next bind.
     */
    private List<NPComment> childCommentList;
    private Context context;
    private SharedPreferences sharedPreferences;
    /**
     * The number stored under "phonenumber", or an empty string when absent; it is compared
     * case-insensitively with comment authors.
     */
    private String selfNumber;
    /**
     * Created from the first parent's context and reused for every later holder.
     */
    private LayoutInflater layoutInflater;

    /**
     * Copies only the content text into the existing entry, so name, avatar, time and sync state
     * stay as they were; position must be a valid index.
     */
    public void updateItem(int position, NPComment npComment){
        childCommentList.get(position).setContent(npComment.content);
        notifyItemChanged(position);
    }
    /**
     * The list entry is removed by object equality, while the removal animation uses the given
     * position, so both arguments must refer to the same row.
     */
    public void removeItem(int position,NPComment npComment){
        childCommentList.remove(npComment);
        notifyItemRemoved(position);
    }
    public void setItemSelectedListener(ItemSelectedListener itemSelectedListener){
        mItemSelectedListener = itemSelectedListener;
    }
    public List<NPComment> getChildCommentList(){
        return childCommentList;
    }

    /**
     * Stores the given list without copying it, so the caller and the adapter share one list.
     */
    public NPPostCommentReplyAdapter(Context context, List<NPComment> childCommentList) {
        this.context = context;
        this.childCommentList = childCommentList;
        sharedPreferences = context.getSharedPreferences(NeeoPostConstants.prefs_name, Context.MODE_PRIVATE);
        selfNumber = sharedPreferences.getString("phonenumber","");

    }

    /**
     * Starts with an empty list owned by the adapter.
     */
    public NPPostCommentReplyAdapter(Context context) {
        this.context = context;
        this.childCommentList = new ArrayList<>();
        sharedPreferences = context.getSharedPreferences(NeeoPostConstants.prefs_name, Context.MODE_PRIVATE);
        selfNumber = sharedPreferences.getString("phonenumber","");

    }



    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        NpCommentListItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.np_comment_list_item, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

        final NPComment npComment = childCommentList.get(position);

        // The first item of type 1 is the parent comment, the rest are replies
        if(position == 0 && childCommentList.get(position).type == 1){
            // For example, with a type-1 parent followed by two replies, position 0 takes this
            // branch and positions 1 and 2 take the reply branch; a first item of any other type
            // is also drawn as a reply.
            holder.binding.mainLayout.setVisibility(View.VISIBLE);
            holder.binding.replyLayout.setVisibility(View.GONE);

            // The user's own comment uses a thumbnail URL built from their number plus the stored
            // profile image update time instead of the comment's AvatarUrl; a null author falls
            // through to AvatarUrl.
            if(childCommentList.get(position).createdBy != null && childCommentList.get(position).createdBy.equalsIgnoreCase(selfNumber)){
                String imageUrl = NPUtils.getThumbnailUrl(selfNumber);
                String updateTime = sharedPreferences.getString(NeeoPostConstants.profile_image_updated_time,"");
                NPUtils.loadProfileThumbnail(imageUrl,updateTime,holder.binding.imageViewProfile,null,R.drawable.user_notification_icon);

            }else{
                NPUtils.loadProfileThumbnail(childCommentList.get(position).AvatarUrl,null,holder.binding.imageViewProfile,null,R.drawable.user_notification_icon);
            }

            holder.binding.tvName.setText(childCommentList.get(position).name);
            holder.binding.textViewDescription.setText(childCommentList.get(position).content);
            holder.binding.textViewDescription.setGravity(Gravity.LEFT);
            if(childCommentList.get(position).createdOn != null){
                holder.binding.textViewTime.setText(PostCreationDate.getTimeDifference(childCommentList.get(position).createdOn,context));
            }else{
                // INVISIBLE rather than GONE, so the row keeps the space the time text would take.
                holder.binding.textViewTime.setVisibility(View.INVISIBLE);
            }

        }else{
            // Both layouts are set on every bind because holders are recycled between parent and
            // reply rows.
            holder.binding.mainLayout.setVisibility(View.GONE);
            holder.binding.replyLayout.setVisibility(View.VISIBLE);
            // A syncStatus of 1 shows the posting label in the like slot and hides the reply
            // button, so an unsynced reply offers no reply action; any other value restores the
            // reply button.
            if(npComment.syncStatus == 1){
                holder.binding.textViewLikeReply.setVisibility(View.VISIBLE);
                holder.binding.textViewLikeReply.setText(context.getString(R.string.txt_posting));
                holder.binding.textViewReplyReply.setVisibility(View.GONE);
            }else{
                holder.binding.textViewLikeReply.setVisibility(View.GONE);
                holder.binding.textViewReplyReply.setVisibility(View.VISIBLE);
            }

            if(npComment.createdBy!= null && npComment.createdBy.equalsIgnoreCase(selfNumber)){
                String imageUrl = NPUtils.getThumbnailUrl(selfNumber);
                String updateTime = sharedPreferences.getString(NeeoPostConstants.profile_image_updated_time,"");
                NPUtils.loadProfileThumbnail(imageUrl,updateTime,holder.binding.imageViewProfileReply,null,R.drawable.user_notification_icon);
            }else{
                NPUtils.loadProfileThumbnail(npComment.AvatarUrl,null,holder.binding.imageViewProfileReply,null,R.drawable.user_notification_icon);
            }

            holder.binding.tvNameReply.setText(npComment.name);
            holder.binding.textViewDescriptionReply.setText(npComment.content);
            holder.binding.textViewDescriptionReply.setGravity(Gravity.LEFT);
            holder.binding.textViewTimeReply.setText(PostCreationDate.getTimeDifference(npComment.createdOn,context));

        }


        holder.binding.textViewLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // Both reply buttons report the display name of the comment bound to this row.
        holder.binding.textViewReply.setOnClickListener(view -> {
            if(mItemSelectedListener != null){
                mItemSelectedListener.onClickedListener(npComment.name);
            }
        });

        holder.binding.textViewReplyReply.setOnClickListener(view -> {
            if(mItemSelectedListener != null){
                mItemSelectedListener.onClickedListener(npComment.name);
            }
        });

        // The avatar and name in either layout open the author's profile.
        holder.binding.imageViewProfileReply.setOnClickListener(view -> {
            openProfile(context,npComment);
        });
        holder.binding.tvNameReply.setOnClickListener(view -> {
            openProfile(context,npComment);
        });

        holder.binding.imageViewProfile.setOnClickListener(view -> {
            openProfile(context,npComment);
        });
        holder.binding.tvName.setOnClickListener(view -> {
            openProfile(context,npComment);
        });
        // The adapter position is read at press time rather than captured at bind, so it stays
        // correct after rows above are inserted or removed; it can be -1 (NO_POSITION) while the
        // row is being removed. Returning false reports the long press as not consumed.
        holder.binding.replyLayout.setOnLongClickListener(view -> {
            if(mItemSelectedListener != null){
                mItemSelectedListener.onLongPressedListener(holder.getAdapterPosition(),npComment,selfNumber);
            }
            return false;
        });

        holder.binding.textViewDescriptionReply.setOnLongClickListener(view -> {
            if(mItemSelectedListener != null){
                mItemSelectedListener.onLongPressedListener(holder.getAdapterPosition(),npComment,selfNumber);
            }
            return false;
        });
    }


    /**
     * Loads the profile screen by class name through reflection. Another author's number goes in
     * the OtherPersonUid extra, and the user's own comment opens the screen with no extra. A null
     * author matches neither branch because equalsIgnoreCase(null) is false, so nothing opens. A
     * missing class is only printed.
     */
    private void openProfile(Context context,NPComment npComment){
        try {
            Intent intent = new Intent(context, Class.forName("com.dalnelin.dashboard.profile.NeeoProfileActivity"));
            if(npComment.createdBy != null && !selfNumber.equalsIgnoreCase(npComment.createdBy)) {
                intent.putExtra("OtherPersonUid", npComment.createdBy);
                context.startActivity(intent);
            }else if(selfNumber.equalsIgnoreCase(npComment.createdBy)){
                context.startActivity(intent);
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return childCommentList.size();
    }

    /**
     * Holds the data-binding object, so bind code reaches views as fields instead of through
     * findViewById.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private final NpCommentListItemBinding binding;
        public MyViewHolder(@NonNull NpCommentListItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

    }

    /**
     * The long-press callback also receives the user's own number, which lets the receiver compare
     * it with the comment's author.
     */
    public interface ItemSelectedListener{
        void onClickedListener(String name);
        void onLongPressedListener(int position,NPComment npComment, String self_id);
    }

}
