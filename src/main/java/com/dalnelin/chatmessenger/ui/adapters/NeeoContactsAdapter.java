/*
 * Binds a cursor of contacts, read through the columns contact_name and contact_jid, into list
 * rows that carry an alphabetical section header. newView inflates a row and caches its child
 * views in a ViewHolder tag. bindView reuses that tag to fill in the name, a header letter and an
 * avatar loaded through ImageLoadingUtils. A header is shown only when the row's first letter
 * differs from the row above, which bindView finds by stepping the shared cursor back one row and
 * then forward again. The adapter starts with no cursor, so it shows nothing until one is supplied
 * through the CursorAdapter API.
 */
package com.dalnelin.chatmessenger.ui.adapters;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AlphabetIndexer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cursoradapter.widget.CursorAdapter;

import com.dalnelin.chatmessenger.ui.ImageDownloader;
import com.dalnelin.chatmessenger.ui.ImageLoadingUtils;
import com.dalnelin.chatmessenger.ui.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

public class NeeoContactsAdapter extends CursorAdapter {
    private LayoutInflater layoutInflater;
    private ImageDownloader imageDownloader;
    private Context context;
    private AlphabetIndexer alphabetIndexer;
    private TextAppearanceSpan highlightTextSpan;
    private DisplayImageOptions options;

    public NeeoContactsAdapter(Context context) {
        super(context, null, 0);
        this.context = context;


        layoutInflater = LayoutInflater.from(context);
        String alphabet = context.getString(R.string.alphabet); //Setup Alphabet

        alphabetIndexer = new AlphabetIndexer(null, 1, alphabet);
        this.highlightTextSpan = new TextAppearanceSpan(context, R.style.searchTextHiglight);
        imageDownloader = new ImageDownloader(context);

        // Avatar options: keep loaded images in memory and on disk, honour EXIF orientation, and
        // show the bitmap as it is.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .displayer(new SimpleBitmapDisplayer())
                .build();

    }

    /**
     * Holds a row's child views, found once in newView, so bindView does not repeat the
     * findViewById lookups.
     */
    private class ViewHolder {
        TextView sectionedTextView;
        TextView contactName;
        ImageView neeoIcon, imageViewAudio, imageViewVideo;
        ImageView profileImageIcon;

    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // The tag is set in newView, so a row view not inflated there would have no ViewHolder
        // here.
        ViewHolder holder = (ViewHolder) view.getTag();
        String contact_name = cursor.getString(cursor.getColumnIndex("contact_name"));
        String sectionTitle;
        holder.neeoIcon.setVisibility(View.VISIBLE);

        String contact_number;
        contact_number = cursor.getString(cursor.getColumnIndex("contact_jid"));

        // Names that are empty or start with "+" go under "#". Only non-empty names reach
        // getTitle, which would throw on an empty string.
        if (contact_name.length() <= 0 || contact_name.startsWith("+") == true)
            sectionTitle = "#";
        else
            sectionTitle = getTitle(contact_name);

        // A leading digit also folds into "#", so a name such as "2Pac" is listed under "#" rather
        // than "2".
        if (sectionTitle.equalsIgnoreCase("+") || sectionTitle.equalsIgnoreCase("0") ||
                sectionTitle.equalsIgnoreCase("1")
                || sectionTitle.equalsIgnoreCase("2")
                || sectionTitle.equalsIgnoreCase("3")
                || sectionTitle.equalsIgnoreCase("4")
                || sectionTitle.equalsIgnoreCase("5")
                || sectionTitle.equalsIgnoreCase("6")
                || sectionTitle.equalsIgnoreCase("7")
                || sectionTitle.equalsIgnoreCase("8")
                || sectionTitle.equalsIgnoreCase("9")) {
            sectionTitle = "#";
        }

