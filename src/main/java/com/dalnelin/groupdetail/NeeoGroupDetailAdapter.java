/*
 * Backs a RecyclerView that shows one of five group-detail tabs, picked by the view model's
 * current status: 1 members, 2 media, 3 files, 4 links, 5 audio. The item count, view type, holder
 * creation and binding each re-read that status, so the status and the adapter's data must change
 * together and be followed by a refresh. Member rows come from participantsModels, filled by
 * loadGroupMembers; the other tabs read resourceFile, filled by setResourceFile. In selection
 * mode, row taps go to ItemSelectedListener; otherwise they open a media preview, open a document,
 * or play audio through the shared audio-player singleton.
 */
package com.dalnelin.groupdetail;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.models.MediaFile;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.NeeoAddGroupMemberContactDetailBinding;
import com.dalnelin.chatmessenger.ui.databinding.NeeoAddMemberDetailHeaderBinding;
import com.dalnelin.chatmessenger.ui.databinding.NeeoContactAudioFilesItemviewBinding;
import com.dalnelin.chatmessenger.ui.databinding.NeeoContactDetailFileItemviewBinding;
import com.dalnelin.chatmessenger.ui.databinding.NeeoContactDetailLinkItemviewBinding;
import com.dalnelin.chatmessenger.ui.databinding.NeeoContactDetailMediaItemviewBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.dashboard.chats.mediapreview.NeeoMediaPreviewActivity;
import com.dalnelin.dashboard.singlecontactdetails.NeeoContactDetailAudioPlay;
import com.zenvinex.neeopost.GlideApp;
import com.zenvinex.neeopost.NeeoPostUtils;
import com.zenvinex.neeopost.utilities.NPUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.math.NumberUtils;

/**
 * Holders are chosen from the status, not from the view type alone, so the status must not change
 * between getItemViewType and onCreateViewHolder without a full refresh.
 */
