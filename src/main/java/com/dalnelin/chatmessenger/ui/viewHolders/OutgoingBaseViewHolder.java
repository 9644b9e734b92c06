/*
 * Binds the shared parts of an outgoing chat row from a Cursor: a day separator, the send time
 * with a delivery-status icon, and click handling for the row's main layout. Subclasses look up
 * their own views after this constructor runs. They then call bindData with a CursorData built
 * from the cursor's current row before binding their type-specific content. bindData briefly steps
 * the cursor back one row to compare days, then moves it forward again before reading the
 * position. The cursor must therefore already sit on the row being bound.
 */
package com.dalnelin.chatmessenger.ui.viewHolders;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnelin.chatmessenger.models.CursorData;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

public class OutgoingBaseViewHolder
{
    String TAG = OutgoingBaseViewHolder.class.getSimpleName();
    boolean isNearByMe;
    Context context;
    View.OnClickListener onClickListener;
    int currentSelectedId = -1;
    TextView muc_info_banner, chat_dateview;
    View main_layout;
    TextView me_time_text;
    ImageView me_delivery_icons;
    DisplayImageOptions options;

    /**
     * Resolves the common child views once per inflated row, so each id looked up here must exist
     * in every layout used with a subclass of this holder.
     */
    public OutgoingBaseViewHolder(final View row)
    {
        context = row.getContext();

        main_layout = (View) row
                .findViewById(R.id.main_layout);

        muc_info_banner = (TextView) row
                .findViewById(R.id.muc_info_banner);

        chat_dateview = (TextView) row
                .findViewById(R.id.chat_dateview);

        me_time_text = (TextView) row
                .findViewById(R.id.me_time_text);

        me_delivery_icons = (ImageView) row
                .findViewById(R.id.me_delivery_icons);

        // The image options cache in memory and on disk, apply EXIF orientation, and draw with a
        // 1000-pixel corner radius.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .displayer(new RoundedBitmapDisplayer(1000))
                .build();
    }

    public void setOnClickListener(View.OnClickListener listener)
    {
        onClickListener = listener;
    }

    /**
     * A currentSelectedId above zero means a selection is active. Any exception, such as a
     * non-numeric timestamp, is printed and stops the rest of the binding for this row.
     */
    protected void bindData(CursorData cursorData, Cursor cursor, int currentSelectedId)
    {
        this.currentSelectedId = currentSelectedId;
        try
        {
            // Holders are recycled, so both banners are hidden first and only turned back on
            // below; otherwise a separator from an earlier row could linger on this one.
            muc_info_banner.setVisibility(View.GONE);
            chat_dateview.setVisibility(View.GONE);
            String current_day = ViewHolderUtils.convertSimpleDayFormat(
                    Long.parseLong(cursorData.messageTimeStamp), context);

            String previous_day = null;
            boolean is_group_banner = false;
            // Reads the previous row's day from column 7, and whether column 15 marks that row as
            // a group info banner. It then moves forward again so that isFirst and getPosition
            // below refer to the current row.
            if (cursor.getPosition() > 0)
            {
                if (cursor.moveToPrevious())
                {
                    previous_day = ViewHolderUtils.convertSimpleDayFormat(
                            Long.parseLong(cursor.getString(7)), context);

                    try
                    {
                        if (NeeoUtils.isMucInfoBanner(cursor.getString(15)))
                            is_group_banner = true;
                    }
                    catch (Exception e)
                    {
                        is_group_banner = false;
                        e.printStackTrace();
                    }
                    cursor.moveToNext();
                }
            }

            if (cursor.isFirst())
            {//show the delivery date based on cursor position for the first chat message, not based on previous and current chatMessage
                chat_dateview.setVisibility(View.VISIBLE);
                chat_dateview.setText(current_day);
            }
            else
            {
                // previous_day stays null only when moving back failed, and then both banners stay
                // hidden. For example, a previous row on one day and this row on the next shows
                // this row's day. A previous row on the same day shows it only when that row was a
                // banner.
                if (previous_day != null)
                {
                    if (!current_day.equalsIgnoreCase(previous_day))
                    {   //if previous date not equals to current date then set that date in timeline
                        chat_dateview.setVisibility(View.VISIBLE);
                        chat_dateview.setText(current_day);
                    }
                    else
                    {
                        if (is_group_banner)
                        {
                            chat_dateview.setVisibility(View.VISIBLE);
                            chat_dateview.setText(current_day);
                        }
                        else
                        {
                            chat_dateview.setVisibility(View.GONE);
                        }
                    }
                }
            }

            // The time and delivery icon are set only for direction 1 with a message type other
            // than "4". Statuses 0, 1, 2 and 4 choose the sending, sent, delivered and displayed
            // icons; any other status leaves the icon as it was.
            if (cursorData.messageDirection == 1)
            {
                if (NeeoUtils.isEmpty(cursorData._messageType) || !cursorData._messageType.equals("4"))
                {
                    me_time_text.setText(ViewHolderUtils.
                            getTime(Long.parseLong(cursorData.messageTimeStamp), context));
                    switch (cursorData.messageDlvStatus)
                    {
                        case 0:
                            me_delivery_icons.setImageResource(R.drawable.ic_message_sending_15dp);
                            break;
                        case 1:
                            me_delivery_icons.setImageResource(R.drawable.chat_message_sent);
                            break;
                        case 2:
                            if (!NeeoUtils.isEmpty(cursorData.isMuc) && cursorData.isMuc.equalsIgnoreCase("1"))
                            {
                                me_delivery_icons.setImageResource(R.drawable.chat_message_delivered);
                            }
                            else
                            {
                                me_delivery_icons.setImageResource(R.drawable.chat_message_delivered);
                            }
                            break;
                        case 4:
                            if (!NeeoUtils.isEmpty(cursorData.isMuc) && cursorData.isMuc.equalsIgnoreCase("1"))
                            {
                                me_delivery_icons.setImageResource(R.drawable.chat_message_displayed);
                            }
                            else
                            {
                                me_delivery_icons.setImageResource(R.drawable.chat_message_displayed);
                            }
                            break;
                    }
                }
            }

            // The tag carries the cursor position, so a shared click listener can tell which row
            // was tapped.
            main_layout.setTag(cursor.getPosition());

            // Only a positive id attaches the listener and enables focus; the default of -1 or
            // zero clears the listener and disables focus.
            if (currentSelectedId > 0)
            {
                main_layout.setOnClickListener(onClickListener);
                NeeoUtils.enableViewFocus(main_layout, true);
            }
            else
            {
                main_layout.setOnClickListener(null);
                NeeoUtils.enableViewFocus(main_layout, false);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Stores the flag only; nothing in this class reads it.
     */
    public void setNearByMe(boolean nearByMe)
    {
        isNearByMe = nearByMe;
    }
}
