package com.dalnelin.chatmessenger.ui.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cursoradapter.widget.CursorAdapter;

import com.dalnelin.chatmessenger.datacontainers.NeeoChatProvider;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.ImageLoadingUtils;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.utils.AnimateFirstDisplayListener;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

@SuppressWarnings("deprecation")
public class RecentNearbyChatAdapter extends CursorAdapter
{
	private AnimateFirstDisplayListener animateFirstListener = 
			new AnimateFirstDisplayListener();
	private LayoutInflater layoutInflater;
	String filteredString;
	private TextAppearanceSpan highlightTextSpan;
	private SparseBooleanArray mSelectedItemsIds;
	private String url;
	
	private DisplayImageOptions options;
	
	private boolean isGroup;
	
	Context mContext;
	SharedPreferences preferences;
	
	
	public RecentNearbyChatAdapter( Context mContext) 
	{
		super(mContext, null, 0);
		layoutInflater = LayoutInflater.from(mContext);
		highlightTextSpan = new TextAppearanceSpan(mContext,
				R.style.searchTextHiglight);
		mSelectedItemsIds = new SparseBooleanArray();
		options = new DisplayImageOptions.Builder()
		        .cacheInMemory(true)
		        .cacheOnDisk(true)
		        .considerExifParams(true)
		        .displayer(new RoundedBitmapDisplayer(1000))
		        .build();
		this.mContext = mContext;
		preferences = mContext.getSharedPreferences(
				Constants.prefs_name, Context.MODE_PRIVATE);
	}	
	
	private int indexOfSearchQuery(String name) 
	{
		if (!TextUtils.isEmpty(filteredString))
			return name.toLowerCase(Locale.getDefault()).indexOf(
					filteredString.toLowerCase(Locale.getDefault()));

		return -1;
	}
	
	public void selectView(int position, boolean value) 
	{
		if (value)
			mSelectedItemsIds.put(position, value);
		else
			mSelectedItemsIds.delete(position);

		notifyDataSetChanged();
	}
	
	public void toggleSelection(long id) 
	{
		int positon = (int) id;
		selectView(positon, !mSelectedItemsIds.get(positon));
	}
	
	public void removeSelection() 
	{
		mSelectedItemsIds = new SparseBooleanArray();
		notifyDataSetChanged();
	}

	
	public int getSelectedCount() 
	{
		return mSelectedItemsIds.size();
	}

