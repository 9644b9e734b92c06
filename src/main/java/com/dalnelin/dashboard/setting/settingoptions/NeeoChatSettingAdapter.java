/*
 * RecyclerView adapter that draws the chat settings rows and stores two on/off settings in the
 * app's private SharedPreferences. The fragment fills it through updateList. Each row's root view
 * is tagged with its position and shares one click listener, which the fragment reads to decide
 * what to open. Rows whose model enables a switch show it and link it, by the model id, to either
 * the read receipt key or the document translation key. Other rows hide the switch.
 */
package com.dalnelin.dashboard.setting.settingoptions;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.ChatsettingsRowBinding;

import java.util.List;

public class NeeoChatSettingAdapter extends RecyclerView.Adapter<NeeoChatSettingAdapter.NeeoChatSettingViewHolder> {
  

    List<NeeoNotificationSettingModel> list;
    SharedPreferences mSharedPrefs;
    Context context;
    View.OnClickListener onClickListener;

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Read receipts count as on until the key is first written.
     */
    boolean isReadReceiptOn() {
        return mSharedPrefs.getBoolean(Constants.IS_READ_RECEIPT_ON, true);
    }

    /**
     * Document translation counts as off until the key is first written.
     */
    boolean isDocTransOn() {
        return mSharedPrefs.getBoolean(Constants.IS_DOC_TRANSLATION_ON, false);
    }

    void setReadReceipt(boolean flag) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a bind that runs right after a toggle already reads the new value.
        mSharedPrefs.edit().putBoolean(Constants.IS_READ_RECEIPT_ON, flag).apply();
    }

    void setDocTrans(boolean flag) {
        mSharedPrefs.edit().putBoolean(Constants.IS_DOC_TRANSLATION_ON, flag).apply();
    }

    public NeeoChatSettingAdapter(List<NeeoNotificationSettingModel> list, Context context) {
        this.list=list;
        this.context=context;
        mSharedPrefs = context.getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
    }



    /**
     * The adapter keeps its own list object and copies the entries into it. notifyDataSetChanged
     * then rebinds every visible row.
     */
    public void updateList(List<NeeoNotificationSettingModel> list)
    {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public NeeoChatSettingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ChatsettingsRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.chatsettings_row, parent, false);
        return new NeeoChatSettingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(NeeoChatSettingViewHolder holder, int position) {
        NeeoNotificationSettingModel neeoNotificationSettingModel = list.get(position);

        holder.binding.chatsettingItemIcon.setImageResource(neeoNotificationSettingModel.resource_id);
        holder.binding.chatsettingsItemTitle.setText(neeoNotificationSettingModel.item_title);
        holder.binding.chatsettingsItemDescription.setText(neeoNotificationSettingModel.item_description);
        // The fragment's onClick casts this tag back to an int and switches on it, so the row
        // order decides which screen a click opens.
        holder.binding.rootView.setTag(position);

        holder.binding.rootView.setOnClickListener(onClickListener);


        if (neeoNotificationSettingModel.isSwitchEnabled()) {
            // The tag is set before setChecked. A listener still attached from a recycled binding
            // then reads this row's id and writes back the value just loaded, so the stored
            // setting stays the same.
            holder.binding.readReceiptSwitch.setTag(new Integer(neeoNotificationSettingModel.id));
            holder.binding.readReceiptSwitch.setVisibility(View.VISIBLE);

            // Id 2 maps to read receipts. Any other row with a switch maps to document
            // translation.
            if (neeoNotificationSettingModel.id==2)
            holder.binding.readReceiptSwitch.setChecked(isReadReceiptOn());
            else
                holder.binding.readReceiptSwitch.setChecked(isDocTransOn());


            holder.binding.readReceiptSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (buttonView.getTag() == null)
                    return;
                Integer id = (Integer) buttonView.getTag();
                if (id != null) {
                    if (id == 2) {
                        setReadReceipt(isChecked);
                    }
                    else
                    {
                        setDocTrans(isChecked);
                    }
                }
            });
        } else {
            holder.binding.readReceiptSwitch.setVisibility(View.INVISIBLE);
            // The listener is removed so that a hidden switch on a recycled view can't write
            // either preference.
            holder.binding.readReceiptSwitch.setOnCheckedChangeListener(null);
        }



    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class NeeoChatSettingViewHolder extends RecyclerView.ViewHolder {
        ChatsettingsRowBinding binding;

        public NeeoChatSettingViewHolder(ChatsettingsRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
