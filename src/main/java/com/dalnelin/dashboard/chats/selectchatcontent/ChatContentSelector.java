/*
 * Callback contract between the chat content picker screens and their host. Picker events arrive
 * here: expand, dismiss, a camera tap, and each kind of finished selection, such as media, audio,
 * documents, a location, a live location or a contact. Every method has an empty default body, so
 * an implementer overrides only the events it needs.
 */
package com.dalnelin.dashboard.chats.selectchatcontent;

import com.google.android.gms.maps.model.LatLng;
import com.dalnelin.dashboard.chats.selectchatcontent.contactsharing.NeeoChatContactSharingModel;
import com.dalnelin.utils.LocalAudioFile;
import com.dalnelin.utils.LocalDocumentFile;
import com.zenvinex.neeopost.ui.createPost.photosFromGallery.LocalMediaFile;

import java.util.List;

public interface ChatContentSelector {
    default void onExpand(){}
    default void onDismiss(){}
    default void onMediaFilesSelected(List<LocalMediaFile> localMediaFiles){}
    default void onAudioFilesSelected(List<LocalAudioFile> localAudioFiles){}
    default void onDocumentsSelected(List<LocalDocumentFile> localDocumentFiles){}
    default void onCameraClicked(){}
    default void OnLocationSelected(LatLng latLng){}
    default void OnLiveLocationSelected(LatLng latLng, String message, String duration){}
    default void onContactSelected(NeeoChatContactSharingModel profile){}
}
