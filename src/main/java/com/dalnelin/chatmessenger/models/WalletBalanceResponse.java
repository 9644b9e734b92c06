/*
 * Public holder of an integer wallet balance and a list of CoinPackage entries.
 */
package com.dalnelin.chatmessenger.models;

import java.util.List;

public class WalletBalanceResponse {

    public int walletBalance;
    public List<CoinPackage> packages;
}
