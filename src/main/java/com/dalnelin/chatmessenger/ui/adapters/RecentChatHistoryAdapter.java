/*
 * Binds recent-chat rows from a cursor into list items. newView inflates a row and caches its
 * child views in a ViewHolder kept in the view's tag. bindView reads the row by fixed column
 * positions, picks a single or group avatar, chooses preview text and an icon for the last
 * message, and formats the time. The isGroup field is set and then read within the same bindView
 * call to choose the avatar address. Failures inside bindView are caught and printed, which can
 * leave a row only partly bound.
 */
package com.dalnelin.chatmessenger.ui.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.cursoradapter.widget.CursorAdapter;

import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.ImageDownloader;
import com.dalnelin.chatmessenger.ui.ImageLoadingUtils;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import org.apache.commons.lang3.StringUtils;

public class RecentChatHistoryAdapter extends CursorAdapter {

	private Context context;
	private ImageDownloader imageDownloader;
	private DisplayImageOptions options;
	private TextAppearanceSpan highlightTextSpan;
	private LayoutInflater layoutInflater;
	private SharedPreferences preferences;
	/**
	 * Written near the start of each bindView and read near its end, so it carries no meaning
	 * between rows.
	 */
	private boolean isGroup;
	private String url;

	private class ViewHolder {
		TextView contactName;
		TextView lastMessage;
		TextView timeStamp;
		TextView unreadCounter;
		ImageView profileImageIcon;
		ImageView profile_image_icon_group;
		RelativeLayout mainLayout;
		ImageView attachmentImage;
		CardView cardViewGroupImage, cardViewSingleImage;

	}

	public RecentChatHistoryAdapter(Context context) {
		// Starts with no cursor and flags 0, so no content observer is registered and a cursor
		// must be supplied later.
		super(context, null, 0);
		this.context = context;
		this.layoutInflater = LayoutInflater.from(context);
		this.highlightTextSpan = new TextAppearanceSpan(context,
				R.style.searchTextHiglight);
		this.imageDownloader = new ImageDownloader(context);
		// Supplies the stored phone number used as uid in group icon requests.
		preferences = context.getSharedPreferences(Constants.prefs_name, context.MODE_PRIVATE);

		this.options = new DisplayImageOptions.Builder()
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.considerExifParams(true)
				.displayer(new SimpleBitmapDisplayer()).build();
	}

