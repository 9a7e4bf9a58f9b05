/*
 * Collects the app version, cart and store ids, nearest cached store and shopper details into a
 * string-keyed map and hands it to the configured startSupportChat callback; if skipSDKCallbacks
 * is null nothing is sent.
 */
package com.evvalor.skipsdk_ui.helpers

import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.evvalor.skipshopper.SkipSDK.SkipSDKSettings
import com.evvalor.skipshopper.SkipSDK.helpers.Platform
import com.evvalor.skipshopper.SkipSDK.helpers.extensions.maybeGetStore
import java.util.HashMap

private fun getSmoochParams(): Map<String, Any> {
    val customParams = HashMap<String, Any>()
    //Add the current app version
    customParams["App Version"] = Platform.getAppVersionCode()
    //Add Current cart id
    try {
        SkipSDK.currentCart.let {
            customParams["Cart ID"] = it.id
            customParams["Current Store"] = it.storeId
            // When maybeGetStore returns null, toString on the null id stores the text "null"
            // instead of leaving the key out.
            customParams["Store"] = it.maybeGetStore()?.businessStoreId.toString()
        }
    } catch (e: Exception) {
        print(e)
    }
    // Add closest store
    val stores = SkipSDK.getCachedNearbyStores().sortedBy { it.calculatedDistance }
    if (stores.isNotEmpty()) {
        customParams["Closest Store"] = stores.first().businessStoreId.toString()
    }

    // Add shopper details
    SkipSDK.getShopper()?.let {
        customParams["Shopper ID"] = it.customerId
        customParams["First Name"] = it.firstName.orEmpty()
        customParams["Last Name"] = it.lastName.orEmpty()
        customParams["Email"] = it.email
    }

    return customParams
}

fun startSmoochConversation() {
    SkipSDKSettings.config.skipSDKCallbacks?.startSupportChat(getSmoochParams())
}
