package com.evvalor.skipshopper.SkipSDK

import com.evvalor.skipshopper.SkipSDK.viewmodel.CFlow
import com.evvalor.skipshopper.SkipSDK.viewmodel.asCommonFlow
import com.evvalor.skipshopper.SkipSDK.viewmodel.SkipBaseViewModel

import model.SkipShopper

/**  SkipViewModel is available for the sdk-user to observe on, it exposes shopper data from the sdk */
class SkipViewModel : SkipBaseViewModel() {

    private val _shopper = SkipSDK.getShopperFlow()
    /**
     * Each read of this getter wraps the shared shopperFlow in a new CFlow, so observers of the
     * same view model get separate wrappers over one source.
     */
    val shopper: CFlow<SkipShopper?>
        get() = _shopper.asCommonFlow()

}
