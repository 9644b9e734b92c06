/*
 * Feeds a RecyclerView of user posts. It picks each row's layout from how many media items the
 * post holds, and it adds one loader row after the last post. Post rows reuse views from four
 * per-layout stacks when cacheViews has filled them; cacheViews fills them on the main thread
 * through an AsyncLayoutInflater that cacheViewAsync must create first, and otherwise the rows
 * inflate their view directly. getItemCount, getItemViewType and getItemId all treat the last
 * position as the loader. onBindViewHolder either toggles that loader's progress bar from
 * showLoader or passes the post at the position to the holder's bind or bindWithPayloads.
 */
package com.zenvinex.neeopost.ui.home.adapters;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvinex.neeopost.NeeoBaseApp;
import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.database.entities.NPPost;
import com.zenvinex.neeopost.database.entities.NPPostWithMedia;
import com.zenvinex.neeopost.ui.home.viewHolders.BaseViewHolder;
import com.zenvinex.neeopost.ui.home.viewHolders.FourViewsViewHolder;
import com.zenvinex.neeopost.ui.home.viewHolders.LoaderViewHolder;
import com.zenvinex.neeopost.ui.home.viewHolders.SingleItemViewHolder;
import com.zenvinex.neeopost.ui.home.viewHolders.ThreeViewsViewHolder;
import com.zenvinex.neeopost.ui.home.viewHolders.TwoItemsViewHolder;
import com.zenvinex.neeopost.utilities.NPLogger;

import java.util.List;
import java.util.Stack;

