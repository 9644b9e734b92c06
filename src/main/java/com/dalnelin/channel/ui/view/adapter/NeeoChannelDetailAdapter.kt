/*
 * Shows a channel's shared media, documents, links and audio in one RecyclerView list, where the
 * row layout and binding depend on a single tab state. setResourceList fills the backing list,
 * onCreateViewHolder inflates the layout for the current tab, and onBindViewHolder hands each row
 * to the loader for that tab, which fills the views and wires the taps. Selection mode is state
 * shared by every row. While it is on, taps report the row to ItemSelectedListener and the
 * selection icon is shown. While it is off, taps open a preview, a document viewer, a link or
 * audio playback, and long presses report the row. Audio rows keep their playing flag on each
 * MediaFile and work with a shared NeeoContactDetailAudioPlay instance.
 */
package com.dalnelin.channel.ui.view.adapter

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.text.util.Linkify
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dalnelin.channel.ui.view.adapter.viewholder.AudioViewHolder
import com.dalnelin.channel.ui.view.adapter.viewholder.FileViewHolder
import com.dalnelin.channel.ui.view.adapter.viewholder.LinkViewHolder
import com.dalnelin.channel.ui.view.adapter.viewholder.MediaViewHolder
import com.dalnelin.chatmessenger.models.MediaFile
import com.dalnelin.chatmessenger.ui.R
import com.dalnelin.chatmessenger.ui.databinding.NeeoContactAudioFilesItemviewBinding
import com.dalnelin.chatmessenger.ui.databinding.NeeoContactDetailFileItemviewBinding
import com.dalnelin.chatmessenger.ui.databinding.NeeoContactDetailLinkItemviewBinding
import com.dalnelin.chatmessenger.ui.databinding.NeeoContactDetailMediaItemviewBinding
import com.dalnelin.chatmessenger.utils.NeeoUtils
import com.dalnelin.dashboard.chats.mediapreview.NeeoMediaPreviewActivity
import com.dalnelin.dashboard.singlecontactdetails.NeeoContactDetailAudioPlay
import com.zenvinex.neeopost.GlideApp
import com.zenvinex.neeopost.NeeoPostUtils
import java.io.File
import java.util.ArrayList
import java.util.HashSet
import java.util.Locale
import org.apache.commons.lang3.math.NumberUtils

/**
 * mContext is used to start the preview and document activities and to reach the shared audio
 * player. mItemSelectedListener receives every selection and long-press event from rows.
 */
