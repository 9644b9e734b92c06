/*
 * Drives an inline GIF search from the chat input field. When the text starts with "@gif",
 * handleGifText works out a query: either the trending category or the words typed after the
 * prefix. It waits 500 ms before asking the view model for GIFs, and a newer query cancels a
 * pending one. The LiveData observer registered in the constructor shows the results in a
 * two-column grid inside a bottom sheet. A BottomSheetCallback keeps the sheet from resting
 * collapsed and empties the grid when it hides. Tapping a GIF clears the search, restores the
 * input bar and hands the GIF URL to the fragment.
 */
package com.dalnelin.dashboard.chats.gif;

import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dalnelin.chatmessenger.ui.chatBoard.NeeoChatBoardFragment;
import com.dalnelin.chatmessenger.ui.chatBoard.components.NeeoBaseChatBoardComponent;
import com.dalnelin.chatmessenger.ui.chatBoard.viewModel.NeeoChatBoardViewModel;
import com.dalnelin.chatmessenger.ui.chatBoard.viewModel.NeeoChatMessagesViewModel;
import com.dalnelin.chatmessenger.ui.customViews.CustomEditText;
import com.dalnelin.chatmessenger.ui.databinding.NeeoChatboardFragmentBinding;
import com.dalnelin.chatmessenger.ui.emojiGif.GifAdapter;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.utils.CommonUtils;
import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.database.entities.NeeoGifModel;

import java.util.Arrays;
import java.util.List;

public final class NeeoChatBoardGifPersistentBottomSheet extends NeeoBaseChatBoardComponent {
    /**
     * A literal prefix, not a regular expression; handleGifText matches it with lowercase contains
     * and equalsIgnoreCase, while isOnGoingSearch uses a case-sensitive startsWith.
     */
    public static final String GIF_REGEX = "@gif";
    //region VARIABLES
    private final long RUNNABLE_THRESHOLD = 500;
    private final NeeoGifViewModel neeoGifViewModel;
    private final NeeoLogger logger = NeeoLogger.newInstance(true, "NeeoChatBoardFragment");
    /**
     * Bound to the main looper, so the delayed search runnable runs on the UI thread;
     * handleBackPress removes everything posted to it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final BottomSheetBehavior.BottomSheetCallback callback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            switch (newState) {
                case BottomSheetBehavior.STATE_COLLAPSED:
                    // A drag down to collapsed is pushed back to half-expanded, so the sheet only
                    // rests half-expanded, expanded or hidden.
                    setPersistentState(BottomSheetBehavior.STATE_HALF_EXPANDED);
                    break;
                case BottomSheetBehavior.STATE_HIDDEN:
                    // Emptying the adapter on hide means the next search result starts from an
                    // empty grid rather than showing stale GIFs.
                    gifAdapter.getData().clear();
                    gifAdapter.notifyDataSetChanged();
                    getBinding().rootCoordinator.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

        }
    };
    private NeeoChatBoardGifPersistentListener listener;
    private GifAdapter gifAdapter;
    /**
     * Holds the last pending debounced search so a newer keystroke can cancel it before it runs.
     */
    private Runnable runnable;
    private BottomSheetBehavior<LinearLayout> persistentLayoutBehaviour;
    private final View.OnClickListener onClickListener = view -> clearGifSearch();
    private final CustomEditText.ChatInputFieldListener chatInputFieldListener;
    //endregion

    //region CONSTRUCTOR
    public NeeoChatBoardGifPersistentBottomSheet(NeeoChatBoardFragment fragment, NeeoChatboardFragmentBinding binding, NeeoChatBoardViewModel chatBoardViewModel, NeeoChatMessagesViewModel chatMessagesViewModel, NeeoGifViewModel neeoGifViewModel) {
        super(binding, fragment, chatBoardViewModel, chatMessagesViewModel);
        this.neeoGifViewModel = neeoGifViewModel;
        // When the input is exactly "@gif " plus the grey hint text, the cursor moves to index 5,
        // the length of "@gif ", so typed characters land before the hint.
        this.chatInputFieldListener = (text, start) -> {
            if (binding.chatTextField.getText().toString().equalsIgnoreCase(getSearchRegex(" "))) {
                applyHintSelection(5);
            }

        };
        // initiate must run first: it creates gifAdapter, which the observer registered next
        // writes results into.
        initiate();
        registerObserver();
    }
    //endregion

