/*
 * Binds recent-call rows from a cursor into RecyclerView items, each showing a name, avatar,
 * call-direction icon, local time, a repeat count, and audio and video call buttons.
 * onCreateViewHolder inflates the item layout and attaches the shared click and long-click
 * listeners once per view. onBindViewHolder then fills the holder for each cursor position. It
 * also tags the item view with a one-row snapshot, so those shared listeners can read the row that
 * was clicked. For a row flagged as a nearby call the stored name is shown; for any other row the
 * name is looked up through ContactSyncManager.
 */
package com.dalnelin.chatmessenger.ui.adapters;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.provider.BaseColumns;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.contactsyncmanager.ContactSyncManager;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.ImageLoadingUtils;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.webrtccalling.WebRtCallingParentActivity;
import com.zenvinex.neeopost.utilities.ServerDateManager;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.text.SimpleDateFormat;
import java.util.Date;

public class RecentCallHistoryRVAdapter extends CursorRecyclerViewAdapter<RecentCallHistoryRVAdapter.ViewHolder> {

	private Context context;
	private DisplayImageOptions options;
	/**
	 * Reassigned on every bind, so it holds only the avatar address of the most recently bound
	 * row.
	 */
	private String url;
	private String filteredString;
	private LayoutInflater layoutInflater;
	private View.OnClickListener onClickListener;
	private View.OnLongClickListener onItemLongClickListener;
	private Application application;


	public static class ViewHolder extends RecyclerView.ViewHolder {

		TextView contactName;
		TextView callTime;
		TextView countText;
		ImageView recievedCallIcon;
		ImageView missedCallIcon;
		ImageView dailedCallIcon;
		ImageView imageViewProfile, ivVideoCall,ivAudioCall;

		public ViewHolder(View itemView) {
			super(itemView);
			contactName = itemView.findViewById(R.id.recent_contact_name);
			callTime = itemView.findViewById(R.id.recent_call_time);
			countText = itemView.findViewById(R.id.countText);
			dailedCallIcon = itemView.findViewById(R.id.call_dialed);
			missedCallIcon = itemView.findViewById(R.id.call_missed);
			recievedCallIcon = itemView.findViewById(R.id.call_received);
			imageViewProfile = itemView.findViewById(R.id.imageViewProfile);
			ivVideoCall = itemView.findViewById(R.id.iv_video_call);
			ivAudioCall = itemView.findViewById(R.id.iv_audio_call);

		}
	}


	public RecentCallHistoryRVAdapter(Context context) {
		// The cursor starts as null and reaches the base class later, so nothing binds until one
		// is supplied.
		super(context, null);
		this.context = context;
		this.layoutInflater = LayoutInflater.from(context);
		// The cast requires the given context to be an Activity; any other context throws
		// ClassCastException here.
		this.application = ((Activity) context).getApplication();
		// Avatars are cached in memory and on disk, and EXIF orientation is applied when decoding.
		options = new DisplayImageOptions.Builder()
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.considerExifParams(true)
				.build();
	}

	public void setFilteredString(String filteredString) {
		this.filteredString = filteredString;
	}

	public void setOnClickListener(View.OnClickListener onClickListener2) {
		onClickListener = onClickListener2;
	}

	public void setOnItemLongClickListener(
			View.OnLongClickListener onLongClickListener) {
		this.onItemLongClickListener = onLongClickListener;
	}

	/**
	 * Copies the cursor's current row into a single-row MatrixCursor with the same column names. A
	 * listener can then read the row after the adapter's cursor has moved to other positions or
	 * been replaced.
	 */
	private static Cursor snapshotRow(Cursor cursor) {
		String[] columns = cursor.getColumnNames();
		MatrixCursor copy = new MatrixCursor(columns, 1);
		Object[] values = new Object[columns.length];
		for (int i = 0; i < columns.length; i++) {
			// Blob columns stay byte arrays and every other column is read as a string, so a
			// numeric column comes back as its text form.
			values[i] = cursor.getType(i) == Cursor.FIELD_TYPE_BLOB ? cursor.getBlob(i) : cursor.getString(i);
		}
		copy.addRow(values);
		// Positions the copy on its only row so a reader can call getters without moving it first.
		copy.moveToFirst();
		return copy;
	}


