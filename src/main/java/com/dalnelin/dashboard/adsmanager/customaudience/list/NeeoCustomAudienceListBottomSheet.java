/*
 * Shows custom audiences in a bottom sheet, loading them through the view model and rendering them
 * with the adaptor, for which this sheet is the listener. A delete drops the row locally before
 * asking the view model to delete it. Add, customize and row taps open NeeoCustomAudienceActivity,
 * and its returned model is merged back into the list. When the parent is
 * NeeoAudienceSettingFragment, checking a row hands its model to that parent and deleting notifies
 * it.
 */
package com.dalnelin.dashboard.adsmanager.customaudience.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dalnelin.baseclasses.BaseBottomSheet;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoCustomAudienceListBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.dashboard.adsmanager.customaudience.CustomAudienceType;
import com.dalnelin.dashboard.adsmanager.customaudience.NeeoCustomAudienceActivity;
import com.dalnelin.dashboard.adsmanager.postad.audience.NeeoAudienceSettingFragment;
import com.zenvinex.neeopost.di.NPViewModelFactory;
import com.zenvinex.neeopost.network.responseentity.NeeoCustomAudienceModel;
import com.zenvinex.neeopost.utilities.LoadingModel;

import javax.inject.Inject;

public class NeeoCustomAudienceListBottomSheet extends BaseBottomSheet implements Listener<NeeoCustomAudienceModel> {
	@Inject
	NPViewModelFactory factory;
	private NeeoCustomAudienceListViewModel viewModel;
	private FragmentNeeoCustomAudienceListBinding binding;
	private NeeoCustomAudienceListAdaptor adaptor;
	/**
	 * Argument key for the currently selected audience, which the view model pre-checks in the
	 * loaded list.
	 */
	public static final String DATA = "DATA";