    //region OTHER METHODS
    private void initiate() {
        getBinding().ivCancelGif.setOnClickListener(onClickListener);
        getBinding().chatTextField.setListener(chatInputFieldListener);
        // Returning isVisible() consumes touches on the overlay only while the sheet is shown, and
        // lets them pass through when it is hidden or collapsed.
        getBinding().rootCoordinator.setOnTouchListener((view, motionEvent) -> isVisible());
        gifAdapter = new GifAdapter(getFragment().requireContext(), view -> {
            try {
                clearGifSearch();
                // The tapped view's layout position indexes the adapter data; any failure here is
                // printed and the tap is ignored.
                int position = getBinding().persistentGifRecyclerview.getChildLayoutPosition(view);
                String stringGif = ((NeeoGifModel) gifAdapter.getData().get(position)).getUrl();
                if (stringGif.contains("<urrl_sip>")) {
                    // Keeps only the part before the first "<urrl_sip>" marker; for example
                    // "abc<urrl_sip>xyz" becomes "abc".
                    String newStringGif = stringGif.substring(0, stringGif.indexOf("<urrl_sip>"));
                    getFragment().onEmojiGifClick("", newStringGif, 2);
                } else {
                    getFragment().onEmojiGifClick("", stringGif, 2);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });
        getBinding().persistentGifRecyclerview.setLayoutManager(new GridLayoutManager(getFragment().requireContext(), 2));
        getBinding().persistentGifRecyclerview.setAdapter(gifAdapter);

        // The behaviour is created here, so setPeakHeight and the state setters only work after
        // initiate has run.
        persistentLayoutBehaviour = BottomSheetBehavior.from(getBinding().persistentBottomSheet);
        persistentLayoutBehaviour.addBottomSheetCallback(callback);
        setPeakHeight(getBinding().chatLayout.getHeight());
    }

    public boolean clearGifSearch() {
        logger.logv("Clearing Search");
        handleBackPress();
        if (isOnGoingSearch()) {
            getListener().onClearSearch();
        }
        return isVisible();
    }

    private void registerObserver() {
        // On success, results are shown only if the input still starts with "@gif ", so a response
        // arriving after the user left GIF mode is dropped; an empty or null list leaves the sheet
        // unchanged.
        neeoGifViewModel.getmGifsResponse().observe(getFragment().getViewLifecycleOwner(), neeoGifModelResource -> {
            if (neeoGifModelResource == null)
                return;
            switch (neeoGifModelResource.status) {

                case SUCCESS:
                    logger.logv("Api Successful");
                    if(!getChatInputString().startsWith("@gif ")) {
                        return;
                    }
                    if (neeoGifModelResource.data != null && ((List) neeoGifModelResource.data).size() > 0) {
                        getBinding().rootCoordinator.setVisibility(View.VISIBLE);
                        setPersistentState(BottomSheetBehavior.STATE_HALF_EXPANDED);
                        gifAdapter.setData((List) neeoGifModelResource.data);
                        getBinding().persistentGifRecyclerview.scrollToPosition(0);
                    }
                    break;
                case ERROR:
                    logger.logv("Api Error");
                    break;
                case LOADING:
                    logger.logv("Api Loading");
                    break;
            }
        });

    }

    public void setListener(NeeoChatBoardGifPersistentListener listener) {
        this.listener = listener;
    }

    public NeeoChatBoardGifPersistentListener getListener() {
        return listener;
    }

    public void handleGifText(CharSequence editable) {
        if (editable != null && !editable.toString().isEmpty() && editable.toString().toLowerCase().contains(GIF_REGEX)) {
            String searchQuery = null;

            // Splits on single spaces after trimming, so "@gif cute cats" gives
            // ["@gif","cute","cats"] and the query "cute cats"; a double space leaves an empty
            // token that join keeps, giving "cute  cats".
            String[] queryArray = editable.toString().trim().split(" ");
            logger.logv("queryArray :" + Arrays.toString(queryArray) + " queryArray length :" + queryArray.length);
            if (editable.toString().equalsIgnoreCase(getSearchRegex(""))) {
                logger.logv("space remove between search regex");
                getBinding().chatTextField.setText(GIF_REGEX);
                getBinding().chatTextField.setSelection(4);
            } else {

                if (editable.toString().equalsIgnoreCase(GIF_REGEX)) {
                    logger.logv("returned due to regex is " + GIF_REGEX);
                    handleBackPress();
                    return;
                }


                if (editable.toString().equalsIgnoreCase(getSearchRegex(" "))) {
                    logger.logv("trending search called");
                    searchQuery = NeeoGifCategory.trending.name();
                    hideShowChatLayoutButtons(true);
                } else if (editable.toString().contains(getSearchPostFix())) {
                    logger.logv("splitting search from hint");
                    String searchWithoutHint = editable.toString().replace(getSearchPostFix(), "");
                    getBinding().chatTextField.setText(searchWithoutHint);
                    applyHintSelection(searchWithoutHint.length());
                } else if (editable.toString().equalsIgnoreCase(GIF_REGEX + " ")) {
                    logger.logv("hint applied");
                    applyHint();
                } else if (editable.toString().startsWith(GIF_REGEX + " ") && queryArray.length > 1) {
                    searchQuery = TextUtils.join(" ", Arrays.copyOfRange(queryArray, 1, queryArray.length));
                    logger.logv("searching query : " + searchQuery);
                    hideShowChatLayoutButtons(true);
                    applyHintSelection(getChatInputString().length());
                }
            }

            if (searchQuery == null)
                return;
            // Debounce: each new query cancels the previous pending call, so typing "ca" then
            // "cat" within 500 ms sends only "cat".
            if (runnable != null) {
                handler.removeCallbacks(runnable);
            }

            String finalSearchQuery = searchQuery;
            runnable = () -> {
                logger.logv("calling api with query : " + finalSearchQuery);
                // setType must come before getGifs so the fetch uses this query.
                neeoGifViewModel.setType(finalSearchQuery);
                neeoGifViewModel.getGifs();
            };
            handler.postDelayed(runnable, RUNNABLE_THRESHOLD);
        } else {
            logger.logv("returned from handleGifText due to :" + editable);

        }
    }

    /**
     * true shows the GIF and cancel icons and hides the file, emoji and camera buttons; false
     * restores the normal bar.
     */
    private void hideShowChatLayoutButtons(boolean value) {
        if (value) {
            getBinding().imageViewGif.setVisibility(View.VISIBLE);
            getBinding().ivCancelGif.setVisibility(View.VISIBLE);
            getBinding().sendFile.setVisibility(View.GONE);
            getBinding().imageViewEmoji.setVisibility(View.GONE);
            getBinding().imgCamera.setVisibility(View.GONE);
        } else {
            getBinding().ivCancelGif.setVisibility(View.GONE);
            getBinding().imageViewGif.setVisibility(View.GONE);
            getBinding().sendFile.setVisibility(View.VISIBLE);
            getBinding().imageViewEmoji.setVisibility(View.VISIBLE);
            getBinding().imgCamera.setVisibility(View.VISIBLE);
        }
    }

    private void applyHint() {
        setNoSuggestionInputType();
        SpannableStringBuilder builder = CommonUtils.colorTextWithOutRest(neeoGifViewModel.getResourceString(R.string.txt_search_gifs), getFragment().getResources().getColor(com.dalnelin.chatmessenger.ui.R.color.grey_info));
        SpannableStringBuilder span1 = new SpannableStringBuilder(GIF_REGEX);
        span1.append(" ");
        span1.append(builder);
        getBinding().chatTextField.setText(span1);
        applyHintSelection(GIF_REGEX.length() + 1);
    }

    private void applyHintSelection(int position) {
        getBinding().chatTextField.setSelection(position);
    }

    private String getSearchRegex(String types) {
        return GIF_REGEX + types + getSearchPostFix();
    }

    private String getSearchPostFix() {
        return neeoGifViewModel.getResourceString(R.string.txt_search_gifs);
    }

    /**
     * The cast requires rootCoordinator's layout params to be RelativeLayout.LayoutParams.
     */
    public void setBottomMargin(int margin) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getBinding().rootCoordinator.getLayoutParams();
        params.bottomMargin = margin;
        getBinding().rootCoordinator.setLayoutParams(params);
    }

    public void setPeakHeight(int height) {
        persistentLayoutBehaviour.setPeekHeight(height);
    }

    /**
     * Order matters: the input type and buttons are restored, every pending debounced search is
     * cancelled, and then the sheet is hidden, which makes the callback empty the grid.
     */
    public void handleBackPress() {
        logger.logv("Handling BackPress");
        setDefaultInputTypes();
        hideShowChatLayoutButtons(false);
        // Clearing all pending callbacks
        handler.removeCallbacksAndMessages(null);
        setPersistentState(BottomSheetBehavior.STATE_HIDDEN);
    }

    /**
     * The null check lets callers run before initiate has created the behaviour.
     */
    public void setPersistentState(int state) {
        if (persistentLayoutBehaviour != null) {
            logger.logv("persistentLayoutBehaviour setState");
            persistentLayoutBehaviour.setState(state);
        }
    }

    /**
     * Also raises the sheet above its siblings on every call; "visible" means any state other than
     * hidden or collapsed, so dragging and settling count.
     */
    public boolean isVisible() {
        getBinding().persistentBottomSheet.bringToFront();
        boolean value = persistentLayoutBehaviour != null && persistentLayoutBehaviour.getState() != BottomSheetBehavior.STATE_HIDDEN && persistentLayoutBehaviour.getState() != BottomSheetBehavior.STATE_COLLAPSED;
        logger.logv("Bottom Sheet is Visible : " + value);
        logger.logv("State of Bottom Sheet is : " + persistentLayoutBehaviour.getState());
        return value;
    }

    /**
     * Detaches the cancel click, input listener and sheet callback so the bindings no longer call
     * back into this component.
     */
    public void onDestroy() {
        logger.logv("Persistent onDestroy");
        getBinding().ivCancelGif.setOnClickListener(null);
        getBinding().chatTextField.setListener(null);
        persistentLayoutBehaviour.removeBottomSheetCallback(callback);
    }

    public void handleOtherAction() {
        handleBackPress();
    }

    /**
     * Returns "" when the field has no text.
     */
    public String getChatInputString() {
        return getBinding().chatTextField.getText() == null ? "" : getBinding().chatTextField.getText().toString();
    }

    /**
     * Implemented by the host to clear the chat input when a GIF search is dismissed.
     */
    public static interface NeeoChatBoardGifPersistentListener {

        boolean onClearSearch();
    }

    public boolean isOnGoingSearch() {
        return getBinding().chatTextField.getText().toString().startsWith(GIF_REGEX);
    }

    public boolean didClearSearch() {
        return clearGifSearch();
    }

    //endregion

}
