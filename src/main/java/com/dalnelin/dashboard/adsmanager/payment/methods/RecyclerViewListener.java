/*
 * Row callbacks for the payment-method list, one for adding or editing a card and one for checking
 * a row, each given the row's position.
 */
package com.dalnelin.dashboard.adsmanager.payment.methods;

import com.zenvinex.neeopost.network.responseentity.NeeoPaymentMethodModel;

interface RecyclerViewListener extends com.dalnelin.utils.RecyclerViewListener<NeeoPaymentMethodModel> {
    void onAddOrEdit(int pos, NeeoPaymentMethodModel item);
    void onChecked(int pos, NeeoPaymentMethodModel item);
}
