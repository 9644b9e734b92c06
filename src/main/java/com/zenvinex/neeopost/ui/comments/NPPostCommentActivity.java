package com.zenvinex.neeopost.ui.comments;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.databinding.ActivityNppostCommentBinding;
import com.zenvinex.neeopost.ui.NPBaseActivity;

/**
 * The comments of one post on a screen of their own. The comment list (and the replies and edit
 * pages it opens) fills fragment_container; the intent's "PostId", "CommentCount" and
 * "OtherPersonUid" are handed to it.
 */
public class NPPostCommentActivity extends NPBaseActivity {

    private ActivityNppostCommentBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nppost_comment);
        binding.toolbar.setTitle(getString(R.string.txt_comments));
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());

        // A recreated activity gets its fragments back from the fragment manager.
        if (savedInstanceState == null) {
            NPPostCommentFragment commentFragment = NPPostCommentFragment.newInstance();
            Bundle args = getIntent().getExtras() != null ? new Bundle(getIntent().getExtras()) : new Bundle();
            commentFragment.setArguments(args);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, commentFragment)
                    .commit();
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (binding != null) {
            binding.toolbar.setTitle(title);
        }
    }
}
