/*
 * Callback contract for clicks on live-stream controls and list items. Every method is a default
 * no-op, so an implementer overrides only the events it handles.
 */
package com.dalnelin.videostreaming;

import com.dalnelin.videostreaming.models.LiveStreamObject;
import com.dalnelin.videostreaming.models.StreamUserMessage;

public interface ControlsClickListener {


     default void onSendClick() {
    }

     default void onInputTextClick() {
    }

     default void onProfileClick() {
    }

     default void onGiftClick() {
    }

     default void onFollowClick() {
    }

     default void onAudienceClick(){

    }

     default void  onMoreClick() {
    }


     default void onItemClick(LiveStreamObject item) {
    }

     default void onItemClick(StreamUserMessage item) {
    }

}
