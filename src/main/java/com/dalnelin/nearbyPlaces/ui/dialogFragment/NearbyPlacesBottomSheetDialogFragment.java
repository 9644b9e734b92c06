/*
 * Shows one place in a bottom sheet: a horizontal, page-snapping carousel of the place's media,
 * its name, address, phone and web link, and a bar chart of busy hours for a chosen weekday.
 * newInstance puts the place id into the arguments. onViewCreated then builds the carousel and
 * asks the shared NearbyPlacesViewModel to sync that place. The observed details fill the header,
 * hand the media list to the adapter and select Monday, which draws the chart from the place's
 * popular-time map. Sliding the sheet fully open or shut, the back button and media taps switch
 * between a collapsed layout and an expanded one with a taller carousel, back button and chart.
 */
package com.dalnelin.nearbyPlaces.ui.dialogFragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dalnelin.baseclasses.BaseBottomSheet;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNearbyPlacesBottomSheetDialogBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.customui.Logger;
import com.dalnelin.nearbyPlaces.ui.adapter.NearbyPlacesAdapter;
import com.dalnelin.nearbyPlaces.ui.dialog.NearbyPlacesContactDialog;
import com.dalnelin.nearbyPlaces.ui.model.NearbyPlacesBarChartModel;
import com.dalnelin.nearbyPlaces.ui.model.NearbyPlacesBarChartResponseModel;
import com.dalnelin.dashboard.mapbox.models.MediaXmlItem;
import com.dalnelin.nearbyPlaces.ui.model.api.NeeoPlacesDetails;
import com.dalnelin.nearbyPlaces.ui.model.api.PeakTimeItem;
import com.dalnelin.nearbyPlaces.viewModel.NearbyPlacesViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Implements the adapter's click listener, so media, like, likes and comments taps in the carousel
 * come back to this sheet. The injected mViewModelFactory is used in initRef to get a view model
 * scoped to the activity.
 */
public class NearbyPlacesBottomSheetDialogFragment extends BaseBottomSheet implements NearbyPlacesAdapter.ItemClickedListener {

    /**
     * Argument key under which newInstance stores the place id and initFields reads it back.
     */
    private static final String PLACE_ID = "place_id";

    private static final String TAG = "NearbyPlacesBS";

    /**
     * Traces the carousel position computed in computeCurrentItem.
     */
    private final NeeoLogger logger = NeeoLogger.newInstance(true, getClass().getSimpleName());

    private FragmentNearbyPlacesBottomSheetDialogBinding mBinding;

    private NearbyPlacesViewModel mViewModel;

    /**
     * Pager snapping keeps one carousel page in place after a swipe; getSnapPosition asks this
     * helper for the snapped view to compute the counter.
     */
    private SnapHelper mSnapHelper;

    private NearbyPlacesBarChartResponseModel mNearbyPlacesBarChartResponseModel;

    private NeeoPlacesDetails mPlacesDetails;

    /**
     * Busy-hour lists keyed by weekday name, taken from the observed place details. initBarChart
     * looks the selected day up here, so only keys equal to the names passed by toggleDays, such
     * as "Monday", are ever found.
     */
    private Map<String, List<PeakTimeItem>> mPopularTime;

    /**
     * Replaced by a new model on every generateBarChart call.
     */
    private NearbyPlacesBarChartModel mBarChartModel;

    /**
     * Buffer for the selected day's items; initBarChart clears and refills this same list rather
     * than replacing it.
     */
    private List<PeakTimeItem> mPeakTimeItemList = new ArrayList<>();

    private NearbyPlacesAdapter mAdapter;

    /**
     * Horizontal layout manager shared by the RecyclerView, the adapter and computeCurrentItem,
     * which reads the first completely visible position from it.
     */
    private LinearLayoutManager layoutManager;

    @Inject
    ViewModelProvider.Factory mViewModelFactory;

