/*
 * Binds each recent-chat row from the cursor row the base adapter has already moved to. It reads
 * name, jid, last message and time by column position and the group flag by column name, then
 * fills the text, icons, unread badge and avatar. The unread badge runs its own content-provider
 * query on each bind, filtered by isNearByMe, so setIsNearByMe belongs before rows are bound.
 * setFilteredString redraws every row so highlight sees the new search text. A listener set after
 * rows exist still applies, because each row reads the field when tapped.
 */
package com.dalnelin.chatmessenger.ui.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.datacontainers.NeeoChatProvider;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.ImageLoadingUtils;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.utils.CONSTANTS;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import java.util.Locale;

/**
 * The recent chats (or the recent nearby chats) as a RecyclerView list: picture, name, last
 * message with its kind, day and the number of unread messages. The query's columns 1 to 4 are
 * name, jid, last message and time. A tap on a row goes to the click listener with the row's
 * view; a long press opens the list's context menu. Names matching the search text are
 * highlighted.
 */
public class RecentChatHistoryRVAdapter extends CursorRecyclerViewAdapter<RecentChatHistoryRVAdapter.ViewHolder> {

    private static final String TAG = "RecentChatHistoryRVAdapter";

    private final LayoutInflater layoutInflater;
    /**
     * One span instance is made here and attached to each highlighted name.
     */
    private final TextAppearanceSpan highlightTextSpan;
    /**
     * Holds the user's own phone number, which group avatar URLs send as uid.
     */
    private final SharedPreferences preferences;
    /**
     * Avatar options: images are cached in memory and on disk, and EXIF orientation is honoured.
     */
    private final DisplayImageOptions options;
    private View.OnClickListener onClickListener;
    /**
     * Search text; null or empty turns highlighting off.
     */
    private String filteredString;
    /** 1 for the nearby chats, 0 for the contacts' chats; picks the unread messages counted. */
    private int isNearByMe;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView contactName;
        final TextView lastMessage;
        final TextView timeStamp;
        final TextView unreadCounter;
        final ImageView profileImageIcon;
        final ImageView profileImageIconGroup;
        final RelativeLayout mainLayout;
        final ImageView attachmentImage;
        final CardView cardViewGroupImage;
        final CardView cardViewSingleImage;

