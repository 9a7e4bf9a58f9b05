package com.p97.phillips.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.p97.phillips.PhillipsApplication;

/**
 * The fuel app's own preferences (written here with the members that the compiled parts call: the
 * KRS club and game links last opened from a card's details).
 */
public class PrefsManager {

    private static final String PREFS_NAME = "appPrefs";
    private static final String KEY_URL_KRS_CLUB = "url_krs_club";
    private static final String KEY_URL_KRS_GAME = "url_krs_game";

    private static PrefsManager instance;

    private final Context context;
    private final SharedPreferences preferences;

    private PrefsManager(Context context) {
        this.context = context.getApplicationContext();
        preferences = this.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized PrefsManager getInstance() {
        Context app = PhillipsApplication.getInstance();
        if (instance == null || instance.context != app.getApplicationContext()) {
            instance = new PrefsManager(app);
        }
        return instance;
    }

    public void saveUrlKrsClub(String url) {
        preferences.edit().putString(KEY_URL_KRS_CLUB, url).apply();
    }

    public void saveUrlKrsGame(String url) {
        preferences.edit().putString(KEY_URL_KRS_GAME, url).apply();
    }
}
