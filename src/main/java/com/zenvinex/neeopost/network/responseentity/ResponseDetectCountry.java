/*
 * Receives a location lookup reply whose JSON keys all carry the geoplugin_ prefix, each mapped to
 * a camel-case field. Gson fills the private fields after creating the object through the empty
 * constructor, and callers read them only through getters. Most values, coordinates included, stay
 * strings; the VAT flag, currency converter, EU marker and status use primitive types.
 */
package com.zenvinex.neeopost.network.responseentity;

import com.google.gson.annotations.SerializedName;

public class ResponseDetectCountry {


    @SerializedName("geoplugin_dmaCode")
    private String geopluginDmaCode;

    /**
     * Declared boolean, so an absent key leaves it false.
     */
    @SerializedName("geoplugin_euVATrate")
    private boolean geopluginEuVATrate;

    @SerializedName("geoplugin_continentCode")
    private String geopluginContinentCode;

    @SerializedName("geoplugin_regionName")
    private String geopluginRegionName;

    @SerializedName("geoplugin_request")
    private String geopluginRequest;

    @SerializedName("geoplugin_regionCode")
    private String geopluginRegionCode;

    /**
     * Latitude and longitude arrive as strings. A caller that needs numbers must parse them, for
     * example with Double.parseDouble.
     */
    @SerializedName("geoplugin_latitude")
    private String geopluginLatitude;

    @SerializedName("geoplugin_city")
    private String geopluginCity;

    @SerializedName("geoplugin_continentName")
    private String geopluginContinentName;

    @SerializedName("geoplugin_currencySymbol_UTF8")
    private String geopluginCurrencySymbolUTF8;

    /**
     * Kept exactly as received; this class does no case folding or validation.
     */
    @SerializedName("geoplugin_countryCode")
    private String geopluginCountryCode;

    @SerializedName("geoplugin_currencySymbol")
    private String geopluginCurrencySymbol;

    @SerializedName("geoplugin_delay")
    private String geopluginDelay;

    @SerializedName("geoplugin_currencyCode")
    private String geopluginCurrencyCode;

    /**
     * Held as a double, so fractional rates keep their fraction; an absent key leaves 0.0.
     */
    @SerializedName("geoplugin_currencyConverter")
    private double geopluginCurrencyConverter;

    @SerializedName("geoplugin_timezone")
    private String geopluginTimezone;

    @SerializedName("geoplugin_countryName")
    private String geopluginCountryName;

    @SerializedName("geoplugin_region")
    private String geopluginRegion;

    @SerializedName("geoplugin_longitude")
    private String geopluginLongitude;

    /**
     * Text rather than a number, so any units or formatting are whatever the reply sent.
     */
    @SerializedName("geoplugin_locationAccuracyRadius")
    private String geopluginLocationAccuracyRadius;

    /**
     * An int rather than a boolean, so readers compare it with a number; an absent key leaves 0.
     */
    @SerializedName("geoplugin_inEU")
    private int geopluginInEU;

    /**
     * An int that stays 0 when the key is missing.
     */
    @SerializedName("geoplugin_status")
    private int geopluginStatus;

    @SerializedName("geoplugin_credit")
    private String geopluginCredit;

    @SerializedName("geoplugin_areaCode")
    private String geopluginAreaCode;

    /**
     * Gson creates the instance through this constructor before setting fields, so keys the reply
     * omits keep their Java defaults.
     */
    public ResponseDetectCountry() {
    }

    public String getGeopluginRegion() {
        return geopluginRegion;
    }

    public String getGeopluginDmaCode() {
        return geopluginDmaCode;
    }

    public boolean isGeopluginEuVATrate() {
        return geopluginEuVATrate;
    }

    public String getGeopluginContinentCode() {
        return geopluginContinentCode;
    }

    public String getGeopluginRegionName() {
        return geopluginRegionName;
    }

    public String getGeopluginRequest() {
        return geopluginRequest;
    }

    public String getGeopluginRegionCode() {
        return geopluginRegionCode;
    }

    public String getGeopluginLatitude() {
        return geopluginLatitude;
    }

    public String getGeopluginCity() {
        return geopluginCity;
    }

    public String getGeopluginContinentName() {
        return geopluginContinentName;
    }

    public String getGeopluginCurrencySymbolUTF8() {
        return geopluginCurrencySymbolUTF8;
    }

    public String getGeopluginCountryCode() {
        return geopluginCountryCode;
    }

    public String getGeopluginCurrencySymbol() {
        return geopluginCurrencySymbol;
    }

    public String getGeopluginDelay() {
        return geopluginDelay;
    }

    public String getGeopluginCurrencyCode() {
        return geopluginCurrencyCode;
    }

    /**
     * Returns the stored converter value with no rounding.
     */
    public double getGeopluginCurrencyConverter() {
        return geopluginCurrencyConverter;
    }

    public String getGeopluginTimezone() {
        return geopluginTimezone;
    }

    public String getGeopluginCountryName() {
        return geopluginCountryName;
    }

    public String getGeopluginLongitude() {
        return geopluginLongitude;
    }

    public String getGeopluginLocationAccuracyRadius() {
        return geopluginLocationAccuracyRadius;
    }

    public int getGeopluginInEU() {
        return geopluginInEU;
    }

    public int getGeopluginStatus() {
        return geopluginStatus;
    }

    public String getGeopluginCredit() {
        return geopluginCredit;
    }

    public String getGeopluginAreaCode() {
        return geopluginAreaCode;
    }
}
