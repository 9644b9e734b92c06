/*
 * Lists the device's documents for attaching to a chat and sends the chosen ones to
 * chatContentSelector. The list comes from the view model's document observable, subscribed on a
 * new thread with this fragment as observer, and is merged into the adapter through a diff.
 * loadInProgress and reloadOnResume track a load cut off by onPause so that onResume can start it
 * over. Taps toggle documents in the view model's mSelectedDocuments map, keyed by adapter
 * position and capped at ten, and the attach button shows the count. Browsing opens an external
 * picker whose result is copied to a NeeoStorageUtils path, added to the selection and sent at
 * once.
 */
package com.dalnelin.dashboard.chats.selectchatcontent.documents;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.DocumentsContract;
import android.provider.OpenableColumns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.chatBoard.utilities.NeeoChatBoardUtils;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoChatDocumentsBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.dashboard.chats.selectchatcontent.ContentViewModel;
import com.dalnelin.dashboard.chats.selectchatcontent.NeeoBaseChatContentFragment;
import com.dalnelin.utils.CommonUtils;
import com.dalnelin.utils.LocalDocumentFile;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoStorageUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NeeoChatDocumentsFragment extends NeeoBaseChatContentFragment implements Observer<List<LocalDocumentFile>>, View.OnClickListener {
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private FragmentNeeoChatDocumentsBinding binding;
    private ContentViewModel viewModel;
    /**
     * Request code passed with storage permission requests from this screen.
     */
    private static final int CODE = 690;
    private ContentDocumentAdaptor mAdaptor;
    @Inject
    AppExecutors appExecutors;
    private final NeeoLogger logger = NeeoLogger.newInstance(true, getClass().getSimpleName());
    /**
     * True from the start of a load until it completes, fails or is cut off by onPause.
     */
    private boolean loadInProgress;
    /**
     * Set when onPause cancels a running load, so that the next onResume starts it again.
     */
    private boolean reloadOnResume;

    public static NeeoChatDocumentsFragment newInstance() {
        return new NeeoChatDocumentsFragment();
    }

    @Override
    public ProgressBar getProgressBar() {
        return binding.progressBar;
    }

    @Override
    public ContentViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected View initializeView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_neeo_chat_documents, container, false);
        return binding.getRoot();
    }

    @Override
    protected void setViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ContentViewModel.class);
    }

    @Override
    protected void initialize() {
        super.initialize();
        observePdAndToast(viewModel.mPD, viewModel.mToast);
        binding.mediaBtnDismiss.setOnClickListener(this);
        binding.mediaBtnSelect.setOnClickListener(this);
        binding.tvBrowseOtherDoc.setOnClickListener(this);
        mAdaptor = new ContentDocumentAdaptor(requireContext());
        binding.recyclerView.setAdapter(mAdaptor);
        // The cast requires the recycler view to already have a LinearLayoutManager; the divider
        // follows its orientation.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(binding.recyclerView.getContext(),
                ((LinearLayoutManager) binding.recyclerView.getLayoutManager()).getOrientation());
        binding.recyclerView.addItemDecoration(itemDecoration);
        // Set before any data arrives, because the adapter's rows take the listener only when they
        // are created.
        setAdaptorClickListener();
        if (CommonUtils.hasPermissions(requireContext(), CommonUtils.getStoragePermissions())) {
            initAfterPermission();
        } else {
            viewModel.setRequestAgain(true);
        }
    }

    @Override
    protected void initAfterPermission() {
        // onComplete and onError turn loading off again. This load replaces one owed to a resume.
        loadInProgress = true;
        reloadOnResume = false;
        viewModel.setLoading(true);
        // Results are delivered on the main thread, so onNext can touch the adapter directly.
        viewModel.getDocuments()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(NeeoChatDocumentsFragment.this);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Subscriptions registered in onSubscribe are disposed on pause, which cancels a load
        // still in progress. Such a load is started again on resume.
        getDisposable().clear();
        if (loadInProgress) {
            loadInProgress = false;
            reloadOnResume = true;
            viewModel.setLoading(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a load cancelled by onPause is restarted; a load that finished before the pause is
        // not repeated.
        if (reloadOnResume) {
            reloadOnResume = false;
            initAfterPermission();
        }
    }

    private void setAdaptorClickListener() {
        mAdaptor.setOnClickListener(view -> {
            // The tapped row's adapter position is the key used in mSelectedDocuments and also
            // indexes the adapter's live list.
            int position = binding.recyclerView.getChildAdapterPosition(view);
            // A second tap on a selected row clears its flag, redraws it and drops it from the
            // map.
            if (viewModel.mSelectedDocuments.containsKey(position)) {
                mAdaptor.getData().get(position).setSelected(false);
                mAdaptor.notifyItemChanged(position);
                viewModel.mSelectedDocuments.remove(position);
            } else {
                // At ten selections a further new selection is refused with a toast and the count
                // is left unchanged; deselecting still works.
                if (viewModel.mSelectedDocuments.values().size() == 10) {
                    viewModel.mToast.setValue(getString(com.zenvinex.neeopost.R.string.neeo_max_items_limit_reached));
                    return;
                }
                mAdaptor.getData().get(position).setSelected(true);
                mAdaptor.notifyItemChanged(position);
                viewModel.mSelectedDocuments.put(position, mAdaptor.getData().get(position));
            }
            // The button label is refreshed after every accepted toggle; for example, two selected
            // and then one removed shows a count of 1.
            if (viewModel.mSelectedDocuments != null) {
                setDocumentsCount(viewModel.mSelectedDocuments.size());
            }
        });
    }

    @Override
    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull @NonNull Disposable d) {
        // Registering here is what lets onPause cancel this load.
        getDisposable().add(d);
    }

    @Override
    public void onNext(@io.reactivex.rxjava3.annotations.NonNull @NonNull List<LocalDocumentFile> galleryModels) {
        // Each emission replaces the list through the adapter's diff, not through setData.
        notifyRecyclerView(galleryModels);
    }

    @Override
    public void onError(@io.reactivex.rxjava3.annotations.NonNull @NonNull Throwable e) {
        loadInProgress = false;
        viewModel.setLoading(false);
        // Appending an empty string keeps the toast from receiving null when the error has no
        // message; it shows the text "null" instead.
        viewModel.mToast.setValue(e.getLocalizedMessage() + "");
    }

    @Override
    public void onComplete() {
        loadInProgress = false;
        viewModel.setLoading(false);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.mediaBtnDismiss) {
            chatContentSelector.onDismiss();
        } else if (v == binding.mediaBtnSelect) {
            performDocumentSelection();
        } else if (v == binding.tvBrowseOtherDoc) {
            // Without storage permission a tap only requests it under CODE; with permission the
            // external picker opens.
            if (!CommonUtils.hasPermissions(requireContext(), CommonUtils.getStoragePermissions())) {
                requestPermissionsFromFragment(CommonUtils.getStoragePermissions(), CODE);
            } else {
                NeeoChatBoardUtils.startExternalDocumentPicker(this);
            }
        }
    }

    private void performDocumentSelection() {
        // Sends a copy of the map's values in the map's own iteration order. With nothing
        // selected, or with no selector attached, a toast asks for a selection instead.
        if (chatContentSelector != null && viewModel.mSelectedDocuments.values().size() > 0) {
            ArrayList<LocalDocumentFile> list = new ArrayList<>(viewModel.mSelectedDocuments.values());
            chatContentSelector.onDocumentsSelected(list);
        } else {
            viewModel.mToast.setValue(getResources().getString(R.string.select_doc_text));
        }
    }

    @Override
    protected void isCurrentUiVisible() {
        // Runs the same permission check as initialize. When permission has since been granted and
        // initialize flagged a retry, the flag is cleared first so that the load starts only once.
        if (!CommonUtils.hasPermissions(requireContext(), CommonUtils.getStoragePermissions())) {
            requestPermissionsFromFragment(CommonUtils.getStoragePermissions(), CODE);
        } else {
            if (viewModel.isRequestAgain()) {
                viewModel.setRequestAgain(false);
                initAfterPermission();
            }
        }
    }

    private void notifyRecyclerView(List<LocalDocumentFile> list) {
        // The selector is asked to expand on every emission, including an empty list.
        chatContentSelector.onExpand();
        RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
        if (layoutManager != null) {
            // The layout manager's state is saved before the diff and restored after it, so rows
            // inserted above do not shift the visible scroll position.
            Parcelable recyclerViewState = layoutManager.onSaveInstanceState();
            mAdaptor.dispatchUpdatesUsingDiffUtils(list);
            layoutManager.onRestoreInstanceState(recyclerViewState);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == Activity.RESULT_CANCELED) return;
        if (intent != null && intent.getData() != null && requestCode == 1024) {

            // Querying the provider and copying the file run on the disk executor, off the main
            // thread.
            appExecutors.diskIO().execute(() -> {
                try (Cursor returnCursor = requireContext().getContentResolver().query(intent.getData(), null, null, null, null)) {
                    if (returnCursor != null && returnCursor.moveToFirst()) {
                        // Only the first row of the query is read. The display name is cut to its
                        // last path part before the target path is built.
                        String name = fileNameOf(returnCursor.getString(returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
                        String lastModified = returnCursor.getString(returnCursor.getColumnIndex(DocumentsContract.Document.COLUMN_LAST_MODIFIED));
                        String mimeType = returnCursor.getString(returnCursor.getColumnIndex(DocumentsContract.Document.COLUMN_MIME_TYPE));
                        String size = returnCursor.getString(returnCursor.getColumnIndex(OpenableColumns.SIZE));
                        File targetFile = new File(NeeoStorageUtils.saveDocumentPath(requireContext(), name));
                        // A file already at the target path may be another document of the same
                        // name that sent messages still point to, so the copy goes to a new folder
                        // beside it, under the same name.
                        if (targetFile.exists()) {
                            File folder = new File(targetFile.getParentFile(), String.valueOf(System.currentTimeMillis()));
                            folder.mkdirs();
                            targetFile = new File(folder, name);
                        }
                        final String path = targetFile.getPath();
                        LocalDocumentFile file = new LocalDocumentFile("-1", name, path, lastModified, mimeType, size);

                        // The target is opened for writing through a FileProvider URI built with
                        // the app's file_provider authority, not as a plain file.
                        Uri targetUri = FileProvider.getUriForFile(getContext(), getContext().getResources().getString(R.string.file_provider_authority), targetFile);

                        InputStream inputStream = requireContext().getContentResolver().openInputStream(intent.getData());
                        OutputStream outputStream = requireContext().getContentResolver().openOutputStream(targetUri);
                        // Copy the whole stream; available() may report less than the full content
                        byte[] byteArray = new byte[8192];
                        int read;
                        while ((read = inputStream.read(byteArray)) != -1) {
                            outputStream.write(byteArray, 0, read);
                        }
                        outputStream.flush();
                        outputStream.close();
                        inputStream.close();

                        // The picked file takes key 0 and replaces whatever was selected at
                        // position 0. Other selected documents remain and are sent along with it.
                        viewModel.mSelectedDocuments.put(0, file);
                        // Sending is moved to the main thread because performDocumentSelection
                        // sets LiveData values and calls into the selector.
                        getActivity().runOnUiThread(this::performDocumentSelection);
                    }
                } catch (Exception e) {
                    // Any failure in the query or the copy is printed and shown as a toast, and
                    // no selection is sent.
                    e.printStackTrace();
                    // postValue is used because this runs on the disk thread, where LiveData's
                    // setValue would throw.
                    viewModel.mToast.postValue(e.getLocalizedMessage() + "");
                }
            });

        }
    }

    /**
     * Keeps the last path segment of a display name, so "docs/report.pdf" becomes "report.pdf";
     * null stays null.
     */
    private static String fileNameOf(String displayName) {
        if (displayName == null) {
            return null;
        }
        return new File(displayName).getName();
    }

    private void setDocumentsCount(int size) {
        // With nothing selected the label is the upper-cased attach text alone; with three
        // selected it gains " (3)".
        if (size == 0) {
            binding.mediaBtnSelect.setText(getString(com.zenvinex.neeopost.R.string.txt_attach).toUpperCase());
        } else {
            binding.mediaBtnSelect.setText(getString(com.zenvinex.neeopost.R.string.txt_attach).toUpperCase().concat(" (").concat(String.valueOf(size)).concat(")"));
        }
    }
}
