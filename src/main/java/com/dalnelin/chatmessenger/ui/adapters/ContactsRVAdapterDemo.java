package com.dalnelin.chatmessenger.ui.adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.ShareCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.contactsyncmanager.ContactSyncManager;
import com.dalnelin.chatmessenger.datacontainers.NeeoContactsProvider;
import com.dalnelin.chatmessenger.models.RecentCallModel;
import com.dalnelin.chatmessenger.service.ContactSyncIntentService;
import com.dalnelin.chatmessenger.ui.CallDetailsActivity;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.InternationalPackagesActivity;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.activities.CallHistoryActivity;
import com.dalnelin.chatmessenger.ui.activities.ContactDetailActivity;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.webrtccalling.WebRtCallingParentActivity;
import com.zenvinex.neeopost.NeeoPostConstants;
import com.zenvinex.neeopost.ui.customViews.SquircleImageView;
import com.zenvinex.neeopost.utilities.NPUtils;
import com.zenvinex.neeopost.utilities.ServerDateManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Relies on the parent's mContext, mCursor and mDataValid fields and on its cursor-based getItem,
 * getItemId and getItemCount, and adds the header row on top of them by shifting positions by one.
 */
public class ContactsRVAdapterDemo extends CursorRecyclerViewAdapter<RecyclerView.ViewHolder> {
    String TAG = "ContactsRVAdapter";
    /**
     * Private preference file named by Constants.prefs_name, opened once in the constructor. It
     * supplies the own number, the country code, the blocked-user list, the id-to-JID map when
     * none was passed, and the own profile image update time.
     */
    private SharedPreferences mSharedPrefs;
    /**
     * Own phone number from preferences, empty when never stored. A row whose JID user part equals
     * it, ignoring case, gets dimmed and disabled call buttons and shows the own picture, and the
     * row click uses it to set the isself extra.
     */
    String selfPhoneNumer = null;
    /**
     * Country code from preferences, empty when never stored. handlerClick passes it to
     * ContactSyncIntentService.getModifiedContactNumber when a phone entry has no normalized
     * number.
     */
    String neeoUserCountryCode;
    Application application;
    /**
     * Blocked users as full JID strings. It stays null until getBlockedUser runs, and every audio
     * and video listener in the header and the rows calls contains on it, so getBlockedUser has to
     * run before the first call tap.
     */
    ArrayList<String> blockedList;
    private LayoutInflater layoutInflater;
    private AlphabetIndexer alphabetIndexer;
    /**
     * One span instance, built in the constructor and attached to a new SpannableString each time
     * a name matches the search text.
     */
    private TextAppearanceSpan highlightTextSpan;
    /**
     * Current search text, empty by default. While it is empty, indexOfSearchQuery returns -1 and
     * names are shown without highlighting.
     */
    private String filteredString;
    private String contactNumber;
    /**
     * Bare phone number for the row call buttons, taken at tap time from the part before '@' in
     * contactNumberCall. When contactNumberCall has no '@', it keeps whatever an earlier tap left
     * in it.
     */
    private String phoneNumber;
    /**
     * Number or JID of the contact last tapped, shared by the row click, handlerClick and both row
     * call buttons. Each of these overwrites it, so its value always reflects the latest action on
     * any row.
     */
    private String contactNumberCall;
    private int NEEO_CONTACTS;
    /**
     * Header tab selector. 1 colors textViewNeeo with the primary color and textViewAll grey, 0
     * does the reverse, and any other value leaves the colors from the layout or from an earlier
     * bind.
     */
    private int CONTACT_TYPE;
    /**
     * View type returned only for adapter position 0. onCreateViewHolder compares against it to
     * choose the header layout.
     */
    int HeaderView = 0;
    /**
     * View type returned for every position other than 0, meaning every contact row.
     */
    private int footer_view = 1;
    /**
     * Time in milliseconds of the last bind or accepted tap, shared by the header buttons, the
     * recent-call slots and every row. A tap within 1000 ms of it does nothing, and each bind
     * resets it, so binding any row also blocks taps elsewhere for a second.
     */
    private long currentTime = 0;
    /**
     * Recent calls for the header, held by reference as given. Only indexes 0 to 2 are ever shown,
     * and null or empty hides the whole recent-calls card.
     */
    List<RecentCallModel> recentCallModelList;
    /**
     * Maps a contact id, written as a decimal string key such as "42", to that contact's JID. Rows
     * with a key show call buttons and rows without one show the invite button. When it is null at
     * bind time, it is loaded from the id_jid_json preference.
     */
    private JSONObject idJidJson;

    /**
     * Listener attached to both header tab views. It is only applied inside bindHeaderView, so
     * setting it after the header has been bound has no effect until position 0 is bound again.
     */
    private View.OnClickListener onClickListener;

