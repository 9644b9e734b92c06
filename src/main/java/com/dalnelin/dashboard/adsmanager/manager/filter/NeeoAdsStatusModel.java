/*
 * Status-option entry with a title and a checked flag; it adds nothing to
 * NeeoBaseAdFilterStatusModel.
 */
package com.dalnelin.dashboard.adsmanager.manager.filter;

public class NeeoAdsStatusModel extends NeeoBaseAdFilterStatusModel {
    public NeeoAdsStatusModel(String title, boolean checked) {
        super(title, checked);
    }
}
