/*
 * Public-field holder for one coin bundle: id, coin count, float price and bundleId.
 */
package com.zenvinex.neeopost.models;

public class CoinPackage {

    public int id;
    public int coins;
    public float price;
    public String bundleId;

}
