/*
 * Represents one payment method type with its name, numeric type id and the user's saved cards of
 * that type. Gson fills the cards from the "userCardDetails" key, while the transient checked flag
 * is skipped by Gson and left out of toString. The cards list and the checked state are bindable
 * for data-bound views. As a Parcelable, it carries cards, name and type id in that order.
 */
package com.zenvinex.neeopost.network.responseentity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;
import com.zenvinex.neeopost.BR;

import java.util.List;

public class NeeoPaymentMethodModel extends BaseObservable implements Parcelable {

    /**
     * Reads cards, name and type id in writeToParcel's order; checked is never written, so a copy
     * rebuilt from a Parcel always starts unchecked.
     */
    protected NeeoPaymentMethodModel(Parcel in) {
        cardDetailsList = in.createTypedArrayList(NeeoUserCardDetails.CREATOR);
        name = in.readString();
        paymentMethodTypeId = in.readInt();
    }

    public static final Creator<NeeoPaymentMethodModel> CREATOR = new Creator<NeeoPaymentMethodModel>() {
        @Override
        public NeeoPaymentMethodModel createFromParcel(Parcel in) {
            return new NeeoPaymentMethodModel(in);
        }

        @Override
        public NeeoPaymentMethodModel[] newArray(int size) {
            return new NeeoPaymentMethodModel[size];
        }
    };

    /**
     * Notifies BR.cardDetailsList so a bound card list redraws after the list is replaced;
     * changing the list in place through the getter sends no notice.
     */
    public void setCardDetailsList(List<NeeoUserCardDetails> cardDetailsList) {
        this.cardDetailsList = cardDetailsList;
        notifyPropertyChanged(BR.cardDetailsList);
    }

    @Bindable
    public List<NeeoUserCardDetails> getCardDetailsList() {
        return cardDetailsList;
    }

    @SerializedName("userCardDetails")
    private List<NeeoUserCardDetails> cardDetailsList;

    @Bindable
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        notifyPropertyChanged(BR.checked);
    }

    /**
     * transient keeps this UI selection out of Gson's serialization and parsing.
     */
    private transient boolean checked;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @SerializedName("name")
    private String name;

    public void setPaymentMethodTypeId(int paymentMethodTypeId) {
        this.paymentMethodTypeId = paymentMethodTypeId;
    }

    public int getPaymentMethodTypeId() {
        return paymentMethodTypeId;
    }

    @SerializedName("paymentMethodTypeId")
    private int paymentMethodTypeId;

    @Override
    public String toString() {
        return
                "NeeoPaymentMethodModel{" +
                        "userCardDetails = '" + cardDetailsList + '\'' +
                        ",name = '" + name + '\'' +
                        ",paymentMethodTypeId = '" + paymentMethodTypeId + '\'' +
                        "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(cardDetailsList);
        parcel.writeString(name);
        parcel.writeInt(paymentMethodTypeId);
    }
}
