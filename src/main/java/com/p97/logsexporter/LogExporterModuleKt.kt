/*
 * Registers the logs database and a manager built from it as Koin singletons.
 */
package com.p97.logsexporter

import com.p97.logsexporter.data.LogsDatabase
import org.koin.dsl.module

val logsExporterModule = module {

    single { LogsExporterManager(get()) }
    single<LogsDatabase> { createLogsDatabase(get()) }
}
