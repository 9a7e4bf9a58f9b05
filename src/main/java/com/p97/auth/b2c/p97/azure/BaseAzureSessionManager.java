/*
 * Runs Azure B2C sign-in, sign-up and password-reset flows through the wuman OAuthManager and
 * keeps the resulting OAuth2 credential in a SharedPreferencesCredentialStore under the user id
 * "azureb2c". The configuration comes from the subclass through getAzureAuthConfigResponse.
 * loadCredential fetches it on every call and caches it in mAzureAuthConfigResponse. The show and
 * reset methods read that cached field, so loadCredential or saveAzureAuthConfigResponse must run
 * first. Outcomes reach the subclass only through postLoading, postSuccess, postSuccessCode and
 * postError, and the authorization callback is given a main-looper handler.
 */
package com.p97.auth.b2c.p97.azure;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import androidx.fragment.app.FragmentActivity;

import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.http.GenericUrl;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.auth.oauth2.BearerToken;
import com.google.api.client.auth.oauth2.ClientParametersAuthentication;
import com.google.api.client.auth.oauth2.Credential;
import com.google.api.client.googleapis.auth.oauth2.GoogleCredential;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.wuman.android.auth.AuthorizationDialogController;
import com.wuman.android.auth.AuthorizationFlow;
import com.wuman.android.auth.OAuthManager;
import com.wuman.android.auth.oauth2.store.SharedPreferencesCredentialStore;

import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.CancellationException;

public abstract class BaseAzureSessionManager {
    protected final Context CONTEXT;
    protected final JsonFactory JSON_FACTORY;

    protected final HttpTransport HTTP_TRANSPORT = AndroidHttp.newCompatibleTransport();
    protected final SharedPreferencesCredentialStore SHARED_PREFERENCES_CREDENTIAL_STORE ;

    protected AzureAuthConfigResponse mAzureAuthConfigResponse;

    /**
     * The single key for every store load, store and delete, and for authorizeExplicitly, so this
     * class keeps one credential at a time.
     */
    protected static final String USER_ID= "azureb2c";
    /**
     * Sent through postSuccessCode just before postSuccess(true) when a password-reset flow
     * completes.
     */
    public static final String AZURE_PASSWORD_RESET_CODE = "AZURE_PASSWORD_RESET";
    /**
     * Looked for as a substring of a failed authorization's exception message. A match switches to
     * the password-reset screen instead of reporting an error.
     */
    public static final String FORGOT_PASSWOR_CODE = "AADB2C90118";

