/*
 * Screen for choosing how an ad is scheduled and budgeted: the user picks a type (per day, per
 * week or total), a start date, an end date for per day, weekdays for per week, and types a
 * budget. All state lives in NeeoScheduleAdViewModel, which also supplies the per-day price it
 * requests when created. Each accepted date, day toggle, type change or budget edit ends in
 * calculateBudget. That method resets the Schedule's total budget to 0 and sets it back to the
 * typed budget only when the current type's checks pass. Callers use isScheduleVerified before
 * getSchedule, because for per week that check also copies the chosen weekdays into the Schedule.
 */
package com.dalnelin.dashboard.adsmanager.postad.schedule;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.RadioGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoScheduleAdBinding;
import com.dalnelin.dashboard.adsmanager.postad.BasePostAdFragment;
import com.dalnelin.media.GridSpaceItemDecoration;
import com.dalnelin.utils.CommonUtils;
import com.dalnelin.utils.RecyclerViewListener;
import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.di.NPViewModelFactory;
import com.zenvinex.neeopost.network.requestentity.CustomizeDaysItem;
import com.zenvinex.neeopost.network.requestentity.Schedule;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class  NeeoScheduleAdFragment extends BasePostAdFragment implements View.OnClickListener, DatePickerDialog.OnDateSetListener, RadioGroup.OnCheckedChangeListener, TextWatcher {
    /**
     * Number this fragment reports from getType.
     */
    public static final int Type = 714;
    public static final String DATE_FORMAT = "yyyy-MM-dd";
    @Inject
    NPViewModelFactory factory;
    private FragmentNeeoScheduleAdBinding binding;
    private NeeoScheduleAdViewModel viewModel;
    private NeeoDaysAdaptor adaptor;

    /**
     * Formats every date shown on screen, written into the Schedule and stored on each weekday
     * item; Locale.US keeps the output digits ASCII whatever the device language.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.US);
    /**
     * Becomes today at midnight once initialize clears its time; onDateSet rejects any picked day
     * before it, so today itself is allowed. It is captured when the fragment is created and is
     * not refreshed afterwards.
     */
    private final Calendar mCurrentCalender = Calendar.getInstance();

    @Override
    protected View initializeView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNeeoScheduleAdBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void setViewModel() {
        viewModel = new ViewModelProvider(this, factory).get(NeeoScheduleAdViewModel.class);
    }

    @Override
    protected void initialize() {
        // Clears the time so the comparison in onDateSet, which also strips time from the picked
        // day, works on whole days.
        mCurrentCalender.set(Calendar.HOUR_OF_DAY, 0);
        mCurrentCalender.set(Calendar.MINUTE, 0);
        mCurrentCalender.set(Calendar.SECOND, 0);
        mCurrentCalender.set(Calendar.MILLISECOND, 0);

        adaptor = new NeeoDaysAdaptor(requireContext());
        adaptor.setListener(new RecyclerViewListener<CustomizeDaysItem>() {
            @Override
            public void onItemClick(int position, CustomizeDaysItem selectedItem) {
                // Weekday items get their dates only from calculateDate, which runs once a start
                // date is accepted, so toggling is refused until then.
                if (viewModel.getStartCalender() == null) {
                    viewModel.mToast.postValue(getString(R.string.txt_select_start_date));
                    return;
                }

                // Unchecking is refused while exactly three days are selected, so starting from
                // seven the set can never drop below three here; checking a day is never blocked.
                // E.g. with Monday, Tuesday and Friday selected, a tap on Friday only shows the
                // warning.
                if (selectedItem.isChecked() && viewModel.getSelectedDays().size() == 3) {
                    viewModel.mToast.postValue(getString(R.string.txt_ad_days_less_warning));
                    return;
                }

                // The adaptor item and the map are changed together, so the map holds the checked
                // positions, keyed 0 for Monday through 6 for Sunday.
                adaptor.getData().get(position).setChecked(!selectedItem.isChecked());
                if (viewModel.getSelectedDays().containsKey(position))
                    viewModel.getSelectedDays().remove(position);
                else
                    viewModel.getSelectedDays().put(position, selectedItem);

                // Per-week cost is the number of selected days times the price, so the budget is
                // checked again after each toggle.
                calculateBudget();
            }
        });
        // daysList also fills the ViewModel's selected-days map, so it needs viewModel and has to
        // run after setViewModel.
        adaptor.setData(daysList());

        observePdAndToast(viewModel.mPD, viewModel.mToast);
        binding.tvTextStartDate.setOnClickListener(this);
        binding.tvTextEndDate.setOnClickListener(this);
        binding.tvTextCustomize.setOnClickListener(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 4);
        binding.recyclerView.addItemDecoration(new GridSpaceItemDecoration(4, 10, true, 0));
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setAdapter(adaptor);
        binding.rgScheduleType.setOnCheckedChangeListener(this);
        binding.etBudget.addTextChangedListener(this);
        // This empty observer keeps the MediatorLiveData active; a MediatorLiveData only listens
        // to its sources while it has an active observer, so without it getValue would stay null
        // and calculateBudget would never see a price.
        viewModel.getPerDayCostResponse().observe(NeeoScheduleAdFragment.this, adCostResource -> {
        });
    }

    /**
     * Gives each weekday item the date it falls on in the seven days beginning at the start date,
     * walking from start+6 back to start and mapping DAY_OF_WEEK to the Monday-first index used by
     * daysList. E.g. with a Wednesday start, Wednesday gets the start date, Thursday start+1 and
     * Tuesday start+6.
     */
    private void calculateDate() {
        Calendar endCal = (Calendar) viewModel.getStartCalender().clone();
        endCal.add(Calendar.DAY_OF_YEAR, 6);
        // Both calendars have their time cleared, so the loop runs seven passes and stops right
        // after the start date itself.
        while (!endCal.before(viewModel.getStartCalender())) {
            switch (endCal.get(Calendar.DAY_OF_WEEK)) {
                case Calendar.MONDAY:
                    onUpdateDayDate(0, endCal);
                    break;
                case Calendar.TUESDAY:
                    onUpdateDayDate(1, endCal);
                    break;
                case Calendar.WEDNESDAY:
                    onUpdateDayDate(2, endCal);
                    break;
                case Calendar.THURSDAY:
                    onUpdateDayDate(3, endCal);
                    break;
                case Calendar.FRIDAY:
                    onUpdateDayDate(4, endCal);
                    break;
                case Calendar.SATURDAY:
                    onUpdateDayDate(5, endCal);
                    break;

                case Calendar.SUNDAY:
                    onUpdateDayDate(6, endCal);
                    break;
            }
            endCal.add(Calendar.DAY_OF_YEAR, -1);
        }
    }

    /**
     * Writes the formatted date into the adaptor item at pos; if that day is selected, its map
     * entry is set to that same adaptor item, so the list later copied into the Schedule carries
     * the date.
     */
    private void onUpdateDayDate(int pos, Calendar date) {
        adaptor.getData().get(pos).setDate(simpleDateFormat.format(date.getTime()));
        if (viewModel.getSelectedDays().containsKey(pos))
            viewModel.getSelectedDays().put(pos, adaptor.getData().get(pos));
    }

    /**
     * Always opens at today's date, whatever was picked before; the result comes back in
     * onDateSet, which reads the ViewModel's date type to know which field to fill.
     */
    private void openDateDialog() {
        DatePickerDialog dialog = new DatePickerDialog(requireContext(), com.dalnelin.chatmessenger.ui.R.style.AppTheme_Dialog_Alert, this, Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * The start and end labels record which date is being picked before opening the shared dialog;
     * the customize label toggles the weekday grid and swaps its arrow to match.
     */
    @Override
    public void onClick(View view) {
        if (view == binding.tvTextStartDate) {
            viewModel.setDateType(DateType.START);
            openDateDialog();
        } else if (view == binding.tvTextEndDate) {
            viewModel.setDateType(DateType.END);
            openDateDialog();
        } else if (view == binding.tvTextCustomize) {
            viewModel.setExpand(!viewModel.isExpand());
            binding.tvTextCustomize.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, viewModel.isExpand() ? com.dalnelin.chatmessenger.ui.R.drawable.ic_neeo_collapse_arrow : com.dalnelin.chatmessenger.ui.R.drawable.ic_neeo_expand_arrow, 0);
            binding.recyclerView.setVisibility(viewModel.isExpand() ? View.VISIBLE : View.GONE);
        }

    }

    /**
     * Tells onDateSet whether the picked day is the start or the end; the value is kept in the
     * ViewModel.
     */
    public enum DateType {
        START,
        END
    }

    /**
     * Builds the picked day at midnight and rejects days before today. A start date updates its
     * label, the Schedule's start string, the start calendar and the weekday dates; an end date
     * must fall strictly after the start, otherwise nothing changes. Each accepted date ends in
     * calculateBudget.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        Calendar selectedCalendar = Calendar.getInstance();
        selectedCalendar.set(Calendar.YEAR, year);
        selectedCalendar.set(Calendar.MONTH, monthOfYear);
        selectedCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        getCalenderWithoutTime(selectedCalendar); //remove time from selected date

        if (selectedCalendar.getTime().before(mCurrentCalender.getTime())) {
            viewModel.mToast.setValue(getResources().getString(R.string.txt_select_valid_date));
            return;
        }

        switch (viewModel.getDateType()) {
            case START:
                binding.tvTextStartDate.setText("");
                binding.tvTextStartDate.append(getString(R.string.start_date));
                binding.tvTextStartDate.append("\n");
                binding.tvTextStartDate.append(CommonUtils.colorText(simpleDateFormat.format(selectedCalendar.getTime()), getResources().getColor(com.dalnelin.chatmessenger.ui.R.color.colorGreyDark)));
                // The Schedule keeps the string form, while the Calendar is kept in the ViewModel
                // for day arithmetic.
                viewModel.getSchedule().setStartDate(simpleDateFormat.format(selectedCalendar.getTime()));
                viewModel.setStartCalender(selectedCalendar);
                calculateDate();
                break;

            case END:
                // An end date on the same day as the start is refused as well; while no start date
                // is set, any end date from today on is accepted.
                if (viewModel.getStartCalender() != null              //end date must be after start date
                        && (selectedCalendar.getTime().compareTo(viewModel.getStartCalender().getTime()) == 0
                        || selectedCalendar.getTime().before(viewModel.getStartCalender().getTime()))) {
                    viewModel.mToast.postValue(getString(R.string.txt_end_date_warning));
                    return;
                }

                binding.tvTextEndDate.setText("");
                binding.tvTextEndDate.append(getString(R.string.end_date));
                binding.tvTextEndDate.append("\n");
                binding.tvTextEndDate.append(CommonUtils.colorText(simpleDateFormat.format(selectedCalendar.getTime()), getResources().getColor(com.dalnelin.chatmessenger.ui.R.color.colorGreyDark)));
                viewModel.getSchedule().setEndDate(simpleDateFormat.format(selectedCalendar.getTime()));
                viewModel.setEndCalender(selectedCalendar);
                break;
        }

        calculateBudget();
    }

    private void getCalenderWithoutTime(Calendar cal) {
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
    }

    /**
     * Sets the Schedule's total to the typed budget when the current type's checks pass and
     * otherwise leaves it at 0, which isScheduleVerified treats as not ready.
     */
    private void calculateBudget() {
        viewModel.getSchedule().setTotalBudget(0);
        switch (viewModel.getSchedule().getType()) {
            case 1:                                             //per day calculation
                if (viewModel.getStartCalender() == null || viewModel.getEndCalender() == null)
                    return;

                // days between the dates, also across a year boundary
                int totalDays = (int) Math.round((double) (viewModel.getEndCalender().getTimeInMillis() - viewModel.getStartCalender().getTimeInMillis()) / TimeUnit.DAYS.toMillis(1));
                // the end date must be after the start date
                if (totalDays <= 0)
                    return;
                // If the price has not arrived yet, the per-day budget is accepted without a
                // check. E.g. 4 days at a price of 25 need at least 100; a budget of 99 sets the
                // error and leaves the total at 0.
                if (viewModel.getPerDayCostResponse().getValue() != null && viewModel.getPerDayCostResponse().getValue().data != null) {
                    int perDayRate = viewModel.getPerDayCostResponse().getValue().data.getPrice() * totalDays;
                    if (viewModel.getBudget() < perDayRate) {
                        binding.etBudget.setError(getString(R.string.txt_ad_budget_warning));
                        return;
                    }
                }
                viewModel.getSchedule().setTotalBudget(viewModel.getBudget());
                break;

            case 2:                                            //per/week calculation
                if (viewModel.getPerDayCostResponse().getValue() != null && viewModel.getPerDayCostResponse().getValue().data != null) {
                    // Here a loaded price is required: without one the total stays 0. E.g. 3
                    // selected days at 25 need a budget of at least 75.
                    int perWeekRate = viewModel.getSelectedDays().size() * viewModel.getPerDayCostResponse().getValue().data.getPrice();
                    if (viewModel.getBudget() < perWeekRate) {
                        binding.etBudget.setError(getString(R.string.txt_ad_budget_warning));
                        return;
                    }
                    viewModel.getSchedule().setTotalBudget(viewModel.getBudget());
                }
                break;

            case 3:                                           //total calculation
                // The total type only requires the budget to cover one day's price, and like per
                // week it leaves the total at 0 until a price is loaded.
                if (viewModel.getPerDayCostResponse().getValue() != null && viewModel.getPerDayCostResponse().getValue().data != null) {
                    int perWeekRate = viewModel.getBudget();
                    if (perWeekRate < viewModel.getPerDayCostResponse().getValue().data.getPrice()) {
                        binding.etBudget.setError(getString(R.string.txt_ad_budget_warning_budget_only));
                        return;
                    }
                    viewModel.getSchedule().setTotalBudget(viewModel.getBudget());
                }
                break;
        }
    }

    /**
     * Budget edits store the parsed value in the ViewModel and rerun calculateBudget.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Clearing the field returns early, so the previous budget and total stay as they were.
        if (s.toString().isEmpty())
            return;

        try {
            viewModel.setBudget(Integer.parseInt(s.toString()));
        } catch (NumberFormatException e) {
            viewModel.getSchedule().setTotalBudget(0);
            return;
        }
        calculateBudget();
    }

    /**
     * Sets the Schedule type (1 per day, 2 per week, 3 total) and shows only the controls that
     * type uses: the end date for per day, the weekday grid for per week, neither for total.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        if (i == binding.rbPerDay.getId()) {
            viewModel.getSchedule().setType(1);
            binding.tvTextEndDate.setVisibility(View.VISIBLE);
            binding.tvTextCustomize.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.GONE);
        } else if (i == binding.rbPerWeek.getId()) {
            viewModel.getSchedule().setType(2);
            // Per week always starts expanded, and the arrow is set to match.
            viewModel.setExpand(true);
            binding.tvTextCustomize.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, viewModel.isExpand() ? com.dalnelin.chatmessenger.ui.R.drawable.ic_neeo_collapse_arrow : com.dalnelin.chatmessenger.ui.R.drawable.ic_neeo_expand_arrow, 0);
            binding.tvTextEndDate.setVisibility(View.GONE);
            binding.tvTextCustomize.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        } else if (i == binding.rbTotal.getId()) {
            viewModel.getSchedule().setType(3);
            binding.tvTextEndDate.setVisibility(View.GONE);
            binding.tvTextCustomize.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.GONE);
        }

        calculateBudget();
    }

    /**
     * True only when the total is nonzero, a start date is set and, for per day, an end date is
     * set. For per week it also copies the selected days into the Schedule in HashMap iteration
     * order, so it has to run before the Schedule is read.
     */
    public boolean isScheduleVerified() {
        if (viewModel.getSchedule().getTotalBudget() == 0)
            return false;

        if (viewModel.getSchedule().getStartDate() == null)
            return false;

        switch (viewModel.getSchedule().getType()) {
            case 1:
                if (viewModel.getSchedule().getEndDate() == null)
                    return false;
                break;

            case 2:
                viewModel.getSchedule().setCustomizeDays(new ArrayList<>(viewModel.getSelectedDays().values()));
                break;
        }
        return true;
    }

    /**
     * Seven items, Monday to Sunday, all checked; positions 0 to 6 match the mapping in
     * calculateDate. Each one is also put into the selected-days map, so calling this again resets
     * the selection to all seven days.
     */
    public List<CustomizeDaysItem> daysList() {
        List<CustomizeDaysItem> items = new ArrayList<>();
        items.add(new CustomizeDaysItem("MONDAY", true));
        items.add(new CustomizeDaysItem("TUESDAY", true));
        items.add(new CustomizeDaysItem("WEDNESDAY", true));
        items.add(new CustomizeDaysItem("THURSDAY", true));
        items.add(new CustomizeDaysItem("FRIDAY", true));
        items.add(new CustomizeDaysItem("SATURDAY", true));
        items.add(new CustomizeDaysItem("SUNDAY", true));

        for (int i = 0; i < items.size(); i++)
            viewModel.getSelectedDays().put(i, items.get(i));

        return items;
    }

    /**
     * Returns the ViewModel's Schedule object itself, so later edits on this screen show up in it.
     */
    public Schedule getSchedule() {
        return viewModel.getSchedule();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public int getType() {
        return Type;
    }
}
