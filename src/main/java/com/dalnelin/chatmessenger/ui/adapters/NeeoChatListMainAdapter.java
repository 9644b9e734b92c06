/*
 * Shows a conversation's messages from a cursor in a ListView, with incoming and outgoing variants
 * of each message kind and an info row as fallback. The ListView asks getItemViewType for each
 * row, calls newView to inflate a layout and create its holder, then calls bindView, which sets
 * the row highlight and passes the row to that holder together with the click listener and the
 * highlighted message id. Two kinds of selection are kept apart: a single highlighted message id,
 * used for the background colour and handed to every holder, and a multi-select set keyed by
 * position, whose changes call notifyDataSetChanged. Setters for the friend name, the listener and
 * the highlighted item do not refresh the list, so their values only show once rows are bound
 * again.
 */
package com.dalnelin.chatmessenger.ui.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.ActionMode;
import androidx.core.content.ContextCompat;
import androidx.cursoradapter.widget.CursorAdapter;

import com.dalnelin.chatmessenger.network.AVFileDownloadRequest;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.ImageDownloader;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.viewHolders.IncomingAudioMessageViewHolder;
import com.dalnelin.chatmessenger.ui.viewHolders.IncomingEmojiGifMessageViewHolder;
import com.dalnelin.chatmessenger.ui.viewHolders.IncomingFileMessageViewHolder;
import com.dalnelin.chatmessenger.ui.viewHolders.IncomingImageMessageViewHolder;
import com.dalnelin.chatmessenger.ui.viewHolders.IncomingLocationMessageViewHolder;
import com.dalnelin.chatmessenger.ui.viewHolders.IncomingTextMessageViewHolder;
import com.dalnelin.chatmessenger.ui.viewHolders.IncomingVideoMessageViewHolder;
import com.dalnelin.chatmessenger.ui.viewHolders.MucInfoViewHolder;
import com.dalnelin.chatmessenger.ui.viewHolders.OutgoingAudioMessageViewHolder;
import com.dalnelin.chatmessenger.ui.viewHolders.OutgoingEmojiGifMessageViewHolder;
import com.dalnelin.chatmessenger.ui.viewHolders.OutgoingFileMessageViewHolder;
import com.dalnelin.chatmessenger.ui.viewHolders.OutgoingImageMessageViewHolder;
import com.dalnelin.chatmessenger.ui.viewHolders.OutgoingLocationMessageViewHolder;
import com.dalnelin.chatmessenger.ui.viewHolders.OutgoingTextMessageViewHolder;
import com.dalnelin.chatmessenger.ui.viewHolders.OutgoingVideoMessageViewHolder;
import com.dalnelin.chatmessenger.utils.MessageViewType;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.squareup.picasso.Target;

/**
 * Cursor-backed list of chat messages. Each row's layout is chosen from the message text in column
 * 15 and the ownership flag in column 5 (incoming or outgoing), and its view holder is kept as the
 * view's tag so bindView can reuse it. Multi-select state is kept separately, keyed by list
 * position.
 */
public class NeeoChatListMainAdapter extends CursorAdapter {

    /**
     * Holds only selected positions, each mapped to true. Deselecting deletes the key, so size()
     * is the number of selected rows.
     */
    private SparseBooleanArray mSelectedItemsIds;
    private ImageDownloader imageDownloader;
    private LayoutInflater layoutInflater;
    /**
     * Column 0 value of the highlighted row. bindView compares it against each row's column 0 and
     * also passes it to every holder's bindData. The initial -1 highlights nothing unless some
     * row's column 0 reads -1.
     */
    int currentSelectedItemId = -1;
    int currentSelectedItemPosition;
    String TAG = "NeeoChatListMainAdapter";
    /**
     * Largest column 0 value bound so far. It starts at -1, only grows and is never reset here, so
     * scrolling back to older rows leaves it unchanged.
     */
    public int lastVisitedItemId = -1;
    /**
     * Handed only to the incoming and outgoing text holders in bindView.
     */
    SharedPreferences mSharedPrefs;
    Bitmap thumbBitmap;
    Context context;
    Drawable bitmapDraw;
    Target target;
    AVFileDownloadRequest request;
    /**
     * Read on every text-row bind, so a new name shows once rows are bound again.
     */
    String friendName = "";
    /**
     * Given to text and image holders only when newView creates them; bindView never passes it
     * again.
     */
    boolean isNearByMe;


