// Stand-in for com.github.mikephil.charting.components.Description (MPAndroidChart, not served by
// the registry): the text a chart may show in its corner.
package com.github.mikephil.charting.components;

public class Description {

    private String mText = "";

    public void setText(String text) {
        mText = text;
    }

    public String getText() {
        return mText;
    }
}
