/*
 * Plain holder for a coin bundle: id, coin count, bundle id and price.
 */
package com.dalnelin.chatmessenger.models;

public class CoinPackage {
    public int id;
    public int coins;
    public String bundleId;
    public float price;

}
