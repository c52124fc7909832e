/*
 * Immutable bank-card request holding an account name, a card number and a bank name. All three
 * are fixed by the constructor, and there are no getters.
 */
package com.dorsatro.kyrin.entity.body;

public class addBankCardBody {

    private String accountName;
    private String cardNumber;
    private String bankName;

    public addBankCardBody(String accountName, String cardNumber, String bankName) {
        this.accountName = accountName;
        this.cardNumber = cardNumber;
        this.bankName = bankName;
    }
}
