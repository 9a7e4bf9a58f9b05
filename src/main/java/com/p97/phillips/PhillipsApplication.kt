/*
 * Sets up the app process. onCreate first stores the instance that Java and Kotlin classes reach
 * through the companion. It then starts Koin with each part's module, most of them configured from
 * the app's resources. A single resource flag, isProd, drives both the network module and the
 * isDebug value. shellModule adds the app's own AuthApiServices and a LocationManager. The
 * companion also offers logEvent, and the instance offers logout, for use across the app.
 */
package com.p97.phillips

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.work.Configuration
import com.p97.auth.AuthModuleManager
import com.p97.auth.authModule
import com.p97.authui.di.AuthUiConfig
import com.p97.authui.di.authViewModelModule
import com.p97.i18n.i18n
import com.p97.location.locationRepositoryModule
import com.p97.logsexporter.logsExporterModule
import com.p97.loyalty.loyaltyModule
import com.p97.network.commonNetworkModule
import com.p97.network.interceptor.Config
import com.p97.qsr.qsrModule
import com.p97.safetynet.safetyNetModule
import com.p97.scango.ScanGoConfig
import com.p97.scango.scanGoModule
import com.p97.stations.StationsConfig
import com.p97.stations.stationsModule
import com.p97.ui.stations.UiStationsConfig
import com.p97.ui.stations.filter.stationsFilterModule
import com.p97.ui.stations.uiStationsModule
import com.p97.ui.stations.details.di.stationDetailsModule
import com.p97.uiscango.di.scanGoUIModule
import com.p97.passcode.passcodeModule
import com.p97.payments.paymentsModule
import com.p97.ui.payatpump.di.uiPayAtPumpModule
import com.p97.ui.payinside.di.uiPayInsideModule
import com.p97.referral.referralModule
import com.p97.phillips.ui.loyalty.loyaltyViewModelModule
import com.p97.phillips.ui.receipts.receiptsViewModelModule
import com.p97.smsmessagespromotion.smsMessagesPromotionModule
import com.p97.common.LocationManager
import com.p97.home.di.homeModule
import com.p97.offers.offersModule
import com.p97.phillips.data.AppsFlyerManager
import com.p97.phillips.data.DataManager
import com.p97.phillips.data.network.AuthApiServices
import com.p97.phillips.di.repositoryModule
import com.p97.phillips.di.shellViewModelModule
import com.p97.auth.common.AuthSessionManager
import org.koin.java.KoinJavaComponent
import retrofit2.Retrofit
import com.p97.transactions.TransactionsConfig
import com.p97.transactions.transactionsModule
import com.p97.uitransactiondetails.di.transactionDetailsUIModule
import com.p97.wallets.WalletsConfig
import com.p97.wallets.walletsModule
import com.p97.walletui.WalletUiConfig
import com.p97.walletui.walletUiModule
import com.p97.ui.languages.langsViewModelModule
import com.p97.ui.notifications.di.notificationsModule
import com.p97.uigdpr.di.gdprModule
import com.p97.uiuserprofile.di.userProfileUIModule
import com.p97.userprofile.userProfileModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The fuel app's Application: keeps the instance that the app's classes read, and starts Koin with
 * the modules of the parts that the build holds.
 */
class PhillipsApplication : Application(), Configuration.Provider {

    override fun onCreate() {
        super.onCreate()
        // Stored before anything else, because DataManager, PrefsManager and FeaturePreferences
        // reach the Application through getInstance(), and reading the lateinit field before this
        // point throws.
        app = this
        // Robolectric makes a new Application for each test in one process: start Koin afresh.
        stopKoin()
        // Read once so the network module and the isDebug single agree: true here makes isDebug
        // false.
        val isProd = resources.getBoolean(R.bool.fuel_api_is_prod)
        // Koin refuses a second start in one process, which is why the stop above comes first.
        startKoin {
            // Lets module definitions resolve the Context and Application by type.
            androidContext(this@PhillipsApplication)
            // The list mixes fixed module values with factory calls that take configs built from
            // resources. shellModule is a property initialized when the object is constructed, so
            // it is ready by the time onCreate runs.
            modules(
                listOf(
                    i18n,
                    commonNetworkModule(networkConfig(), isProd),
                    logsExporterModule,
                    module { single(named("isDebug")) { !isProd } },
                    locationRepositoryModule(),
                    safetyNetModule,
                    authModule(networkConfig(), AuthModuleManager.AvailableAuthMethod.P97Identity, this@PhillipsApplication),
                    stationsModule(stationsConfig()),
                    uiStationsModule(uiStationsConfig()),
                    stationsFilterModule(),
                    qsrModule,
                    authViewModelModule(AuthUiConfig()),
                    passcodeModule,
                    smsMessagesPromotionModule,
                    referralModule,
                    loyaltyModule,
                    loyaltyViewModelModule,
                    homeModule,
                    offersModule,
                    repositoryModule,
                    shellModule,
                    shellViewModelModule,
                    transactionsModule(TransactionsConfig(tenantId = getString(R.string.fuel_api_tenant_id))),
                    transactionDetailsUIModule,
                    receiptsViewModelModule,
                    walletsModule(walletsConfig()),
                    walletUiModule(WalletUiConfig(flavorTag = getString(R.string.fuel_api_tenant_id))),
                    userProfileModule,
                    userProfileUIModule,
                    notificationsModule(),
                    langsViewModelModule,
                    gdprModule,
                    paymentsModule,
                    uiPayAtPumpModule(),
                    uiPayInsideModule(),
                    scanGoModule(scanGoConfig()),
                    scanGoUIModule,
                    stationDetailsModule(),
                )
            )
        }
    }

