package start

import androidx.appcompat.app.AppCompatActivity
import com.evvalor.skipsdk_ui.SkipUISDK
import com.evvalor.skipshopper.SkipSDK.cache.SkipDatabaseDriverFactory
import com.evvalor.skipshopper.SkipSDK.helpers.SkipSDKCallbacks
import com.evvalor.skipshopper.SkipSDK.helpers.SkipSDKPaymentMethod
import model.SkipIntroFeature
import model.SkipIntroType
import model.SkipSDKConfig
import model.SkipSDKEnvironment
import model.SkipSDKLaunchType
import model.SkipSDKShopperType
import model.SkipSDKShoppingTripType
import model.SkipSDKStartCartResponse
import model.SkipSDKUser
import model.SkipSDKWalletType
import org.robolectric.RuntimeEnvironment

/**
 * START_ENTRY=skip: starts the shopping SDK the way the fuel app does from a station's Scan & Go
 * (com.p97.uiscango.SkipSDKViewModel.startScanGo) while that app's own screens are not in the
 * build: `SkipUISDK.launchSkip(context, config)` with a store launch for scan & go, the custom
 * intro, the signed-in user's details, the host's wallet and an anonymous shopper, on the sandbox.
 * START_SKIP_STORE / START_SKIP_RETAILER pick the store (the stand-in shopping server's 101 / 14
 * unless set).
 */
object SkipStart {
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        ManifestProviders.install()
        // The host hands the SDK's database its context before launching (SkipSDKViewModel).
        SkipDatabaseDriverFactory.context = app
        val config = SkipSDKConfig(
            launchType = SkipSDKLaunchType.store(
                storeId = System.getenv("START_SKIP_STORE")?.toIntOrNull() ?: 101,
                retailerID = System.getenv("START_SKIP_RETAILER")?.toIntOrNull() ?: 14,
                shoppingTripType = SkipSDKShoppingTripType.scan_and_go
            ),
            introType = SkipIntroType.custom(
                "Scan & Go",
                listOf(SkipIntroFeature("Scan & Go", "Scan your items and pay in the app")),
                "Skip the line: scan, pay and go."
            ),
            skipSDKUser = SkipSDKUser(firstName = "Pat", lastName = "Lee", email = "pat.lee@shopper.example", phone = "5550123456"),
            walletType = SkipSDKWalletType.provided_wallet,
            shopperType = SkipSDKShopperType.anonymous,
            environment = SkipSDKEnvironment.sandbox,
            skipSDKCallbacks = HostCallbacks
        )
        SkipUISDK.launchSkip(app, config)
    }

    /**
     * The host's side of the SDK: without the fuel app's scan & go back end a cart start comes back
     * empty (as the host answers when its back end gives no cart), payments are not taken.
     */
    private object HostCallbacks : SkipSDKCallbacks {
        override fun startSkipCart(storeID: Int, completionHandler: (SkipSDKStartCartResponse) -> Unit) {
            completionHandler(SkipSDKStartCartResponse(shopperJWT = "", cartID = 0))
        }

        override fun tenderSkipCart(cartID: Int, paymentMethod: SkipSDKPaymentMethod, total: String) {}

        override fun collectRequiredUserInputForPaymentMethod(rootView: AppCompatActivity, paymentMethod: SkipSDKPaymentMethod) {}

        override fun addNewPaymentMethodCalledFromSkipExperience() {}

        override fun skipWillClose(shopperCheckedOut: Boolean) {}
    }
}
