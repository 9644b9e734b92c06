/*
 * Callback contract for handing over a chosen list of local media files.
 */
package com.dalnelin.media

import com.zenvinex.neeopost.ui.createPost.photosFromGallery.LocalMediaFile

interface MediaListSelector {

    fun onMediaListSelected(localMediaFileList: List<LocalMediaFile>)
}