	@Override
	protected void onDialogCreated() {
		super.onDialogCreated();
		applyToolbarBehaviour(binding.recyclerView, binding.toolbar, binding.bottomsheetDrawble);
		// Opens fully expanded; the callback then shows the add button only in the expanded state
		// and hides it otherwise.
		getBehaviour().setState(BottomSheetBehavior.STATE_EXPANDED);
		getBehaviour().addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
			@Override
			public void onStateChanged(@NonNull View view, int i) {
				if (i != BottomSheetBehavior.STATE_EXPANDED)
					binding.tvAdd.setVisibility(View.GONE);
				else
					binding.tvAdd.setVisibility(View.VISIBLE);
			}

			@Override
			public void onSlide(@NonNull View view, float v) {

			}
		});
	}


	@Override
	protected View initializeView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		this.binding = FragmentNeeoCustomAudienceListBinding.inflate(inflater, container, false);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// setViewModel must come first, since initialize uses the view model.
		setViewModel();
		initialize();
	}


	@Override
	protected void setViewModel() {
		viewModel = new ViewModelProvider(this, factory).get(NeeoCustomAudienceListViewModel.class);
	}

	@Override
	protected void initialize() {
		if (getArguments() != null && getArguments().containsKey(DATA))
			viewModel.setModel(getArguments().getParcelable(DATA));

		observePdAndToast(viewModel.mPD, viewModel.mToast);
		adaptor = new NeeoCustomAudienceListAdaptor(getContext());
		adaptor.setListener(this);
		binding.recyclerView.setAdapter(adaptor);

		binding.toolbar.setNavigationOnClickListener(v -> dismiss());
		viewModel.setLoadType(LoadingModel.LoadType.PB);
		// Loading starts before the observers are attached; LiveData still hands its latest value
		// to an observer when it subscribes.
		viewModel.getCustomAudienceList();
		observers();
		binding.tvAdd.setOnClickListener(v -> {
			Intent intent = new Intent(requireContext(), NeeoCustomAudienceActivity.class);
			intent.putExtra("type", CustomAudienceType.CUSTOM.name());
			// onActivityResult checks this request code, and the same code serves both create
			// and edit.
			startActivityForResult(intent, NeeoCustomAudienceActivity.REQUEST_CODE);
		});
	}

	private void observers() {
		// LOADING and ERROR drive the progress bar through setLoading, ERROR also shows the
		// message as a toast, and SUCCESS replaces the adaptor's data with the loaded list.
		viewModel.getData().observe(getViewLifecycleOwner(), listResource -> {
			if (listResource == null) return;
			switch (listResource.status) {
				case LOADING:
					viewModel.setLoading(true);
					break;
				case SUCCESS:
					viewModel.setLoading(false);
					adaptor.setData(listResource.data);
					break;
				case ERROR:
					viewModel.setLoading(false);
					viewModel.mToast.setValue(listResource.message);
					break;
			}
		});
		// Only delete failures are surfaced, as a toast; the row removed in onDelete stays
		// removed.
		viewModel.getResponseDelete().observe(getViewLifecycleOwner(), booleanResource -> {
			if (booleanResource ==null) return;
			switch (booleanResource.status){
				case ERROR:
					viewModel.mToast.setValue(booleanResource.message);
					break;
			}
		});
	}

	@Override
	protected void showHideProgressBar(Boolean aBoolean) {
		binding.progressBar.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
	}


	@Override
	public void onCheck(int position, NeeoCustomAudienceModel model) {
		if (getParentFragment() instanceof NeeoAudienceSettingFragment) {
			// The sheet is dismissed before the chosen model is handed to the parent; under any
			// other parent a check does nothing.
			dismiss();
			((NeeoAudienceSettingFragment) getParentFragment()).onCustomAudience(model);
		}
	}

	@Override
	public void onDelete(int position, NeeoCustomAudienceModel model) {
		// The row leaves the list before the delete request, so position must be the holder's
		// current adapter position.
		adaptor.getData().remove(position);
		adaptor.notifyItemRemoved(position);
		viewModel.deleteCustomAudience(model);
		if (getParentFragment() instanceof NeeoAudienceSettingFragment) {
			((NeeoAudienceSettingFragment) getParentFragment()).onDeleteCustomAudience();
		}
	}

	@Override
	public void onCustomize(int position, NeeoCustomAudienceModel model) {
		// Customize and whole-row taps share one handler, so both open the editor with the tapped
		// model.
		onCustomize(model);
	}

	@Override
	public void onItemClick(int position, NeeoCustomAudienceModel model) {
		onCustomize(model);
	}

	private void onCustomize(NeeoCustomAudienceModel model) {
		Intent intent = new Intent(requireContext(), NeeoCustomAudienceActivity.class);
		intent.putExtra("type", CustomAudienceType.CUSTOM.name());
		intent.putExtra("DATA", model);
		startActivityForResult(intent, NeeoCustomAudienceActivity.REQUEST_CODE);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		if (resultCode == Activity.RESULT_OK && intent != null && requestCode == NeeoCustomAudienceActivity.REQUEST_CODE && intent.hasExtra("DATA")) {
			NeeoCustomAudienceModel model = intent.getParcelableExtra("DATA");
			// A new audience is appended, an edited one replaces its old entry
			if (!adaptor.getData().contains(model)){
				adaptor.getData().add(model);
				adaptor.notifyItemInserted(adaptor.getData().size() - 1);
			} else {
				int indexToBeReplaced = adaptor.getData().indexOf(model);
				adaptor.getData().remove(indexToBeReplaced);
				adaptor.getData().add(indexToBeReplaced,model);
				adaptor.notifyItemChanged(indexToBeReplaced,null);
			}

			// Scrolls to the last row after both an append and an in-place replace.
			binding.recyclerView.scrollToPosition(adaptor.getItemCount() - 1);
			NeeoLogger.LogVerbose(model);
		}
	}

	@Override
	public int getTheme() {
		return R.style.BottomSheetDialogTheme;
	}
}
