/*
 * Shows and edits the comments of one post, keeping top-level comments in a list and their replies
 * in a map keyed by Long, both shared by reference with the adapter. Every refresh clears and
 * refills them, then notifies the adapter. Fragment arguments read in onCreate set the post, the
 * starting count and the input style: either an inline text box, or tap targets that open a
 * comment or sticker dialog. The user's uid and name come from shared preferences. Posting adds
 * the comment locally, inserts it through the DAO and starts the upload service. A local broadcast
 * with that service's action reloads the list. Long-pressing one of the user's own comments opens
 * a sheet to reply, delete or edit.
 */
package com.zenvinex.neeopost.ui.comments;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.database.NPPostDao;
import com.zenvinex.neeopost.database.entities.NPComment;
import com.zenvinex.neeopost.databinding.FragmentNppostCommentBinding;
import com.zenvinex.neeopost.models.NPCommentMap;
import com.zenvinex.neeopost.models.NPPostCommentEditDelete;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.network.Status;
import com.zenvinex.neeopost.ui.NPBaseFragment;
import com.zenvinex.neeopost.ui.home.adapters.NPPostCommentAdapter;
import com.zenvinex.neeopost.ui.home.services.UploadLikeCommentService;
import com.zenvinex.neeopost.ui.sticker.model.NPStickerBundleDetailModel;
import com.zenvinex.neeopost.utilities.NPLogger;
import com.zenvinex.neeopost.utilities.NPUtils;
import com.zenvinex.neeopost.utilities.PostCreationDate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class NPPostCommentFragment extends NPBaseFragment implements NPPostCommentAdapter.ItemSelectedListener, NPPostCommentStickerDialogFragment.ActionPostedListener {
    private String TAG = "NPPostCommentFragment";
    private String avatarUrl;
    private String uid;
    private String name;
    private FragmentNppostCommentBinding binding;
    private long postId;
    private long commentCount;
    private String otherPersonUid;
    /**
     * Both collections are handed to the adapter in onCreateView, so they are only cleared and
     * refilled, never reassigned; a new instance would leave the adapter reading the old one.
     */
    private List<NPComment> mainCommentList;
    private Map<Long, List<NPComment>> childCommentMap;
    private NPPostCommentAdapter commentAdapter;
    private SharedPreferences sharedPrefs;
    private String currentDate;

    /**
     * Preference file and keys from which onCreate reads the current user's uid and display name.
     */
    private String prefs_name = "neeo_messanger";
    private String phonenumber = "phonenumber";
    private String editedName = "editedName";
    /**
     * The uid is appended to this prefix to form avatarUrl; an empty uid gives the bare prefix.
     */
    private String AVATAR_URL = "http://fstore.example/GetAvatar.ashx?uid=";
    private NPCommentViewModel commentViewModel;
    private Handler handler;
    /**
     * Replaced on every long press; the delete dialog's buttons dismiss whichever instance is
     * current.
     */
    private NPPostCommentOptionsDialog mOptionsDialog;
    private BroadcastReceiver broadcastReceiver;

    @Inject
    NPPostDao postDao;
    /**
     * Selects dialog-driven input versus an inline text box, and bottom-sheet versus
     * fragment-transaction paths for reply and edit.
     */
    private boolean mIsBottomSheet = false;
    private int mPostCategory;
    /**
     * Set only by newBottomSheetInstance; otherwise null, and onStickerPosted then does nothing.
     */
    private StickerPostedListener mStickerPostedListener;

    /**
     * No arguments are set, so onCreate leaves postId and commentCount at 0, otherPersonUid null,
     * mIsBottomSheet false and category 0.
     */
    public static NPPostCommentFragment newInstance() {
        return new NPPostCommentFragment();
    }

    public static NPPostCommentFragment newBottomSheetInstance(Bundle args, StickerPostedListener stickerPostedListener) {
        NPPostCommentFragment fragment = new NPPostCommentFragment();
        // The listener is kept in a field rather than in args; args survive fragment recreation, a
        // field does not.
        fragment.mStickerPostedListener = stickerPostedListener;
        fragment.setArguments(args);
        return fragment;
    }

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing key falls back to its default: 0 for ids and counts, "" for the uid, false for
        // bottom-sheet mode.
        if (getArguments() != null) {
            postId = getArguments().getLong("PostId", 0);
            commentCount = getArguments().getLong("CommentCount", 0);
            otherPersonUid = getArguments().getString("OtherPersonUid", "");
            mIsBottomSheet = getArguments().getBoolean("isBottomSheet", false);
            mPostCategory = getArguments().getInt("Category", 0);
        }

        // Needs an attached activity; an absent key yields an empty uid or name.
        sharedPrefs = requireActivity().getSharedPreferences(prefs_name, Context.MODE_PRIVATE);
        uid = sharedPrefs.getString(phonenumber, "");
        name = sharedPrefs.getString(editedName, "");
        avatarUrl = AVATAR_URL + uid;

        // fetching current Date
        currentDate = PostCreationDate.getCurrentTime();
        // Only the three-character sequence quote, T, quote is replaced; a bare T stays.
        currentDate = currentDate.replace("'T'", " ");
        mainCommentList = new ArrayList<>();
        childCommentMap = new HashMap<>();

        // Broadcast Receiver to refresh comment section
        broadcastReceiver = new CommentBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter("com.zenvinex.neeopost.broadcast.uploadLikeCommentService");
        // Registered for the fragment's whole life, not its view's; paired with the unregister in
        // onDestroy.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(broadcastReceiver, intentFilter);
        handler = new Handler();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_nppost_comment, container, false);
        View view = binding.getRoot();
        // The adapter gets the same list and map instances that the observers later refill.
        commentAdapter = new NPPostCommentAdapter(requireActivity(), mainCommentList, childCommentMap, mIsBottomSheet);
        commentAdapter.setCommentCount(commentCount);
        commentAdapter.setItemSelectedListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerViewComments.setLayoutManager(layoutManager);
        binding.recyclerViewComments.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerViewComments.setAdapter(commentAdapter);
        // Scoped to the activity, so the view model and its LiveData are shared with other
        // fragments of that activity and outlive this one.
        commentViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(NPCommentViewModel.class);
        commentAdapter.setCommentViewModel(commentViewModel);
        addObservers();
        // The post id is passed as a string; the observer added just above receives the result.
        commentViewModel.reloadComments("" + postId);

        if (mIsBottomSheet) {
            // In bottom-sheet mode the text box cannot be typed into; tapping the text opens the
            // dialog with state 1, the gift icon with state 2.
            binding.ltPostComment.etContent.setEnabled(false);
            binding.ltPostComment.tvContent.setOnClickListener(view1 -> {
                // A tap the view model reports as a double click is dropped.
                if (commentViewModel.shouldPreventDoubleClick())
                    return;

                showCommentDialog(1);
            });

            binding.ltPostComment.ivGift.setOnClickListener(view12 -> {
                if (commentViewModel.shouldPreventDoubleClick())
                    return;

                showCommentDialog(2);
            });
        } else {
            // Inline mode hides the tap target and gift icon and sends the typed text directly;
            // postComment ignores empty text.
            binding.ltPostComment.tvContent.setVisibility(View.GONE);
            binding.ltPostComment.etContent.setVisibility(View.VISIBLE);
            binding.ltPostComment.ivGift.setVisibility(View.GONE);
            binding.ltPostComment.ivSend.setOnClickListener(view1 -> {
                String commentContent = binding.ltPostComment.etContent.getText().toString();
                postComment(commentContent);
            });
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.shimmerViewContainer.startShimmer();
        // After 1000 ms the comment layout is revealed even if loading has not finished;
        // onDestroyView removes this runnable so it cannot run against a destroyed view.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.shimmerViewContainer.setVisibility(View.GONE);
                binding.commentLayout.setVisibility(View.VISIBLE);
                binding.commentLayout.bringToFront();
            }
        }, 1000);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on each resume so the title returns after another screen changed it.
        requireActivity().setTitle(getString(R.string.txt_comments));
    }

    private void addObservers() {
        LiveData<Resource<NPCommentMap>> commentListResponse = commentViewModel.getCommentList();
        // Bound to the view lifecycle, so it stops with the view.
        commentListResponse.observe(getViewLifecycleOwner(), new Observer<Resource<NPCommentMap>>() {
            @Override
            public void onChanged(Resource<NPCommentMap> npCommentMap) {
                NPLogger.LogError(TAG, "onChanged");
                // Only the first success is handled: the lists are replaced and the observer
                // removes itself, leaving later refreshes to the broadcast receiver.
                if (npCommentMap.status == Status.SUCCESS) {
                    binding.shimmerViewContainer.stopShimmer();
                    binding.shimmerViewContainer.setVisibility(View.GONE);
                    binding.commentLayout.setVisibility(View.VISIBLE);
                    // With null data the lists keep their old contents and are only re-notified.
                    if (npCommentMap.data != null) {
                        commentViewModel.setLoading(false);
                        mainCommentList.clear();
                        childCommentMap.clear();
                        mainCommentList.addAll(npCommentMap.data.getMainCommentList());
                        childCommentMap.putAll(npCommentMap.data.getChildCommentMap());
                        commentAdapter.notifyDataSetChanged();
                    }
                    commentAdapter.notifyDataSetChanged();
                    commentListResponse.removeObserver(this);
                } else if (npCommentMap.status == Status.LOADING) {
                    // A loading state restarts the shimmer; it is the only place the shimmer is
                    // restarted after onPause.
                    commentViewModel.setLoading(false);
                    Log.e(TAG, "Loading ");
                    binding.shimmerViewContainer.startShimmer();
                } else if (npCommentMap.status == Status.ERROR) {
                    // On error the layout is revealed with whatever the lists already held.
                    Log.e(TAG, "ERROR " + npCommentMap.message);
                    binding.shimmerViewContainer.stopShimmer();
                    binding.shimmerViewContainer.setVisibility(View.GONE);
                    binding.commentLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        // Also tied to the view lifecycle, so it must run after the view exists.
        observeStringResponse();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.shimmerViewContainer.stopShimmer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any failure while unregistering is printed and swallowed so onDestroy completes.
        try {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(broadcastReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (handler != null) {
            // A null token removes every pending callback, including the delayed shimmer runnable.
            handler.removeCallbacksAndMessages(null);
        }

        if (getActivity() != null) {
            NPUtils.hideKeyboard(getActivity());
        }
    }

    /**
     * Fires on the upload service's local broadcast. It observes with the activity as owner, so
     * the observer is not tied to this fragment's view, and it removes itself after the first
     * result that is not a loading state.
     */
    public class CommentBroadcastReceiver extends BroadcastReceiver {
        private static final String TAG = "CommentBroadcastReceiver";

        @Override
        public void onReceive(Context context, Intent intent) {
            NPLogger.LogError(TAG, "onReceive Intent");
            // Every broadcast adds a new observer after requesting the reload.
            commentViewModel.reloadComments("" + postId);
            LiveData<Resource<NPCommentMap>> commentLiveData = commentViewModel.getCommentList();
            if (commentLiveData != null) {
                commentLiveData.observe(requireActivity(), new Observer<Resource<NPCommentMap>>() {
                    @Override
                    public void onChanged(Resource<NPCommentMap> npCommentMap) {
                        // Null and loading values are skipped without removing the observer, so it
                        // waits for a final result.
                        if (npCommentMap == null || npCommentMap.status == Status.LOADING) {
                            return;
                        }
                        commentViewModel.setLoading(false);
                        // An error carries an empty map, whose lists are null.
                        if (npCommentMap.data == null || npCommentMap.data.getMainCommentList() == null) {
                            commentLiveData.removeObserver(this);
                            return;
                        }
                        NPLogger.LogError(TAG, "On comment updated " + npCommentMap.data.getMainCommentList().size() + "...size");
                        mainCommentList.clear();
                        childCommentMap.clear();
                        mainCommentList.addAll(npCommentMap.data.getMainCommentList());
                        childCommentMap.putAll(npCommentMap.data.getChildCommentMap());
                        commentAdapter.notifyDataSetChanged();
                        // Scrolls toward the end of the list so the newest comment is brought into
                        // view.
                        binding.recyclerViewComments.smoothScrollToPosition(commentAdapter.getItemCount());
                        // Removes every observer this activity owns on that LiveData, not only
                        // this one.
                        commentLiveData.removeObservers(requireActivity());
                    }
                });
            }
        }
    }

    @Override
    public void onLongPressedListener(int position, NPComment comment, String number) {
        boolean isOwner = false;
        // The sheet's callback branches on the clicked row's view id.
        mOptionsDialog = new NPPostCommentOptionsDialog(view1 -> {
            if (view1.getId() == R.id.layout_reply) {
                try {
                    if (mIsBottomSheet) {
                        // Reply is delegated to the adapter; any exception it throws is printed
                        // and ignored.
                        commentAdapter.onReplyFragmentBottomSheet(position, comment);
                    } else {
                        commentAdapter.onReplyFragment(position, comment);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (view1.getId() == R.id.layout_delete) {
                //delete action
                AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
                builder.setMessage(getResources().getString(R.string.txt_delete_comment_dialog));
                builder.setPositiveButton(getResources().getString(R.string.txt_delete), (dialogInterface, i) -> {
                    // The comment is read from the list before the same position is removed below.
                    // The delete request is sent only when comment and number are non-null, while
                    // the local removal always happens.
                    commentViewModel.setMainComment(mainCommentList.get(position));
                    if (comment != null && number != null) {
                        onDeleteComment(number, comment.commentId, comment.replyId);
                    }
                    mainCommentList.remove(position);
                    commentAdapter.removeItem(position, comment);
                    mOptionsDialog.dismiss();
                });
                builder.setNegativeButton(getResources().getString(R.string.txt_cancel), (dialogInterface, i) -> {
                    mOptionsDialog.dismiss();
                });
                // The button is fetched after show() because AlertDialog creates its buttons only
                // when shown.
                int color = requireContext().getResources().getColor(R.color.color_dark_grey);
                builder.create();
                AlertDialog alertDialog = builder.show();
                Button negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                negativeButton.setTextColor(color);
            } else if (view1.getId() == R.id.layout_edit) {
                //edit action
                commentViewModel.setMainComment(comment);
                if (comment != null && number != null) {
                    if (mIsBottomSheet) {
                        onEditFragmentBottomSheet();
                    } else {
                        onEditFragment();
                    }
                }
            }
        });

        // Both ids are trimmed before comparing, so " 123" matches "123 "; other users' comments
        // open no sheet.
        if (number.trim().equals(comment.createdBy.trim())) {
            isOwner = true;
        }

        if (isOwner) mOptionsDialog.show(getChildFragmentManager(), mOptionsDialog.getTag());
    }

    /**
     * Recomputes the count from the database instead of decrementing the cached value. The post's
     * total and the reply count are read before the row is removed, so the trailing -1 stands for
     * the comment itself. Example: 10 rows, 3 replies → 10 - 3 - 1 = 6. The result is clamped at 0.
     */
    private void onDeleteComment(String number, long itemCommentId, long replyId) {
        NPPostCommentEditDelete edit = new NPPostCommentEditDelete(number, itemCommentId, replyId);
        // The view model is asked to remove it before the local count and row are updated.
        commentViewModel.removeComment(edit);
        commentCount = 0;
        // Loads every stored comment and counts in memory those whose postId matches.
        for (NPComment storedComment : postDao.getAllComments()) {
            if (storedComment.postId == postId) {
                commentCount++;
            }
        }
        int repliesOnLongPress = postDao.getAllRepliesCountByParentCommentId(itemCommentId);
        if (repliesOnLongPress > 0) {
            commentCount = commentCount - repliesOnLongPress;
        }
        // Removed only after its replies were counted, since the reply count is looked up by this
        // comment's id.
        postDao.removeCommentById(itemCommentId);
        commentCount = commentCount - 1;
        if (commentCount < 0) {
            commentCount = 0;
        }
        // The recomputed count replaces the view model's count for this post.
        commentViewModel.updateCommentCount(commentCount, postId);
    }

    private void onEditFragmentBottomSheet() {
        // Rather than a fragment transaction, sets edit state 0 and active fragment 3 on the
        // shared view model; onEditFragment passes the same edit state 0 as an argument.
        commentViewModel.setEditState(0);
        commentViewModel.setActiveFragment(3);
    }

    private void onEditFragment() {
        NPPostCommentEditFragment commentEditFragment = new NPPostCommentEditFragment();
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.push_left_in, R.anim.push_left_out);
        // Replaces the activity's container and adds a back-stack entry named after the edit
        // fragment, so Back returns here; arguments are set before commit.
        transaction.replace(R.id.fragment_container, commentEditFragment);
        transaction.addToBackStack(NPPostCommentEditFragment.class.getSimpleName());
        Bundle args = new Bundle();
        args.putInt("editState", 0);
        commentEditFragment.setArguments(args);
        transaction.commit();
    }

    /**
     * Logs the next string response and then stops observing it
     */
    private void observeStringResponse() {
        if (commentViewModel.getStringResponseLiveData() != null) {
            commentViewModel.getStringResponseLiveData().observe(getViewLifecycleOwner(), new Observer<String>() {
                @Override
                public void onChanged(String response) {
                    if (response != null) {
                        NPLogger.LogDebug(TAG, response);
                    }

                    // Removed after the first value, even a null one, so only one response is
                    // logged per call.
                    commentViewModel.getStringResponseLiveData().removeObserver(this);
                }
            });
        }
    }

    private void showCommentDialog(int keyboardState) {
        NPPostCommentStickerDialogFragment commentStickerDialogFragment = NPPostCommentStickerDialogFragment
                .newInstance(new NPStickerBundleDetailModel(postId, otherPersonUid, mPostCategory, ""), keyboardState, this);
        commentStickerDialogFragment.show(getChildFragmentManager(), commentStickerDialogFragment.getTag());
    }

    @Override
    public void onCommentPosted(String comment) {
        // Text from the dialog takes the same path as the inline send button.
        postComment(comment);
    }

    @Override
    public void onStickerPosted() {
        if (mStickerPostedListener != null)
            mStickerPostedListener.onStickerPosted();
    }

    public interface StickerPostedListener {
        void onStickerPosted();
    }

    private void postComment(String comment) {
        // Only the empty string is skipped; whitespace-only text is still posted.
        if (!comment.equalsIgnoreCase("")) {
            NPComment comment1 = new NPComment();
            comment1.content = comment;
            comment1.postId = postId;
            comment1.createdBy = uid;
            comment1.name = name;
            comment1.AvatarUrl = avatarUrl;
            comment1.createdOn = PostCreationDate.getCurrentTime();
            comment1.syncStatus = 1; //default status
            comment1.type = 1; //default Type

            // Added to the screen before the database insert. Example: after adding, size 5 gives
            // key 4 in the reply map, with an empty reply list.
            mainCommentList.add(comment1);
            List<NPComment> childList = new ArrayList<>();
            long mainCommentListSize = mainCommentList.size();
            childCommentMap.put(mainCommentListSize - 1, childList);
            // The count is raised locally, in the adapter and in the view model, unlike
            // onDeleteComment, which recomputes from the database.
            commentCount = commentCount + 1;
            commentAdapter.setCommentCount(commentCount);
            postDao.insertCommentOnly(comment1);
            commentViewModel.updateCommentCount(commentCount, postId);
            binding.recyclerViewComments.smoothScrollToPosition(commentAdapter.getItemCount());
            Intent intentService = new Intent(getActivity(), UploadLikeCommentService.class);
            // Starts the upload service; its local broadcast later triggers the receiver's reload.
            requireActivity().startService(intentService);
            if (!mIsBottomSheet) {
                // Only inline mode has a text box to clear and a keyboard to hide.
                binding.ltPostComment.etContent.setText("");
                NPUtils.hideKeyboard(requireActivity());
            }
        }
    }
}
