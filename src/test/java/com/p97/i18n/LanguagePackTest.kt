/*
 * Exercises the language-pack refresh: the unique work scheduled at start, the download of
 * published packs, fallback from the chosen language to English and then to the key, coverage of
 * every key the server routes send or the code names, and a refresh in which one language fails.
 * Each test runs SingleUploadWorker synchronously through runWorker, which builds WorkerParameters
 * on a direct executor and then drains the main looper. setUp and tearDown both set English as the
 * current language.
 */
package com.p97.i18n

import android.app.Application
import android.os.Looper
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import com.p97.i18n.data.config.ConfigRepo
import com.p97.i18n.data.languages.LangsRepo
import com.p97.i18n.data.languages.LanguageTable
import com.p97.i18n.net.BaseApiServices
import com.p97.i18n.net.UpdateRepo
import com.p97.i18n.net.data.Language
import com.p97.i18n.net.data.LanguageDetails
import com.p97.i18n.net.data.RequestResult
import com.p97.i18n.utils.SingleUploadWorker
import com.p97.network.data.response.base.BaseErrorResponse
import com.p97.i18n.utils.getLocalizedString
import com.p97.phillips.R
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.routes.I18nRoutes
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class LanguagePackTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * A getter, so each access resolves the repository from the Koin graph as it stands at that
     * moment.
     */
    private val localization: LocalizationRepo get() = GlobalContext.get().get()

    @Before
    fun setUp() {
        StubServer.start()
        I18nRoutes.reset()
        localization.setCurrentLanguage(localization.getLanguageByLangId("en")!!)
    }

    /** The language store outlives the test (one database per process): English again. */
    @After
    fun tearDown() {
        localization.setCurrentLanguage(localization.getLanguageByLangId("en")!!)
    }

    @Test
    fun refreshDownloadsTheLanguagePackAndTextsFallBackToEnglishThenToTheKey() {
        // the app schedules the refresh when it starts
        val scheduled = WorkManager.getInstance(app).getWorkInfosForUniqueWork("LOCALIZATION_WORK").get()
        // single() also fails unless exactly one work item exists under that unique name.
        assertEquals(WorkInfo.State.ENQUEUED, scheduled.single().state)

        // The nanoTime suffix makes each published text unique, and the check below compares only
        // its fixed prefix.
        I18nRoutes.publish("fuel-tenant", "en", mapOf("p66_custom_network_trouble_label" to "Offline for now (${System.nanoTime()})"))
        I18nRoutes.publish("fuel-tenant", "es", mapOf("p66_custom_common_loading" to "Cargando ahora"))

        assertEquals(ListenableWorker.Result.success(), runWorker())

        val english = getLocalizedString(R.string.p66_custom_network_trouble_label)
        assert(english.startsWith("Offline for now")) { english }

        // The expected Spanish text shows that R.string.loading_title is looked up under the key
        // published for es just above.
        localization.setCurrentLanguage(localization.getLanguageByLangId("es")!!)
        assertEquals("Cargando ahora", getLocalizedString(R.string.loading_title))
        // not in the Spanish pack: the English text
        assertEquals("This invoice was cancelled.", getLocalizedString(R.string.cs_invoice_cancelled))
        // in no pack: the key itself
        assertEquals("p66_custom_unknown_key", getLocalizedString("p66_custom_unknown_key"))
    }

    /**
     * Every key that the app shows through the pack has an English text once the pack is loaded:
     * the error keys, group names and message keys that the stand-in back ends answer with, and
     * the keys that the code looks up by name.
     */
    @Test
    fun everyKeyTheBackEndsSendOrTheCodeNamesHasAText() {
        assertEquals(ListenableWorker.Result.success(), runWorker())

        // Keys the server routes send: the argument of fail("..."), the value that follows a
        // localizationKey or zipLineErrorCode string, and any quoted wallets group name. Each
        // alternative has its own capture group.
        val sent = Regex("""fail\("([a-z]\w*)"|"(?:localizationKey|zipLineErrorCode)", "([a-z]\w*)"|"(pzv5_wallets_group_\w+)"""")
        val named = Regex("""getLocalizedString\(\s*"([a-z]\w*)"\s*\)|"([a-z]\w*)"\.getLocalizedString\(\)""")
        // Walks the folder for .kt and .java files. For each match it keeps the first non-empty
        // capture group, because only the alternative that matched fills its group. Both folder
        // paths are relative to the test's working directory.
        fun keys(folder: String, pattern: Regex) = java.io.File(folder).walk().filter { it.extension in setOf("kt", "java") }
            .flatMap { file -> pattern.findAll(file.readText()).map { it.groupValues.drop(1).first(String::isNotEmpty) } }.toSet()
        val keys = keys("stubs/server/stubs/routes", sent) + keys("src/main/java/com/p97", named)
        // This guards the patterns themselves: if they matched nothing, the key set would be empty
        // and the final check would pass with nothing tested.
        assert(keys.containsAll(listOf("error_v6idp_invalid_credentials", "pzv5_wallets_group_cards", "map_skip_program_name"))) { keys }

        // getLocalizedString gives back the key itself when no pack has a text for it, so any key
        // equal to its own lookup has no English text.
        assertEquals(emptyList<String>(), keys.filter { getLocalizedString(it) == it })
    }

    @Test
    fun oneFailedLanguageFailsTheRefreshButTheOthersAreStillStored() {
        val langs = InMemoryLangs()
        val asked = mutableListOf<String>()
        // The API lists three languages. es fails with an error key, while the others answer with
        // version + 1 and a greeting, and every request is recorded as id@version.
        val api = object : BaseApiServices {
            override suspend fun getLanguages(tenantId: String) = RequestResult(true, arrayListOf(
                Language("en", "English", true), Language("es", "Español"), Language("fr", "Français")))

            override suspend fun getStrings(tenantId: String, version: Long, languageId: String): RequestResult<LanguageDetails?> {
                asked += "$languageId@$version"
                return if (languageId == "es") RequestResult(false, null, BaseErrorResponse(key = "language_not_found"))
                else RequestResult(true, LanguageDetails(version + 1, mapOf("greeting" to "hello $languageId")))
            }
        }
        // the bundled pack (assets i18n/en.json, version 1) seeds an empty store
        val updateRepo = UpdateRepo(app, ConfigRepo(app), api, langs)
        // The store is seeded before any download, so English is requested at version 1 and the
        // languages it does not hold at 0.
        assertEquals(1L, langs.getVersionCodeBy("en"))
        // Overrides the UpdateRepo singleton, so the worker uses this instance with the fake API
        // and the in-memory store.
        loadKoinModules(module(override = true) { single { updateRepo } })

        val result = runWorker()

        // One failed language makes the whole result a failure that carries the generic error text
        // under the Error key.
        assertEquals(ListenableWorker.Result.failure(workDataOf("Error" to app.getString(R.string.mp_error_something_went_wrong))), result)
        // Languages are requested in the order listed, and the failure of es does not stop fr from
        // being fetched.
        assertEquals(listOf("en@1", "es@0", "fr@0"), asked)
        assertEquals("hello en", langs.getStringBy("en", "greeting"))
        assertEquals("hello fr", langs.getStringBy("fr", "greeting"))
        // es is not stored at all, while en moves to the version the API returned: 1 + 1 = 2.
        assertEquals(null, langs.getLangBy("es"))
        assertEquals(2L, langs.getVersionCodeBy("en"))
    }

    private fun runWorker(): ListenableWorker.Result {
        // Runs every submitted task on the calling thread, so the worker's executors add no
        // concurrency.
        val direct = java.util.concurrent.Executor { it.run() }
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 1,
            direct, WorkManagerTaskExecutor(direct), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> SettableFuture.create<Void>() },
            ForegroundUpdater { _, _, _ -> SettableFuture.create<Void>() }
        )
        // doWork is run to completion with runBlocking. The looper is then idled so that
        // main-thread work posted meanwhile runs before the caller asserts.
        val result = runBlocking { SingleUploadWorker(app, params).doWork() }
        shadowOf(Looper.getMainLooper()).idle()
        return result
    }
}