    ActionMode actionMode;
    /**
     * Given to every holder on each bind except the info row holder. It stays null until
     * setOnClickListener is called.
     */
    View.OnClickListener onClickListener;
    String currentLanguageCode;

    public NeeoChatListMainAdapter(Context context, boolean isNearByMe, ActionMode mode, String languageCode) {

        // Starts with no cursor. Flags 0 sets neither auto-requery nor a content observer, so data
        // changes show only when a new cursor is supplied.
        super(context, null, 0);
        this.layoutInflater = LayoutInflater.from(context);
        imageDownloader = new ImageDownloader(context);
        mSelectedItemsIds = new SparseBooleanArray();
        // Private app preferences, later handed to the text holders.
        mSharedPrefs = context.getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);

        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .build();
        this.context = context;
        this.isNearByMe = isNearByMe;
        actionMode = mode;
        currentLanguageCode = languageCode;
    }

    /**
     * Does not notify the adapter, so rows already on screen keep the old name until they are
     * bound again.
     */
    public void setFriendName(String friendName) {
        this.friendName = friendName;
    }

    /**
     * Only affects text and image holders created afterwards. Views already inflated keep the
     * value they got in newView.
     */
    public void setIsNearByMe(boolean isNearByMe) {
        this.isNearByMe = isNearByMe;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Stores both values without notifying. The highlight moves on the next bind, and the position
     * is only read back through its getter.
     */
    public void setCurrentSelectedItem(int id, int position) {
        currentSelectedItemId = id;
        currentSelectedItemPosition = position;
    }

    public int getCurrentSelectedItemId() {
        return currentSelectedItemId;
    }

    public int getCurrentSelectedItemPosition() {
        return currentSelectedItemPosition;
    }

    /**
     * Keeping only true entries lets getSelectedCount use size(). notifyDataSetChanged makes the
     * list rebind so selection changes show.
     */
    public void selectView(int position, boolean value) {
        if (value)
            mSelectedItemsIds.put(position, value);
        else
            mSelectedItemsIds.delete(position);
        notifyDataSetChanged();
    }

    public void toggleSelection(long position) {
        // SparseBooleanArray.get returns false for a missing key, so an unselected position
        // becomes selected. The long is cast to int, so a position above Integer.MAX_VALUE would
        // wrap.
        selectView((int) position, !mSelectedItemsIds.get((int) position));
    }

    // Remove selections after unchecked
    public void removeSelection() {
        // A new array replaces the old one, so a reference taken earlier from getSelectedIds keeps
        // the old entries.
        mSelectedItemsIds = new SparseBooleanArray();
        notifyDataSetChanged();
    }

    // Number of selected items
    public int getSelectedCount() {
        return mSelectedItemsIds.size();
    }

    public SparseBooleanArray getSelectedIds() {
        // Returns the live array, not a copy, so a caller's changes alter the adapter's selection
        // and count.
        return mSelectedItemsIds;
    }

    @Override
    public int getItemViewType(int position) {
        // CursorAdapter.getItem moves the cursor to the position and returns it, so the overload
        // below reads that row.
        Cursor cursor = (Cursor) getItem(position);
        return getItemViewType(cursor);
    }

    private int getItemViewType(Cursor cursor) {

        // Column 15 holds the text the message kind is inferred from. Column 5 decides the
        // direction.
        String text = cursor.getString(15);
        int isMine = cursor.getInt(5);

        // The checks run in this order and the first match wins, so a text accepted by two checks
        // takes the earlier kind, for example location before text.
        if (NeeoUtils.isLocationMessage(text)) {

            // For these six kinds only 0 means incoming, and any other value means outgoing.
            if (isMine == 0)
                return MessageViewType.LOCATION_MESSAGE.getValue();

            else
                return MessageViewType.LOCATION_MESSAGE_OUTGOING.getValue();

        } else if (NeeoUtils.isTextMessage(text)) {

            if (isMine == 0)
                return MessageViewType.TEXT_MESSAGE.getValue();
            else
                return MessageViewType.TEXT_MESSAGE_OUTGOING.getValue();

        } else if (NeeoUtils.isImageMessage(text)) {

            if (isMine == 0)
                return MessageViewType.IMAGE_MESSAGE.getValue();

            else
                return MessageViewType.IMAGE_MESSAGE_OUTGOING.getValue();

        } else if (NeeoUtils.isVideoMessage(text)) {

            if (isMine == 0)
                return MessageViewType.VIDEO_MESSAGE.getValue();
            else
                return MessageViewType.VIDEO_MESSAGE_OUTGOING.getValue();

        } else if (NeeoUtils.isAttachmentFileMessage(text)) {

            if (isMine == 0)
                return MessageViewType.FILE_MESSAGE.getValue();
            else
                return MessageViewType.FILE_MESSAGE_OUTGOING.getValue();

        } else if (NeeoUtils.isAudioMessage(text)) {

            if (isMine == 0)
                return MessageViewType.AUDIO_MESSAGE.getValue();
            else
                return MessageViewType.AUDIO_MESSAGE_OUTGOING.getValue();
        } else if (NeeoUtils.isEmojiOrGif(text)) {

            // Here only 1 means outgoing. With column 5 equal to 2, an image row shows outgoing
            // but an emoji or gif row shows incoming.
            if (isMine == 1)
                return MessageViewType.EMOJI_GIF_MESSAGE_OUTGOING.getValue();
            else
                return MessageViewType.EMOJI_GIF_MESSAGE.getValue();
        } else {
            // Any text that none of the checks accepts becomes an info row, with no incoming or
            // outgoing split.
            return MessageViewType.MUC_INFO.getValue();
        }


    }

    @Override
    public View newView(Context context, final Cursor cursor, ViewGroup parent) {

        // The cursor is already on the row being created, so the type matches what
        // getItemViewType(int) gave for this position.
        int viewType = getItemViewType(cursor);

        // The parent is passed for layout params, and false lets the ListView attach the view
        // itself.
        if (viewType == MessageViewType.LOCATION_MESSAGE.getValue() || viewType == MessageViewType.LOCATION_MESSAGE_OUTGOING.getValue()) {
            if (viewType == MessageViewType.LOCATION_MESSAGE.getValue()) {
                View view = layoutInflater.inflate(R.layout.incoming_location_msg_layout, parent, false);
                IncomingLocationMessageViewHolder mViewHolder = new IncomingLocationMessageViewHolder(view);
                view.setTag(mViewHolder);
                return view;
            } else if (viewType == MessageViewType.LOCATION_MESSAGE_OUTGOING.getValue()) {
                View view = layoutInflater.inflate(R.layout.outgoing_location_msg_layout, parent, false);
                OutgoingLocationMessageViewHolder mViewHolder = new OutgoingLocationMessageViewHolder(view);
                view.setTag(mViewHolder);
                return view;
            }
        } else if (viewType == MessageViewType.TEXT_MESSAGE.getValue() || viewType == MessageViewType.TEXT_MESSAGE_OUTGOING.getValue()) {
            if (viewType == MessageViewType.TEXT_MESSAGE.getValue()) {
                View view = layoutInflater.inflate(R.layout.incoming_text_msg_layout, parent, false);
                IncomingTextMessageViewHolder mViewHolder = new IncomingTextMessageViewHolder(view);
                // Snapshot of isNearByMe taken when the view is created. A recycled view keeps it.
                mViewHolder.setNearByMe(isNearByMe);
                view.setTag(mViewHolder);
                return view;
            } else if (viewType == MessageViewType.TEXT_MESSAGE_OUTGOING.getValue()) {
                View view = layoutInflater.inflate(R.layout.outgoing_text_msg_layout, parent, false);
                OutgoingTextMessageViewHolder mViewHolder = new OutgoingTextMessageViewHolder(view);
                mViewHolder.setNearByMe(isNearByMe);
                view.setTag(mViewHolder);
                return view;

            }
        } else if (viewType == MessageViewType.IMAGE_MESSAGE.getValue() || viewType == MessageViewType.IMAGE_MESSAGE_OUTGOING.getValue()) {
            if (viewType == MessageViewType.IMAGE_MESSAGE.getValue()) {
                View view = layoutInflater.inflate(R.layout.incoming_image_msg_layout, parent, false);
                IncomingImageMessageViewHolder mViewHolder = new IncomingImageMessageViewHolder(view);
                mViewHolder.setNearByMe(isNearByMe);
                view.setTag(mViewHolder);
                return view;
            } else if (viewType == MessageViewType.IMAGE_MESSAGE_OUTGOING.getValue()) {
                View view = layoutInflater.inflate(R.layout.outgoing_image_msg_layout, parent, false);
                OutgoingImageMessageViewHolder mViewHolder = new OutgoingImageMessageViewHolder(view);
                mViewHolder.setNearByMe(isNearByMe);
                view.setTag(mViewHolder);
                return view;

            }

        } else if (viewType == MessageViewType.VIDEO_MESSAGE.getValue() || viewType == MessageViewType.VIDEO_MESSAGE_OUTGOING.getValue()) {
            if (viewType == MessageViewType.VIDEO_MESSAGE.getValue()) {
                View view = layoutInflater.inflate(R.layout.incoming_video_msg_layout, parent, false);
                IncomingVideoMessageViewHolder mViewHolder = new IncomingVideoMessageViewHolder(view);
                view.setTag(mViewHolder);
                return view;
            } else if (viewType == MessageViewType.VIDEO_MESSAGE_OUTGOING.getValue()) {
                View view = layoutInflater.inflate(R.layout.outgoing_video_msg_layout, parent, false);
                OutgoingVideoMessageViewHolder mViewHolder = new OutgoingVideoMessageViewHolder(view);
                view.setTag(mViewHolder);
                return view;

            }
        } else if (viewType == MessageViewType.FILE_MESSAGE.getValue() || viewType == MessageViewType.FILE_MESSAGE_OUTGOING.getValue()) {
            if (viewType == MessageViewType.FILE_MESSAGE.getValue()) {
                View view = layoutInflater.inflate(R.layout.incoming_file_msg_layout, parent, false);
                IncomingFileMessageViewHolder mViewHolder = new IncomingFileMessageViewHolder(view);
                view.setTag(mViewHolder);
                return view;
            } else if (viewType == MessageViewType.FILE_MESSAGE_OUTGOING.getValue()) {
                View view = layoutInflater.inflate(R.layout.outgoing_file_msg_layout, parent, false);
                OutgoingFileMessageViewHolder mViewHolder = new OutgoingFileMessageViewHolder(view);
                view.setTag(mViewHolder);
                return view;
            }
        } else if (viewType == MessageViewType.AUDIO_MESSAGE.getValue() || viewType == MessageViewType.AUDIO_MESSAGE_OUTGOING.getValue()) {
            if (viewType == MessageViewType.AUDIO_MESSAGE.getValue()) {
                View view = layoutInflater.inflate(R.layout.incoming_audio_msg_layout, parent, false);
                IncomingAudioMessageViewHolder mViewHolder = new IncomingAudioMessageViewHolder(view);
                view.setTag(mViewHolder);
                return view;
            } else if (viewType == MessageViewType.AUDIO_MESSAGE_OUTGOING.getValue()) {
                View view = layoutInflater.inflate(R.layout.outgoing_audio_msg_layout, parent, false);
                OutgoingAudioMessageViewHolder mViewHolder = new OutgoingAudioMessageViewHolder(view);
                view.setTag(mViewHolder);
                return view;
            }
        } else if (viewType == MessageViewType.EMOJI_GIF_MESSAGE.getValue() || viewType == MessageViewType.EMOJI_GIF_MESSAGE_OUTGOING.getValue()) {
            if (viewType == MessageViewType.EMOJI_GIF_MESSAGE.getValue()) {
                View view = layoutInflater.inflate(R.layout.incoming_emoji_gif_msg_layout, parent, false);
                IncomingEmojiGifMessageViewHolder mViewHolder = new IncomingEmojiGifMessageViewHolder(view);
                view.setTag(mViewHolder);
                return view;
            } else if (viewType == MessageViewType.EMOJI_GIF_MESSAGE_OUTGOING.getValue()) {
                View view = layoutInflater.inflate(R.layout.outgoing_emoji_gif_msg_layout, parent, false);
                OutgoingEmojiGifMessageViewHolder mViewHolder = new OutgoingEmojiGifMessageViewHolder(view);
                view.setTag(mViewHolder);
                return view;
            }
        } else if (viewType == MessageViewType.MUC_INFO.getValue()) {
            // Logs at error level each time an info row view is created.
            NeeoLogger.LogError("response_createView","response_createview");
            View view = layoutInflater.inflate(R.layout.muc_info_layout, parent, false);
            MucInfoViewHolder mViewHolder = new MucInfoViewHolder(view);
            view.setTag(mViewHolder);
            return view;
        }
        // Reached only when viewType equals none of the compared MessageViewType values. The
        // ListView gets null in that case.
        return null;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        final int viewType;

        // Every step of binding is inside this try, so a failure in any holder stops only this
        // row's bind.
        try {
            int messageId = cursor.getInt(0);

            // main_layout may not be in every layout, so the highlight is skipped when the lookup
            // returns null.
            View v = view.findViewById(R.id.main_layout);

            // Example: binding ids 7, 12 and then 9 leaves lastVisitedItemId at 12.
            if (messageId > lastVisitedItemId) {
                lastVisitedItemId = messageId;
            }
            if (v != null) {
                // Both branches set a colour, because a recycled view would otherwise keep the
                // highlight of the row it showed before.
                if (currentSelectedItemId == messageId) {
                    v.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimaryLight));
                } else {
                    v.setBackgroundColor(Color.TRANSPARENT);
                }
            }

            // The type is recomputed from the row because the tag alone does not record which
            // holder class it holds.
            viewType = getItemViewType(cursor);
            if (viewType == MessageViewType.LOCATION_MESSAGE.getValue() || viewType == MessageViewType.LOCATION_MESSAGE_OUTGOING.getValue()) {
                if (viewType == MessageViewType.LOCATION_MESSAGE.getValue()) {
                    // The cast relies on the ListView reusing only views whose type matches the
                    // row, as reported by getItemViewType. A mismatch would throw
                    // ClassCastException and be caught below.
                    IncomingLocationMessageViewHolder mViewHolder = (IncomingLocationMessageViewHolder) view.getTag();
                    mViewHolder.setOnClickListener(onClickListener);
                    mViewHolder.bindData(cursor, currentSelectedItemId);
                    return;
                } else if (viewType == MessageViewType.LOCATION_MESSAGE_OUTGOING.getValue()) {
                    OutgoingLocationMessageViewHolder mViewHolder = (OutgoingLocationMessageViewHolder) view.getTag();
                    mViewHolder.setOnClickListener(onClickListener);
                    mViewHolder.bindData(cursor, currentSelectedItemId);
                    return;
                }
            } else if (viewType == MessageViewType.TEXT_MESSAGE.getValue() || viewType == MessageViewType.TEXT_MESSAGE_OUTGOING.getValue()) {
                if (viewType == MessageViewType.TEXT_MESSAGE.getValue()) {
                    IncomingTextMessageViewHolder mViewHolder = (IncomingTextMessageViewHolder) view.getTag();
                    mViewHolder.setOnClickListener(onClickListener);
                    // Text holders also get the preferences and the friend name, unlike every
                    // other kind.
                    mViewHolder.bindData(cursor, mSharedPrefs, currentSelectedItemId, friendName);
                    return;
                } else if (viewType == MessageViewType.TEXT_MESSAGE_OUTGOING.getValue()) {
                    OutgoingTextMessageViewHolder mViewHolder = (OutgoingTextMessageViewHolder) view.getTag();
                    mViewHolder.setOnClickListener(onClickListener);
                    mViewHolder.bindData(cursor, mSharedPrefs, currentSelectedItemId, friendName);
                    return;
                }
            } else if (viewType == MessageViewType.IMAGE_MESSAGE.getValue() || viewType == MessageViewType.IMAGE_MESSAGE_OUTGOING.getValue()) {
                if (viewType == MessageViewType.IMAGE_MESSAGE.getValue()) {
                    IncomingImageMessageViewHolder mViewHolder = (IncomingImageMessageViewHolder) view.getTag();
                    mViewHolder.setOnClickListener(onClickListener);
                    mViewHolder.bindData(cursor, currentSelectedItemId);
                    return;
                } else if (viewType == MessageViewType.IMAGE_MESSAGE_OUTGOING.getValue()) {
                    OutgoingImageMessageViewHolder mViewHolder = (OutgoingImageMessageViewHolder) view.getTag();
                    mViewHolder.setOnClickListener(onClickListener);
                    mViewHolder.bindData(cursor, currentSelectedItemId);
                    return;
                }
            } else if (viewType == MessageViewType.VIDEO_MESSAGE.getValue() || viewType == MessageViewType.VIDEO_MESSAGE_OUTGOING.getValue()) {
                if (viewType == MessageViewType.VIDEO_MESSAGE.getValue()) {
                    IncomingVideoMessageViewHolder mViewHolder = (IncomingVideoMessageViewHolder) view.getTag();
                    mViewHolder.setOnClickListener(onClickListener);
                    mViewHolder.bindData(cursor, currentSelectedItemId);
                    return;
                } else if (viewType == MessageViewType.VIDEO_MESSAGE_OUTGOING.getValue()) {
                    OutgoingVideoMessageViewHolder mViewHolder = (OutgoingVideoMessageViewHolder) view.getTag();
                    mViewHolder.setOnClickListener(onClickListener);
                    mViewHolder.bindData(cursor, currentSelectedItemId);
                    return;
                }
            } else if (viewType == MessageViewType.FILE_MESSAGE.getValue() || viewType == MessageViewType.FILE_MESSAGE_OUTGOING.getValue()) {
                if (viewType == MessageViewType.FILE_MESSAGE.getValue()) {
                    IncomingFileMessageViewHolder mViewHolder = (IncomingFileMessageViewHolder) view.getTag();
                    mViewHolder.setOnClickListener(onClickListener);
                    mViewHolder.bindData(cursor, currentSelectedItemId);
                    return;
                } else if (viewType == MessageViewType.FILE_MESSAGE_OUTGOING.getValue()) {
                    OutgoingFileMessageViewHolder mViewHolder = (OutgoingFileMessageViewHolder) view.getTag();
                    mViewHolder.setOnClickListener(onClickListener);
                    mViewHolder.bindData(cursor, currentSelectedItemId);
                    return;
                }
            } else if (viewType == MessageViewType.AUDIO_MESSAGE.getValue() || viewType == MessageViewType.AUDIO_MESSAGE_OUTGOING.getValue()) {
                if (viewType == MessageViewType.AUDIO_MESSAGE.getValue()) {
                    IncomingAudioMessageViewHolder mViewHolder = (IncomingAudioMessageViewHolder) view.getTag();
                    mViewHolder.setOnClickListener(onClickListener);
                    mViewHolder.bindData(cursor, currentSelectedItemId);
                    return;
                } else if (viewType == MessageViewType.AUDIO_MESSAGE_OUTGOING.getValue()) {
                    OutgoingAudioMessageViewHolder mViewHolder = (OutgoingAudioMessageViewHolder) view.getTag();
                    mViewHolder.setOnClickListener(onClickListener);
                    mViewHolder.bindData(cursor, currentSelectedItemId);
                    return;
                }
            } else if (viewType == MessageViewType.EMOJI_GIF_MESSAGE.getValue() || viewType == MessageViewType.EMOJI_GIF_MESSAGE_OUTGOING.getValue()) {
                if (viewType == MessageViewType.EMOJI_GIF_MESSAGE.getValue()) {
                    IncomingEmojiGifMessageViewHolder mViewHolder = (IncomingEmojiGifMessageViewHolder) view.getTag();
                    mViewHolder.setOnClickListener(onClickListener);
                    mViewHolder.bindData(cursor, currentSelectedItemId);
                    return;
                } else if (viewType == MessageViewType.EMOJI_GIF_MESSAGE_OUTGOING.getValue()) {
                    OutgoingEmojiGifMessageViewHolder mViewHolder = (OutgoingEmojiGifMessageViewHolder) view.getTag();
                    mViewHolder.setOnClickListener(onClickListener);
                    mViewHolder.bindData(cursor, currentSelectedItemId);
                    return;
                }
            } else if (viewType == MessageViewType.MUC_INFO.getValue()) {
                // The info row holder gets no click listener, so it has no click handling from
                // this adapter.
                MucInfoViewHolder holder = (MucInfoViewHolder) view.getTag();
                NeeoLogger.LogError("response_bindView", "response_bindView");
                holder.bindData(cursor, currentSelectedItemId);
            }
        } catch (Exception ex) {
            // The exception is only printed. The row keeps whatever state the earlier steps or a
            // previous bind left in it.
            ex.printStackTrace();
        }
    }

    @Override
    public long getItemId(int position) {
        // Returns CursorAdapter's id for the position unchanged.
        return super.getItemId(position);
    }

    @Override
    public int getCount() {
        // The constructor passes no cursor, so 0 is returned until one is supplied and the list
        // shows no rows.
        if (getCursor() == null) {
            return 0;
        }

        return super.getCount();
    }

    /**
     * getItemViewType returns fifteen distinct constants, so the number 20 is a ceiling for their
     * values, not a count of layouts.
     */
    @Override
    public int getViewTypeCount() {
        // ListView requires every value returned by getItemViewType to lie in the range 0 to
        // getViewTypeCount() - 1, so each MessageViewType value must stay below 20. A larger value
        // would make view recycling fail.
        return 20;
    }

    /**
     * Built once in the constructor: images are cached in memory and on disk, and EXIF orientation
     * is applied.
     */
    DisplayImageOptions options;

}
