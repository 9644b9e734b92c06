/*
 * Callback contract for a post list: each method reports one user action on the item at a
 * position, and onFullScreen also passes a sound setting.
 */
package com.dalnelin.dashboard.home;

import com.dalnelin.utils.RecyclerViewListener;

public interface PostsRecyclerViewListener<T> extends RecyclerViewListener<T> {

    void onLikeClicked(int position, T item);

    void onLikeTextClicked(int position, T item);

    void onCommentClicked(int position, T item);

    void onFullScreen(int position, int soundSetting, T item);

    void onMenuClicked(int position, T item);

    void onUserImageClicked(int position, T item);

    void onTranslateTextClicked(int position, T item);
}
