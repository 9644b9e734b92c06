/*
 * Shows a list of notifications followed by one loader row and keeps that list up to date. Each
 * notification row gets a date header, avatar, name and message, plus a media card or a follow
 * button chosen by notification type, with the button styled by follow status. Clicks go either to
 * the shared View.OnClickListener, with the row position as the view's tag, or to the
 * NotificationItemListener with the clicked notification. New data arrives through
 * dispatchUpdatesUsingDiffUtils, which merges it with the current rows in descending ID order and
 * animates the change, while setShowLoader shows or hides the loader's progress bar.
 */
package com.zenvinex.neeopost.ui.notifications;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.databinding.NotificationsListItemBinding;
import com.zenvinex.neeopost.models.NPNotifications;
import com.zenvinex.neeopost.utilities.NPLogger;
import com.zenvinex.neeopost.utilities.NotificationDiffUtils;
import com.zenvinex.neeopost.utilities.NotificationTypes;
import com.zenvinex.neeopost.utilities.PostCreationDate;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Row positions match notificationsList indices, and the loader row sits at index
 * notificationsList.size(), so it exists only while the list has at least one entry.
 */
public class NotificationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list for the rows; it is only ever cleared and refilled, never replaced, so the
     * reference handed out by getNotificationsList stays the one the adapter binds from.
     */
    private final List<NPNotifications> notificationsList = new ArrayList<>();
    /**
     * Read when the loader row is bound; it is package-private, so code in this package can change
     * it without the rebind that setShowLoader triggers.
     */
    boolean showLoader;
    private View.OnClickListener onClickListener;
    private NotificationItemListener notificationItemListener;
    /**
     * Label chosen for the row being bound and compared with the previous row's label to decide
     * whether the date header shows; every branch sets it before use, so it carries state only
     * within one onBindViewHolder call.
     */
    private String showingDate;
    private int itemCounter = 0;
    private String TAG = "NoficationsAdapter";
    private Context context;
    long currentTime = 0;
    /**
     * View type of the loader row; it must differ from the default 0 that
     * RecyclerView.Adapter.getItemViewType returns for notification rows.
     */
    int FOOTER_VIEW = 1;

    /**
     * The listener receives the follow button with an Integer adapter position as its tag and is
     * called without a null check, so it must be set before rows can be clicked.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setOnNotificationClickListener(NotificationItemListener notificationItemListener) {
        this.notificationItemListener = notificationItemListener;
    }

    public void setItemCounter(int itemCounter) {
        this.itemCounter = itemCounter;
    }

    /**
     * Returns the live backing list, not a copy; changing it directly skips the adapter's notify
     * calls, so the view can fall out of step with the data.
     */
    public List<NPNotifications> getNotificationsList() {
        return notificationsList;
    }

    /**
     * The context is used for every string, color, drawable and Glide call in onBindViewHolder, so
     * it must stay valid for as long as the adapter binds rows.
     */
    public NotificationsAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than FOOTER_VIEW gets a data-bound notification row; the loader row
        // is a plain inflated view wrapped in LoadMoreViewHolder.
        if (viewType != FOOTER_VIEW) {
            NotificationsListItemBinding notificationsListItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.notifications_list_item, parent, false);
            return new NotificationViewHolder(notificationsListItemBinding);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.loader_item_layout, parent, false);
            return new LoadMoreViewHolder(view);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the loader. Example: three notifications give four items, so
        // positions 0 to 2 return the default type 0 and position 3 returns FOOTER_VIEW.
        if (position == 0) {
            return super.getItemViewType(position);
        } else if (position == (getItemCount() - 1)) {
            return FOOTER_VIEW;
        }
        return super.getItemViewType(position);
    }

    @SuppressLint({"SetTextI18n", "CheckResult"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Notification rows index notificationsList directly; the loader row at position size()
        // never reaches this branch, so get(position) stays in range.
        if (holder.getItemViewType() != FOOTER_VIEW) {
            NotificationViewHolder notificationViewHolder = (NotificationViewHolder) holder;
            NPNotifications npNotifications = notificationsList.get(position);
            // The shared onClickListener identifies the row through this tag, so it must stay an
            // Integer position. It is set at click time, as rows inserted above since the bind move it.
            notificationViewHolder.binding.buttonFollowStatus.setOnClickListener(v -> {
                v.setTag(notificationViewHolder.getAdapterPosition());
                onClickListener.onClick(v);
            });

            NPLogger.LogError(TAG, npNotifications.getCreatedAt() + "...date");
            // Each branch calls getDateDifference again and compares the result case-insensitively
            // with a localized label; the first match among today, yesterday, this week and this
            // month becomes the header, and anything else falls back to the day/month/year date.
            if (PostCreationDate.getDateDifference(npNotifications.getCreatedAt(), context).equalsIgnoreCase(context.getString(R.string.txt_today))) {
                notificationViewHolder.binding.textViewDate.setText(context.getString(R.string.txt_today));
                showingDate = context.getString(R.string.txt_today);

                itemCounter = itemCounter + 1;
            } else if (PostCreationDate.getDateDifference(npNotifications.getCreatedAt(), context).equalsIgnoreCase(context.getString(R.string.txt_yesterday))) {
                notificationViewHolder.binding.textViewDate.setText(context.getString(R.string.txt_yesterday));
                showingDate = context.getString(R.string.txt_yesterday);
            } else if (PostCreationDate.getDateDifference(npNotifications.getCreatedAt(), context).equalsIgnoreCase(context.getString(R.string.txt_this_week))) {
                notificationViewHolder.binding.textViewDate.setText(context.getString(R.string.txt_this_week));
                showingDate = context.getString(R.string.txt_this_week);
            } else if (PostCreationDate.getDateDifference(npNotifications.getCreatedAt(), context).equalsIgnoreCase(context.getString(R.string.txt_this_month))) {
                notificationViewHolder.binding.textViewDate.setText(context.getString(R.string.txt_this_month));
                showingDate = context.getString(R.string.txt_this_month);
            } else {
                showingDate = PostCreationDate.getDatetime(npNotifications.getCreatedAt(), "dd/MM/yyyy");
                notificationViewHolder.binding.textViewDate.setText(showingDate);
            }
            // A header is hidden when the previous notification's label equals this one, so a run
            // of rows shares the header of its first row. Example: rows 0, 1 and 2 dated today,
            // today and yesterday show a header on rows 0 and 2 only, and row 0 always shows one.
            if (position > 0) {
                if (showingDate.equalsIgnoreCase(PostCreationDate.getDateDifference(notificationsList.get(position - 1).getCreatedAt(), context))) {
                    notificationViewHolder.binding.textViewDate.setVisibility(View.GONE);
                } else {
                    notificationViewHolder.binding.textViewDate.setVisibility(View.VISIBLE);
                }
            } else {
                notificationViewHolder.binding.textViewDate.setVisibility(View.VISIBLE);
            }
            /**
             * Used glide to load the image
             */
            Glide.with(context).load(npNotifications.getAvatarURL() + "&dim=125").placeholder(R.drawable.user_notification_icon).into(notificationViewHolder.binding.imageViewProfile);
            notificationViewHolder.binding.userNameTv.setText(npNotifications.getFullName());
            notificationViewHolder.binding.textViewMessage.setText(npNotifications.getNotificationText());
            // Without a media path, any image Glide loaded into a recycled view earlier is
            // cleared and the background is set.
            if (npNotifications.getMediaPath() != null) {
                Glide.with(context).load(npNotifications.getMediaPath())
                        .placeholder(R.drawable.ic_place_holder).into(notificationViewHolder.binding.imageViewLike);
            } else {
                Glide.with(context).clear(notificationViewHolder.binding.imageViewLike);
                notificationViewHolder.binding.imageViewLike.setBackground(context.getDrawable(R.drawable.ic_place_holder));
            }


            /**
             * Shows either the follow button or the media card depending on the notification type
             */
            if (npNotifications.getNotificationType() == NotificationTypes.POST_LIKE) {
                // POST_LIKE, POST_COMMENT, COMMENT_REPLY and STICKER_RECEIVED show the media card.
                // FOLLOW_USER, SEND_REQUEST and ACCEPT_REQUEST show the follow button. The comment
                // likes and any other value keep whatever visibility the recycled view already had.
                notificationViewHolder.binding.buttonFollowStatus.setVisibility(View.GONE);
                notificationViewHolder.binding.cardViewImage.setVisibility(View.VISIBLE);
            } else if (npNotifications.getNotificationType() == NotificationTypes.COMMENT_LIKE || npNotifications.getNotificationType() == NotificationTypes.COMMENT_REPLY_LIKE) {
                // visibility is left unchanged for these types
            } else if (npNotifications.getNotificationType() == NotificationTypes.POST_COMMENT) {
                notificationViewHolder.binding.buttonFollowStatus.setVisibility(View.GONE);
                notificationViewHolder.binding.cardViewImage.setVisibility(View.VISIBLE);
            } else if (npNotifications.getNotificationType() == NotificationTypes.COMMENT_REPLY) {
                notificationViewHolder.binding.buttonFollowStatus.setVisibility(View.GONE);
                notificationViewHolder.binding.cardViewImage.setVisibility(View.VISIBLE);
            } else if (npNotifications.getNotificationType() == NotificationTypes.FOLLOW_USER) {
                Log.e(TAG, npNotifications.getFollwoingStatus() + "...text");
                notificationViewHolder.binding.buttonFollowStatus.setVisibility(View.VISIBLE);
                notificationViewHolder.binding.cardViewImage.setVisibility(View.GONE);
            } else if (npNotifications.getNotificationType() == NotificationTypes.SEND_REQUEST) {
                notificationViewHolder.binding.buttonFollowStatus.setVisibility(View.VISIBLE);
                notificationViewHolder.binding.cardViewImage.setVisibility(View.GONE);
            } else if (npNotifications.getNotificationType() == NotificationTypes.ACCEPT_REQUEST) {
                notificationViewHolder.binding.buttonFollowStatus.setVisibility(View.VISIBLE);
                notificationViewHolder.binding.cardViewImage.setVisibility(View.GONE);
            } else if (npNotifications.getNotificationType() == NotificationTypes.STICKER_RECEIVED) {
                notificationViewHolder.binding.buttonFollowStatus.setVisibility(View.GONE);
                notificationViewHolder.binding.cardViewImage.setVisibility(View.VISIBLE);
            }
            /**
             * set the text of the button according to follow status
             */
            try {
                // Follow status is matched case-insensitively; a status outside the three handled
                // values leaves the button's text and style as the recycled view had them. A null
                // status throws NullPointerException at the first equalsIgnoreCase, which the
                // catch below swallows, again leaving the button unchanged.
                if (npNotifications.getFollwoingStatus().equalsIgnoreCase("Following")) {
                    notificationViewHolder.binding.buttonFollowStatus.setTextColor(context.getResources().getColor(R.color.colorBlack));
                    notificationViewHolder.binding.buttonFollowStatus.setBackground(context.getResources().getDrawable(R.drawable.bg_white_button));
                    notificationViewHolder.binding.buttonFollowStatus.setText(context.getString(R.string.txt_followin_text));
                } else if (npNotifications.getFollwoingStatus().equalsIgnoreCase("Pending Request")) {
                    notificationViewHolder.binding.buttonFollowStatus.setText(context.getString(R.string.txt_requested));
                    notificationViewHolder.binding.buttonFollowStatus.setTextColor(context.getResources().getColor(R.color.colorWhite));
                    notificationViewHolder.binding.buttonFollowStatus.setBackground(context.getResources().getDrawable(R.drawable.bg_primary_button));
                } else if (npNotifications.getFollwoingStatus().equalsIgnoreCase("Not Following")) {
                    notificationViewHolder.binding.buttonFollowStatus.setText(context.getString(R.string.txt_follow));
                    notificationViewHolder.binding.buttonFollowStatus.setTextColor(context.getResources().getColor(R.color.colorWhite));
                    notificationViewHolder.binding.buttonFollowStatus.setBackground(context.getResources().getDrawable(R.drawable.bg_primary_button));

                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            /**
             * Setting the on click listener for when the user click on the profile icon
             *
             */
            notificationViewHolder.binding.imageViewProfile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the holder's position when the click happens, as rows inserted above
                    // since the bind move it.
                    notificationItemListener.onProfileIconClickListener(notificationsList.get(notificationViewHolder.getAdapterPosition()));
                }
            });
            // The name label opens the same profile callback as the avatar. These callbacks and
            // the one for the whole row call notificationItemListener without a null check, so
            // setOnNotificationClickListener must be called before the list can be clicked.
            notificationViewHolder.binding.userNameTv.setOnClickListener(v -> notificationItemListener.onProfileIconClickListener(notificationsList.get(notificationViewHolder.getAdapterPosition())));

            /*
             * Clicking the item passes the notification on to the listener
             */
            notificationViewHolder.binding.viewItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // New listeners are attached on every bind, replacing those left from whatever
                    // notification this holder showed before.
                    notificationItemListener.onNotificationClickListener(notificationsList.get(notificationViewHolder.getAdapterPosition()));
                }
            });

        } else {
            // Loader row: INVISIBLE rather than GONE keeps the row's space in the layout while the
            // progress bar is hidden.
            LoadMoreViewHolder loadMoreViewHolder = (LoadMoreViewHolder) holder;
            NPLogger.LogError(TAG, "bottomView");
            if (showLoader) {
                loadMoreViewHolder.progressBar.setVisibility(View.VISIBLE);
            } else {
                loadMoreViewHolder.progressBar.setVisibility(View.INVISIBLE);
            }

        }
    }

    @Override
    public int getItemCount() {
        // An empty list has no rows at all, not even the loader; otherwise the loader adds one, so
        // 5 notifications give 6 items.
        if (notificationsList == null || notificationsList.size() == 0) {
            return 0;
        }
        return (notificationsList.size() + 1);
    }

    public class NotificationViewHolder extends RecyclerView.ViewHolder {
        NotificationsListItemBinding binding;

        public NotificationViewHolder(NotificationsListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            currentTime = System.currentTimeMillis();
        }
    }

    public boolean isShowingLoader() {
        return showLoader;
    }

    public void setShowLoader(boolean showLoader) {
        this.showLoader = showLoader;
        // Rebinds only the last item, which is the loader row whenever the list has entries; the
        // new showLoader value takes effect in that bind.
        notifyItemChanged(getItemCount() - 1);
    }

    /**
     * Perform the action to be happen for each of the item click from the list
     */
    public interface NotificationItemListener {
        /**
         * Perform the actions to be happen for the notification item
         *
         * @param npNotifications Used to get the details of the notification item
         */
        void onNotificationClickListener(NPNotifications npNotifications);

        /**
         * Receives the notification behind a tapped avatar or name.
         */
        void onProfileIconClickListener(NPNotifications npNotifications);
    }

    public void clearNotificationList() {
        notificationsList.clear();
        // Clearing removes every row and the loader together, since the item count drops to 0, so
        // the whole data set is reported as changed.
        notifyDataSetChanged();
    }

    /**
     * Merges newNotifications into the current rows and animates the difference; a page that
     * overlaps rows already shown is accepted, since duplicates by notification ID collapse to
     * one.
     */
    public void dispatchUpdatesUsingDiffUtils(List<NPNotifications> newNotifications) {
        // Snapshot of the rows before the merge: notificationsList is cleared and refilled before
        // the diff is dispatched, and the first-load check at the end needs the old contents.
        List<NPNotifications> oldNotifications = new ArrayList<>(notificationsList);

        // Ordering and identity both come from the notification ID: the comparator reverses
        // natural ID order, and two entries with equal IDs count as one whatever their other
        // fields. Every notification needs a non-null ID, as the comparator calls compareTo on it.
        Set<NPNotifications> notificationsSet = new TreeSet<>((notificationsLeft, notificationsRight) ->
                notificationsRight.getNotificationId().compareTo(notificationsLeft.getNotificationId()));

        // New entries are added first. TreeSet.add ignores an equal key, so on a duplicate ID the
        // new object wins. Example: old IDs [5, 3] and new IDs [6, 5] give [6, 5, 3], keeping the
        // new 5.
        notificationsSet.addAll(newNotifications);
        notificationsSet.addAll(oldNotifications);

        List<NPNotifications> uniqueNotifications = new ArrayList<>(notificationsSet);

        // The diff runs from the old rows to the merged rows. Example: 20 shown rows plus a page
        // of 10 IDs lower than all of them gives 10 insertions at positions 20 to 29, which match
        // adapter positions since the loader comes after the rows.
        DiffUtil.DiffResult poolDiff = DiffUtil.calculateDiff(
                new NotificationDiffUtils(oldNotifications, uniqueNotifications));
        // The list is replaced before dispatching, so adapter callbacks triggered by the dispatch
        // already see the merged rows.
        notificationsList.clear();
        notificationsList.addAll(uniqueNotifications);

        poolDiff.dispatchUpdatesTo(NotificationsAdapter.this);
        // The diff covers the rows only; a first load also brings the footer after them.
        if (oldNotifications.isEmpty() && !notificationsList.isEmpty())
            notifyItemInserted(notificationsList.size());
    }
}