	@Override
	public void bindView(View view , Context context , Cursor cursor) {
		try {
			String contactJid = "";
			String contactName = "";
			String lastMessage = "";
			String timeStamp = "";

			// The holder comes from the tag set in newView; recycled views arrive with it already
			// attached.
			ViewHolder holder = (ViewHolder) view.getTag();

			// Columns are read by fixed position: 1 name, 2 jid, 3 last message, 4 timestamp. Only
			// the group flag is looked up by name.
			contactJid = cursor.getString(2);
			lastMessage = cursor.getString(3);
			contactName = cursor.getString(1);
			timeStamp = cursor.getString(4);
			String chat_type = cursor
					.getString(cursor.getColumnIndex("rgroup_chat"));

			holder.contactName.setText(contactName);

			// A row counts as a group only when rgroup_chat equals "1" ignoring case. INVISIBLE
			// keeps the hidden card's space in the layout.
			if (chat_type != null && !TextUtils.isEmpty(chat_type) && chat_type.equalsIgnoreCase("1")) {
				holder.cardViewSingleImage.setVisibility(View.INVISIBLE);
				holder.cardViewGroupImage.setVisibility(View.VISIBLE);
				isGroup = true;
			} else {
				holder.cardViewSingleImage.setVisibility(View.VISIBLE);
				holder.cardViewGroupImage.setVisibility(View.INVISIBLE);
				isGroup = false;
			}

			// Decodes the placeholder drawable on each bind to get its pixel width, which becomes
			// the dim parameter of the avatar requests and the size passed to message formatting.
			int size = BitmapFactory.decodeResource(context.getResources(), R.drawable.no_contact_image).getWidth();

			holder.attachmentImage.setVisibility(View.GONE);

			if (contactName != null && contactJid.contains(contactName)) {
			} else {
			}

			// The marker checks run in order and the first marker the message contains decides the
			// preview label and its left icon.
			if (lastMessage != null && !TextUtils.isEmpty(lastMessage)) {

				if(StringUtils.contains(lastMessage, "~$%#35$92%^50~")){
					holder.lastMessage.setText(context.getResources().getString(R.string.photo_message));
					holder.lastMessage.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_image,0,0,0);
				}
				else if(StringUtils.contains(lastMessage, "~$%#35$92%^55~")){
					holder.lastMessage.setText(context.getResources().getString(R.string.voice_message));
					holder.lastMessage.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_voice,0,0,0);
				}
				else if(StringUtils.contains(lastMessage, "~$%#35$92%^60~")){
					holder.lastMessage.setText(context.getResources().getString(R.string.audio_message));
					holder.lastMessage.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_audio,0,0,0);
				}
				else if(StringUtils.contains(lastMessage, "~$%#35$92%^65~")){
					holder.lastMessage.setText(context.getResources().getString(R.string.video_message));
					holder.lastMessage.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_video,0,0,0);
				}
				else if(StringUtils.contains(lastMessage, "~$%#35$92%^70~")){
					holder.lastMessage.setText(context.getResources().getString(R.string.document_message));
					holder.lastMessage.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_document,0,0,0);
				}
				else if(StringUtils.contains(lastMessage, "~$%#35$92%^75~")){
					holder.lastMessage.setText("Location");
					holder.lastMessage.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_location,0,0,0);
				}
				else if(StringUtils.contains(lastMessage, "~$%#35$92%^80~")){
					holder.lastMessage.setText("Sticker");
					holder.lastMessage.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_sticker,0,0,0);
				}
				else if(StringUtils.contains(lastMessage, "~$%#35$92%^85~")){
					holder.lastMessage.setText("Gif");
					holder.lastMessage.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_gif,0,0,0);
				}
				else
				{
					// Any other text goes through the shared formatter with the jid and size. The
					// left drawable is cleared because a recycled view may still show an icon from
					// another row.
					String formattedMessage=NeeoUtils.getFormatedMessageString(context.getResources(), lastMessage, contactJid, size);
					holder.lastMessage.setText(formattedMessage);
					holder.lastMessage.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
					holder.attachmentImage.setVisibility(View.GONE);
				}

			}
			else{
				// A null or empty last message shows the no-messages string with no icon.
				holder.lastMessage.setText(context.getResources().getString(R.string.no_messeges));
				holder.lastMessage.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
				}

			holder.mainLayout.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));

			// A timeStamp that does not parse as a long leaves the time text empty.
			try {
				holder.timeStamp.setText(NeeoUtils.convertSimpleDayFormat(context,
						Long.parseLong(timeStamp)));
			} catch (NumberFormatException e) {
				holder.timeStamp.setText("");
			}

			// The unread counter is always cleared and hidden here, whatever the row holds.
			holder.unreadCounter.setText("");
			holder.unreadCounter.setVisibility(View.INVISIBLE);

			try {
				// The part before "@" becomes gid for groups and uid otherwise; a jid with no "@"
				// is used whole. The group request also sends the stored phone number, which is
				// empty if never saved.
				String[] split = contactJid.split("@");
				if (isGroup) {
					url = "https://nsvc-fstore.messenger.example/Service/FileSharingService.svc/Group/GetIcon?uid=" +preferences.getString(Constants.phonenumber, "")+ "&gid=" + split[0] + "&dim=" + size;
					ImageLoadingUtils.displayImage(url, holder.profile_image_icon_group, options);
				} else {
					url = "https://fstore.messenger.example//GetAvatar.ashx?uid=" + split[0] + "&dim=" + size;
					ImageLoadingUtils.displayImage(url, holder.profileImageIcon, options);
				}

			} catch (Exception e) {
				e.printStackTrace();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public View newView(Context context , Cursor cursor , ViewGroup arg2) {
		// attachToRoot is false because the list attaches the returned row itself.
		View view = layoutInflater.inflate(R.layout.recent_contact_list_item,
				arg2, false);
		ViewHolder holder = new ViewHolder();
		holder.profileImageIcon = (ImageView) view
				.findViewById(R.id.frnd_profile_image);
		holder.profile_image_icon_group = (ImageView) view.findViewById(R.id.profile_image_icon_group);
		holder.contactName = (TextView) view.findViewById(R.id.recent_contact_name);
		holder.lastMessage = (TextView) view.findViewById(R.id.recent_lastmessage_text);
		holder.timeStamp = (TextView) view.findViewById(R.id.recent_lastmessage_timestamp);
		holder.unreadCounter = (TextView) view.findViewById(R.id.recent_unread_counter_text);
		holder.mainLayout = (RelativeLayout) view.findViewById(R.id.main_layout);
		holder.attachmentImage = (ImageView) view.findViewById(R.id.attachmentImage);
		holder.cardViewSingleImage = (CardView) view.findViewById(R.id.cardViewSingleImage);
		holder.cardViewGroupImage = (CardView) view.findViewById(R.id.cardViewGroupImage);
		view.setTag(holder);
		return view;
	}

}
