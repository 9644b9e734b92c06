/*
 * A settings screen whose rows open other activities: background choice, privacy policy,
 * translation language, about, font and sound. The background row opens a three-item dialog that
 * writes its choice into the shared preferences file. onResume reads those preferences back to
 * draw a rounded thumbnail of the current background and to show the chosen translation language.
 * A gallery pick returns through onActivityResult, which stores the picked image's URI.
 */
package com.dalnelin.chatmessenger.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.provider.MediaStore;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Locale;

import today.topping.powerful.media.MyDialogFragment;

public class SettingsFragment extends Fragment{

	RelativeLayout fontLayout;
	RelativeLayout backgroundLayout;
	RelativeLayout privacyPolicyLayout;
	RelativeLayout translationLayout;
	RelativeLayout aboutLayout;
	RelativeLayout chooseSoundLayout;
	
	
	
	ImageView currentBackgroundImageview;
	ImageView changeBackgroundImageview;
	ImageView changetranslationImageview;

	SharedPreferences mSharedPrefs;
	SharedPreferences.Editor editor;


	TextView currentTranslationLanguageTextview;
	ImageView seePrivacyPolicyImageview;
	
	RingtoneManager manager;
	Ringtone ringtone ;


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.settingsfragment, container, false);
		mSharedPrefs = getActivity().getSharedPreferences(Constants.prefs_name,0);

		// Without this call, onCreateOptionsMenu and onOptionsItemSelected would not be invoked
		// for this fragment.
		setHasOptionsMenu(true);
		changetranslationImageview=(ImageView)rootView.findViewById(R.id.changetranslationImageview);
		changeBackgroundImageview=(ImageView)rootView.findViewById(R.id.changebackgroundImageview);
		currentBackgroundImageview=(ImageView)rootView.findViewById(R.id.currentbackgroundImageview);
		currentTranslationLanguageTextview=(TextView)rootView.findViewById(R.id.selectedlangaugeTextview);
		seePrivacyPolicyImageview=(ImageView)rootView.findViewById(R.id.seeprivacypolicyImageview);

		translationLayout = (RelativeLayout)rootView.findViewById(R.id.relativeLayout2);
		backgroundLayout = (RelativeLayout)rootView.findViewById(R.id.relativeLayout1);
		privacyPolicyLayout = (RelativeLayout)rootView.findViewById(R.id.relativeLayout33);
		aboutLayout = (RelativeLayout)rootView.findViewById(R.id.relativeLayout4);
		
		fontLayout = (RelativeLayout)rootView.findViewById(R.id.relativeLayout3);
		chooseSoundLayout = (RelativeLayout)rootView.findViewById(R.id.chooseSoundLayout);
	    
		
		 manager = new RingtoneManager(getActivity());
		 
		// With this set, playing a ringtone from this manager stops any ringtone it played before.
		manager.setStopPreviousRingtone(true);
		
		
/********** new background implem *************************/
		backgroundLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The index of each item is the "which" value tested below: 0 for the built-in
				// backgrounds, 1 for the gallery, 2 for removal.
				CharSequence[] arr = new CharSequence[]{getActivity().getResources().getString(R.string.from_neeo_backgrounds),getActivity().getResources().getString(R.string.from_gallery),getResources().getString(R.string.group_photo_remove)};
				AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
				builder.setTitle(getActivity().getResources().getString(R.string.change_background))
				.setItems(arr, new DialogInterface.OnClickListener() { 
					public void onClick(DialogInterface dialog, int which) {
						// The 'which' argument contains the index position of the selected item
						if(which== 0) {
							Intent changeBackground = new Intent(getActivity(),Background_GridView.class);
							startActivity(changeBackground);
						} else if(which==1) {
							Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
							photoPickerIntent.setType("image/*");
							photoPickerIntent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
							// The picked image arrives in onActivityResult under request code
							// GALLERY_INTENT_CALLED.
							startActivityForResult(Intent.createChooser(photoPickerIntent, getActivity().getResources().getString(R.string.select_picture)), GALLERY_INTENT_CALLED);
						}else{
							// Removal sets the background id to -1, clears the custom URI and
							// drops the thumbnail key. onResume then reads 0 and skips drawing the
							// preview.
							editor = mSharedPrefs.edit();
							editor.putInt(Constants.backgroundImage,-1);
							editor.putString(Constants.customBackgroundImage,"");
							editor.remove(Constants.backgroundImageThumbnail);
							editor.commit();
						}
					}});

				// The builder is handed to MyDialogFragment, which shows it with the fragment
				// manager under the tag "GalleryActivityMine".
				MyDialogFragment commonDialogFragment = new MyDialogFragment();
				commonDialogFragment.setDialog(builder);
				commonDialogFragment.show(getFragmentManager(),"GalleryActivityMine");	
			}});

		
