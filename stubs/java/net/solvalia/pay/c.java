package net.solvalia.pay;

/**
 * Stand-in for the pay SDK's payment callback (net.solvalia.pay.c, its obfuscated name), which no
 * registry serves. See {@link PayAgent}: the stand-in only ever calls onStartPay and onPayFail.
 */
public interface c {

    void onStartPay();

    void onPaySuccess();

    void onPayFail(String code, String msg);
}
