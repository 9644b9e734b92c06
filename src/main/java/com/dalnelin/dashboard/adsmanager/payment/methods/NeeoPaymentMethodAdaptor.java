/*
 * Shows each payment method as a row with its name, an optional radio button, and either a masked
 * card number with an edit action or an add-card action. Each row observes its model through data
 * binding callbacks, so a change to the checked state or the card list updates the visible row
 * without a full rebind. Clicks on the radio button and on the add-or-edit label are forwarded to
 * the list listener with the row position and model.
 */
package com.dalnelin.dashboard.adsmanager.payment.methods;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Observable;

import com.dalnelin.baseclasses.BaseRecyclerView;
import com.dalnelin.baseclasses.BaseViewHolder;
import com.dalnelin.chatmessenger.ui.databinding.NeeoAdaptorPaymentMethodBinding;
import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.network.responseentity.NeeoPaymentMethodModel;

public class NeeoPaymentMethodAdaptor extends BaseRecyclerView<NeeoPaymentMethodModel, NeeoPaymentMethodAdaptor.Holder> {

    /**
     * Read only during binding, so changing it affects only rows bound afterwards.
     */
    private boolean showCheckBox;

    public NeeoPaymentMethodAdaptor(Context context) {
        super(context);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(NeeoAdaptorPaymentMethodBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        NeeoPaymentMethodModel model = list.get(position);
        holder.binding.radioButton.setVisibility(showCheckBox ? View.VISIBLE : View.GONE);
        holder.binding.tvPaymentMethodName.setText(model.getName());
        bindCard(holder, model);
        // Detaches the callback from the model this recycled holder showed before; otherwise
        // changes to that old model would keep rewriting this row.
        if (holder.boundModel != null) {
            holder.boundModel.removeOnPropertyChangedCallback(holder.callback);
        }
        // The callback captures this holder and this model, so it is replaced on every bind
        // together with boundModel.
        holder.callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // binding property ids: 5 is the checked state, 4 the card list
                if (propertyId == 5) {
                    holder.binding.radioButton.setChecked(model.isChecked());
                } else if (propertyId == 4) {
                    bindCard(holder, model);
                }
            }
        };
        holder.boundModel = model;
        model.addOnPropertyChangedCallback(holder.callback);
        // The position is captured at bind time and passed to the listener unchanged.
        holder.binding.radioButton.setOnClickListener(v -> {
            if (listener != null)
                if (listener instanceof RecyclerViewListener)
                    ((RecyclerViewListener) listener).onChecked(position, model);
        });
        holder.binding.tvAddOrEdit.setOnClickListener(v -> {
            if (listener != null)
                if (listener instanceof RecyclerViewListener)
                    ((RecyclerViewListener) listener).onAddOrEdit(position, model);
        });
    }

    private void bindCard(Holder holder, NeeoPaymentMethodModel model) {
        // Only the first card in the list is shown, and an empty list is treated the same as a
        // null one.
        if (model.getCardDetailsList() != null && model.getCardDetailsList().size() != 0) {
            holder.binding.tvCreditCardNumber.setVisibility(View.VISIBLE);
            // Only the last four characters of the card number are shown. For example,
            // "1234567890123456" is shown as "**** **** **** 3456".
            String cardNo = model.getCardDetailsList().get(0).getCardNo();
            holder.binding.tvCreditCardNumber.setText("**** **** **** " +
                    cardNo.substring(Math.max(0, cardNo.length() - 4)));
            holder.binding.tvAddOrEdit.setText(context.getString(R.string.edit_card));
        } else {
            holder.binding.tvCreditCardNumber.setVisibility(View.GONE);
            // The add label comes from the Stripe library's resources, while the edit label comes
            // from the app's own.
            holder.binding.tvAddOrEdit.setText(context.getString(com.stripe.android.R.string.add_card));
        }
    }

    /**
     * Does not notify the adaptor, so call it before items are bound or refresh the list
     * afterwards.
     */
    public void showCheckBox(boolean showCheckBox) {
        this.showCheckBox = showCheckBox;
    }

    public class Holder extends BaseViewHolder {

        public NeeoAdaptorPaymentMethodBinding binding;
        private Observable.OnPropertyChangedCallback callback;
        private NeeoPaymentMethodModel boundModel;

        public Holder(NeeoAdaptorPaymentMethodBinding bind) {
            super(bind);
            this.binding = bind;
        }
    }
}