public class NeeoGroupDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "NeeoGroupDetailAdapter";

    /**
     * View types used only on the members tab; the other tabs return their status (2 to 5) as the
     * view type, which never collides with 0 or 1.
     */
    int HEADER_VIEW = 0;
    int MEMBER_DETAIL = 1;
    /**
     * Holders that are bound and not yet recycled; onBindViewHolder adds to it, onViewRecycled
     * removes, and getHolders exposes the live set.
     */
    private final HashSet<RecyclerView.ViewHolder> holders;
    Context context;
    /**
     * Items for tabs 2 to 5, indexed directly by adapter position; each item's selected flag and
     * isAudioPlaying flag are read and written here in place.
     */
    List<MediaFile> resourceFile;
    List<NeeoGroupParticipantsModel> participantsModels;
    /**
     * One listener shared by the admin header's add-members row and every remove button; it must
     * be set before rows bind, because binding copies the current reference into each view.
     */
    View.OnClickListener onClickListener;
    NeeoGroupDetailViewModel viewModel;
    private final ItemSelectedListener mItemSelectedListener;

    public NeeoGroupDetailAdapter(Context context, NeeoGroupDetailViewModel viewModel, ItemSelectedListener itemSelectedlistener) {
        holders = new HashSet<>();
        this.context = context;
        this.viewModel = viewModel;
        mItemSelectedListener = itemSelectedlistener;
        participantsModels = new ArrayList<>();
        resourceFile = new ArrayList<>();
    }

    /**
     * The status and isIAdmin LiveData values are unboxed, so both must be non-null before the
     * list lays out, or a NullPointerException is thrown.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 1 = members, 2 = media, 3 = files, 4 = links, 5 = audio files
        switch (viewModel.getCurrentStatus().getValue()) {
            case 1:
                // The header layout is inflated only for an admin; a non-admin has no header row,
                // because getItemCount leaves it out.
                if (viewType == HEADER_VIEW && viewModel.isIAdmin().getValue()) {
                    NeeoAddMemberDetailHeaderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.neeo_add_member_detail_header, parent, false);
                    return new NeeoGroupDetailMemberViewHolder(binding);
                }
                NeeoAddGroupMemberContactDetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.neeo_add_group_member_contact_detail, parent, false);
                return new NeeoGroupDetailMemberDetailViewHolder(binding);
            case 2:
                NeeoContactDetailMediaItemviewBinding mediaBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.neeo_contact_detail_media_itemview, parent, false);
                return new MediaViewHolder(mediaBinding);
            case 3:
                NeeoContactDetailFileItemviewBinding fileBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.neeo_contact_detail_file_itemview, parent, false);
                return new NeeoContactDetailFileHolder(fileBinding);
            case 4:
                NeeoContactDetailLinkItemviewBinding linkBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.neeo_contact_detail_link_itemview, parent, false);
                return new NeeoContactLinkHolder(linkBinding);
            case 5:
                NeeoContactAudioFilesItemviewBinding filesitemviewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.neeo_contact_audio_files_itemview, parent, false);
                return new NeeoContactAudioFilesViewHolder(filesitemviewBinding);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Recorded on every bind, including rebinds of a holder already in the set, which the
        // HashSet ignores.
        holders.add(holder);
        switch (viewModel.getCurrentStatus().getValue()) {
            case 1:
                if (getItemViewType(position) == HEADER_VIEW && viewModel.isIAdmin().getValue()) {
                    final NeeoGroupDetailMemberViewHolder memberViewHolder = (NeeoGroupDetailMemberViewHolder) holder;
                    if (!viewModel.isIAdmin().getValue()) {
                        memberViewHolder.binding.addGroupMembersParent.setVisibility(View.GONE);
                        memberViewHolder.itemView.setVisibility(View.GONE);
                    } else {
                        memberViewHolder.itemView.setVisibility(View.VISIBLE);
                        // The header shows the participant count, not the item count, so an admin
                        // with 4 members sees 4 even though the list has 5 rows.
                        memberViewHolder.binding.memberCount.setText(String.valueOf(participantsModels.size()));
                        memberViewHolder.binding.addGroupMembersParent.setOnClickListener(onClickListener);
                        NeeoLogger.LogError(TAG,"HEADERVIEW");
                    }
                } else {
                    // Example for an admin with 3 participants: the list has 4 rows, position 0 is
                    // the header, and positions 1 to 3 map to participants 0 to 2. For a
                    // non-admin, positions 0 to 2 map directly.
                    NeeoGroupParticipantsModel participantsModel;
                    final NeeoGroupDetailMemberDetailViewHolder memberDetailViewHolder = (NeeoGroupDetailMemberDetailViewHolder) holder;
                    // Admins see a header row at position 0, shifting members by one
                    if(viewModel.isIAdmin().getValue()) {
                      participantsModel = participantsModels.get(position - 1);
                    }else {
                      participantsModel = participantsModels.get(position);
                    }
                    NeeoLogger.LogError(TAG,participantsModel.getStatus()+"....statue");
                    memberDetailViewHolder.binding.removeParticipant.setOnClickListener(onClickListener);
                    // The tag holds the adapter position, not the participant index; for an admin,
                    // a handler that reads it must subtract one to reach the participant.
                    memberDetailViewHolder.binding.removeParticipant.setTag(position);
                    NeeoLogger.LogError(TAG, position + "...");
                    NeeoLogger.LogError(TAG, participantsModel.getName() + "...name" + position + " " + participantsModel.getStatus());
                    memberDetailViewHolder.binding.contactName.setText(participantsModel.name);
                    // Status 1 shows an Admin label. Status 2 writes Owner into the label but
                    // leaves it hidden, and any other value hides it, so a recycled row never
                    // keeps a stale label showing.
                    if(participantsModel.getStatus() == 1){
                        memberDetailViewHolder.binding.status.setVisibility(View.VISIBLE);
                        memberDetailViewHolder.binding.status.setText("Admin");
                    }
                    else if(participantsModel.getStatus() == 2){
                        memberDetailViewHolder.binding.status.setVisibility(View.GONE);
                        memberDetailViewHolder.binding.status.setText("Owner");
                    }
                    else {
                        memberDetailViewHolder.binding.status.setVisibility(View.GONE);
                    }
                    // Loads the avatar from its URL together with the participant's timestamp, and
                    // passes user_notification_icon as the fallback drawable.
                    NPUtils.loadProfileThumbnail(participantsModel.getAvatarUrl(),participantsModel.getTimeStamp(), memberDetailViewHolder.binding.contactPhoto, null, R.drawable.user_notification_icon);
                }

                break;
            case 2:
                loadMediaFiles(holder,position);
                break;
            case 3:
                loadFiles(holder, position);
                break;
            case 4:
                loadLinkResource(holder, position);
                break;
            case 5:
                loadAudioResource(holder, position);
                break;
        }
    }

    /**
     * An empty payload list falls through to a full bind. Any payload rebinds only the selection
     * icon, plus the link text on the links tab, so that link clickability follows the current
     * selection mode. The item is read from resourceFile by position.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.size() == 0) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            MediaFile file = resourceFile.get(position);
            switch (viewModel.getCurrentStatus().getValue()) {
                case 2:
                    checkVisibilityForSelection(((MediaViewHolder) holder).binding.ivMediaSelection, file);
                    break;
                case 3:
                    checkVisibilityForSelection(((NeeoContactDetailFileHolder) holder).binding.ivMediaSelection, file);
                    break;
                case 4:
                    NeeoContactLinkHolder linkHolder = (NeeoContactLinkHolder) holder;
                    createClickableLink(linkHolder, file.getMessage());
                    checkVisibilityForSelection(linkHolder.binding.ivMediaSelection, file);
                    break;
                case 5:
                    checkVisibilityForSelection(((NeeoContactAudioFilesViewHolder) holder).binding.ivMediaSelection, file);
                    break;
            }
        }
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;

    }

    /**
     * Example: on the members tab with 5 participants, an admin gets 6 rows (header included) and
     * a non-admin gets 5; the other tabs get one row per resource file.
     */
    @Override
    public int getItemCount() {
        if(viewModel.getCurrentStatus().getValue() == 1 && !viewModel.isIAdmin().getValue()){
            return participantsModels.size();
        }
        else if ((viewModel.getCurrentStatus().getValue() == 1)) {
            return participantsModels.size() + 1;
        } else {
            return resourceFile.size();
        }

    }

    /**
     * Only the members tab separates the header (position 0) from member rows; the other tabs
     * return the status itself.
     */
    @Override
    public int getItemViewType(int position) {
        int status = viewModel.getCurrentStatus().getValue();
        if (status != 1) {
            return status;
        }
        if (position == 0) {
            return HEADER_VIEW;
        } else {
            return MEMBER_DETAIL;
        }
    }

    /**
     * The list object is kept, and its contents are replaced by the given elements; the caller's
     * list is not stored, but the element objects are shared.
     */
    public void loadGroupMembers(List<NeeoGroupParticipantsModel> models) {
        NeeoLogger.LogError(TAG, models.size() + "...member size");
        participantsModels.clear();
        participantsModels.addAll(models);
        notifyDataSetChanged();
    }

    public void setResourceFile(List<MediaFile> files) {
        resourceFile.clear();
        resourceFile.addAll(files);
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, so a caller that changes it must also notify the adapter.
     */
    public List<NeeoGroupParticipantsModel> getParticipantsModels() {
        return participantsModels;
    }

    /**
     * For videos, the duration string is parsed as a float and truncated, so "12.7" becomes 12
     * before formatting; a non-numeric duration throws NumberFormatException. The thumbnail path
     * is preferred, with the file path as fallback.
     */
    private void loadMediaFiles(RecyclerView.ViewHolder holder,int pos){
        MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;
        MediaFile selectedMedia = resourceFile.get(pos);
        if (selectedMedia.getFileType() == MediaFile.FILE_TYPE_VIDEO) {
            mediaViewHolder.binding.videoTime.setVisibility(View.VISIBLE);
            mediaViewHolder.binding.videoTime.setText(NeeoPostUtils.getTimeString(((long) Float.parseFloat(selectedMedia.getVideoduration()))));
        } else mediaViewHolder.binding.videoTime.setVisibility(View.GONE);
        checkVisibilityForSelection(mediaViewHolder.binding.ivMediaSelection, selectedMedia);
        String thumbNailPath = selectedMedia.getThumbnailPath();
        String mediaPath =  getUriWithScheme(thumbNailPath);

        if (mediaPath == null)
            mediaPath = getUriWithScheme(selectedMedia.getFilePath());

        // When both paths are null, the method returns here, before loading an image or setting
        // any click listener for this row.
        if (mediaPath == null)
            return;

        mediaPath = mediaPath.replace("pmedia://", "pthumb://");

        GlideApp
                .with(mediaViewHolder.binding.imageview)
                .load(mediaPath)
                .into(mediaViewHolder.binding.imageview);

        // The lambdas capture pos and the item at bind time; rebinding after a data change is what
        // refreshes them.
        mediaViewHolder.binding.rootView.setOnClickListener(view -> {
            if (viewModel.isSelectionMode() && mItemSelectedListener != null) {
                mItemSelectedListener.onItemSelected(pos, selectedMedia, ((MediaViewHolder) holder).binding.ivMediaSelection);
            } else {
                loadImagePreview(selectedMedia.getFilePath());
            }
        });

        ((MediaViewHolder) holder).binding.rootView.setOnLongClickListener(view -> {
            if (viewModel.isSelectionMode())
                return true;

            if (mItemSelectedListener != null)
                mItemSelectedListener.onItemLongPressed(pos, selectedMedia);

            return true;
        });
    }
    public String getUriWithScheme(String filePath) {
        if (filePath == null || filePath.contains("content"))
            return filePath;

        if (filePath.contains("file://"))
            return filePath;

        filePath = "file://" +new File(filePath).getAbsolutePath();

        return filePath;
    }

    /**
     * The numeric file type is turned into a string for the NeeoUtils type checks. When none of
     * the four checks matches, the logo is left as it was, which may be whatever a recycled row
     * showed.
     */
    public void loadFiles(RecyclerView.ViewHolder holder, int position) {
        final MediaFile fileItem =resourceFile.get(position);
        NeeoContactDetailFileHolder fileHolder = (NeeoContactDetailFileHolder) holder;
        checkVisibilityForSelection(fileHolder.binding.ivMediaSelection, fileItem);
        if (NeeoUtils.isDocMessage("" + fileItem.getFileType()))
            fileHolder.binding.fileTypeLogo.setImageResource(R.drawable.neeo_ic_doc);
        else if (NeeoUtils.isPdfMessage("" + fileItem.getFileType())) {
            fileHolder.binding.fileTypeLogo.setImageResource(R.drawable.neeo_ic_pdf);
        } else if (NeeoUtils.isPPTMessage("" + fileItem.getFileType())) {
            fileHolder.binding.fileTypeLogo.setImageResource(R.drawable.neeo_ic_ppt);
        } else if (NeeoUtils.isExcelMessage("" + fileItem.getFileType())) {
            fileHolder.binding.fileTypeLogo.setImageResource(R.drawable.neeo_ic_exel);
        }
        fileHolder.binding.fileName.setText(fileItem.getFileName());
        fileHolder.binding.fileSize.setText(fileItem.getFileSize());
        // The delivered-time string is parsed into a Long by NumberUtils.createLong, which throws
        // NumberFormatException on text that is not a number.
        fileHolder.binding.fileInsertDate.setText(NeeoUtils.getDate(NumberUtils.createLong(fileItem.getDeliveredTime())));
        NeeoLogger.LogError(TAG,fileItem.getDeliveredTime()+"...time");
        // Outside selection mode, a tap opens the file, passing its type string where openDocument
        // expects a type.
        fileHolder.binding.rootView.setOnClickListener(view -> {
            if (viewModel.isSelectionMode() && mItemSelectedListener != null) {
                mItemSelectedListener.onItemSelected(position, fileItem, fileHolder.binding.ivMediaSelection);
            } else {
                openDocument(fileItem.getFilePath(), "" + fileItem.getFileType(), context);
            }
        });
        fileHolder.binding.rootView.setOnLongClickListener(view -> {
            if (viewModel.isSelectionMode())
                return true;

            if (mItemSelectedListener != null)
                mItemSelectedListener.onItemLongPressed(position, fileItem);

            return true;
        });
    }
    /**
     * Binds a link row: the message text is the link, and the site name and icon initial come from
     * a lowercased copy of it.
     */
    private void loadLinkResource(RecyclerView.ViewHolder holder, int position) {
        NeeoContactLinkHolder linkHolder = (NeeoContactLinkHolder) holder;
        MediaFile linkFile = resourceFile.get(position);

        String linkName = linkFile.getMessage();
        createClickableLink(linkHolder, linkName);
        checkVisibilityForSelection(linkHolder.binding.ivMediaSelection, linkFile);
        Patterns.WEB_URL.matcher(linkName).matches();
        // The default locale is used for lowercasing, so getLinkName and the icon initial see
        // lowercase text.
        linkName = linkName.toLowerCase(Locale.getDefault());
        linkName = NeeoUtils.getLinkName(linkName);
        NeeoLogger.LogError(TAG,linkName+"...name");
        linkHolder.binding.siteName.setText(linkName);
        linkHolder.binding.linkIcon.setText(NeeoUtils.getTextInitialCharacter(linkName));

        // Taps act only in selection mode; outside it, the row does nothing itself and the
        // auto-linked text view handles link taps.
        linkHolder.binding.rootView.setOnClickListener(view -> {
            if (viewModel.isSelectionMode()) {
                if (mItemSelectedListener != null)
                    mItemSelectedListener.onItemSelected(position, linkFile, linkHolder.binding.ivMediaSelection);
            }
        });
        linkHolder.binding.rootView.setOnLongClickListener(view -> {
            if (viewModel.isSelectionMode())
                return true;

            if (mItemSelectedListener != null)
                mItemSelectedListener.onItemLongPressed(position, linkFile);

            return true;
        });
    }

    /**
     * The movement method is cleared before the auto-link mask is set and the text is assigned,
     * because auto-linking is applied during setText. With links made unclickable in selection
     * mode, taps reach the row instead of opening a link.
     */
    private void createClickableLink(NeeoContactLinkHolder linkHolder, String link) {
        linkHolder.binding.websiteLink.setMovementMethod(null);
        linkHolder.binding.websiteLink.setAutoLinkMask(Linkify.ALL);
        linkHolder.binding.websiteLink.setLinksClickable(!viewModel.isSelectionMode());
        linkHolder.binding.websiteLink.setText(link);
        linkHolder.binding.websiteLink.setSingleLine(true);
        linkHolder.binding.websiteLink.setEllipsize(TextUtils.TruncateAt.END);
    }

    /**
     * Each item's isAudioPlaying flag picks the icon, so the icon tracks the flag on every rebind
     * triggered by notifyItemChanged.
     */
    private void loadAudioResource(RecyclerView.ViewHolder holder, int position) {
        NeeoContactAudioFilesViewHolder audioViewHolder = (NeeoContactAudioFilesViewHolder) holder;
        MediaFile audioFile = resourceFile.get(position);
        checkVisibilityForSelection(audioViewHolder.binding.ivMediaSelection, audioFile);
        audioViewHolder.binding.audioFileName.setText(audioFile.getFileName());
        audioViewHolder.binding.audiofileSize.setText(audioFile.getFileSize());
        // Long.parseLong throws NumberFormatException if the delivered time is not a plain number.
        audioViewHolder.binding.audiofileInsertDate.setText(NeeoUtils.getDate(Long.parseLong(audioFile.getDeliveredTime())));
        if (audioFile.isAudioPlaying) {
            audioViewHolder.binding.audioFileIcon.setImageResource(R.drawable.neeo_contact_audio_play_selector_bg);
        } else {
            audioViewHolder.binding.audioFileIcon.setImageResource(R.drawable.neeo_contact_detail_audio_bg);
        }
        // The icon toggles playback: tapping the playing item clears its flag, refreshes it and
        // stops the player. Tapping another item first clears every playing flag and stops the
        // player, then starts this one, so at most one item is flagged at a time.
        audioViewHolder.binding.audioFileIcon.setOnClickListener(view -> {
            if (viewModel.isSelectionMode())
                return;

            if (audioFile.isAudioPlaying) {
                audioFile.isAudioPlaying = false;
                notifyItemChanged(position);
                NeeoContactDetailAudioPlay.getInstance(context).stopAudio();
            } else {
                // Stop whichever item is currently playing before starting this one
                if (NeeoContactDetailAudioPlay.getInstance(context).isPlaying()) {
                    // The player's remembered position is only logged; the loop below finds the
                    // playing rows by their flags instead.
                    int previousPosition = NeeoContactDetailAudioPlay.getInstance(context).getAlreadyPlayedItemPosition();
                    NeeoLogger.LogError(TAG, previousPosition + "...previous Position");
                    for (int i = 0; i < resourceFile.size(); i++) {
                        if (resourceFile.get(i).isAudioPlaying) {
                            resourceFile.get(i).isAudioPlaying = false;
                            notifyItemChanged(i);
                        }
                    }
                    NeeoContactDetailAudioPlay.getInstance(context).stopAudio();
                }
                audioFile.isAudioPlaying = true;
                notifyItemChanged(position);
                // The position is handed to the player along with the path, and the player reports
                // it back through getAlreadyPlayedItemPosition.
                NeeoContactDetailAudioPlay.getInstance(context).playAudio(audioFile.getFilePath(), position);
            }
        });
        audioViewHolder.binding.rootView.setOnClickListener(view -> {
            if (viewModel.isSelectionMode()) {
                if (mItemSelectedListener != null)
                    mItemSelectedListener.onItemSelected(position, audioFile, audioViewHolder.binding.ivMediaSelection);
            }
        });
        // A long press outside selection mode stops any playback and clears every playing flag
        // before reporting the press, so selection starts with nothing playing.
        audioViewHolder.binding.rootView.setOnLongClickListener(view -> {
            if (viewModel.isSelectionMode())
                return true;

            if (NeeoContactDetailAudioPlay.getInstance(context).isPlaying()) {
                for (int i = 0; i < resourceFile.size(); i++) {
                    if (resourceFile.get(i).isAudioPlaying) {
                        resourceFile.get(i).isAudioPlaying = false;
                        notifyItemChanged(i);
                    }
                }
                NeeoContactDetailAudioPlay.getInstance(context).stopAudio();
            }

            if (mItemSelectedListener != null)
                mItemSelectedListener.onItemLongPressed(position, audioFile);

            return true;
        });
    }

    /**
     * Returns silently when the path is null, the file does not exist, or storage permission is
     * not granted; in each case the tap does nothing.
     */
    private void loadImagePreview(String thumbNailPath) {
        if (thumbNailPath == null)
            return;

        File file = new File(thumbNailPath);
        if (!file.exists())
            return;

        if (!NeeoUtils.isStoragePermissionAllowed(context)) {
            return;
        }

        openPreviewMedia(context,thumbNailPath);


    }

    /**
     * Protected, so a subclass can replace how previews open. It queries the group's media without
     * audio and does nothing when that is empty; otherwise it finds the tapped file's index and
     * starts the preview activity at that index with the group avatar.
     */
    protected void openPreviewMedia(Context context, String thumbNailPath) {
        File file = new File(thumbNailPath);
        ArrayList<MediaFile> imageCollections = NeeoUtils.getMediaWithoutAudio(context.getContentResolver(), viewModel.groupJid.getValue(), 1, false);
        if (imageCollections.size() == 0)
            return;

        int position = NeeoUtils.getSelectedMediaID(imageCollections, file);
        NeeoMediaPreviewActivity.startIntent(context, imageCollections, NeeoUtils.getAvatarUrlFromJid(context.getApplicationContext(), viewModel.groupJid.getValue()), position, true);
    }

    /**
     * The mimeType argument is the file-type string from MediaFile, not a real MIME type; the
     * matching MIME type is chosen below. Only pdf, doc, ppt and Excel types open anything.
     */
    private void openDocument(String filePath, String mimeType, Context context) {

        if(TextUtils.isEmpty(filePath)){
            return;
        }

        boolean isDocument = NeeoUtils.isPdfMessage(mimeType) || NeeoUtils.isDocMessage(mimeType) || NeeoUtils.isPPTMessage(mimeType) || NeeoUtils.isExcelMessage(mimeType);
        if (isDocument) {
            // FileProvider.getUriForFile throws IllegalArgumentException when the file lies
            // outside the provider's configured paths; that case is not caught here.
            Uri uri = FileProvider.getUriForFile(context, context.getResources().getString(R.string.file_provider_authority), new File(filePath));
            Intent intent = new Intent(Intent.ACTION_VIEW);
            if (NeeoUtils.isPdfMessage(mimeType)) {
                intent.setDataAndType(uri, "application/pdf");
            } else if (NeeoUtils.isDocMessage(mimeType)) {
                intent.setDataAndType(uri, "application/msword");
            } else if (NeeoUtils.isPPTMessage(mimeType)) {
                intent.setDataAndType(uri, "application/vnd.ms-powerpoint");
            } else if (NeeoUtils.isExcelMessage(mimeType)) {
                intent.setDataAndType(uri, "application/vnd.ms-excel");
            }

            // setFlags replaces any flags already on the intent, so the read grant is added after
            // it. NO_HISTORY keeps the viewer out of the back stack once the user leaves it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // A chooser wraps the intent; if no app can handle it, the ActivityNotFoundException
            // is swallowed and the tap has no visible effect.
            Intent j = Intent.createChooser(intent, "Open File");
            try {
                context.startActivity(j);
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }


    /**
     * The icon shows only in selection mode, but its image is set either way, so it is already
     * correct when the mode changes. The view must be an ImageView, or the cast throws
     * ClassCastException.
     */
    private void checkVisibilityForSelection(View view, MediaFile mediaFile) {

        if (viewModel.isSelectionMode()) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }

        if (mediaFile.isSelected()) {
            ((ImageView) view).setImageResource(R.drawable.neeo_select_media);
        } else {
            ((ImageView) view).setImageResource(R.drawable.neeo_unselect_media);
        }


    }

    /**
     * Removing the holder here keeps the set limited to holders currently on screen.
     */
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        holders.remove(holder);
    }

    public HashSet<RecyclerView.ViewHolder> getHolders() {
        return holders;
    }



    /**
     * Each holder below keeps its generated binding so bind code can reach its views directly.
     * They are inner classes, so each one holds a reference to the adapter.
     */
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

    public class NeeoContactAudioFilesViewHolder extends RecyclerView.ViewHolder {
        NeeoContactAudioFilesItemviewBinding binding;

        public NeeoContactAudioFilesViewHolder(NeeoContactAudioFilesItemviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class NeeoGroupDetailMemberViewHolder extends RecyclerView.ViewHolder {
        NeeoAddMemberDetailHeaderBinding binding;

        public NeeoGroupDetailMemberViewHolder(NeeoAddMemberDetailHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    public class NeeoGroupDetailMemberDetailViewHolder extends RecyclerView.ViewHolder {
        NeeoAddGroupMemberContactDetailBinding binding;

        public NeeoGroupDetailMemberDetailViewHolder(NeeoAddGroupMemberContactDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * onItemSelected also receives the row's selection icon view, and onItemLongPressed receives
     * only the position and the item.
     */
    public interface ItemSelectedListener {
        void onItemSelected(int position, MediaFile mediaFile, View view);

        void onItemLongPressed(int position, MediaFile mediaFile);

    }
}
