/*
 * Shows one top-level comment followed by its replies and lets the user post, edit and delete
 * replies. It shares NeeoCommentBottomSheetViewModel with the activity for the post id, parent
 * comment id, main comment, user fields and comment count. It uses NPCommentViewModel, built with
 * the injected factory, to remove comments. commentReplyList is handed to the adapter, and each
 * refill, whether from the LiveData observer or the broadcast receiver, puts the main comment
 * first and the replies after it. Long-pressing a row opens an options dialog only for the
 * comment's author. Editing opens NPPostCommentEditFragment, and the edited row is refreshed in
 * onResume.
 */
package com.dalnelin.dashboard.home.sociallikesandcomment;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalnelin.basemodule.NeeoBaseFragment;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoCommentsReplyBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.zenvinex.neeopost.database.NPPostDao;
import com.zenvinex.neeopost.database.entities.NPComment;
import com.zenvinex.neeopost.models.NPPostCommentEditDelete;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.ui.comments.NPCommentViewModel;
import com.zenvinex.neeopost.ui.comments.NPPostCommentEditFragment;
import com.zenvinex.neeopost.ui.comments.NPPostCommentOptionsDialog;
import com.zenvinex.neeopost.ui.home.adapters.NPPostCommentReplyAdapter;
import com.zenvinex.neeopost.ui.home.services.UploadLikeCommentService;
import com.zenvinex.neeopost.utilities.PostCreationDate;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NeeoCommentsReplyFragment extends NeeoBaseFragment implements NPPostCommentReplyAdapter.ItemSelectedListener, View.OnClickListener {
    private static final String TAG = "NeeoCommentsReplyFragme";

    FragmentNeeoCommentsReplyBinding binding;
    NeeoCommentBottomSheetViewModel viewModel;
    private BroadcastReceiver commentBroadcastReceiver;
    private NPCommentViewModel commentViewModel;
    /**
     * Row last sent to the edit screen. It starts at 0, so until an edit sets it, onResume
     * refreshes row 0.
     */
    private int mPosition;
    /**
     * Used only to build NPCommentViewModel; the bottom sheet view model uses the default factory.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private NPPostCommentReplyAdapter commentAdapter;
    /**
     * The same list object the adapter was built with, so clearing and adding here changes what
     * the adapter shows.
     */
    private List<NPComment> commentReplyList;
    @Inject
    NPPostDao postDao;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = getLayoutView(inflater, container);
        init();
        return binding.getRoot();
    }

    private FragmentNeeoCommentsReplyBinding getLayoutView(final LayoutInflater inflater,
                                                           final ViewGroup container) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_neeo_comments_reply, container, false);

    }

    private void init() {
        setUpViewModel();
        registerObserver();
        registerClickListener();
        initRecyclerAdapter();
        // On open, focus goes to the list rather than the text field.
        binding.recyclerViewComments.requestFocus();

        commentBroadcastReceiver = new CommentBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter("com.zenvinex.neeopost.broadcast.uploadLikeCommentService");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(commentBroadcastReceiver, intentFilter);
    }

    private void setUpViewModel() {
        // Both view models are scoped to the activity, so other fragments of the same activity
        // that ask for them get the same instances.
        viewModel = new ViewModelProvider(requireActivity()).get(NeeoCommentBottomSheetViewModel.class);
        commentViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(NPCommentViewModel.class);
    }

    private void registerObserver() {
        viewModel.getReplyComments().observe(getViewLifecycleOwner(), commentReplyListResource -> {
            NeeoLogger.LogError(TAG,commentReplyListResource.data.size()+"....size");
            switch (commentReplyListResource.status) {
                case LOADING:
                    // While loading, both the list and the input are hidden.
                    binding.recyclerViewComments.setVisibility(View.GONE);
                    binding.bottomEdittext.setVisibility(View.GONE);
                    break;
                case SUCCESS:
                    binding.recyclerViewComments.setVisibility(View.VISIBLE);
                    binding.bottomEdittext.setVisibility(View.VISIBLE);
                    if (commentReplyListResource != null) {
                        commentReplyList.clear();
                        // The main comment is put back as the header row at index 0 before the
                        // replies.
                        commentReplyList.add(viewModel.getMainComment());
                        commentReplyList.addAll(commentReplyListResource.data);
                        commentAdapter.notifyDataSetChanged();
                    }
                    break;
                case ERROR:
                    binding.recyclerViewComments.setVisibility(View.VISIBLE);
                    // On error the existing list stays visible, but the input is hidden, so
                    // nothing can be posted.
                    binding.bottomEdittext.setVisibility(View.GONE);
                    break;
            }
        });
    }

    private void registerClickListener() {
        binding.imageViewSend.setOnClickListener(this);
    }

    private void initRecyclerAdapter() {
        commentReplyList = new ArrayList<>();
        // The first content is the main comment plus any replies the view model already holds; if
        // it holds none, only the header shows until the observer delivers.
        commentReplyList.add(viewModel.getMainComment());
        if(viewModel.getCommentReplyList()!=null){
            commentReplyList.addAll(viewModel.getCommentReplyList());
        }

        commentAdapter = new NPPostCommentReplyAdapter(getActivity(), commentReplyList);
        commentAdapter.setItemSelectedListener(this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerViewComments.setLayoutManager(mLayoutManager);
        binding.recyclerViewComments.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerViewComments.setAdapter(commentAdapter);
    }

    private NPPostCommentOptionsDialog mOptionsDialog;

    @Override
    public void onLongPressedListener(int position, NPComment comment, String uid) {
        mOptionsDialog = new NPPostCommentOptionsDialog((View view) -> {
            if (view.getId() == R.id.layout_reply) {
                if (comment != null) {
                    // The name is read from the adapter's getChildCommentList at the pressed
                    // position, not from the comment argument.
                    onReplyComment(commentAdapter.getChildCommentList().get(position).name);
                }
            }
            else if (view.getId() == R.id.layout_delete) {
                AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
                builder.setMessage(getResources().getString(R.string.txt_delete_comment_dialog));
                builder.setPositiveButton(getResources().getString(R.string.txt_delete),
                        (dialog, which) -> {
                            if (comment != null) {
                                onDeleteComment(uid, comment);
                            }
                            commentReplyList.remove(comment);
                            commentAdapter.removeItem(position, comment);
                            mOptionsDialog.dismiss();
                        });
                builder.setNegativeButton(getResources().getString(R.string.txt_cancel),
                        (dialog, which) -> {
                            mOptionsDialog.dismiss();
                        });

                int color = requireContext().getResources().getColor(R.color.color_dark_grey);
                builder.create();
                // show() creates and displays the dialog, and its buttons exist only after that,
                // so the cancel colour is set on the shown dialog.
                builder.show().getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(color);
            }
            else if(view.getId() == R.id.layout_edit){
                if (comment != null) {
                    // Records the position so that onResume can redraw this row after returning
                    // from the edit screen.
                    onEditComment(position, comment);
                }
                commentAdapter.notifyItemChanged(position);
            }
        });
        if (uid.trim().equals(comment.createdBy.trim())) {
            mOptionsDialog.show(getChildFragmentManager(), mOptionsDialog.getTag());
        }


    }
    @Override
    public void onClickedListener(String name) {
        onReplyComment(name);
    }

    /**
     * Prefills the input with a mention, moves the cursor to the end and opens the keyboard.
     */
    public void onReplyComment(String name) {
        binding.editTextContent.requestFocus();
        binding.editTextContent.setFocusableInTouchMode(true);

        // The name is compared to the user's own name ignoring case. Replying to "Sam" fills "@Sam
        // " and highlights "@Sam", while replying to oneself leaves the text as it is.
        if (!name.equalsIgnoreCase(viewModel.name)) {
            binding.editTextContent.setText("@" + name + " ");
            setHighLightedText(binding.editTextContent, "@" + name);
        }
        binding.editTextContent.setSelection(binding.editTextContent.getText().length());

        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.editTextContent, InputMethodManager.SHOW_FORCED);


    }

    private void onDeleteComment(String uid, NPComment comment) {
        // The delete request carries the uid, the commentId and the replyId. The local row is then
        // removed by the parent comment id and the reply id.
        NPPostCommentEditDelete deleteModel =
                new NPPostCommentEditDelete(uid, comment.commentId, comment.replyId);
        commentViewModel.removeComment(deleteModel);
        postDao.removeReplyById(comment.parentCommentId, comment.replyId);
        // Only the count held in the shared view model goes down here.
        viewModel.commentCount--;
    }
    public void onEditComment(int position, NPComment comment) {
        mPosition = position;
        onEditFragment(comment);
    }

    private void onEditFragment(NPComment comment) {

        NPPostCommentEditFragment npPostCommentEditFragment = NPPostCommentEditFragment.newInstance(1, true);
        // This uses the activity's fragment manager and replaces whatever is in
        // R.id.fragment_container, adding the edit screen to the back stack so that Back returns
        // here.
        FragmentTransaction fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.push_left_in, R.anim.push_left_out);
        fragmentTransaction.replace(R.id.fragment_container, npPostCommentEditFragment);
        fragmentTransaction.addToBackStack("NPPostCommentEditFragment");
        // Arguments are attached before commit, passing the comment as a Serializable under
        // "replyComment".
        Bundle args = new Bundle();
        args.putSerializable("replyComment", comment);
        npPostCommentEditFragment.setArguments(args);
        fragmentTransaction.commit();

    }

    public void setHighLightedText(EditText tv, String textToHighlight) {
        String tvt = tv.getText().toString();
        // If the text does not occur at all, ofe is -1 and the loop body never runs.
        int ofe = tvt.indexOf(textToHighlight, 0);
        Spannable wordToSpan = new SpannableString(tv.getText());
        for (int ofs = 0; ofs < tvt.length() && ofe != -1; ofs = ofe + 1) {
            ofe = tvt.indexOf(textToHighlight, ofs);
            if (ofe == -1)
                break;
            else {
                wordToSpan.setSpan(new BackgroundColorSpan(requireActivity().getResources().getColor(R.color.colorRipple)), ofe, ofe + textToHighlight.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The field's text is replaced by the spanned copy after each span is added.
                tv.setText(wordToSpan, TextView.BufferType.SPANNABLE);
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.imageView_send) {

            String content = binding.editTextContent.getText().toString().trim();
            if (!content.equalsIgnoreCase("")) {
                binding.editTextContent.setText("");
                NPComment newComment = new NPComment();
                newComment.content = content;
                newComment.postId = viewModel.postId.getValue();
                // commentId is the parent comment's id, which links this reply to it; type is 2
                // here, whereas top-level comments use 1.
                newComment.commentId = viewModel.commentId.getValue();
                newComment.createdBy = viewModel.uid;
                newComment.name = viewModel.name;
                newComment.AvatarUrl = viewModel.avatarUrl;
                newComment.createdOn = PostCreationDate.getCurrentTime();
                newComment.syncStatus = 1;
                newComment.type = 2;
                // Appended after the header and the existing replies, so the new reply shows last.
                commentReplyList.add(newComment);
                commentAdapter.notifyDataSetChanged();
                viewModel.commentCount++;
                postDao.insertCommentOnly(newComment);
                // The shared count and the stored count for the post go up by one for each reply
                // sent.
                viewModel.updateCommentCount(viewModel.commentCount, viewModel.postId.getValue());

                binding.recyclerViewComments.smoothScrollToPosition(commentAdapter.getItemCount());

                Intent uploadIntent = new Intent(getActivity(), UploadLikeCommentService.class);
                getActivity().startService(uploadIntent);
                InputMethodManager imm = (InputMethodManager)
                        getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);

            }
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // This pairs with the registration in init, which runs on every onCreateView, so the
            // receiver lives only as long as the view.
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(commentBroadcastReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        requireActivity().setTitle(getString(R.string.txt_replies));
        // Redraws the row last opened for editing whenever this screen resumes.
        if(mPosition>-1){
            commentAdapter.notifyItemChanged(mPosition);
        }
    }

    public class CommentBroadcastReceiver extends BroadcastReceiver {
        private static final String TAG = "CommentBroadcastReceiver";

        @Override
        public void onReceive(Context context, Intent intent) {
            // Asks the view model to reload the replies, then attaches a one-shot observer to the
            // reply LiveData.
            viewModel.reloadCommentReply();
            NeeoLogger.LogError(TAG,"onReceive BroadCast Receiver");
            final LiveData<Resource<List<NPComment>>> commentLiveData = viewModel.getReplyComments();
            if (commentLiveData != null) {
                // Unlike registerObserver, this observer acts on the first value delivered
                // whatever its status, refills the list with the header first, and then detaches
                // itself with removeObserver(this), leaving the other observer attached.
                commentLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<List<NPComment>>>() {
                    @Override
                    public void onChanged(Resource<List<NPComment>> resource) {
                        commentReplyList.clear();
                        commentReplyList.add(viewModel.getMainComment());
                        commentReplyList.addAll(resource.data);
                        commentAdapter.notifyDataSetChanged();
                        commentLiveData.removeObserver(this);
                    }
                });
            }
        }
    }

}