public class NPUserPostAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Held by reference, not copied, so the adapter reads whatever the caller's list holds when it
     * is next notified.
     */
    private List<NPPostWithMedia> userPostList;
    private LayoutInflater layoutInflater;
    /**
     * View type codes. getItemViewType returns SINGLE_VIDEO through FOOTER_VIEW, and
     * onCreateViewHolder maps each of those to a layout and a holder.
     */
    private static final int SINGLE_IMAGE = 0;
    private static final int SINGLE_VIDEO = 1;
    private static final int TWO_VIEWS = 2;
    private static final int THREE_VIEWS = 3;
    private static final int FOUR_VIEWS = 4;
    private static final int FOOTER_VIEW = 5;
    public static final String TAG = "NPUserPostAdapter";
    /**
     * Pools of views inflated ahead of time by cacheViews, one pool per post layout: single, two,
     * three and four views. onCreateViewHolder pops from them and inflates a new view when a pool
     * is empty; only cacheViews pushes onto them.
     */
    private Stack<View> singleCachedViews;
    private Stack<View> doubleCachedViews;
    private Stack<View> tripleCachedViews;
    private Stack<View> tetraCachedViews;

    private Context context;
    /**
     * Stays null until cacheViewAsync runs, and cacheViews dereferences it inside the runnables it
     * posts.
     */
    private AsyncLayoutInflater asyncLayoutInflater;
    /**
     * Bound to the main looper, so every runnable that cacheViews posts runs on the UI thread.
     */
    Handler mHandler;
    /**
     * Read when the loader row binds: true shows its progress bar, while false makes the bar
     * INVISIBLE so the row keeps its space.
     */
    boolean showLoader;
    View.OnClickListener onClickListener;



    /**
     * Creates only the four empty view pools and the main-thread handler; both inflaters are
     * created later, on first need.
     */
    public NPUserPostAdapter(Context context, List<NPPostWithMedia> userPostList) {
        this.context = context;
        this.userPostList = userPostList;
        singleCachedViews = new Stack<>();
        doubleCachedViews = new Stack<>();
        tripleCachedViews = new Stack<>();
        tetraCachedViews = new Stack<>();
        mHandler = new Handler(Looper.getMainLooper());

    }

    public boolean isShowingLoader() {
        return showLoader;
    }

    /**
     * Rebinds only the last position, which getItemCount reserves for the loader. With 3 posts
     * that is position 3 of 4 rows, and the change notification makes onBindViewHolder apply the
     * new flag.
     */
    public void setShowLoader(boolean showLoader) {
        this.showLoader = showLoader;
        notifyItemChanged(getItemCount() - 1);
    }

    /**
     * Only creates the AsyncLayoutInflater, and only once; it inflates nothing itself and has to
     * run before cacheViews.
     */
    public void cacheViewAsync() {
        if (asyncLayoutInflater == null)
            asyncLayoutInflater = new AsyncLayoutInflater(context);
    }

    /**
     * Schedules 5 rounds of 4 inflations, one per post layout, for up to 20 views with 5 in each
     * pool. Every runnable uses the same 150 ms delay, so all of them are queued together. The
     * AsyncLayoutInflater inflates each layout off the main thread and delivers the view back on
     * it, where the view gets match-parent width and wrap-content height before it is pushed.
     */
    private void cacheViews(final ViewGroup parent) {
        for (int i = 0; i < 5; i++) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs on the UI Thread.
                    asyncLayoutInflater.inflate(R.layout.np_user_single_video_post_list_item, parent, new AsyncLayoutInflater.OnInflateFinishedListener() {
                        @Override
                        public void onInflateFinished(View view, int resid, ViewGroup parent) {
                            // Runs on the UI thread.

                            view.setLayoutParams(new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT));
                            singleCachedViews.push(view);
                            NPLogger.LogError(TAG, "View Cached1");

                        }
                    });
                }
            }, 150);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs on the UI Thread.
                    asyncLayoutInflater.inflate(R.layout.np_user_two_views_post_list_item, parent, new AsyncLayoutInflater.OnInflateFinishedListener() {
                        @Override
                        public void onInflateFinished(View view, int resid, ViewGroup parent) {
                            // Runs on the UI thread.

                            view.setLayoutParams(new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT));
                            doubleCachedViews.push(view);
                            NPLogger.LogError(TAG, "View Cached2");

                        }
                    });
                }
            }, 150);


            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs on the UI Thread.
                    asyncLayoutInflater.inflate(R.layout.np_user_three_views_post_list_item, parent, new AsyncLayoutInflater.OnInflateFinishedListener() {
                        @Override
                        public void onInflateFinished(View view, int resid, ViewGroup parent) {
                            // Runs on the UI thread.

                            view.setLayoutParams(new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT));
                            tripleCachedViews.push(view);
                            NPLogger.LogError(TAG, "View Cached3");

                        }
                    });
                }
            }, 150);

            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs on the UI Thread.
                    asyncLayoutInflater.inflate(R.layout.np_user_four_views_post_list_item, parent, new AsyncLayoutInflater.OnInflateFinishedListener() {
                        @Override
                        public void onInflateFinished(View view, int resid, ViewGroup parent) {
                            // Runs on the UI thread.

                            view.setLayoutParams(new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT));
                            tetraCachedViews.push(view);
                            NPLogger.LogError(TAG, "View Cached4");

                        }
                    });
                }
            }, 150);
        }
    }

    /**
     * Builds a holder for viewType. The loader layout is always inflated fresh, while each post
     * layout comes from its pool when a view is cached and is inflated otherwise, with
     * attachToRoot false. Each post holder receives the click listener held at this moment. An
     * unknown type throws IllegalArgumentException.
     */
    @Override
    public BaseViewHolder<NPPostWithMedia> onCreateViewHolder(final ViewGroup parent, int viewType) {
        NPLogger.LogError(TAG, "onCreateViewHolder" + parent.getClass().getName());
        View singleItemView;
        // Created once from the first parent's context and reused for every later row.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        // Shadows the context field, so holders get the parent's context rather than the
        // constructor's.
        final Context context = parent.getContext();
        switch (viewType) {
            case FOOTER_VIEW:
                singleItemView = layoutInflater.inflate(R.layout.loader_item_layout, parent, false);
                return new LoaderViewHolder(singleItemView, context);
            case SINGLE_VIDEO:
                if (singleCachedViews.isEmpty()) {
                    singleItemView = layoutInflater.inflate(R.layout.np_user_single_video_post_list_item, parent, false);
                } else {
                    // The pop is guarded, so a failure still yields a freshly inflated view of the
                    // same layout.
                    try {
                        singleItemView = singleCachedViews.pop();
                        NPLogger.LogError(TAG, "using cashed 111");
                    } catch (Exception e) {
                        e.printStackTrace();
                        singleItemView = layoutInflater.inflate(R.layout.np_user_single_video_post_list_item, parent, false);
                    }
                }
                return new SingleItemViewHolder(context, singleItemView, onClickListener);
            case TWO_VIEWS:
                if (doubleCachedViews.isEmpty()) {
                    singleItemView = layoutInflater.inflate(R.layout.np_user_two_views_post_list_item, parent, false);
                } else {
                    try {
                        singleItemView = doubleCachedViews.pop();
                        NPLogger.LogError(TAG, "using cashed 222");
                    } catch (Exception e) {
                        e.printStackTrace();
                        singleItemView = layoutInflater.inflate(R.layout.np_user_two_views_post_list_item, parent, false);
                    }
                }
                return new TwoItemsViewHolder(context, singleItemView, onClickListener);
            case THREE_VIEWS:
                if (tripleCachedViews.isEmpty()) {
                    singleItemView = layoutInflater.inflate(R.layout.np_user_three_views_post_list_item, parent, false);
                } else {
                    try {
                        singleItemView = tripleCachedViews.pop();
                        NPLogger.LogError(TAG, "using cashed 333");
                    } catch (Exception e) {
                        e.printStackTrace();
                        singleItemView = layoutInflater.inflate(R.layout.np_user_three_views_post_list_item, parent, false);
                    }
                }
                return new ThreeViewsViewHolder(context, singleItemView, onClickListener);
            case FOUR_VIEWS:
                if (tetraCachedViews.isEmpty()) {
                    singleItemView = layoutInflater.inflate(R.layout.np_user_four_views_post_list_item, parent, false);
                } else {
                    try {
                        singleItemView = tetraCachedViews.pop();
                        NPLogger.LogError(TAG, "using cashed 444");
                    } catch (Exception e) {
                        e.printStackTrace();
                        singleItemView = layoutInflater.inflate(R.layout.np_user_four_views_post_list_item, parent, false);
                    }
                }
                return new FourViewsViewHolder(context, singleItemView, onClickListener);
            default:
                throw new IllegalArgumentException("Invalid view type");
        }
    }

    /**
     * Loader rows only toggle their progress bar. Every other position indexes straight into
     * userPostList, which lines up because the loader sits after the last post.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder instanceof LoaderViewHolder) {
            if (showLoader)
                ((LoaderViewHolder) holder).mProgressBar.setVisibility(View.VISIBLE);
            else
                ((LoaderViewHolder) holder).mProgressBar.setVisibility(View.INVISIBLE);
        } else {
            holder.bind(userPostList.get(position), position);
        }
    }

    /**
     * Partial rebind path. No payloads, or a first payload that is an NPPost, falls back to a full
     * rebind; any other payload list goes to the holder's bindWithPayloads with the current post.
     * Exceptions are printed and dropped, and the row keeps its old content.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty())
            super.onBindViewHolder(holder, position, payloads);
        else {
            try {
                if (payloads.get(0) instanceof NPPost)
                    super.onBindViewHolder(holder, position, payloads);
                else
                    holder.bindWithPayloads(userPostList.get(position), payloads);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Picks the layout from the post's media count: 4 or more gives FOUR_VIEWS, 3 gives
     * THREE_VIEWS, 2 gives TWO_VIEWS, and 1 or 0 gives SINGLE_VIDEO. For example, a post with 7
     * media items still gets FOUR_VIEWS.
     */
    @Override
    public int getItemViewType(int position) {
        // The last position is the loader. Position 0 is left out of that test, and with a
        // non-empty list the count is at least 2, so position 0 is always a post.
        if (position != 0) {
            if (position == getItemCount() - 1)
                return FOOTER_VIEW;
        }

        NPPostWithMedia mPost = userPostList.get(position);
        if (mPost.media.size() >= 4) {
            return FOUR_VIEWS;
        } else if (mPost.media.size() == 3) {
            return THREE_VIEWS;
        } else if (mPost.media.size() == 2) {
            return TWO_VIEWS;
        } else if (mPost.media.size() == 1 || mPost.media.size() == 0) {
            // A post with no media still gets the single layout, but the case is first reported
            // through the application's exception logger; a failure while logging is only printed.
            if(mPost.media.size()==0)
                try {
                    ((NeeoBaseApp) context.getApplicationContext()).logExecptionOnFireBase(new IllegalArgumentException("Invalid position " + position + " size: " + mPost.media.size() + " " + mPost.post.postId));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            return SINGLE_VIDEO;
        } else
            throw new IllegalArgumentException("Invalid position " + position + " size: " + mPost.media.size() + " " + mPost.post.postId);
    }

    /**
     * Adds one slot for the loader when there is at least one post. A null or empty list gives 0
     * rows, so no loader shows either. Example: 3 posts give 4 rows.
     */
    @Override
    public int getItemCount() {
        if (userPostList != null && userPostList.size() != 0)
            return userPostList.size() + 1;
        else
            return 0;
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
    }

    /**
     * The loader row's id is -1; post rows use their postId.
     */
    @Override
    public long getItemId(int position) {
        if (position != 0) {
            if (position == getItemCount() - 1)
                return -1;
        }

        return userPostList.get(position).post.postId;
    }


    /**
     * onCreateViewHolder passes the listener into each new holder, so holders created before this
     * call keep the earlier listener.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
