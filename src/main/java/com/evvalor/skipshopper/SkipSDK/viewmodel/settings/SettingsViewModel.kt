package com.evvalor.skipshopper.SkipSDK.viewmodel.settings

import com.evvalor.skipshopper.SkipSDK.SDKFunctions.checkMinAppVersion
import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.evvalor.skipshopper.SkipSDK.SkipSDKSettings
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceSkip
import com.evvalor.skipshopper.SkipSDK.viewmodel.CFlow
import com.evvalor.skipshopper.SkipSDK.viewmodel.SkipBaseViewModel
import com.evvalor.skipshopper.SkipSDK.viewmodel.asCommonFlow
import com.russhwolf.settings.Settings
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import model.MinAppVersionGoodResponse

internal class SettingsViewModel: SkipBaseViewModel() {
    private val settings = Settings()
    
    /**
     * MutableSharedFlow with a replay of one: the latest emitted value is delivered to collectors
     * that subscribe after it.
     */
    private var _tacAccepted = MutableSharedFlow<Boolean>(replay = 1)
    val tacAccepted = _tacAccepted.asCommonFlow()

    internal var _minAppVersionStatus = MutableSharedFlow<ResourceSkip<MinAppVersionGoodResponse>>()
    val minAppVersionStatus = _minAppVersionStatus.asCommonFlow()

    init {
        initializeTermsAndConditionsState()
    }

    private fun initializeTermsAndConditionsState(){
        clientScope.launch {
            _tacAccepted.emit(getTermsAndConditionsAccepted())
        }
    }

    /**
     * Sets the `sdkSplashTermsAccepted` flag to `true` in settings.
     *
     * This function is used to record that the user has accepted the terms and conditions.
     */
    fun termsAndConditionsAccepted(){
        settings.putBoolean(
            key = "sdkSplashTermsAccepted",
            value = true
        )
        // The flag is written before the emit, so a collector that reads
        // getTermsAndConditionsAccepted() on receiving true sees the stored value.
        clientScope.launch {
            _tacAccepted.emit(true)
        }
    }

    /**
     * Defaults to false when the key has never been written.
     */
    fun getTermsAndConditionsAccepted(): Boolean {
        // Outside an SDK application the terms are treated as accepted and the stored flag is
        // ignored.
        return if (SkipSDKSettings.isSDKApplication()){
            settings.getBoolean(
                key = "sdkSplashTermsAccepted",
                defaultValue = false
            )
        }
        else true
    }

    /**
     * Triggers the minimum app version check by calling `SkipSDK.checkMinAppVersion()`
     * and forwards each result to [minAppVersionStatus].
     */
    fun checkMinAppVersion(){
        clientScope.launch {
            // Each call starts a new collector; repeated calls forward overlapping result streams
            // into the same flow.
            SkipSDK.checkMinAppVersion().collect {
                _minAppVersionStatus.emit(it)
            }
        }
    }

}
