/*
 * Shows one category of a contact's shared items in a list: media thumbnails, documents, links,
 * audio clips or groups. The category comes from the view model's selected state, which both
 * onCreateViewHolder and onBindViewHolder read, so every holder in a pass has the layout that the
 * bind code casts to. setItem replaces the backing list and triggers a full rebind, which fills
 * each row and attaches its handlers; a payload rebind only refreshes the selection marker and
 * link text. In selection mode, taps go to the ItemSelectedListener; otherwise they open a
 * preview, a document viewer, audio playback or a group chat. Audio rows share one player from
 * NeeoContactDetailAudioPlay and an isAudioPlaying flag on each MediaFile.
 */
package com.dalnelin.dashboard.singlecontactdetails;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.models.MediaFile;
import com.dalnelin.chatmessenger.service.RoomDetails;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.chatBoard.NeeoChatBoardActivity;
import com.dalnelin.chatmessenger.ui.databinding.NeeoContactAudioFilesItemviewBinding;
import com.dalnelin.chatmessenger.ui.databinding.NeeoContactDetailFileItemviewBinding;
import com.dalnelin.chatmessenger.ui.databinding.NeeoContactDetailGroupItemviewBinding;
import com.dalnelin.chatmessenger.ui.databinding.NeeoContactDetailLinkItemviewBinding;
import com.dalnelin.chatmessenger.ui.databinding.NeeoContactDetailMediaItemviewBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.dashboard.chats.mediapreview.NeeoMediaPreviewActivity;
import com.zenvinex.neeopost.GlideApp;
import com.zenvinex.neeopost.NeeoPostUtils;
import com.zenvinex.neeopost.utilities.NPUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

/**
 * The holder type is the generic RecyclerView.ViewHolder, so one adapter can return any of the
 * five holder classes; each bind method casts to the class that onCreateViewHolder builds for the
 * same selected state.
 */
