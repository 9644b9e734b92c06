/*
 * Shows a searchable list of countries and returns the one the user picks. Each entry comes from
 * the string array R.array.countries and is a colon-separated string: field 0 is the name, field 1
 * is shown in parentheses, field 2 is the code that gets saved, and an optional field 3 names the
 * flag image. onCreate builds the adapter and scrolls to the code already saved in
 * SharedPreferences. Text in the search field and the SearchView narrows the list through the
 * adapter's filter. onItemClick saves the chosen code under two preference keys, puts it in the
 * result intent and finishes.
 */
package com.dalnelin.chatmessenger.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;

import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.zenvinex.neeopost.GlideApp;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * The activity is its own item-click listener, so onItemClick receives the position of the row as
 * it is currently shown, which may be a filtered row.
 */
public class CountriesListActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {

	Intent selectcountry;
	private ActionBar actionBar;
	private Toolbar toolbar;
	ListView countiresListview;
	/**
	 * The adapter is built on this same list, so the filter's clear() and add() calls rewrite it;
	 * after a search it holds only the matching entries.
	 */
	ArrayList<String> countriesArraylistfromstrings;
	CountrylistAdapter cladapter;
	private SharedPreferences sharedPreferences;
	private SharedPreferences.Editor editor;
	/**
	 * Maps field 2 of each entry to its index in the full, unfiltered list; it is filled only when
	 * a code has already been saved.
	 */
	HashMap<String,Integer> positionMap;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_countries_list);
		selectcountry=getIntent();
		toolbar = findViewById(R.id.toolbar);
		countiresListview = (ListView) findViewById(R.id.countriesListview);
		toolbar.setTitleTextColor(Color.BLACK);

		setSupportActionBar(toolbar);
		// Get a support ActionBar corresponding to this toolbar
		actionBar = getSupportActionBar();
		// Enable the Up button
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setDisplayShowCustomEnabled(false);
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.show();
		actionBar.getThemedContext();

		positionMap=new HashMap<String, Integer>();
		sharedPreferences = getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
		final String[] countriesStrings = getResources()
				.getStringArray(R.array.countries);
		 countriesArraylistfromstrings = new ArrayList<String>(Arrays.asList(countriesStrings));
		cladapter = new CountrylistAdapter(getApplicationContext(), R.layout.country_rowitem,
				countriesArraylistfromstrings);
		countiresListview.setAdapter(cladapter);
		countiresListview.setTextFilterEnabled(true);
		countiresListview.setOnItemClickListener(CountriesListActivity.this);

        if(sharedPreferences.contains(Constants.countrynamecode)) {
            // The saved value is upper-cased when written, but the map keys are field 2 as it
            // appears in the array, so the lookup matches only if the array codes are already
            // upper-case.
            final String pfscode = sharedPreferences.getString(Constants.countrynamecode, "");
            int i=0;
            for (String array:countriesArraylistfromstrings)
            {

                String[] splitarray=array.split(":");
                positionMap.put(splitarray[2],i);
                i=i+1;


            }
            // The 100 ms delay gives the ListView time to lay out before setSelection runs;
            // calling it earlier may not scroll.
            countiresListview.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try{
                        // If pfscode is not a key, get returns null, unboxing it throws, and the
                        // empty catch leaves the list at the top.
                        int  position  =positionMap.get(pfscode);
                        countiresListview.setSelection(position);
                    }catch (Exception e){}
                }
            }, 100);
        }

		final EditText editSearch = (EditText) findViewById(R.id.et_search); // reference
		// to
		// edittext
		// filter

		// Capture Text in EditText
		editSearch.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable arg0) {
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
			}

			@Override
			public void onTextChanged(CharSequence sequence, int arg1, int arg2, int arg3) {

				// A null or empty query is passed on as "", which makes the filter return the full
				// list; other queries are trimmed first.
				if (sequence!=null && sequence.length()!=0 ) {
					cladapter.getFilter().filter(sequence.toString().trim());
				} else {
					cladapter.getFilter().filter("");
				}

			}
		});

	}
	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		// Inflate your menu.
		getMenuInflater().inflate(R.menu.countriesfullview_, menu);
		// Get the search menu.
		final MenuItem searchMenu = menu.findItem(R.id.action_search);
		if (searchMenu == null) {
			return false;
		}

		// The menu's search item is hidden, so searching normally happens through the EditText;
		// the SearchView listeners below only run if the item is made visible.
		searchMenu.setVisible(false);
		// Get SearchView object.
		final SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchMenu);
		searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// When the SearchView loses focus it collapses and its query is cleared without
				// submitting; the list stays filtered until the text changes again.
				if(!hasFocus){
					searchMenu.collapseActionView();
					searchView.setQuery("",false);
				}
			}
		});
		// Perform set on query text listener event.
		searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

			@Override
			public boolean onQueryTextChange(String newText) {
				cladapter.getFilter().filter(newText);
				return false;
			}

			@Override
			public boolean onQueryTextSubmit(String query) {
				return false;
			}
		});

		// The plate and its text field are looked up by framework id name; either may be missing,
		// so each is null-checked before recoloring.
		View searchPlate = (View)searchView.findViewById(searchView.getContext().getResources()
				.getIdentifier("android:id/search_plate", null, null));
		if (searchPlate != null) {
			TextView searchText = (TextView)searchPlate.findViewById(searchPlate.getContext().getResources()
					.getIdentifier("android:id/search_src_text", null, null));
			if (searchText != null) {
				searchText.setTextColor(getResources().getColor(R.color.white));
				searchText.setHintTextColor(getResources().getColor(R.color.white));
			}
		}

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int itemId=item.getItemId();

		switch (itemId) {
			// Respond to the action bar's Up/Home button
			case android.R.id.home:
				// Up finishes without calling setResult, so the caller receives RESULT_CANCELED
				// and no extra.
				finish();
				return true;
			case R.id.action_search:
				return true;

			default:
				return super.onOptionsItemSelected(item);
		}

	}

	/*selected country result is sent back on the intent*/
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
							long id) {
		editor = sharedPreferences.edit();
		// The position indexes the backing list, which the filter keeps in step with the rows on
		// screen, so it points at the tapped entry even after a search.
		String[] splitarray=countriesArraylistfromstrings.get(position).split(":");
		editor.putString(Constants.countrynamecode, splitarray[2].toUpperCase());
		editor.putString(Constants.detectCountryCheck,  splitarray[2].toUpperCase());
		editor.apply();
		cladapter.notifyDataSetChanged();
		// The same upper-cased field 2 is saved under both preference keys and returned as the
		// "selected_country" extra on the launching intent.
		selectcountry.putExtra("selected_country",splitarray[2].toUpperCase());
		setResult(RESULT_OK,selectcountry);
		finish();
	}


	/**
	 * Keeps two copies of the entries: contacts is always the full list that searches run against,
	 * and filteredresults mirrors the rows currently shown.
	 */
	class CountrylistAdapter extends ArrayAdapter<String> {
		ArrayList<String> contacts = new ArrayList<String>();
		ArrayList<String> filteredresults = new ArrayList<String>();
		Context aContext;
		private final LayoutInflater mInflater;
		RelativeLayout countrylistrowlayout;

		public CountrylistAdapter(Context context, int textViewResourceId,
								  ArrayList<String> countries) {
			super(context, textViewResourceId, countries);
			// addAll copies the entries, so contacts keeps every country even after publishResults
			// clears the ArrayAdapter's backing list.
			this.contacts.addAll(countries);
			this.filteredresults.addAll(countries);
			aContext = context;
			mInflater = (LayoutInflater) aContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		class Holder {
			TextView name;
			ImageView flag;
			ImageView image;
		}


		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			Holder holder;
			// A new row is inflated only when no recycled view exists; otherwise the Holder stored
			// in the tag saves repeated findViewById calls.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.country_rowitem, parent, false);
				holder = new Holder();
				holder.name = (TextView) convertView.findViewById(R.id.countriesrowTextview);
				holder.image = (ImageView) convertView.findViewById(R.id.selectedlanguagetick);
				holder.flag =(ImageView) convertView.findViewById(R.id.flagIv);
				countrylistrowlayout=(RelativeLayout) convertView.findViewById(R.id.countrylistrowlayout);
				convertView.setTag(holder);
			} else {
				holder = (Holder) convertView.getTag();
			}

			String array=filteredresults.get(position);
			String[] splitarray=array.split(":");


			// For an entry "Alpha:+12:ab" the row reads "Alpha (+12) ".
			holder.name.setText(splitarray[0] + " (" + splitarray[1] + ") ");

			// The tick and primary color mark the row whose field 2 matches the saved code,
			// ignoring case; every other row must be reset explicitly because recycled views keep
			// their old state.
			if (splitarray[2].toUpperCase().equalsIgnoreCase(sharedPreferences.getString(Constants.countrynamecode, ""))) {
				holder.name.setTextColor(aContext.getResources().getColor(R.color.colorPrimary));
				holder.image.setVisibility(View.VISIBLE);
			}
			else {
				holder.name.setTextColor(aContext.getResources().getColor(R.color.black));
				holder.image.setVisibility(View.GONE);
			}

			// Uses field 3 when present, otherwise field 1, with "+" removed: for "Alpha:+12:ab"
			// the image is "12.png".
			String flagRes = splitarray.length> 3 ? splitarray[3].replace("+","") : splitarray[1].replace("+","");

			try {
				NeeoLogger.LogError("response_flag","https://flags.example/countryflags/"+flagRes+".png");
				GlideApp.with(aContext).load("https://flags.example/countryflags/"+flagRes+".png")
						.placeholder(R.drawable.flag_placeholder)
						.into(holder.flag);

			}
			catch (Exception e)
			{
				e.printStackTrace();
			}

			return convertView;
		}

		private GroupFilter filter;

		@Override
		public Filter getFilter() {
			// One GroupFilter is created on the first call and reused, so both search inputs share
			// it.
			if (filter == null) {
				filter = new GroupFilter();
			}
			return filter;
		}

		/**
		 * Custom Filter implementation for group filter
		 */
		private class GroupFilter extends Filter {

			@Override
			protected FilterResults performFiltering(CharSequence constraint) {
				// We implement here the filter logic
				constraint = constraint.toString().toLowerCase();
				FilterResults result = new FilterResults();
				// An empty query returns the contacts list itself, not a copy.
				if (constraint == null || constraint.toString().length() <= 0) {
					// No filter implemented we return all the list
					synchronized (this) {
						result.values = contacts;
						result.count = contacts.size();
					}
				} else {
					// We perform filtering operation
					ArrayList<String> FilteredEmployees = new ArrayList<String>();
					// An entry matches if its lower-cased name starts with the query, or if any
					// space-separated word of the name does. For the query "sta", "united states"
					// fails the first test, but its word "states" passes.
					for (int i = 0; i < contacts.size(); i++) {
						String array=contacts.get(i);
						String c=array.split(":")[0].toString().toLowerCase();


						if(c.startsWith(constraint.toString())) {
							FilteredEmployees.add(array);
						}
						else {

							String[] subarraystrings=c.split(" ");
							for (String sar:subarraystrings)
							{
								if(sar.startsWith(constraint.toString())) {
									FilteredEmployees.add(array);
									// The break adds each entry at most once, even when several
									// words match.
									break;
								}

							}




						}

					}
					result.count = FilteredEmployees.size();
					result.values = FilteredEmployees;
				}

				return result;
			}

			@Override
			protected void publishResults(CharSequence constraint,
										  FilterResults results) {
				// Now we have to inform the adapter about the new list filtered
				filteredresults = (ArrayList<String>) results.values;
				notifyDataSetChanged();
				clear();
				int count = filteredresults.size();
				for (int i = 0; i < count; i++) {
					add(filteredresults.get(i));

				}
				notifyDataSetInvalidated();

			}

		}
	}

	/**
	 * Reads the asset countriesListData.json as one UTF-8 string, or returns null if opening or
	 * reading fails.
	 */
	public String loadJSONFromAsset() {
		String json = null;
		try {
			InputStream is = getResources().getAssets().open("countriesListData.json");
			// The buffer is sized from available() and filled with one read call, so the string
			// holds only the bytes that read returns.
			int size = is.available();
			byte[] buffer = new byte[size];
			is.read(buffer);
			is.close();
			json = new String(buffer, "UTF-8");
		} catch (IOException ex) {
			ex.printStackTrace();
			return null;
		}
		return json;
	}




}
