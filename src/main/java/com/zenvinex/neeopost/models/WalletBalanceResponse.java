/*
 * Wallet balance as an int plus a list of CoinPackage entries.
 */
package com.zenvinex.neeopost.models;

import java.util.List;

public class WalletBalanceResponse {

    public int walletBalance;
    public List<CoinPackage> packages;

}
