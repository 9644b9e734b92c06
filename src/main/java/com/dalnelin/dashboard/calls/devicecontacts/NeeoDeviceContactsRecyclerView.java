/*
 * Binds device contacts to RecyclerView rows and groups them under first-character section
 * headers. setItem replaces the adapter's own list and redraws. onBindViewHolder then reads one
 * entry, dims the user's own number and highlights the view model's current filter text inside the
 * name. It also shows a header only when the first character differs from the previous row's, and
 * shows either call buttons or an invite button. Every clickable view in a row carries its
 * position as its tag and shares one listener, which can map a tap back through getItemRecord.
 */
package com.dalnelin.dashboard.calls.devicecontacts;

import android.app.Application;
import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.contactsyncmanager.ContactSyncManager;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.NeeoContactsItemviewBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.zenvinex.neeopost.utilities.NPUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class NeeoDeviceContactsRecyclerView extends RecyclerView.Adapter<NeeoDeviceContactsRecyclerView.NeeoDeviceViewHolder> {
    String TAG ="NeeoDeviceContacts";
    Context context;
    private TextAppearanceSpan highlightTextSpan;
    View.OnClickListener onClickListener;

    NeeoDeviceContactsViewModel viewModel;
    private String previousTitle = "";

    /**
     * Must be set before rows are bound, because each bind attaches whatever listener is stored at
     * that moment, so rows bound earlier keep the previous one until they are rebound.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;


    }

    public NeeoDeviceContactsRecyclerView(Context context, NeeoDeviceContactsViewModel viewModel) {
        this.context=context;
        this.viewModel=viewModel;
        highlightTextSpan = new TextAppearanceSpan(context, R.style.searchTextHiglight);
        // Ids come from getItemId, which returns the position, so an id names a slot in the list
        // rather than a particular contact.
        setHasStableIds(true);
    }

    List<NeeoDeviceContactsModel> modelList = new ArrayList<>();

    /**
     * Copies the given entries into the adapter's own list, so later changes to the caller's list
     * show only after setItem is called again. notifyDataSetChanged then rebinds every row.
     */
    public void setItem(List<NeeoDeviceContactsModel> modelList){
        this.modelList.clear();
        this.modelList.addAll(modelList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public NeeoDeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NeeoContactsItemviewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.neeo_contacts_itemview, parent, false);
        return new NeeoDeviceViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull NeeoDeviceViewHolder holder, int position) {
        NeeoDeviceContactsModel model= modelList.get(position);
            // Both branches set the enabled state and every alpha, so a reused holder never keeps
            // the dimmed or normal look of the row it showed before.
            if (model.isSelfNumber) {//Self Number
                holder.binding.getRoot().setEnabled(false);
                holder.binding.frndProfileImage.setAlpha(0.5f);
                holder.binding.imageViewAudio.setAlpha(0.5f);
                holder.binding.imageViewVideo.setAlpha(0.5f);
                holder.binding.neeoContactName.setAlpha(0.5f);
            } else {
                holder.binding.getRoot().setEnabled(true);
                holder.binding.frndProfileImage.setAlpha(1f);
                holder.binding.imageViewAudio.setAlpha(1f);
                holder.binding.imageViewVideo.setAlpha(1f);
                holder.binding.neeoContactName.setAlpha(1f);
            }

            // The match ignores case: for filter "an" and name "Joanna" the index is 2, so the
            // span covers characters 2 to 4. With no filter the index is -1 and the plain name is
            // shown.
            if (indexOfSearchQuery(model.getName()) != -1) {
                int indexStart = indexOfSearchQuery(model.getName());
                SpannableString spannableString = new SpannableString(model.getName());
                if (viewModel.getFilterString() != null && viewModel.getFilterString().length() > 0) {
                    spannableString.setSpan(highlightTextSpan, indexStart, indexStart + viewModel.getFilterString().length(), 0);
                    holder.binding.neeoContactName.setText(spannableString);
                }
            } else {
                holder.binding.neeoContactName.setText(model.getName());
            }
        String title =  getTitle(model.getName());
        NeeoLogger.LogError(TAG,title+"...title "+previousTitle);
        // Names that start with '+' or a digit share one "#" section, so "+44..." and "0777..."
        // fall under the same header.
        if (title.equalsIgnoreCase("+") || title.equalsIgnoreCase("0") || title.equalsIgnoreCase("1") || title.equalsIgnoreCase("2") || title.equalsIgnoreCase("3") || title.equalsIgnoreCase("4") || title.equalsIgnoreCase("5") || title.equalsIgnoreCase("6") || title.equalsIgnoreCase("7") || title.equalsIgnoreCase("8") || title.equalsIgnoreCase("9")) {
            title = "#";
        }

        String previousTitle =null;
            if (position > 0) {
                 // The previous row's name is mapped the same way, and oldName becomes its first
                 // character, or "#" for numbers. It is compared with this row's title ignoring
                 // case. After "anna", "Bob" gives "a" against "B", so the B header shows, while
                 // "amir" after "anna" hides it.
                 previousTitle = modelList.get(position - 1).getName();
                if (previousTitle.startsWith("+") || previousTitle.startsWith("0") || previousTitle.startsWith("1") || previousTitle.startsWith("2") || previousTitle.startsWith("3") || previousTitle.startsWith("4") || previousTitle.startsWith("5") || previousTitle.startsWith("6") || previousTitle.startsWith("7") || previousTitle.startsWith("8") || previousTitle.startsWith("9")) {
                    previousTitle = "#";
                }
            }

            String oldName = "";
            if(previousTitle != null){
                 oldName = getTitle(previousTitle);
            }

            // The first row always gets its header text but never the underline that separates one
            // section from the next.
            if (position == 0) {
                NeeoLogger.LogError(TAG,title+"...0 index");
                holder.binding.sectionTitle.setText(title);
                holder.binding.underlineView.setVisibility(View.GONE);
            } else if (previousTitle != null) {
                if (!(title.equalsIgnoreCase(oldName))) {
                    holder.binding.sectionTitle.setVisibility(View.VISIBLE);
                    holder.binding.sectionTitle.setText(title);
                    holder.binding.underlineView.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.sectionTitle.setVisibility(View.GONE);
                    holder.binding.underlineView.setVisibility(View.GONE);
                }
            }

            // Contacts who are already users get audio and video call buttons, and everyone else
            // gets only the invite button.
            if(model.isNeeoUser){
                holder.binding.imageViewAudio.setVisibility(View.VISIBLE);
                holder.binding.imageViewVideo.setVisibility(View.VISIBLE);
                holder.binding.buttonInvite.setVisibility(View.GONE);
            }else{
                holder.binding.buttonInvite.setVisibility(View.VISIBLE);
                holder.binding.imageViewVideo.setVisibility(View.GONE);
                holder.binding.imageViewAudio.setVisibility(View.GONE);
            }


            // Each tag holds the adapter position at bind time, so the shared listener can tell
            // the row from the tag and the action from which view was tapped.
            holder.binding.rootView.setTag(position);
            holder.binding.rootView.setOnClickListener(onClickListener);
            holder.binding.outerLayout.setTag(position);
            holder.binding.outerLayout.setOnClickListener(onClickListener);
            holder.binding.buttonInvite.setTag(position);
            holder.binding.buttonInvite.setOnClickListener(onClickListener);
            holder.binding.imageViewAudio.setTag(position);
            holder.binding.imageViewAudio.setOnClickListener(onClickListener);
            holder.binding.imageViewVideo.setTag(position);
            holder.binding.imageViewVideo.setOnClickListener(onClickListener);
            NeeoLogger.LogError(TAG,model.name+"...name");


        NPUtils.loadProfileThumbnail(model.avatar, holder.binding.frndProfileImage, R.drawable.user_notification_icon);

    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }


    /**
     * Lowercases both the name and the filter with the default locale before searching. Returns -1
     * for a null or empty name or filter.
     */
    private int indexOfSearchQuery(String message) {
        if ( message!=null && message.length() > 0 && viewModel.getFilterString() != null && !TextUtils.isEmpty(viewModel.getFilterString())) {
            return message.toLowerCase(Locale.getDefault()).indexOf(viewModel.getFilterString().toLowerCase(Locale.getDefault()));
        } else {
            return -1;
        }
    }

    /**
     * Parses the string as a long and lets ContactSyncManager format it. Any failure, such as a
     * non-numeric or null string, is printed and gives "".
     */
    public String getUpdatedTS(String updatedTS){
        try {
            long lasttime=Long.parseLong(updatedTS);
            return ContactSyncManager.getInstance((Application) context.getApplicationContext()).getTimeStamp(lasttime);
        }catch (Exception ex){
            ex.printStackTrace();
        }

      return "";
    }


    /**
     * Returns the first character of the name, so the name must not be empty.
     */
    public String getTitle(String contactname){
        String contact=contactname.substring(0,1);
        return contact;
    }
    /**
     * The position doubles as the stable id, matching setHasStableIds in the constructor.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position is its own view type, so a holder created for one position is only recycled
     * for that same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public NeeoDeviceContactsModel getItemRecord(int pos){
        return modelList.get(pos);
    }

    /**
     * Keeps the row's data-binding object so onBindViewHolder can reach its views without lookups.
     */
    public class NeeoDeviceViewHolder extends RecyclerView.ViewHolder{
        NeeoContactsItemviewBinding binding;

        public NeeoDeviceViewHolder(NeeoContactsItemviewBinding binding) {
            super(binding.getRoot());
            this.binding= binding;
        }

    }
}
