/*
 * Shows five audience options as a checkable list and keeps an optional custom audience for each
 * row, chosen either in a separate activity or in a bottom sheet. Row taps arrive through onEvent
 * or onItemClick, and each of them calls checkPosition. checkPosition moves the single check and
 * records its index in the view model's mPreviousPosition. An audience returned by the activity
 * comes back through onActivityResult. onCustomAudience then writes it into the view model's
 * five-slot list at that index and shows a summary as the row's description. The public getters
 * let other code read the checked index and its audience.
 */
package com.dalnelin.dashboard.adsmanager.postad.audience;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.baseclasses.NeeoOptionsAdaptor;
import com.dalnelin.baseclasses.NeeoOptionsListener;
import com.dalnelin.baseclasses.NeeoOptionsModel;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoAudienceSettingBinding;
import com.dalnelin.dashboard.adsmanager.customaudience.CustomAudienceGender;
import com.dalnelin.dashboard.adsmanager.customaudience.CustomAudienceType;
import com.dalnelin.dashboard.adsmanager.customaudience.NeeoCustomAudienceActivity;
import com.dalnelin.dashboard.adsmanager.customaudience.list.NeeoCustomAudienceListBottomSheet;
import com.dalnelin.dashboard.adsmanager.postad.BasePostAdFragment;
import com.zenvinex.neeopost.di.NPViewModelFactory;
import com.zenvinex.neeopost.network.responseentity.NeeoCustomAudienceModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NeeoAudienceSettingFragment extends BasePostAdFragment implements NeeoOptionsListener<NeeoOptionsModel<AudienceSettingType>> {
    public static final int Type = 807;
    /**
     * Set in initializeView, and read by initialize and checkPosition, so the view must be
     * inflated before either of them runs.
     */
    private FragmentNeeoAudienceSettingBinding binding;
    private NeeoAudienceSettingViewModel viewModel;
    /**
     * One sheet instance, made in initialize, is reused for every show, and the isAdded checks
     * keep it from being shown twice.
     */
    private NeeoCustomAudienceListBottomSheet customAudienceListBottomSheet;

    /**
     * Package-visible so the members injector in this package can assign it; setViewModel needs it
     * assigned first.
     */
    @Inject
    NPViewModelFactory factory;
    /**
     * Filled from getOptions in initialize; checkPosition and the description setters index its
     * data by row position.
     */
    private NeeoOptionsAdaptor<AudienceSettingType> adaptor;

    @Override
    protected View initializeView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNeeoAudienceSettingBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void setViewModel() {
        // Scoped to this fragment and built with the injected factory.
        viewModel = new ViewModelProvider(this, factory).get(NeeoAudienceSettingViewModel.class);
    }

    @Override
    protected void initialize() {

        customAudienceListBottomSheet = new NeeoCustomAudienceListBottomSheet();
        observePdAndToast(viewModel.mPD, viewModel.mToast);

        // initialize reads viewModel and binding, so setViewModel and initializeView must have run
        // before it.
        adaptor = new NeeoOptionsAdaptor<>(requireContext());
        adaptor.setListener(this);
        binding.recyclerView.setAdapter(adaptor);
        // Rows are added in enum order, so a row's position equals its AudienceSettingType
        // ordinal.
        adaptor.setData(getOptions());

        // checkPosition makes this button visible only for row 4. The click reopens the sheet with
        // that row's stored audience, which may be null, and does nothing while no row is checked.
        binding.btnSelect.setOnClickListener(v -> {
            if (!customAudienceListBottomSheet.isAdded() && viewModel.mPreviousPosition != -1) {
                Bundle args = new Bundle();
                args.putParcelable("DATA", viewModel.customAudienceModelList.get(viewModel.mPreviousPosition));
                customAudienceListBottomSheet.setArguments(args);
                customAudienceListBottomSheet.showNow(getChildFragmentManager(), customAudienceListBottomSheet.getTag());
            }
        });
    }

    /**
     * Every event first moves the check to the tapped row, except a SELECT that arrives while the
     * sheet is already added, which does nothing at all.
     */
    @Override
    public void onEvent(NeeoOptionsAdaptor.Events event, int position, NeeoOptionsModel<AudienceSettingType> data) {
        switch (event) {
            case CUSTOMIZE:
                // The customized row is checked, so onCustomAudience stores the returned audience
                // on it.
                checkPosition(position);
                Intent intent = new Intent(requireContext(), NeeoCustomAudienceActivity.class);
                // Only the FIVE row opens the activity with the CUSTOM type; the other four use
                // DEFAULT.
                if (data.getEvent() == AudienceSettingType.FIVE) {
                    intent.putExtra("type", CustomAudienceType.CUSTOM.name());
                } else {
                    intent.putExtra("type", CustomAudienceType.DEFAULT.name());
                }
                // The row's stored audience is passed only if the row already has one.
                if (viewModel.customAudienceModelList.get(position) != null) {
                    intent.putExtra("DATA", viewModel.customAudienceModelList.get(position));
                }
                // The request code is matched again in onActivityResult.
                startActivityForResult(intent, NeeoCustomAudienceActivity.REQUEST_CODE);
                break;
            case SELECT:
                if (!customAudienceListBottomSheet.isAdded()) {
                    // The sheet's choice goes to the checked row, so this row is checked first.
                    checkPosition(position);
                    // An empty bundle replaces any DATA left over from an earlier show for another
                    // row.
                    if (viewModel.customAudienceModelList.get(position) != null) {
                        Bundle args = new Bundle();
                        args.putParcelable("DATA", viewModel.customAudienceModelList.get(position));
                        customAudienceListBottomSheet.setArguments(args);
                    } else {
                        customAudienceListBottomSheet.setArguments(new Bundle());
                    }
                    customAudienceListBottomSheet.showNow(getChildFragmentManager(), customAudienceListBottomSheet.getTag());
                }
                break;
            case CHECK:
                checkPosition(position);
                break;
        }
    }

    /**
     * Keeps at most one row checked: it unchecks the row at mPreviousPosition, if there is one,
     * then checks position and stores it. For example, with row 1 checked, position 4 unchecks row
     * 1, checks row 4 and shows btnSelect, while any other position hides the button.
     */
    private void checkPosition(int position) {

        if (viewModel.mPreviousPosition != -1) {
            adaptor.getData().get(viewModel.mPreviousPosition).setChecked(false);
        }
        viewModel.mPreviousPosition = position;
        adaptor.getData().get(viewModel.mPreviousPosition).setChecked(true);
        binding.btnSelect.setVisibility(position == 4 ? View.VISIBLE : View.GONE);
    }

    /**
     * Same effect as a CHECK event.
     */
    @Override
    public void onItemClick(int position, NeeoOptionsModel<AudienceSettingType> data) {
        checkPosition(position);
    }

    /**
     * The fifth row (FIVE) is the custom audience. It is the one row for which onEvent sends the
     * CUSTOM type and checkPosition shows btnSelect.
     */
    private List<NeeoOptionsModel<AudienceSettingType>> getOptions() {
        List<NeeoOptionsModel<AudienceSettingType>> list = new ArrayList<>();

        list.add(new NeeoOptionsModel<>(R.drawable.ic_neeo_audience_liked_post, getString(com.zenvinex.neeopost.R.string.people_who_have_liked_your_posts), AudienceSettingType.ONE, 3).setChecked(false));
        list.add(new NeeoOptionsModel<>(R.drawable.ic_neeo_audience_liked_subscribers, getString(com.zenvinex.neeopost.R.string.people_who_have_liked_your_posts_and_their_subscribers), AudienceSettingType.TWO, 3));
        list.add(new NeeoOptionsModel<>(R.drawable.ic_neeo_audience_interacted_profile, getString(com.zenvinex.neeopost.R.string.people_who_have_interacted_with_your_profile), AudienceSettingType.THREE, 3));
        list.add(new NeeoOptionsModel<>(R.drawable.ic_neeo_audience_interacted_profile_promo, getString(com.zenvinex.neeopost.R.string.people_who_have_interacted_with_your_profile_and_your_promotions), AudienceSettingType.FOUR, 3));
        list.add(new NeeoOptionsModel<>(R.drawable.ic_neeo_audience_custom_audience, getString(com.zenvinex.neeopost.R.string.custom_audience), AudienceSettingType.FIVE, 3));

        return list;
    }

    /**
     * Only successful results that carry data are handled. While the sheet is visible, every such
     * result goes to it whatever the request code; otherwise only this fragment's request with a
     * DATA extra is stored on the checked row.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (customAudienceListBottomSheet.isVisible()) {
                customAudienceListBottomSheet.onActivityResult(requestCode, resultCode, data);
            } else if (requestCode == NeeoCustomAudienceActivity.REQUEST_CODE && data.hasExtra("DATA")) {
                onCustomAudience(data.getParcelableExtra("DATA"));
            }
        }
    }

    /**
     * Does nothing when no row is checked; otherwise it replaces that row's audience and its
     * summary text.
     */
    public void onCustomAudience(NeeoCustomAudienceModel model) {
        if (viewModel.mPreviousPosition != -1) {
            viewModel.customAudienceModelList.set(viewModel.mPreviousPosition, model);
            adaptor.getData().get(viewModel.mPreviousPosition).setDescription(getStringFromAudienceModel(model));
        }
    }

    /**
     * Clears the checked row's audience and empties its description; with no row checked it does
     * nothing.
     */
    public void onDeleteCustomAudience() {
        if (viewModel.mPreviousPosition != -1) {
            viewModel.customAudienceModelList.set(viewModel.mPreviousPosition, null);
            adaptor.getData().get(viewModel.mPreviousPosition).setDescription("");
        }
    }

    /**
     * Builds a multi-line summary: gender text, then the age range, then the included and the
     * excluded country counts, each count line only when it is nonzero. For example, male, ages 18
     * to 35, two included and none excluded gives the male text, then "From 18 to 35" and "Showing
     * in 2 Countries" on new lines. A gender matching none of the three leaves the text starting
     * with the age line.
     */
    private String getStringFromAudienceModel(NeeoCustomAudienceModel model) {

        StringBuilder sb = new StringBuilder();
        if (model.getGender() == CustomAudienceGender.ALL.gender) {
            sb.append(getString(com.zenvinex.neeopost.R.string.txt_male_female));
        } else if (model.getGender() == CustomAudienceGender.MALE.gender) {
            sb.append(getString(com.zenvinex.neeopost.R.string.txt_male));
        } else if (model.getGender() == CustomAudienceGender.FEMALE.gender) {
            sb.append(getString(com.zenvinex.neeopost.R.string.txt_female));
        }
        sb.append("\nFrom ");
        sb.append(model.getMinAge());
        sb.append(" to ");
        sb.append(model.getMaxAge());

        if (model.getLocationIncluded().size() > 0) {
            sb.append("\nShowing in ");
            sb.append(model.getLocationIncluded().size());
            sb.append(" Countries");
        }
        if (model.getLocationExculded().size() > 0) {
            sb.append("\nHiding in ");
            sb.append(model.getLocationExculded().size());
            sb.append(" Countries");
        }

        return sb.toString();
    }

    @Override
    public int getType() {
        return Type;
    }

    /**
     * True once any row has been checked; nothing in this code sets the index back to -1.
     */
    public boolean isAudienceTypeSelected() {
        return viewModel.mPreviousPosition != -1;
    }

    /**
     * Row index 0 to 4, equal to the checked AudienceSettingType's ordinal, or -1 when no row is
     * checked.
     */
    public int getAudienceType() {
        return viewModel.mPreviousPosition;
    }

    /**
     * Requires a checked row: with mPreviousPosition at -1 the list lookup throws
     * IndexOutOfBoundsException.
     */
    public boolean isAudienceSelected() {
        return viewModel.customAudienceModelList.get(viewModel.mPreviousPosition) != null;
    }

    /**
     * Same precondition as isAudienceSelected; returns null when the checked row has no audience.
     */
    public NeeoCustomAudienceModel getAudience() {
        return viewModel.customAudienceModelList.get(viewModel.mPreviousPosition);
    }
}
