/*
 * Shows a bottom sheet of countries that the user searches and ticks to include in or exclude from
 * a custom audience. onViewCreated creates the view model before initialize, which reads the mode
 * and any preselected country ids from the arguments, subscribes to the view model's country
 * LiveData and starts the load. Loaded countries reach the adaptor through onChanged, and taps
 * come back through onItemClick, which toggles the country in the include or exclude map for the
 * current mode. Typing filters the adaptor's originalList, and Save closes this sheet along with
 * any dialog passed to setDialogInterface.
 */
package com.dalnelin.dashboard.adsmanager.customaudience.location;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dalnelin.baseclasses.BaseBottomSheet;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoCustomAudienceLocationBinding;
import com.dalnelin.utils.RecyclerViewListener;
import com.zenvinex.neeopost.di.NPViewModelFactory;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.network.responseentity.NeeoCountryModel;
import com.zenvinex.neeopost.utilities.LoadingModel;

import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

public class NeeoCustomAudienceLocationBottomSheet extends BaseBottomSheet implements TextWatcher, Observer<Resource<List<NeeoCountryModel>>>, RecyclerViewListener<NeeoCountryModel> {

    public NeeoCustomAudienceLocationViewModel viewModel;

    private FragmentNeeoCustomAudienceLocationBinding binding;

    private NeeoAdaptorCustomAudienceLocation adaptor;

    private DialogInterface dialogInterface;

    /**
     * Argument key for the mode, EXCLUDE or INCLUDE; a sheet opened without it dismisses itself.
     */
    public static final String DATA = "type";
    /**
     * Argument key for an ArrayList of country ids to show as already selected.
     */
    public static final String DATA1 = "data";

    @Inject
    NPViewModelFactory factory;

    /**
     * These match the literals 1 and 2 that the view model checks when marking preselected ids.
     */
    public static final int EXCLUDE = 1, INCLUDE = 2;

    @Nullable
    @Override
    protected View initializeView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNeeoCustomAudienceLocationBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    public void setType(int type) {
        // Has no effect until setViewModel has run, which is why onViewCreated calls setViewModel
        // first.
        if (viewModel != null) viewModel.setType(type);
    }

    public void setDialogInterface(DialogInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
    }

    void notifyInterface() {
        dismiss();
        if (dialogInterface != null) dialogInterface.dismiss();
    }

    @Override
    protected void onDialogCreated() {
        super.onDialogCreated();
        applyToolbarBehaviour(binding.recyclerView, binding.toolbar, binding.bottomsheetDrawble);
        // Opens fully expanded; the callback below shows Save only in the expanded state and hides
        // it in any other state.
        getBehaviour().setState(BottomSheetBehavior.STATE_EXPANDED);
        getBehaviour().addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    binding.tvSave.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSave.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
    }

    @Override
    protected void setViewModel() {
        viewModel = new ViewModelProvider(this, factory).get(NeeoCustomAudienceLocationViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setViewModel();
        initialize();
    }

    @Override
    protected void initialize() {
        // The lines below still run after dismiss; getInt then yields 0, which matches neither
        // mode, so taps change nothing.
        if (!getArguments().containsKey(DATA)) dismiss();
        setType(getArguments().getInt(DATA));
        // Preselected ids are handed over before getCountries so the view model can mark them when
        // the list arrives.
        if (getArguments().containsKey(DATA1)) viewModel.handleArguments(getArguments());

        // Expects setDialogInterface to have been called; this button cancels that dialog rather
        // than this sheet.
        binding.toolbar.setNavigationOnClickListener(view -> dialogInterface.cancel());
        observePdAndToast(viewModel.mPD, viewModel.mToast);

        viewModel.setLoadType(LoadingModel.LoadType.PB);
        viewModel.getData().observe(getViewLifecycleOwner(), this);
        viewModel.getCountries();

        binding.tvSave.setOnClickListener(view -> notifyInterface());
        binding.etSearch.addTextChangedListener(this);
        adaptor = new NeeoAdaptorCustomAudienceLocation(requireContext());
        adaptor.setListener(this);
        binding.recyclerView.setAdapter(adaptor);
    }

    @Override
    public void onItemClick(int position, NeeoCountryModel model) {
        if (viewModel.getType() == EXCLUDE) {
            onSelection(viewModel.getExcludeLocations(), position, model);
        } else if (viewModel.getType() == INCLUDE) {
            onSelection(viewModel.getIncludeLocation(), position, model);
        }
    }

    /**
     * Toggles by country id: a present key means remove and deselect, an absent one means store
     * and select. The flag is also set on the matching originalList entry, found with indexOf, so
     * a pick survives clearing the search. For example, tapping a country with id 5 that is
     * already in the map removes key 5 and clears its flag.
     */
    private void onSelection(HashMap<Integer, NeeoCountryModel> map, int position, NeeoCountryModel model) {
        if (map.containsKey(model.getCountryId())) {
            map.remove(model.getCountryId());
            adaptor.getData().get(position).setSelected(false);
            adaptor.originalList.get(adaptor.originalList.indexOf(model)).setSelected(false);
        } else {
            map.put(model.getCountryId(), model);
            adaptor.getData().get(position).setSelected(true);
            adaptor.originalList.get(adaptor.originalList.indexOf(model)).setSelected(true);
        }
    }

    @Override
    public void onChanged(Resource<List<NeeoCountryModel>> resource) {
        // LOADING sets the loading flag, SUCCESS hands the list to the adaptor, and ERROR puts the
        // message into mToast, which observePdAndToast watches.
        if (resource == null) return;
        switch (resource.status) {
            case LOADING:
                viewModel.setLoading(true);
                break;
            case SUCCESS:
                viewModel.setLoading(false);
                adaptor.addOrSetData(resource.data);
                break;
            case ERROR:
                viewModel.setLoading(false);
                viewModel.mToast.setValue(resource.message);
                break;
        }
    }

    @Override
    protected void showHideProgressBar(Boolean isLoading) {
        binding.progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Filters only once the full list exists; typing before the first load leaves the rows as
        // they are.
        if (adaptor.originalList != null && adaptor.originalList.size() > 0 && !s.toString().isEmpty()) {
            if (getBehaviour().getState() != BottomSheetBehavior.STATE_EXPANDED) {
                getBehaviour().setState(BottomSheetBehavior.STATE_EXPANDED);
            }
            // Case-insensitive substring match on the name: the query "in" keeps India and Finland
            // and drops Chad.
            List<NeeoCountryModel> list = adaptor.originalList
                    .stream()
                    .filter(m -> m.getCountryName()
                            .toLowerCase()
                            .contains(s.toString()
                                    .toLowerCase()))
                    .collect(Collectors.toList());
            adaptor.setData(list);
        } else if (s.toString().isEmpty()) {
            // Restores every country, with the flags set while filtering kept.
            adaptor.reset();
            hideKeyboard(binding.etSearch);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }
}
