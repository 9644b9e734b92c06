/*
 * Hosts an image editor over a DrawingView whose toolbar switches between paint, sticker, text and
 * filter tools, and reports results and panel changes to an EditorEvents listener. Each panel
 * opens and closes through its own event method, which toggles the panel, blocks or allows touches
 * on the drawing, and calls performEvents to highlight the active icon and record the current
 * Components value. Panel visibility decides what the toolbar does, while the recorded component
 * decides what a back press does. The filter strip is built from the loaded background image, so
 * setBackgroundImageFile must run before filters can be picked.
 */
package com.dalnelin.customui.editing;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalnelin.customui.BitmapUtils;
import com.dalnelin.customui.R;
import com.dalnelin.customui.colorpickerseekbar.SeekBarColorPicker;
import com.dalnelin.customui.databinding.ImageEditorViewBinding;
import com.dalnelin.customui.drawing.DrawingView;
import com.dalnelin.customui.imageprocessing.FilterPack;
import com.dalnelin.customui.imageprocessing.imageprocessors.Filter;
import com.dalnelin.customui.imageprocessing.utils.ThumbnailItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class EditorView extends FrameLayout
        implements DrawingView.EventListener,
        View.OnClickListener,
        Toolbar.OnMenuItemClickListener,
        SeekBarColorPicker.OnColorChangedListener,
        TextView.OnEditorActionListener {

    /**
     * Inflated in initialize and attached to this view; every other method reaches child views
     * through it, so it must exist before any setter is called.
     */
    private ImageEditorViewBinding binding;
    private ImageFilterAdaptor mImageFilterAdaptor;
    private StickerAdaptor mStickerAdaptor;
    private EditorEvents listener;
    /**
     * Adapter index of the highlighted filter thumbnail; it starts at 0 because the unfiltered
     * original item is created selected at index 0.
     */
    private int mPreviousFilterItemIndex = 0;
    /**
     * Tool last recorded by performEvents or the initial setComponent call; read through
     * getComponent, which drives onBackPressed.
     */
    private Components component;

    public EditorView(Context context) {
        super(context);
        initialize(context, null);
    }

    public EditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public EditorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    public void setListener(EditorEvents listener) {
        this.listener = listener;
    }

    protected void initialize(Context context, AttributeSet attrs) {

        // Requests immersive full-screen mode: status and navigation bars hidden and only shown
        // transiently, with a stable layout so content does not jump when they appear.
        setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        // The null check keeps a repeated call from inflating the layout twice; the adaptors below
        // are still recreated on every call.
        if (binding == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(getContext());
            binding = ImageEditorViewBinding.inflate(layoutInflater, this, true);
        }

        if (attrs != null) {
            if (context != null) {
                // Only views built from XML read these attributes; both default to false, so the
                // filter icon is hidden unless the layout enables it, while the code-only
                // constructor leaves it shown.
                TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EditorView, 0, 0);
                setTransparentBackground(a.getBoolean(R.styleable.EditorView_transparentbackground, false));
                setShowFilter(a.getBoolean(R.styleable.EditorView_showfilters, false));
                a.recycle();
            }

        }
        mStickerAdaptor = new StickerAdaptor(getContext());
        mImageFilterAdaptor = new ImageFilterAdaptor(getContext());

        // Stickers are shown in a four-column grid and filter thumbnails in one horizontal row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.layoutFilter.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.layoutFilter.setAdapter(mImageFilterAdaptor);

        binding.recyclerView.setAdapter(mStickerAdaptor);
        // A tapped sticker closes the sticker panel first, then hands the drawable id at the
        // tapped grid position to the drawing view.
        mStickerAdaptor.setListener(view -> {
            int postion = binding.recyclerView.getChildAdapterPosition(view);
            eventSticker(false);
            binding.drawingView.setSticker(mStickerAdaptor.getData().get(postion));
        });

        mImageFilterAdaptor.setListener(view -> {
            int position = binding.layoutFilter.getChildAdapterPosition(view);

            // Tapping the thumbnail that is already highlighted does nothing, so the same filter
            // is never applied twice in a row.
            if (position == mPreviousFilterItemIndex) {
                return;
            }
            // Scrolls to the tapped item unless it is both the last and the first completely
            // visible item.
            if (position != ((LinearLayoutManager) binding.layoutFilter.getLayoutManager()).findLastCompletelyVisibleItemPosition()) {
                binding.layoutFilter.scrollToPosition(position);
            } else {
                if (position != ((LinearLayoutManager) binding.layoutFilter.getLayoutManager()).findFirstCompletelyVisibleItemPosition()) {
                    binding.layoutFilter.scrollToPosition(position);
                }
            }

            // Clears the old highlight before setting the new one; both go through
            // notifyFilterItemSelection so only the two affected rows rebind.
            if (mPreviousFilterItemIndex != -1) {
                notifyFilterItemSelection(mPreviousFilterItemIndex, false);
            }

            mPreviousFilterItemIndex = position;

            notifyFilterItemSelection(position, true);

            ThumbnailItem item = mImageFilterAdaptor.getData().get(mPreviousFilterItemIndex);

            // The original item carries no filter, so picking it restores the unfiltered bitmap
            // and returns without showing the undo icon.
            if (item.filter == null) {
                binding.drawingView.redrawBitmap(binding.drawingView.getOriginalBitmap());
                return;
            }
            // The filter runs on the full-size original bitmap, not the thumbnail, 50 ms later on
            // the drawing view's message queue; since it always starts from the original, filters
            // never stack, e.g. picking item 3 then item 5 shows only filter 5's result.
            binding.drawingView.postDelayed(() -> binding.drawingView.redrawBitmap(
                    item.filter.processFilter(binding.drawingView.getOriginalBitmap())
            ), 50);

            // Treats the filtered image as an edit so the undo icon at menu index 0 appears, as it
            // does for any drawing event.
            onEvent(DrawingView.Event.NONE);
        });

        binding.toolbar.setOnMenuItemClickListener(this);
        binding.drawingView.setEventListener(this);
        binding.seekbarColor.setOnSeekBarColorChangedListener(this);
        binding.seekbarColor.setProgress(1791);
        binding.etText.setOnEditorActionListener(this);

        // The navigation button reports FINISH straight away, whether or not anything was edited.
        binding.toolbar.setNavigationOnClickListener(view -> setListenerEvent(Event.FINISH));

        binding.done.setOnClickListener(this);
        binding.cancel.setOnClickListener(this);
        // Starts with no tool recorded; the toolbar icons themselves are left as inflated.
        setComponent(Components.NONE);
    }

    /**
     * Mutates the shared item in the adaptor's list and passes it as the change payload, which the
     * adaptor's payload bind uses to toggle only the highlight.
     */
    private void notifyFilterItemSelection(int position, boolean selection) {
        ThumbnailItem item = mImageFilterAdaptor.getData().get(position);
        item.selected = selection;
        mImageFilterAdaptor.notifyItemChanged(position, item);
    }

    /**
     * Only hides the filter icon at menu index 4; true leaves the menu as inflated.
     */
    private void setShowFilter(boolean showFilter) {
        if (!showFilter) {
            setMenuIconVisibility(4, showFilter);
        }
    }

    /**
     * The drawing view must get the image before the filters are built, since thumbnails are cut
     * from its original bitmap; the highlight index returns to the original item.
     */
    public void setBackgroundImageFile(File imageFile) {
        binding.drawingView.setBackgroundImageFile(imageFile);
        mPreviousFilterItemIndex = 0;
        initFilters(imageFile);
    }

    private void initFilters(File image) {
        mImageFilterAdaptor.setList(getFilteredBitmapList(image));
    }

    /**
     * Builds the thumbnail strip: index 0 is the unfiltered original, followed by one item per
     * filter in FilterPack order, so with 6 filters the list holds 7 items.
     */
    private List<ThumbnailItem> getFilteredBitmapList(File image) {
        List<Filter> filters = FilterPack.getFilterPack(getContext());
        List<ThumbnailItem> list = new ArrayList<>();

        // One downscaled bitmap, requested at 100 by 100, is the shared source for every
        // thumbnail.
        Bitmap filterdBitmap = BitmapUtils.resize(binding.drawingView.getOriginalBitmap(),
                100,
                100
        );

        list.add(getOriginalItem(image,
                filterdBitmap.copy(filterdBitmap.getConfig(), filterdBitmap.isMutable())
        ));

        for (Filter filter : filters) {
            ThumbnailItem item = new ThumbnailItem();
            item.imageResource = image;
            // Each filter works on its own copy so that one filter's output never feeds into the
            // next.
            item.bitmap = filter.processFilter(filterdBitmap.copy(filterdBitmap.getConfig(), filterdBitmap.isMutable()));
            item.filter = filter;
            item.filterName = filter.getName();
            item.isAttached = false;
            item.selected = false;
            list.add(item);
        }

        return list;

    }

    /**
     * Only this item is created selected, matching the initial highlight index of 0; its null
     * filter is how the click handler recognises it.
     */
    private ThumbnailItem getOriginalItem(File image, Bitmap bitmap) {
        ThumbnailItem item = new ThumbnailItem();
        item.imageResource = image;
        item.bitmap = bitmap;
        item.isAttached = false;
        item.selected = true;
        item.filter = null;
        item.filterName = null;
        return item;
    }

    public void setDrawBackgroundImageResource(int resourceId) {
        binding.drawingView.setBackgroundImageResource(resourceId);
    }

    public void setTransparentBackground(boolean showTransparent) {
        binding.drawingView.setShouldTransparentBackground(showTransparent);
    }

    public void setEmptyCanvasWithHeight(int width, int height) {
        binding.drawingView.setEmptyCanvasWithHeight(width, height);
    }

    /**
     * Returns true for each tool item it handles and false otherwise, including after the done
     * item.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();

        // Undo wipes the drawing, hides the undo icon at index 0 until the next drawing event, and
        // closes any open panel.
        if (id == R.id.neeo_undo) {
            binding.drawingView.reset();

            setMenuIconVisibility(0, false);

            performEvents(Components.NONE);
            binding.drawingView.clearSelection();
            eventText(false);
            eventFilter(false);
            eventSticker(false);

            return true;
        }


        if (id == R.id.paint) {

            // Paint toggles: with the brush off it is enabled and the other panels close; with it
            // on it is deselected and no tool is recorded.
            if (!isBrush()) {
                binding.drawingView.setBrushComponent();

                eventSticker(false);
                eventText(false);
                eventFilter(false);

                performEvents(Components.PAINT);

            } else {
                binding.drawingView.clearSelection();

                performEvents(Components.NONE);
            }
            return true;
        }

        // The sticker, text and filter items each toggle their panel; opening one clears the
        // drawing selection and closes the other two panels first.
        if (id == R.id.emoji) {

            if (isSticker()) {
                eventSticker(false);
            } else {
                binding.drawingView.clearSelection();
                eventText(false);
                eventFilter(false);

                eventSticker(true);

            }
            return true;
        }

        if (id == R.id.text) {
            if (isText()) {
                eventText(false);
            } else {
                binding.drawingView.clearSelection();
                eventSticker(false);
                eventFilter(false);

                eventText(true);
            }
            return true;
        }

        if (id == R.id.filter) {
            if (isFilter()) {
                eventFilter(false);
            } else {
                binding.drawingView.clearSelection();
                eventText(false);
                eventSticker(false);

                eventFilter(true);
            }
            return true;
        }
        // Done closes an open panel first; only with no panel open, or while the brush is active,
        // does it report the bitmap to the listener, or CANCEL when nothing was edited.
        if (id == R.id.done) {
            if (isBrush()) {
                if (binding.drawingView.isEdit()) {
                    if (listener != null) {
                        listener.onEditingDone(binding.drawingView.getBitmap(),
                                binding.drawingView.isEdit());
                    }
                } else {
                    setListenerEvent(Event.CANCEL);
                }

            } else {

                if (isSticker()) {
                    eventSticker(false);
                } else if (isText()) {
                    eventText(false);
                } else if (isFilter()) {
                    eventFilter(false);
                } else {
                    if (binding.drawingView.isEdit()) {
                        if (listener != null) {
                            listener.onEditingDone(binding.drawingView.getBitmap(),
                                    binding.drawingView.isEdit());
                        }
                    } else {
                        setListenerEvent(Event.CANCEL);
                    }
                }
            }
        }

        return false;
    }

    /**
     * Each panel method follows one pattern: opening reports LAYOUT_VISIBLE, blocks touches on the
     * drawing and records the tool; closing returns early when the panel is not visible, so
     * callers can close every panel unconditionally without extra LAYOUT_GONE events.
     */
    private void eventFilter(boolean visible) {
        if (visible) {
            setListenerEvent(Event.LAYOUT_VISIBLE);

            binding.drawingView.setShouldAllowTouch(false);
            // INVISIBLE rather than GONE keeps the colour bar's space, so the layout does not
            // shift while the filter strip is shown.
            binding.seekbarColor.setVisibility(INVISIBLE);
            eventText(false);
            eventSticker(false);

            binding.layoutFilter.setVisibility(View.VISIBLE);

            performEvents(Components.FILTER);

        } else {
            if (!isFilter()) {
                return;
            }
            setListenerEvent(Event.LAYOUT_GONE);

            binding.drawingView.setShouldAllowTouch(true);
            binding.seekbarColor.setVisibility(View.VISIBLE);
            binding.layoutFilter.setVisibility(View.GONE);
            performEvents(Components.NONE);
        }
    }

    private void eventText(boolean visible) {
        if (visible) {
            setListenerEvent(Event.LAYOUT_VISIBLE);

            binding.drawingView.setShouldAllowTouch(false);

            // The field is emptied on open so each opening starts a new piece of text, and focus
            // moves to it for typing.
            binding.etText.setText("");
            binding.layoutText.setVisibility(View.VISIBLE);
            binding.etText.requestFocus();

            performEvents(Components.TEXT);

        } else {
            if (!isText()) {
                return;
            }

            setListenerEvent(Event.LAYOUT_GONE);

            binding.drawingView.setShouldAllowTouch(true);
            binding.layoutText.setVisibility(View.GONE);


            // performEvents also hides the keyboard, before the typed text is committed below.
            performEvents(Components.NONE);

            // Whitespace-only input adds nothing; otherwise the trimmed text goes to the drawing,
            // e.g. "  hi " becomes "hi", and the field is cleared.
            if (binding.etText.getText().toString().trim().isEmpty()) {
                return;
            }

            binding.drawingView.setText(binding.etText.getText().toString().trim());
            binding.etText.setText("");

        }
    }

    private void eventSticker(boolean visible) {

        if (visible) {
            setListenerEvent(Event.LAYOUT_VISIBLE);

            binding.drawingView.setShouldAllowTouch(false);
            binding.layoutSticker.setVisibility(View.VISIBLE);
            // Opening stickers hides the filter strip directly, without going through eventFilter.
            binding.layoutFilter.setVisibility(View.GONE);
            binding.seekbarColor.setVisibility(View.INVISIBLE);
            performEvents(Components.EMOJI);
        } else {
            if (!isSticker()) {
                return;
            }

            setListenerEvent(Event.LAYOUT_GONE);

            binding.drawingView.setShouldAllowTouch(true);
            binding.layoutSticker.setVisibility(View.GONE);
            binding.seekbarColor.setVisibility(View.VISIBLE);

            performEvents(Components.NONE);

        }
    }

    /**
     * The host passes whether it already consumed the back press; if not, an open panel closes, an
     * active brush is deselected, and with no tool recorded the listener gets BACKPRESSED.
     */
    public void onBackPressed(boolean handled) {
        if (handled) {
            return;
        }

        switch (getComponent()) {
            case NONE:
                setListenerEvent(Event.BACKPRESSED);
                break;
            // In PAINT with the brush already off nothing happens and PAINT stays recorded.
            case PAINT:
                if (binding.drawingView.isBrush()) {
                    binding.drawingView.clearSelection();
                    performEvents(Components.NONE);
                }

                break;
            case EMOJI:
                eventSticker(false);
                break;
            case TEXT:
                eventText(false);
                break;
            case FILTER:
                eventFilter(false);
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning false leaves the action unconsumed, so the keyboard's default handling still
        // runs after the text is committed.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            eventText(false);
        }
        return false;
    }


    @Override
    public void onStartColorChanged(int i) {
    }

    @Override
    public void onProgressColorChanged(int i) {
        // The same colour drives the paint strokes and the text field, so the typed text shows in
        // the current colour.
        binding.drawingView.setPaintColor(i);
        binding.etText.setTextColor(i);
    }

    @Override
    public void onStopColorChanged(int i) {
    }

    /**
     * Menu items are addressed by position: the code treats index 0 as undo and 1 to 4 as paint,
     * emoji, text and filter, matching performEvents.
     */
    private void setMenuIconVisibility(int position, boolean visibility) {
        binding.toolbar.getMenu().getItem(position).setVisible(visibility);
    }

    /**
     * Unlike the toolbar done item, the done button reports the bitmap even when nothing was
     * edited, passing isEdit so the listener can tell.
     */
    @Override
    public void onClick(View v) {
        if (v == binding.cancel) {
            setListenerEvent(Event.CANCEL);
        } else if (v == binding.done) {

            if (listener != null) {
                listener.onEditingDone(binding.drawingView.getBitmap(),
                        binding.drawingView.isEdit());
            }
        }
    }

    /**
     * Any drawing event makes the undo icon visible; the check skips the update when it already
     * shows.
     */
    @Override
    public void onEvent(DrawingView.Event event) {
        if (!binding.toolbar.getMenu().getItem(0).isVisible()) {
            setMenuIconVisibility(0, true);
        }
    }

    /**
     * Hides the keyboard, gives only the active tool its green filled icon and the rest their
     * plain icons, then records the component.
     */
    private void performEvents(Components component) {
        hideKeyboard();

        switch (component) {
            case NONE:
                setMenuIcon(1, R.drawable.add_paint);
                setMenuIcon(2, R.drawable.add_emoji);
                setMenuIcon(3, R.drawable.add_text);
                setMenuIcon(4, R.drawable.add_fillter);

                break;
            case PAINT:
                setMenuIcon(1, R.drawable.green_filld_add_paint);
                setMenuIcon(2, R.drawable.add_emoji);
                setMenuIcon(3, R.drawable.add_text);
                setMenuIcon(4, R.drawable.add_fillter);
                break;
            case EMOJI:
                setMenuIcon(1, R.drawable.add_paint);
                setMenuIcon(2, R.drawable.green_filld_add_emoji);
                setMenuIcon(3, R.drawable.add_text);
                setMenuIcon(4, R.drawable.add_fillter);
                break;
            case TEXT:
                setMenuIcon(1, R.drawable.add_paint);
                setMenuIcon(2, R.drawable.add_emoji);
                setMenuIcon(3, R.drawable.green_filld_add_text);
                setMenuIcon(4, R.drawable.add_fillter);
                break;
            case FILTER:
                setMenuIcon(1, R.drawable.add_paint);
                setMenuIcon(2, R.drawable.add_emoji);
                setMenuIcon(3, R.drawable.add_text);
                setMenuIcon(4, R.drawable.green_filld_fillter);
                break;
        }
        setComponent(component);
    }

    private void setMenuIcon(int position, int resource) {
        binding.toolbar.getMenu().getItem(position).setIcon(resource);
    }

    public void setComponent(Components component) {
        this.component = component;
    }

    public Components getComponent() {
        return this.component;
    }

    /**
     * Panel tools are judged by their layout visibility and the brush by the drawing view itself,
     * independently of the recorded component.
     */
    private boolean isText() {
        return binding.layoutText.getVisibility() == VISIBLE;
    }

    private boolean isSticker() {
        return binding.layoutSticker.getVisibility() == VISIBLE;
    }

    private boolean isBrush() {
        return binding.drawingView.isBrush();
    }

    private boolean isFilter() {
        return binding.layoutFilter.getVisibility() == VISIBLE;
    }

    /**
     * Clears the drawing without touching the menu, the open panel or the recorded tool, unlike
     * the undo item.
     */
    public void resetDrawingView() {
        binding.drawingView.reset();
    }

    private void setListenerEvent(Event event) {
        if (listener != null) {
            listener.onEvent(event);
        }
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.etText.getWindowToken(), 0);
    }

    /**
     * onEditingDone receives the drawing view's bitmap and whether it was edited; onEvent receives
     * panel and navigation events.
     */
    public interface EditorEvents {
        void onEditingDone(Bitmap bitmap, boolean isEdit);

        void onEvent(Event event);
    }

    public enum Event {
        LAYOUT_VISIBLE,
        LAYOUT_GONE,
        FINISH,
        CANCEL,
        BACKPRESSED
    }

    /**
     * Tool states recorded by performEvents; only NONE lets a back press reach the listener.
     */
    private enum Components {
        NONE,
        PAINT,
        EMOJI,
        TEXT,
        FILTER
    }
}