class NeeoChannelDetailAdapter(val mContext: Context, val mItemSelectedListener: ItemSelectedListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read when a row is bound and again when its click handlers run, so a change takes effect on
     * rows only after they are rebound.
     */
    private var mIsSelectionMode = false
    /**
     * Stays null until setChannelJid is called. openPreviewMedia passes it on when it looks up the
     * channel's media.
     */
    private var mChannelJid: String? = null
    // Tab states: 0 media, 1 files, 2 links, 3 audio
    private var mCurrentTabState = 0
    /**
     * Public and mutable. setResourceList replaces its contents, and the audio handlers walk it to
     * clear playing flags.
     */
    val mResourceList: MutableList<MediaFile> = ArrayList()
    /**
     * Holds the holders that are currently bound. onBindViewHolder adds to it and onViewRecycled
     * removes from it. As a set, binding the same holder again does not duplicate it.
     */
    private val mHolders = HashSet<RecyclerView.ViewHolder>()

    /**
     * The viewType argument is ignored, so every holder is built for whatever tab state is current
     * at creation time. Any tab state other than 0 to 3 leaves viewHolder null, and the !! then
     * throws NullPointerException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        var viewHolder: RecyclerView.ViewHolder? = null
        when (mCurrentTabState) {
            0 -> {
                val contactDetailItemviewBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context),
                    R.layout.neeo_contact_detail_media_itemview, parent, false) as NeeoContactDetailMediaItemviewBinding
                viewHolder = MediaViewHolder(contactDetailItemviewBinding)
            }
            1 -> {
                val contactDetailFileItemviewBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context),
                    R.layout.neeo_contact_detail_file_itemview, parent, false) as NeeoContactDetailFileItemviewBinding
                viewHolder = FileViewHolder(contactDetailFileItemviewBinding)
            }
            2 -> {
                val contactDetailLinkItemviewBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context),
                    R.layout.neeo_contact_detail_link_itemview, parent, false) as NeeoContactDetailLinkItemviewBinding
                viewHolder = LinkViewHolder(contactDetailLinkItemviewBinding)
            }
            3 -> {
                val audioFileViewBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context),
                    R.layout.neeo_contact_audio_files_itemview, parent, false) as NeeoContactAudioFilesItemviewBinding
                viewHolder = AudioViewHolder(audioFileViewBinding)
            }
        }
        return viewHolder!!
    }

    /**
     * Each loader casts the holder to its tab's holder type, so the holder must have been created
     * under the same tab state.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        mHolders.add(holder)
        when (mCurrentTabState) {
            0 -> {
                loadMediaFiles(holder, position)
            }
            1 -> {
                loadFiles(holder, position)
            }
            2 -> {
                loadLinkResource(holder, position)
            }
            3 -> {
                loadAudioResource(holder, position)
            }
        }
    }

    /**
     * An empty payload list goes to the base implementation, which calls the two-argument overload
     * for a full rebind. Any non-empty payload refreshes only the selection icon, and for link
     * rows it also re-applies link clickability for the current selection mode.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val mediaFile = mResourceList[position]
            when (mCurrentTabState) {
                0 -> {
                    val mediaViewHolder = holder as MediaViewHolder
                    checkVisibilityForSelection(mediaViewHolder.binding.ivMediaSelection, mediaFile)
                }
                1 -> {
                    val mediaViewHolder = holder as FileViewHolder
                    checkVisibilityForSelection(mediaViewHolder.binding.ivMediaSelection, mediaFile)
                }
                2 -> {
                    val linkViewHolder = holder as LinkViewHolder
                    val linkUrl = mediaFile.message
                    createClickableLink(linkViewHolder, linkUrl)
                    checkVisibilityForSelection(linkViewHolder.binding.ivMediaSelection, mediaFile)
                }
                3 -> {
                    val audioViewHolder = holder as AudioViewHolder
                    checkVisibilityForSelection(audioViewHolder.binding.ivMediaSelection, mediaFile)
                }
            }
        }
    }

    /**
     * Sizes the list from mResourceList alone, whichever tab is active.
     */
    override fun getItemCount() = mResourceList.size

    /**
     * Both callbacks receive the adapter position captured when the row was bound. onItemSelected
     * also receives the selection ImageView, so the listener can update it directly.
     */
    interface ItemSelectedListener {
        fun onItemLongPressed(position: Int, mediaFile: MediaFile?)
        fun onItemSelected(position: Int, mediaFile: MediaFile?, view: View?)
    }

    /**
     * Only stores the value and triggers no notify. Rows pick up the new tab when they are next
     * created or bound.
     */
    fun setCurrentTabState(state: Int) {
        mCurrentTabState = state
    }

    /**
     * Only stores the flag. Rows already on screen keep their old icon and click behaviour until
     * rebound, for example with a payload notify.
     */
    fun setIsSelectionMode(mode: Boolean) {
        mIsSelectionMode = mode
    }

    fun setChannelJid(channelJid: String) {
        mChannelJid = channelJid
    }

    /**
     * Copies the given elements into mResourceList, so later changes to the caller's list do not
     * reach the adapter. Then requests a full refresh.
     */
    fun setResourceList(mediaFiles: List<MediaFile>) {
        mResourceList.clear()
        mResourceList.addAll(mediaFiles)
        notifyDataSetChanged()
    }

    /**
     * Video rows show a duration label and other media hide it. The thumbnail comes from
     * thumbnailPath, or from filePath when that is null.
     */
    private fun loadMediaFiles(holder: RecyclerView.ViewHolder, position: Int) {
        val mediaViewHolder = holder as MediaViewHolder
        val mediaFile = mResourceList[position]
        if (mediaFile.fileType == MediaFile.FILE_TYPE_VIDEO) {
            mediaViewHolder.binding.videoTime.visibility = View.VISIBLE
            // toFloat followed by toLong drops any fractional part, so 12.7 becomes 12.
            mediaViewHolder.binding.videoTime.text = NeeoPostUtils.getTimeString(mediaFile.videoduration.toFloat().toLong())
        } else {
            mediaViewHolder.binding.videoTime.visibility = View.GONE
        }
        checkVisibilityForSelection(mediaViewHolder.binding.ivMediaSelection, mediaFile)

        // A non-null thumbnail path always wins, even if the file it names is missing. filePath is
        // tried only when thumbnailPath is null.
        val uri = getUriWithScheme(mediaFile.thumbnailPath) ?: getUriWithScheme(mediaFile.filePath)
        // When both paths are null, Glide is given null and clears the previous image.
        val imageUri = uri?.replace("pmedia://", "pthumb://")
        GlideApp.with(mediaViewHolder.binding.imageview).load(imageUri).into(mediaViewHolder.binding.imageview)
        // In selection mode the tap toggles selection through the listener. Otherwise it opens the
        // full-screen preview.
        mediaViewHolder.binding.rootView.setOnClickListener {
            if (mIsSelectionMode) {
                mItemSelectedListener.onItemSelected(position, mediaFile, mediaViewHolder.binding.ivMediaSelection)
            } else {
                loadImagePreview(mediaFile.filePath)
            }
        }

        // Returning true consumes the long press in both modes, so no click follows it.
        mediaViewHolder.binding.rootView.setOnLongClickListener {
            if (!mIsSelectionMode) {
                mItemSelectedListener.onItemLongPressed(position, mediaFile)
            }
            true
        }
    }

    private fun getUriWithScheme(uri: String?): String? {
        var tempUri = uri
        if (uri != null && !uri.contains("content") && !uri.contains("file://")) {
            val file1 = File(uri)
            tempUri = "file://" + file1.absolutePath
        }

        return tempUri
    }

    private fun loadFiles(holder: RecyclerView.ViewHolder, position: Int) {
        val fileViewHolder = holder as FileViewHolder
        val mediaFile = mResourceList[position]
        checkVisibilityForSelection(fileViewHolder.binding.ivMediaSelection, mediaFile)


        // fileType is turned into a string with a "" prefix because the NeeoUtils checks take a
        // string. If none of the four checks matches, the logo is not set, so it keeps whatever
        // the layout or an earlier bind left there.
        if (NeeoUtils.isDocMessage("" + mediaFile.fileType)) {
            fileViewHolder.binding.fileTypeLogo.setImageResource(R.drawable.neeo_ic_doc)
        } else if (NeeoUtils.isPdfMessage("" + mediaFile.fileType)) {
            fileViewHolder.binding.fileTypeLogo.setImageResource(R.drawable.neeo_ic_pdf)
        } else if (NeeoUtils.isPPTMessage("" + mediaFile.fileType)) {
            fileViewHolder.binding.fileTypeLogo.setImageResource(R.drawable.neeo_ic_ppt)
        } else if (NeeoUtils.isExcelMessage("" + mediaFile.fileType)) {
            fileViewHolder.binding.fileTypeLogo.setImageResource( R.drawable.neeo_ic_exel)
        }

        fileViewHolder.binding.fileName.text = mediaFile.fileName
        fileViewHolder.binding.fileSize.text = mediaFile.fileSize
        // commons-lang3 createLong throws NumberFormatException when deliveredTime is not a valid
        // number.
        fileViewHolder.binding.fileInsertDate.text = NeeoUtils.getDate(NumberUtils.createLong(mediaFile.deliveredTime))
        fileViewHolder.binding.rootView.setOnClickListener {
            if (mIsSelectionMode) {
                mItemSelectedListener.onItemSelected(position, mediaFile, fileViewHolder.binding.ivMediaSelection)
            } else {
                // The same stringified fileType is passed on, so openDocument chooses the MIME
                // type with the same four checks used for the logo.
                openDocument(mediaFile.filePath, "" + mediaFile.fileType, mContext)

            }
        }
        fileViewHolder.binding.rootView.setOnLongClickListener {
            if (!mIsSelectionMode) {
                mItemSelectedListener.onItemLongPressed(position, mediaFile)
            }
            true
        }
    }

    /**
     * Link rows show the message text as a clickable link, a site name taken from the lowercased
     * URL, and that name's initial as an icon.
     */
    private fun loadLinkResource(holder: RecyclerView.ViewHolder, position: Int) {
        val linkViewHolder = holder as LinkViewHolder
        val mediaFile = mResourceList[position]
        val linkUrl = mediaFile.message
        createClickableLink(linkViewHolder, linkUrl)
        checkVisibilityForSelection(linkViewHolder.binding.ivMediaSelection, mediaFile)

        Patterns.WEB_URL.matcher(linkUrl).matches()
        val lowercaseName = linkUrl.lowercase(Locale.getDefault())
        val siteName = NeeoUtils.getLinkName(lowercaseName)

        linkViewHolder.binding.siteName.text = siteName
        val linkFirstChar = NeeoUtils.getTextInitialCharacter(siteName)
        linkViewHolder.binding.linkIcon.text = linkFirstChar
        // A tap does nothing outside selection mode. In that mode, taps on the URL itself are
        // handled by the autolinked text.
        linkViewHolder.binding.rootView.setOnClickListener {
            if (mIsSelectionMode) {
                mItemSelectedListener.onItemSelected(position, mediaFile, linkViewHolder.binding.ivMediaSelection)
            }
        }

        // In selection mode the long press is consumed and ignored. Otherwise it starts selection
        // through the listener.
        linkViewHolder.binding.rootView.setOnLongClickListener {
            if (mIsSelectionMode) {
                return@setOnLongClickListener true
            }
            mItemSelectedListener.onItemLongPressed(position, mediaFile)
            true
        }
    }

    /**
     * The movement method is cleared first, then the autolink mask is set before the text, so the
     * links are built when setText runs. In selection mode the links are made non-clickable, so
     * taps go to selection instead.
     */
    private fun createClickableLink(holder: LinkViewHolder, message: String) {
        holder.binding.websiteLink.setMovementMethod(null)
        holder.binding.websiteLink.setAutoLinkMask(Linkify.ALL)
        holder.binding.websiteLink.setLinksClickable(!mIsSelectionMode)

        holder.binding.websiteLink.text = message
        holder.binding.websiteLink.setSingleLine(true)
        holder.binding.websiteLink.setEllipsize(TextUtils.TruncateAt.END)
    }

    /**
     * Audio rows show the file details and a play or stop icon that follows
     * mediaFile.isAudioPlaying.
     */
    private fun loadAudioResource(holder: RecyclerView.ViewHolder, position: Int) {
        val audioViewHolder = holder as AudioViewHolder
        val mediaFile = mResourceList[position]
        checkVisibilityForSelection(audioViewHolder.binding.ivMediaSelection, mediaFile)
        audioViewHolder.binding.audioFileName.text = mediaFile.fileName
        audioViewHolder.binding.audiofileSize.text = mediaFile.fileSize
        // Long.parseLong throws NumberFormatException if deliveredTime is null or not numeric.
        audioViewHolder.binding.audiofileInsertDate.text = NeeoUtils.getDate(java.lang.Long.parseLong(mediaFile.deliveredTime))

        if (mediaFile.isAudioPlaying) {
            audioViewHolder.binding.audioFileIcon.setImageResource(R.drawable.neeo_contact_audio_play_selector_bg)
        } else {
            audioViewHolder.binding.audioFileIcon.setImageResource(R.drawable.neeo_contact_detail_audio_bg)
        }

        // Taps on the icon are ignored in selection mode. Otherwise the icon toggles playback for
        // this row only.
        audioViewHolder.binding.audioFileIcon.setOnClickListener {
            if (mIsSelectionMode) {
                return@setOnClickListener
            }

            // Tapping the row that is already playing clears its flag, redraws it as stopped, and
            // stops the player.
            if (mediaFile.isAudioPlaying) {
                mediaFile.isAudioPlaying = false

                notifyItemChanged(position)
                NeeoContactDetailAudioPlay.getInstance(mContext).stopAudio()
            } else {
                // Playback is only stopped when the shared player reports it is playing. Rows
                // still flagged while the player is idle keep their flag.
                if (NeeoContactDetailAudioPlay.getInstance(mContext).isPlaying) {
                    // Rows marked playing are found by flag, since the player's remembered position
                    // may not index the same item in mResourceList.
                    mResourceList.forEachIndexed { i, file ->
                        if (file.isAudioPlaying) {
                            file.isAudioPlaying = false
                            notifyItemChanged(i)
                        }
                    }

                    NeeoContactDetailAudioPlay.getInstance(mContext).stopAudio()
                }

                // The flag is set and the row redrawn before play starts. The row's position is
                // passed to the player together with the file path.
                mediaFile.isAudioPlaying = true
                notifyItemChanged(position)

                NeeoContactDetailAudioPlay.getInstance(mContext).playAudio(mediaFile.filePath, position)
            }
        }

        // Outside selection mode a tap on the row itself does nothing; only the icon plays audio.
        audioViewHolder.binding.rootView.setOnClickListener {
            if (mIsSelectionMode) {
                mItemSelectedListener.onItemSelected(position, mediaFile, audioViewHolder.binding.ivMediaSelection)
            }
        }

        // Entering selection by long press first stops any playback and clears every playing flag,
        // so no row stays marked as playing during selection.
        audioViewHolder.binding.rootView.setOnLongClickListener {
            if (mIsSelectionMode) {
                return@setOnLongClickListener true
            }

            if (NeeoContactDetailAudioPlay.getInstance(mContext).isPlaying) {
                mResourceList.forEachIndexed { i, file ->
                    if (file.isAudioPlaying) {
                        file.isAudioPlaying = false
                        notifyItemChanged(i)
                    }
                }

                NeeoContactDetailAudioPlay.getInstance(mContext).stopAudio()
            }

            mItemSelectedListener.onItemLongPressed(position, mediaFile)
            true
        }
    }

    /**
     * A tap opens nothing when the path is null, the file is missing, or storage permission is not
     * granted.
     */
    private fun loadImagePreview(filePath: String?) {
        if (filePath != null && File(filePath).exists() && NeeoUtils.isStoragePermissionAllowed(mContext)) {
            openPreviewMedia(mContext, filePath)
        }
    }

    /**
     * Loads the channel's non-audio media for mChannelJid and opens the preview on the entry that
     * matches this file. An empty result opens nothing.
     */
    private fun openPreviewMedia(context: Context, filePath: String) {
        val mediaToOpen = File(filePath)
        val previewMediaFiles = NeeoUtils.getMediaWithoutAudio(context.contentResolver, mChannelJid, 1, false)
        if (previewMediaFiles.isEmpty()) {
            return
        }
        val selectedPosition = NeeoUtils.getSelectedMediaID(previewMediaFiles, mediaToOpen)
        NeeoMediaPreviewActivity.startIntent(context, previewMediaFiles, NeeoUtils.getAvatarUrlFromJid(context.applicationContext, mChannelJid), selectedPosition, true)
    }

    /**
     * An empty path returns at once. Only PDF, Word, PowerPoint and Excel types open a viewer, and
     * any other type does nothing.
     */
    private fun openDocument(_localUrl: String, _messageType: String, context: Context) {
        if (TextUtils.isEmpty(_localUrl)) {
            return
        }
        if (NeeoUtils.isPdfMessage(_messageType) || NeeoUtils.isDocMessage(_messageType) || NeeoUtils.isPPTMessage(_messageType) || NeeoUtils.isExcelMessage(_messageType)) {

            // Wraps the file in a content URI from the FileProvider whose authority is read from
            // resources, so the viewer app can read it under the granted permission.
            val uri = FileProvider.getUriForFile(context, context.resources.getString(R.string.file_provider_authority), File(_localUrl))
            val target = Intent(Intent.ACTION_VIEW)
            if (NeeoUtils.isPdfMessage(_messageType)) {
                target.setDataAndType(uri, "application/pdf")
            } else if (NeeoUtils.isDocMessage(_messageType)) {
                target.setDataAndType(uri, "application/msword")
            } else if (NeeoUtils.isPPTMessage(_messageType)) {
                target.setDataAndType(uri, "application/vnd.ms-powerpoint")
            } else if (NeeoUtils.isExcelMessage(_messageType)) {
                target.setDataAndType(uri, "application/vnd.ms-excel")
            }
            // NO_HISTORY keeps the viewer out of the back stack once the user leaves it. Setting
            // flags replaces any already set, so the read grant is added after it.
            target.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
            target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // The chooser wraps the target intent so the user picks which installed app opens the
            // file.
            val intent = Intent.createChooser(target, "Open File")
            // A missing viewer, or any other runtime failure while starting the activity, is
            // printed and swallowed. ActivityNotFoundException is caught first because it is
            // itself a RuntimeException.
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * view must be an ImageView, or the cast throws ClassCastException. The checked or unchecked
     * image is set even while the icon is hidden, so it is already correct when selection mode
     * turns on.
     */
    private fun checkVisibilityForSelection(view: View, mediaFile: MediaFile) {
        if (mIsSelectionMode) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }

        if (mediaFile.isSelected) {
            (view as ImageView).setImageResource(R.drawable.neeo_select_media)
        } else {
            (view as ImageView).setImageResource(R.drawable.neeo_unselect_media)
        }
    }

    /**
     * Removing the holder here keeps mHolders limited to holders that are still bound.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        mHolders.remove(holder)
    }

    /**
     * Returns the live set itself, so callers see later additions and removals as they happen.
     */
    fun getHolders(): HashSet<RecyclerView.ViewHolder> {
        return mHolders
    }

}