/*************************** Privacy Policay*********************/
		privacyPolicyLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(getActivity(), PrivacyPolicayWebViewActivity.class);
				// The row passes the page address as the "url" extra. The menu entry below starts
				// the same activity without it.
				i.putExtra("url", "http://privacy-site.example/privacy.html");
		    	startActivity(i);
				}
		});

		
/*******************Changes for Trasnlations*****************************/
		
		
		translationLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent langageselectintent= new Intent(getActivity(),LangageslistActivity.class);
				startActivity(langageselectintent);

			}
		});
		
		aboutLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent langageselectintent= new Intent(getActivity(),NewAbout_Activity.class);
				startActivity(langageselectintent);

			}
		});
		
		fontLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent langageselectintent= new Intent(getActivity(),SelectFontActivity.class);
				startActivity(langageselectintent);

			}
		});
		
		chooseSoundLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getActivity(), SoundSettingsActivity.class);
				startActivity(intent);
				// This replaces the default transition with a push-in enter animation and a
				// slide-down exit animation.
				getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.exit_slide_down);
				   
			}
		});

		return rootView;
	}


	@Override
	public void onResume() {
		
		// The preference holds a drawable resource id, and 0 means none. The preview is scaled to
		// the frame drawable minus 2 px per side pair, so a 100x60 frame gives 98x58, then rounded
		// with a radius of 14.
		if (mSharedPrefs.getInt(Constants.backgroundImageThumbnail,0)!= 0 ) {
			Bitmap image = BitmapFactory.decodeResource(getActivity().getResources(),R.drawable.current_background);
			int w=image.getWidth()-2;
			int h=image.getHeight()-2;
			Bitmap bm = BitmapFactory.decodeResource(getResources(),mSharedPrefs.getInt(Constants.backgroundImageThumbnail,0));
			Bitmap scaledimage = Bitmap.createScaledBitmap(bm,w,h, false);
			Bitmap finalImageBitmap = getRoundedCornerBitmap(scaledimage,14);

		currentBackgroundImageview.setImageBitmap(finalImageBitmap);
		}

		// An empty preference falls back to the device locale's language name.
		if (mSharedPrefs.getString(Constants.translationLanguageSelected,"").equalsIgnoreCase(""))
		{

			currentTranslationLanguageTextview.setText(getResources().getString(R.string.your_selection) +" "+ Locale.getDefault().getDisplayLanguage());
		}else{

			currentTranslationLanguageTextview.setText(getResources().getString(R.string.your_selection) +" "+mSharedPrefs.getString(Constants.translationLanguageSelected,""));
		}
		
		
		super.onResume();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem) {

		// Handled items return true. action_settings is consumed with no action, and unknown ids
		// go to the superclass.
		switch(menuItem.getItemId())
		{
		case R.id.action_privacypolocy:{

			Intent privacyPolicy = new Intent(getActivity(),PrivacyPolicayWebViewActivity.class);
			startActivity(privacyPolicy);
			break;
		}

		case R.id.action_aboutus:{
			Intent aboutUs = new Intent(getActivity(),AboutActivity.class);
			startActivity(aboutUs);
			break;
		}
		
		case R.id.action_aboutneeo:{
			Intent aboutNeeo = new Intent(getActivity(),AboutApplicationActivity.class);
			startActivity(aboutNeeo);
			break;
		}
		case R.id.action_settings:{
			break;
		}

		default:

			return super.onOptionsItemSelected(menuItem);
		}
		return true;
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		getActivity().getMenuInflater().inflate(R.menu.settings_menu, menu);
	}
	private static final int GALLERY_INTENT_CALLED =1;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		switch(requestCode) {
		case GALLERY_INTENT_CALLED:
			// A gallery pick stores the image URI as a string and sets the background id to -1.
			// The thumbnail preference is not touched here.
			if ((resultCode == getActivity().RESULT_OK) && data != null && data.getData() != null)
			{
				editor = mSharedPrefs.edit();
				editor.putInt(Constants.backgroundImage,-1);
				editor.putString(Constants.customBackgroundImage,data.getData().toString());
				editor.commit();

			}}}
	
	

/**
 * Draws an opaque rounded rectangle as a mask on a transparent canvas of the same size, then draws
 * the bitmap with SRC_IN so only pixels inside the mask keep the source. The result has
 * transparent corners of radius pixels, and the mask's colour does not matter beyond its alpha.
 */
public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, int pixels) {
    Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap
            .getHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(output);

    final Paint paint = new Paint();
    final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
    final RectF rectF = new RectF(rect);
    final float roundPx = pixels;

    paint.setAntiAlias(true);
    canvas.drawARGB(0, 0, 0, 0);
    paint.setColor(0xff424242);
    canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    canvas.drawBitmap(bitmap, rect, rect, paint);

    return output;
}

}
