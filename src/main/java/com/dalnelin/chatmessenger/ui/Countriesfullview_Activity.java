/*
 * Shows a searchable list of countries and returns the one the user taps. Each entry comes from a
 * string array and is split on ":" into fields, where field 0 is the displayed name and field 2 is
 * the country code. onCreate fills the list and scrolls to the code already saved in shared
 * preferences. Typing in the action-bar SearchView runs the adapter's filter against a full copy
 * of the entries. A tap saves the upper-cased code under two preference keys, puts it in the
 * result intent and closes the screen.
 */
package com.dalnelin.chatmessenger.ui;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import java.util.HashMap;

public class Countriesfullview_Activity extends Activity implements
		AdapterView.OnItemClickListener {
	ListView countiresListview;
	/**
	 * The adapter is built over this same list, and publishResults clears and refills it through
	 * the adapter, so after a search it holds only the matching entries in displayed order.
	 */
	ArrayList<String> countriesArraylistfromstrings;
	SharedPreferences mSharedPrefs;
	CountrylistAdapter cladapter;
	EditText search;
	SearchView mSearchView;
	/**
	 * The intent that started this screen, reused as the result intent so the selected code goes
	 * back to the caller.
	 */
	Intent selectcountry;
	SharedPreferences.Editor editor;
	/**
	 * Maps the raw field-2 code of each entry to its index in the unfiltered list, used only for
	 * the initial scroll.
	 */
	HashMap<String, Integer> positionMap;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.countriesfullview_activity);
		selectcountry = getIntent();
		ActionBar actionBar = getActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setIcon(R.drawable.actionbar_neeo_icon);
		actionBar.setTitle(getResources().getString(R.string.your_country));
		actionBar.setDisplayOptions(ActionBar.DISPLAY_USE_LOGO
				| ActionBar.DISPLAY_HOME_AS_UP
				| ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_TITLE
				| ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setDisplayShowCustomEnabled(true);
		actionBar.show();
		positionMap=new HashMap<String, Integer>();
		mSharedPrefs = getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
		countiresListview = (ListView) findViewById(R.id.countriesListview);
		String[] countriesnames = getResources().getStringArray(
				R.array.countries);
		countriesArraylistfromstrings = new ArrayList<String>(
				Arrays.asList(countriesnames));
		cladapter = new CountrylistAdapter(getApplicationContext(),
				R.layout.country_rowitem, countriesArraylistfromstrings);
		countiresListview.setAdapter(cladapter);
		countiresListview.setTextFilterEnabled(true);
		countiresListview.setOnItemClickListener(this);
		// Without a saved code the list simply opens at the top.
		if(mSharedPrefs.contains(Constants.countrynamecode)){
			final String pfscode=mSharedPrefs.getString(Constants.countrynamecode, "");
			// map each country code to its list position so the saved country can be scrolled to
			int i=0;
			for(String name:countriesArraylistfromstrings){
				String[] nameandcode =name.split(":");
				positionMap.put(nameandcode[2], i);
				i++;
			}
			// The selection is posted with a short delay rather than set directly. If the saved
			// code has no entry in the map, unboxing the null result throws, and the catch leaves
			// the list where it is.
			countiresListview.postDelayed(new Runnable() {
				public void run() {
					try{
						int pos=positionMap.get(pfscode);
						countiresListview.setSelection(pos);
					}catch(Exception e){
						
					}
				}
			}, 100);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.countriesfullview_, menu);
		final MenuItem searchMenuItem = menu.findItem(R.id.action_search);
		final SearchView searchview = (SearchView) searchMenuItem
				.getActionView();
		// When the search field loses focus, the action view collapses and the query is reset to
		// empty. The text-change listener then filters with an empty string, which restores the
		// full list.
		searchview.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
			public void onFocusChange(View view, boolean gotFocus) {
				if (!gotFocus) {
					searchMenuItem.collapseActionView();
					searchview.setQuery("", false);
				}
			}
		});
		searchview.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

			@Override
			public boolean onQueryTextSubmit(String query) {

				// Returning false leaves submit handling to the SearchView's default behaviour,
				// since filtering already happens on every keystroke.
				return false;
			}

			@Override
			public boolean onQueryTextChange(String newText) {
				cladapter.getFilter().filter(newText.toString());
				return false;
			}
		});
		// The platform's search plate and text views are looked up by resource name. If either is
		// not found, the white text and hint colours are skipped and the default colours stay.
		int searchPlateId = searchview.getContext().getResources()
				.getIdentifier("android:id/search_plate", null, null);
		View searchPlate = (View) searchview.findViewById(searchPlateId);
		if (searchPlate != null) {
			int searchTextId = searchPlate.getContext().getResources()
					.getIdentifier("android:id/search_src_text", null, null);
			TextView searchText = (TextView) searchPlate
					.findViewById(searchTextId);
			if (searchText != null) {
				searchText.setTextColor(getResources().getColor(R.color.white));
				searchText.setHintTextColor(getResources().getColor(
						R.color.white));
			}
		}

		return super.onCreateOptionsMenu(menu);

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem) {
		boolean retVal = true;
		switch (menuItem.getItemId()) {
		case android.R.id.home:
			// Finishing here sets no result, so the caller gets the activity's default cancelled
			// result.
			finish();
			break;
		case R.id.action_search:

			break;

		default:
			retVal = super.onOptionsItemSelected(menuItem);
			break;
		}
		return retVal;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		editor = mSharedPrefs.edit();
		// Position indexes the list shown on screen, which matches the filtered contents because
		// the filter rewrites this list. Field 2 is the code.
		String[] nameAndcode = countriesArraylistfromstrings.get(position).split(":");
		editor.putString(Constants.countrynamecode, nameAndcode[2]
				.toUpperCase());
		editor.putString(Constants.detectCountryCheck, nameAndcode[2]
				.toUpperCase());
		// commit writes synchronously, so the new code is stored before finish runs.
		editor.commit();
		cladapter.notifyDataSetChanged();
		selectcountry.putExtra("selected_country", nameAndcode[2].toUpperCase());
		setResult(RESULT_OK, selectcountry);
		finish();

	}

	/**
	 * Keeps two copies of the entries. contacts always holds the complete set to search, and
	 * filteredresults holds what the rows currently show.
	 */
	class CountrylistAdapter extends ArrayAdapter<String> {
		private final LayoutInflater mInflater;
		ArrayList<String> contacts = new ArrayList<String>();
		Context aContext;
		private GroupFilter filter;
		ArrayList<String> filteredresults = new ArrayList<String>();
		RelativeLayout countrylistrowlayout;

		public CountrylistAdapter(Context context, int resources,
				ArrayList<String> countriesnames) {
			super(context, resources, countriesnames);
			contacts.addAll(countriesnames);
			filteredresults.addAll(countriesnames);
			this.aContext = context;
			mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view;

			if (convertView == null) {
				view = mInflater.inflate(R.layout.country_rowitem, parent,
						false);
				final CountrylistAdapter.Holder holder = new CountrylistAdapter.Holder();
				holder.name = (TextView) view
						.findViewById(R.id.countriesrowTextview);
				holder.image = (ImageView) view
						.findViewById(R.id.selectedlanguagetick);
				countrylistrowlayout = (RelativeLayout) view
						.findViewById(R.id.countrylistrowlayout);
				view.setTag(holder);

			} else {
				view = convertView;
			}

			final Holder holder = (Holder) view.getTag();
			// Rows read from filteredresults, so positions match the latest published filter
			// result.
			String[] nameAndcode = filteredresults.get(position).toString().split(":");
			holder.name.setText(nameAndcode[0]);
			// The row whose code matches the saved code, ignoring case, is drawn green with its
			// tick shown. Every other row is reset to black with the tick hidden, because recycled
			// views keep their previous state.
			if(nameAndcode[2].toUpperCase().equalsIgnoreCase(mSharedPrefs.getString(Constants.countrynamecode, ""))){
				holder.name.setTextColor(aContext.getResources().getColor(R.color.green));
				holder.image.setVisibility(View.VISIBLE);
			}else{
				holder.name.setTextColor(aContext.getResources().getColor(R.color.black));
				holder.image.setVisibility(View.GONE);
			}
			return view;
		}

		@Override
		public Filter getFilter() {
			if (filter == null)
				filter = new GroupFilter();
			return filter;
		}

		private class GroupFilter extends Filter {
			@Override
			protected FilterResults performFiltering(CharSequence constraint) {
				// Matching is case-insensitive because both the query and each name are
				// lower-cased.
				constraint = constraint.toString().toLowerCase();
				FilterResults result = new FilterResults();
				// An empty query returns the complete contacts list, so clearing the search brings
				// every country back.
				if (constraint != null
						&& constraint.toString().length() > 0) {
					ArrayList<String> filteredItems = new ArrayList<String>();
					for (int i = 0; i < contacts.size(); i++) {

						String groupItem = contacts.get(i);
						String[] value = groupItem.split(":");
						String valueText=value[0].toString().toLowerCase();
						// An entry matches if its whole name starts with the query or if any
						// space-separated word does. For "United Kingdom", "uni" matches on the
						// full name and "king" matches on the second word. "ited" matches neither,
						// so the entry is left out.
						if (valueText.startsWith(constraint.toString())) {
							filteredItems.add(groupItem);
						} else {
							final String[] words = valueText.split(" ");
							final int wordCount = words.length;
							for (int k = 0; k < wordCount; k++) {
								final String word = words[k];
								if (word
										.startsWith(constraint.toString())) {
									filteredItems.add(groupItem);
									// break stops after the first matching word, so an entry is
									// added at most once.
									break;
								}
							}
						}
					}
					result.count = filteredItems.size();
					result.values = filteredItems;
				} else {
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
				// Runs on the UI thread after performFiltering. It swaps in the new results and
				// rebuilds the adapter's own items with clear and add, so that getCount and the
				// activity's list follow the filtered set.
				filteredresults = (ArrayList<String>) results.values; // has
																				// the
																				// filtered
																				// values
				notifyDataSetChanged(); // notifies the data with new filtered
										// values
				clear(); // clears the data-set
				for (int i = 0, l = filteredresults.size(); i < l; i++)
					add((String) filteredresults.get(i)); // adds
																		// the
																		// filtered
																		// elements
																		// to
																		// the
																		// adapter
				notifyDataSetInvalidated();

			}

		}

		/**
		 * View holder stored as each row's tag, so recycled rows skip the findViewById lookups.
		 */
		class Holder {
			TextView name;
			ImageView image;
		}
	}

}
