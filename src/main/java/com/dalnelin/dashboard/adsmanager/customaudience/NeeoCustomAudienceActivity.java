/*
 * Lets the user edit an audience's name, age range, gender, and included and excluded locations,
 * and refreshes the estimated reach after each change. The mode in the launching intent decides
 * whether Save sends a create or update through the view model or returns the model straight back
 * as the result. Every edit writes into the view model's model. Location picks are kept in
 * id-keyed maps that seed, and are refreshed from, one reused bottom sheet, which calls back
 * through this class's DialogInterface methods. One observer renders reach results, and the other
 * finishes the screen with the saved model on success.
 */
package com.dalnelin.dashboard.adsmanager.customaudience;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.baseclasses.BaseActivity;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoCustomAudienceBinding;
import com.dalnelin.customkotlin.rangeseekbar.RangeSeekBar;
import com.dalnelin.dashboard.adsmanager.customaudience.location.NeeoCustomAudienceLocationBottomSheet;
import com.dalnelin.utils.CommonUtils;
import com.zenvinex.neeopost.di.NPViewModelFactory;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.network.responseentity.NeeoCountryModel;
import com.zenvinex.neeopost.network.responseentity.NeeoCustomAudienceModel;
import com.zenvinex.neeopost.utilities.LoadingModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

