/*
 * Edit page for a comment or reply in the comment flow. onCreate takes the activity-scoped
 * NPCommentViewModel and picks the comment to edit, using the arguments or the values newInstance
 * stored in fields. onCreateView swaps the layout's read-only text for an editable field filled
 * with that comment's text. The send button trims the text and, if it changed, writes it into the
 * comment object, passes it to the view model and tells a ModelUpdatedListener parent. close()
 * hides the keyboard, pops the back stack and, in bottom-sheet mode, sets the page state in the
 * view model.
 */
package com.zenvinex.neeopost.ui.comments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.database.entities.NPComment;
import com.zenvinex.neeopost.databinding.FragmentNppostCommentEditBinding;
import com.zenvinex.neeopost.models.NPPostCommentEditDelete;
import com.zenvinex.neeopost.utilities.NPUtils;

/**
 * Edits the text of one's own comment (editState 0: the comment selected in NPCommentViewModel)
 * or reply (editState 1: the "replyComment" argument). The change is shown in the list at once,
 * stored locally and sent to the server; then the screen closes.
 */
public class NPPostCommentEditFragment extends Fragment {

    private static final String ARG_EDIT_STATE = "editState";
    private static final String ARG_REPLY_COMMENT = "replyComment";
    private static final String ARG_BOTTOM_SHEET = "isBottomSheet";

    /**
     * Told when an edited comment has been saved.
     */
    public interface ModelUpdatedListener {
        void onModelUpdated(NPComment comment);
    }

    private FragmentNppostCommentEditBinding binding;
    private NPCommentViewModel commentViewModel;
    private NPComment comment;
    /**
     * -1 means no state has been given; onCreate then derives it from whether a reply comment was
     * passed.
     */
    private int editState = -1;
    private boolean isBottomSheet;

    public static NPPostCommentEditFragment newInstance(int editState, boolean isBottomSheet) {
        NPPostCommentEditFragment fragment = new NPPostCommentEditFragment();
        // Kept in fields as well, since callers may replace the arguments afterwards.
        fragment.editState = editState;
        fragment.isBottomSheet = isBottomSheet;
        Bundle args = new Bundle();
        args.putInt(ARG_EDIT_STATE, editState);
        args.putBoolean(ARG_BOTTOM_SHEET, isBottomSheet);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The comment screens of this activity have made the view model already.
        commentViewModel = new ViewModelProvider(requireActivity()).get(NPCommentViewModel.class);
        Bundle args = getArguments();
        NPComment replyComment = null;
        if (args != null) {
            // A missing key gives null here, which later selects the main comment.
            replyComment = (NPComment) args.getSerializable(ARG_REPLY_COMMENT);
            if (args.containsKey(ARG_EDIT_STATE)) {
                editState = args.getInt(ARG_EDIT_STATE);
            }
            if (args.containsKey(ARG_BOTTOM_SHEET)) {
                isBottomSheet = args.getBoolean(ARG_BOTTOM_SHEET);
            }
        }
        // Example: arguments holding only replyComment leave -1 here, so editState becomes 1. With
        // neither key present it becomes 0.
        if (editState == -1) {
            editState = replyComment != null ? 1 : 0;
        }
        // editState 1 without a reply comment falls back to the main comment. That comment may be
        // null, in which case saveComment only closes the page.
        comment = editState == 1 && replyComment != null ? replyComment : commentViewModel.getMainComment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNppostCommentEditBinding.inflate(inflater, container, false);
        // The same comment layout is reused, so its display-only views are hidden and the editable
        // field is shown and enabled.
        binding.ltPostComment.tvContent.setVisibility(View.GONE);
        binding.ltPostComment.ivGift.setVisibility(View.GONE);
        binding.ltPostComment.etContent.setVisibility(View.VISIBLE);
        binding.ltPostComment.etContent.setEnabled(true);
        if (comment != null && comment.content != null) {
            binding.ltPostComment.etContent.setText(comment.content);
            // Places the cursor after the existing text.
            binding.ltPostComment.etContent.setSelection(comment.content.length());
        }
        binding.ltPostComment.ivSend.setOnClickListener(v -> saveComment());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // In a bottom sheet the activity title is left unchanged.
        if (!isBottomSheet) {
            requireActivity().setTitle(getString(R.string.txt_edit));
        }
    }

    private void saveComment() {
        if (comment == null) {
            close();
            return;
        }
        String content = binding.ltPostComment.etContent.getText().toString().trim();
        // Text that is blank after trimming leaves the page open and saves nothing.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // Unchanged text skips the update and the listener, but the page still closes.
        if (!content.equals(comment.content)) {
            comment.content = content;
            // The request identifies the comment by author, comment id and reply id, and carries
            // the new text.
            NPPostCommentEditDelete edit = new NPPostCommentEditDelete(comment.createdBy, comment.commentId, comment.replyId);
            edit.setContent(content);
            commentViewModel.updateComment(edit, comment);
            if (getParentFragment() instanceof ModelUpdatedListener) {
                ((ModelUpdatedListener) getParentFragment()).onModelUpdated(comment);
            }
        }
        close();
    }

    private void close() {
        NPUtils.hideKeyboard(requireActivity());
        getParentFragmentManager().popBackStack();
        if (isBottomSheet) {
            // A reply edit returns to the replies page (state 1); a comment edit returns to the
            // comments page (state 0).
            commentViewModel.setFragmentState(editState == 1 ? 1 : 0);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the destroyed view is not held while the fragment instance lives
        // on.
        binding = null;
    }
}
