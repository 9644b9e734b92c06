/*
 * Shows one comment above its replies and lets the user post, reply to, edit and delete replies.
 * onCreate reads the post and comment ids from the arguments and takes the main comment and any
 * cached replies from the activity-scoped NPCommentViewModel. It also reads the user's id and name
 * from shared preferences and registers a local broadcast receiver. The send button appends a
 * reply to commentReplyList, stores it through the DAO and starts UploadLikeCommentService. Each
 * broadcast makes the receiver reload the replies from the view model and rebuild the same list,
 * which the adapter also holds. Both loading paths put the main comment at index 0.
 */
package com.zenvinex.neeopost.ui.comments;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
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
import com.zenvinex.neeopost.databinding.FragmentNppostCommentReplyBinding;
import com.zenvinex.neeopost.models.NPPostCommentEditDelete;
import com.zenvinex.neeopost.ui.NPBaseFragment;
import com.zenvinex.neeopost.ui.home.adapters.NPPostCommentReplyAdapter;
import com.zenvinex.neeopost.ui.home.services.UploadLikeCommentService;
import com.zenvinex.neeopost.utilities.NPUtils;
import com.zenvinex.neeopost.utilities.PostCreationDate;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Receives click and long-press callbacks from the reply adapter, and from the edit screen the
 * edited reply, which is written back at mPosition.
 */
public class NPPostCommentReplyFragment extends NPBaseFragment implements NPPostCommentReplyAdapter.ItemSelectedListener, NPPostCommentEditFragment.ModelUpdatedListener {

    /**
     * Must be set before onCreate runs, because onCreate builds the view model with it.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    NPPostDao postDao;
    private FragmentNppostCommentReplyBinding binding;
    private NPCommentViewModel commentViewModel;

    private long commentId;
    private long postId;
    /**
     * Starts from the "CommentCount" argument, goes up by one per sent reply and is recounted on
     * delete; each change is pushed through updateCommentCount.
     */
    private long commentCount;
    /**
     * The same instance is handed to the adapter in onCreateView, so every change here needs a
     * matching notify call on commentAdapter.
     */
    private List<NPComment> commentReplyList;
    private NPPostCommentReplyAdapter commentAdapter;
    private NPPostCommentOptionsDialog mOptionsDialog;
    private BroadcastReceiver broadcastReceiver;
    private NPComment mainComment;
    private Handler handler;
    private String name;
    private String prefs_name = "neeo_messanger";
    private SharedPreferences sharedPrefs;
    private String phonenumber = "phonenumber";
    private String editedName = "editedName";
    private String uid, avatarUrl, currentDate;
    private String AVATAR_URL = "http://avatars.example/GetAvatar.ashx?uid=";
    /**
     * Adapter position of the reply being edited; it starts at 0, so onResume refreshes row 0
     * until an edit sets it.
     */
    private int mPosition;
    /**
     * Chooses how an edit opens: through view model state when true, or by a fragment transaction
     * when false.
     */
    private boolean mIsBottomSheet = false;

    public NPPostCommentReplyFragment() {
        // Required empty public constructor
    }

