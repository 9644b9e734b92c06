package com.dalnelin.chatmessenger.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import androidx.fragment.app.ListFragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.cursoradapter.widget.CursorAdapter;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.AlphabetIndexer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.dalnelin.chatmessenger.datacontainers.NeeoContactsProvider;

import java.util.Locale;

/**
 * A list of Neeo contacts to choose from; picking one opens its contact details.
 */
public class ChoosContactForChatFragment extends ListFragment implements AdapterView.OnItemClickListener,
        LoaderManager.LoaderCallbacks<Cursor>, SearchView.OnQueryTextListener {


    private ContactsAdapter cursorAdapter;
    private OnContactsInteractionListener contactSelectedListener;
    String filteredString;
    SharedPreferences mSharedPrefs;
    String selfPhoneNumer;


    String TAG = "Choose ContactsFragment";

    private ContentObserver contactsObserver = new ContactsOberver();
    private Handler contactsHandler = new Handler();


    public interface OnContactsInteractionListener {
        /**
         * Called when a contact is selected.
         *
         * @param contactUri The contact Uri.
         */
        public void onContactSelected(Uri contactUri);

        /**
         * Called when the selection is cleared.
         */
        public void onSelectionCleared();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // It's good practice to first call the superclass constructor.
        super.onCreate(savedInstanceState);
        // With no stored number the default "" is used, and then only a two-character jid local
        // part could pass the "isself" check.
        mSharedPrefs = getActivity().getSharedPreferences(Constants.prefs_name,
                Context.MODE_PRIVATE);

        selfPhoneNumer = mSharedPrefs.getString(Constants.phonenumber, "");

        // Register an observer for data changes
        getActivity().getContentResolver().registerContentObserver(
                NeeoContactsProvider.CONTENT_URI, true, contactsObserver);

        cursorAdapter = new ContactsAdapter(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.choos_contactsforchat_fragment, container,
                false);
        // Without this, onCreateOptionsMenu is never called and the search action is not added.
        setHasOptionsMenu(true);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        setListAdapter(cursorAdapter);
        getListView().setOnItemClickListener(this);

        getListView().setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i2, int i3) {
            }
        });

        // onCreateLoader returns null for any id other than NeeoContactsQuery.QUERY_ID.
        getLoaderManager().initLoader(NeeoContactsQuery.QUERY_ID, null, this);

    }

    @Override
    public void onAttach(Activity activity) {

        super.onAttach(activity);
        // Cast the hosting Activity to the required interface so this Fragment
        // can broadcast selections back to it
        try {
            // Fails during attach rather than at the first selection if the host does not
            // implement the listener.
            contactSelectedListener = (OnContactsInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(
                    activity.toString() + " must implement OnContactsInteractionListener");
        }

    }

    @Override
    public void onDestroy() {
        getActivity().getContentResolver().unregisterContentObserver(contactsObserver);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();


    }

    @Override
    public void onItemClick(final AdapterView<?> adapterView, final View view, final int position, final long id) {

        // The id passed in is the row's "_id" value, which CursorAdapter requires in its cursor,
        // so this Uri addresses the same provider row that was tapped.
        Uri rowUri = Uri.parse(NeeoContactsProvider.CONTENT_URI + "/" + id);
        String[] projection = new String[]{"contact_name",
                "contact_jid",
                "contact_status",
                "isneeo_user"};
        // If the query returns no cursor, isNeeoUser stays 0, so the branch below is skipped and
        // newph is never read while still null.
        String name = null, jid = null;
        int isNeeoUser = 0;
        String newph = null;
        Cursor cursor = getActivity().getContentResolver().query(rowUri, projection,
                null, null, null);
        if (cursor != null) {
            if (!cursor.moveToFirst()) {
                // The tapped row is gone from the provider: there is nothing to open.
                cursor.close();
                return;
            }
            name = cursor.getString(0);
            jid = cursor.getString(1);
            cursor.getInt(2);
            isNeeoUser = cursor.getInt(3);
            // The part of the jid before "@" is compared with the own number, e.g.
            // "919876543210@host" gives "919876543210".
            newph = jid.split("@")[0];
            newph = newph.replaceAll("\\s", "");
            cursor.close();
        }
        if (isNeeoUser == 1) {
            // substring(2) drops the first two characters, so "919876543210" is looked for as
            // "9876543210" inside the own number; the local part needs at least two characters.
            // Only this match sets the "isself" extra.
            if (selfPhoneNumer.contains(newph.substring(2))) {
                Intent chatActivity = new Intent(getActivity(), ContactDetail_Activity.class);
                chatActivity.putExtra(ContactsContract.Contacts.CONTENT_ITEM_TYPE,
                        rowUri);
                chatActivity.putExtra("NAME", name);
                chatActivity.putExtra("JID", jid);
                chatActivity.putExtra("isself", 1);
                startActivity(chatActivity);
                // Must come right after startActivity to replace the default animation of that
                // transition.
                getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            } else {

                Intent chatActivity = new Intent(getActivity(), ContactDetail_Activity.class);
                chatActivity.putExtra(ContactsContract.Contacts.CONTENT_ITEM_TYPE, rowUri);
                chatActivity.putExtra("NAME", name);
                chatActivity.putExtra("JID", jid);
                startActivity(chatActivity);
                getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }

        }

        // The host activity finishes after every click, whether or not a detail screen was
        // started.
        getActivity().finish();


    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {

        super.onCreateOptionsMenu(menu, inflater);

        getActivity().getMenuInflater().inflate(R.menu.choos_contactsforchat_menu, menu);

        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView sv = new SearchView(getActivity());

        // set hint and the text colors
        int id = getResources().getIdentifier("android:id/search_src_text", null, null);
        EditText txtSearch = ((EditText) sv.findViewById(id));
        txtSearch.setTextColor(Color.WHITE);
        txtSearch.setHintTextColor(Color.DKGRAY);
        sv.setQueryHint(getResources().getString(R.string.search_contact));

        sv.setOnQueryTextListener(this);
        // Replaces whatever action view the menu resource gave this item with the configured
        // SearchView.
        searchItem.setActionView(sv);
    }

    @Override
    public boolean onQueryTextChange(String s) {

        // Called when the action bar search text has changed; reload the list with the new filter.
        filteredString = TextUtils.isEmpty(s) ? null : s;
        // restartLoader discards the running query and calls onCreateLoader again, which reads the
        // current filteredString.
        getLoaderManager().restartLoader(NeeoContactsQuery.QUERY_ID, null, this);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submission to SearchView's default handling; the list is already
        // filtered as the text changes.
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean handled = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                getActivity().finish();
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public Loader<Cursor> onCreateLoader(final int id, final Bundle args) {

        CursorLoader ll = null;
        String SELECTION_NEEO = NeeoContactsQuery.SELECTION_NEEO;
        String[] selectionArgs = null;
        if (id == NeeoContactsQuery.QUERY_ID) {
            if (filteredString != null) {
                // Match names starting with the query, or containing a word that starts with it
                SELECTION_NEEO += " AND ( "
                        + " LOWER ( " + "contact_name" + " ) " + "LIKE LOWER (?  ) OR "
                        + " LOWER ( " + "contact_name" + ")  " + "LIKE LOWER (?  )  OR "
                        + " LOWER ( " + "contact_name" + ")  " + "LIKE LOWER (?  )"
                        + ") ";
                // The three arguments fill the ? placeholders in order. For "an" they are "an%"
                // (name starts with it), "% an%" (a later word starts with it) and " an%" (name
                // begins with a space).
                selectionArgs = new String[]{filteredString + "%",
                        "% " + filteredString + "%",
                        " " + filteredString + "%"};
            }
            ll = new CursorLoader(getActivity(),
                    NeeoContactsQuery.CONTENT_URI,
                    NeeoContactsQuery.PROJECTION, // Projection to return
                    SELECTION_NEEO, // Neeo users, optionally filtered by name
                    selectionArgs, // Name filter arguments, if any
                    NeeoContactsQuery.SORT_ORDER // Default sort order
            );


        }
        return ll;

    }

    @Override
    public void onLoadFinished(final Loader<Cursor> loader, final Cursor data) {

        switch (loader.getId()) {
            case NeeoContactsQuery.QUERY_ID:
                // swapCursor, not changeCursor: the loader owns the cursor and closes the old one
                // itself.
                cursorAdapter.swapCursor(data);
                break;

            default:
                break;
        }

    }

    @Override
    public void onLoaderReset(final Loader<Cursor> loader) {

        switch (loader.getId()) {
            case NeeoContactsQuery.QUERY_ID:
                // Drops the adapter's reference before the loader closes the cursor.
                cursorAdapter.swapCursor(null);
                break;

            default:
                break;
        }

    }

    private class ContactsOberver extends ContentObserver {
        public ContactsOberver() {
            super(contactsHandler);
        }

        @Override
        public void onChange(final boolean selfChange) {
            contactsHandler.postDelayed(new Runnable() {
                @Override
                public void run() {

                }
            }, 100);
        }
    }

    //----------------------------------------------------------------------------------------------
    public interface NeeoContactsQuery {

        Uri CONTENT_URI = NeeoContactsProvider.CONTENT_URI;
        Uri FILTER_URI = ContactsContract.Contacts.CONTENT_FILTER_URI;

        String SELECTION_NEEO = "isneeo_user = 1";

        /**
         * Names are ordered ignoring case, so upper- and lowercase initials fall in one section.
         */
        String SORT_ORDER = "contact_name COLLATE NOCASE ASC";

        /**
         * Index constants below follow this array's order, so adding or moving an entry means
         * updating them.
         */
        String[] PROJECTION = {
                "_id",
                "contact_name",
                "isneeo_user",
                "contact_jid",
                "contact_status",
                "contact_name ASC, contact_name COLLATE NOCASE",
        };

        int ID = 0;
        int DISPLAY_NAME = 1;
        int NEEO_USER = 2;
        int JID = 3;
        int USER_STATUS = 4;
        int SORT_KEY = 5;
        int QUERY_ID = 1;
    }

    private class ContactsAdapter extends CursorAdapter implements SectionIndexer {

        // A LayoutInflater instance for this Context
        private LayoutInflater layoutInflater;

        // An Indexer that further arranges the Cursor to allow fast scrolling
        private AlphabetIndexer alphabetIndexer;

        /* Format to highlight the search string */
        private TextAppearanceSpan highlightTextSpan;

        private ImageDownloader imageDownloader;

        /**
         * The constructor takes in Context and sets up the inflater, the alphabet indexer,
         * the highlight span and the image downloader.
         *
         * @param context  The parent context
         */
        public ContactsAdapter(Context context) {
            // Flags 0 make the adapter register no observers and do no requery; new data arrives
            // only through swapCursor.
            super(context, null, 0);

            // Get the LayoutInflater for inflating the row Views
            layoutInflater = LayoutInflater.from(context);
            final String alphabet = context.getString(R.string.alphabet);
            // No cursor exists yet; swapCursor hands every loaded cursor to the indexer, which
            // reads column SORT_KEY (5).
            alphabetIndexer = new AlphabetIndexer(null, NeeoContactsQuery.SORT_KEY, alphabet);
            highlightTextSpan = new TextAppearanceSpan(getActivity(), R.style.searchTextHiglight);

            imageDownloader = new ImageDownloader(context);

        }

        /**
         * Returns the index in displayName of the search query contained in the display name, if the displayName contains
         * the query.
         *
         * @return The starting position of the search query in displayName;
         * -1 if the query is not present in displayName or the search query was empty or null
         */
        private int indexOfSearchQuery(String displayName) {
            // Matches the first occurrence anywhere in the name, even mid-word. For "Banana Nate"
            // and query "na", the row matched through "Nate", but index 2 in "banana" is
            // highlighted.
            if (!TextUtils.isEmpty(filteredString)) {
                return displayName.toLowerCase(Locale.getDefault()).
                        indexOf(filteredString.toLowerCase(Locale.getDefault()));
            }
            return -1;
        }

        /**
         * Create a new ViewHolder and returns its view.
         *
         * @param context Interface to application's global information
         * @param cursor  The cursor from which to get the data.
         * @param parent  The ViewGroup that this view will be attached to.
         * @return A newly created View that holds a new ViewHolder
         */
        @Override
        public View newView(Context context, Cursor cursor, ViewGroup parent) {
            final View view = layoutInflater.inflate(R.layout.contact_list_item, parent, false);

            final ContactsAdapter.ViewHolder holdr = new ContactsAdapter.ViewHolder();
            holdr.profileStatusIcon = (ImageView) view.findViewById(R.id.profile_status_icon);
            holdr.contactName = (TextView) view.findViewById(R.id.neeo_contact_name);
            holdr.neeoIcon = (ImageView) view.findViewById(R.id.neeo_icon);
            holdr.profileImageIcon = (ImageView) view.findViewById(R.id.frnd_profile_image);
            holdr.sectionedTextView = (TextView) view.findViewById(R.id.section_title);

            view.setTag(holdr);

            return view;
        }

        @Override
        public void bindView(View view, Context context, Cursor cursor) {

            final ContactsAdapter.ViewHolder holderView = (ContactsAdapter.ViewHolder) view.getTag();

            final String displayname = cursor.getString(NeeoContactsQuery.DISPLAY_NAME);
            final int neeoUser = cursor.getInt(NeeoContactsQuery.NEEO_USER);
            cursor.getInt(NeeoContactsQuery.USER_STATUS);
            final int pos = indexOfSearchQuery(displayname);
            final String jid = cursor.getString(NeeoContactsQuery.JID);
            final String getFirstLetter = getTitle(displayname);
            String prevDNtInitial = null;
            String prevC = null;

            // The previous row's name decides whether this row starts a new section. Names
            // starting with "+" or a digit count as "#".
            if (cursor.getPosition() > 0) {
                if (cursor.moveToPrevious()) {
                    prevC = cursor.getString(NeeoContactsQuery.DISPLAY_NAME);
                    // Group names that start with a number in one section
                    if (prevC.startsWith("+")
                            || prevC.startsWith("0")
                            || prevC.startsWith("1")
                            || prevC.startsWith("2")
                            || prevC.startsWith("3")
                            || prevC.startsWith("4")
                            || prevC.startsWith("5")
                            || prevC.startsWith("6")
                            || prevC.startsWith("7")
                            || prevC.startsWith("8")
                            || prevC.startsWith("9")) {
                        prevC = "#";
                    }

                    // Restores the position; isFirst below depends on it.
                    cursor.moveToNext();
                }
            } else if (cursor.getPosition() == 0) {
                prevC = null;

            }

            if (prevC != null) {
                prevDNtInitial = getTitle(prevC);
            }


            // The first row always shows its header. Later rows show one only when their initial
            // differs, compared case-insensitively.
            if (cursor.isFirst()) {
                holderView.sectionedTextView.setVisibility(View.VISIBLE);
                holderView.sectionedTextView.setText(getFirstLetter);
            } else {

                // Not the first cursor, do section based group logic now
                if (prevDNtInitial != null) {
                    if (!sectionKey(getFirstLetter).equalsIgnoreCase(prevDNtInitial)) {
                        holderView.sectionedTextView.setVisibility(View.VISIBLE);
                        holderView.sectionedTextView.setText(getFirstLetter);

                    } else {
                        // Rows are recycled, so visibility is set in both branches.
                        holderView.sectionedTextView.setVisibility(View.GONE);
                    }
                }
            }

            Bitmap defaultImage = BitmapFactory.decodeResource(getActivity().getResources(), R.drawable.neeo_contact_offline);
            // The width of the offline placeholder, as decoded for this device, is sent as the
            // requested avatar size ("dim").
            final int imageSIze = defaultImage.getWidth();
            if (pos == -1) {
                // If there is no match, just display the initial name (no highlighting)
                holderView.contactName.setText(displayname);
            } else {
                final SpannableString highlightedName = new SpannableString(displayname);
                // Highlight the search string
                final int end = Math.min(pos + filteredString.length(), highlightedName.length());
                highlightedName.setSpan(highlightTextSpan, Math.min(pos, end), end, 0);
                holderView.contactName.setText(highlightedName);
            }
            if (neeoUser == 1) {
                holderView.neeoIcon.setVisibility(View.VISIBLE);
            } else {
                holderView.neeoIcon.setVisibility(View.GONE);
            }

            // Any exception while building the avatar request is swallowed, so the row still shows
            // its name and icons.
            try {


                String[] usernumber = jid.split("@");
                String imageUrl = "http://avatars.example//GetAvatar.ashx?uid=" + usernumber[0] + "&dim=" + imageSIze;
                imageDownloader.download(imageUrl, holderView.profileImageIcon, new ImageDownloader.OnImageLoadingListner() {


                    @Override
                    public void onSuccess() {


                    }

                    @Override
                    public void onFailure() {


                    }

                });
            } catch (Exception e) {


            }


        }

        @Override
        public Cursor swapCursor(Cursor newCursor) {
            // Update the AlphabetIndexer with new cursor as well
            alphabetIndexer.setCursor(newCursor);
            return super.swapCursor(newCursor);
        }

        @Override
        public int getCount() {
            // If there's no cursor, return 0 else return the cursor count
            return getCursor() == null ? 0 : super.getCount();
        }

        @Override
        public Object[] getSections() {

            // Returns the section array from the AlphabetIndexer
            return alphabetIndexer.getSections();
        }

        @Override
        public int getPositionForSection(int sectionIndex) {
            // If there's no cursor, return 0; otherwise use the AlphabetIndexer to find the
            // position
            return getCursor() == null ? 0 : alphabetIndexer
                    .getPositionForSection(sectionIndex);
        }

        @Override
        public int getSectionForPosition(int position) {
            // If there's no cursor, return 0; otherwise, use the AlphabetIndexer to find the
            // section
            return getCursor() == null ? 0 : alphabetIndexer
                    .getSectionForPosition(position);
        }

        private String sectionKey(String initial) {
            return initial.matches("[+0-9]") ? "#" : initial;
        }

        public String getTitle(String contName) {

            String Fname = null;
            // Needs a non-empty name; the result is its first character.
            Fname = contName.substring(0, 1);

            return Fname;

        }

        private class ViewHolder {

            ImageView profileStatusIcon;
            ImageView profileImageIcon;
            ImageView neeoIcon;
            TextView contactName;

            TextView sectionedTextView;
        }
    }
}
