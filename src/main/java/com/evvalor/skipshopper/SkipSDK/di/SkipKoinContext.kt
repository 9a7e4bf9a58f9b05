/*
 * Builds one SDK-only Koin application with commonModule loaded and logging off.
 */
package com.evvalor.skipshopper.SkipSDK.di

import org.koin.core.logger.Level
import org.koin.dsl.koinApplication

object SkipKoinContext {
    val skipKoin = koinApplication {
        printLogger(Level.NONE)
        modules(commonModule)
    }
}