    /** The REST back end, from the app's settings (res/values/base_settings.xml). */
    private fun networkConfig() = Config(
        baseUrl = getString(R.string.fuel_api_base_url),
        tenantId = getString(R.string.fuel_api_tenant_id),
        versionName = packageManager.getPackageInfo(packageName, 0).versionName ?: "",
        certificatePin = resources.getBoolean(R.bool.fuel_api_certificate_pin),
    )

    /** The stations part, from the app's settings (res/values/stations_settings.xml). */
    private fun stationsConfig() = StationsConfig(
        googleMapApiKey = getString(R.string.stations_places_api_key),
        filtersFuelBrands = resources.getStringArray(R.array.stations_filter_fuel_brands),
        defaultServiceFilters = resources.getStringArray(R.array.stations_default_service_filters),
        isFiltersLoadingFromServerSupported = resources.getBoolean(R.bool.stations_filters_from_server),
        isFuelGradesEnabled = resources.getBoolean(R.bool.stations_fuel_grades_enabled),
        nearestLocationBias = resources.getBoolean(R.bool.stations_search_near_location),
    )

    /**
     * The stations UI's switches, each read from a boolean resource: a pay button on the map, and
     * fuel prices.
     */
    private fun uiStationsConfig() = UiStationsConfig(
        showPayButtonOnMap = resources.getBoolean(R.bool.stations_show_pay_button_on_map),
        showFuelPrices = resources.getBoolean(R.bool.stations_show_fuel_prices),
    )

    /** Scan & Go, from the app's settings (res/values/scango_settings.xml). */
    private fun scanGoConfig() = ScanGoConfig(
        defaultEnvironment = getString(R.string.scango_environment),
        retailerId = resources.getInteger(R.integer.scango_retailer_id),
    )

    /** What the shell's classes ask Koin for that no part's module gives. */
    private val shellModule = module {
        // Created on first request from whatever Retrofit instance Koin holds; if none is
        // registered, the lookup fails.
        single { get<Retrofit>().create(AuthApiServices::class.java) }
        // Its one constructor argument is resolved from Koin by type.
        single { LocationManager(get()) }
    }

    /**
     * Ends the user's session (the identity back end's logout, then the stored credentials) and
     * forgets the rewards card holder registered on this device.
     */
    fun logout() {
        // The session logout runs first, and the card holder is cleared only after it.
        KoinJavaComponent.get<AuthSessionManager>(AuthSessionManager::class.java).logout()
        // Passing null clears the whole loyalty preferences file, not only the holder's keys.
        DataManager().setKrsRegistered(null)
    }

    /** The wallets' settings (res/values/wallet_settings.xml). */
    private fun walletsConfig() = WalletsConfig(
        zipcodeAllowLetters = resources.getBoolean(R.bool.wallet_zipcode_allow_letters),
        braintreeAuthorization = getString(R.string.wallet_braintree_authorization),
    )

    /** WorkManager starts on first use with this configuration (the language pack refresh). */
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    /**
     * Holds the process-wide Application reference behind the static accessors.
     */
    companion object {
        // Set only in onCreate; reading it earlier throws UninitializedPropertyAccessException.
        private lateinit var app: PhillipsApplication

        val instance: PhillipsApplication
            // The getter is renamed because its JVM name would otherwise be getInstance() and
            // clash with the function below. Both return the same object.
            @JvmName("instance") get() = app

        // @JvmStatic lets Java call PhillipsApplication.getInstance() directly, as the data
        // classes do.
        @JvmStatic
        fun getInstance(): PhillipsApplication = app

        /** Records a user action on a screen in the app's event log. */
        @JvmStatic
        fun logEvent(context: Context?, action: String, screenName: String) {
            // Written to logcat on every call, even when the context is null.
            Log.i("AppEvent", "$screenName: $action")
            // The AppsFlyer event is recorded only when a context is given. The manager starts the
            // SDK when it is first constructed.
            context?.let { AppsFlyerManager.getInstance(it).logEvent(action, screenName) }
        }
    }
}
