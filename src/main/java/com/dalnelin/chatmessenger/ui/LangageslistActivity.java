/*
 * Lists translation languages read from the Languages.json asset and filters them by what is typed
 * in the search field. A tap saves the chosen name and code to shared preferences. The adapter
 * shows a tick and green text on the row whose code matches the saved code. Each search change
 * rereads and reparses the asset into a new adapter. An empty result swaps the list for a no-match
 * label. SearchText is shared state: fetchlangagueslist filters by it, and getView highlights it.
 */
package com.dalnelin.chatmessenger.ui;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import com.dalnelin.chatmessenger.bo.Languages;
import com.dalnelin.chatmessenger.utils.NeeoLogger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LangageslistActivity extends Activity implements
		AdapterView.OnItemClickListener, SearchView.OnQueryTextListener {
	ArrayList<Languages> languageslistfromfile;
	ListView langagueslist;
	SharedPreferences mSharedPrefs;
	SharedPreferences.Editor editor;
	/**
	 * Static, so the last tapped position is kept beyond this activity instance.
	 */
	static int selectedpostion;
	MenuItem msearchItem;
	SearchView mSearchView;
	TextView No_Match;
	String SearchText = "";
	Intent selectlanguage;
	LangaugelistAdapter ladapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_langageslist_adapter);
		selectlanguage = getIntent();

		// Set up ActionBar
		ActionBar bar = getActionBar();
		bar.setDisplayHomeAsUpEnabled(true);
		bar.setIcon(R.drawable.actionbar_neeo_icon);
		bar.setTitle(getResources().getString(R.string.language));
		bar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM
				| ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_USE_LOGO
				| ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_SHOW_TITLE);
		bar.setDisplayShowCustomEnabled(true);

		bar.show();

		langagueslist = (ListView) findViewById(R.id.languagesListview);
		No_Match = (TextView) findViewById(R.id.lang_no_match);
		mSharedPrefs = getSharedPreferences(Constants.prefs_name,
				Context.MODE_PRIVATE);

		ladapter = new LangaugelistAdapter(getApplicationContext(),
				R.layout.langauge_rowitem, fetchlangagueslist());

		langagueslist.setAdapter(ladapter);

		langagueslist.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The position indexes languageslistfromfile, which the latest fetch rebuilt, so it lines
		// up with the filtered rows now shown.
		selectedpostion = position;

		editor = mSharedPrefs.edit();
		editor.putString(Constants.translationLanguageSelected,
				languageslistfromfile.get(position).getName());
		editor.putString(Constants.translationLanguagecodeSelected,
				languageslistfromfile.get(position).getCode());
		// commit writes at once, so the redraw below already reads the new code and moves the tick
		// to the tapped row.
		editor.commit();

		ladapter.notifyDataSetChanged();
	}

	/**
	 * Joins the asset's lines into one string, parses it as a JSON array and keeps the entries
	 * whose "Language" name starts with SearchText, ignoring case. For example, "en" keeps
	 * "English" but not "Armenian". An entry missing "Language" or "code" is skipped by the inner
	 * catch. The field is replaced by a new list on every call.
	 */
	private ArrayList<Languages> fetchlangagueslist() {

		StringBuffer sb = new StringBuffer();
		String temp;
		BufferedReader br = null;
		try {
			br = new BufferedReader(new InputStreamReader(getAssets().open(
					"Languages.json")));
			while ((temp = br.readLine()) != null)
				sb.append(temp);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				br.close(); // stop reading

			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		JSONArray jsonArray;
		languageslistfromfile = new ArrayList<Languages>();
		jsonArray = null;

		try {
			jsonArray = new JSONArray(sb.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}

		for (int i = 0; i < jsonArray.length(); i++) {

			JSONObject jo_inside;
			try {
				jo_inside = jsonArray.getJSONObject(i);
				String name = jo_inside.getString("Language");
				String code = jo_inside.getString("code");

				// An empty search keeps every entry.
				if (SearchText.isEmpty()) {
					languageslistfromfile.add(new Languages(name, code));
					NeeoLogger.LogDebug("lang", "empty");
				} else {
					if (name.toLowerCase().startsWith(SearchText.toLowerCase())) {
						languageslistfromfile.add(new Languages(name, code));

						NeeoLogger.LogDebug("lang", name);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return languageslistfromfile;

	}

	/**
	 * Renders rows from its own filteredresults copy instead of the list handed to super.
	 */
	class LangaugelistAdapter extends ArrayAdapter<Languages> {
		ArrayList<Languages> filteredresults = new ArrayList<Languages>();
		RelativeLayout countrylistrowlayout;
		Context aContext;

		class Holder {
			TextView name;
			ImageView image;
		}

		private final LayoutInflater mInflater;

		public LangaugelistAdapter(Context context, int resources,
				ArrayList<Languages> countriesnames) {
			super(context, resources, countriesnames);
			// Copies the rows, so a later clear() on this adapter empties only the list handed to
			// super, not the rows getView reads.
			filteredresults.addAll(countriesnames);
			aContext = context;
			mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			NeeoLogger.LogDebug("in adapter", "yes");
			for (Languages l : filteredresults) {

				NeeoLogger.LogDebug("LANG IN ADAPETR", l.getName());
			}

		}

		@Override
		public View getView(int position, View view, ViewGroup parent) {
			// Rows are inflated only when no recycled view is given. The Holder in the tag saves
			// repeated findViewById lookups.
			if (view == null) {
				view = mInflater.inflate(R.layout.langauge_rowitem, parent,
						false);

				Holder holder = new Holder();
				holder.name = (TextView) view
						.findViewById(R.id.countriesrowTextview);
				holder.image = (ImageView) view
						.findViewById(R.id.selectedlanguagetick);
				countrylistrowlayout = (RelativeLayout) view
						.findViewById(R.id.countrylistrowlayout);
				view.setTag(holder);

			}
			Holder holder = (Holder) view.getTag();

			holder.name.setText(filteredresults.get(position).getName());
			// Compares against the saved code on every bind, ignoring case. With the default "",
			// no row is ticked until a choice is saved.
			if (filteredresults.get(position)
					.getCode()
					.equalsIgnoreCase(
							mSharedPrefs.getString(
									Constants.translationLanguagecodeSelected,
									""))) {
				holder.name.setTextColor(aContext.getResources().getColor(
						R.color.green));
				holder.image.setVisibility(View.VISIBLE);
			} else {
				holder.name.setTextColor(aContext.getResources().getColor(
						R.color.black));
				holder.image.setVisibility(View.GONE);
			}

			// Every listed name starts with the query, so startindex is 0 here. For example, "fr"
			// on "French" styles characters 0 to 2.
			if (!SearchText.isEmpty()) {
				String LangName = holder.name.getText().toString();
				TextAppearanceSpan highlightTextSpan;
				highlightTextSpan = new TextAppearanceSpan(
						LangageslistActivity.this,
						R.style.searchTextHiglight);
				SpannableString colorString = new SpannableString(LangName);
				int startindex = indexOfSearchQuery(LangName);
				colorString.setSpan(highlightTextSpan, startindex, startindex
						+ SearchText.length(), 0);
				holder.name.setText(colorString);
			}

			return view;
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.langageslist_adapter, menu);
		msearchItem = menu.findItem(R.id.action_search);
		mSearchView = (SearchView) msearchItem.getActionView();
		msearchItem
				.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {

					@Override
					public boolean onMenuItemActionExpand(MenuItem item) {
						return true;
					}

					@Override
					public boolean onMenuItemActionCollapse(MenuItem item) {

						SearchText = "";
						ladapter.clear();
						// Closing the search clears the query and rebuilds the full, unfiltered
						// list.
						ladapter = new LangaugelistAdapter(
								getApplicationContext(),
								R.layout.langauge_rowitem,
								fetchlangagueslist());
						// A zero count hides the list and shows the no-match label instead.
						if (ladapter.getCount() == 0) {

							No_Match.setVisibility(View.VISIBLE);
							langagueslist.setVisibility(View.GONE);

						} else {
							No_Match.setVisibility(View.GONE);
							langagueslist.setVisibility(View.VISIBLE);

							langagueslist.setAdapter(ladapter);
							NeeoLogger.LogDebug("SIZE",
									"" + ladapter.getCount());
							ladapter.notifyDataSetChanged();
						}

						return true;
					}
				});

		mSearchView.setIconifiedByDefault(true);

		mSearchView.setQueryHint(getString(R.string.search_language));
		mSearchView.setOnQueryTextListener(this);

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {

		// Respond to the action bar's Up/Home button
		case android.R.id.home:
			finish();
			overridePendingTransition(R.anim.push_right_in,
					R.anim.push_right_out);
			return true;

		case R.id.action_search:
			// Clears the old query before expanding, so no filter is applied until new text
			// arrives.
			SearchText = "";
			msearchItem.expandActionView();
			break;

		default:
			return super.onOptionsItemSelected(item);
		}

		return true;
	}

	/**
	 * Returns the case-insensitive position of SearchText in the name, or -1 when the query is
	 * empty. getView only calls it when the query is not empty.
	 */
	private int indexOfSearchQuery(String displayname) {
		if (!TextUtils.isEmpty(SearchText)) {
			return displayname.toLowerCase(Locale.getDefault()).indexOf(
					SearchText.toLowerCase(Locale.getDefault()));
		}
		return -1;
	}

	@Override
	public boolean onQueryTextSubmit(String query) {
		// Returning false leaves submit handling to the SearchView, since filtering already
		// happens on every text change.
		return false;
	}

	@Override
	public boolean onQueryTextChange(String newText) {
		NeeoLogger.LogDebug("QURY CHANGED", newText);

		// Every keystroke rereads and reparses the whole asset through fetchlangagueslist.
		SearchText = newText;

		// Empties the old adapter before a new one replaces it.
		ladapter.clear();
		ladapter = new LangaugelistAdapter(getApplicationContext(),
				R.layout.langauge_rowitem, fetchlangagueslist());
		if (ladapter.getCount() == 0) {

			No_Match.setVisibility(View.VISIBLE);
			langagueslist.setVisibility(View.GONE);

		} else {
			No_Match.setVisibility(View.GONE);
			langagueslist.setVisibility(View.VISIBLE);

			langagueslist.setAdapter(ladapter);
			NeeoLogger.LogDebug("SIZE", "" + ladapter.getCount());
			ladapter.notifyDataSetChanged();
		}

		return true;
	}

}