        // Reads the row above with the same folding rules, so both titles compare on equal terms.
        // On the first row previousSectionTitle stays null.
        String previousSectionTitle = null;
        if (cursor.getPosition() > 0) {
            if (cursor.moveToPrevious() == true) {
                previousSectionTitle = cursor.getString(cursor.getColumnIndex("contact_name"));

                if (previousSectionTitle.length() <= 0) {

                    previousSectionTitle = "#";
                }

                if (previousSectionTitle.startsWith("+") == true || previousSectionTitle.startsWith("0") == true ||
                        previousSectionTitle.startsWith("1") == true
                        || previousSectionTitle.startsWith("2")
                        || previousSectionTitle.startsWith("3")
                        || previousSectionTitle.startsWith("4")
                        || previousSectionTitle.startsWith("5")
                        || previousSectionTitle.startsWith("6")
                        || previousSectionTitle.startsWith("7")
                        || previousSectionTitle.startsWith("8")
                        || previousSectionTitle.startsWith("9")) {
                    previousSectionTitle = "#";
                }
                // Returns to the bound row, because the isFirst check below must see the cursor
                // where bindView received it.
                cursor.moveToNext();
            }
        }

        String previousTitle = null;
        // Reduces the folded previous name to one character, e.g. "alice" to "a", while "#" stays
        // "#".
        previousTitle = previousSectionTitle != null ? getTitle(previousSectionTitle) : null;


        // The first row always opens a section. Later rows compare case-insensitively: "Adam"
        // after "alice" gives "A" against "a", so the header is hidden, while "Bob" after "alice"
        // gives "B" against "a", so "B" is shown.
        if (cursor.isFirst()) {
            holder.sectionedTextView.setVisibility(View.VISIBLE);

            holder.sectionedTextView.setText(sectionTitle);
        } else if (previousSectionTitle != null) {
            if (sectionTitle.equalsIgnoreCase(previousTitle)) {
                // Both branches set visibility explicitly, because a recycled row may still carry
                // the header state of the contact it showed before.
                holder.sectionedTextView.setVisibility(View.GONE);
            } else {
                holder.sectionedTextView.setVisibility(View.VISIBLE);
                holder.sectionedTextView.setText(sectionTitle);
            }
        }
        Bitmap bm = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.neeo_contact_offline);
        int contactProfileImageSize = bm.getWidth();
        // Without a stored name the row shows the JID's part before "@", e.g. "12345@server" shows
        // "12345".
        if (contact_name.length() > 0) {
            holder.contactName.setText(contact_name);
        } else {
            holder.contactName.setText(contact_number.split("@")[0]);
        }

        // Call icons are hidden on every row, while the app icon was made visible above.
        holder.imageViewAudio.setVisibility(View.GONE);
        holder.imageViewVideo.setVisibility(View.GONE);

        try {
            // The avatar request uses that same part of the JID before "@" as the user id.
            String imageUrl = "http://fstore.chat.example//GetAvatar.ashx?uid="+contact_number.split("@")[0];
            ImageLoadingUtils.displayImage(imageUrl, holder.profileImageIcon,options);
        } catch (Exception ex) {
        }
    }

    @Override
    public int getCount() {
        // Guards the time before a cursor is supplied, since the constructor passes null.
        if (getCursor() == null) {
            return 0;
        }
        return super.getCount();
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // attachToRoot is false because the list attaches the row itself; parent is still passed
        // so the row's XML layout parameters apply.
        View row = layoutInflater.inflate(R.layout.contact_list_item, parent, false);
        ViewHolder holder = new ViewHolder();

        holder.contactName = (TextView) row.findViewById(R.id.neeo_contact_name);
        holder.neeoIcon = (ImageView) row.findViewById(R.id.neeo_icon);
        holder.profileImageIcon = (ImageView) row.findViewById(R.id.frnd_profile_image);
        holder.sectionedTextView = (TextView) row.findViewById(R.id.section_title);
        holder.imageViewAudio = (ImageView) row.findViewById(R.id.imageView_audio);
        holder.imageViewVideo = (ImageView) row.findViewById(R.id.imageView_video);
        row.setTag(holder);
        return row;
    }

    /**
     * Returns the first character only. Callers must pass a non-empty string, since substring(0,
     * 1) throws on "".
     */
    public String getTitle(String contactName) {
        return contactName.substring(0, 1);
    }
}
