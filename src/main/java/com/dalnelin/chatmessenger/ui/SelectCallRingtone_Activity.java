/*
 * Lets the user pick a call ringtone from a fixed list of bundled sounds, preview it and save the
 * choice to shared preferences. onCreate fills a URI table and a list adapter from a string array
 * resource, and each row tap plays that sound and marks it as the current one. The tick menu item
 * writes the chosen name and URI and then closes the screen. The adapter also filters names by
 * prefix, matching either the whole name or any single word in it.
 */
package com.dalnelin.chatmessenger.ui;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

public class SelectCallRingtone_Activity extends Activity implements
		AdapterView.OnItemClickListener {
	/**
	 * Holds one resource URI per ringtone, in the same order as the names in
	 * R.array.call_ringtone; onItemClick picks a URI by a name's index, so both lists must stay
	 * aligned.
	 */
	String[] Uris = new String[13];

	ListView countiresListview;

	ArrayList<String> countriesArraylistfromstrings;

	CountrylistAdapter cladapter;

	SharedPreferences.Editor editor;

	SharedPreferences mSharedPrefs;

	Intent selectRingTone;

	SearchView mSearchView;

	EditText search;

	MenuItem tickButton;

	/**
	 * Stays null until a row is tapped, so pressing tick first saves null as the path.
	 */
	String ringTonePath;

	/**
	 * currentRingtoneName decides which row getView draws in green with a visible tick; it starts
	 * as the saved name and then follows each tap.
	 */
	String ringToneName, currentRingtoneName;

	Ringtone ringtone;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.countriesfullview_activity);

		Uris[0] = "android.resource://"
				+ "com.dalnelin.chatmessenger.ui/raw/call_ringing_gently";
		Uris[1] = "android.resource://"
				+ "com.dalnelin.chatmessenger.ui/raw/call_another_pattern";
		Uris[2] = "android.resource://"
				+ "com.dalnelin.chatmessenger.ui/raw/call_anybody_home";
		Uris[3] = "android.resource://"
				+ "com.dalnelin.chatmessenger.ui/raw/call_clean_clang";
		Uris[4] = "android.resource://"
				+ "com.dalnelin.chatmessenger.ui/raw/call_crisp";
		Uris[5] = "android.resource://"
				+ "com.dalnelin.chatmessenger.ui/raw/call_dry";
		Uris[6] = "android.resource://"
				+ "com.dalnelin.chatmessenger.ui/raw/call_good_vibes";
		Uris[7] = "android.resource://"
				+ "com.dalnelin.chatmessenger.ui/raw/call_metro";
		Uris[8] = "android.resource://"
				+ "com.dalnelin.chatmessenger.ui/raw/call_morning_call";
		Uris[9] = "android.resource://"
				+ "com.dalnelin.chatmessenger.ui/raw/call_pattern";
		Uris[10] = "android.resource://"
				+ "com.dalnelin.chatmessenger.ui/raw/call_progressive";
		Uris[11] = "android.resource://"
				+ "com.dalnelin.chatmessenger.ui/raw/call_the_genuine_ring";
		Uris[12] = "android.resource://"
				+ "com.dalnelin.chatmessenger.ui/raw/call_woolly_ring";

		selectRingTone = getIntent();

		ActionBar actionBar = getActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setIcon(R.drawable.actionbar_neeo_icon);

		actionBar
				.setTitle(getResources().getString(R.string.ringtone));
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM
				| ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_SHOW_HOME
				| ActionBar.DISPLAY_SHOW_TITLE | ActionBar.DISPLAY_USE_LOGO);
		actionBar.setDisplayShowCustomEnabled(true);
		actionBar.show();

		mSharedPrefs = getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
		editor = mSharedPrefs.edit();

		// When nothing has been saved yet, "Ringing Gently (Default)" counts as the current
		// ringtone.
		currentRingtoneName = mSharedPrefs.getString(
				Constants.call_ringtone_name, "Ringing Gently (Default)");

		countiresListview = (ListView) findViewById(R.id.countriesListview);

		String[] countriesnames = getResources().getStringArray(
				R.array.call_ringtone);

		countriesArraylistfromstrings = new ArrayList<String>(
				Arrays.asList(countriesnames));
		// The adapter is built on the same list that onItemClick reads, so row positions and names
		// stay matched even after filtering replaces the adapter's items.
		cladapter = new CountrylistAdapter(getApplicationContext(),
				R.layout.country_rowitem, countriesArraylistfromstrings);

		countiresListview.setAdapter(cladapter);
		countiresListview.setTextFilterEnabled(true);

		countiresListview.setOnItemClickListener(this);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.profile_, menu);

		tickButton = menu.findItem(R.id.tick);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = true;
		switch (item.getItemId()) {

		case android.R.id.home:
			finish();
			break;

		case R.id.action_search:
			break;

		case R.id.tick:

			// Sets the change flag only when the new name differs, ignoring case, from the saved
			// one (or from the default name if none is saved); this code never clears the flag.
			if (!mSharedPrefs.getString(Constants.call_ringtone_name,
					"Ringing Gently (Default)").equalsIgnoreCase(ringToneName)) {
				editor.putBoolean(Constants.isRingtoneChaged, true);
			}
			editor.putString(Constants.call_ringtone_name, ringToneName);
			editor.putString(Constants.call_ringtone_path, ringTonePath);
			editor.commit();

			// Stops the preview before leaving so the sound does not keep playing after the screen
			// closes.
			if (ringtone != null) {
				ringtone.stop();
			}
			finish();
			break;

		default:
			handled = super.onOptionsItemSelected(item);
		}
		return handled;

	}

	@Override
	public void onItemClick(AdapterView<?> lview, View v, int position, long resId) {

		ringToneName = countriesArraylistfromstrings.get(position).toString();

		// The tick is enabled only for a name that differs from the saved one; tapping the already
		// saved ringtone leaves it as it was.
		if (!mSharedPrefs.getString(Constants.call_ringtone_name,
				"Ringing Gently (Default)").equalsIgnoreCase(ringToneName)) {
			tickButton.setEnabled(true);
			tickButton
					.setIcon(getResources().getDrawable(R.drawable.white_tick));
		}

		// indexOf on the adapter's full, unfiltered copy returns the name's place in the resource
		// array, for example 3 for the fourth name, and that index selects Uris[3].
		ringTonePath = Uris[cladapter.contacts.indexOf(ringToneName)];

		currentRingtoneName = ringToneName;

		// Redraws the rows so that the green highlight and tick move to the tapped name.
		cladapter.notifyDataSetChanged();

		// Stops the previous preview first so that only one ringtone plays at a time.
		if (ringtone != null) {
			ringtone.stop();
		}
		ringtone = RingtoneManager.getRingtone(this, Uri.parse(ringTonePath));
		ringtone.play();
	}

	@Override
	protected void onDestroy() {
		if (ringtone != null) {
			ringtone.stop();
		}
		super.onDestroy();
	}

	////////////////// CountrylistAdapter////////

	class CountrylistAdapter extends ArrayAdapter<String> {

		ArrayList<String> contacts = new ArrayList<String>();

		ArrayList<String> filteredresults = new ArrayList<String>();

		Context aContext;

		private GroupFilter filter;

		RelativeLayout countrylistrowlayout;

		private final LayoutInflater mInflater;

		public CountrylistAdapter(Context context, int resources,
				ArrayList<String> countriesnames) {
			super(context, resources, countriesnames);

			contacts.addAll(countriesnames);
			filteredresults.addAll(countriesnames);
			aContext = context;
			mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			View view;
			final Holder holder;

			if (convertView == null) {
				view = mInflater.inflate(R.layout.country_rowitem, parent,
						false);

				holder = new Holder();

				holder.name = (TextView) view
						.findViewById(R.id.countriesrowTextview);
				holder.image = (ImageView) view
						.findViewById(R.id.selectedlanguagetick);

				// Rows come from recycled views, so every field set here must also be reset in the
				// other branch below.
				countrylistrowlayout = (RelativeLayout) view
						.findViewById(R.id.countrylistrowlayout);

				view.setTag(holder);

			} else {
				view = convertView;

				holder = (Holder) view.getTag();
			}

			final String nameAndcode = filteredresults.get(position)
					.toString();

			holder.name.setText(nameAndcode);

			// Names are compared ignoring case, and both colour and tick visibility are set in
			// each branch so that a recycled row never keeps the previous row's highlight.
			if (nameAndcode.equalsIgnoreCase(currentRingtoneName)) {

				holder.name.setTextColor(aContext.getResources().getColor(
						R.color.green));
				holder.image.setVisibility(View.VISIBLE);

			} else {
				holder.name.setTextColor(aContext.getResources().getColor(
						R.color.black));
				holder.image.setVisibility(View.GONE);
			}

			return view;

		}

		/**
		 * Caches a row's text and tick views in the view's tag, so recycled rows skip the
		 * findViewById lookups.
		 */
		class Holder {

			TextView name;

			ImageView image;

		}

		@Override
		public Filter getFilter() {

			// Creates the filter lazily and reuses it for every later call.
			if (filter == null)
				filter = new GroupFilter();

			return filter;

		}

		private class GroupFilter extends Filter {

			@Override
			protected FilterResults performFiltering(CharSequence constraint) {

				// Lowercasing both the constraint and each name makes matching ignore case.
				constraint = constraint.toString().toLowerCase();

				FilterResults result = new FilterResults();

				if (constraint != null && constraint.toString().length() > 0) {
					ArrayList<String> filteredItems = new ArrayList<String>();
					for (int i = 0, l = contacts.size(); i < l; i++) {

						String groupItem = contacts.get(i);

						String countryname = groupItem;

						String valueText = countryname.toString().toLowerCase();

						// First match against the whole, non-splitted value
						if (valueText.startsWith(constraint.toString())) {
							filteredItems.add(groupItem);
						} else {
							String[] words = valueText.split(" ");
							int wordCount = words.length;

							// Start at index 0, in case valueText starts with
							// space(s)
							for (int k = 0; k < wordCount; k++) {
								if (words[k].startsWith(constraint.toString())) {
									filteredItems.add(groupItem);
									break;
								}
							}

						}
					}
					result.count = filteredItems.size();
					result.values = filteredItems;
				} else {
					// An empty constraint returns the full original list, which restores every
					// row.
					synchronized (this) {
						result.values = contacts;
						result.count = contacts.size();
					}
				}

				return result;

			}

			@Override
			protected void publishResults(CharSequence constraint,
					FilterResults results) {

				// The results replace the list that getView reads, and clear and add rebuild the
				// adapter's own list so that positions passed to onItemClick point to the filtered
				// names.
				filteredresults = (ArrayList<String>) results.values;
				notifyDataSetChanged();
				clear();
				for (int i = 0, l = filteredresults.size(); i < l; i++)
					add(filteredresults.get(i));
				notifyDataSetInvalidated();

			}

		}

	}

}
