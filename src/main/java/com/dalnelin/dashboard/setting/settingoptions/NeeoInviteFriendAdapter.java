/*
 * RecyclerView adapter that lists device contacts, each with an invite button. The part of a name
 * that matches the view model's filter string is highlighted. Rows are grouped into sections by
 * the first character of the name, and any name that starts with a digit or '+' falls under "#". A
 * row shows a section title when its group differs, ignoring case, from the previous row's group,
 * so each section gets one header only while the list is ordered by name. updateList copies new
 * contacts into the adapter's own list.
 */
package com.dalnelin.dashboard.setting.settingoptions;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.NeeoContactsItemviewBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.dashboard.calls.devicecontacts.NeeoDeviceContactsModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class NeeoInviteFriendAdapter extends RecyclerView.Adapter<NeeoInviteFriendAdapter.NeeoInviteFriendViewHolder> {
    private static final String TAG = "NeeoInviteFriendAdapter";
    Context context;
    NeeoAppSettingMenuOptionViewModel viewModel;
    View.OnClickListener onClickListener;
    List<NeeoDeviceContactsModel> list;
    /**
     * One span instance, built once from the highlight style and applied to each new
     * SpannableString during binding.
     */
    private TextAppearanceSpan highlightTextSpan;

    public NeeoInviteFriendAdapter(Context context, NeeoAppSettingMenuOptionViewModel viewModel) {
        this.context = context;
        this.viewModel = viewModel;
        list = new ArrayList<>();
        highlightTextSpan = new TextAppearanceSpan(context, R.style.searchTextHiglight);
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Clears and refills the adapter's own list, then rebinds every row.
     */
    public void updateList(List<NeeoDeviceContactsModel> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public NeeoInviteFriendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NeeoContactsItemviewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.neeo_contacts_itemview, parent, false);
        return new NeeoInviteFriendViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(NeeoInviteFriendViewHolder holder, int position) {
        final NeeoDeviceContactsModel contact = list.get(position);
        // Returns -1 for an empty name or an empty filter, and the row then shows the plain name.
        int startPos = indexOfSearchQuery(contact.getName());
        if (startPos != -1) {
            SpannableString text = new SpannableString(contact.getName());
            // The span length is the filter's length. For example, name "Alice" with filter "li"
            // gives index 1, so characters 1 to 3 ("li") are styled.
            text.setSpan(highlightTextSpan, startPos, startPos + viewModel.getFilterString().length(), 0);
            holder.binding.neeoContactName.setText(text);
        } else {
            holder.binding.neeoContactName.setText(contact.getName());
        }

        // Names starting with a digit or '+' are grouped under the "#" section
        String sectionName = getTitle(contact.getName());
        if (sectionName.equalsIgnoreCase("+")||sectionName.equalsIgnoreCase("0")
                ||sectionName.equalsIgnoreCase("1")||sectionName.equalsIgnoreCase("2")||sectionName.equalsIgnoreCase("3")
                ||sectionName.equalsIgnoreCase("4")||sectionName.equalsIgnoreCase("5")||
                sectionName.equalsIgnoreCase("6")||sectionName.equalsIgnoreCase("7")||
                sectionName.equalsIgnoreCase("8")||sectionName.equalsIgnoreCase("9")
                )
            sectionName = "#";

        // null marks the first row. A null or empty previous name takes the title "#".
        String preName = null;
        if (position > 0) {
            preName = getTitle(list.get(position - 1).getName());
            if (preName.startsWith("+")||preName.startsWith("0")
                    ||preName.startsWith("1")||preName.startsWith("2")||preName.startsWith("3")
                    ||preName.startsWith("4")||preName.startsWith("5")||
                    preName.startsWith("6")||preName.startsWith("7")||
                    preName.startsWith("8")||preName.startsWith("9")
            )
                preName = "#";
        }
        // getTitle on a one-character string returns that character, so preSectionName equals
        // preName whenever preName is set.
        String preSectionName = preName != null ? getTitle(preName) : null;

        // The first row always shows its title and hides the underline, because no section comes
        // above it.
        if (position == 0)
        {
            NeeoLogger.LogError(TAG, sectionName+"...0 index");
            holder.binding.sectionTitle.setVisibility(View.VISIBLE);
            holder.binding.sectionTitle.setText(sectionName);
            holder.binding.underlineView.setVisibility(View.GONE);

        }
        else if (preName!=null)
            {
                // For example, "alice" followed by "Bob" compares "a" with "B" and shows header
                // "B" with an underline, while "anna" after "Alice" matches, ignoring case, and
                // hides both.
                if (!sectionName.equalsIgnoreCase(preSectionName))
                {
                    holder.binding.sectionTitle.setVisibility(View.VISIBLE);
                    holder.binding.sectionTitle.setText(sectionName);
                    holder.binding.underlineView.setVisibility(View.VISIBLE);
                }
                else
                {
                    holder.binding.sectionTitle.setVisibility(View.GONE);
                    holder.binding.underlineView.setVisibility(View.GONE);
                }
            }

        // These three visibilities are reset on every bind, because recycled views may come from
        // another layout state.
        holder.binding.buttonInvite.setVisibility(View.VISIBLE);
        holder.binding.imageViewAudio.setVisibility(View.GONE);
        holder.binding.imageViewVideo.setVisibility(View.GONE);

        // A new listener is set on each bind and captures this row's contact, so a recycled button
        // shares that contact's own number.
        holder.binding.buttonInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NeeoUtils.sendShareMessage(context,contact.getNumber());
            }
        });


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Both strings are lowercased with the default locale before indexOf, so matching ignores
     * case.
     */
    private int indexOfSearchQuery(String title) {
        if (title != null && title.length() > 0) {
            if (viewModel.getFilterString() != null && !TextUtils.isEmpty(viewModel.getFilterString())) {
                return title.toLowerCase(Locale.getDefault()).
                        indexOf(viewModel.getFilterString().toLowerCase(Locale.getDefault()));
            }
        }
        return -1;
    }

    /**
     * Returns the first character as a string, or "#" for a null or empty name.
     */
    public String getTitle(String name)
    {

        if (name==null||name.isEmpty())
            return "#";
        return name.substring(0,1);
    }


    public class NeeoInviteFriendViewHolder extends RecyclerView.ViewHolder {
        NeeoContactsItemviewBinding binding;
        public NeeoInviteFriendViewHolder(NeeoContactsItemviewBinding binding) {
            super(binding.getRoot());

            this.binding = binding;

        }
    }
}
