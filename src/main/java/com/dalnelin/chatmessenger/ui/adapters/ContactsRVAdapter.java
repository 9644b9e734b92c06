/*
 * Binds each row of a contacts cursor to a list item and decides its look by whether the row's
 * `_id` is a key in the id-to-JID JSON map. Mapped contacts show the call controls and an avatar
 * whose URL is built from the JID text before "@". Other contacts show an invite button instead. A
 * section header appears when a row's first character differs from the previous row's, which the
 * bind peeks at by stepping the shared cursor back one row and forward again. A filter set through
 * `setFilteredString` highlights the first case-insensitive match in each name. A row click
 * re-reads the cursor at the holder's current position and opens `ContactDetailActivity`.
 */
package com.dalnelin.chatmessenger.ui.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AlphabetIndexer;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.datacontainers.NeeoContactsProvider;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.ImageLoadingUtils;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.activities.ContactDetailActivity;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactsRVAdapter extends CursorRecyclerViewAdapter<ContactsRVAdapter.ViewHolder> {

    private SharedPreferences mSharedPrefs;
    private LayoutInflater layoutInflater;
    String TAG = "ContactsRVAdapter";
    private AlphabetIndexer alphabetIndexer;
    private TextAppearanceSpan highlightTextSpan;
    private DisplayImageOptions options;
    private JSONObject idJidJson;
    private int NEEO_CONTACTS;
    private int CONTACT_TYPE;
    private View.OnClickListener onClickListener;
    private String filteredString;
    /**
     * Read once in the constructor from preferences, with "" when unset; the row click tests it to
     * decide `isself`.
     */
    String selfPhoneNumer=null;
    /**
     * Overwritten on every bind with the map value for that row's id; when the id is not a key,
     * the earlier value stays, because the exception is swallowed.
     */
    private String contactNumber;

    public ContactsRVAdapter(Context context, int neeoContacts, int contactType, JSONObject jsonObject) {

        // Starts with no cursor; rows only exist once the base adapter is given one.
        super(context, null);

        mSharedPrefs = mContext.getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
        selfPhoneNumer = mSharedPrefs.getString(Constants.phonenumber, "");
        layoutInflater = LayoutInflater.from(context);
        final String alphabet = context.getString(R.string.alphabet);
        alphabetIndexer = new AlphabetIndexer(null, 1, alphabet);
        highlightTextSpan = new TextAppearanceSpan(context, R.style.searchTextHiglight);

        // Avatars are cached in memory and on disk, and EXIF orientation is applied when decoding.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .build();
        filteredString = "";
        NEEO_CONTACTS = neeoContacts;
        CONTACT_TYPE = contactType;
        this.idJidJson = jsonObject;
    }

    /**
     * Updates the JSONObject which holds the mapping between the ID and JID (Neeo Contacts List)
     *
     * @param jsonObject the new JSONObject, which needs to be updated
     */
    public void updateJidJson(JSONObject jsonObject) {
        // Replaces the map used to tell mapped contacts from others; rows keep their current look
        // until they are bound again.
        this.idJidJson = jsonObject;
    }

    public void setFilteredString(String filteredString) {
        this.filteredString = filteredString;
    }

    /**
     * Finds the position of the searched string in the given string
     *
     * @param contactName The string to find the filtered string in
     * @return The position of the filtered string
     */
    private int indexOfSearchQuery(String contactName) {
        // An empty or null filter gives -1, so no highlight. Otherwise both strings are lowercased
        // in the default locale, e.g. filter "an" in "Joanna" gives 2.
        if (!TextUtils.isEmpty(filteredString)) {
            return contactName.toLowerCase(Locale.getDefault())
                    .indexOf(filteredString.toLowerCase(Locale.getDefault()));
        }
        return -1;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        onClickListener = listener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, Cursor cursor) {
        Cursor cursor2 = cursor;
        final ViewHolder viewHolder = holder;

        NeeoLogger.LogError(TAG, cursor.getCount() + " : " + cursor.getPosition());

        // `_id` is read as a string and parsed, so a null or non-numeric value throws here.
        long userContactID = Long.parseLong(cursor2.getString(cursor2.
                getColumnIndex("_id")));
        final String contactName = cursor2.getString(cursor2.
                getColumnIndex("display_name"));

        NeeoLogger.LogError("response_value",contactName);

        // Loads the map from preferences only when none was supplied. An empty or malformed stored
        // value gives an empty map.
        if (idJidJson == null) {
            try {
                idJidJson = new JSONObject(mSharedPrefs.getString(Constants.id_jid_json,""));
            } catch (JSONException e) {
                e.printStackTrace();
                idJidJson = new JSONObject();
            }
        }

        // `getString` throws when the id is not a key; the empty catch turns that into "no
        // number".
        if (idJidJson != null) {
            try {
                contactNumber = idJidJson.getString(userContactID+"");

            } catch (Exception e) {

            }
        }

        int searchedStringIndex = indexOfSearchQuery(contactName);

        // The same key test is used for the call/invite toggle, the avatar and the click, so all
        // three agree for a given map.
        if (idJidJson.has(userContactID + "")) {
            viewHolder.layoutCall.setVisibility(View.VISIBLE);
            viewHolder.buttonInvite.setVisibility(View.GONE);
        } else {
            viewHolder.layoutCall.setVisibility(View.GONE);
            viewHolder.buttonInvite.setVisibility(View.VISIBLE);
        }

        // The avatar is reset to the default icon first so a recycled holder never keeps another
        // contact's image.
        String contactTitle = getTitle(contactName);
        viewHolder.profileImageIcon.setImageResource(R.drawable.user_notification_icon);
        // A leading "+" or digit collapses to "#", so all number-like names share one header. The
        // previous name below is collapsed the same way so the two titles compare equal.
        if (contactTitle.equalsIgnoreCase("+") || contactTitle.equalsIgnoreCase("0") ||
                contactTitle.equalsIgnoreCase("1") || contactTitle.equalsIgnoreCase("2") ||
                contactTitle.equalsIgnoreCase("3") || contactTitle.equalsIgnoreCase("4") ||
                contactTitle.equalsIgnoreCase("5") || contactTitle.equalsIgnoreCase("6") ||
                contactTitle.equalsIgnoreCase("7") || contactTitle.equalsIgnoreCase("8") ||
                contactTitle.equalsIgnoreCase("9")) {
            contactTitle = "#";
        }

        // Start - Code to show sectioned index
        // Get the title of the name of previous contact, If the contact is not first in the Cursor
        String previousContactName = null;
        int currentCursorPos = cursor.getPosition();


        if (currentCursorPos > 0) {
            // Peeks one row back. `moveToNext` then puts the cursor back on the row being bound,
            // leaving its position as it was on entry.
            boolean movedPrevious = cursor.moveToPrevious();
            if (movedPrevious) {
                previousContactName = cursor.getString(cursor.
                        getColumnIndex("display_name"));

                if (previousContactName.startsWith("+") || previousContactName.startsWith("0") ||
                        previousContactName.startsWith("1") || previousContactName.startsWith("2") ||
                        previousContactName.startsWith("3") || previousContactName.startsWith("4") ||
                        previousContactName.startsWith("5") || previousContactName.startsWith("6") ||
                        previousContactName.startsWith("7") || previousContactName.startsWith("8") ||
                        previousContactName.startsWith("9")) {
                    previousContactName = "#";
                }
                cursor.moveToNext();
            }
        } else {
            currentCursorPos = cursor.getPosition();
        }

        String previousContactTitle = null;
        if (previousContactName != null) {
            previousContactTitle = getTitle(previousContactName);
        }

        // The first row always shows its header. For other rows the header shows only when the
        // title changes, e.g. "Adam" after "Anna" hides it (both "A"), while "Ben" after "Anna"
        // shows "B".
        if (cursor.isFirst()) {
            holder.sectionedTextView.setVisibility(View.VISIBLE);
            holder.sectionedTextView.setText(contactTitle);
        } else {
            if (previousContactName != null) {
                if (!contactTitle.equalsIgnoreCase(previousContactTitle)) {
                    holder.sectionedTextView.setVisibility(View.VISIBLE);
                    holder.sectionedTextView.setText(contactTitle);
                } else {
                    holder.sectionedTextView.setVisibility(View.GONE);
                }
            }
        }
        // End - Code to show sectioned index


        if (searchedStringIndex == -1) {
            // No search was performed OR Text wasn't found in the string, hence directly set the name
            viewHolder.contactName.setText(contactName);
        } else {
            // Create a SpannableString and Span it.
            SpannableString spanText = new SpannableString(contactName);
            // Spans from the match start for the filter's length, e.g. "an" at 2 in "Joanna"
            // covers indices 2 to 4.
            spanText.setSpan(highlightTextSpan, searchedStringIndex,
                    searchedStringIndex + filteredString.length(), 0);

            // Set the text.
            viewHolder.contactName.setText(spanText);
        }
        try{

            if(idJidJson.has(userContactID+"")){

                String uri;
                String baseurl="http://avatars.example//GetAvatar.ashx?uid=";
                // Only the JID part before "@" goes into the avatar URL, e.g. "123@host" gives
                // "uid=123".
                String[] uid =idJidJson.get(userContactID+"").toString().split("@");
                 uri=baseurl+uid[0];

                viewHolder.profileImageIcon.getTag();
                // The URL is also stored as the view's tag.
                viewHolder.profileImageIcon.setTag(uri);
                viewHolder.profileImageIcon.setImageResource(R.drawable.user_notification_icon);
                ImageLoadingUtils.displayImage(uri, viewHolder.profileImageIcon, options);
            }

        }catch (Exception e){
            e.printStackTrace();
        }

        // Reads the clicked row from the adapter's current cursor at the holder's present
        // position, not from the values captured at bind time, so it follows later cursor swaps or
        // moves.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Uri URI = Uri.parse(NeeoContactsProvider.CONTENT_URI + "/");
                int childPosition = holder.getAdapterPosition();
                Cursor cursor = ContactsRVAdapter.this.getCursor();
                String jid = null, clickedContactName = null;
                long acurId = 0;
                boolean isNeeoUser = false;

                if (cursor != null) {
                    cursor.moveToPosition(childPosition);
                    acurId = Long.parseLong(cursor.getString(cursor.getColumnIndex("_id")));
                    clickedContactName = cursor.getString(cursor.getColumnIndex("display_name"));
                    // A mapped id uses its stored JID and counts as an app user. Otherwise a JID
                    // is formed from the id and a fixed domain.
                    if (idJidJson.has(acurId + "")) {
                        isNeeoUser = true;
                        try {
                            jid = (String) idJidJson.get(acurId + "");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        jid = acurId + "@chat.messenger.example";

                    }
                }

                Intent intent = new Intent(mContext, ContactDetailActivity.class);
                intent.putExtra("vnd.android.cursor.item/contact", URI);
                intent.putExtra("NAME", clickedContactName);
                intent.putExtra("CID", acurId + "");
                intent.putExtra("JID", jid);

                if (isNeeoUser == true) {

                    // The JID local part, with whitespace removed, minus its first two characters
                    // is searched for in the stored own number; e.g. "12345678" becomes "345678".
                    // A local part shorter than two characters throws at `substring`.
                    String number = jid.split("@")[0];
                    number = number.replaceAll("\\s", "");

                    intent.putExtra("isNeeoUser", true);

                    if (selfPhoneNumer.contains(number.substring(2))) {
                        intent.putExtra("isself", true);
                        mContext.startActivity(intent);
                        ((Activity) mContext).overridePendingTransition(R.anim.push_left_in,
                                R.anim.push_left_out);

                    } else {
                        intent.putExtra("isself", false);
                        mContext.startActivity(intent);

                        ((Activity) mContext).overridePendingTransition(R.anim.push_left_in,
                                R.anim.push_left_out);
                    }


                } else {

                    intent.putExtra("isself", false);
                    intent.putExtra("isNeeoUser", false);
                    mContext.startActivity(intent);

                    ((Activity) mContext).overridePendingTransition(R.anim.push_left_in,
                            R.anim.push_left_out);

                }

            }
        });

        holder.imageView_audio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NeeoLogger.LogError("response_name_number",contactNumber+","+contactName);
                // Only requests storage and audio permission, with request code 112; `mContext`
                // must be an `Activity` or the cast throws.
                NeeoUtils.checkStorageAndAudioPermission((Activity) mContext,112);
            }
        });

        holder.imageView_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only asks for camera permission.
                NeeoUtils.checkCameraPermission(mContext,mContext);
            }
        });



    }


    /**
     * Throws on an empty name and on null, since it always takes the first character.
     */
    public String getTitle(String contactName) {
        // The first character of the name is used as its section title
        return contactName.substring(0, 1);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.contact_list_item, parent, false);
        // `onBindViewHolder` sets its own click listener on the same `itemView`, which replaces
        // this one once a row is bound.
        if (onClickListener != null) {
            itemView.setOnClickListener(onClickListener);
        }
        ViewHolder viewHolder = new ViewHolder(itemView);
        NeeoLogger.LogError(TAG, "View Created");
        return viewHolder;
    }

    /**
     * Caches the views of `contact_list_item` so binding does no lookups, and marks the row
     * long-clickable.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView contactName;
        ImageView neeoIcon, profileImageIcon;
        TextView sectionedTextView;
        Button buttonInvite;
        LinearLayout layoutCall;
        ImageView imageView_audio,imageView_video;

        public ViewHolder(View v) {
            super(v);
            contactName = v.findViewById(R.id.neeo_contact_name);
            neeoIcon = v.findViewById(R.id.neeo_icon);
            profileImageIcon = v.findViewById(R.id.frnd_profile_image);
            sectionedTextView = v.findViewById(R.id.section_title);
            buttonInvite = v.findViewById(R.id.button_invite);
            layoutCall = v.findViewById(R.id.layout_call);
            itemView.setLongClickable(true);
            imageView_audio=v.findViewById(R.id.imageView_audio);
            imageView_video=v.findViewById(R.id.imageView_video);
        }
    }
}
