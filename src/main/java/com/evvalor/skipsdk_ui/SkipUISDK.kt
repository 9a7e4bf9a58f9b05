/*
 * Starts the SDK's UI from a host app and keeps the shared handles that later calls go through.
 * launchSkip migrates stored preferences, picks the environment, stores the config in
 * SkipSDKSettings, starts SkipSDKActivity and then sets up emoji support and Instabug. The other
 * public methods forward to skipSDKBaseActivity or update SkipSDKSettings.config. Each uses a safe
 * call, so when no activity is held they only change the stored state.
 */
package com.evvalor.skipsdk_ui

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.emoji.bundled.BundledEmojiCompatConfig
import androidx.emoji.text.EmojiCompat
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.evvalor.skipsdk_ui.helpers.ApplicationProvider
import com.evvalor.skipsdk_ui.realm.RealmMigrationToSQLDelight
import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.evvalor.skipshopper.SkipSDK.SkipSDKSettings
import com.evvalor.skipshopper.SkipSDK.helpers.Platform
import com.evvalor.skipshopper.SkipSDK.helpers.SkipSDKGooglePayActivityResult
import com.evvalor.skipshopper.SkipSDK.helpers.SkipSDKPaymentMethod
import com.instabug.library.Instabug
import com.instabug.library.invocation.InstabugInvocationEvent

object SkipUISDK {

    /**
     * Replaced on every launchGooglePayRequest call, so only the handler of the latest request is
     * kept.
     */
    var skipSDKGooglePayHandler: ( (SkipSDKGooglePayActivityResult) -> Unit)? = null
    /**
     * When null, the forwarding methods below skip the activity call, but exitSkip still fires the
     * host callback.
     */
    var skipSDKBaseActivity: SkipSDKActivity? = null

    fun launchSkip(
        context: Context,
        config: model.SkipSDKConfig
    ) {

        // Migrate the legacy "endpoint" preference to an environment setting
        initializeOldEndpointPreference(context)
        // A stored environment preference forces the sandbox environment
        val pref = context.getSharedPreferences(
            context.getString(R.string.skip_mco_sdk_preference_string),
            Context.MODE_PRIVATE
        )
        // This check runs after the migration. An old stored value containing "sandbox" is first
        // rewritten to the environment key and then picked up here. A value containing "prod" only
        // has its old key removed and writes no environment key.
        if (pref != null && pref.contains(context.getString(R.string.skip_mco_environment_preference_string))) {
            config.environment = model.SkipSDKEnvironment.sandbox
        }

        // Realm setup runs only while SkipSDK.getShopper() returns null.
        if (SkipSDK.getShopper() == null) {
            RealmMigrationToSQLDelight.initializeRealm(context)
        }
        validateConfigParameters()
        SkipSDKSettings.config = config
        val i = Intent(
            context,
            SkipSDKActivity::class.java
        )
        // The passed context may be an application context rather than an activity, and starting
        // an activity from such a context requires FLAG_ACTIVITY_NEW_TASK.
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(i)
        Platform.applicationContext = context

        val emojiConfig: EmojiCompat.Config = BundledEmojiCompatConfig(context)
        EmojiCompat.init(emojiConfig)


        // Instabug's builder needs an Application. With InvocationEvent.NONE, no gesture or button
        // opens its reporting UI.
        if (context.applicationContext is Application) {
            Instabug.Builder(
                context.applicationContext as Application,
                "YOUR_INSTABUG_APP_TOKEN"
            )
                .setInvocationEvents(InstabugInvocationEvent.NONE)
                .build()

        }
    }

    private fun initializeOldEndpointPreference(context: Context, ) {

        // The preferences come from ApplicationProvider's application, not the passed context. If
        // that application is null, nothing is migrated.
        val pref =
            ApplicationProvider.application?.baseContext?.getSharedPreferences(
                context.getString(R.string.skip_mco_sdk_preference_string),
                Context.MODE_PRIVATE
            )
        if (pref != null && pref.contains("endpoint")) {
            val endpointString =
                pref.getString("endpoint", "https://prod.skipapi.io")
            // "prod" is tested first, so a value containing both words is treated as production. A
            // value containing neither word changes no environment.
            if (endpointString?.contains("prod") == true) {
                SkipSDKSettings.config.environment = model.SkipSDKEnvironment.production
            } else if (endpointString?.contains("sandbox") == true) {
                SkipSDKSettings.config.environment = model.SkipSDKEnvironment.sandbox
                pref.edit().putString(
                    context.getString(R.string.skip_mco_environment_preference_string),
                    "sandbox"
                ).apply()
            }
            // The old key is removed in every branch, so each stored value is migrated at most
            // once.
            pref.edit().remove("endpoint").apply()
        }
    }

    private fun validateConfigParameters() {
    }


    /**
     * Logs out through SkipSDK before closing. The host's skipWillClose then fires, unless the
     * activity is changing configurations.
     */
    fun logoutOfSkip() {
        SkipSDK.logoutOfSkip()
        exitSkip()
    }

    /**
     * The host callback fires before the activity finishes, even when no activity is alive. While
     * the activity is being recreated (a turned device) the SDK stays open, so nothing happens.
     */
    fun exitSkip(shopperCheckedOut: Boolean = false) {
        if (skipSDKBaseActivity?.isChangingConfigurations == true) return
        SkipSDKSettings.config.skipSDKCallbacks?.skipWillClose(
            shopperCheckedOut = shopperCheckedOut
        )
        skipSDKBaseActivity?.finish()
    }

    /**
     * The handler is stored before the request is sent. If no activity is held, the handler is
     * still stored but no request is made.
     */
    fun launchGooglePayRequest(paymentsClient: PaymentsClient, request: PaymentDataRequest, completionHandler: (SkipSDKGooglePayActivityResult) -> Unit) {
        skipSDKGooglePayHandler = completionHandler
        skipSDKBaseActivity?.launchGooglePayRequest(
            paymentsClient,
            request
        )
    }

    fun inputCollectedForPaymentMethod() {
        skipSDKBaseActivity?.paymentMethodUserInputCollected()
    }

    fun inputCancelledForPaymentMethod() {
        skipSDKBaseActivity?.inputCancelledForPaymentMethod()
    }
    /**
     * The activity's updatePaymentMethods takes no argument, so the new list is put in
     * SkipSDKSettings.config before the activity is told.
     */
    fun updatePaymentMethods(paymentMethods: List<SkipSDKPaymentMethod>) {
        SkipSDKSettings.config.paymentMethods = paymentMethods
        skipSDKBaseActivity?.updatePaymentMethods()
    }
}