public class NeeoContactRecyclerView extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = NeeoContactRecyclerView.class.getSimpleName();
    /**
     * The adapter owns this list; setItem copies the caller's elements into it, and the positions
     * passed to the listener index it.
     */
    private final List<MediaFile> fileList;
    View.OnClickListener onClickListener;
    private final Context context;
    /**
     * Supplies the selected state (1 to 5), the selection-mode flag read by every click handler,
     * and the jid used when opening the media preview.
     */
    private final NeeoContactViewModel viewModel;
    /**
     * May be null; each call site checks it before use.
     */
    private final ItemSelectedListener mItemSelectedListener;
    /**
     * Holds the holders that have been fully bound and not yet recycled; onBindViewHolder adds to
     * it and onViewRecycled removes from it, and the set ignores a holder that is bound again.
     */
    private final HashSet<RecyclerView.ViewHolder> holders = new HashSet<>();

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public class MediaViewHolder extends RecyclerView.ViewHolder {
        NeeoContactDetailMediaItemviewBinding binding;

        public MediaViewHolder(NeeoContactDetailMediaItemviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class NeeoContactDetailFileHolder extends RecyclerView.ViewHolder {
        NeeoContactDetailFileItemviewBinding binding;

        public NeeoContactDetailFileHolder(NeeoContactDetailFileItemviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class NeeoContactLinkHolder extends RecyclerView.ViewHolder {
        NeeoContactDetailLinkItemviewBinding binding;

        public NeeoContactLinkHolder(NeeoContactDetailLinkItemviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class NeeoContactGroupHolder extends RecyclerView.ViewHolder {
        NeeoContactDetailGroupItemviewBinding binding;

        public NeeoContactGroupHolder(NeeoContactDetailGroupItemviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class NeeoContactAudioFilesViewHolder extends RecyclerView.ViewHolder {
        NeeoContactAudioFilesItemviewBinding binding;

        public NeeoContactAudioFilesViewHolder(NeeoContactAudioFilesItemviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public NeeoContactRecyclerView(NeeoContactViewModel viewModel, Context context, ItemSelectedListener itemSelectedListener) {
        this.context = context;
        this.viewModel = viewModel;
        this.mItemSelectedListener = itemSelectedListener;
        this.fileList = new ArrayList<>();
    }

    /**
     * Clears the list before adding, so the old and new items never mix; notifyDataSetChanged then
     * makes every visible row go through the full two-argument bind. An empty list leaves zero
     * rows.
     */
    public void setItem(List<MediaFile> list) {
        fileList.clear();
        fileList.addAll(list);
        notifyDataSetChanged();
    }

    // Selected state: 1 = media, 2 = files, 3 = links, 4 = audio, 5 = groups
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NeeoLogger.LogError(TAG, "onCreateViewHolder");
        // The viewType argument is not used; the layout follows the view model's state at creation
        // time. The state must therefore stay the same between creating and binding a holder, or
        // the casts in the bind methods fail; setItem's full refresh re-runs binding after a
        // change.
        Integer selectedDetailView = viewModel.getCurrentSelectedState().getValue();
        switch (selectedDetailView) {
            case 1: {
                NeeoContactDetailMediaItemviewBinding mediaBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.neeo_contact_detail_media_itemview, parent, false);
                return new MediaViewHolder(mediaBinding);
            }
            case 2: {
                NeeoContactDetailFileItemviewBinding fileItemviewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.neeo_contact_detail_file_itemview, parent, false);
                return new NeeoContactDetailFileHolder(fileItemviewBinding);
            }
            case 4: {
                NeeoContactAudioFilesItemviewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.neeo_contact_audio_files_itemview, parent, false);
                return new NeeoContactAudioFilesViewHolder(binding);
            }
            case 3: {
                NeeoContactDetailLinkItemviewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.neeo_contact_detail_link_itemview, parent, false);
                return new NeeoContactLinkHolder(binding);
            }
            case 5: {
                NeeoContactDetailGroupItemviewBinding binding =DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.neeo_contact_detail_group_itemview, parent, false);
                return new NeeoContactGroupHolder(binding);
            }
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(
            @NonNull RecyclerView.ViewHolder holder,
            int position) {
        NeeoLogger.LogError(TAG, "onBindViewHolder");
        // The holder is recorded on every full bind; because this is a set, rebinding the same
        // holder keeps a single entry.
        holders.add(holder);
        // This is read again instead of being stored, so binding uses the same state value that
        // chose the holder's layout.
        Integer selectedDetailView = viewModel.getCurrentSelectedState().getValue();
        switch (selectedDetailView) {
            case 1: {
                loadMediaFiles(holder, position);
                break;
            }
            case 2: {
                loadFiles(holder, position);
                break;
            }
            case 4: {
                loadAudioResource(holder, position);
                break;
            }
            case 3: {
                loadLinkResource(holder, position);
                break;
            }
            case 5: {
                loadGroupDetail(holder, position);
                break;
            }
        }
    }

    /**
     * This is the partial rebind. When a change is notified with a payload, only the selection
     * marker is updated and the row's data and handlers are left as they are. Example: entering
     * selection mode and notifying with a payload shows the markers without reloading thumbnails.
     */
    @Override

    public void onBindViewHolder(
            @NonNull RecyclerView.ViewHolder holder,
            int position,
            @NonNull
                    List<Object> payloads) {
        // With no payload, RecyclerView's default implementation delegates to the two-argument
        // onBindViewHolder, so the row is fully bound.
        if (payloads.size() == 0) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        MediaFile mediaFile = fileList.get(position);
        Integer selectedDetailView = viewModel.getCurrentSelectedState().getValue();
        switch (selectedDetailView) {
            case 1: {
                MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;
                checkVisibilityForSelection(mediaViewHolder.binding.ivMediaSelection, mediaFile);
                break;
            }
            case 2: {
                NeeoContactDetailFileHolder detailFileHolder = (NeeoContactDetailFileHolder) holder;
                checkVisibilityForSelection(detailFileHolder.binding.ivMediaSelection, mediaFile);
                break;
            }
            case 4: {
                NeeoContactAudioFilesViewHolder audioFilesViewHolder = (NeeoContactAudioFilesViewHolder) holder;
                checkVisibilityForSelection(audioFilesViewHolder.binding.ivMediaSelection, mediaFile);
                break;
            }
            case 3: {
                NeeoContactLinkHolder linkHolder = (NeeoContactLinkHolder) holder;
                // Link clickability depends on selection mode, so the link text is rebuilt here
                // together with the marker.
                createClickableLink(linkHolder, mediaFile.getMessage());
                checkVisibilityForSelection(linkHolder.binding.ivMediaSelection, mediaFile);
                break;
            }
            case 5: {
                // Group rows have no selection marker, so a payload changes nothing.
                break;
            }
        }
    }

    /**
     * Returns the live list; changes made through it bypass notification until the caller notifies
     * the adapter.
     */
    public List<MediaFile> getFileList() {
        return fileList;
    }


    @Override
    public int getItemCount() {
        return fileList.size();
    }

    private void loadMediaFiles(
            RecyclerView.ViewHolder holder,
            int position) {
        MediaFile mediaFile = fileList.get(position);
        // Only video rows show the duration overlay; other rows hide it explicitly because reused
        // holders may still show it from an earlier video.
        if (mediaFile.getFileType() == MediaFile.FILE_TYPE_VIDEO) {
            ((MediaViewHolder) holder).binding.videoTime.setVisibility(View.VISIBLE);
            String duration = "0";
            try {
                duration = mediaFile.getVideoduration();
            } catch (NumberFormatException nex) {
                nex.printStackTrace();
            }
            // A null or empty duration is treated as "0", which becomes "00:00" below and skips
            // parsing. Example: null becomes "0" and then "00:00".
            if (duration == null || duration.length() < 1) {
                duration = "0";
            }
            // A nonzero value is parsed as a float and truncated to long before formatting.
            // Example: "12.7" becomes 12 and is then passed to NeeoPostUtils.getTimeString.
            duration = (!duration.equalsIgnoreCase("0")) ? NeeoPostUtils.getTimeString((long) Float.parseFloat(duration)) : "00:00";
            ((MediaViewHolder) holder).binding.videoTime.setText(duration);
        } else {
            ((MediaViewHolder) holder).binding.videoTime.setVisibility(View.GONE);
        }
        checkVisibilityForSelection(((MediaViewHolder) holder).binding.ivMediaSelection, mediaFile);

        ((MediaViewHolder) holder).binding.rootView.setOnClickListener(view -> {
            if (viewModel.isSelectionMode() && mItemSelectedListener != null) {
                mItemSelectedListener.onItemSelected(position, mediaFile, ((MediaViewHolder) holder).binding.ivMediaSelection);
            } else {
                loadImagePreview(mediaFile.getFilePath());
            }
        });
        ((MediaViewHolder) holder).binding.rootView.setOnLongClickListener(v -> {
            if (viewModel.isSelectionMode()) {
                return true;
            }
            if (mItemSelectedListener != null) {
                mItemSelectedListener.onItemLongPressed(position, mediaFile);
            }
            return true;
        });

        try {
            // Without a path no image request is made.
            if (mediaFile.getFilePath() == null) return;
            String path = getUriWithScheme(mediaFile.getFilePath());
            String mediaPath = path.replace("pmedia://", "pthumb://");

            GlideApp.with(((MediaViewHolder) holder).binding.imageview)
                    .load(mediaPath)
                    .into(((MediaViewHolder) holder).binding.imageview);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public String getUriWithScheme(String path) {
        if (path != null) {
            if (!path.contains("content")) {
                if (path.contains("file://")) {
                    return path;
                }
                return "file://" + new File(path).getAbsolutePath();
            }
        }
        return path;
    }


    public void loadFiles(RecyclerView.ViewHolder holder, int position) {
        MediaFile mFileModel = fileList.get(position);
        NeeoContactDetailFileHolder detailFileHolder = (NeeoContactDetailFileHolder) holder;
        checkVisibilityForSelection(detailFileHolder.binding.ivMediaSelection, mFileModel);
        // The integer file type is turned into a string with + "" because the NeeoUtils checks
        // take strings. The first check that matches picks the icon; when none matches,
        // setImageResource is not called and the icon is left as it was.
        if (NeeoUtils.isDocMessage(mFileModel.getFileType() + "")) {
            detailFileHolder.binding.fileTypeLogo.setImageResource(R.drawable.neeo_ic_doc);
        } else if (NeeoUtils.isPdfMessage(mFileModel.getFileType() + "")) {
            detailFileHolder.binding.fileTypeLogo.setImageResource(R.drawable.neeo_ic_pdf);
        } else if (NeeoUtils.isPPTMessage(mFileModel.getFileType() + "")) {
            detailFileHolder.binding.fileTypeLogo.setImageResource(R.drawable.neeo_ic_ppt);
        } else if (NeeoUtils.isExcelMessage(mFileModel.getFileType() + "")) {
            detailFileHolder.binding.fileTypeLogo.setImageResource(R.drawable.neeo_ic_exel);
        }
        detailFileHolder.binding.fileName.setText(mFileModel.getFileName());
        detailFileHolder.binding.fileSize.setText(mFileModel.getFileSize());
        // getDeliveredTime must hold a decimal long; Long.parseLong throws NumberFormatException
        // otherwise, and the bind fails.
        detailFileHolder.binding.fileInsertDate.setText(NeeoUtils.getDate(Long.parseLong(mFileModel.getDeliveredTime())));

        detailFileHolder.binding.rootView.setOnClickListener(v -> {
            if (viewModel.isSelectionMode() && mItemSelectedListener != null) {
                mItemSelectedListener.onItemSelected(position, mFileModel, detailFileHolder.binding.ivMediaSelection);
            } else {
                // openDocument opens only the four document types it recognizes; for any other
                // type the tap does nothing.
                openDocument(mFileModel.getFilePath(), mFileModel.getFileType() + "", context);
            }
        });

        detailFileHolder.binding.rootView.setOnLongClickListener(v -> {
            if (viewModel.isSelectionMode()) {
                return true;
            }
            if (mItemSelectedListener != null) {
                mItemSelectedListener.onItemLongPressed(position, mFileModel);
            }
            return true;
        });
        NeeoLogger.LogError(TAG, mFileModel.getDeliveredTime() + "...time");
    }


    private void loadLinkResource(RecyclerView.ViewHolder holder, int position) {
        MediaFile mediaFile = fileList.get(position);
        String link = mediaFile.getMessage();
        // The link is lower-cased with the default locale before the site name is derived. Because
        // toLowerCase is called on it, getMessage must not be null here.
        String siteName = NeeoUtils.getLinkName(link.toLowerCase(Locale.getDefault()));
        NeeoLogger.LogError(TAG, siteName + "...name");
        final NeeoContactLinkHolder linkHolder = (NeeoContactLinkHolder) holder;
        createClickableLink(linkHolder, link);
        checkVisibilityForSelection(linkHolder.binding.ivMediaSelection, mediaFile);
        linkHolder.binding.siteName.setText(siteName);
        // The round icon shows the first character of the derived site name.
        linkHolder.binding.linkIcon.setText(NeeoUtils.getTextInitialCharacter(siteName));

        // Outside selection mode the row itself does nothing; following the link is left to the
        // auto-linked text view set up in createClickableLink.
        linkHolder.binding.rootView.setOnClickListener(v -> {
            if (viewModel.isSelectionMode() && mItemSelectedListener != null) {
                mItemSelectedListener.onItemSelected(position, mediaFile, linkHolder.binding.ivMediaSelection);
            }
        });
        linkHolder.binding.rootView.setOnLongClickListener(v -> {
            if (viewModel.isSelectionMode()) {
                return true;
            }
            if (mItemSelectedListener != null) {
                mItemSelectedListener.onItemLongPressed(position, mediaFile);
            }
            return true;
        });
    }

    /**
     * The auto-link mask is set before setText because TextView applies auto-linking when text is
     * set. Links are made clickable only outside selection mode, so in selection mode taps reach
     * the row's handler instead.
     */
    private void createClickableLink(NeeoContactLinkHolder linkHolder, String link) {
        linkHolder.binding.websiteLink.setMovementMethod(null);
        linkHolder.binding.websiteLink.setAutoLinkMask(Linkify.ALL);
        linkHolder.binding.websiteLink.setLinksClickable(!viewModel.isSelectionMode());
        linkHolder.binding.websiteLink.setText(link);
        linkHolder.binding.websiteLink.setSingleLine(true);
        linkHolder.binding.websiteLink.setEllipsize(TextUtils.TruncateAt.END);
    }


    private void loadAudioResource(RecyclerView.ViewHolder holder, int position) {
        MediaFile mediaFile = fileList.get(position);
        NeeoContactAudioFilesViewHolder binding = (NeeoContactAudioFilesViewHolder) holder;
        checkVisibilityForSelection(binding.binding.ivMediaSelection, mediaFile);
        binding.binding.audioFileName.setText(mediaFile.getFileName());
        binding.binding.audiofileSize.setText(mediaFile.getFileSize());
        binding.binding.audiofileInsertDate.setText(NeeoUtils.getDate(Long.parseLong(mediaFile.getDeliveredTime())));

        // The icon always follows the item's flag. Reused holders therefore never keep a playing
        // icon from another item, and notifyItemChanged can refresh it.
        if (mediaFile.isAudioPlaying) {
            binding.binding.audioFileIcon.setImageResource(R.drawable.neeo_contact_audio_play_selector_bg);
        } else {
            binding.binding.audioFileIcon.setImageResource(R.drawable.neeo_contact_detail_audio_bg);
        }
        binding.binding.audioFileIcon.setTag(R.drawable.neeo_contact_detail_audio_bg);

        // Only one row is marked playing at a time: rows marked playing are cleared and the player
        // stopped before this row is marked and played. notifyItemChanged rebinds the rows so
        // their icons follow isAudioPlaying.
        binding.binding.audioFileIcon.setOnClickListener((holder1) -> {
            // In selection mode, taps on the play icon are ignored so they cannot start or stop
            // audio.
            if (viewModel.isSelectionMode()) {
                return;
            }
            // Tapping the row that is playing stops playback: the flag is cleared, the row is
            // rebound to the idle icon, and then the shared player is stopped.
            if (mediaFile.isAudioPlaying) {
                mediaFile.isAudioPlaying = false;
                notifyItemChanged(position);
                NeeoContactDetailAudioPlay.getInstance(context).stopAudio();
            } else {
                // Example: row 2 is playing and row 5 is tapped. The loop clears row 2's flag and
                // rebinds it, the player stops, and row 5 is marked and played with position 5
                // remembered.
                if (NeeoContactDetailAudioPlay.getInstance(context).isPlaying()) {
                    int previousPosition = NeeoContactDetailAudioPlay.getInstance(context).getAlreadyPlayedItemPosition();
                    NeeoLogger.LogError(TAG, previousPosition + "...previous Position");
                    // Rows marked playing are found by flag, since the remembered position may not
                    // index the same item in fileList.
                    for (int i = 0; i < fileList.size(); i++) {
                        if (fileList.get(i).isAudioPlaying) {
                            fileList.get(i).isAudioPlaying = false;
                            notifyItemChanged(i);
                        }
                    }
                    NeeoContactDetailAudioPlay.getInstance(context).stopAudio();
                }
                mediaFile.isAudioPlaying = true;
                notifyItemChanged(position);
                // The position passed here is what getAlreadyPlayedItemPosition reports later.
                NeeoContactDetailAudioPlay.getInstance(context).playAudio(mediaFile.getFilePath(),position);
            }
        });

        // Outside selection mode, taps on the row body do nothing; only the icon controls
        // playback.
        binding.binding.rootView.setOnClickListener(holder12 -> {
            if (viewModel.isSelectionMode() && mItemSelectedListener != null) {
                mItemSelectedListener.onItemSelected(position, mediaFile, binding.binding.ivMediaSelection);
            }
        });
        // A long press first stops any playback and clears all playing flags, so the row list and
        // the player agree before the listener is told.
        binding.binding.rootView.setOnLongClickListener(v -> {
            if (viewModel.isSelectionMode()) {
                return true;
            }
            if (NeeoContactDetailAudioPlay.getInstance(context).isPlaying()) {
                for (int i = 0; i < fileList.size(); i++) {
                    if (fileList.get(i).isAudioPlaying) {
                        fileList.get(i).isAudioPlaying = false;
                        notifyItemChanged(i);
                    }
                }
                NeeoContactDetailAudioPlay.getInstance(context).stopAudio();
            }
            if (mItemSelectedListener != null) {
                mItemSelectedListener.onItemLongPressed(position, mediaFile);
            }
            return true;
        });
    }

    private void loadGroupDetail(RecyclerView.ViewHolder holder, int position) {
        NeeoContactGroupHolder binding=(NeeoContactGroupHolder)holder;
        MediaFile file = fileList.get(position);
        binding.binding.groupName.setText(file.getGrouptitle());
        // The member count is the number of comma-separated pieces minus one. Example: "a,b,c"
        // splits into 3 pieces, giving "2 Members"; an empty string splits into one empty piece,
        // giving "0 Members".
        String[] grp_count=file.getGroup_member_count().split(",");
        binding.binding.memberCount.setText(grp_count.length-1+" Members");

        // Only the part of the group jid before "@" goes into the thumbnail URL. Example:
        // "abc@xyz" uses "abc".
        String thumb_url = NPUtils.getThumbnailUrl(file.getGroupjid().split("@")[0]);
        // The fifth element of the room details list is cast to String and used as the local image
        // path for loadProfileThumbnail.
        String filepath = (String) RoomDetails.getRoomDetails(context.getContentResolver(), file.getGroupjid()).get(4);
        // The group notification drawable is passed to loadProfileThumbnail as its drawable
        // resource.
        NPUtils.loadProfileThumbnail(thumb_url, filepath, binding.binding.groupIcon, null, com.zenvinex.neeopost.R.drawable.grp_notification_icon);

        // Group rows ignore selection mode; a tap always opens the group chat. context must be an
        // Activity because of the cast used for the transition animation.
        binding.binding.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, NeeoChatBoardActivity.class);
                intent.putExtra("IS_MUC_CHAT", true);
                intent.putExtra("JID", file.getGroupjid());
                intent.putExtra("IS_NEAR_BY_ME", false);
                intent.putExtra("NAME", file.getGrouptitle());
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });
    }

    /**
     * onItemSelected receives the row's marker view so the listener can update it directly;
     * onItemLongPressed gets the row position and item.
     */
    public interface ItemSelectedListener {
        void onItemSelected(int position, MediaFile file, View selection);

        void onItemLongPressed(int position, MediaFile file);
    }

    /**
     * Returns the same count as getItemCount.
     */
    public int getFileSize() {
        return fileList.size();
    }

    /**
     * The preview opens only when the file exists on disk and storage permission is granted;
     * otherwise the tap does nothing.
     */
    private void loadImagePreview(String filePath) {
        if (filePath == null) return;
        File file = new File(filePath);
        if (file.exists() && NeeoUtils.isStoragePermissionAllowed(context)) {
            openPreviewMedia(context, filePath);
        }
    }

    /**
     * Loads the conversation's non-audio media for the view model's jid. It returns early if that
     * list is empty; otherwise it finds the tapped file's id in the list so the preview starts at
     * that item.
     */
    protected void openPreviewMedia(Context mContext, String filepath) {
        File file = new File(filepath);
        final int mediaSize = 0;
        ArrayList<MediaFile> model = NeeoUtils.getMediaWithoutAudio(mContext.getContentResolver(), viewModel.jid.getValue(), mediaSize, false);
        if (model.size() == 0) {
            return;
        }
        int selectedMediaID = NeeoUtils.getSelectedMediaID(model, file);
        NeeoMediaPreviewActivity.startIntent(mContext, model, NeeoUtils.getAvatarUrlFromJid(mContext.getApplicationContext(), viewModel.jid.getValue()), selectedMediaID, false);
    }

    private void openDocument(String filePath, String fileType, Context mContext) {
        // Empty or null paths are ignored.
        if (TextUtils.isEmpty(filePath)) return;
        if (NeeoUtils.isPdfMessage(fileType) || NeeoUtils.isDocMessage(fileType) || NeeoUtils.isPPTMessage(fileType) || NeeoUtils.isExcelMessage(fileType)) {
            /*allow handing file:// URIs to other apps*/
            try {
                // The method is looked up by reflection; if the lookup or call throws, the
                // exception is printed and the intent is still sent.
                StrictMode.class.getMethod("disableDeathOnFileUriExposure")
                        .invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Intent i = new Intent(Intent.ACTION_VIEW);
            // Set the MIME type matching the file type so Android knows which app can open it
            if (NeeoUtils.isPdfMessage(fileType)) {
                i.setDataAndType(Uri.fromFile(new File(filePath)), "application/pdf");
            } else if (NeeoUtils.isDocMessage(fileType)) {
                i.setDataAndType(Uri.fromFile(new File(filePath)), "application/msword");
            } else if (NeeoUtils.isPPTMessage(fileType)) {
                i.setDataAndType(Uri.fromFile(new File(filePath)), "application/vnd.ms-powerpoint");
            } else if (NeeoUtils.isExcelMessage(fileType)) {
                i.setDataAndType(Uri.fromFile(new File(filePath)), "application/vnd.ms-excel");
            }
            // FLAG_ACTIVITY_NO_HISTORY keeps the viewer activity out of the back stack once the
            // user leaves it.
            i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            Intent openInChooser = Intent.createChooser(i, "Open File");
            try {
                // If no app can handle the chooser, ActivityNotFoundException is swallowed and
                // nothing is shown.
                mContext.startActivity(openInChooser);
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }

    /**
     * The marker is shown only in selection mode, but its image is updated from isSelected either
     * way, so it is already correct when shown. The view passed in must be an ImageView.
     */
    private void checkVisibilityForSelection(View view, MediaFile model) {
        if (viewModel.isSelectionMode()) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
        if (model.isSelected()) {
            ((ImageView) view).setImageResource(R.drawable.neeo_select_media);
        } else {
            ((ImageView) view).setImageResource(R.drawable.neeo_unselect_media);
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Removing the holder keeps getHolders limited to holders whose rows are still bound.
        holders.remove(holder);
    }

    /**
     * Returns the live set, not a copy, so callers see later adds and removals.
     */
    public HashSet<RecyclerView.ViewHolder> getHolders() {
        return holders;
    }
}
