/*
 * Shows the comments on a post and lets the user add top-level comments, using the
 * NeeoCommentBottomSheetViewModel shared with the activity. onCreateView inflates the layout, and
 * init then wires everything in a fixed order: view model, send button, LiveData observer,
 * RecyclerView adapter and finally a local broadcast receiver. The fragment keeps mainCommentList
 * and childCommentMap and passes them to the adapter when it is built, so each refresh clears and
 * refills those same objects. A new comment is added to the list at once, stored through postDao
 * and handed to UploadLikeCommentService; a broadcast on the upload action then reloads the list
 * from the view model.
 */
package com.dalnelin.dashboard.home.sociallikesandcomment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalnelin.basemodule.NeeoBaseFragment;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoCommentsBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.zenvinex.neeopost.database.NPPostDao;
import com.zenvinex.neeopost.database.entities.NPComment;
import com.zenvinex.neeopost.models.NPCommentMap;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.ui.home.services.UploadLikeCommentService;
import com.zenvinex.neeopost.utilities.NPLogger;
import com.zenvinex.neeopost.utilities.PostCreationDate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class NeeoCommentsFragment extends NeeoBaseFragment implements View.OnClickListener {
    private static final String TAG = "NeeoCommentsFragment";

    FragmentNeeoCommentsBinding binding;
    private NeeoCommentsAdapter commentAdapter;
    private BroadcastReceiver broadcastReceiver; // handle events from notifications
    /**
     * Top-level comments in display order. Only init assigns it; refreshes and onClick change its
     * contents in place.
     */
    private List<NPComment> mainCommentList;
    NeeoCommentBottomSheetViewModel viewModel;
    /**
     * Reply lists for the top-level comments. onClick keys a new comment's empty list by that
     * comment's index in mainCommentList.
     */
    private Map<Long, List<NPComment>> childCommentMap;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = getLayoutViewInst(inflater, container);
        init();
        return binding.getRoot();
    }

    /**
     * Set by NeeoCommentsFragment_MembersInjector.injectPostDao; onClick writes new comments
     * through it.
     */
    @Inject
    NPPostDao postDao;

    private void setUpViewModel() {
        // Because the view model is scoped to the activity, every fragment that asks with the same
        // activity gets this one instance, including its post id, user fields and comment count.
        viewModel = ViewModelProviders.of(getActivity()).get(NeeoCommentBottomSheetViewModel.class);
    }

    private void setUpClickListener() {
        binding.imageViewSend.setOnClickListener(this);
    }

    private FragmentNeeoCommentsBinding getLayoutViewInst(final LayoutInflater inflater,
                                                          final ViewGroup container) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_neeo_comments, container, false);

    }

    private void init() {
        // The collections must exist before initRecyclerView passes them to the adapter's
        // constructor.
        mainCommentList = new ArrayList<>();
        childCommentMap = new HashMap<>();
        // registerObserver and initRecyclerView both read viewModel, so it must be set first.
        // commentAdapter exists only after initRecyclerView, so setCommentViewModel below must
        // stay after that call.
        setUpViewModel();
        setUpClickListener();
        registerObserver();
        initRecyclerView();

        commentAdapter.setCommentViewModel(viewModel);
        broadcastReceiver = new CommentBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter("com.zenvinex.neeopost.broadcast.uploadLikeCommentService");
        // Registered with the activity's LocalBroadcastManager and unregistered in onDestroy.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(broadcastReceiver, intentFilter);
    }

    private void registerObserver(){
        // Tied to the view lifecycle owner, so this observer stops when the view is destroyed,
        // independently of the receiver's observer.
        viewModel.getCommentList().observe(getViewLifecycleOwner(), resource -> {
            NeeoLogger.LogError(TAG,"getCommentList");
            switch (resource.status) {
                case LOADING:
                    viewModel.setUpLoading(false);
                    // The shimmer placeholder runs until a SUCCESS or ERROR result stops it and
                    // hides it.
                    binding.shimmerViewContainer.startShimmer();
                    break;
                case SUCCESS:
                    binding.shimmerViewContainer.stopShimmer();
                    binding.shimmerViewContainer.setVisibility(View.GONE);
                    // The input bar appears only after loading ends, whether it succeeded or
                    // failed.
                    binding.bottomEdittext.setVisibility(View.VISIBLE);
                    if (resource != null) {
                        // The adapter gets the new data through setItem. The fragment's own copies
                        // are then refilled so that onClick appends to the current data.
                        commentAdapter.setItem(resource.data.getMainCommentList(),resource.data.getChildCommentMap());
                        viewModel.setUpLoading(false);
                        // Clearing before putAll drops keys from an earlier load that the new map
                        // does not contain.
                        mainCommentList.clear();
                        childCommentMap.clear();
                        mainCommentList.addAll(resource.data.getMainCommentList());
                        childCommentMap.putAll(resource.data.getChildCommentMap());
                        commentAdapter.notifyDataSetChanged();
                    }
                    break;
                case ERROR:
                    binding.shimmerViewContainer.stopShimmer();
                    binding.shimmerViewContainer.setVisibility(View.GONE);
                    binding.bottomEdittext.setVisibility(View.VISIBLE);
                    // The error text is passed to the view model rather than shown here.
                    viewModel.setToastMessage(resource.message);

                    break;
            }

        });
    }

    private void initRecyclerView() {
        commentAdapter = new NeeoCommentsAdapter(requireContext(), mainCommentList,childCommentMap);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(requireContext());
        binding.recyclerViewComments.setLayoutManager(mLayoutManager);
        binding.recyclerViewComments.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerViewComments.setAdapter(commentAdapter);
        // The adapter gets the count as a value here and again after each send, so it must be
        // pushed again whenever viewModel.commentCount changes.
        commentAdapter.setCommentCount(viewModel.commentCount);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.imageView_send) {
            // Because the text is trimmed, input that is only whitespace leaves an empty string
            // and is ignored by the check below.
            String content = binding.editTextContent.getText().toString().trim();
            if (!content.equalsIgnoreCase("")) {
                binding.editTextContent.setText("");
                NPComment newComment = new NPComment();
                newComment.content = content;
                // These are the same fields a reply sets in NeeoCommentsReplyFragment.onClick,
                // except that no commentId is set and type is 1 instead of 2.
                newComment.postId = viewModel.postId.getValue();
                newComment.createdBy = viewModel.uid;
                newComment.name = viewModel.name;
                newComment.AvatarUrl = viewModel.avatarUrl;
                newComment.createdOn = PostCreationDate.getCurrentTime();
                newComment.syncStatus = 1;
                newComment.type = 1;
                mainCommentList.add(newComment);

                List<NPComment> temp = new ArrayList<>();
                temp.clear();
                // position is the new size, so position - 1 is the new comment's index. For
                // example, with 3 comments before the send, the size becomes 4 and key 3 gets an
                // empty reply list.
                long position=mainCommentList.size();

                childCommentMap.put(position-1, temp);


                // The shared count goes up locally, then goes to the adapter and to the view
                // model's stored count for this post.
                viewModel.commentCount++;
                commentAdapter.setCommentCount(viewModel.commentCount);

                // The comment is saved locally before the upload service is started.
                postDao.insertCommentOnly(newComment);
                viewModel.updateCommentCount(viewModel.commentCount, viewModel.postId.getValue());
                binding.recyclerViewComments.smoothScrollToPosition(commentAdapter.getItemCount());
                commentAdapter.notifyDataSetChanged();
                Intent uploadIntent = new Intent(getActivity(), UploadLikeCommentService.class);
                // The service is started with no extras.
                getActivity().startService(uploadIntent);
                InputMethodManager imm = (InputMethodManager)
                        getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the registration in init. Without it the receiver would keep reacting to
        // broadcasts after the fragment is gone.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(broadcastReceiver);
    }

    /**
     * It is an inner class so it can read the fragment's view model, lists and adapter.
     */
    public class CommentBroadcastReceiver extends BroadcastReceiver {
        private static final String TAG = "CommentBroadcastReceiver";

        @Override
        public void onReceive(Context context, Intent intent) {
            NeeoLogger.LogError(TAG,"CommentBroadCastReceiver");
            // The reload is requested first, and then a one-shot observer is attached to the
            // resulting LiveData.
            viewModel.reloadComments(viewModel.postId.getValue());
                final LiveData<Resource<NPCommentMap>> commentLiveData = viewModel.getCommentList();
                if (commentLiveData != null) {
                    // This observer uses the activity as its owner. It stays attached through
                    // LOADING results and through results with null data, and it is removed after
                    // an ERROR or after applying data.
                    commentLiveData.observe(getActivity(), new Observer<Resource<NPCommentMap>>() {
                        @Override
                        public void onChanged(Resource<NPCommentMap> resource) {
                            if (resource == null) return;
                            switch (resource.status) {
                                case LOADING:
                                    return;
                                case ERROR:
                                    // removeObservers with the activity owner leaves
                                    // registerObserver's observer in place, because that one is
                                    // tied to the view lifecycle owner.
                                    commentLiveData.removeObservers(getActivity());
                                    return;
                            }
                            if (resource.data == null) return;
                            viewModel.setUpLoading(false);
                            NPLogger.LogError(TAG, "On comment updated " + resource.data.getMainCommentList().size()+"size");
                            // The collections are refilled in place, just as in the SUCCESS branch
                            // of registerObserver.
                            mainCommentList.clear();
                            childCommentMap.clear();
                            mainCommentList.addAll(resource.data.getMainCommentList());
                            childCommentMap.putAll(resource.data.getChildCommentMap());
                            commentAdapter.notifyDataSetChanged();
                            binding.recyclerViewComments.smoothScrollToPosition(commentAdapter.getItemCount());
                            commentLiveData.removeObservers(getActivity());
                        }
                    });
                }
        }
    }

}
