package start

import com.evvalor.skipsdk_ui.SkipUISDK
import com.evvalor.skipshopper.SkipSDK.cache.SkipDatabaseDriverFactory
import com.evvalor.skipshopper.SkipSDK.helpers.SkipSDKPaymentMethod
import com.p97.auth.p97identity.P97IdCredential
import com.p97.auth.p97identity.P97IdCredentialPrefsManager
import com.p97.stations.data.repository.StationRepository
import com.p97.uiscango.SkipSDKViewModel
import com.p97.wallets.data.WalletsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.SkipIntroFeature
import model.SkipIntroType
import model.SkipSDKConfig
import model.SkipSDKEnvironment
import model.SkipSDKLaunchType
import model.SkipSDKPaymentType
import model.SkipSDKShopperType
import model.SkipSDKShoppingTripType
import model.SkipSDKUser
import model.SkipSDKWalletType
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import stubs.routes.IdentityRoutes
import stubs.routes.WalletsRoutes

/**
 * START_ENTRY=skip: starts the shopping SDK the way the fuel app does from a station's Scan & Go
 * (com.p97.uiscango.SkipSDKViewModel.startScanGo): `SkipUISDK.launchSkip(context, config)` with a
 * store launch for scan & go, the custom intro, the user's details, the host's wallet and an
 * anonymous shopper, on the sandbox. The host is the fuel app's own (SkipSDKViewModel): its user,
 * the stand-in account, signed in with a Visa ending 1111 on its wallet, at the Scan & Go station
 * 1001; it starts the SDK's carts and pays them through the fuel back end.
 *
 * Settings: START_SKIP_STORE / START_SKIP_RETAILER pick the store (the stand-in shopping server's
 * 101 / 14 unless set); START_SKIP_SHOPPER the shopper type (anonymous; skip_shopper pays with the
 * SDK's own cards), START_SKIP_LAUNCH the launch type (store; retailer, closestStoreForRetailer,
 * allSkip), START_SKIP_TRIP the store launch's trip type (scan_and_go; order_ahead).
 */
object SkipStart {
    private const val LOGIN = "driver@example.com"
    private const val STATION = "1001"

    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        val koin = GlobalContext.get()
        // The host hands the SDK's database its context before launching (SkipSDKViewModel).
        SkipDatabaseDriverFactory.context = app
        val (access, refresh) = IdentityRoutes.issueTokens(LOGIN)
        // Tokens for this login are saved as the signed-in credential, so the host's calls run as
        // that user.
        koin.get<P97IdCredentialPrefsManager>().saveCredentials(P97IdCredential(access, refresh))
        // The Visa is added only to an empty wallet, so starting again does not add a second card,
        // and an existing wallet is used as it is.
        if (WalletsRoutes.user(LOGIN).wallets.isEmpty()) WalletsRoutes.addWallet(LOGIN, "tns_cof", "Visa", "1111")
        // The three koin.get() calls are resolved by the constructor's parameter types.
        val host = SkipSDKViewModel(app, koin.get(), koin.get(), koin.get())
        host.launchInBackground {
            val stations = koin.get<StationRepository>()
            // data is null when the lookup fails; it is passed on to setSelectedStation as it is.
            val station = stations.getStoresDetailsRequest(STATION).data
            // Every funding provider's wallets are flattened into one list; a null response gives
            // an empty list.
            val wallets = koin.get<WalletsRepository>().getWallets(false).data?.wallets.orEmpty().flatMap { it.wallets }
            // The station is selected and the SDK launched on the main thread, after both calls
            // have answered.
            withContext(Dispatchers.Main) {
                stations.setSelectedStation(station)
                SkipUISDK.launchSkip(app, config(host, wallets.map {
                    // Brands are matched to payment types by name, lowercased and without spaces
                    // ("Foo Bar" becomes "foobar"); a brand with no match becomes other.
                    val type = SkipSDKPaymentType.values().firstOrNull { t -> t.name == it.brandName?.lowercase()?.replace(" ", "") }
                    // The label is four bullets and the card's last four digits.
                    SkipSDKPaymentMethod(it.userPaymentSourceId, false, type ?: SkipSDKPaymentType.other, "\u2022\u2022\u2022\u2022 ${it.lastFour}", it.brandName.orEmpty())
                }))
            }
        }
    }

    private fun config(host: SkipSDKViewModel, wallet: List<SkipSDKPaymentMethod>): SkipSDKConfig {
        // A missing or non-numeric setting falls back to the default.
        val store = System.getenv("START_SKIP_STORE")?.toIntOrNull() ?: 101
        val retailer = System.getenv("START_SKIP_RETAILER")?.toIntOrNull() ?: 14
        // valueOf is case-sensitive and throws for a name not in the enum, so a misspelled setting
        // stops the launch.
        val shopper = SkipSDKShopperType.valueOf(System.getenv("START_SKIP_SHOPPER") ?: "anonymous")
        val trip = SkipSDKShoppingTripType.valueOf(System.getenv("START_SKIP_TRIP") ?: "scan_and_go")
        return SkipSDKConfig(
            launchType = when (System.getenv("START_SKIP_LAUNCH") ?: "store") {
                "store" -> SkipSDKLaunchType.store(storeId = store, retailerID = retailer, shoppingTripType = trip)
                "retailer" -> SkipSDKLaunchType.retailer(listOf(retailer))
                "closestStoreForRetailer" -> SkipSDKLaunchType.closestStoreForRetailer(listOf(retailer))
                "allSkip" -> SkipSDKLaunchType.allSkip
                else -> error("START_SKIP_LAUNCH: store, retailer, closestStoreForRetailer or allSkip")
            },
            introType = SkipIntroType.custom(
                "Scan & Go",
                listOf(SkipIntroFeature("Scan & Go", "Scan your items and pay in the app")),
                "Skip the line: scan, pay and go."
            ),
            skipSDKUser = SkipSDKUser(firstName = "Pat", lastName = "Lee", email = "pat.lee@shopper.example", phone = "+15550123456"),
            walletType = if (shopper == SkipSDKShopperType.anonymous) SkipSDKWalletType.provided_wallet else SkipSDKWalletType.skip_wallet,
            paymentMethods = wallet,
            shopperType = shopper,
            environment = SkipSDKEnvironment.sandbox,
            skipSDKCallbacks = host
        )
    }
}
