/*
 * Shows the device's audio files in a list inside the content sheet, lets the user pick up to 10,
 * and hands the picks to the ChatContentSelector. Loading needs storage permission. initialize
 * loads at once if permission is granted; otherwise it flags the view model so that
 * isCurrentUiVisible, called when this page is shown, requests permission or starts the deferred
 * load. The load is an Rx stream from ContentViewModel that this fragment observes itself. Its
 * subscription goes into the shared disposable, so onPause can cancel it and onResume can restart
 * it. Selections live in the view model, keyed by list position.
 */
package com.dalnelin.dashboard.chats.selectchatcontent.audio;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoChatDocumentsBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.dashboard.chats.selectchatcontent.ContentViewModel;
import com.dalnelin.dashboard.chats.selectchatcontent.NeeoBaseChatContentFragment;
import com.dalnelin.utils.CommonUtils;
import com.dalnelin.utils.LocalAudioFile;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NeeoChatAudioFilesFragment extends NeeoBaseChatContentFragment implements
        Observer<List<LocalAudioFile>>, View.OnClickListener {

    /**
     * Returns the {@link NeeoChatAudioFilesFragment} instance
     *
     * @return {@link NeeoChatAudioFilesFragment} instance
     */
    public static NeeoChatAudioFilesFragment newInstance() {
        final Bundle args = new Bundle();
        final NeeoChatAudioFilesFragment fragment = new NeeoChatAudioFilesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private FragmentNeeoChatDocumentsBinding binding;

    @Override
    protected View initializeView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceSate) {
        // Reuses the documents layout; its browse button is hidden in initialize.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_neeo_chat_documents, container, false);
        return binding.getRoot();
    }

    @Override
    public ProgressBar getProgressBar() {
        return binding.progressBar;
    }

    private ContentViewModel viewModel;
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Override
    public ContentViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void setViewModel() {
        // Scoped to this fragment, so the selection map and the flags last as long as this page.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ContentViewModel.class);
    }

    @Override
    protected void initialize() {
        super.initialize();
        binding.tvBrowseOtherDoc.setVisibility(View.GONE);
        observePdAndToast(viewModel.mPD, viewModel.mToast);
        binding.mediaBtnDismiss.setOnClickListener(this);
        binding.mediaBtnSelect.setOnClickListener(this);

        mAdaptor = new ContentAudioAdaptor(requireContext());
        binding.recyclerView.setAdapter(mAdaptor);
        // The recycler's layout manager must be a LinearLayoutManager, because the cast reads its
        // orientation for the divider.
        final DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(binding.recyclerView.getContext(),
                ((LinearLayoutManager) binding.recyclerView.getLayoutManager()).getOrientation());
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        // Set before any data arrives, so every row gets the listener when it is created.
        setAdaptorClickListener();

        if (CommonUtils.hasPermissions(requireContext(), CommonUtils.getStoragePermissions())) {
            initAfterPermission();
        } else {
            // Without permission, the load is deferred until isCurrentUiVisible finds permission
            // granted.
            viewModel.setRequestAgain(true);
        }

    }

    /**
     * True while a load started by initAfterPermission() has not yet finished.
     */
    private boolean loadActive;
    /**
     * True when a running load was stopped by onPause() and must start again on resume.
     */
    private boolean resumeLoad;

    @Override
    public void onPause() {
        super.onPause();
        // Disposing stops a running load. A stopped load is started again in onResume().
        if (loadActive) {
            resumeLoad = true;
        }
        getDisposable().clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (resumeLoad) {
            resumeLoad = false;
            initAfterPermission();
        }
    }

    /**
     * initilze after permissions get
     */
    @Override
    protected void initAfterPermission() {
        viewModel.setLoading(true);
        loadActive = true;
        // This load replaces one owed to a resume, e.g. when the view is made again.
        resumeLoad = false;
        // Loads on a new thread and delivers results on the main thread. The loading flag is
        // cleared in onComplete or onError.
        viewModel.getAudioFiles()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this);
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Adding the subscription to the shared disposable is what lets onPause cancel this load.
        getDisposable().add(d);
    }

    @Override
    public void onNext(List<LocalAudioFile> localAudioFiles) {
        // Each emission replaces the whole list through a diff.
        notifyRecyclerView(localAudioFiles);
    }

    @Override
    public void onError(Throwable e) {
        loadActive = false;
        viewModel.setLoading(false);
        // Concatenating with "" shows the text "null" instead of failing when the error has no
        // message.
        viewModel.mToast.setValue("" + e.getLocalizedMessage());
    }

    @Override
    public void onComplete() {
        loadActive = false;
        viewModel.setLoading(false);
        NeeoLogger.LogDebug(getClass().getSimpleName(), "onComplete");
    }

    @Override
    public void onClick(View v) {
        if (v == binding.mediaBtnDismiss) {
            chatContentSelector.onDismiss();
        } else if (v == binding.mediaBtnSelect) {
            performDocumentSelection();
        }
    }

    private ContentAudioAdaptor mAdaptor;

    /*
     *
     * set click listener on recycler cards
     * */
    private void setAdaptorClickListener() {

        mAdaptor.setOnClickListener(v -> {
            // The tapped row's adapter position is also its key in the selection map.
            final int position = binding.recyclerView.getChildAdapterPosition(v);
            chatContentSelector.onExpand();

            if (viewModel.mSelectedAudioFiles.containsKey(position)) {
                mAdaptor.getData().get(position).setSelected(false);
                mAdaptor.notifyItemChanged(position);
                viewModel.mSelectedAudioFiles.remove(position);
            } else {
                // Ten is the selection limit: an eleventh pick only shows a toast and leaves the
                // count unchanged.
                if (viewModel.mSelectedAudioFiles.values().size() == 10) {
                    viewModel.mToast.setValue(getString(com.zenvinex.neeopost.R.string.neeo_max_items_limit_reached));
                    return;
                } else {
                    mAdaptor.getData().get(position).setSelected(true);
                    mAdaptor.notifyItemChanged(position);
                    viewModel.mSelectedAudioFiles.put(position, mAdaptor.getData().get(position));

                }
            }

            if (viewModel.mSelectedAudioFiles != null) {
                setAudioFilesCount(viewModel.mSelectedAudioFiles.size());
            }
        });
    }

    private void performDocumentSelection() {

        // Passes a copy of the selected files; with none selected, a toast asks the user to select
        // audio.
        if (chatContentSelector != null && viewModel.mSelectedAudioFiles.values().size() > 0) {
            ArrayList<LocalAudioFile> list = new ArrayList<>(viewModel.mSelectedAudioFiles.values());
            chatContentSelector.onAudioFilesSelected(list);
        } else {
            viewModel.mToast.setValue(getResources().getString(droidninja.filepicker.R.string.select_aud_text));
        }
    }

    /**
     * Request code for the storage permission request made in isCurrentUiVisible.
     */
    private static final int CODE = 680;

    @Override
    protected void isCurrentUiVisible() {
        if (!CommonUtils.hasPermissions(requireContext(), CommonUtils.getStoragePermissions())) {
            requestPermissionsFromFragment(CommonUtils.getStoragePermissions(), CODE);
        } else {
            // The flag makes the deferred load run once, even though this method is called on
            // every page show.
            if (viewModel.isRequestAgain()) {
                viewModel.setRequestAgain(false);
                initAfterPermission();
            }
        }
    }

    private void notifyRecyclerView(List<LocalAudioFile> documents) {
        chatContentSelector.onExpand();
        RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
        if (layoutManager != null) {
            // Saving and restoring the layout state keeps the scroll position across the diff
            // update.
            Parcelable recyclerViewState = layoutManager.onSaveInstanceState();
            mAdaptor.dispatchUpdatesUsingDiffUtils(documents);
            layoutManager.onRestoreInstanceState(recyclerViewState);
        }
    }


    /**
     * Set number of audio files selected
     *
     * @param size size of audio files.
     */
    private void setAudioFilesCount(int size) {
        // Example: 3 selected gives the uppercased attach label followed by " (3)", while 0 shows
        // the label alone.
        if (size == 0) {
            binding.mediaBtnSelect.setText(getString(com.zenvinex.neeopost.R.string.txt_attach).toUpperCase());
        } else {
            binding.mediaBtnSelect.setText(
                    getString(com.zenvinex.neeopost.R.string.txt_attach).toUpperCase()
                            .concat(" (")
                            .concat(String.valueOf(size))
                            .concat(")"));
        }
    }

}