    protected OAuthManager mOAuthManager;
    /**
     * Bound to the main looper and passed to authorizeExplicitly as the handler for its callback.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public BaseAzureSessionManager(Context context) {
        this.CONTEXT = context;
        this.JSON_FACTORY =  new JacksonFactory();
        // The store is named "mOAuthManager" and shares JSON_FACTORY. A different name would make
        // credentials saved under this one unreadable here.
        SHARED_PREFERENCES_CREDENTIAL_STORE = new SharedPreferencesCredentialStore(this.CONTEXT,
                "mOAuthManager", this.JSON_FACTORY);
        // Subclass overrides of getAzureAuthConfigResponse and postSuccess run inside this
        // constructor, before the subclass's own field initializers. postSuccess receives whether
        // a stored credential loaded, and a malformed token URL counts as false.
        try {
            this.postSuccess(loadCredential() != null);
        }catch (IllegalArgumentException e){
            this.postSuccess(false);
        }
    }
    public Credential loadCredential(){
        // Fetched again on every call, replacing any value set by saveAzureAuthConfigResponse or
        // cleared by resetAuthData.
        mAzureAuthConfigResponse = getAzureAuthConfigResponse();
        if(mAzureAuthConfigResponse == null){
            return null;
        }
        String tokenUrl = mAzureAuthConfigResponse.authUrl + mAzureAuthConfigResponse.signUpSignIn;
        // Turns the authorize endpoint into the token endpoint. "authorize" plus at most one
        // following character becomes "token?", so ".../authorize?p=X" becomes ".../token?p=X",
        // and a trailing "authorize" becomes "token?".
        tokenUrl = tokenUrl.replaceAll("authorize(.?)", "token?");
        GenericUrl tokenServerUrl;
        try {
            tokenServerUrl = new GenericUrl(tokenUrl);
        } catch(IllegalArgumentException e) {
            e.printStackTrace();
            // Rethrown after printing, so the constructor can catch it and report false.
            throw e;
        }

        GoogleCredential.Builder gc = new GoogleCredential.Builder();
        ClientParametersAuthentication cpa = new ClientParametersAuthentication(mAzureAuthConfigResponse.getApplicationId(), null);

        // Built empty. store.load fills in the saved tokens when an entry exists under USER_ID,
        // and the credential is returned only in that case.
        Credential mCredential = new Credential.Builder(BearerToken.authorizationHeaderAccessMethod())
                .setJsonFactory(new JacksonFactory())
                .setTransport(HTTP_TRANSPORT)
                .setClientAuthentication(cpa)
                .setTokenServerUrl(tokenServerUrl)
                .build();
        boolean exist = false;
        try {
            exist = SHARED_PREFERENCES_CREDENTIAL_STORE.load(
                    BaseAzureSessionManager.USER_ID, mCredential);
        } catch (IOException e) {
            // A read failure is printed and treated as no stored credential.
            e.printStackTrace();
        }
        if(exist){
            return mCredential;
        }else {
            return null;
        }
    }
    public void resetAuthData(){
        // loadCredential fetches the configuration again, so this only affects methods that read
        // the field before it is reloaded.
        mAzureAuthConfigResponse = null;
    }

    public void saveAzureAuthConfigResponse(AzureAuthConfigResponse res){
        mAzureAuthConfigResponse = res;
    }

    protected void showAzureScreen(final FragmentActivity appCompatActivity,
                                   final AzureAuthConfigResponse.PolicyType policyType, final boolean deleteCookies) {
        // Reads mAzureAuthConfigResponse directly, so it must have been loaded or saved
        // beforehand.
        String clientId = mAzureAuthConfigResponse.getApplicationId();
        final String authUrl = mAzureAuthConfigResponse.getAuthUrl(policyType);
        final String tokenUrl = mAzureAuthConfigResponse.getTokenUrl(policyType);

        // The scopes are openid, the client id and offline_access. The flow uses the same
        // credential store that loadCredential reads.
        AuthorizationFlow flow = new AuthorizationFlow.Builder(BearerToken.authorizationHeaderAccessMethod(),
                HTTP_TRANSPORT,
                JSON_FACTORY,
                new GenericUrl(tokenUrl),
                new ClientParametersAuthentication(clientId, null),
                clientId,
                authUrl)
                .setScopes(Arrays.asList("openid", clientId, "offline_access"))
                .setCredentialStore(SHARED_PREFERENCES_CREDENTIAL_STORE)
                .build();

        // The disableWebViewCache flag is true for every policy except sign-up/sign-in.
        AuthorizationDialogController authorizationDialogController = this.getAuthorizationDialogController(
                appCompatActivity,
                policyType != AzureAuthConfigResponse.PolicyType.AZURE_SIGN_UP_SIGN_IN, deleteCookies);
        mOAuthManager = new OAuthManager(flow, authorizationDialogController);
        // Loading is posted before authorization starts. Every branch of the callback except the
        // forgot-password redirect ends with a postSuccess.
        postLoading();
        mOAuthManager.authorizeExplicitly(USER_ID, new OAuthManager.OAuthCallback<Credential>() {
            @Override
            public void run(OAuthManager.OAuthFuture<Credential> future) {
                // Only finished futures are handled; a callback for an unfinished future does
                // nothing.
                if (future.isDone()) {
                    try {
                        // throws when the authorization failed or was cancelled
                        future.getResult();
                        // For a completed password reset, the code is posted before
                        // postSuccess(true), so observers see it first.
                        if(policyType == AzureAuthConfigResponse.PolicyType.AZURE_PASSWORD_RESET) {
                            postSuccessCode(AZURE_PASSWORD_RESET_CODE);
                        }
                        postSuccess(true);
                    } catch (Exception ex) {
                        // Cancelling the password-reset dialog still reports true; cancelling any
                        // other policy reports false.
                        if(ex instanceof CancellationException){
                            if(policyType != AzureAuthConfigResponse.PolicyType.AZURE_PASSWORD_RESET) {
                                postSuccess(false);
                            }else{
                                postSuccess(true);
                            }
                        }else {
                            // A message containing FORGOT_PASSWOR_CODE starts a new password-reset
                            // flow, which posts loading again and reports its own result; no error
                            // is posted for it.
                            if (ex.getMessage() != null && ex.getMessage().contains(FORGOT_PASSWOR_CODE)){
                                showAzurePasswordResetScreen(appCompatActivity);
                            }else {
                                // Other failures report false first and then pass the exception to
                                // postError.
                                postSuccess(false);
                                postError(ex);
                            }
                        }
                    }
                }
            }
        }, handler, policyType.getInt());
    }

    /**
     * Override point for the dialog controller; the default passes both flags through unchanged.
     */
    protected AuthorizationDialogController getAuthorizationDialogController(FragmentActivity appCompatActivity,
                                                                             boolean disableWebViewCache, boolean deleteCookies){
        return new CustomAzureDialogFragmentController(appCompatActivity, disableWebViewCache, deleteCookies);
    }