    /**
     * The place id travels in the arguments bundle, so it is restored with the fragment. A null id
     * is stored as is and passed on to the view model by initFields.
     */
    public static NearbyPlacesBottomSheetDialogFragment newInstance(String placeId) {
        NearbyPlacesBottomSheetDialogFragment fragment = new NearbyPlacesBottomSheetDialogFragment();
        Bundle args = new Bundle();
        args.putString(PLACE_ID, placeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // close dialog if no arguments are passed
        if (getArguments() == null) {
            // initFields reads the id through requireArguments, which throws when no arguments are
            // set, so a sheet without them is closed here.
            dismiss();
        }
    }

    @Override
    protected void onDialogCreated() {
        super.onDialogCreated();
        if (getView() != null) {
            // Peek height is taken from the root's current height, so the collapsed sheet shows
            // the whole layout; a root that has not been laid out yet reports 0.
            getBehaviour().setPeekHeight(mBinding.getRoot().getHeight());
        }
    }

    @Override
    protected void onDialogSlide(@NonNull View bottomSheet, float slideOffset) {
        super.onDialogSlide(bottomSheet, slideOffset);
        // BottomSheetBehavior reports 1.0 when fully expanded and 0.0 when collapsed. Because the
        // comparisons are exact, intermediate offsets while dragging change nothing.
        if (slideOffset == 1.0) {
            expandHeight();
        } else if (slideOffset == 0.0) {
            shrinkHeight();
        }
    }

    @Nullable
    @Override
    protected View initializeView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the binding is kept because nearly every
        // method reaches the views through mBinding.
        mBinding = FragmentNearbyPlacesBottomSheetDialogBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs once the binding exists, since initRef and initClick both use mBinding.
        initialize();
    }

    @Override
    protected void initialize() {
        // initRef comes first because it creates mViewModel and the adapter and starts the place
        // sync, while initClick only wires listeners.
        initRef();
        initClick();
    }

    private void initRef() {
        // Activity scope means the same view model instance serves other fragments of this
        // activity, not only this sheet.
        mViewModel = new ViewModelProvider(requireActivity(), mViewModelFactory).get(NearbyPlacesViewModel.class);

        mSnapHelper = new PagerSnapHelper();

        layoutManager = new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false);
        mAdapter = new NearbyPlacesAdapter(requireContext(), getLifecycle(), this, layoutManager);
        mBinding.rvBtsPlaces.setLayoutManager(layoutManager);
        mBinding.rvBtsPlaces.setAdapter(mAdapter);
        // Snapping is attached after the layout manager and adapter are set; getSnapPosition
        // relies on this helper.
        mSnapHelper.attachToRecyclerView(mBinding.rvBtsPlaces);

        // The scroll listener is added before any data arrives, so the counter and media binding
        // follow every swipe from the first page on.
        onItemsScrolled();

