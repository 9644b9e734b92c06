/*
 * Shows a contact's profile picture and puts the "_name" argument in the action-bar title. The
 * picture URL is built from the "_path" argument and the width of the bundled circle placeholder.
 * One ImageSaveToGallery instance loads the image into profileImageview, and its listener makes
 * the layout clickable only on success. A second instance saves the same URL to the gallery from
 * the download menu item and shows a toast on failure. actionBar is set in onCreate and used in
 * onCreateView, which depends on that order.
 */
package com.dalnelin.chatmessenger.ui;

import android.app.ActionBar;
import android.app.Fragment;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import uk.co.senab.photoview.PhotoViewAttacher;

public class ViewProfileFragment extends Fragment {
	String profilePath,name;
	private ImageView profileImageview;
	PhotoViewAttacher mAttacher;
	/**
	 * Used only to load the picture for display.
	 */
	private ImageSaveToGallery imgdownloader;
	RelativeLayout profilepicLayout;
	Bitmap bitmap;
	ActionBar actionBar;
	/**
	 * Separate instance used only by the download menu item.
	 */
	private ImageSaveToGallery imageSaver;
	/**
	 * Built in onCreateView and reused when the download item is tapped.
	 */
	String url;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// This tells the application that this is going to manage a submenu
		// (action menu)
		setHasOptionsMenu(true);

		
		 actionBar = getActivity().getActionBar();
		actionBar.setIcon(R.drawable.actionbar_neeo_icon);
		actionBar.setDisplayHomeAsUpEnabled(true);

	}
	  
	@Override

	 public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		  	View view = inflater.inflate(R.layout.view_profile, container, false);
		  	Bundle bundle=getArguments();
		  	profilePath=bundle.getString("_path");
		  	name=bundle.getString("_name");
		  	actionBar.setTitle(name);
		  	profileImageview=(ImageView)view.findViewById(R.id.profileImageview);
		  	profilepicLayout=(RelativeLayout)view.findViewById(R.id.newProfilepicLayout);
		  	imgdownloader = new ImageSaveToGallery(getActivity());
		  	imageSaver = new ImageSaveToGallery(getActivity());

			Bitmap image = BitmapFactory.decodeResource(getActivity().getResources(), R.drawable.cricle_profilepic);
			// The placeholder's decoded pixel width sets the requested size; for example, a
			// 200-px-wide decode makes the URL end with &dim=200.
			int targetWidth = image.getWidth();
			
			url = "http://avatars.example//GetAvatar.ashx?uid=" + profilePath + "&dim=" + targetWidth;
			 
			try {
				imgdownloader.download(url, profileImageview, new ImageDownloader.OnImageLoadingListner() {

					@Override
					public void onSuccess() {
						// The layout becomes clickable only once an image has loaded; on failure
						// it stays or turns non-clickable.
						profilepicLayout.setClickable(true);
					}
					@Override
					public void onFailure() {
						profilepicLayout.setClickable(false);
					} 
				}, false);

			} catch (InterruptedException e) {
				e.printStackTrace();
			}
				 
		  	return view;
	}
	
	
	
	public boolean onOptionsItemSelected(MenuItem item) {

		int itemId = item.getItemId();
		boolean eventHandled = false;
		if (itemId == android.R.id.home) {

			getActivity().finish();
			getActivity().overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
			eventHandled = true;

		}else if (itemId == R.id.download_profile_pic) {

			try {
				// Reuses url from onCreateView, so the view must have been created first.
				imageSaver.downloadAndSave(url, profileImageview, getActivity(), getActivity().getContentResolver(), new ImageDownloader.OnImageLoadingListner() {

					@Override
					public void onSuccess() {
						// Nothing
					}

					@Override
					public void onFailure() {
						
							Toast.makeText(getActivity(), "No Image Found !", Toast.LENGTH_SHORT).show();
						
					}
				}, true);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			
			// Reported as handled whether or not the save succeeds.
			eventHandled = true;
		}
		
		return eventHandled;
	}
	
}
