/*
 * Sent over EventBus; a true dismiss flag makes NeeoCommentTransparentActivity run its back logic.
 */
package com.dalnelin.dashboard.home.sociallikesandcomment.neeocommentstransparentactivity;

public class NeeoCommentTransparentDismissEvent {

    boolean dismiss;

    public NeeoCommentTransparentDismissEvent(boolean dismiss) {
        this.dismiss = dismiss;
    }
}
