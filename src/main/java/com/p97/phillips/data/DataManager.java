package com.p97.phillips.data;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.p97.phillips.PhillipsApplication;
import com.p97.phillips.ui.loyalty.businessobjects.KrsCardHolderInfo;

/**
 * The KRS card holder registered on this device (last name, card number, encrypted PIN), kept in
 * the app's private preferences: set when a card is verified or enrolled, cleared when it is
 * removed or its PIN is refused.
 */
public class DataManager {

    private static final String PREFS_NAME = "loyaltyPrefs";
    private static final String KEY_LAST_NAME = "krs_last_name";
    private static final String KEY_CARD_NUMBER = "krs_card_number";
    private static final String KEY_PIN_CODE = "krs_pin_code";

    private final SharedPreferences preferences =
            PhillipsApplication.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

    /** The registered holder, or null when none is. */
    @Nullable
    public KrsCardHolderInfo getKrsHolderInfo() {
        // The card number alone marks a registration, so the last name or PIN may still come back
        // null.
        if (!preferences.contains(KEY_CARD_NUMBER)) {
            return null;
        }
        return new KrsCardHolderInfo(
                preferences.getString(KEY_LAST_NAME, null),
                preferences.getString(KEY_CARD_NUMBER, null),
                preferences.getString(KEY_PIN_CODE, null));
    }

    @Nullable
    public KrsCardHolderInfo getKrsRegistered() {
        return getKrsHolderInfo();
    }

    /** Registers [info] as the holder; null clears it. */
    public void setKrsRegistered(@Nullable KrsCardHolderInfo info) {
        // clear() drops every key in loyaltyPrefs, so a new holder never inherits fields left by
        // the old one.
        SharedPreferences.Editor editor = preferences.edit().clear();
        if (info != null) {
            editor.putString(KEY_LAST_NAME, info.getLastName())
                    .putString(KEY_CARD_NUMBER, info.getCardNumber())
                    .putString(KEY_PIN_CODE, info.getPinCode());
        }
        // apply() writes to disk in the background, but a read right after already sees the new
        // values.
        editor.apply();
    }
}