    public static NPPostCommentReplyFragment newInstance() {
        NPPostCommentReplyFragment fragment = new NPPostCommentReplyFragment();
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requireActivity().setTitle(getString(R.string.txt_replies));
        if (getArguments() != null) {
            // Each missing key falls back to 0, or false for the bottom-sheet flag.
            postId = getArguments().getLong("PostId", 0);
            commentId = getArguments().getLong("CommentId", 0);
            commentCount = getArguments().getLong("CommentCount", 0);
            mIsBottomSheet = getArguments().getBoolean("isBottomSheet", false);
        }
        commentReplyList = new ArrayList<>();
        // Scoped to the activity, so the main comment and cached replies set by the screen that
        // opened this one are visible here.
        commentViewModel = new ViewModelProvider(requireActivity(), viewModelFactory)
                .get(NPCommentViewModel.class);
        mainComment = commentViewModel.getMainComment();
        commentReplyList.add(mainComment);
        if (commentViewModel.getCommentReplyList() != null) {
            commentReplyList.addAll(commentViewModel.getCommentReplyList());
        }

        // Missing keys give "" for both the uid and the name.
        sharedPrefs = requireActivity().getSharedPreferences(prefs_name, Context.MODE_PRIVATE);
        uid = sharedPrefs.getString(phonenumber, "");
        name = sharedPrefs.getString(editedName, "");
        avatarUrl = AVATAR_URL + uid;
        currentDate = PostCreationDate.getCurrentTime();
        // Replaces only the quoted three-character sequence "'T'", not a bare T.
        currentDate = currentDate.replace("'T'", " ");

        broadcastReceiver = new CommentBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter("com.zenvinex.neeopost.broadcast.uploadLikeCommentService");
        // Registered in onCreate and unregistered in onDestroy, so the receiver outlives each view
        // and can still touch commentAdapter between onDestroyView and onDestroy.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(broadcastReceiver, intentFilter);
        handler = new Handler();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_nppost_comment_reply,
                container, false);
        View view = binding.getRoot();
        // The adapter gets the fragment's own list, not a copy made here, so inserts and rebuilds
        // done by the fragment show up after a notify call.
        commentAdapter = new NPPostCommentReplyAdapter(requireActivity(), commentReplyList);
        commentAdapter.setItemSelectedListener(this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(requireActivity());
        binding.recyclerViewComments.setLayoutManager(mLayoutManager);
        binding.recyclerViewComments.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerViewComments.setAdapter(commentAdapter);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The shared post layout is switched to input mode: the read-only text and gift icon are
        // hidden and the edit field is shown.
        binding.ltPostReply.tvContent.setVisibility(View.GONE);
        binding.ltPostReply.etContent.setVisibility(View.VISIBLE);
        binding.ltPostReply.ivGift.setVisibility(View.GONE);

        binding.ltPostReply.ivSend.setOnClickListener(v -> {
            String content = binding.ltPostReply.etContent.getText().toString().trim();
            // Input that is blank after trimming returns early and leaves the field as typed.
            if (content.equalsIgnoreCase("")) {
                return;
            }
            binding.ltPostReply.etContent.setText("");
            NPComment newReply = new NPComment();
            newReply.content = (content);
            newReply.postId = postId;
            newReply.commentId = commentId;
            newReply.createdBy = uid;
            newReply.name = name;
            newReply.AvatarUrl = avatarUrl;
            newReply.createdOn = PostCreationDate.getCurrentTime();
            newReply.syncStatus = 1;
            newReply.type = 2;

            // For a main comment plus 3 replies the new reply lands at index 4, which is size() -
            // 1 after the add.
            commentReplyList.add(newReply);
            commentAdapter.notifyItemInserted(commentReplyList.size() - 1);
            commentCount++;
            // The row is written to the DAO before the upload service is started below.
            postDao.insertCommentOnly(newReply);
            commentViewModel.updateCommentCount(commentCount, postId);

            binding.recyclerViewComments.smoothScrollToPosition(commentAdapter.getItemCount());
            Intent intent = new Intent(requireActivity(), UploadLikeCommentService.class);
            requireActivity().startService(intent);
            NPUtils.hideKeyboard(requireActivity());

        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Any exception here is printed and not rethrown, so onDestroy finishes.
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(broadcastReceiver);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (handler != null) {
            // A null token removes every pending callback and message posted to this handler.
            handler.removeCallbacksAndMessages(null);
        }
        NPUtils.hideKeyboard(requireActivity());
    }

    @Override
    public void onLongPressedListener(int position, NPComment replyComment, String self_contact_number) {
        // The dialog reports the clicked view, and its id picks reply, delete or edit.
        mOptionsDialog = new NPPostCommentOptionsDialog(v -> {
            if (v.getId() == R.id.layout_reply) {
                if (replyComment != null)
                    onReplyComment(commentAdapter.getChildCommentList().get(position).name);
            } else if (v.getId() == R.id.layout_delete) {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(requireContext());
                dialogBuilder.setMessage(getResources().getString(R.string.txt_delete_comment_dialog));
                // The server-side removal runs only for a non-null reply, but the reply is removed
                // from the local list and the adapter either way.
                dialogBuilder.setPositiveButton(getResources().getString(R.string.txt_delete), (dialog, which) -> {
                    if (replyComment != null) {
                        onDeleteComment(self_contact_number, replyComment);
                    }
                    commentReplyList.remove(replyComment);
                    commentAdapter.removeItem(position, replyComment);
                    mOptionsDialog.dismiss();
                });
                dialogBuilder.setNegativeButton(getResources().getString(R.string.txt_cancel), (dialog, which) -> {
                    mOptionsDialog.dismiss();

                });
                int btnColor = requireContext().getResources().getColor(R.color.color_dark_grey);
                AlertDialog dialog = dialogBuilder.create();
                dialog.show();
                // The negative button is looked up after show(), because AlertDialog.getButton
                // returns null until the dialog has been shown.
                Button b = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                b.setTextColor(btnColor);

            } else if (v.getId() == R.id.layout_edit) {
                if (replyComment != null) {
                    onEditComment(position, replyComment);
                }
                // The row is redrawn right away, whichever edit path onEditComment takes.
                commentAdapter.notifyItemChanged(position);
            }
        });

        // Only the author of the reply gets the options dialog
        if (self_contact_number.trim().equals(replyComment.createdBy.trim()))
            mOptionsDialog.show(getChildFragmentManager(), mOptionsDialog.getTag());
    }

    @Override
    public void onClickedListener(String name) {
        onReplyComment(name);
    }

    public void onReplyComment(String name) {
        binding.ltPostReply.etContent.requestFocus();
        binding.ltPostReply.etContent.setFocusableInTouchMode(true);
        if (!name.equalsIgnoreCase(this.name)) {
            binding.ltPostReply.etContent.setText("@" + name + " ");
            setHighLightedText(binding.ltPostReply.etContent, "@" + name);
        }
        binding.ltPostReply.etContent.setSelection(binding.ltPostReply.etContent.getText().length());
        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard open even though focus was requested from code and not by
        // a touch.
        imm.showSoftInput(binding.ltPostReply.etContent, InputMethodManager.SHOW_FORCED);
    }

    /**
     * commentCount is recounted from the DAO before the reply row is removed, then decremented.
     * For example, 5 stored comments of this post give 4. The clamp keeps it at 0 when the DAO
     * held none.
     */
    public void onDeleteComment(String contact_number, NPComment replyComment) {

        // The removal request carries the contact number, commentId and replyId and is handed to
        // the view model.
        NPPostCommentEditDelete updateCommentDelete = new NPPostCommentEditDelete(contact_number, replyComment.commentId, replyComment.replyId);
        commentViewModel.removeComment(updateCommentDelete);
        commentCount = 0;
        for (NPComment storedComment : postDao.getAllComments()) {
            if (storedComment.postId == postId) {
                commentCount++;
            }
        }
        // The local row is found by parentCommentId and replyId, while the request above uses
        // commentId.
        postDao.removeReplyById(replyComment.parentCommentId, replyComment.replyId);
        commentCount--;
        if (commentCount < 0) commentCount = 0;
        commentViewModel.updateCommentCount(commentCount, postId);
    }

    /**
     * Stores the position first, so that onModelUpdated and onResume later refresh the right row.
     */
    public void onEditComment(int mPosition, NPComment replyComment) {
        this.mPosition = mPosition;
        if (mIsBottomSheet) onEditFragmentBottomSheet(replyComment);
        else onEditFragment(replyComment);
    }

    /**
     * No transaction happens on this path; the reply and the edit state go into the shared view
     * model for whichever screen watches it.
     */
    private void onEditFragmentBottomSheet(NPComment replyComment) {
        commentViewModel.setEditState(1);
        commentViewModel.setNpComment(replyComment);
        commentViewModel.setActiveFragment(3);

    }

    /**
     * Replaces fragment_container and adds the change to the back stack, so Back returns here and
     * onResume redraws the edited row.
     */
    private void onEditFragment(NPComment replyComment) {
        Fragment newFragment = new NPPostCommentEditFragment();
        final FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.push_left_in, R.anim.push_left_out);
        fragmentTransaction.replace(R.id.fragment_container, newFragment);
        fragmentTransaction.addToBackStack("NPPostCommentEditFragment");
        Bundle bundle = new Bundle();
        bundle.putInt("editState", 1);
        // putSerializable needs a Serializable value, so NPComment must implement Serializable for
        // this call to compile.
        bundle.putSerializable("replyComment", replyComment);
        newFragment.setArguments(bundle);
        fragmentTransaction.commit();
    }

    public void setHighLightedText(EditText tv, String textToHighlight) {
        String tvt = tv.getText().toString();
        int ofe = tvt.indexOf(textToHighlight, 0);
        Spannable wordtoSpan = new SpannableString(tv.getText());
        for (int ofs = 0; ofs < tvt.length() && ofe != -1; ofs = ofe + 1) {
            ofe = tvt.indexOf(textToHighlight, ofs);
            if (ofe == -1)
                break;
            else {
                wordtoSpan.setSpan(new BackgroundColorSpan(requireActivity().getResources().getColor(R.color.colorRipple)), ofe, ofe + textToHighlight.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The field is reset to the spannable after each span, so the spans added so far
                // show as the loop goes on.
                tv.setText(wordtoSpan, TextView.BufferType.SPANNABLE);
            }
        }
    }

    /**
     * An inner class, so it reads the fragment's ids, list and adapter directly.
     */
    public class CommentBroadcastReceiver extends BroadcastReceiver {

        private static final String TAG = "CommentBroadcastReceiver";

        @Override
        public void onReceive(Context context, Intent intent) {
            // Each broadcast gets a new LiveData and attaches a one-shot observer, which removes
            // every observer that the activity owns on that LiveData after the first emission.
            LiveData<List<NPComment>> commentLiveData = commentViewModel.getCommentReplyList(postId, commentId);
            if (commentLiveData != null) {
                // The activity is the lifecycle owner, so the observer is tied to the activity's
                // lifecycle, not to this fragment's view.
                commentLiveData.observe(requireActivity(), new Observer<List<NPComment>>() {
                    @Override
                    public void onChanged(List<NPComment> comments) {
                        // The list is cleared and the main comment added back first, so it stays
                        // at index 0 ahead of the reloaded replies.
                        commentReplyList.clear();
                        commentReplyList.add(mainComment);
                        commentReplyList.addAll(comments);
                        commentAdapter.notifyDataSetChanged();
                        commentLiveData.removeObservers(requireActivity());

                    }
                });
            }
        }
    }

    @Override
    public void onModelUpdated(NPComment replyComment) {
        // mPosition is the value onEditComment stored when the edit began.
        commentAdapter.updateItem(mPosition, replyComment);
    }

    @Override
    public void onResume() {
        super.onResume();
        requireActivity().setTitle(getString(R.string.txt_replies));
        // Runs on every resume, including the return from the edit screen, and redraws the row at
        // mPosition.
        if (mPosition > -1) {
            commentAdapter.notifyItemChanged(mPosition);
        }
    }
}
