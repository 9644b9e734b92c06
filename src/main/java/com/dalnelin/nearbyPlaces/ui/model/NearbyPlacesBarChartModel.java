/*
 * Collects bar entries and their labels in two parallel lists, then builds an MPAndroidChart data
 * set and chart data from the entries. Callers add or remove entries first and call
 * generateBarData last. The data set and the chart data are each built once per instance, so a
 * second generateBarData call leaves both unchanged.
 */
package com.dalnelin.nearbyPlaces.ui.model;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

public class NearbyPlacesBarChartModel implements Serializable {

    private ArrayList<BarEntry> mBarEntriesList;
    private ArrayList<String> mBarEntriesLabelList;
    private BarDataSet mBarDataSet;
    private BarData mBarData;

    /**
     * The fields are always null at this point, so both lists are always created and start empty.
     */
    public NearbyPlacesBarChartModel() {
        if (mBarEntriesList == null)
            mBarEntriesList = new ArrayList<>();
        if (mBarEntriesLabelList == null)
            mBarEntriesLabelList = new ArrayList<>();
    }

    public ArrayList<BarEntry> getBarEntriesList() {
        return mBarEntriesList;
    }

    public ArrayList<String> getBarEntriesLabelList() {
        return mBarEntriesLabelList;
    }

    public BarDataSet getBarDataSet() {
        return mBarDataSet;
    }

    /**
     * Only the first call builds the set; once mBarDataSet exists, later arguments are ignored.
     */
    public void setBarDataSet(ArrayList<BarEntry> barEntriesList, String dataSetLabel) {
        if (mBarDataSet == null)
            mBarDataSet = new BarDataSet(barEntriesList, dataSetLabel);
    }

    public BarData getBarData() {
        return mBarData;
    }

    /**
     * Follows the same once-only rule as setBarDataSet: the first data set passed in is the one
     * kept.
     */
    public void setBarData(BarDataSet barDataSet) {
        if (mBarData == null)
            mBarData = new BarData(barDataSet);
    }

    /**
     * Adds one label per call next to the entry. A BarEntry takes x then y, so barEntryVal becomes
     * its x and index, widened to float, becomes its y.
     */
    public void addBarEntryToList(float barEntryVal, long index, String barEntryLabel) {
        if (mBarEntriesList != null) {
            BarEntry barChartEntry = new BarEntry(barEntryVal, index);
            mBarEntriesList.add(barChartEntry);
        }
        if (mBarEntriesLabelList != null) {
            mBarEntriesLabelList.add(barEntryLabel);
        }
    }

    /**
     * Removes every entry whose x and y equal those of a BarEntry built from the same arguments as
     * in addBarEntryToList, and separately removes every label equal to barEntryLabel. For
     * example, after adding (5, 2, "Mon") twice, one call removes both entries and both labels.
     * Removing through the iterators avoids a ConcurrentModificationException during the loops.
     */
    public void removeBarEntryAndLabelFromList(float barEntryVal, long index, String barEntryLabel) {
        if (mBarEntriesList != null && getBarEntriesListSize() > 0) {
            BarEntry barChartEntry = new BarEntry(barEntryVal, index);
            Iterator<BarEntry> entryIterator = mBarEntriesList.iterator();
            while (entryIterator.hasNext()) {
                BarEntry mBarChartEntry = entryIterator.next();
                if (mBarChartEntry.getX() == barChartEntry.getX()
                        && mBarChartEntry.getY() == barChartEntry.getY())
                    entryIterator.remove();
            }
        }

        if (mBarEntriesLabelList != null && getBarEntriesLabelListSize() > 0) {
            Iterator<String> labelIterator = mBarEntriesLabelList.iterator();
            while (labelIterator.hasNext()) {
                if (labelIterator.next().equals(barEntryLabel))
                    labelIterator.remove();
            }
        }
    }

    /**
     * The order matters: the data set must exist before setBarData reads it through getBarDataSet.
     */
    public void generateBarData(String barChartDescription) {
        setBarDataSet(getBarEntriesList(), barChartDescription);

        setBarData(getBarDataSet());
    }

    public void clearBarEntriesList() {
        if (mBarEntriesList != null && getBarEntriesListSize() > 0)
            mBarEntriesList.clear();
    }

    public void clearBarEntriesLabelList() {
        if (mBarEntriesLabelList != null && getBarEntriesLabelListSize() > 0)
            mBarEntriesLabelList.clear();
    }

    /**
     * Gives zero instead of failing when the list is absent.
     */
    public int getBarEntriesListSize() {
        return mBarEntriesList != null ? mBarEntriesList.size() : 0;
    }

    public int getBarEntriesLabelListSize() {
        return mBarEntriesLabelList != null ? mBarEntriesLabelList.size() : 0;
    }
}
