package com.p97.auth.mapco.data;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * App-wide sign-in preferences; holds the device's globally unique id, made on first use and kept
 * from then on (the back ends receive it as the device id header).
 */
public class PrefsManager {

    private static final String PREFS_NAME = "authPrefs";
    private static final String KEY_GLOBALLY_UNIQUE_ID = "globally_unique_id";

    private static PrefsManager instance;

    private final Context context;
    private final SharedPreferences preferences;

    private PrefsManager(Context context) {
        // Only the application context is held, so the singleton keeps no activity alive.
        this.context = context.getApplicationContext();
        preferences = this.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized PrefsManager getInstance(Context context) {
        // The contexts are compared by reference; a different application context gets a new
        // instance.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new PrefsManager(context);
        }
        return instance;
    }

    public String getGloballyUniqueId() {
        String id = preferences.getString(KEY_GLOBALLY_UNIQUE_ID, null);
        // An empty stored id is replaced as well as a missing one.
        if (id == null || id.isEmpty()) {
            id = UUID.randomUUID().toString();
            // apply() makes the id readable at once, with the disk write following asynchronously.
            preferences.edit().putString(KEY_GLOBALLY_UNIQUE_ID, id).apply();
        }
        return id;
    }
}
