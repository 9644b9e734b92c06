/*
 * Binds transaction records to receipt rows in a RecyclerView. Each row shows the title, the total
 * budget followed by a dollar sign, a fixed "Paid" status and the creation date reformatted for
 * display. It also shows the payment method and transaction id, each after a label and drawn in a
 * highlight color.
 */
package com.dalnelin.dashboard.adsmanager.payment.receipts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalnelin.baseclasses.BaseRecyclerView;
import com.dalnelin.baseclasses.BaseViewHolder;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.NeeoAdaptorPaymentReceiptsBinding;
import com.dalnelin.utils.CommonUtils;
import com.zenvinex.neeopost.network.responseentity.NeeoTransactionModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class NeeoPaymentReceiptsAdaptor extends BaseRecyclerView<NeeoTransactionModel, NeeoPaymentReceiptsAdaptor.Holder> {
    /**
     * Display pattern: abbreviated month name, two-digit day and four-digit year, in the device
     * locale.
     */
    final private SimpleDateFormat REQ_DATE_FORMATE = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
    /**
     * Parse pattern for getCreatedDate: date and time separated by a literal T, with no zone or
     * fraction.
     */
    final private SimpleDateFormat CURR_DATE_FORMATE = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
    /**
     * One Calendar is reused for every row, as the holder of the parsed time.
     */
    final private Calendar calendar = Calendar.getInstance();

    public NeeoPaymentReceiptsAdaptor(Context context) {
        super(context);
    }

    @Override
    public NeeoPaymentReceiptsAdaptor.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(NeeoAdaptorPaymentReceiptsBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(NeeoPaymentReceiptsAdaptor.Holder holder, int position) {
        NeeoTransactionModel item = list.get(position);
        // If the creation date is null or does not match CURR_DATE_FORMATE, the exception is
        // caught and the date view shows an empty string.
        String date = "";
        try {
            calendar.setTime(CURR_DATE_FORMATE.parse(item.getCreatedDate()));
            date = REQ_DATE_FORMATE.format(calendar.getTime());
        } catch (Exception e) {
        }
        // A null or empty title clears the title view.
        if (item.getTitle() != null && !item.getTitle().isEmpty()) {
            holder.binding.tvTitle.setText(item.getTitle());
        } else {
            holder.binding.tvTitle.setText("");
        }
        // The budget's string form is shown with $ appended after it.
        holder.binding.tvBudget.setText(item.getTotalBudget() + "$");
        holder.binding.tvStatus.setText("Paid");
        holder.binding.tvDate.setText(date);
        // Rows are recycled, so the text is cleared before appending; otherwise the labels would
        // pile up on top of the previous item's text.
        holder.binding.tvPaymentMethodName.setText("");
        holder.binding.tvPaymentMethodName.append("Method");
        holder.binding.tvPaymentMethodName.append(": ");
        holder.binding.tvPaymentMethodName.append(CommonUtils.colorText(item.getPaymentMethodName(), context.getResources().getColor(R.color.black)));
        // setText replaces any old text here, which plays the same clearing role before the
        // appends that follow.
        holder.binding.tvTransactionId.setText("ID");
        holder.binding.tvTransactionId.append(": ");
        // The empty-string concatenation turns the id into text whatever its type before it is
        // colored.
        holder.binding.tvTransactionId.append(CommonUtils.colorText(item.getTransactionId() + "", context.getResources().getColor(com.dalnelin.customui.R.color.colorPrimaryDark)));
    }

    /**
     * Keeps the typed binding so onBindViewHolder can reach the row's views directly.
     */
    public class Holder extends BaseViewHolder {
        public NeeoAdaptorPaymentReceiptsBinding binding;

        public Holder(NeeoAdaptorPaymentReceiptsBinding binding) {
            super(binding);
            this.binding = binding;
        }
    }
}
