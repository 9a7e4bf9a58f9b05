/*
 * Reads and writes the user's preference record through a Retrofit service and passes a few other
 * service calls through to it. The preference GET and POST use enqueue callbacks, and each is
 * wrapped in suspendCoroutine so callers can simply suspend on it. updateUserLocale ties the
 * pieces together. It reads preferences, picks a language, writes it back through updateLanguage,
 * sets the localization repo's current language and can also post. The remaining calls go through
 * callWithErrorHandling from BaseRepository and return a Resource.
 */
package com.p97.smsmessagespromotion.repository

import android.app.Application

import com.p97.base.BaseRepository
import com.p97.common.SingletonHolder
import com.p97.common.data.Resource
import com.p97.i18n.LocalizationRepo
import com.p97.i18n.utils.getLocalizedString
import com.p97.network.data.response.base.BaseRequestResult
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.smsmessagespromotion.network.SMSMessagesPromotionApiServices
import com.p97.smsmessagespromotion.network.request.PushNotificationsTokenRequest
import com.p97.smsmessagespromotion.network.request.UserPreferencesRequest
import com.p97.smsmessagespromotion.network.response.AppInfoResponse
import com.p97.smsmessagespromotion.network.response.UserPreferencesResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class UserPreferencesRepository(application: Application) : BaseRepository(application),
    CoroutineScope, KoinComponent {
    private val localizationRepository: LocalizationRepo by inject()

    /**
     * Coroutines started by launch here run on the main dispatcher. Network waits do not block
     * that thread, because the suspending wrappers only resume when Retrofit's async callback
     * fires.
     */
    override val coroutineContext = Job() + Dispatchers.Main

    companion object : SingletonHolder<UserPreferencesRepository, Application>(::UserPreferencesRepository)

    val apiServices: SMSMessagesPromotionApiServices by inject()

    /**
     * updateUserLocale reads and writes through this Koin-injected instance rather than calling
     * its own methods directly.
     */
    private val preferencesRepository: UserPreferencesRepository by inject()

    suspend fun getUserPreferences(): Resource<UserPreferencesResponse> = fetchPreferences()

    suspend fun postUserPreferences(request: UserPreferencesRequest): EmptyRequestResult =
        postPreferences(request)

    /**
     * The steps run in order inside one coroutine. Example: the server has language "x", but
     * getLanguageByLangId("x") returns null. Then "x" is written back through updateLanguage,
     * while the default language becomes current locally. If the server language is null, the
     * default's languageId is used in both places.
     */
    fun updateUserLocale(saveToPreferences: Boolean = false) {
        launch {
            val save = saveToPreferences

            val lang = preferencesRepository.getUserPreferences().data?.language

            val userLang = lang?.let { localizationRepository.getLanguageByLangId(it) }

            val defaultLanguage = localizationRepository.getDefaultLang()

            // updateLanguage makes its own fetch and then a post, so this line adds a second GET
            // after the one above.
            preferencesRepository.updateLanguage(lang = lang ?: defaultLanguage.languageId)
            localizationRepository.setCurrentLanguage(lang = userLang ?: defaultLanguage)

            // With save set, a third request posts a UserPreferencesRequest built with only the
            // language argument.
            if (save) {
                postUserPreferences(
                    request = UserPreferencesRequest(
                        language = lang ?: defaultLanguage.languageId
                    )
                )
            }
        }
    }

    /**
     * The remote record is fetched, its language is replaced, and all six fields are posted back,
     * so the other opt-ins keep their server values. If the fetch fails, its data is null, nothing
     * is posted and the method returns quietly.
     */
    suspend fun updateLanguage(lang: String) {
        val preferences = fetchPreferences().data

        preferences?.apply {
            language = lang
        }

        preferences?.let {
            postPreferences(
                request = UserPreferencesRequest(
                    optInMarketingPush = it.optInMarketingPush, optInMarketingEmail = it.optInMarketingEmail,
                    emailReceipts = it.emailReceipts, optInMarketingSms = it.optInMarketingSms,
                    paperReceipts = it.paperReceipts, language = it.language
                )
            )
        }
    }

    private suspend fun fetchPreferences(): Resource<UserPreferencesResponse> =
        suspendCoroutine { cont ->
            apiServices.getPreferences()
                .enqueue(object : Callback<BaseRequestResult<UserPreferencesResponse>> {
                    override fun onResponse(
                        call: Call<BaseRequestResult<UserPreferencesResponse>>,
                        response: Response<BaseRequestResult<UserPreferencesResponse>>
                    ) {
                        val apiErrorString = getApiErrorString(response)
                        val result = if (apiErrorString == null) {
                            // A response with no error string but a null body still counts as
                            // success, with null data.
                            Resource.success<UserPreferencesResponse>(response.body()?.response)
                        } else {
                            Resource.error(apiErrorString, null)
                        }
                        cont.resume(result)
                    }

                    override fun onFailure(
                        call: Call<BaseRequestResult<UserPreferencesResponse>>,
                        t: Throwable
                    ) {
                        // On transport failure, the cause is dropped and the error carries a
                        // localized network-trouble message.
                        cont.resume(Resource.error(getLocalizedString("p66_custom_network_trouble_label"), null))
                    }
                })
        }

    private suspend fun postPreferences(request: UserPreferencesRequest): EmptyRequestResult =
        suspendCoroutine { cont ->
            apiServices.postPreferences(request).enqueue(object : Callback<EmptyRequestResult> {
                override fun onResponse(
                    call: Call<EmptyRequestResult>,
                    response: Response<EmptyRequestResult>
                ) {
                    // A fresh EmptyRequestResult is returned and the server body is ignored. Only
                    // the success flag is set, and it is true when getApiErrorString finds no
                    // error.
                    cont.resume(EmptyRequestResult().also { it.success = getApiErrorString(response) == null })
                }

                override fun onFailure(call: Call<EmptyRequestResult>, t: Throwable) {
                    cont.resume(EmptyRequestResult().also { it.success = false })
                }
            })
        }

    /**
     * The applicationId is put into a Play Store details page URL, and the service checks whether
     * that page is available.
     */
    suspend fun checkIsAppAvailableInStore(applicationId: String) =
        apiServices.getIsAppAvailableInStore("https://play.google.com/store/apps/details?id=$applicationId")

    /**
     * This method and the three below hand their service call to callWithErrorHandling, which
     * turns the outcome into a Resource.
     */
    suspend fun getNeedAppUpdate(tenantId: String, appVersion: String): Resource<AppInfoResponse> {
        return callWithErrorHandling {
            apiServices.getNeedAppUpdate(tenantId, appVersion)
        }
    }

    suspend fun urbanRegisterChannel(channelId: String): Resource<EmptyRequestResult> {
        return callWithErrorHandling {
            apiServices.urbanRegisterChannel(channelId)
        }
    }

    suspend fun postPushNotificationsToken(pushNotificationsTokenRequest: PushNotificationsTokenRequest): Resource<EmptyRequestResult> {
        return callWithErrorHandling {
            apiServices.postPushNotificationsToken(pushNotificationsTokenRequest)
        }
    }

    suspend fun deletePushNotificationsToken(token: String): Resource<EmptyRequestResult> {
        return callWithErrorHandling {
            apiServices.deletePushNotificationsToken(token)
        }
    }
}
