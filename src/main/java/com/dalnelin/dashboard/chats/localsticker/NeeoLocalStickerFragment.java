/*
 * A page of the emoji keyboard that shows one sticker category in a six-column grid and reports
 * taps to the keyboard's listener. newInstance packs the category into the arguments. initialize
 * reads it back, hands it to the view model, wires the adapter, the remove button and the grid,
 * and starts observing the sticker list. setViewModel needs factory to be injected first, and the
 * keyboard view model is scoped to the parent fragment so that sibling pages share it. A tap sets
 * the selfClick flag shared with the view model, which makes the first list emitted afterwards be
 * ignored rather than applied to the grid.
 */
package com.dalnelin.dashboard.chats.localsticker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dalnelin.chatmessenger.ui.databinding.FragmentLocalStickersBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.dashboard.chats.emojikeyboard.NeeoBaseEmojIKeyboardFragment;
import com.dalnelin.dashboard.chats.emojikeyboard.NeeoEmojiKeyboardViewModel;
import com.dalnelin.media.GridSpaceItemDecoration;
import com.zenvinex.neeopost.GlideApp;
import com.zenvinex.neeopost.GlideRequests;
import com.zenvinex.neeopost.di.NPViewModelFactory;
import com.zenvinex.neeopost.network.responseentity.NeeoStickerCategoryModel;
import com.zenvinex.neeopost.network.responseentity.NeeoStickerModel;

import java.util.List;

import javax.inject.Inject;

public class NeeoLocalStickerFragment extends NeeoBaseEmojIKeyboardFragment implements View.OnClickListener {

    public static final String TAG = "NeeoLocalStickerFragment";
    /**
     * Argument key for the parcelled category that initialize reads back.
     */
    public final static String DATA = "StickerDATA";
    public final static String RECENT = "Recent";
    private FragmentLocalStickersBinding binding;
    @Inject
    NPViewModelFactory factory;
    private NeeoLocalStickerViewModel viewModel;
    private NeeoLocalStickerAdapter mAdaptor;
    private NeeoEmojiKeyboardViewModel neeoEmojiKeyboardViewModel;

    public static NeeoLocalStickerFragment newInstance(final NeeoStickerCategoryModel neeoStickerWithCategory) {
        final NeeoLocalStickerFragment neeoLocalStickerFragment = new NeeoLocalStickerFragment();
        final Bundle bundle = new Bundle();
        bundle.putParcelable(DATA, neeoStickerWithCategory);
        neeoLocalStickerFragment.setArguments(bundle);
        return neeoLocalStickerFragment;
    }

    @Override
    protected View initializeView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentLocalStickersBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void setViewModel() {
        viewModel = new ViewModelProvider(this, factory).get(NeeoLocalStickerViewModel.class);
        // Needs a non-null parent fragment, so this page must be hosted as a child fragment.
        neeoEmojiKeyboardViewModel = new ViewModelProvider(getParentFragment(), factory).get(NeeoEmojiKeyboardViewModel.class);
    }

    @Override
    protected void initialize() {
        // Without a category argument nothing is set up: the grid gets no adapter and the remove
        // button gets no listener.
        if (getArguments() == null || !getArguments().containsKey(DATA)) {
            return;
        }
        GlideRequests requests = GlideApp.with(this);
        // The category must be set before getStickers, which reads its category ID.
        viewModel.setNeeoStickerWithCategory((NeeoStickerCategoryModel) getArguments().getParcelable(DATA));
        viewModel.getStickers();
        observePdAndToast(viewModel.mPD, viewModel.mToast);

        // A category whose status is true hides the remove button. A null or false status leaves
        // it showing.
        if (viewModel.getNeeoStickerWithCategory() != null && viewModel.getNeeoStickerWithCategory().getStatus() != null && viewModel.getNeeoStickerWithCategory().getStatus()) {
            binding.remove.setVisibility(View.GONE);
        }
        binding.remove.setOnClickListener(view -> onRemoveStickerCategory());
        binding.title.setText(viewModel.getNeeoStickerWithCategory().getDescription());
        // The fragment itself is the click listener for every cell.
        mAdaptor = new NeeoLocalStickerAdapter(requireContext(), this);
        mAdaptor.setManager(requests);
        // Six columns, matching the six-way split of the screen width in the adapter's size
        // calculation.
        binding.recyclerViewGif.setLayoutManager(new GridLayoutManager(getActivity(), 6, GridLayoutManager.VERTICAL, false));
        binding.recyclerViewGif.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerViewGif.addItemDecoration(new GridSpaceItemDecoration(6, 10, true, 0));
        binding.recyclerViewGif.setAdapter(mAdaptor);

        viewModel.getLiveData().observe(getViewLifecycleOwner(), new Observer<List<NeeoStickerModel>>() {
            @Override
            public void onChanged(List<NeeoStickerModel> neeoSearchResults) {
                // A tap sets this flag before recording usage. The next list is then dropped and
                // the flag cleared, and later lists update the grid normally.
                if (viewModel.isSelfClick()) {
                    viewModel.setSelfClick(false);
                    return;
                }
                mAdaptor.dispatchUpdatesUsingDiffUtils(neeoSearchResults);
                if (mAdaptor.getItemCount() > 0) {
                    // Brings position 0 into view after each update that is applied.
                    binding.recyclerViewGif.scrollToPosition(0);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        try {
            // Set before any other work; the catch below resets it if handling the tap fails.
            viewModel.setSelfClick(true);
            // getChildLayoutPosition returns RecyclerView.NO_POSITION (-1) for a view that is not
            // laid out, and get(-1) then throws into the catch block.
            int position = binding.recyclerViewGif.getChildLayoutPosition(view);
            NeeoStickerModel model = mAdaptor.getData().get(position);
            neeoEmojiKeyboardViewModel.setUsage(true);
            NeeoLogger.LogVerbose(model.getEmojiPath());
            // Type 1 is reported to the listener as kind 1 and every other type as kind 2,
            // matching the adapter's drawable versus GIF loading.
            if (model.getType() == 1) {
                getListener().onEmojiGifClick("", model.getEmojiPath(), 1);
            } else {
                getListener().onEmojiGifClick("", model.getEmojiPath(), 2);
            }
            // Recorded only after the listener call, so a failure in the callback skips recording
            // the usage.
            viewModel.insertUsedSticker(model);
        } catch (Exception e) {
            viewModel.setSelfClick(false);
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when no category has been set on the view model.
     */
    public void onRemoveStickerCategory() {
        if (viewModel.getNeeoStickerWithCategory() != null)
            getListener().onRemoveStickerCategory(viewModel.getNeeoStickerWithCategory().getCategoryID());
    }

    /**
     * Subscribes the view model to its source again, and does nothing before setViewModel has
     * created it.
     */
    public void notifyRecentStickersItem() {
        if (viewModel != null) {
            viewModel.getStickers();
        }
    }
}
