package com.dalnelin.chatmessenger.models;

/**
 * The call balance of a phone number.
 */
public class BalanceResponse {

    private double balance;

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }
}