	public SparseBooleanArray getSelectedIds() 
	{
		return mSelectedItemsIds;
	}
	
	
	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) 
	{
		final View view = layoutInflater.inflate(
				R.layout.recent_contact_list_item,
				parent,
				false);

		ViewHolder holder = new ViewHolder();
		holder.profileImageIcon = (ImageView)view.findViewById(R.id.frnd_profile_image);
		holder.profile_image_icon_group = (ImageView)view.findViewById(R.id.profile_image_icon_group);
		holder.contactName = (TextView)view.findViewById(R.id.recent_contact_name);
		holder.lastMessage = (TextView)view.findViewById(R.id.recent_lastmessage_text);
		holder.timeStamp = (TextView)view.findViewById(R.id.recent_lastmessage_timestamp);
		holder.unreadCounter = (TextView)view.findViewById(R.id.recent_unread_counter_text);
		holder.mainLayout =(RelativeLayout)view.findViewById(R.id.main_layout);
		holder.attachmentImage = (ImageView) view.findViewById(R.id.attachmentImage);
		holder.profilePicLayout = (RelativeLayout)view.findViewById(R.id.frnd_pic_layout);
		holder.profilePicGroupLayout = (RelativeLayout)view.findViewById(R.id.profilepicGroupLayout);
		view.setTag(holder);
		return view;
	}
	
	@Override
	public void bindView(View view, Context context, Cursor cursor) 
	{
		ViewHolder holder = (ViewHolder) view.getTag();
		String frnd_phoneno = cursor.getString(2);
		String last_msg = cursor.getString(3);
		String frnd_name = cursor.getString(1);
		String last_msg_time = cursor.getString(4);
		String groupChat = cursor.getString( cursor.getColumnIndex("rgroup_chat") );
		
		if( null != groupChat && !TextUtils.isEmpty(groupChat) && groupChat.equalsIgnoreCase("1") ){
			holder.profilePicLayout.setVisibility( View.INVISIBLE);
			holder.profilePicGroupLayout.setVisibility(View.VISIBLE);
			isGroup = true;
		}else{
			holder.profilePicLayout.setVisibility( View.VISIBLE);
			holder.profilePicGroupLayout.setVisibility(View.INVISIBLE);
			isGroup = false;
		}
	
		int index = indexOfSearchQuery(frnd_name);
		Bitmap ME = null;
		ME = BitmapFactory.decodeResource(
				context.getResources(), 
				R.drawable.no_contact_image);
		int pixels = ME.getWidth();
		int unread_Count = 0;
		unread_Count = unreadCounter(frnd_phoneno);
		holder.attachmentImage.setVisibility(View.GONE);
		
		if( frnd_phoneno.contains( frnd_name )){
			frnd_name = "+" + frnd_name;
		}
		
		if( index == -1 ){
			holder.contactName.setText(frnd_name);
		}
		else
		{
			SpannableString highlightedName = 
					new SpannableString(frnd_name);
			highlightedName.setSpan(highlightTextSpan,
					index, index + filteredString.length(), 0);
			holder.contactName.setText(highlightedName);
		}
		
		if( !TextUtils.isEmpty( last_msg ))
		{
			if( StringUtils.contains( last_msg, "~$%#35$92%^50~")){
				holder.lastMessage.setText(context.getResources().getString(R.string.photo_message));
				holder.lastMessage.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_image, 0, 0, 0);
			}else if( StringUtils.contains(last_msg, "~$%#35$92%^55~")){
				holder.lastMessage.setText(context.getResources().getString( R.string.voice_message));
				holder.lastMessage.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_voice, 0, 0, 0);
			}else if( StringUtils.contains(last_msg, "~$%#35$92%^60~")){
				holder.lastMessage.setText(context.getResources().getString(R.string.audio_message));
				holder.lastMessage.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_audio, 0, 0, 0);
			}else if( StringUtils.contains(last_msg, "~$%#35$92%^65~")){
				holder.lastMessage.setText(context.getResources().getString(R.string.video_message));
				holder.lastMessage.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_video, 0, 0, 0);
			}else if( StringUtils.contains(last_msg, "~$%#35$92%^70~")){
				holder.lastMessage.setText(context.getResources().getString(R.string.document_message));
				holder.lastMessage.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_document, 0, 0, 0);
			}else if( StringUtils.contains(last_msg, "~$%#35$92%^75~")){
				holder.lastMessage.setText("Location");
				holder.lastMessage.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_location, 0, 0, 0);
			}else{
				String msg = NeeoUtils.getFormatedMessageString( context.getResources() ,last_msg, frnd_phoneno, pixels); 
				holder.lastMessage.setText(msg);
				holder.lastMessage.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
				NeeoLogger.LogError("LastMSG",""+ last_msg );
			}
		}
		else
		{
			holder.lastMessage.setText(context.getResources().getString( R.string.no_messeges ));
			holder.lastMessage.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		}
		
		if( mSelectedItemsIds.get(cursor.getInt(0)) ){
			holder.mainLayout.setBackgroundColor(Color.LTGRAY);
		}else{
			holder.mainLayout.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
		}
		holder.timeStamp.setText(convertSimpleDayFormat( Long.parseLong( last_msg_time) ));
		
		if( unread_Count > 0 ){
			holder.unreadCounter.setVisibility(View.VISIBLE);
			holder.unreadCounter.setText(""+unread_Count);
		}else{
			holder.unreadCounter.setText("");
			holder.unreadCounter.setVisibility(View.INVISIBLE);
		}
		try 
		{
			String[] phoneNo = frnd_phoneno.split("@");
			if (isGroup) {
				url= "http://nsvc-fstore.example/Service/NeeoFileSharingService.svc/Group/GetIcon?uid="+preferences.getString(Constants.phonenumber, "") +"&gid="+phoneNo[0];
				Object tag = holder.profile_image_icon_group.getTag();
				if (tag == null || !tag.toString().equals(url)) {
					holder.profile_image_icon_group.setTag(url);
					holder.profile_image_icon_group.setImageResource(R.drawable.group_avatar);
					ImageLoadingUtils.displayImage(url, holder.profile_image_icon_group,options);
				}
			} else {
				
				url="http://fstore.example//GetAvatar.ashx?uid="+phoneNo[0];
				Object tag = holder.profileImageIcon.getTag();
				if( tag == null || !tag.toString().equals(url)){
					holder.profileImageIcon.setTag(url);
					holder.profileImageIcon.setImageResource(R.drawable.avatar);
					ImageLoadingUtils.displayImage(url, holder.profileImageIcon,options);
				}
			}
		} catch (Exception e) {
		}
	}
	
	@Override
	public Cursor swapCursor(Cursor cursor) 
	{
		return super.swapCursor(cursor);
	}
	
	@Override
	public int getCount()
	{
		if (getCursor() == null)
			return 0;
		return super.getCount();
	}
	
	private class ViewHolder
	{
		ImageView profileImageIcon;
		TextView contactName;
		TextView lastMessage;
		TextView timeStamp;
		TextView unreadCounter;
		RelativeLayout mainLayout;
		ImageView attachmentImage;
		ImageView profile_image_icon_group;
		RelativeLayout profilePicLayout, profilePicGroupLayout;
	}
	
	public String convertSimpleDayFormat(long day) 
	{
	    Calendar now = clearTimes(Calendar.getInstance());
	    Calendar yesterdayStart = Calendar.getInstance();
	    yesterdayStart.add(Calendar.DAY_OF_YEAR, -1);
	    yesterdayStart = clearTimes(yesterdayStart);
	    Calendar oneWeekAgo = Calendar.getInstance();
	    oneWeekAgo.add(Calendar.DAY_OF_YEAR, -7);
	    oneWeekAgo = clearTimes(oneWeekAgo);
	    if (day > now.getTimeInMillis()) {
	    	return mContext.getResources().getString(R.string.today);
	    } else if (day > yesterdayStart.getTimeInMillis()) {
	    	return mContext.getResources().getString(R.string.yesterday);
	    } else if (day > oneWeekAgo.getTimeInMillis()) {
	        GregorianCalendar g = new GregorianCalendar();
	        g.setTime( new Date( day ) );
	        switch(g.get(Calendar.DAY_OF_WEEK)){
	        case 1:
	        	return mContext.getResources().getString(R.string.sunday);        	
	        case 2:
	        	return mContext.getResources().getString(R.string.monday);	
	        case 3:
	        	return mContext.getResources().getString(R.string.tuesday);	
	        case 4:
	        	return mContext.getResources().getString(R.string.wednesday);	
	        case 5:
	        	return mContext.getResources().getString(R.string.thursday);	
	        case 6:
	        	return mContext.getResources().getString(R.string.friday);	
	        case 7:
	        	return mContext.getResources().getString(R.string.saturday);	
	        }
	        return "";
	    }else{
	    	SimpleDateFormat formatter = new SimpleDateFormat("dd MMMM yyyy");
		    Calendar calendar = Calendar.getInstance();
		    
		    calendar.setTimeInMillis( day);
		    return formatter .format( calendar.getTime() );
		}
	}
	private Calendar clearTimes(Calendar c) {
	    c.set(Calendar.HOUR_OF_DAY, 0);
	    c.set(Calendar.MINUTE, 0);
	    c.set(Calendar.SECOND, 0);
	    c.set(Calendar.MILLISECOND, 0);
	return c;
	}
	private int unreadCounter( String jid )
    {
    	Cursor mCursor = null;
    	int unread = 0;
    	try 
		{
			mCursor = mContext.getContentResolver().query(
					NeeoChatProvider.CONTENT_URI,
					null,
					"jid = ? AND " + 
    				"from_me = 0 AND " + 
            		"read = 0 AND " +
            		"is_nearby_me = '1'"   
            ,
					new String[]{ jid }
				,	null);
			if( mCursor != null && mCursor.getCount() > 0)
				unread = mCursor.getCount();
		}
		catch (Exception e) 
		{
		}
		finally
		{
			if (mCursor != null)
				mCursor.close();
		}
		return unread;
    }

}
