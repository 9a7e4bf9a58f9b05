package com.pelvinex.checkout;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * The plug-in's shared state: the activity that shows the checkout, and the merchant's campaign
 * data for the page.
 */
public final class VisaCheckoutSdk {
    /**
     * Weak, so a finished activity is never kept alive here; it starts empty, so get() gives null
     * until setActivity runs.
     */
    private static WeakReference<Activity> sActivity = new WeakReference<>(null);

    private VisaCheckoutSdk() {
    }

    static void setActivity(Activity activity) {
        sActivity = new WeakReference<>(activity);
    }

    /**
     * No merchant here hands the plug-in campaign data: null, which leaves it out of the page's
     * config.
     */
    static Object getsCampaignData() {
        return null;
    }
}