public class NeeoCustomAudienceActivity extends BaseActivity
        implements RangeSeekBar.OnRangeSeekBarPostListener, Observer<Resource<NeeoCustomAudienceModel>>,
        RangeSeekBar.OnRangeSeekBarRealTimeListener, View.OnClickListener, RadioGroup.OnCheckedChangeListener, DialogInterface, TextWatcher {
    /**
     * Intent extra key whose value must be a CustomAudienceType constant name; without it the
     * screen closes at once.
     */
    public static final String DATA = "type";
    public static final int REQUEST_CODE = 619;
    /**
     * Intent extra key carrying the parcelable audience model, both in, to edit an existing
     * audience, and out, as the result.
     */
    public static final String DATA1 = "DATA";
    /**
     * One sheet instance serves both location lists; the type argument set before each show tells
     * it which list it edits.
     */
    private final NeeoCustomAudienceLocationBottomSheet locationBottomSheet = new NeeoCustomAudienceLocationBottomSheet();
    @Inject
    NPViewModelFactory factory;
    private ActivityNeeoCustomAudienceBinding binding;
    private NeeoCustomAudienceViewModel viewModel;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_neeo_custom_audience);
    }

    @Override
    protected void setViewModel() {
        viewModel = new ViewModelProvider(this, factory).get(NeeoCustomAudienceViewModel.class);
    }

    /**
     * initialize
     **/
    @Override
    protected void initialize(Bundle bundle) {
        if (getIntent() == null || !getIntent().hasExtra(DATA)) {
            finish();
            return;
        }


        // valueOf needs the exact constant name, and any other string throws. DEFAULT hides the
        // name field because that mode never requires a name.
        switch (CustomAudienceType.valueOf(getIntent().getStringExtra(DATA))) {
            case DEFAULT:
                viewModel.setAudience(false);
                binding.etAudienceName.setVisibility(View.GONE);

                break;

            case CUSTOM:
                viewModel.setAudience(true);

                break;
        }
        // Registered before any previous data is restored, because restoring ends with a reach
        // lookup.
        observeResponses();
        if (getIntent().hasExtra(DATA1)) {
            viewModel.setUpdate(true);
            viewModel.setModel(getIntent().getParcelableExtra(DATA1));
            // Collectors.toMap throws on a repeated country id, so each stored location list must
            // hold distinct ids; the maps are keyed by id so the bottom sheet can preselect them.
            viewModel.setIncludeLocation(new HashMap<>(viewModel.getModel().getLocationIncluded().stream()
                    .collect(Collectors.toMap(NeeoCountryModel::getCountryId, model -> model))));
            viewModel.setExcludeLocations(new HashMap<>(viewModel.getModel().getLocationExculded().stream()
                    .collect(Collectors.toMap(NeeoCountryModel::getCountryId, model -> model))));
            // Restoring runs before the text and radio listeners are attached, so setting the name
            // and gender here does not fire onTextChanged or onCheckedChanged and their extra
            // reach lookups.
            onPreviousData();
        }
        observePdAndToast(((NeeoCustomAudienceViewModel) viewModel).mPD, viewModel.mToast);
        viewModel.getData().observe(this, this);
        binding.sbRange.setListenerRealTime(this);
        binding.sbRange.setListenerPost(this);
        binding.tvLocationIncluded.setOnClickListener(this);
        binding.tvLocationExcluded.setOnClickListener(this);
        binding.tvSave.setOnClickListener(this);
        locationBottomSheet.setDialogInterface(this);
        binding.etAudienceName.addTextChangedListener(this);
        binding.radioGroup.setOnCheckedChangeListener(this);

    }

    //OBSERVERS
    private void observeResponses() {
        // The reach text is built in two steps: LOADING clears it, and SUCCESS appends the label,
        // a tilde and the total, for example "label ~ 1200". Success also stores the reach on the
        // model, so a default-mode result carries it.
        viewModel.getResponseReach().observe(this, it -> {
            if (it == null)
                return;

            switch (it.status) {


                case LOADING:

                    binding.tvEstimateReach.setText("");
                    viewModel.setLoading(true);
                    break;

                case SUCCESS:
                    viewModel.setLoading(false);
                    viewModel.getModel().setReach(it.data);
                    binding.tvEstimateReach.append(getString(com.zenvinex.neeopost.R.string.txt_reach));
                    binding.tvEstimateReach.append(" ~ ");
                    // A null payload still leaves the label and tilde shown, with no number after
                    // them.
                    if (it.data != null)
                        binding.tvEstimateReach.append(it.data.getTotalReach() + "");
                    break;
                case ERROR:
                    viewModel.setLoading(false);
                    viewModel.mToast.setValue(it.message);
                    break;

            }
        });
    }

    private void onPreviousData() {
        binding.etAudienceName.setText(viewModel.getModel().getName());
        binding.sbRange.setCurrentValues(viewModel.getModel().getMinAge(), viewModel.getModel().getMaxAge());
        // Passing true suppresses a reach lookup per list; the single lookup at the end runs
        // instead.
        onSetLocationsText(binding.tvLocationIncluded, getString(com.zenvinex.neeopost.R.string.location_included), viewModel.getModel().getLocationIncluded(), true);
        onSetLocationsText(binding.tvLocationExcluded, getString(com.zenvinex.neeopost.R.string.location_exluded), viewModel.getModel().getLocationExculded(), true);
        // The codes match the CustomAudienceGender values; any other code leaves every radio
        // button unchecked.
        switch (viewModel.getModel().getGender()) {
            case 1:
                binding.rbMale.setChecked(true);
                break;
            case 2:
                binding.rbFemale.setChecked(true);
                break;

            case 3:
                binding.rbAll.setChecked(true);
                break;

        }
        onFindReach();

    }

    @Override
    protected Toolbar getToolbar() {
        return binding.toolbar;
    }

    @Override
    public void onClick(View view) {
        // type 2 = included locations, type 1 = excluded locations
        if (view == binding.tvLocationIncluded)
            onLocationBottomSheet(2);
        else if (view == binding.tvLocationExcluded)
            onLocationBottomSheet(1);
        else if (view == binding.tvSave) {
            if (!verifyInputs())
                return;
            // A custom audience is saved through the view model with the dialog loader and
            // finishes later in onChanged; a default one is returned at once, unsaved.
            if (viewModel.isAudience()) {
                viewModel.setLoadType(LoadingModel.LoadType.PD);
                if (viewModel.isUpdate())
                    viewModel.updateCustomAudience();
                else viewModel.createCustomAudience();
            } else {
                setResult();

            }
        }
    }

    /**
     * Returns the current model under DATA1 with RESULT_OK and closes the screen; default mode
     * calls this directly, and custom mode calls it after a successful save.
     */
    private void setResult() {
        Intent intent = new Intent();
        intent.putExtra(DATA1, viewModel.getModel());
        setResult(RESULT_OK, intent);

        finish();
    }

    private boolean verifyInputs() {
        // Null checks only: an empty location list passes, and a cleared name field stores a null
        // name.
        if (viewModel.isAudience() && viewModel.getModel().getName() == null) {
            viewModel.mToast.postValue(getString(com.zenvinex.neeopost.R.string.txt_required_audience_name));
            return false;
        } else if (viewModel.getModel().getLocationIncluded() == null) {
            viewModel.mToast.postValue(getString(com.zenvinex.neeopost.R.string.txt_select_included_location));
            return false;
        } else if (viewModel.getModel().getLocationExculded() == null) {
            viewModel.mToast.postValue(getString(com.zenvinex.neeopost.R.string.txt_select_excluded_location));
            return false;
        }
        return true;
    }

    /**
     * @param type for identification at the time of cancel /dismiss(update)
     */
    void onLocationBottomSheet(int type) {
        // Skips a second show while the sheet is already attached.
        if (locationBottomSheet.isAdded())
            return;

        // The sheet receives the list type and the currently selected country ids so it can
        // preselect them; a type other than 1 or 2 sends no ids.
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);

        if (type == 2)
            bundle.putIntegerArrayList("data",
                    new ArrayList<>(viewModel.getIncludeLocation().keySet()));
        else if (type == 1)
            bundle.putIntegerArrayList("data",
                    new ArrayList<>(viewModel.getExcludeLocations().keySet()));

        locationBottomSheet.setArguments(bundle);
        locationBottomSheet.showNow(getSupportFragmentManager(), locationBottomSheet.getTag());


    }

    @Override
    public void cancel() {
        // Called back by the sheet; only a visible sheet is dismissed.
        if (locationBottomSheet != null && locationBottomSheet.isVisible())
            locationBottomSheet.dismiss();
    }

    @Override
    public void dismiss() {
        // Called back by the sheet when it finishes: the type it was opened with picks which list
        // to replace with the sheet's map.
        int type = locationBottomSheet.viewModel.getType();

        switch (type) {
            case 2:
                viewModel.setIncludeLocation(locationBottomSheet.viewModel
                        .getIncludeLocation());
                // Passing false here triggers a reach lookup, unlike the restore path.
                onSetLocationsText(binding.tvLocationIncluded,
                        getString(com.zenvinex.neeopost.R.string.location_included), new ArrayList<>(viewModel
                                .getIncludeLocation().values()),
                        false);
                // The model keeps a list copy of the map values, and that list is what
                // verifyInputs and the returned result read.
                viewModel.getModel().setLocationIncluded(new ArrayList<>(viewModel.getIncludeLocation().values()));
                break;

            case 1:
                viewModel.setExcludeLocations(
                        locationBottomSheet.viewModel.getExcludeLocations());
                onSetLocationsText(binding.tvLocationExcluded,
                        getString(com.zenvinex.neeopost.R.string.location_exluded), new ArrayList<>(viewModel
                                .getExcludeLocations().values()),
                        false);
                viewModel.getModel().setLocationExculded(new ArrayList<>(viewModel.getExcludeLocations().values()));
                break;


        }
    }

    /**
     * @param textView-set   text here (include/excude location either)
     * @param location-set   here paramter which is as "location included" or" location excluded"
     * @param list           - set here locaton modal list refer to either include location of exluding
     *                       location
     * @param isLastCallFrom if True then dont perform another findreach onCall
     *                       onSetLocationText();
     */
    private void onSetLocationsText(TextView textView, String location
            , List<NeeoCountryModel> list, boolean isLastCallFrom) {

        // Shows the label, a line break, then the country names comma-joined in gray; Spain and
        // Chile give the label over "Spain,Chile", and an empty list leaves only the label and the
        // line break.
        textView.setText(TextUtils.concat(location, "\n",
                CommonUtils.colorText(TextUtils.join(",",
                        list.stream().map(NeeoCountryModel::getCountryName).collect(Collectors.toList())),
                        getResources().getColor(android.R.color.darker_gray))));
        if (!isLastCallFrom)
            onFindReach();


    }

    /**
     * @param s      text will be changed while user types
     * @param start  -start letter which is being edited
     * @param before --
     * @param count  lenth of the text
     *               onTextChanged() called whenever user types or before it will be opened.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Empty text stores a null name, so clearing the field fails the required-name check.
        viewModel.getModel().setName(s.toString().isEmpty() ? null : s.toString());

    }

    /**
     * @param radioGroup
     * @param i          id of onCheckedRadiobutton
     *                   onCheckes perform isChekced call for finding required radio button
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Reads the checked button rather than the id argument; with none checked the gender stays
        // as it was, yet reach is still refreshed.
        if (binding.rbAll.isChecked())
            viewModel.getModel().setGender(CustomAudienceGender.ALL.gender);

        else if (binding.rbMale.isChecked())
            viewModel.getModel().setGender(CustomAudienceGender.MALE.gender);

        else if (binding.rbFemale.isChecked())
            viewModel.getModel().setGender(CustomAudienceGender.FEMALE.gender);
        onFindReach();
    }

    @Override
    protected void showHideProgressDialog(Boolean show) {
        if (show)
            getPd().show();
        else getPd().dismiss();
    }


    //OBSERVERS
    @Override
    public void onChanged(Resource<NeeoCustomAudienceModel> arrayListResource) {
        // Handles the create or update result: success replaces the model with the returned data
        // before returning it, and error shows the message and keeps the screen open.
        if (arrayListResource == null)
            return;


        switch (arrayListResource.status) {
            case LOADING:
                viewModel.setLoading(true);
                break;
            case SUCCESS:
                viewModel.setLoading(false);
                viewModel.setModel(arrayListResource.data);
                setResult();
                break;


            case ERROR:
                viewModel.setLoading(false);
                viewModel.mToast.setValue(arrayListResource.message);
        }

    }

    /**
     * set loadtype for using common loader (progress bar / progress dialog)
     **/
    void onFindReach() {
        // Reach lookups use the PB load type, while saves use PD.
        viewModel.setLoadType(LoadingModel.LoadType.PB);
        viewModel.findReach();
    }


    /**
     * @param show-
     *            Show Hide progress bar
     */
    @Override
    protected void showHideProgressBar(Boolean show) {
        binding.progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Only the whole-number onValuesChanged updates the model; this and the float callbacks do
     * nothing.
     */
    @Override
    public void onValuesChanging(int minAge, int maxAge) {

    }

    @Override
    public void onValuesChanging(float minValue, float maxValue) {

    }


    /**
     * Stores the chosen age bounds and refreshes reach; moving the thumbs to 18 and 35 sets minAge
     * 18 and maxAge 35.
     */
    @Override
    public void onValuesChanged(int minAge, int maxAge) {
        viewModel.getModel().setMinAge(minAge);
        viewModel.getModel().setMaxAge(maxAge);
        onFindReach();

    }

    @Override
    public void onValuesChanged(float minValue, float maxValue) {

    }
}
