/*
 * Keeps locally stored translations in step with a tenant's remote language list. On construction,
 * an empty LangsRepo is seeded from the languages in ConfigRepo. loadAndSave fetches the language
 * list and each language's strings through BaseApiServices and writes them into LangsRepo.
 * scheduleUpdate registers a unique periodic SingleUploadWorker job with WorkManager.
 */
package com.p97.i18n.net

import android.content.Context
import android.util.Log
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.p97.i18n.data.config.ConfigRepo
import com.p97.i18n.data.languages.LangsRepo
import com.p97.i18n.utils.SingleUploadWorker
import java.util.concurrent.TimeUnit

class UpdateRepo(val context: Context, private val configRepo: ConfigRepo , private val apiServices: BaseApiServices, private val langsRepo: LangsRepo) {

    init {
        // Seeding runs only when no languages are stored yet, so stored data is never overwritten
        // by config data.
        if(langsRepo.langs.isEmpty()){
            configRepo.langs.forEach {
                val details = configRepo.getLangDetails(it.languageId)
                langsRepo.writeTranslations(details.stringDictionary, it.languageId)
                Log.d(TAG, "save lang: $it")
                langsRepo.writeLanguageDetails(it.languageId, it.languageName, it.isDefault, details.version, 0L)
            }
        }
    }

    private val workManager = WorkManager.getInstance(context)

    fun scheduleUpdate() {
        val constraintBuilder = Constraints.Builder()
            .setRequiresBatteryNotLow(true)
            .setRequiredNetworkType(NetworkType.CONNECTED).build()

        // Interval and flex are both 12 hours, and the job runs only on a connected network with
        // battery not low.
        val periodicWork = PeriodicWorkRequest.Builder(
            SingleUploadWorker::class.java,
            12L, TimeUnit.HOURS,
            12L, TimeUnit.HOURS)
            .setConstraints(constraintBuilder).build()

        // REPLACE swaps out any job already under this name, so repeated calls never stack jobs.
        workManager.enqueueUniquePeriodicWork(
            LOCALIZATION_WORK,
            ExistingPeriodicWorkPolicy.REPLACE,
            periodicWork
        )
    }
    /**
     * Returns true only if the list and every language's strings loaded; failures are returned as
     * false, never thrown.
     */
    suspend fun loadAndSave(): Boolean{
        return try{
            val result = apiServices.getLanguages(configRepo.tenantId)
            if(result.success){
                var success = true
                // A successful result with a null list returns true without writing anything.
                for(language in result.response ?: return success){
                    val strings =
                        apiServices.getStrings(
                            configRepo.tenantId,
                            langsRepo.getVersionCodeBy(language.languageId),
                            language.languageId
                        )
                    if (strings.success){
                        strings.response?.apply {
                            langsRepo.writeTranslations(this.stringDictionary, language.languageId)
                        }
                        strings.response?.apply{
                            // Keeps the stored selectionTime, or 0 for a new language.
                            langsRepo.writeLanguageDetails(language.languageId,
                                language.languageName,
                                language.isDefault,
                                this.version,
                                langsRepo.getLangBy(language.languageId)?.selectionTime ?: 0L)
                        }
                    }else{
                        // One failed language makes the result false, but the loop still updates
                        // the rest.
                        success = false
                    }
                }
                success
            }else{
                false
            }
        }catch(ex: Throwable){
            // Any Throwable is logged by its message, or an empty string when there is none.
            Log.d(javaClass.name, ex.message ?: "")
            false
        }
    }

    companion object{
        val TAG:String = this.javaClass.name
        private const val LOCALIZATION_WORK = "LOCALIZATION_WORK"
    }
}
