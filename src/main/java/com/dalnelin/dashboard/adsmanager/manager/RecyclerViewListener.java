/*
 * Extends the shared RecyclerViewListener for ad models with the two row actions
 * NeeoUserAdsAdaptor forwards, each receiving the adapter position and the tapped ad.
 */
package com.dalnelin.dashboard.adsmanager.manager;

import com.zenvinex.neeopost.network.requestentity.NeeoAdModel;

interface RecyclerViewListener extends com.dalnelin.utils.RecyclerViewListener<NeeoAdModel>{
    void onDelete(int position, NeeoAdModel model);
    void onPay(int position, NeeoAdModel model);
}
