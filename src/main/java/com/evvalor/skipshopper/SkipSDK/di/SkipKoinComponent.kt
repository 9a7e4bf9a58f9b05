/*
 * Makes implementers resolve injections from the SDK's own Koin application rather than the global
 * context.
 */
package com.evvalor.skipshopper.SkipSDK.di

import org.koin.core.Koin
import org.koin.core.component.KoinComponent

interface SkipKoinComponent : KoinComponent {
    /**
     * Get our Koin context
     */
    override fun getKoin(): Koin {
        return SkipKoinContext.skipKoin.koin
    }
}
