/*
 * Filter-option entry with a title and a checked flag; it adds nothing to
 * NeeoBaseAdFilterStatusModel.
 */
package com.dalnelin.dashboard.adsmanager.manager.filter;

public class NeeoAdsFilterModel extends NeeoBaseAdFilterStatusModel {
    public NeeoAdsFilterModel(String title, boolean checked) {
        super(title, checked);
    }
}
