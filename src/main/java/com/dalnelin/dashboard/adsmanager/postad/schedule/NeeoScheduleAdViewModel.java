/*
 * Holds the schedule screen's state so it outlives a recreated fragment: the Schedule being built,
 * the selected weekdays, the start and end calendars, the typed budget, whether the weekday grid
 * is expanded and which date the picker is filling. Creating it starts the per-day price request,
 * and its results are forwarded into perDayCostResponse for the fragment to read.
 */
package com.dalnelin.dashboard.adsmanager.postad.schedule;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.dalnelin.baseclasses.BaseViewModel;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.network.requestentity.CustomizeDaysItem;
import com.zenvinex.neeopost.network.requestentity.Schedule;
import com.zenvinex.neeopost.network.responseentity.NeeoPerDayAdCostModel;

import java.util.Calendar;
import java.util.HashMap;

import javax.inject.Inject;

public class NeeoScheduleAdViewModel extends BaseViewModel {
    /**
     * Package-private and also exposed through getPerDayCostResponse; it only receives updates
     * from its source while something is observing it.
     */
    final MediatorLiveData<Resource<NeeoPerDayAdCostModel>> perDayCostResponse = new MediatorLiveData<>();
    private Schedule schedule = new Schedule();
    /**
     * Keyed by weekday index, 0 for Monday to 6 for Sunday; the fragment changes the returned map
     * directly.
     */
    private HashMap<Integer, CustomizeDaysItem> mSelectedDays = new HashMap<>();
    /**
     * Both stay null until a date is accepted; calculateDate and the per-day budget check depend
     * on them.
     */
    private Calendar mStartCalender, mEndCalender;
    private boolean isExpand;
    /**
     * Starts at 0, so until a budget is typed every check in calculateBudget leaves the total at
     * 0.
     */
    private Integer mBudget = 0;

    private NeeoScheduleAdFragment.DateType dateType;

    @Inject
    public NeeoScheduleAdViewModel(NeeoScheduleAdRepository repository) {
        // Each ViewModel sends one request; a recreated fragment gets this same instance back and
        // does not fetch again.
        perDayCostResponse.addSource(repository.perDayAdCost(), new Observer<Resource<NeeoPerDayAdCostModel>>() {
            @Override
            public void onChanged(Resource<NeeoPerDayAdCostModel> responseResource) {
                perDayCostResponse.setValue(responseResource);
            }
        });
    }

    public Integer getBudget() {
        return mBudget;
    }

    public void setBudget(Integer budget) {
        this.mBudget = budget;
    }

    public HashMap<Integer, CustomizeDaysItem> getSelectedDays() {
        return mSelectedDays;
    }

    public NeeoScheduleAdFragment.DateType getDateType() {
        return dateType;
    }

    public MediatorLiveData<Resource<NeeoPerDayAdCostModel>> getPerDayCostResponse() {
        return perDayCostResponse;
    }

    public void setDateType(NeeoScheduleAdFragment.DateType dateType) {
        this.dateType = dateType;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public Schedule getSchedule() {
        return schedule;
    }

    public void setSchedule(Schedule schedule) {
        this.schedule = schedule;
    }

    public Calendar getStartCalender() {
        return mStartCalender;
    }

    public void setStartCalender(Calendar startCalender) {
        this.mStartCalender = startCalender;
    }

    public Calendar getEndCalender() {
        return mEndCalender;
    }

    public void setEndCalender(Calendar endCalender) {
        this.mEndCalender = endCalender;
    }
}