	@Override
	public void onBindViewHolder(ViewHolder h , final Cursor cursor) {
		ViewHolder holder = (ViewHolder)h;
		// The row's tag carries a one-row copy of the cursor to the shared click and long-click
		// listeners attached in onCreateViewHolder.
		holder.itemView.setTag(snapshotRow(cursor));

		String timeStamp = "";

		long id = Long.parseLong(cursor.getString(cursor.getColumnIndex(BaseColumns._ID)));
		String contactName = cursor.getString(cursor.getColumnIndex("rcall_name"));
		final String contactNumber = cursor.getString(cursor.getColumnIndex("rcall_number"));
		timeStamp = cursor.getString(cursor.getColumnIndex("rcall_timestamp"));
		String date = cursor.getString(cursor.getColumnIndex("rcall_date"));
		String callStatus = cursor.getString(cursor.getColumnIndex("rcall_status"));
		// The count column must hold integer text; null or non-numeric text throws
		// NumberFormatException and aborts the bind.
		int statusCount = Integer.parseInt(cursor.getString(cursor.getColumnIndex("rcall_status_count")));
		String duration = cursor.getString(cursor.getColumnIndex("rcall_duration"));
		final String isNearByMeCall = cursor.getString(cursor.getColumnIndex("rcall_nearbyme"));

		// Splits the number on "@", so "12345@host" gives "12345" at index 0, and a number without
		// "@" is kept whole; a null number throws here.
		String[] userNameNumber = contactNumber.split("@");
		// Any non-null, non-empty value other than "false" (in any case) marks a nearby call, so
		// "true" and "1" both use the stored name.
		if (isNearByMeCall != null && !isNearByMeCall.equalsIgnoreCase("false") && !isNearByMeCall.isEmpty()) {
			holder.contactName.setText(contactName);
			NeeoLogger.LogError("RecentCallHistoryRV", contactName+"....nearByMeCall");
		}else {
			String str = ContactSyncManager.getInstance(application).getNeeoUserName(userNameNumber[0]);
			holder.contactName.setText(str);
			NeeoLogger.LogError("RecentCallHistoryRV", str+"....normal call");
		}


		// The avatar uid is the same part before "@" used for the name lookup above.
		if(contactNumber.contains("@"))
		{
			String[] split = contactNumber.split("@");
			url = "http://fstore.messenger.example//GetAvatar.ashx?uid=" + split[0];
		}else
			url = "http://fstore.messenger.example//GetAvatar.ashx?uid=" + contactNumber;


		ImageLoadingUtils.displayImage(url, holder.imageViewProfile, options);


		// A null or empty status leaves the icons and colors from whatever row this recycled
		// holder showed before. Otherwise "2" shows the dialed icon, "1" the received icon, and
		// any other value the missed icon in red. When the status has an underscore only its first
		// segment is tested, so "2_3" counts as dialed and "x_2" as missed.
		if (!TextUtils.isEmpty(callStatus)) {

			if (callStatus.contains("_")) {

				String[] parts = callStatus.split("_");

				if (parts[0].equalsIgnoreCase("2")) {
					holder.countText.setTextColor(context.getResources().getColor(R.color.colorPrimary));
					holder.contactName.setTextColor(context.getResources().getColor(android.R.color.black));
					holder.dailedCallIcon.setVisibility(View.VISIBLE);
					holder.missedCallIcon.setVisibility(View.GONE);
					holder.recievedCallIcon.setVisibility(View.GONE);
				} else if (parts[0].equalsIgnoreCase("1")) {
					holder.countText.setTextColor(context.getResources().getColor(R.color.colorPrimary));
					holder.contactName.setTextColor(context.getResources().getColor(android.R.color.black));
					holder.recievedCallIcon.setVisibility(View.VISIBLE);
					holder.missedCallIcon.setVisibility(View.GONE);
					holder.dailedCallIcon.setVisibility(View.GONE);
				} else {
					holder.countText.setTextColor(context.getResources().getColor(R.color.red));
					holder.contactName.setTextColor(context.getResources().getColor(R.color.red));
					holder.missedCallIcon.setVisibility(View.VISIBLE);
					holder.recievedCallIcon.setVisibility(View.GONE);
					holder.dailedCallIcon.setVisibility(View.GONE);
				}

			} else {

				if (callStatus.equalsIgnoreCase("2")) {
					holder.countText.setTextColor(context.getResources().getColor(R.color.colorPrimary));
					holder.contactName.setTextColor(context.getResources().getColor(android.R.color.black));
					holder.dailedCallIcon.setVisibility(View.VISIBLE);
					holder.missedCallIcon.setVisibility(View.GONE);
					holder.recievedCallIcon.setVisibility(View.GONE);
				} else if (callStatus.equalsIgnoreCase("1")) {
					holder.countText.setTextColor(context.getResources().getColor(R.color.colorPrimary));
					holder.contactName.setTextColor(context.getResources().getColor(android.R.color.black));
					holder.recievedCallIcon.setVisibility(View.VISIBLE);
					holder.missedCallIcon.setVisibility(View.GONE);
					holder.dailedCallIcon.setVisibility(View.GONE);
				} else {
					holder.countText.setTextColor(context.getResources().getColor(R.color.red));
					holder.contactName.setTextColor(context.getResources().getColor(R.color.red));
					holder.missedCallIcon.setVisibility(View.VISIBLE);
					holder.recievedCallIcon.setVisibility(View.GONE);
					holder.dailedCallIcon.setVisibility(View.GONE);
				}

			}

		}

		// Twelve-hour clock with AM/PM in the default locale; the date part is not shown.
		SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");

		long delta = ServerDateManager.getInstance(context.getApplicationContext()).getDeltaInMillis();
		// The server delta is added to the stored millisecond timestamp. A stored 1000000 with a
		// delta of -500 displays the time of 999500. A null or non-numeric timestamp throws
		// NumberFormatException.
		Date netDate = new Date(Long.parseLong(timeStamp) + delta);

		String stringTime = sdf.format(netDate);
		holder.callTime.setText(stringTime);



		// The repeat count shows only above one: 3 becomes "(3)", while 1 or 0 hides the view.
		if (statusCount > 1) {
			holder.countText.setVisibility(View.VISIBLE);
			holder.countText.setText("(" + statusCount + ")");
		} else {
			holder.countText.setVisibility(View.GONE);
		}


		// Listeners are replaced on every bind so a recycled holder calls the row it now shows,
		// through the captured final number and nearby flag.
		holder.ivAudioCall.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Recent History Audio Call button
				if (!Constants.isNetworkAvailable(mContext)) {
					Toast.makeText(mContext, "No Internet Found!", Toast.LENGTH_SHORT).show();
				} else {

					Intent intent = new Intent(mContext, WebRtCallingParentActivity.class);
					intent.putExtra("isVideoCall", false);
					// Both buttons put callType true; only isVideoCall tells the audio button from
					// the video button.
					intent.putExtra("callType", true);
					intent.putExtra("Number", contactNumber);
					// For a nearby call the stored name is passed. Otherwise the lookup uses the
					// full number including any "@" part, while the displayed name was looked up
					// with only the part before "@".
					intent.putExtra("name", (isNearByMeCall != null && !isNearByMeCall.isEmpty() && !isNearByMeCall.equalsIgnoreCase("false")) ? contactName : ContactSyncManager.getInstance(application).getNeeoUserName(contactNumber));
					// Uses the same nearby test as the displayed name, so the screen and the
					// started call agree on the flag.
					intent.putExtra("isNearByMe", (isNearByMeCall != null && !isNearByMeCall.isEmpty() && !isNearByMeCall.equalsIgnoreCase("false")) ? true : false);
					mContext.startActivity(intent);
				}
			}
		});

		holder.ivVideoCall.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Recent History Video Call button
				if (!Constants.isNetworkAvailable(mContext)) {
					Toast.makeText(mContext, "No Internet Found!", Toast.LENGTH_SHORT).show();
				} else {

					// Same extras as the audio button apart from isVideoCall being true.
					Intent intent = new Intent(mContext, WebRtCallingParentActivity.class);
					intent.putExtra("isVideoCall", true);
					intent.putExtra("callType", true);
					intent.putExtra("Number", contactNumber);
					intent.putExtra("name", (isNearByMeCall != null && !isNearByMeCall.isEmpty() && !isNearByMeCall.equalsIgnoreCase("false")) ? contactName : ContactSyncManager.getInstance(application).getNeeoUserName(contactNumber));
					intent.putExtra("isNearByMe", (isNearByMeCall != null && !isNearByMeCall.isEmpty() && !isNearByMeCall.equalsIgnoreCase("false")) ? true : false);
					mContext.startActivity(intent);
				}
			}
		});

	}


	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent , int viewType) {
		// attachToRoot is false because RecyclerView attaches the item view itself.
		View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.call_history_list_item, parent, false);

		// Listeners registered after a view is created are not applied to that view, so setters
		// must run before the list first lays out. The listeners find their row through the tag
		// set in onBindViewHolder.
		if (onClickListener != null) {
			view.setOnClickListener(onClickListener);
		}
		if (onItemLongClickListener != null) {
			view.setOnLongClickListener(onItemLongClickListener);
		}

		return new ViewHolder(view);
	}
	}