        initFields();
    }

    private void initFields() {
        Bundle args = requireArguments();
        String placeID = args.getString(PLACE_ID);
        // Starts loading the place. The result arrives through the LiveData that observePlaceInfo
        // watches, and a LiveData delivers its latest value to a newly active observer, so
        // observing right after the request misses nothing.
        mViewModel.syncNearbyPlaceInfo(placeID);
        observePlaceInfo();
    }

    /**
     * Either shows the chart for one weekday or clears it. A day equal to the txt_sunday string
     * resource is cleared without consulting mPopularTime. Any other day empties the buffer,
     * copies that day's items from mPopularTime and draws them, clearing the chart when the result
     * is empty. When mPopularTime is null nothing is redrawn, so the previous chart stays on
     * screen.
     */
    private void initBarChart(String day) {
        if (day.equals(getString(R.string.txt_sunday))) {
            resetBarChart();
        } else {
            if (mPeakTimeItemList != null && mPeakTimeItemList.size() > 0) {
                mPeakTimeItemList.clear();
            }

            if (mPopularTime != null) {
                if (mPeakTimeItemList != null) {
                    // A weekday that is not a key of mPopularTime leaves the list empty, so the
                    // chart is cleared.
                    List<PeakTimeItem> dayItems = mPopularTime.get(day);
                    if (dayItems != null) {
                        mPeakTimeItemList.addAll(dayItems);
                    }
                }

                if (mPeakTimeItemList != null && mPeakTimeItemList.size() > 0) {
                    generateBarChart(mPeakTimeItemList);
                } else {
                    resetBarChart();
                }
            }
        }
    }

    /**
     * Fills the header views from the place details. The avatar loads through Glide with a
     * cross-fade, is centre cropped and cached on disk in both original and transformed form, and
     * falls back to R.drawable.avatar on error.
     */
    private void populateFields(NeeoPlacesDetails placeDetails) {
        Glide.with(requireContext())
                .load(placeDetails.getResizeAvatarUrl())
                .error(R.drawable.avatar)
                .transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .into(mBinding.civBtsPlacesAvatar);

        mBinding.tvPlaceName.setText(placeDetails.getName());
        mBinding.tvPlaceName.setGravity(Gravity.LEFT);
        mBinding.tvPlaceAddress.setText(placeDetails.getAdrAddress());
        mBinding.tvPlaceContact.setText(placeDetails.getPhone());
        // The website is shown as an HTML anchor so that the LinkMovementMethod set next makes it
        // tappable; without the movement method the link would render but ignore taps.
        mBinding.tvPlaceWebPage.setText(Html.fromHtml("<font color='#3168FF'><a href=\"" + placeDetails.getUrl() + "/\">" + placeDetails.getUrl() + "</a></font>"));
        mBinding.tvPlaceWebPage.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void initClick() {
        // The toggle shows or hides the opening-hours section and changes the peek height to
        // match.
        mBinding.ivToggleHours.setOnClickListener(v -> toggleHours());

        mBinding.ivBack.setOnClickListener(v -> shrinkHeight());

        mBinding.tvPlaceContact.setOnClickListener(v -> {
            // The dialog receives the phone text as currently displayed, trimmed, not the raw
            // value from the place details.
            String phoneNumber = mBinding.tvPlaceContact.getText().toString().trim();
            NearbyPlacesContactDialog placesOptionDialog = new NearbyPlacesContactDialog(requireContext(), phoneNumber);
            placesOptionDialog.create();
            placesOptionDialog.show();
        });

        // Every day button passes exactly one true flag. toggleDays repaints all seven buttons and
        // redraws the chart for the chosen day.
        mBinding.btnMonday.setOnClickListener(v -> toggleDays(true, false, false, false
                , false, false, false));

        mBinding.btnTuesday.setOnClickListener(v -> toggleDays(false, true, false, false
                , false, false, false));

        mBinding.btnWednesday.setOnClickListener(v -> toggleDays(false, false, true, false
                , false, false, false));

        mBinding.btnThursday.setOnClickListener(v -> toggleDays(false, false, false, true
                , false, false, false));

        mBinding.btnFriday.setOnClickListener(v -> toggleDays(false, false, false, false
                , true, false, false));

        mBinding.btnSaturday.setOnClickListener(v -> toggleDays(false, false, false, false
                , false, true, false));

        mBinding.btnSunday.setOnClickListener(v -> toggleDays(false, false, false, false
                , false, false, true));

        mBinding.btnFollow.setOnClickListener(v -> {

        });
    }

    /**
     * Hands the media list to the adapter and resets the counter to the first page.
     * computeCurrentItem is posted rather than called directly, so it runs after the pending
     * layout, when a view holder for the first visible position can exist.
     */
    private void setAdapter(List<MediaXmlItem> mediaItemList) {
        mAdapter.setItemList(mediaItemList);
        mBinding.rvBtsPlaces.post(this::computeCurrentItem);
        mBinding.rvBtsPlaces.setNestedScrollingEnabled(true);
        // The counter starts at the first page of the adapter's item count, e.g. 1/5 for five
        // media items.
        setNearbyPlacesCounter(1);
    }

    /**
     * Keeps media binding and the counter in step with swipes. On IDLE the item now fully visible
     * is bound. On IDLE or DRAGGING the counter shows the snapped position plus one, so with no
     * snapped view NO_POSITION (-1) yields 0.
     */
    private void onItemsScrolled() {
        mBinding.rvBtsPlaces.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    computeCurrentItem();
                }

                if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    setNearbyPlacesCounter(getSnapPosition(mBinding.rvBtsPlaces) + 1);
                }
            }
        });
    }

    /**
     * Binds the media of the first completely visible item into its view holder. It returns
     * without binding when the position is negative, meaning no item is fully visible, or when no
     * holder is attached for it. Items whose type is 2 go through bindVideo, all others through
     * bindImage.
     */
    private void computeCurrentItem() {
        int visibilePos = layoutManager.findFirstCompletelyVisibleItemPosition();
        logger.logv("computed new pos on scroll " + visibilePos);
        if (visibilePos < 0) return;
        MediaXmlItem nearbyPlacesItem = mAdapter.getMediaItemByPosition(visibilePos);

        NearbyPlacesAdapter.NearbyPlacesViewHolder holder = (NearbyPlacesAdapter.NearbyPlacesViewHolder) mBinding.rvBtsPlaces
                .findViewHolderForAdapterPosition(visibilePos);
        if (holder == null) return;

        if (nearbyPlacesItem.getType() == 2) {
            mAdapter.bindVideo(holder, nearbyPlacesItem);
        } else {
            mAdapter.bindImage(holder, nearbyPlacesItem);
        }
    }

    /**
     * Writes the position over the total, e.g. position 3 with 7 items gives "3/7".
     */
    private void setNearbyPlacesCounter(int currentItem) {
        mBinding.tvCounter.setText(String.valueOf(currentItem).concat("/"
                .concat(String.valueOf(mAdapter.getItemCount()))));
    }

    /**
     * Flips the opening-hours section and resizes the collapsed sheet to fit it. Hiding sets the
     * peek height to screen height over 1.5 and showing uses screen height over 1.3, so a
     * 1920-pixel screen gives 1280 and 1477 pixels after rounding.
     */
    private void toggleHours() {
        if (mBinding.ltHoursDetail.getVisibility() == View.VISIBLE) {
            mBinding.ltHoursDetail.setVisibility(View.GONE);
            mBinding.ivToggleHours.setImageResource(R.drawable.ic_neeo_arrow_down);

            if (getView() != null) {
                int displayHeight = getResources().getDisplayMetrics().heightPixels;
                int offsetValue = (int) Math.round(displayHeight / 1.5);
                getBehaviour().setPeekHeight(offsetValue);
            }

        } else {
            mBinding.ltHoursDetail.setVisibility(View.VISIBLE);
            mBinding.ivToggleHours.setImageResource(R.drawable.ic_neeo_arrow_up);

            if (getView() != null) {
                int displayHeight = getResources().getDisplayMetrics().heightPixels;
                int offsetValue = (int) Math.round(displayHeight / 1.3);
                getBehaviour().setPeekHeight(offsetValue);
            }

        }
    }

    /**
     * Each button is painted green with white text when its flag is set, and white with black text
     * otherwise. initBarChart runs for every set flag in order from Monday to Sunday, so if
     * several flags were true, the last day's chart would remain; every caller in this class
     * passes exactly one.
     */
    private void toggleDays(boolean monday, boolean tuesday, boolean wednesday, boolean thursday,
                            boolean friday, boolean saturday, boolean sunday) {

        if (monday) {
            mBinding.btnMonday.setBackgroundResource(R.drawable.bg_rounded_corner_green);
            mBinding.btnMonday.setTextColor(getResources().getColor(R.color.colorWhite));
            initBarChart("Monday");
        } else {
            mBinding.btnMonday.setBackgroundResource(R.drawable.bg_rounded_corner_white);
            mBinding.btnMonday.setTextColor(getResources().getColor(R.color.colorBlack));
        }

        if (tuesday) {
            mBinding.btnTuesday.setBackgroundResource(R.drawable.bg_rounded_corner_green);
            mBinding.btnTuesday.setTextColor(getResources().getColor(R.color.colorWhite));
            initBarChart("Tuesday");
        } else {
            mBinding.btnTuesday.setBackgroundResource(R.drawable.bg_rounded_corner_white);
            mBinding.btnTuesday.setTextColor(getResources().getColor(R.color.colorBlack));
        }

        if (wednesday) {
            mBinding.btnWednesday.setBackgroundResource(R.drawable.bg_rounded_corner_green);
            mBinding.btnWednesday.setTextColor(getResources().getColor(R.color.colorWhite));
            initBarChart("Wednesday");
        } else {
            mBinding.btnWednesday.setBackgroundResource(R.drawable.bg_rounded_corner_white);
            mBinding.btnWednesday.setTextColor(getResources().getColor(R.color.colorBlack));
        }

        if (thursday) {
            mBinding.btnThursday.setBackgroundResource(R.drawable.bg_rounded_corner_green);
            mBinding.btnThursday.setTextColor(getResources().getColor(R.color.colorWhite));
            initBarChart("Thursday");
        } else {
            mBinding.btnThursday.setBackgroundResource(R.drawable.bg_rounded_corner_white);
            mBinding.btnThursday.setTextColor(getResources().getColor(R.color.colorBlack));
        }

        if (friday) {
            mBinding.btnFriday.setBackgroundResource(R.drawable.bg_rounded_corner_green);
            mBinding.btnFriday.setTextColor(getResources().getColor(R.color.colorWhite));
            initBarChart("Friday");
        } else {
            mBinding.btnFriday.setBackgroundResource(R.drawable.bg_rounded_corner_white);
            mBinding.btnFriday.setTextColor(getResources().getColor(R.color.colorBlack));
        }

        if (saturday) {
            mBinding.btnSaturday.setBackgroundResource(R.drawable.bg_rounded_corner_green);
            mBinding.btnSaturday.setTextColor(getResources().getColor(R.color.colorWhite));
            initBarChart("Saturday");
        } else {
            mBinding.btnSaturday.setBackgroundResource(R.drawable.bg_rounded_corner_white);
            mBinding.btnSaturday.setTextColor(getResources().getColor(R.color.colorBlack));
        }

        if (sunday) {
            mBinding.btnSunday.setBackgroundResource(R.drawable.bg_rounded_corner_green);
            mBinding.btnSunday.setTextColor(getResources().getColor(R.color.colorWhite));
            initBarChart("Sunday");
        } else {
            mBinding.btnSunday.setBackgroundResource(R.drawable.bg_rounded_corner_white);
            mBinding.btnSunday.setTextColor(getResources().getColor(R.color.colorBlack));
        }
    }

    private void showBackButton() {
        mBinding.ivBack.setVisibility(View.VISIBLE);
    }

    private void hideBackButton() {
        mBinding.ivBack.setVisibility(View.GONE);
    }

    /**
     * Acts only when the chart is gone, so repeated calls while expanded change nothing. Showing
     * the chart also hides the hours section and its toggle and resets the arrow to point down, so
     * the toggle reappears later in its closed state.
     */
    private void showBarChart() {
        if (mBinding.ltBarChart.getVisibility() == View.GONE) {
            mBinding.ltBarChart.setVisibility(View.VISIBLE);
            mBinding.dividerNearbyPlaces.setVisibility(View.VISIBLE);
            mBinding.ltHoursDetail.setVisibility(View.GONE);
            mBinding.ivToggleHours.setImageResource(R.drawable.ic_neeo_arrow_down);
            mBinding.ivToggleHours.setVisibility(View.GONE);
        }
    }

    /**
     * Counterpart of showBarChart. The hours section stays hidden, but its toggle comes back so
     * the section can be opened again.
     */
    private void hideBarChart() {
        if (mBinding.ltBarChart.getVisibility() == View.VISIBLE) {
            mBinding.ltBarChart.setVisibility(View.GONE);
            mBinding.dividerNearbyPlaces.setVisibility(View.GONE);
            mBinding.ivToggleHours.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Expanded layout: carousel 430 dp tall, sheet expanded, back button and chart shown. The
     * getView check skips all of this once the sheet's view is gone.
     */
    private void expandHeight() {
        if (getView() != null) {
            //open places
            mBinding.rvBtsPlaces.getLayoutParams().height = convertToDp(430);
            getBehaviour().setState(BottomSheetBehavior.STATE_EXPANDED);
            showBackButton();
            showBarChart();
        }
    }

    /**
     * Collapsed layout, the counterpart of expandHeight: carousel 220 dp tall, sheet collapsed,
     * back button and chart hidden.
     */
    private void shrinkHeight() {
        if (getView() != null) {
            mBinding.rvBtsPlaces.getLayoutParams().height = convertToDp(220);
            int displayHeight = getResources().getDisplayMetrics().heightPixels;
            int offsetValue = (int) Math.round(displayHeight / 1.5);
            getBehaviour().setState(BottomSheetBehavior.STATE_COLLAPSED);
            hideBackButton();
            hideBarChart();
        }
    }

    /**
     * Empties the chart. It resets zoom with fitScreen, removes existing values and the day-label
     * formatter, then clears and redraws so that no bars or stale hour labels remain.
     */
    private void resetBarChart() {
        mBinding.nearbyBarChart.fitScreen();
        if (mBinding.nearbyBarChart.getData() != null) {
            BarData barData = mBinding.nearbyBarChart.getData();
            barData.clearValues();
        }
        mBinding.nearbyBarChart.getXAxis().setValueFormatter(null);
        mBinding.nearbyBarChart.notifyDataSetChanged();
        mBinding.nearbyBarChart.clear();
        mBinding.nearbyBarChart.invalidate();
    }

    /**
     * Builds the chart for one day's items. Each item is passed to the model with x set to its
     * index, its value and its hour, so three items give bars at x 0, 1 and 2. The old chart is
     * reset first. The model then builds a data set with an empty label, colours and bar width are
     * applied, and the index formatter maps each x to the entry at that index in the model's label
     * list.
     */
    private void generateBarChart(List<PeakTimeItem> peakTimeItems) {
        mBarChartModel = new NearbyPlacesBarChartModel();

        mBarChartModel.clearBarEntriesList();
        mBarChartModel.clearBarEntriesLabelList();

        resetBarChart();

        for (int i = 0; i < peakTimeItems.size(); i++) {
            mBarChartModel.addBarEntryToList(0 + i, peakTimeItems.get(i).getValue(), peakTimeItems.get(i).getHour());
        }

        Log.d(TAG, "generateBarChart_valueListSize: " + mBarChartModel.getBarEntriesListSize());
        Log.d(TAG, "generateBarChart_labelListSize: " + mBarChartModel.getBarEntriesLabelListSize());

        mBarChartModel.generateBarData("");

        mBarChartModel.getBarDataSet().setColor(getResources().getColor(R.color.bar_color));
        mBarChartModel.getBarDataSet().setHighLightColor(getResources().getColor(R.color.bar_color_highlight));

        // Bar width is in x units, and bars sit one unit apart, so 0.5 leaves a gap as wide as
        // each bar.
        mBarChartModel.getBarData().setBarWidth(0.5f);

        mBinding.nearbyBarChart.setData(mBarChartModel.getBarData());
        mBinding.nearbyBarChart.setDescription(null);

        mBinding.nearbyBarChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(mBarChartModel.getBarEntriesLabelList()));

        setFormatBarChat();
    }

    /**
     * Strips the chart to bare bars: no legend, value texts, zoom, grid lines, y labels or axis
     * lines, with x labels at the bottom. It must run after setData because it calls getBarData on
     * the chart. Granularity 1 keeps x labels on whole indexes, so the index formatter never
     * receives a fractional position.
     */
    private void setFormatBarChat() {
        mBinding.nearbyBarChart.getLegend().setEnabled(false);
        mBinding.nearbyBarChart.getBarData().setDrawValues(false);
        mBinding.nearbyBarChart.setScaleEnabled(false);

        mBinding.nearbyBarChart.getXAxis().setDrawGridLines(false);
        mBinding.nearbyBarChart.getAxisLeft().setDrawGridLines(false);
        mBinding.nearbyBarChart.getAxisRight().setDrawGridLines(false);

        mBinding.nearbyBarChart.getAxisLeft().setDrawLabels(false);
        mBinding.nearbyBarChart.getAxisRight().setDrawLabels(false);

        mBinding.nearbyBarChart.getXAxis().setDrawAxisLine(false);
        mBinding.nearbyBarChart.getAxisLeft().setDrawAxisLine(false);
        mBinding.nearbyBarChart.getAxisRight().setDrawAxisLine(false);

        mBinding.nearbyBarChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

        mBinding.nearbyBarChart.getXAxis().setGranularity(1f);
        mBinding.nearbyBarChart.getXAxis().setGranularityEnabled(true);

        mBinding.nearbyBarChart.notifyDataSetChanged();
    }

    /**
     * Multiplies by the system display density to get pixels, e.g. 220 at density 2.75 gives 605.
     */
    private int convertToDp(int sizeInDp) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (sizeInDp * scale);
    }

    /**
     * Returns the adapter position of the view the pager snap helper would settle on, or
     * NO_POSITION when there is no layout manager or no view to snap to.
     */
    public int getSnapPosition(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        if (layoutManager == null) {
            return RecyclerView.NO_POSITION;
        }

        View snapView = mSnapHelper.findSnapView(layoutManager);

        if (snapView == null) {
            return RecyclerView.NO_POSITION;
        }

        return layoutManager.getPosition(snapView);
    }

    /**
     * Each non-null place fills the header, loads the carousel, stores the details and
     * popular-time map, and then selects Monday. mPopularTime is set before toggleDays because
     * initBarChart reads it. Observing with the view lifecycle owner stops updates once the view
     * is destroyed.
     */
    private void observePlaceInfo() {
        if (mViewModel.getNearbyPlaceInfoLiveData() != null) {
            mViewModel.getNearbyPlaceInfoLiveData().observe(getViewLifecycleOwner(), placeDetails -> {
                if (placeDetails != null) {
                    populateFields(placeDetails);
                    setAdapter(placeDetails.getMediaXml());
                }

                if (placeDetails != null) {
                    mPlacesDetails = placeDetails;
                    mPopularTime = placeDetails.getPopularTime();

                    //initialize chart's data and set on Monday
                    toggleDays(true, false, false, false
                            , false, false, false);

                }
            });
        }
    }

    private void observeBarChart() {
        if (mViewModel.getNearbyPlaceBarChartLiveData() != null) {
            mViewModel.getNearbyPlaceBarChartLiveData().observe(getViewLifecycleOwner(), nearbyPlacesBarChartResponseModel -> {
                if (nearbyPlacesBarChartResponseModel != null) {
                    mNearbyPlacesBarChartResponseModel = nearbyPlacesBarChartResponseModel;
                }
            });
        }
    }

    /**
     * A result of 1 is logged as a successful like, and any other value as a failure.
     */
    private void observeMediaLike() {
        if (mViewModel.getNearbyPlaceMediaLikeLiveData() != null) {
            mViewModel.getNearbyPlaceMediaLikeLiveData().observe(getViewLifecycleOwner(), integer -> {
                if (integer == 1) {
                    Logger.logd(true, TAG, "Like Successful");
                } else {
                    Logger.loge(true, TAG, "Like Unsuccessful");
                }
            });
        }
    }

    /**
     * A result of 1 is logged as a successful unlike, and any other value as a failure.
     */
    private void observeMediaUnlike() {
        if (mViewModel.getNearbyPlaceMediaUnlikeLiveData() != null) {
            mViewModel.getNearbyPlaceMediaUnlikeLiveData().observe(getViewLifecycleOwner(), integer -> {
                if (integer == 1) {
                    Logger.logd(true, TAG, "Unlike Successful");
                } else {
                    Logger.loge(true, TAG, "Unlike Unsuccessful");
                }
            });
        }
    }

    private void observeFollowRequest() {
        if (mViewModel.getNearbyPlaceFollowLiveData() != null) {
            mViewModel.getNearbyPlaceFollowLiveData().observe(getViewLifecycleOwner(), integer -> {
                if (integer == 1) {
                    Logger.logd(true, TAG, "Follow Successful");
                    mBinding.btnFollow.setText(getResources().getString(R.string.txt_followin_text));
                } else {
                    Logger.loge(true, TAG, "Follow Unsuccessful");
                }
            });
        }
    }

    private void observeUnfollowRequest() {
        if (mViewModel.getNearbyPlaceUnfollowLiveData() != null) {
            mViewModel.getNearbyPlaceUnfollowLiveData().observe(getViewLifecycleOwner(), integer -> {
                if (integer == 1) {
                    Logger.logd(true, TAG, "Unfollow Successful");
                    mBinding.btnFollow.setText(getResources().getString(R.string.txt_follow));
                } else {
                    Logger.loge(true, TAG, "Unfollow Unsuccessful");
                }
            });
        }
    }

    /**
     * A tap on any media item switches the sheet to the expanded layout.
     */
    @Override
    public void onMediaClicked(int position, long mediaID, long placeID) {
        expandHeight();
    }

    /**
     * isLiked chooses between the like and unlike syncs. The matching observer is attached after
     * the request to log its result.
     */
    @Override
    public void onLikeUnlikeMediaCLicked(int position, long mediaID, long placeID, boolean isLiked) {
        if (isLiked) {
            mViewModel.syncNearbyPlaceMediaLike(mediaID, placeID);
            observeMediaLike();
        } else {
            mViewModel.syncNearbyPlaceMediaUnlike(mediaID, placeID);
            observeMediaUnlike();
        }
    }

    @Override
    public void onLikesMediaCLicked(int position, long mediaID, long placeID) {
        // Opens a separate likes sheet for this media on the activity's fragment manager, so it is
        // not nested inside this sheet.
        NearbyPlacesLikesBottomSheetDialogFragment nearbyPlacesBottomSheetFragment = NearbyPlacesLikesBottomSheetDialogFragment.newInstance(mediaID, placeID);
        nearbyPlacesBottomSheetFragment.show(requireActivity().getSupportFragmentManager(), nearbyPlacesBottomSheetFragment.getTag());
    }

    @Override
    public void onCommentsMediaCLicked(int position, long mediaID, long placeID) {
        // Opens a separate comments sheet for this media on the activity's fragment manager, the
        // same way as the likes sheet.
        NearbyPlacesCommentsBottomSheetDialogFragment nearbyPlacesBottomSheetFragment = NearbyPlacesCommentsBottomSheetDialogFragment.newInstance(mediaID, placeID);
        nearbyPlacesBottomSheetFragment.show(requireActivity().getSupportFragmentManager(), nearbyPlacesBottomSheetFragment.getTag());
    }
}