    /**
     * Passes a null cursor to the parent, so the adapter starts without contact rows. The context
     * is cast to Activity here, in sendShareMessage and before each screen transition, so an
     * application or service context fails with ClassCastException.
     */
    public ContactsRVAdapterDemo(Context context, int NEEO_CONTACTS, int CONTACT_TYPE, JSONObject idJidJson) {
        super(context, null);
        // mContext is the parent's field, filled by the super call above, and the preference file
        // is read from it rather than from the argument.
        mSharedPrefs = mContext.getSharedPreferences(Constants.prefs_name,
                Context.MODE_PRIVATE);
        selfPhoneNumer = mSharedPrefs.getString(Constants.phonenumber, "");
        neeoUserCountryCode = mSharedPrefs.getString(Constants.countrycode, "");
        try {
            numberIdJson = new JSONObject(mSharedPrefs.getString(Constants.number_id_json, ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The Application is kept for ContactSyncManager.getInstance, which the header slots and
        // the row call buttons use to look up display names.
        application = ((Activity) context).getApplication();
        layoutInflater = LayoutInflater.from(context);
        String alphabet = context.getString(R.string.alphabet);

        alphabetIndexer = new AlphabetIndexer(null, 1, alphabet);
        // Highlight style used for the matched part of a contact name during search.
        highlightTextSpan = new TextAppearanceSpan(context, R.style.searchTextHiglight);
        filteredString = "";

        this.NEEO_CONTACTS = NEEO_CONTACTS;
        this.CONTACT_TYPE = CONTACT_TYPE;
        this.idJidJson = idJidJson;
    }

    /**
     * Changes only the field. Nothing is refreshed here, so the tab colors change the next time
     * position 0 is bound, for example after updateList.
     */
    public void setContenttype(int CONTACT_TYPE) {
        this.CONTACT_TYPE = CONTACT_TYPE;
    }

    /**
     * Stores the list by reference, without copying. Later changes made by the caller to the same
     * list show up on the next header bind.
     */
    public void setRecentCallDetail(List<RecentCallModel> recentCallModelList) {
        this.recentCallModelList = recentCallModelList;
        if (this.recentCallModelList != null) {
            NeeoLogger.LogError(TAG, "" + this.recentCallModelList.size() + "size");
        }
        // A full refresh rebinds the header, where the list size decides whether the card shows
        // and how many of the three slots are visible.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (isPositionHeader(position))
            return HeaderView;

        return footer_view;
    }

    private boolean isPositionHeader(int position) {
        return position == 0;
    }


    @Override
    public Object getItem(int position) {
        return super.getItem(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position - 1);
    }

    /**
     * Replaces the map without refreshing. Rows already on screen keep their call or invite state
     * until rebound, but the row audio and video buttons read the new map at their next tap.
     */
    public void updateJidJson(JSONObject jsonObject) {
        this.idJidJson = jsonObject;
    }

    /**
     * Rebuilds the list from scratch on every call from the comma-separated preference. For
     * example, "a,b" gives ["a", "b"], and an empty preference gives an empty list.
     */
    public void getBlockedUser() {
        blockedList = new ArrayList<>();
        String blockedUsersPref = mSharedPrefs.getString(Constants.BLOCKED_USERS_PREF_NAME, "");
        NeeoLogger.LogError(TAG, blockedUsersPref + "////blocked");

        // The check matters because splitting an empty string yields one empty element, which
        // would otherwise become a blocked entry.
        if (!blockedUsersPref.isEmpty()) {
            for (String s : blockedUsersPref.split(",")) {
                blockedList.add(s);
            }
        }
    }

    /**
     * Only stores the text. A refresh such as updateList is needed before visible rows show the
     * new highlighting.
     */
    public void setFilteredString(String str) {
        this.filteredString = str;
    }

    /**
     * Returns where the search text starts inside the name, ignoring case by lowering both strings
     * with the default locale, or -1 when there is no match or no search text. Example: name
     * "Maria" with filter "AR" gives index 1.
     */
    private int indexOfSearchQuery(String displayName) {
        if (!TextUtils.isEmpty(filteredString))
            return displayName.toLowerCase(Locale.getDefault()).indexOf(
                    filteredString.toLowerCase(Locale.getDefault()));
        return -1;
    }

    /**
     * Must be called before the header is bound, because bindHeaderView attaches this listener
     * only when it is non-null at that moment.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Returns the sync manager's timestamp for a number, which is passed to loadProfileThumbnail
     * alongside the image URL. The number has to be all digits: "441234" is parsed to a long,
     * while "44 1234" or a full JID throws NumberFormatException, which is printed, and "" is
     * returned.
     */
    public String getUpdatedTS(String phoneNumber) {
        String ts = "";
        try {
            ts = ContactSyncManager.getInstance((Application) mContext
                    .getApplicationContext()).getTimeStamp(Long
                    .parseLong(phoneNumber));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ts;
    }

    private JSONObject numberIdJson;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        NeeoLogger.LogError(TAG, CONTACT_TYPE + "create");
        // Inflate the custom layout

        if (viewType == HeaderView) {
            View headerView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.contact_and_chat_header, viewGroup, false);
            return new HeaderViewHolder(headerView);
        } else {
            View contentView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.contact_and_call_list_item_, viewGroup, false);
            return new ViewHolder(contentView);
        }

    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        NeeoLogger.LogError(TAG, position + "...position");
        if (position == 0) {
            bindHeaderView(viewHolder, position);
        } else {
            NeeoLogger.LogError(TAG, position + "...position");
            // Row binding reads columns straight from mCursor, so it refuses to run while the
            // parent marks the data invalid.
            if (!mDataValid) {
                throw new IllegalStateException("this should only be called when the cursor is valid");
            }
            // For example, position 3 moves to row 2. A failed move is reported with the adapter
            // position, not the row index.
            if (!mCursor.moveToPosition(position - 1)) {
                throw new IllegalStateException("couldn't move cursor to position " + position);
            }
            // The cursor-based overload expects mCursor already positioned on the row it binds.
            onBindViewHolder(viewHolder, mCursor);
        }

    }


    @Override
    public int getItemCount() {
        return super.getItemCount() + 1;
    }


    /**
     * Fills the header each time position 0 is bound: tab colors, the two navigation buttons, the
     * tab listener and up to three recent-call slots. Every listener is set again on each bind,
     * replacing the ones from earlier binds.
     */
    public void bindHeaderView(RecyclerView.ViewHolder holder, int position) {
        NeeoLogger.LogError(TAG, CONTACT_TYPE + "...contact_tye");
        // The two checks are independent. A CONTACT_TYPE other than 0 or 1 changes neither color.
        if (CONTACT_TYPE == 1) {
            ((HeaderViewHolder) holder).textViewNeeo.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            ((HeaderViewHolder) holder).textViewAll.setTextColor(mContext.getResources().getColor(R.color.colorGrey));
        }
        if (CONTACT_TYPE == 0) {
            ((HeaderViewHolder) holder).textViewNeeo.setTextColor(mContext.getResources().getColor(R.color.colorGrey));
            ((HeaderViewHolder) holder).textViewAll.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        }
        // Resetting the shared timestamp on bind means the credit button ignores taps for one
        // second after the header is shown.
        currentTime = System.currentTimeMillis();
        ((HeaderViewHolder) holder).button_credit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Example: a bind at 10000 ms followed by a tap at 10400 gives a difference of
                // 400, so the tap does nothing. A tap at 11200 passes, sets currentTime to 11200
                // and opens the screen. Math.abs also ignores taps when the clock has moved
                // backwards by less than a second.
                if (Math.abs(System.currentTimeMillis() - currentTime) < 1000) {
                    return;
                }
                currentTime = System.currentTimeMillis();
                Intent intent = new Intent(mContext, InternationalPackagesActivity.class);
                mContext.startActivity(intent);
            }
        });

        currentTime = System.currentTimeMillis();
        ((HeaderViewHolder) holder).textViewAllCalls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Math.abs(System.currentTimeMillis() - currentTime) < 1000) {
                    return;
                }
                currentTime = System.currentTimeMillis();
                Intent intent = new Intent(mContext, CallHistoryActivity.class);
                mContext.startActivity(intent);
            }
        });
        // The same external listener handles both tabs. It can tell them apart by the View passed
        // to onClick.
        if(onClickListener!=null) {
            ((HeaderViewHolder) holder).textViewAll.setOnClickListener(onClickListener);
        }
        if(onClickListener!=null) {
            ((HeaderViewHolder) holder).textViewNeeo.setOnClickListener(onClickListener);
        }

        // Shows the card only when there is at least one recent call. All three slots start hidden
        // here and are made visible one by one below, so a list of two entries shows the first two
        // slots only.
        if (recentCallModelList != null && recentCallModelList.size() > 0) {
            NeeoLogger.LogError(TAG, recentCallModelList.size() + "...model size");
            (((HeaderViewHolder) holder).cardView_missedCalls).setVisibility(View.VISIBLE);
            ((HeaderViewHolder) holder).firstView.setVisibility(View.GONE);
            ((HeaderViewHolder) holder).secondView.setVisibility(View.GONE);
            ((HeaderViewHolder) holder).thirdView.setVisibility(View.GONE);

            // Slot one uses list index 0. The name, picture, status icons, time, count and three
            // click listeners are filled here, and the same steps repeat below for slots two and
            // three with their own views.
            if (recentCallModelList.size() > 0) {
                NeeoLogger.LogError(TAG, "recentCallModelList 1");
                ((HeaderViewHolder) holder).firstView.setVisibility(View.VISIBLE);
                ((HeaderViewHolder) holder).secondView.setVisibility(View.GONE);
                ((HeaderViewHolder) holder).thirdView.setVisibility(View.GONE);

                // The values are copied into final locals so that the anonymous listeners below
                // capture this entry's data, not the fields shared across the adapter.
                final RecentCallModel recentCallModel = recentCallModelList.get(0);

                // getTempId and getTempStatusCount must hold numeric strings. A parse failure
                // throws out of the header bind.
                final long ID = Long.parseLong(recentCallModel.getTempId());
                final String contactName = recentCallModel.getTempName();
                final String contactNumber = recentCallModel.getTempNumber();
                final String cl_timestamp = recentCallModel.getTempTime();
                final String rcall_date = recentCallModel.getTempDate();
                final String rcall_status = recentCallModel.getTempStatus();
                final int rcall_status_count = Integer.parseInt(recentCallModel.getTempStatusCount());
                final String rcall_duration = recentCallModel.getTempDuration();
                String isNearByMe = recentCallModel.getIsNearByMe();
                final boolean isNearByMeFlag;
                // Null or empty means false. Otherwise Boolean.parseBoolean gives true only for
                // "true" in any letter case, so a value such as "1" is also false.
                if (isNearByMe != null && !isNearByMe.isEmpty()) {
                    isNearByMeFlag = Boolean.parseBoolean(isNearByMe);
                } else {
                    isNearByMeFlag = false;
                }
                NeeoLogger.LogError(TAG, "First View " + contactName);
                // An entry flagged as nearby shows the name stored in the model. Any other entry
                // shows the name ContactSyncManager returns for its number.
                if (isNearByMeFlag) {
                    ((HeaderViewHolder) holder).contactNameFirst.setText(contactName);
                } else {
                    String neeoUserName = ContactSyncManager
                            .getInstance(application)
                            .getNeeoUserName(contactNumber);

                    ((HeaderViewHolder) holder).contactNameFirst.setText(neeoUserName);
                }


                // Keeps only the part before the first '@'. For example, "441234@host" gives
                // "441234", and a value without '@' is used whole.
                String thumbNailPath[] = contactNumber.split("@");

                String url = NPUtils.getThumbnailUrl(thumbNailPath[0]);

                ((HeaderViewHolder) holder).imageViewProfileFirst.setImageResource(R.drawable.user_notification_icon);
                // The placeholder set just above keeps the slot from showing an earlier entry's
                // picture while this call runs. The second argument comes from getUpdatedTS, which
                // returns "" for a non-numeric number.
                NPUtils.loadProfileThumbnail(url,
                        getUpdatedTS(thumbNailPath[0]), ((HeaderViewHolder) holder).imageViewProfileFirst, null, R.drawable.user_notification_icon);

                // Example: "0044123" becomes "+44123". This check uses the model name and
                // overwrites whatever name was set above, including a name from
                // ContactSyncManager.
                if (contactName.startsWith("00")) {
                    ((HeaderViewHolder) holder).contactNameFirst.setText("+" + contactName.substring(2));
                }

                // Status handling: a leading code of "2" shows the dailedCallIcon view and "1"
                // shows the recievedCallIcon view, both with a primary-colored count and a black
                // name. Any other code shows the missedCallIcon view with a red name and a red
                // count. An empty status leaves the icons and colors from the previous bind of
                // this view.
                if (!TextUtils.isEmpty(rcall_status)) {
                    // When the status contains an underscore, only the part before the first
                    // underscore decides the icon. For example, "1_3" is treated as "1".
                    if (rcall_status.contains("_")) {
                        String[] strings = rcall_status.split("_");

                        if (strings[0].equalsIgnoreCase("2")) {
                            ((HeaderViewHolder) holder).countTextFirst.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                            ((HeaderViewHolder) holder).contactNameFirst.setTextColor(mContext.getResources().getColor(android.R.color.black));
                            ((HeaderViewHolder) holder).dailedCallIconFirst.setVisibility(View.VISIBLE);
                            ((HeaderViewHolder) holder).missedCallIconFirst.setVisibility(View.GONE);
                            ((HeaderViewHolder) holder).recievedCallIconFirst.setVisibility(View.GONE);

                        } else if (strings[0].equalsIgnoreCase("1")) {
                            ((HeaderViewHolder) holder).countTextFirst.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                            ((HeaderViewHolder) holder).contactNameFirst.setTextColor(mContext.getResources().getColor(android.R.color.black));
                            ((HeaderViewHolder) holder).recievedCallIconFirst.setVisibility(View.VISIBLE);
                            ((HeaderViewHolder) holder).missedCallIconFirst.setVisibility(View.GONE);
                            ((HeaderViewHolder) holder).dailedCallIconFirst.setVisibility(View.GONE);

                        } else {
                            ((HeaderViewHolder) holder).countTextFirst.setTextColor(mContext.getResources().getColor(R.color.red));
                            ((HeaderViewHolder) holder).contactNameFirst.setTextColor(mContext.getResources().getColor(R.color.red));
                            ((HeaderViewHolder) holder).missedCallIconFirst.setVisibility(View.VISIBLE);
                            ((HeaderViewHolder) holder).recievedCallIconFirst.setVisibility(View.GONE);
                            ((HeaderViewHolder) holder).dailedCallIconFirst.setVisibility(View.GONE);

                        }

                    } else if (rcall_status.equalsIgnoreCase("2")) {
                        ((HeaderViewHolder) holder).countTextFirst.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                        ((HeaderViewHolder) holder).contactNameFirst.setTextColor(mContext.getResources().getColor(android.R.color.black));
                        ((HeaderViewHolder) holder).dailedCallIconFirst.setVisibility(View.VISIBLE);
                        ((HeaderViewHolder) holder).missedCallIconFirst.setVisibility(View.GONE);
                        ((HeaderViewHolder) holder).recievedCallIconFirst.setVisibility(View.GONE);

                    } else if (rcall_status.equalsIgnoreCase("1")) {
                        ((HeaderViewHolder) holder).countTextFirst.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                        ((HeaderViewHolder) holder).contactNameFirst.setTextColor(mContext.getResources().getColor(android.R.color.black));
                        ((HeaderViewHolder) holder).recievedCallIconFirst.setVisibility(View.VISIBLE);
                        ((HeaderViewHolder) holder).missedCallIconFirst.setVisibility(View.GONE);
                        ((HeaderViewHolder) holder).dailedCallIconFirst.setVisibility(View.GONE);

                    } else {
                        ((HeaderViewHolder) holder).countTextFirst.setTextColor(mContext.getResources().getColor(R.color.red));
                        ((HeaderViewHolder) holder).contactNameFirst.setTextColor(mContext.getResources().getColor(R.color.red));
                        ((HeaderViewHolder) holder).missedCallIconFirst.setVisibility(View.VISIBLE);
                        ((HeaderViewHolder) holder).recievedCallIconFirst.setVisibility(View.GONE);
                        ((HeaderViewHolder) holder).dailedCallIconFirst.setVisibility(View.GONE);

                    }

                }
                // 12-hour clock with AM/PM in the default locale, showing the time only and no
                // date.
                SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
                // The stored time must be numeric milliseconds. The server clock offset from
                // ServerDateManager is added before formatting, for example 1000 + 250 gives 1250
                // ms.
                Date resultdate = new Date(Long.parseLong(cl_timestamp) + ServerDateManager.getInstance(mContext.getApplicationContext()).getDeltaInMillis());

                ((HeaderViewHolder) holder).callTimeFirst.setText(sdf.format(resultdate));
                // The count is shown in brackets only above one. For example, 3 shows "(3)", while
                // 0 or 1 hides the view.
                if (rcall_status_count > 1) {
                    ((HeaderViewHolder) holder).countTextFirst.setVisibility(View.VISIBLE);
                    ((HeaderViewHolder) holder).countTextFirst.setText("(" + rcall_status_count + ")");

                } else {
                    ((HeaderViewHolder) holder).countTextFirst.setVisibility(View.GONE);
                }

                ((HeaderViewHolder) holder).ivAudioCallFirst.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // blockedList holds full JIDs, so the model's number gets the fixed JID
                        // domain suffix appended before the lookup. A blocked contact gets the
                        // block message instead of a call.
                        if (blockedList.contains(contactNumber + "@chat.messenger.example")) {
                            Toast.makeText(mContext, "" + mContext.getString(R.string.txt_block_user), Toast.LENGTH_SHORT).show();
                        } else {
                            // The network check comes after the block check, so a blocked contact
                            // sees the block message even when offline.
                            if (!Constants.isNetworkAvailable(mContext)) {
                                Toast.makeText(mContext, "No Internet Found!", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            
                            // Audio call screen: "callType" is always true here, and "name"
                            // carries the model name only for nearby entries, otherwise the
                            // literal "none".
                            Intent callIntent = new Intent(mContext, WebRtCallingParentActivity.class);
                            callIntent.putExtra("isVideoCall", false);
                            callIntent.putExtra("callType", true);
                            callIntent.putExtra("number", contactNumber);
                            callIntent.putExtra("name", isNearByMeFlag ? contactName : "none");
                            callIntent.putExtra("isNearByMe", isNearByMeFlag);
                            mContext.startActivity(callIntent);
                        }
                    }
                });
                ((HeaderViewHolder) holder).ivVideoCallFirst.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (blockedList.contains(contactNumber + "@chat.messenger.example")) {
                            Toast.makeText(mContext, "" + mContext.getString(R.string.txt_block_user), Toast.LENGTH_SHORT).show();
                        } else {
                            if (!Constants.isNetworkAvailable(mContext)) {
                                Toast.makeText(mContext, "No Internet Found!", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            
                            Intent callIntent = new Intent(mContext, WebRtCallingParentActivity.class);
                            callIntent.putExtra("isVideoCall", true);
                            callIntent.putExtra("callType", true);
                            callIntent.putExtra("number", contactNumber);
                            callIntent.putExtra("name", isNearByMeFlag ? contactName : "none");
                            callIntent.putExtra("isNearByMe", isNearByMeFlag);
                            mContext.startActivity(callIntent);
                        }
                    }
                });
                ((HeaderViewHolder) holder).firstView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Uses the same shared one-second window as the header buttons and rows,
                        // so a details tap right after any bind does nothing.
                        if (Math.abs(System.currentTimeMillis() - currentTime) < 1000) {
                            return;
                        }

                        currentTime = System.currentTimeMillis();
                        Intent callDetailsIntent = new Intent(mContext, CallDetailsActivity.class);
                        // The id goes out as a string, for example 17 becomes "17".
                        callDetailsIntent.putExtra("_id", "" + ID);
                        // An empty name falls back to the number, so the details screen always
                        // receives some label.
                        if (contactName.length() > 0)
                            callDetailsIntent.putExtra("rcall_name", contactName);
                        else
                            callDetailsIntent.putExtra("rcall_name", contactNumber);
                        callDetailsIntent.putExtra("rcall_number", contactNumber);
                        callDetailsIntent.putExtra("rcall_timestamp", cl_timestamp);
                        callDetailsIntent.putExtra("rcall_date", rcall_date);
                        callDetailsIntent.putExtra("rcall_duration", rcall_duration);
                        callDetailsIntent.putExtra("rcall_status", rcall_status);
                        callDetailsIntent.putExtra("rcall_status_count", "" + rcall_status_count);
                        callDetailsIntent.putExtra("isNearByMe", isNearByMeFlag);
                        // The slide transition that follows needs mContext to be an Activity.
                        mContext.startActivity(callDetailsIntent);
                        ((Activity) mContext).overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    }
                });

            }
            // Runs only with at least two entries and fills slot two from list index 1, exactly as
            // slot one is filled.
            if (recentCallModelList.size() > 1) {
                NeeoLogger.LogError(TAG, "recentCallModelList 2");
                ((HeaderViewHolder) holder).secondView.setVisibility(View.VISIBLE);
                ((HeaderViewHolder) holder).thirdView.setVisibility(View.GONE);
                final RecentCallModel recentCallModel = recentCallModelList.get(1);
                final long ID = Long.parseLong(recentCallModel.getTempId());
                final String contactName = recentCallModel.getTempName();
                final String contactNumber = recentCallModel.getTempNumber();
                final String cl_timestamp = recentCallModel.getTempTime();
                final String rcall_date = recentCallModel.getTempDate();
                final String rcall_status = recentCallModel.getTempStatus();
                final int rcall_status_count = Integer.parseInt(recentCallModel.getTempStatusCount());
                final String rcall_duration = recentCallModel.getTempDuration();
                String isNearByMe = recentCallModel.getIsNearByMe();
                final boolean isNearByMeFlag;
                if (isNearByMe != null && !isNearByMe.isEmpty()) {
                    isNearByMeFlag = Boolean.parseBoolean(isNearByMe);
                } else {
                    isNearByMeFlag = false;
                }
                NeeoLogger.LogError(TAG, contactName + "...second");
                if (isNearByMeFlag) {
                    ((HeaderViewHolder) holder).contactNameSecond.setText(contactName);
                } else {
                    String neeoUserName = ContactSyncManager
                            .getInstance(application)
                            .getNeeoUserName(contactNumber);

                    ((HeaderViewHolder) holder).contactNameSecond.setText(neeoUserName);
                }

                String thumbNailPath[] = contactNumber.split("@");

                String url = NPUtils.getThumbnailUrl(thumbNailPath[0]);

                ((HeaderViewHolder) holder).imageViewProfileSecond.setImageResource(R.drawable.user_notification_icon);
                NPUtils.loadProfileThumbnail(url,
                        getUpdatedTS(thumbNailPath[0]), ((HeaderViewHolder) holder).imageViewProfileSecond, null, R.drawable.user_notification_icon);

                if (contactName.startsWith("00")) {
                    ((HeaderViewHolder) holder).contactNameSecond.setText("+" + contactName.substring(2));
                }

                if (!TextUtils.isEmpty(rcall_status)) {
                    if (rcall_status.contains("_")) {
                        String[] strings = rcall_status.split("_");

                        if (strings[0].equalsIgnoreCase("2")) {
                            ((HeaderViewHolder) holder).countTextSecond.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                            ((HeaderViewHolder) holder).contactNameSecond.setTextColor(mContext.getResources().getColor(android.R.color.black));
                            ((HeaderViewHolder) holder).dailedCallIconSecond.setVisibility(View.VISIBLE);
                            ((HeaderViewHolder) holder).missedCallIconSecond.setVisibility(View.GONE);
                            ((HeaderViewHolder) holder).recievedCallIconSecond.setVisibility(View.GONE);

                        } else if (strings[0].equalsIgnoreCase("1")) {
                            ((HeaderViewHolder) holder).countTextSecond.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                            ((HeaderViewHolder) holder).contactNameSecond.setTextColor(mContext.getResources().getColor(android.R.color.black));
                            ((HeaderViewHolder) holder).recievedCallIconSecond.setVisibility(View.VISIBLE);
                            ((HeaderViewHolder) holder).missedCallIconSecond.setVisibility(View.GONE);
                            ((HeaderViewHolder) holder).dailedCallIconSecond.setVisibility(View.GONE);

                        } else {
                            ((HeaderViewHolder) holder).countTextSecond.setTextColor(mContext.getResources().getColor(R.color.red));
                            ((HeaderViewHolder) holder).contactNameSecond.setTextColor(mContext.getResources().getColor(R.color.red));
                            ((HeaderViewHolder) holder).missedCallIconSecond.setVisibility(View.VISIBLE);
                            ((HeaderViewHolder) holder).recievedCallIconSecond.setVisibility(View.GONE);
                            ((HeaderViewHolder) holder).dailedCallIconSecond.setVisibility(View.GONE);

                        }

                    } else if (rcall_status.equalsIgnoreCase("2")) {
                        ((HeaderViewHolder) holder).countTextSecond.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                        ((HeaderViewHolder) holder).contactNameSecond.setTextColor(mContext.getResources().getColor(android.R.color.black));
                        ((HeaderViewHolder) holder).dailedCallIconSecond.setVisibility(View.VISIBLE);
                        ((HeaderViewHolder) holder).missedCallIconSecond.setVisibility(View.GONE);
                        ((HeaderViewHolder) holder).recievedCallIconSecond.setVisibility(View.GONE);

                    } else if (rcall_status.equalsIgnoreCase("1")) {
                        ((HeaderViewHolder) holder).countTextSecond.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                        ((HeaderViewHolder) holder).contactNameSecond.setTextColor(mContext.getResources().getColor(android.R.color.black));
                        ((HeaderViewHolder) holder).recievedCallIconSecond.setVisibility(View.VISIBLE);
                        ((HeaderViewHolder) holder).missedCallIconSecond.setVisibility(View.GONE);
                        ((HeaderViewHolder) holder).dailedCallIconSecond.setVisibility(View.GONE);

                    } else {
                        ((HeaderViewHolder) holder).countTextSecond.setTextColor(mContext.getResources().getColor(R.color.red));
                        ((HeaderViewHolder) holder).contactNameSecond.setTextColor(mContext.getResources().getColor(R.color.red));
                        ((HeaderViewHolder) holder).missedCallIconSecond.setVisibility(View.VISIBLE);
                        ((HeaderViewHolder) holder).recievedCallIconSecond.setVisibility(View.GONE);
                        ((HeaderViewHolder) holder).dailedCallIconSecond.setVisibility(View.GONE);

                    }

                }


                SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
                Date resultdate = new Date(Long.parseLong(cl_timestamp) + ServerDateManager.getInstance(mContext.getApplicationContext()).getDeltaInMillis());
                ((HeaderViewHolder) holder).callTimeSecond.setText(sdf.format(resultdate));
                if (rcall_status_count > 1) {
                    ((HeaderViewHolder) holder).countTextSecond.setVisibility(View.VISIBLE);
                    ((HeaderViewHolder) holder).countTextSecond.setText("(" + rcall_status_count + ")");

                } else {
                    ((HeaderViewHolder) holder).countTextSecond.setVisibility(View.GONE);
                }

                ((HeaderViewHolder) holder).ivAudioCallSecond.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (blockedList.contains(contactNumber + "@chat.messenger.example")) {
                            Toast.makeText(mContext, "" + mContext.getString(R.string.txt_block_user), Toast.LENGTH_SHORT).show();
                        } else {
                            if (!Constants.isNetworkAvailable(mContext)) {
                                Toast.makeText(mContext, "No Internet Found!", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            
                            Intent callIntent = new Intent(mContext, WebRtCallingParentActivity.class);
                            callIntent.putExtra("isVideoCall", false);
                            callIntent.putExtra("callType", true);
                            callIntent.putExtra("number", contactNumber);
                            callIntent.putExtra("name", isNearByMeFlag ? contactName : "none");
                            callIntent.putExtra("isNearByMe", isNearByMeFlag);
                            mContext.startActivity(callIntent);
                        }
                    }
                });
                ((HeaderViewHolder) holder).ivVideoCallSecond.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (blockedList.contains(contactNumber + "@chat.messenger.example")) {
                            Toast.makeText(mContext, "" + mContext.getString(R.string.txt_block_user), Toast.LENGTH_SHORT).show();
                        } else {
                            if (!Constants.isNetworkAvailable(mContext)) {
                                Toast.makeText(mContext, "No Internet Found!", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            
                            Intent callIntent = new Intent(mContext, WebRtCallingParentActivity.class);
                            callIntent.putExtra("isVideoCall", true);
                            callIntent.putExtra("callType", true);
                            callIntent.putExtra("number", contactNumber);
                            callIntent.putExtra("name", isNearByMeFlag ? contactName : "none");
                            callIntent.putExtra("isNearByMe", isNearByMeFlag);
                            mContext.startActivity(callIntent);
                        }
                    }
                });
                ((HeaderViewHolder) holder).secondView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (Math.abs(System.currentTimeMillis() - currentTime) < 1000) {
                            return;
                        }

                        currentTime = System.currentTimeMillis();
                        Intent callDetailsIntent = new Intent(mContext, CallDetailsActivity.class);
                        callDetailsIntent.putExtra("_id", "" + ID);
                        if (contactName.length() > 0)
                            callDetailsIntent.putExtra("rcall_name", contactName);
                        else
                            callDetailsIntent.putExtra("rcall_name", contactNumber);
                        callDetailsIntent.putExtra("rcall_number", contactNumber);
                        callDetailsIntent.putExtra("rcall_timestamp", cl_timestamp);
                        callDetailsIntent.putExtra("rcall_date", rcall_date);
                        callDetailsIntent.putExtra("rcall_duration", rcall_duration);
                        callDetailsIntent.putExtra("rcall_status", rcall_status);
                        callDetailsIntent.putExtra("rcall_status_count", "" + rcall_status_count);
                        callDetailsIntent.putExtra("isNearByMe", isNearByMeFlag);
                        mContext.startActivity(callDetailsIntent);
                        ((Activity) mContext).overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    }
                });

            }
            // Runs only with at least three entries and fills slot three from index 2. Entries
            // beyond index 2 are never shown in the header.
            if (recentCallModelList.size() > 2) {
                NeeoLogger.LogError(TAG, "recentCallModelList 3");
                ((HeaderViewHolder) holder).thirdView.setVisibility(View.VISIBLE);

                final RecentCallModel recentCallModel = recentCallModelList.get(2);
                final long ID = Long.parseLong(recentCallModel.getTempId());
                final String contactName = recentCallModel.getTempName();
                final String contactNumber = recentCallModel.getTempNumber();
                final String cl_timestamp = recentCallModel.getTempTime();
                final String rcall_date = recentCallModel.getTempDate();
                final String rcall_status = recentCallModel.getTempStatus();
                final int rcall_status_count = Integer.parseInt(recentCallModel.getTempStatusCount());
                final String rcall_duration = recentCallModel.getTempDuration();
                String isNearByMe = recentCallModel.getIsNearByMe();
                final boolean isNearByMeFlag;
                if (isNearByMe != null && !isNearByMe.isEmpty()) {
                    isNearByMeFlag = Boolean.parseBoolean(isNearByMe);
                } else {
                    isNearByMeFlag = false;
                }
                NeeoLogger.LogError(TAG, contactName + "...third");
                if (isNearByMeFlag) {
                    ((HeaderViewHolder) holder).contactNameThird.setText(contactName);
                } else {
                    String neeoUserName = ContactSyncManager
                            .getInstance(application)
                            .getNeeoUserName(contactNumber);

                    ((HeaderViewHolder) holder).contactNameThird.setText(neeoUserName);
                }

                String thumbNailPath[] = contactNumber.split("@");

                String url = NPUtils.getThumbnailUrl(thumbNailPath[0]);

                ((HeaderViewHolder) holder).imageViewProfileThird.setImageResource(R.drawable.user_notification_icon);
                NPUtils.loadProfileThumbnail(url,
                        getUpdatedTS(thumbNailPath[0]), ((HeaderViewHolder) holder).imageViewProfileThird, null, R.drawable.user_notification_icon);

                if (contactName.startsWith("00")) {
                    ((HeaderViewHolder) holder).contactNameThird.setText("+" + contactName.substring(2));
                }

                if (!TextUtils.isEmpty(rcall_status)) {
                    if (rcall_status.contains("_")) {
                        String[] strings = rcall_status.split("_");

                        if (strings[0].equalsIgnoreCase("2")) {
                            ((HeaderViewHolder) holder).countTextThird.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                            ((HeaderViewHolder) holder).contactNameThird.setTextColor(mContext.getResources().getColor(android.R.color.black));
                            ((HeaderViewHolder) holder).dailedCallIconThird.setVisibility(View.VISIBLE);
                            ((HeaderViewHolder) holder).missedCallIconThird.setVisibility(View.GONE);
                            ((HeaderViewHolder) holder).recievedCallIconThird.setVisibility(View.GONE);

                        } else if (strings[0].equalsIgnoreCase("1")) {
                            ((HeaderViewHolder) holder).countTextThird.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                            ((HeaderViewHolder) holder).contactNameThird.setTextColor(mContext.getResources().getColor(android.R.color.black));
                            ((HeaderViewHolder) holder).recievedCallIconThird.setVisibility(View.VISIBLE);
                            ((HeaderViewHolder) holder).missedCallIconThird.setVisibility(View.GONE);
                            ((HeaderViewHolder) holder).dailedCallIconThird.setVisibility(View.GONE);

                        } else {
                            ((HeaderViewHolder) holder).countTextThird.setTextColor(mContext.getResources().getColor(R.color.red));
                            ((HeaderViewHolder) holder).contactNameThird.setTextColor(mContext.getResources().getColor(R.color.red));
                            ((HeaderViewHolder) holder).missedCallIconThird.setVisibility(View.VISIBLE);
                            ((HeaderViewHolder) holder).recievedCallIconThird.setVisibility(View.GONE);
                            ((HeaderViewHolder) holder).dailedCallIconThird.setVisibility(View.GONE);

                        }

                    } else if (rcall_status.equalsIgnoreCase("2")) {
                        ((HeaderViewHolder) holder).countTextThird.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                        ((HeaderViewHolder) holder).contactNameThird.setTextColor(mContext.getResources().getColor(android.R.color.black));
                        ((HeaderViewHolder) holder).dailedCallIconThird.setVisibility(View.VISIBLE);
                        ((HeaderViewHolder) holder).missedCallIconThird.setVisibility(View.GONE);
                        ((HeaderViewHolder) holder).recievedCallIconThird.setVisibility(View.GONE);

                    } else if (rcall_status.equalsIgnoreCase("1")) {
                        ((HeaderViewHolder) holder).countTextThird.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                        ((HeaderViewHolder) holder).contactNameThird.setTextColor(mContext.getResources().getColor(android.R.color.black));
                        ((HeaderViewHolder) holder).recievedCallIconThird.setVisibility(View.VISIBLE);
                        ((HeaderViewHolder) holder).missedCallIconThird.setVisibility(View.GONE);
                        ((HeaderViewHolder) holder).dailedCallIconThird.setVisibility(View.GONE);

                    } else {
                        ((HeaderViewHolder) holder).countTextThird.setTextColor(mContext.getResources().getColor(R.color.red));
                        ((HeaderViewHolder) holder).contactNameThird.setTextColor(mContext.getResources().getColor(R.color.red));
                        ((HeaderViewHolder) holder).missedCallIconThird.setVisibility(View.VISIBLE);
                        ((HeaderViewHolder) holder).recievedCallIconThird.setVisibility(View.GONE);
                        ((HeaderViewHolder) holder).dailedCallIconThird.setVisibility(View.GONE);

                    }

                }


                SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
                Date resultdate = new Date(Long.parseLong(cl_timestamp) + ServerDateManager.getInstance(mContext.getApplicationContext()).getDeltaInMillis());
                ((HeaderViewHolder) holder).callTimeThird.setText(sdf.format(resultdate));
                if (rcall_status_count > 1) {
                    ((HeaderViewHolder) holder).countTextThird.setVisibility(View.VISIBLE);
                    ((HeaderViewHolder) holder).countTextThird.setText("(" + rcall_status_count + ")");

                } else {
                    ((HeaderViewHolder) holder).countTextThird.setVisibility(View.GONE);
                }
                ((HeaderViewHolder) holder).ivAudioCallThird.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (blockedList.contains(contactNumber + "@chat.messenger.example")) {
                            Toast.makeText(mContext, "" + mContext.getString(R.string.txt_block_user), Toast.LENGTH_SHORT).show();
                        } else {
                            if (!Constants.isNetworkAvailable(mContext)) {
                                Toast.makeText(mContext, "No Internet Found!", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            
                            Intent callIntent = new Intent(mContext, WebRtCallingParentActivity.class);
                            callIntent.putExtra("isVideoCall", false);
                            callIntent.putExtra("callType", true);
                            callIntent.putExtra("number", contactNumber);
                            callIntent.putExtra("name", isNearByMeFlag ? contactName : "none");
                            callIntent.putExtra("isNearByMe", isNearByMeFlag);
                            mContext.startActivity(callIntent);
                        }

                    }
                });
                ((HeaderViewHolder) holder).ivVideoCallThird.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (blockedList.contains(contactNumber + "@chat.messenger.example")) {
                            Toast.makeText(mContext, "" + mContext.getString(R.string.txt_block_user), Toast.LENGTH_SHORT).show();
                        } else {
                            if (!Constants.isNetworkAvailable(mContext)) {
                                Toast.makeText(mContext, "No Internet Found!", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            
                            
                            Intent callIntent = new Intent(mContext, WebRtCallingParentActivity.class);
                            callIntent.putExtra("isVideoCall", true);
                            callIntent.putExtra("callType", true);
                            callIntent.putExtra("number", contactNumber);
                            callIntent.putExtra("name", isNearByMeFlag ? contactName : "none");
                            callIntent.putExtra("isNearByMe", isNearByMeFlag);
                            mContext.startActivity(callIntent);
                        }
                    }
                });
                ((HeaderViewHolder) holder).thirdView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (Math.abs(System.currentTimeMillis() - currentTime) < 1000) {
                            return;
                        }

                        currentTime = System.currentTimeMillis();
                        Intent callDetailsIntent = new Intent(mContext, CallDetailsActivity.class);
                        callDetailsIntent.putExtra("_id", "" + ID);
                        if (contactName.length() > 0)
                            callDetailsIntent.putExtra("rcall_name", contactName);
                        else
                            callDetailsIntent.putExtra("rcall_name", contactNumber);
                        callDetailsIntent.putExtra("rcall_number", contactNumber);
                        callDetailsIntent.putExtra("rcall_timestamp", cl_timestamp);
                        callDetailsIntent.putExtra("rcall_date", rcall_date);
                        callDetailsIntent.putExtra("rcall_duration", rcall_duration);
                        callDetailsIntent.putExtra("rcall_status", rcall_status);
                        callDetailsIntent.putExtra("rcall_status_count", "" + rcall_status_count);
                        callDetailsIntent.putExtra("isNearByMe", isNearByMeFlag);
                        mContext.startActivity(callDetailsIntent);
                        ((Activity) mContext).overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    }
                });

            }
        } else {
            ((HeaderViewHolder) holder).cardView_missedCalls.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Cursor cursor) {
        getItemViewType(cursor.getPosition());
        // _id is read as text and parsed. The resulting long is later turned back into the map
        // key, for example 42 into "42".
        final long ID = Long.parseLong(cursor.getString(cursor.getColumnIndex(
                "_id")));
        final String displayName = cursor.getString(cursor.getColumnIndex(
                "display_name"));
        cursor.getString(cursor.getColumnIndex(
                "has_phone_number"));
        // The map is loaded from preferences only while the field is null. If the stored text does
        // not parse, the exception is printed and the field stays null for this bind.
        if (idJidJson == null) {
            try {
                idJidJson = new JSONObject(mSharedPrefs.getString(Constants.id_jid_json, ""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


        // Start of the search match in this name, or -1 when there is none. It is used for the
        // span below.
        int groupPosition = indexOfSearchQuery(displayName);
        String contactHeader = getTitle(displayName);

        ((ViewHolder) holder).profileImageIcon.setImageResource(R.drawable.user_notification_icon);

        String nextHeader = null;
        // Names starting with '+' or a digit share the "#" section. For example, "+44 Office" and
        // "7even" both become "#", while "anna" stays "a".
        contactHeader = (contactHeader.equalsIgnoreCase("+") || contactHeader.equalsIgnoreCase("0")
                || contactHeader.equalsIgnoreCase("1") || contactHeader.equalsIgnoreCase("2") ||
                contactHeader.equalsIgnoreCase("3") || contactHeader.equalsIgnoreCase("4") ||
                contactHeader.equalsIgnoreCase("5") || contactHeader.equalsIgnoreCase("6") ||
                contactHeader.equalsIgnoreCase("7") || contactHeader.equalsIgnoreCase("8") ||
                contactHeader.equalsIgnoreCase("9")) ? "#" : contactHeader;
        // Looks at the previous row's name to decide whether this row starts a new section, then
        // moves back so the cursor is again on the row being bound. The first row skips the lookup
        // and leaves nextHeader null.
        if (cursor.getPosition() > 0 && cursor.moveToPrevious()) {

            nextHeader = cursor.getString(cursor.getColumnIndex("display_name"));
            // Applies the same '+' and digit folding to the previous name, so getTitle below
            // returns "#" for it as well.
            nextHeader = (nextHeader.startsWith("+") || nextHeader.startsWith("0")
                    || nextHeader.startsWith("1") || nextHeader.startsWith("2") ||
                    nextHeader.startsWith("3") || nextHeader.startsWith("4") ||
                    nextHeader.startsWith("5") || nextHeader.startsWith("6") ||
                    nextHeader.startsWith("7") || nextHeader.startsWith("8") ||
                    nextHeader.startsWith("9")) ? "#" : nextHeader;
            cursor.moveToNext();
        } else {

            nextHeader = null;

        }


        // Holds the previous row's first character, or "#" after folding. It is null only when
        // there is no previous row to read.
        final String nextLetter = nextHeader != null ? getTitle(nextHeader) : null;


        // The first row always shows its section title.
        if (cursor.isFirst()) {
            ((ViewHolder) holder).sectionedTextView.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).sectionedTextView.setText(contactHeader);
        } else {
            if (nextLetter != null) {
                // Letters are compared ignoring case. For example, "anna" after "Adam" hides the
                // title, while "Bob" after "Adam" shows "B".
                if (!(contactHeader.equalsIgnoreCase(nextLetter))) {
                    ((ViewHolder) holder).sectionedTextView.setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).sectionedTextView.setText(contactHeader);
                } else {
                    ((ViewHolder) holder).sectionedTextView.setVisibility(View.GONE);
                }
            }
        }

        // With a match, the span covers the matched length from that index. For example, "Maria"
        // with filter "ar" highlights characters 1 to 3.
        if (groupPosition == -1) {
            ((ViewHolder) holder).contactName.setText(displayName);
        } else {
            SpannableString result = new SpannableString(displayName);
            result.setSpan(highlightTextSpan, groupPosition,
                    groupPosition + filteredString.length(), 0);

            ((ViewHolder) holder).contactName.setText(result);
        }
        // Any exception in this block is printed, and the call/invite visibility and button states
        // keep what the recycled view last had. That includes idJidJson still being null after a
        // failed load.
        try {
            // A row whose contact id is a key in the map gets the call layout. Every other row
            // gets the invite button.
            if (idJidJson.has("" + ID)) {
                String jid = idJidJson.get("" + ID).toString();
                // The JID user part, numberStr[0], is compared with the own number and used for
                // the thumbnail URL and timestamp.
                String numberStr[] = jid.split("@");
                String thumbNailPath = NPUtils.getThumbnailUrl(numberStr[0]);
                NeeoLogger.LogError(TAG, jid + "....self" + selfPhoneNumer);
                NeeoLogger.LogError(TAG, NeeoUtils.isUserExist(mContext, numberStr[0]) + "...exist or not");
                ((ViewHolder) holder).layoutCall.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).buttonInvite.setVisibility(View.GONE);
                // Your own contact row gets both call buttons disabled at half opacity. Other rows
                // get them re-enabled at full opacity, because the views are recycled.
                if (numberStr[0].equalsIgnoreCase(selfPhoneNumer)) {
                    NeeoLogger.LogError(TAG, numberStr[0] + ".....self " + selfPhoneNumer + "...in");
                    ((ViewHolder) holder).imageView_audio.setEnabled(false);
                    ((ViewHolder) holder).imageView_video.setEnabled(false);
                    ((ViewHolder) holder).imageView_video.setAlpha((float) 0.5);
                    ((ViewHolder) holder).imageView_audio.setAlpha((float) 0.5);
                    // The own picture uses the stored profile_image_updated_time preference as its
                    // timestamp instead of a sync manager lookup.
                    NPUtils
                            .loadProfileThumbnail(
                                    thumbNailPath,
                                    mSharedPrefs.getString(NeeoPostConstants.profile_image_updated_time, ""),
                                    ((ViewHolder) holder).profileImageIcon,
                                    null,
                                    R.drawable.user_notification_icon);
                } else {
                    ((ViewHolder) holder).imageView_audio.setEnabled(true);
                    ((ViewHolder) holder).imageView_video.setEnabled(true);
                    ((ViewHolder) holder).imageView_video.setAlpha((float) 1);
                    ((ViewHolder) holder).imageView_audio.setAlpha((float) 1);
                    NPUtils
                            .loadProfileThumbnail(
                                    thumbNailPath,
                                    getUpdatedTS(numberStr[0]),
                                    ((ViewHolder) holder).profileImageIcon,
                                    null,
                                    R.drawable.user_notification_icon);

                }


                if (!numberStr[0].equalsIgnoreCase(selfPhoneNumer)) {
                    NPUtils.loadProfileThumbnail(thumbNailPath, getUpdatedTS(numberStr[0]), ((ViewHolder) holder).profileImageIcon, null, R.drawable.user_notification_icon);
                }

            } else {
                ((ViewHolder) holder).layoutCall.setVisibility(View.GONE);
                ((ViewHolder) holder).buttonInvite.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            // Only printed, so a bad entry does not stop the rest of the bind.
            e.printStackTrace();
        }

        // Every row bind resets the shared tap timestamp. After scrolling, taps on the header and
        // on all rows wait one second.
        currentTime = System.currentTimeMillis();
        // The row tap opens the contact detail screen. It reads the row's data again at tap time
        // instead of using values captured at bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Math.abs(System.currentTimeMillis() - currentTime) < 1000) {
                    return;
                }
                currentTime = System.currentTimeMillis();
                Uri uri;
                long cnt_id = 0;
                String cnt_name = null;

                uri = Uri.parse(NeeoContactsProvider.CONTENT_URI + "/");

                // Turns the adapter position back into a cursor row. NO_POSITION, which is -1,
                // gives -2 here and is filtered out below.
                int position = holder.getAdapterPosition() - 1;
                Cursor cursr = getCursor();
                boolean valididjid = false;

                // When the cursor is null or the holder no longer has a position, the intent below
                // carries id 0, a null name, and whatever contactNumberCall held before.
                if (cursr != null && position > -1) {
                    // This moves the cursor shared with binding. That is harmless for later binds
                    // because onBindViewHolder positions the cursor before each one.
                    cursr.moveToPosition(position);
                    cnt_id = Long.parseLong(cursr.getString(cursr.getColumnIndex("_id")));
                    cnt_name = cursr.getString(cursr.getColumnIndex("display_name")
                    );
                    String hasNumber = cursr.getString(cursr.getColumnIndex(
                            "has_phone_number"));
                    // Reset first so a contact without phone numbers ends up with "", since
                    // handlerClick returns the field unchanged in that case.
                    contactNumberCall = "";
                    // Gets a number from the system contacts for this contact id. It is replaced
                    // just below when the map has a JID for the id.
                    contactNumberCall = handlerClick(hasNumber, String.valueOf(cnt_id));
                    // A JID from the map takes priority over the number found in the system
                    // contacts, and valididjid records that it came from the map.
                    if (idJidJson != null && idJidJson.has("" + cnt_id)) {
                        try {
                            contactNumberCall = (String) idJidJson.get("" + cnt_id);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        valididjid = true;
                    } else if (!"".equals(contactNumberCall)) {
                        // A bare number gets the fixed JID domain suffix appended. An empty result
                        // stays empty.
                        contactNumberCall = contactNumberCall + "@chat.messenger.example";
                    }


                }
                Intent contactDetailIntent = new Intent(mContext, ContactDetailActivity.class);
                // The extra is the provider's content URI with a trailing slash. The contact id
                // travels separately in "CID".
                contactDetailIntent.putExtra("vnd.android.cursor.item/contact", uri);
                contactDetailIntent.putExtra("NAME", cnt_name);
                contactDetailIntent.putExtra("JID", contactNumberCall);
                // The part before '@' is the bare number passed to isUserExist.
                String thumbNailPath[] = contactNumberCall.split("@");
                contactDetailIntent.putExtra("CID", "" + cnt_id);
                // isNeeo is true for any non-zero result from NeeoUtils.isUserExist.
                contactDetailIntent.putExtra("isNeeo", NeeoUtils.isUserExist(mContext, thumbNailPath[0]) != 0);

                // isself can only be true for contacts whose JID came from the map. The three
                // branches below start the same screen with the same transition and differ only in
                // that extra.
                if (valididjid == true) {

                    String phone = contactNumberCall.split("@")[0];
                    // Whitespace is removed before the comparison with the own number.
                    phone = phone.replaceAll("\\s", "");
                    // Drops the first two characters and checks whether the own number contains
                    // the rest. For example, "441234567" gives "1234567", which "01234567"
                    // contains, so isself is true.
                    if (selfPhoneNumer.contains(phone.substring(2))) {
                        contactDetailIntent.putExtra("isself", true);
                        mContext.startActivity(contactDetailIntent);
                        ((Activity) mContext).overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    } else {
                        contactDetailIntent.putExtra("isself", false);
                        mContext.startActivity(contactDetailIntent);
                        ((Activity) mContext).overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    }
                } else {
                    contactDetailIntent.putExtra("isself", false);
                    mContext.startActivity(contactDetailIntent);
                    ((Activity) mContext).overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                }
            }
        });
        ((ViewHolder) holder).buttonInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The invite button opens the system share chooser with the invite text.
                sendShareMessage(mContext);
            }
        });

        final long ID1=ID;
        ((ViewHolder) holder).imageView_audio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The JID is looked up again by contact id at tap time, so a map replaced through
                // updateJidJson after binding is still used. A missing key cancels the call.
                if (idJidJson != null) {
                    try {
                        contactNumberCall = idJidJson.getString(""+ID1);
                    } catch (Exception e) {
                        return;

                    }

                }


                // Keeps the part before '@' as the number to call. Without an '@', phoneNumber
                // keeps its value from an earlier tap.
                if (contactNumberCall.contains("@")) {
                    String number[] = contactNumberCall.split("@");
                    phoneNumber = number[0];
                }

                // The blocked check appends the fixed JID domain suffix, because blockedList
                // stores full JIDs.
                if(blockedList.contains(phoneNumber+"@chat.messenger.example")){
                    Toast.makeText(mContext, ""+mContext.getString(R.string.txt_block_user), Toast.LENGTH_SHORT).show();
                }else {
                    // Offline taps show a toast and start nothing.
                    if (!Constants.isNetworkAvailable(mContext)) {
                        Toast.makeText(mContext, "No Internet Found!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    
                    Intent callIntent = new Intent(mContext, WebRtCallingParentActivity.class);
                    callIntent.putExtra("isVideoCall", false);
                    callIntent.putExtra("callType", true);
                    callIntent.putExtra("number", phoneNumber);
                    // The name lookup here is only logged. The intent always carries "none" as the
                    // name and false for isNearByMe.
                    NeeoLogger.LogError(TAG,ContactSyncManager
                            .getInstance(application)
                            .getNeeoUserName(phoneNumber)+"...name");
                    callIntent.putExtra("name", "none");
                    callIntent.putExtra("isNearByMe", false);
                    mContext.startActivity(callIntent);
                }
            }
        });
        ((ViewHolder) holder).imageView_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same lookup, block check and network check as the audio button. The only
                // difference is isVideoCall set to true.
                if (idJidJson != null) {
                    try {
                        contactNumberCall = idJidJson.getString(""+ID1);
                    } catch (Exception e) {
                        return;

                    }

                }


                if (contactNumberCall.contains("@")) {
                    String number[] = contactNumberCall.split("@");
                    phoneNumber = number[0];
                }

                if(blockedList.contains(phoneNumber+"@chat.messenger.example")){
                    Toast.makeText(mContext, ""+mContext.getString(R.string.txt_block_user), Toast.LENGTH_SHORT).show();
                }else {
                    if (!Constants.isNetworkAvailable(mContext)) {
                        Toast.makeText(mContext, "No Internet Found!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    
                    Intent callIntent = new Intent(mContext, WebRtCallingParentActivity.class);
                    callIntent.putExtra("isVideoCall", true);
                    callIntent.putExtra("callType", true);
                    callIntent.putExtra("number", phoneNumber);
                    callIntent.putExtra("name", "none");
                    callIntent.putExtra("isNearByMe", false);
                    mContext.startActivity(callIntent);
                }
            }
        });
    }


    /**
     * Holds one contact row's views: name, picture, section title, and either the invite button or
     * the call layout with audio and video buttons.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        public TextView contactName;
        public ImageView neeoIcon;
        public SquircleImageView profileImageIcon;
        public TextView sectionedTextView;
        public Button buttonInvite;
        public LinearLayout layoutCall;
        public ImageView imageView_audio;
        public ImageView imageView_video;

        public ViewHolder(View v) {
            super(v);

            contactName = (TextView) v.findViewById(R.id.neeo_contact_name);
            neeoIcon = (ImageView) v.findViewById(R.id.neeo_icon);
            profileImageIcon = (SquircleImageView) v.findViewById(R.id.frnd_profile_image);
            sectionedTextView = (TextView) v.findViewById(R.id.section_title);
            buttonInvite = (Button) v.findViewById(R.id.button_invite);
            layoutCall = (LinearLayout) v.findViewById(R.id.layout_call);
            itemView.setLongClickable(true);
            imageView_audio = (ImageView) v.findViewById(R.id.imageView_audio);
            imageView_video = (ImageView) v.findViewById(R.id.imageView_video);

        }

    }

    /**
     * Holds the header's views: the tab and navigation views, the recent-calls card, and three
     * parallel sets of name, time, count, status icons, picture and call buttons for the three
     * slots.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public Button button_credit;
        public TextView textViewAllCalls;
        public TextView textViewNeeo;
        public TextView textViewAll;
        public LinearLayout linearLayoutRecent;
        public RelativeLayout firstView;
        public RelativeLayout secondView;
        public RelativeLayout thirdView;

        /**
         * Slot one's views use the IDs without a suffix, slot two uses the "_second" and "Second"
         * IDs, and slot three uses the "third" and "Third" IDs.
         */
        TextView contactNameFirst, callTimeFirst, countTextFirst;
        ImageView dailedCallIconFirst, missedCallIconFirst, recievedCallIconFirst;
        SquircleImageView imageViewProfileFirst;
        ImageView ivVideoCallFirst, ivAudioCallFirst;
        TextView contactNameSecond, callTimeSecond, countTextSecond;
        ImageView dailedCallIconSecond, missedCallIconSecond, recievedCallIconSecond;
        SquircleImageView imageViewProfileSecond;
        ImageView ivVideoCallSecond, ivAudioCallSecond;
        TextView contactNameThird, callTimeThird, countTextThird;
        ImageView dailedCallIconThird, missedCallIconThird, recievedCallIconThird;
        SquircleImageView imageViewProfileThird;
        ImageView ivVideoCallThird, ivAudioCallThird;
        CardView cardView_missedCalls;

        public HeaderViewHolder(View v) {
            super(v);

            button_credit = (Button) v.findViewById(R.id.button_credit);
            textViewAllCalls = (TextView) v.findViewById(R.id.textViewAllCalls);

            textViewNeeo = (TextView) v.findViewById(R.id.textViewNeeo);
            textViewAll = (TextView) v.findViewById(R.id.textViewAll);

            linearLayoutRecent = (LinearLayout) v.findViewById(R.id.linearLayoutRecentCall);
            firstView = (RelativeLayout) v.findViewById(R.id.firstView);
            secondView = (RelativeLayout) v.findViewById(R.id.secondView);
            thirdView = (RelativeLayout) v.findViewById(R.id.thirdView);

            contactNameFirst = v.findViewById(R.id.recent_contact_name);
            callTimeFirst = v.findViewById(R.id.recent_call_time);
            countTextFirst = v.findViewById(R.id.countText);
            dailedCallIconFirst = v.findViewById(R.id.call_dialed);
            missedCallIconFirst = v.findViewById(R.id.call_missed);
            recievedCallIconFirst = v.findViewById(R.id.call_received);
            imageViewProfileFirst = v.findViewById(R.id.imageViewProfile);
            ivVideoCallFirst = v.findViewById(R.id.iv_video_call);
            ivAudioCallFirst = v.findViewById(R.id.iv_audio_call);


            contactNameSecond = v.findViewById(R.id.recent_contact_name_second);
            callTimeSecond = v.findViewById(R.id.recent_call_time_second);
            countTextSecond = v.findViewById(R.id.countTextSecond);
            dailedCallIconSecond = v.findViewById(R.id.call_dialed_second);
            missedCallIconSecond = v.findViewById(R.id.call_missed_second);
            recievedCallIconSecond = v.findViewById(R.id.call_received_second);
            imageViewProfileSecond = v.findViewById(R.id.imageViewProfileSecond);
            ivVideoCallSecond = v.findViewById(R.id.iv_video_call_second);
            ivAudioCallSecond = v.findViewById(R.id.iv_audio_call_second);


            contactNameThird = v.findViewById(R.id.recent_contact_name_Third);
            callTimeThird = v.findViewById(R.id.recent_call_time_third);
            countTextThird = v.findViewById(R.id.countTextThird);
            dailedCallIconThird = v.findViewById(R.id.call_dialed_third);
            missedCallIconThird = v.findViewById(R.id.call_missed_third);
            recievedCallIconThird = v.findViewById(R.id.call_received_third);
            imageViewProfileThird = v.findViewById(R.id.imageViewProfileThird);
            ivVideoCallThird = v.findViewById(R.id.ic_video_third);
            ivAudioCallThird = v.findViewById(R.id.ic_audio_third);
            // Card that wraps all three recent-call slots. It is shown or hidden as a whole in
            // bindHeaderView.
            cardView_missedCalls = (CardView) v.findViewById(R.id.cardView_missedCalls);


        }
    }

    /**
     * Returns the first character with its case kept, for example "Zoe" gives "Z". The name must
     * be non-empty, since substring(0, 1) throws on "".
     */
    public String getTitle(String name) {
        String title = name.substring(0, 1);


        return title;
    }

    private void sendSms(String phoneNumber) {
        try {
            Intent smsIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phoneNumber));
            smsIntent.putExtra("sms_body", "Checkout Neeo, a FREE auto translated messenger! for your smartphone. Download it today from http://download.example/");
            mContext.startActivity(smsIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Finds a dialable number for a system contact by querying every phone entry with that
     * contact_id. It stores each result in contactNumberCall and returns that field.
     */
    public String handlerClick(String _hasNumber, String _id) {
        // has_phone_number must be numeric text. A value of 0 skips the query, so the field is
        // returned unchanged.
        int hasNumber = Integer.parseInt(_hasNumber);

        if (hasNumber > 0) {


            // Query and loop for every phone number of the contact
            Cursor phoneCursor = mContext.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, "contact_id = ?", new String[]{String.valueOf(_id)}, null);
            // Each phone entry overwrites contactNumberCall, so a contact with several numbers
            // ends up with the last entry the query returns.
            while (phoneCursor.moveToNext()) {
                String phoneNumber = phoneCursor.getString(
                        phoneCursor.getColumnIndex("data1"));

                // data1 and data4 are the ContactsContract phone number and normalized number
                // columns.
                String phone_normalize_number = phoneCursor.getString(phoneCursor.getColumnIndex("data4"));
                // The literal text "null" is treated like a missing normalized number.
                if (!TextUtils.isEmpty(phone_normalize_number) && !phone_normalize_number.equalsIgnoreCase("null")) {

                    if (phone_normalize_number.contains("+")) {
                        // Removes the plus sign, for example "+441234" becomes "441234", to match
                        // the bare-digit JID user parts used elsewhere.
                        phone_normalize_number = phone_normalize_number.replace("+", "");
                    }

                    contactNumberCall = phone_normalize_number;

                } else {

                    // Without a normalized number, the raw number is converted with the user's
                    // country code by ContactSyncIntentService.getModifiedContactNumber.
                    contactNumberCall = ContactSyncIntentService.getModifiedContactNumber(phoneNumber, neeoUserCountryCode);


                }


            }

            // The phone cursor is closed after the loop finishes.
            phoneCursor.close();


        }
        return contactNumberCall;
    }


    /**
     * Opens the system share chooser with plain text made of the invite message and a download
     * address. ctx must be an Activity for the cast, and any exception is printed instead of
     * thrown.
     */
    private void sendShareMessage(Context ctx) {
        try {
            ShareCompat.IntentBuilder
                    .from((Activity) ctx)
                    .setType("text/plain")
                    .setChooserTitle(mContext.getString(R.string.txt_invite_title))
                    .setText(mContext.getString(R.string.txt_invite_message) + "http://download.example/")
                    .startChooser();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Full refresh of the header and all rows. It is how changes from setContenttype,
     * setFilteredString or updateJidJson reach views already on screen.
     */
    public void updateList() {
        notifyDataSetChanged();
    }

    private void unblockedUser(final String phoneResponce) {
        AlertDialog.Builder alertDiaBuilder = new AlertDialog.Builder(mContext);
        alertDiaBuilder.setTitle(mContext.getString(R.string.txt_unblock));
        alertDiaBuilder.setMessage(mContext.getString(R.string.txt_unblock_message));
        alertDiaBuilder.setNegativeButton(mContext.getString(R.string.txt_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDiaBuilder.setPositiveButton(mContext.getString(R.string.txt_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDiaBuilder.setCancelable(true);
        alertDiaBuilder.show();
    }

}
