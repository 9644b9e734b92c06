/*
 * Shows a conversation's media in the swipe gallery, keeping the pages as path strings in
 * localUris, which the base class reads through getCnt, getItemAtIdx and getIdxByItem. On a fresh
 * start the list comes from the intent, whose entries may be MediaFile objects or plain paths;
 * after recreation it comes from the bundle that onSaveInstanceState filled with strings. One
 * thumbnail is added per non-empty path and the selected page is opened. chkinOrOut looks a page
 * up in the chat content provider to decide whether the download menu item should show.
 */
package today.topping.powerful.media.swipe;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.dalnelin.chatmessenger.datacontainers.NeeoChatProvider;
import com.dalnelin.chatmessenger.models.MediaFile;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.utils.NeeoLogger;

import java.util.ArrayList;
import java.util.Vector;

public class ConversationMediaGallery extends GallerySwipeActivity  {
	MenuItem downloadButton;
	String recipientUid;
	private Vector<String> localUris = new Vector<String>();
	private Uri fileUri;
	SharedPreferences mSharedPrefs;
	MenuInflater inflater;
	Menu localMenu;
	int fileSelected = 0;
	int showMenu = 0;
	boolean isFirstTime= true;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		// The base onCreate must run first, since it creates the pager, its adapter and the
		// thumbnail strip that the code below fills.
		super.onCreate(savedInstanceState);
		mSharedPrefs = getSharedPreferences(
	               Constants.prefs_name, Context.MODE_PRIVATE);
		super.showThumbNailAdd(false);
		Bundle extras = getIntent().getExtras();
		assert extras != null;

		ArrayList<String> imageUrls;
		if (savedInstanceState == null) {
			// The chat screens send MediaFile items, the group details screen sends paths.
			imageUrls = new ArrayList<String>();
			for (Object item : (ArrayList<?>) extras.get(today.topping.powerful.media.Constants.Extra.IMAGES)) {
				imageUrls.add(item instanceof MediaFile ? ((MediaFile) item).getFilePath() : (String) item);
			}
			// The start page comes from the intent's "id" extra; Bundle.getInt yields 0 when it is
			// absent.
			fileSelected =extras.getInt("id");
		} else {
			imageUrls = savedInstanceState.getStringArrayList(today.topping.powerful.media.Constants.Extra.IMAGES);
			// currentIdx was already restored by the base onCreate from the saved IMAGE_POSITION.
			fileSelected = currentIdx;
		}
		

		NeeoLogger.LogDebug(TAG, "size=" + localUris.size());
		
		
		localUris.addAll(imageUrls);
		
		for( final String url : imageUrls ) {
			if (!TextUtils.isEmpty(url)) {
				addThumbnail(url);
			}
		}

			
		// The adapter was attached in the base onCreate while localUris was still empty, so it
		// must be told the count changed before the pager can show any page.
		notifyDataSetChanged();
		updateCount();
		updateThumbSelected();
		pager.setCurrentItem(fileSelected);
	}
	
	@Override 
	public boolean onPrepareOptionsMenu(Menu menu) {
	
		return super.onPrepareOptionsMenu(menu);
	}

	@Override 
	public boolean onCreateOptionsMenu(Menu menu) {
	    return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch(item.getItemId()) {
        case android.R.id.home:
            finish();
            return true;
		
		case R.id.download_chat_image:
			
			// A toast is shown on every click either way; the savetogallery preference only picks
			// which message is used.
			if(mSharedPrefs.getBoolean("savetogallery", false)){
				Toast.makeText(this, R.string.image_already_downloaded_, Toast.LENGTH_SHORT).show();
			}else{
			    
				Toast.makeText(this, R.string.image_downloaded_, Toast.LENGTH_SHORT).show();
			}
			break;		
		}
		
		return super.onOptionsItemSelected(item);
		
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		NeeoLogger.LogDebug(TAG, "save... size=" + localUris.size());

		// Bundle takes an ArrayList here, so the Vector is copied into one.
		outState.putStringArrayList(today.topping.powerful.media.Constants.Extra.IMAGES, new ArrayList<String>(localUris));
	}

	@Override
	public int getCnt() {
		return localUris.size();
	}

	@Override
	public int getIdxByItem(Object item) {
		String absFilepath = (String) item;
		if (absFilepath.startsWith("vlocal://"))
			absFilepath.replace("vlocal", "file");
		else
		    if (absFilepath.startsWith("vcontent://"))
		    	absFilepath.replace("vcontent", "content");
		// Matches by String equality against the stored paths and returns -1 when absent, which
		// the base adapter turns into POSITION_NONE.
		return localUris.indexOf(item);
	}

	@Override
	public Object getItemAtIdx(int idx) {
		String filePath = localUris.elementAt(idx);
		return filePath;
	}

	@Override
	public void startVideo(View imageLayout) {
	
	}

	@Override 
	public String getUriWithScheme(String imagePath) {
		        return super.getUriWithScheme(imagePath);
	}

	@Override
	public void chkinOrOut(int cindex) {
		String selectedUri =localUris.elementAt(cindex);
		String tempuri = selectedUri;
		tempuri = tempuri.replace("file://", "");
		
		// Only received media (not sent by this user) can be downloaded
		Cursor cursor = this.getContentResolver().query(NeeoChatProvider.CONTENT_URI, 
								new String[]{ "from_me", "local_media_url"}, 
			        			new String( "local_media_url" + "=?"), 
			        			new String[]{tempuri}, null);
		// The finally block closes the cursor whether or not a row matched.
		try {
		if(cursor.getCount()>0){
			cursor.moveToFirst();
			if(cursor.getInt(cursor.getColumnIndex("from_me"))==0){
				if(downloadButton!=null){
					
				downloadButton.setVisible(true);
				}else{
					if(isFirstTime){
						showMenu=1;
						isFirstTime=false;
					}else{
					showMenu=1;
					invalidateOptionsMenu();
					}
				}
			}else{
				if(downloadButton!=null){
				downloadButton.setVisible(false);}
				else{
					if(isFirstTime){
						showMenu=0;
						isFirstTime=false;
					}else{
					showMenu=0;
					invalidateOptionsMenu();
					}
				}
			}
		}
		} finally {
			cursor.close();
		}
	}
	
}
