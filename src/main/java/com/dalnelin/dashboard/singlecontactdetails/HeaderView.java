/*
 * Linear layout that shows a header title and an optional subtitle. Callers inflate it with
 * children that carry the title and subtitle ids, then call bindTo. Each text view gets its text
 * when that text is non-empty, and is otherwise removed from the layout.
 */
package com.dalnelin.dashboard.singlecontactdetails;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnelin.chatmessenger.ui.R;

public class HeaderView extends LinearLayout {
    TextView subTitle,title;

    public HeaderView(Context context) {
        super(context);

    }

    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public HeaderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * The single-argument form passes an empty description, so the subtitle is hidden.
     */
    public void bindTo(String title) {

        bindTo(title,"");

    }

    public void bindTo(String text, String description) {

        // The views are looked up on every bind, so the inflated children must carry these ids or
        // findViewById returns null.
        title = findViewById(R.id.header_view_title);
        subTitle = findViewById(R.id.header_view_sub_title);

        hideOrSetText(title,text);
        hideOrSetText(subTitle,description);

    }

    private void hideOrSetText(TextView view,String  text) {
        if(text != null && !text.equals("")) {
            view.setText(text);
        } else {
            view.setVisibility(GONE);
        }

    }
}