    /**
     * All three entry points delete cookies and differ only in the policy they pass.
     */
    public void showAzureSignUpSignInScreen(final FragmentActivity appCompatActivity){
        showAzureScreen(appCompatActivity, AzureAuthConfigResponse.PolicyType.AZURE_SIGN_UP_SIGN_IN, true);
    }

    public void showAzureSignUp(final FragmentActivity appCompatActivity){
        showAzureScreen(appCompatActivity, AzureAuthConfigResponse.PolicyType.AZURE_SIGN_UP, true);
    }

    public void showAzurePasswordResetScreen(final FragmentActivity appCompatActivity){
        showAzureScreen(appCompatActivity, AzureAuthConfigResponse.PolicyType.AZURE_PASSWORD_RESET, true);
    }

    public void tryResetPassword(final FragmentActivity appCompatActivity){

        // Builds the same password-reset flow as showAzureScreen, but with cookies kept, and only
        // replaces mOAuthManager: no authorization starts and nothing is posted.
        String clientId = mAzureAuthConfigResponse.getApplicationId();
        final String authUrl = mAzureAuthConfigResponse.getAuthUrl(AzureAuthConfigResponse.PolicyType.AZURE_PASSWORD_RESET);
        final String tokenUrl = mAzureAuthConfigResponse.getTokenUrl(AzureAuthConfigResponse.PolicyType.AZURE_PASSWORD_RESET);

        AuthorizationFlow flow = new AuthorizationFlow.Builder(BearerToken.authorizationHeaderAccessMethod(),
                HTTP_TRANSPORT,
                JSON_FACTORY,
                new GenericUrl(tokenUrl),
                new ClientParametersAuthentication(clientId, null),
                clientId,
                authUrl)
                .setScopes(Arrays.asList("openid", clientId, "offline_access"))
                .setCredentialStore(SHARED_PREFERENCES_CREDENTIAL_STORE)
                .build();

        AuthorizationDialogController authorizationDialogController = this.getAuthorizationDialogController(
                appCompatActivity, true, false);
        mOAuthManager = new OAuthManager(flow, authorizationDialogController);
    }

    public void logout(){
        // postLoading comes first. On success, postSuccess(false) reports the signed-out state,
        // while any exception goes to postError with no postSuccess.
        postLoading();
        try {
            cleanCookies();

            // loadCredential fetches the configuration again and returns the stored credential, or
            // null when none is stored, before the entry under USER_ID is deleted.
            Credential credential = loadCredential();
            SHARED_PREFERENCES_CREDENTIAL_STORE.delete(USER_ID, credential);
            postSuccess(false);
        }catch (Exception e){
            e.printStackTrace();
            postError(e);
        }

    }

    private void cleanCookies(){
        // From Lollipop on, removeAllCookies runs asynchronously with no callback. Older releases
        // need CookieSyncManager started around the removal and then synced to persist it.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            CookieManager.getInstance().removeAllCookies(null);
        }else {
            CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(CONTEXT);
            cookieSyncMngr.startSync();
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            cookieSyncMngr.stopSync();
            cookieSyncMngr.sync();
        }
    }
    protected abstract void postError(Exception e);
    /**
     * Receives true after a completed authorization, a cancelled password reset, or when the
     * constructor finds a stored credential. Receives false after logout, any other cancellation,
     * a failure, or when no stored credential is found.
     */
    protected abstract void postSuccess(boolean isSuccess);
    protected abstract void postSuccessCode(String code);
    protected abstract void postLoading();
    public abstract AzureAuthConfigResponse getAzureAuthConfigResponse();

    /**
     * this shall save token credential object
     */
    public void saveCredential(Credential tokenCredential) {
        try {
            // Writes under the same USER_ID that loadCredential reads and logout deletes. An
            // IOException is only printed, so callers get no failure signal.
            SHARED_PREFERENCES_CREDENTIAL_STORE.store(USER_ID, tokenCredential);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
