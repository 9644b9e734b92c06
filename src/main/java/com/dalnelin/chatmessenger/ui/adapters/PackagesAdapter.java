/*
 * Lists one-time call packages, one card per PackagePurchase, each with a country flag, its
 * minutes, a US dollar price and a button whose label decides what a tap does. Rows are matched by
 * position across packageList and dollarPriceList, so the price list must hold at least as many
 * entries as packageList, which alone sets the item count. The button reads "Sync Payment" when
 * SharedPreferences hold a non-empty signature for that row's price tier, and "Buy Now!"
 * otherwise. A tap on "Buy Now!" asks for confirmation before calling
 * PurchaseYesListener.purchaseYes, while "Sync Payment" calls onSyncPaymentClick at once.
 */
package com.dalnelin.chatmessenger.ui.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalnelin.chatmessenger.models.InAppRate;
import com.dalnelin.chatmessenger.models.PackagePurchase;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class PackagesAdapter extends RecyclerView.Adapter<PackagesAdapter.MyViewHolder> {
    private List<PackagePurchase> packageList;
    private List<String> subscriptionRatesList;
    private Context context;
    private PurchaseYesListener purchaseYesListener;
    /**
     * Empty by default, which selects the fallback flag image in onBindViewHolder.
     */
    private String countryCode = "";
    private SharedPreferences mSharedPrefs;
    /**
     * Per-position subscription flags handed to purchaseYes. Only false is ever added, so the
     * listener always receives false.
     */
    private List<Boolean> isSubscription = new ArrayList<Boolean>();
    private DisplayImageOptions options;
    private List<String> localPriceList = new ArrayList<String>();
    private List<InAppRate> dollarPriceList = new ArrayList<InAppRate>();

    /**
     * Caches a card's views once per inflated item, so binding does not search the view hierarchy
     * again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView profileName, textViewMinute, textViewPackageType, textViewSyncing;
        public CircleImageView profileImage;
        public Button buttonBuy;

        public MyViewHolder(View view) {
            super(view);

            profileImage = (CircleImageView) view.findViewById(R.id.circleImageViewProfile);
            profileName = (TextView) view.findViewById(R.id.textView_name);
            textViewMinute = (TextView) view.findViewById(R.id.textView_minute);
            textViewPackageType = (TextView) view.findViewById(R.id.textView_packageType);
            buttonBuy = (Button) view.findViewById(R.id.button_buy);
            textViewSyncing =(TextView)view.findViewById(R.id.textView_syncing);
        }
    }

    public PackagesAdapter(List<PackagePurchase> packageList, List<String> subscriptionRatesList, Context context, SharedPreferences mSharedPrefs) {
        this.packageList = packageList;
        this.subscriptionRatesList = subscriptionRatesList;
        this.context = context;
        this.mSharedPrefs = mSharedPrefs;

        // Image options that show the flag placeholder for an empty URI or a failed load.
        options = new DisplayImageOptions.Builder().cacheInMemory(true)
                .cacheOnDisk(true).showImageForEmptyUri(R.drawable.flag_placeholder)
                .showImageOnFail(R.drawable.flag_placeholder)
                .considerExifParams(true).build();

    }

    /**
     * The listener may stay null; the purchase confirmation checks for that before calling it.
     */
    public void setOnClickListener(PurchaseYesListener purchaseYesListener) {
        this.purchaseYesListener = purchaseYesListener;
    }

    /**
     * None of these setters notifies the adapter, so call them before rows bind or follow them
     * with a data-change notification.
     */
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setLocalPriceList(List<String> localPriceList) {
        this.localPriceList = localPriceList;
    }

    public void setDollarPriceList(List<InAppRate> dollarPriceList) {
        this.dollarPriceList = dollarPriceList;
    }

    @Override
    public PackagesAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.international_package_list_item, parent, false);

        return new PackagesAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(PackagesAdapter.MyViewHolder holder, final int position) {
        final PackagePurchase packagePurchase = packageList.get(position);
        //sync
        String one_time_0_99 = mSharedPrefs.getString(Constants.one_time_0_99_signature, "");
        String one_time_2_99 = mSharedPrefs.getString(Constants.one_time_2_99_signature, "");
        String one_time_3_99 = mSharedPrefs.getString(Constants.one_time_3_99_signature, "");
        String one_time_4_99 = mSharedPrefs.getString(Constants.one_time_4_99_signature, "");
        String one_time_5_99 = mSharedPrefs.getString(Constants.one_time_5_99_signature, "");
        String one_time_6_99 = mSharedPrefs.getString(Constants.one_time_6_99_signature, "");
        String one_time_9_99 = mSharedPrefs.getString(Constants.one_time_9_99_signature, "");

        // Minutes stay 0 when the package response carries no rates.
        int minutes = 0;
        if (packagePurchase.getPackageCallResponse().getRates() != null) {
            minutes = packagePurchase.getPackageCallResponse().getRates().getMinutes();
        }

        // The price comes from dollarPriceList at the same position as the package; if that list
        // is shorter, this get throws IndexOutOfBoundsException.
        String dollarPrice = dollarPriceList.get(position).getPrice();
        holder.textViewMinute.setText("Get " + minutes + " minutes for $" + dollarPrice);

        // The flag image is picked by country code, with "0" used as the file name when no code is
        // set.
        if (countryCode.length() > 0) {
            String url = "https://s3.amazonaws.com/assets.example/" +
                    "countryflags/" + countryCode + ".png";
            Glide.with(context)
                    .load(url)
                    .into(holder.profileImage);
        } else {
            String url = "https://s3.amazonaws.com/assets.example/" +
                    "countryflags/0.png";
            Glide.with(context)
                    .load(url)
                    .into(holder.profileImage);
        }
        // Both texts are reset on every bind, since a recycled holder may still show another row's
        // label.
        holder.textViewPackageType.setText("One Time Purchase Plan");
        holder.buttonBuy.setText("Buy Now!");
        // At most one branch can match, because a price equals only one tier. For example, price
        // "2.99" with a non-empty 2.99 signature turns the button into "Sync Payment", while
        // "2.99" with no stored signature stays "Buy Now!".
        if (!one_time_0_99.equalsIgnoreCase("") && dollarPriceList.get(position).getPrice().equalsIgnoreCase("0.99")) {
            holder.buttonBuy.setText("Sync Payment");
        } else if (!one_time_2_99.equalsIgnoreCase("") && dollarPriceList.get(position).getPrice().equalsIgnoreCase("2.99")) {
            holder.buttonBuy.setText("Sync Payment");
        } else if (!one_time_3_99.equalsIgnoreCase("") && dollarPriceList.get(position).getPrice().equalsIgnoreCase("3.99")) {
            holder.buttonBuy.setText("Sync Payment");
        } else if (!one_time_4_99.equalsIgnoreCase("") && dollarPriceList.get(position).getPrice().equalsIgnoreCase("4.99")) {
            holder.buttonBuy.setText("Sync Payment");
        } else if (!one_time_5_99.equalsIgnoreCase("") && dollarPriceList.get(position).getPrice().equalsIgnoreCase("5.99")) {
            holder.buttonBuy.setText("Sync Payment");
        } else if (!one_time_6_99.equalsIgnoreCase("") && dollarPriceList.get(position).getPrice().equalsIgnoreCase("6.99")) {
            holder.buttonBuy.setText("Sync Payment");
        }else if (!one_time_9_99.equalsIgnoreCase("") && dollarPriceList.get(position).getPrice().equalsIgnoreCase("9.99")) {
            holder.buttonBuy.setText("Sync Payment");
        }

        // Inserts false at this position on every bind, shifting later entries along; every value
        // read back is false either way.
        isSubscription.add(position, false);


        // The handler reads the button's label at tap time, so the action matches what is shown.
        // position and packagePurchase stay fixed from this bind.
        holder.buttonBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (holder.buttonBuy.getText().toString().equalsIgnoreCase("Buy Now!")) {
                    AlertDialog alertDialog = new AlertDialog.Builder(
                            context).create();

                    alertDialog.setTitle("Alert");

                    // Setting Dialog Message
                    alertDialog.setMessage("Are you sure you want to purchase this item");

                    // Setting OK Button
                    alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, Html.fromHtml("<b>Yes<b>"), new DialogInterface.OnClickListener() {


                        public void onClick(DialogInterface dialog, int which) {


                            // "Yes" forwards the flag, the package's denomination, the dollar
                            // price and the position to the listener.
                            boolean subcriptionStatus = isSubscription.get(position);
                            if (purchaseYesListener != null) {

                                purchaseYesListener.purchaseYes(subcriptionStatus, packagePurchase.getPackageCallResponse().getDenomination(), dollarPriceList.get(position).getPrice(), position);
                            }


                        }

                    });

                    // "No" only closes the dialog and never reaches the listener.
                    alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "No", new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

                    alertDialog.show();

                } else if (holder.buttonBuy.getText().toString().equalsIgnoreCase("Sync Payment")){

                    // Sync goes straight to the listener without confirmation, so a listener must
                    // have been set.
                    purchaseYesListener.onSyncPaymentClick(dollarPriceList.get(position).getPrice(), position);

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes from packageList only; the price lists do not limit it.
        return packageList.size();
    }


    /**
     * Callbacks for the two button actions; the host carries out the purchase or sync for the
     * given price and position.
     */
    public interface PurchaseYesListener {
        void purchaseYes(boolean subcriptionStatus, String denomination, String price, int position);
        void onSyncPaymentClick(String price, int position);
    }


}
