/*
 * Registers one shared QSRRepository in Koin for every class that injects it.
 */
package com.p97.qsr

import org.koin.dsl.module

val qsrModule = module {
    single { QSRRepository() }
}
