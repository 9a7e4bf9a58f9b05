package com.p97.phillips.data;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.phillips.PhillipsApplication;
import com.p97.phillips.enums.Theme;

import java.util.UUID;

/**
 * The fuel app's own preferences: the chosen theme, this installation's id, the signed-in user's
 * id and push token, whether the post-login interstitial was shown, and the KRS club and game
 * links last opened from a card's details.
 */
public class PrefsManager {

    private static final String PREFS_NAME = "appPrefs";
    private static final String KEY_URL_KRS_CLUB = "url_krs_club";
    private static final String KEY_URL_KRS_GAME = "url_krs_game";
    private static final String KEY_THEME = "theme";
    private static final String KEY_INSTALL_ID = "install_id";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_FIREBASE_TOKEN = "firebase_token";
    private static final String KEY_POST_LOGIN_INTERSTITIAL_SHOWED = "post_login_interstitial_showed";

    private static PrefsManager instance;

    private final Context context;
    private final SharedPreferences preferences;

    private PrefsManager(Context context) {
        // Only the application context is kept, so the singleton never holds a shorter-lived
        // context.
        this.context = context.getApplicationContext();
        preferences = this.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that two threads calling first cannot each build and keep a different
     * instance.
     */
    public static synchronized PrefsManager getInstance() {
        Context app = PhillipsApplication.getInstance();
        // The instance is rebuilt whenever it holds a different application context from the
        // current one. Otherwise the same instance is returned on every call.
        if (instance == null || instance.context != app.getApplicationContext()) {
            instance = new PrefsManager(app);
        }
        return instance;
    }

    /**
     * Overwrites the last stored club link. Passing null removes the key.
     */
    public void saveUrlKrsClub(String url) {
        preferences.edit().putString(KEY_URL_KRS_CLUB, url).apply();
    }

    /**
     * Overwrites the last stored game link. Passing null removes the key.
     */
    public void saveUrlKrsGame(String url) {
        preferences.edit().putString(KEY_URL_KRS_GAME, url).apply();
    }

    /** The theme the user chose; the system's until one is chosen. */
    @NonNull
    public Theme getCurrentTheme() {
        // While no theme is stored, SYSTEM_DEFAULT's value is what gets looked up.
        return Theme.Companion.find(preferences.getString(KEY_THEME, Theme.SYSTEM_DEFAULT.getValue()));
    }

    /** Stores [theme] and switches the app's night mode to it. */
    public void updateAndApplyTheme(@NonNull Theme theme) {
        // The theme is stored before it is applied. apply() updates the in-memory copy at once, so
        // getCurrentTheme already returns the new theme during the switch.
        preferences.edit().putString(KEY_THEME, theme.getValue()).apply();
        theme.apply();
    }

    /** This installation's id, made on first use. */
    @NonNull
    public String getInstallId() {
        // A null result here means no id has been stored yet.
        String id = preferences.getString(KEY_INSTALL_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            // After this write the id stays the same for later calls until the app's data is
            // cleared. apply() updates memory at once, so this process sees it even before the
            // disk write ends.
            preferences.edit().putString(KEY_INSTALL_ID, id).apply();
        }
        return id;
    }

    @Nullable
    public String getUserID() {
        return preferences.getString(KEY_USER_ID, null);
    }

    /**
     * Passing null removes the key, so getUserID returns null afterwards.
     */
    public void setUserID(@Nullable String userId) {
        preferences.edit().putString(KEY_USER_ID, userId).apply();
    }

    @Nullable
    public String getFirebaseToken() {
        return preferences.getString(KEY_FIREBASE_TOKEN, null);
    }

    /**
     * Passing null removes the key, so getFirebaseToken returns null afterwards.
     */
    public void setFirebaseToken(@Nullable String token) {
        preferences.edit().putString(KEY_FIREBASE_TOKEN, token).apply();
    }

    /**
     * This is false until it has been set.
     */
    public boolean isPostLoginInterstitialShowed() {
        return preferences.getBoolean(KEY_POST_LOGIN_INTERSTITIAL_SHOWED, false);
    }

    public void setPostLoginInterstitialShowed(boolean showed) {
        preferences.edit().putBoolean(KEY_POST_LOGIN_INTERSTITIAL_SHOWED, showed).apply();
    }
}
