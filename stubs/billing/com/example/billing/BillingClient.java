// Billing stand-in: a payment service is not rebuilt here. pay() always answers unpaid unless a
// test has called setPaid(true); nothing in the app sets it.
package com.example.billing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Payment entry of the app. The answer comes on the main thread.
 */
public class BillingClient {
    private static boolean paid;

    /** Result of a payment. */
    public interface PayListener {
        void onResult(boolean paid);
    }

    /**
     * Asks to pay amountFen (fen); listener.onResult gets whether it was paid.
     */
    public static void pay(Activity activity, String amountFen, final PayListener listener) {
        final boolean result = paid;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(result);
            }
        });
    }

    /** For tests only: makes later pay() calls answer paid (true) or unpaid (false). */
    public static void setPaid(boolean value) {
        paid = value;
    }
}
