/*
 * Binds the parts that every incoming chat row shares: the day header, the group-info banner, the
 * sender name in group chats, the time, and click handling on the row layout. The constructor
 * looks up the widgets once and reads the saved translation language. Each subclass builds a
 * CursorData from the cursor's current row, passes it to bindData and then binds its own widgets.
 * bindData briefly moves the cursor back one row to compare days, then returns it to the same
 * position. Any exception is printed and the rest of the shared binding is skipped.
 */
package com.dalnelin.chatmessenger.ui.viewHolders;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dalnelin.chatmessenger.contactsyncmanager.ContactSyncManager;
import com.dalnelin.chatmessenger.models.CursorData;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

public class IncomingBaseViewHolder {
	String TAG = IncomingBaseViewHolder.class.getSimpleName();
	TextView muc_info_banner;
	TextView chat_dateview,frnd_time_text;
	TextView frnd_name_text;
	Context context;
	Activity activity;

	DisplayImageOptions options;
	View main_layout;
	boolean isNearByMe;
	View.OnClickListener onClickListener;
	int currentSelectedId = -1;
	SharedPreferences sharedPreferences;
	String currentLanguageCode;


	/**
	 * The view's context is cast to Activity, so this holder works only for views inflated inside
	 * an Activity; any other context makes the cast throw ClassCastException. The language code
	 * falls back to "en" when none is stored.
	 */
	public IncomingBaseViewHolder(View view) {
		context = view.getContext();
		activity = (Activity)context;
		sharedPreferences = context.getSharedPreferences(Constants.prefs_name,Context.MODE_PRIVATE);
		currentLanguageCode = sharedPreferences.getString(Constants.translationLanguagecodeSelected, "en");

		main_layout = view.findViewById(R.id.main_layout);
		muc_info_banner = view.findViewById(R.id.muc_info_banner);
		chat_dateview = view.findViewById(R.id.chat_dateview);
		frnd_name_text = view.findViewById(R.id.frnd_name_text);
		frnd_time_text = view.findViewById(R.id.frnd_time_text);
		// Images are cached in memory and on disk and follow EXIF orientation. A corner radius of
		// 1000 rounds the corners as far as the image size allows.
		options = new DisplayImageOptions.Builder()
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.considerExifParams(true)
				.displayer(new RoundedBitmapDisplayer(1000))
				.build();

	}

	public void setOnClickListener(View.OnClickListener onClickListener){
		this.onClickListener = onClickListener;
	}

	protected void bindData(CursorData cursorData, final Cursor cursor, int currentSelectedId) {
		// The language is read again on every bind, so a change saved elsewhere takes effect
		// without rebuilding the holder.
		currentLanguageCode = sharedPreferences.getString(Constants.translationLanguagecodeSelected, "en");
		this.currentSelectedId = currentSelectedId;
		try {
			// Both headers start hidden because a recycled view may still show them from an
			// earlier row.
			muc_info_banner.setVisibility(View.GONE);
			chat_dateview.setVisibility(View.GONE);

			NeeoLogger.LogError(TAG,"LOAD_MORE "+cursorData.messageTimeStamp+" "+cursorData.chatMessageOriginal);

			// The timestamp is parsed as a long. A null or non-numeric value throws, and the catch
			// below ends binding with the date header still hidden.
			String currentDate = ViewHolderUtils.convertSimpleDayFormat(Long.parseLong(cursorData.messageTimeStamp),context);
			NeeoLogger.LogError(TAG,"LOAD_MORE ..."+currentDate+" "+cursorData.chatMessageOriginal);
			// date of the previous row (column 7 holds the timestamp), used to decide whether to show the date header
			String previousDate = null;
			// The position check keeps the first row from stepping before the start. After the row
			// above is read, moveToNext puts the cursor back, so the position tag below is
			// correct. For example, at position 5 it reads row 4 and returns to 5.
			if(cursor.getPosition() > 0 && cursor.moveToPrevious()){
				previousDate = ViewHolderUtils.convertSimpleDayFormat(Long.parseLong(cursor.getString(7)), context);
				cursor.moveToNext();
			}
			// The first row always shows its day. Any later row shows it only when its formatted
			// day differs from the row above. If the row above could not be read, previousDate
			// stays null and the header stays hidden.
			if(cursor.isFirst()){
				chat_dateview.setVisibility(View.VISIBLE);
				chat_dateview.setText(currentDate);
			}else if(previousDate != null){
				if(!currentDate.equalsIgnoreCase(previousDate)){
					chat_dateview.setVisibility(View.VISIBLE);
					chat_dateview.setText(currentDate);
				}else{
					chat_dateview.setVisibility(View.GONE);
				}
			}

			// Only direction 0 updates the banner, name and time here. Other directions leave the
			// name and time text as they were.
			if (cursorData.messageDirection == 0) {


				// Banner rows show the formatted message text in the banner and skip the sender
				// name and time.
				if(NeeoUtils.isMucInfoBanner(cursorData._messageType)){
					muc_info_banner.setVisibility(View.VISIBLE);
					if(!TextUtils.isEmpty(cursorData._messageType)){
						String messageString = NeeoUtils.getFormatedMessageString(context.getResources(), cursorData.chatMessageOriginal, null, 0);
						muc_info_banner.setText(messageString);
					}
				}else{

					// The sender name appears only when isMuc is "1", compared without case, and
					// fromName is non-empty. The display name comes from ContactSyncManager.
					if(!NeeoUtils.isEmpty(cursorData.fromName) && cursorData.isMuc != null && cursorData.isMuc.equalsIgnoreCase("1")){
						frnd_name_text.setVisibility(View.VISIBLE);
						String userName = ContactSyncManager.getInstance(activity.getApplication()).getNeeoUserName(cursorData.fromName);
						frnd_name_text.setText(userName);
					}else{
						frnd_name_text.setVisibility(View.GONE);
					}

					frnd_time_text.setText(ViewHolderUtils.getTime(Long.parseLong(cursorData.messageTimeStamp), context));
				}
			}

			// The row's cursor position is stored as the tag on the layout that receives the
			// shared click listener.
			main_layout.setTag(cursor.getPosition());
			// A positive currentSelectedId attaches the shared listener and turns on focus for the
			// row. The default -1, or 0, removes the listener and turns focus off.
			if(this.currentSelectedId>0){
				main_layout.setOnClickListener(onClickListener);
				NeeoUtils.enableViewFocus(main_layout,true);
			}else{
				main_layout.setOnClickListener(null);
				NeeoUtils.enableViewFocus(main_layout,false);
			}

		}catch(Exception e){
			e.printStackTrace();
		}

	}




	public void setNearByMe(boolean isNearByMe){
		this.isNearByMe = isNearByMe;
	}




}