        ViewHolder(View view) {
            super(view);
            profileImageIcon = view.findViewById(R.id.frnd_profile_image);
            profileImageIconGroup = view.findViewById(R.id.profile_image_icon_group);
            contactName = view.findViewById(R.id.recent_contact_name);
            lastMessage = view.findViewById(R.id.recent_lastmessage_text);
            timeStamp = view.findViewById(R.id.recent_lastmessage_timestamp);
            unreadCounter = view.findViewById(R.id.recent_unread_counter_text);
            mainLayout = view.findViewById(R.id.main_layout);
            attachmentImage = view.findViewById(R.id.attachmentImage);
            cardViewSingleImage = view.findViewById(R.id.cardViewSingleImage);
            cardViewGroupImage = view.findViewById(R.id.cardViewGroupImage);
        }
    }

    public RecentChatHistoryRVAdapter(Context context, Cursor cursor) {
        super(context, cursor);
        layoutInflater = LayoutInflater.from(context);
        highlightTextSpan = new TextAppearanceSpan(context, R.style.searchTextHiglight);
        preferences = context.getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .displayer(new SimpleBitmapDisplayer()).build();
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setFilteredString(String filteredString) {
        this.filteredString = filteredString;
        // Rebinds the visible rows so their names are highlighted again against the new text.
        notifyDataSetChanged();
    }

    public void setIsNearByMe(int isNearByMe) {
        // Does not redraw; the value applies to unread counts of rows bound afterwards.
        this.isNearByMe = isNearByMe;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.recent_contact_list_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The lambda reads onClickListener at tap time, not when the holder is made, so a listener
        // set later still works; with none set, taps do nothing.
        view.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClick(v);
            }
        });
        // The list shows its context menu on a long press of a row.
        view.setLongClickable(true);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, Cursor cursor) {
        try {
            String contactName = cursor.getString(1);
            String contactJid = cursor.getString(2);
            String lastMessage = cursor.getString(3);
            String timeStamp = cursor.getString(4);
            String chatType = cursor.getString(cursor.getColumnIndex("rgroup_chat"));
            // Only "1", in any letter case, marks a group chat; any other value, including null,
            // is a one-to-one chat.
            boolean isGroup = "1".equalsIgnoreCase(chatType);

            holder.contactName.setText(highlight(contactName));
            // Exactly one of the two avatar cards is shown; INVISIBLE keeps the hidden card's
            // space in the layout.
            holder.cardViewSingleImage.setVisibility(isGroup ? View.INVISIBLE : View.VISIBLE);
            holder.cardViewGroupImage.setVisibility(isGroup ? View.VISIBLE : View.INVISIBLE);
            // Reset on every bind because holders are recycled and may still carry a previous
            // row's attachment icon or background.
            holder.attachmentImage.setVisibility(View.GONE);
            holder.mainLayout.setBackgroundColor(mContext.getResources().getColor(android.R.color.transparent));

            // Avatar size is the placeholder drawable's decoded width in pixels, sent as dim and
            // passed to message formatting; a width of 96, for example, gives "&dim=96".
            int size = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.no_contact_image).getWidth();
            bindLastMessage(holder.lastMessage, lastMessage, contactJid, size);
            // An empty or null time leaves the day blank; non-numeric text makes parseLong throw,
            // which the catch below logs.
            if (!TextUtils.isEmpty(timeStamp)) {
                holder.timeStamp.setText(NeeoUtils.convertSimpleDayFormat(mContext, Long.parseLong(timeStamp)));
            } else {
                holder.timeStamp.setText("");
            }

            int unread = unreadCount(contactJid);
            // When the count is zero, the badge text is cleared as well as hidden, so a recycled
            // badge never shows a stale number.
            if (unread > 0) {
                holder.unreadCounter.setText(String.valueOf(unread));
                holder.unreadCounter.setVisibility(View.VISIBLE);
            } else {
                holder.unreadCounter.setText("");
                holder.unreadCounter.setVisibility(View.INVISIBLE);
            }

            // The id is the jid's part before '@': "12345@host" gives "12345", and a jid without
            // '@' is used whole.
            String id = contactJid != null ? contactJid.split("@")[0] : "";
            if (isGroup) {
                // Group avatars use the user's own number as uid and the group id as gid; single
                // avatars send the contact id as uid.
                String url = CONSTANTS.GET_GROUP_AVATAR_URL + "uid=" + preferences.getString(Constants.phonenumber, "")
                        + "&gid=" + id + "&dim=" + size;
                ImageLoadingUtils.displayImage(url, holder.profileImageIconGroup, options);
            } else {
                String url = CONSTANTS.GET_AVATAR_URL + "uid=" + id + "&dim=" + size;
                ImageLoadingUtils.displayImage(url, holder.profileImageIcon, options);
            }
        } catch (RuntimeException e) {
            // Any runtime failure while reading or binding the row is logged, so one bad row does
            // not stop the list from drawing.
            NeeoLogger.LogError(TAG, "row not shown: " + e.getMessage());
        }
    }

    /**
     * Media messages are stored with a marker; the row names the kind instead of the marker.
     */
    private void bindLastMessage(TextView view, String lastMessage, String contactJid, int size) {
        // With no message, the placeholder text is shown and any icon left from a recycled row is
        // cleared.
        if (TextUtils.isEmpty(lastMessage)) {
            view.setText(mContext.getString(R.string.no_messeges));
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            return;
        }
        // Markers are tested in this order and the first one contained wins; the kind's label
        // replaces the whole message text.
        if (lastMessage.contains("~$%#35$92%^50~")) {
            setKind(view, mContext.getString(R.string.photo_message), R.drawable.icon_image);
        } else if (lastMessage.contains("~$%#35$92%^55~")) {
            setKind(view, mContext.getString(R.string.voice_message), R.drawable.icon_voice);
        } else if (lastMessage.contains("~$%#35$92%^60~")) {
            setKind(view, mContext.getString(R.string.audio_message), R.drawable.icon_audio);
        } else if (lastMessage.contains("~$%#35$92%^65~")) {
            setKind(view, mContext.getString(R.string.video_message), R.drawable.icon_video);
        } else if (lastMessage.contains("~$%#35$92%^70~")) {
            setKind(view, mContext.getString(R.string.document_message), R.drawable.icon_document);
        } else if (lastMessage.contains("~$%#35$92%^75~")) {
            setKind(view, "Location", R.drawable.icon_location);
        } else if (lastMessage.contains("~$%#35$92%^80~")) {
            setKind(view, "Sticker", R.drawable.icon_sticker);
        } else if (lastMessage.contains("~$%#35$92%^85~")) {
            setKind(view, "Gif", R.drawable.icon_gif);
        } else {
            // Plain text: the icon is cleared first, then NeeoUtils formats the message using the
            // jid and the avatar size.
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            view.setText(NeeoUtils.getFormatedMessageString(mContext.getResources(), lastMessage, contactJid, size));
        }
    }

    private static void setKind(TextView view, String text, int icon) {
        view.setText(text);
        view.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
    }

    private CharSequence highlight(String name) {
        if (name == null || TextUtils.isEmpty(filteredString)) {
            return name;
        }
        // Case-insensitive match in the device locale, and only the first occurrence is marked.
        // For name "Alice Brown" and filter "br", start is 6 and the span covers 6 to 8, the "Br".
        int start = name.toLowerCase(Locale.getDefault()).indexOf(filteredString.toLowerCase(Locale.getDefault()));
        if (start < 0) {
            return name;
        }
        SpannableString spannable = new SpannableString(name);
        spannable.setSpan(highlightTextSpan, start, start + filteredString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * Counts this jid's messages that came from the other side (from_me = 0), are unread (read =
     * 0) and belong to the current list (is_nearby_me). The query runs on the calling thread at
     * each bind.
     */
    private int unreadCount(String jid) {
        if (jid == null) {
            return 0;
        }
        Uri uri = NeeoChatProvider.CONTENT_URI;
        String selection = "jid = ? AND from_me = 0 AND read = 0 AND is_nearby_me = ?";
        // try-with-resources closes the counting cursor. A null cursor counts as 0, and a provider
        // failure is logged and also gives 0.
        try (Cursor cursor = mContext.getContentResolver().query(uri, new String[]{"_id"}, selection,
                new String[]{jid, String.valueOf(isNearByMe)}, null)) {
            return cursor != null ? cursor.getCount() : 0;
        } catch (RuntimeException e) {
            NeeoLogger.LogError(TAG, "unread count: " + e.getMessage());
            return 0;
        }
    }
}
