/*
 * Fetches the terms document for a set of service providers, shows it, and later submits
 * acceptance. requestTerms builds the query URL, keeps the provider ids and asks the identity
 * manager for the terms. A ".pdf" result is downloaded on the IO dispatcher into pdfFile, any
 * other URL goes to urlLD, and a failure goes to error. submitTerms uses the ids saved by
 * requestTerms, so it does nothing until requestTerms has run.
 */
package com.p97.authui.p97identity.terms

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.p97.auth.common.repository.RemoteFileRepository
import com.p97.auth.p97identity.P97IdentityManager
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.base.ui.viewmodel.MvvmViewModel
import com.p97.common.data.Resource
import com.p97.common.data.Status
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

internal class ConfirmTermsViewModel(application: Application) : MvvmViewModel(application) {
    private val p97IdentityManager: P97IdentityManager by KoinJavaComponent.inject(P97IdentityManager::class.java)

    private val fileRepository: RemoteFileRepository by KoinJavaComponent.inject(RemoteFileRepository::class.java)

    private var servIds: List<Int>? = null

    val urlLD: MutableLiveData<String> = MutableLiveData(null)

    val pdfFile = createField<Resource<InputStream>>()

    fun requestTerms(referencePayload: Map<String?, Any?>) {
        // ServiceProviderIds must be a list of numbers. With ids [3, 7] the URI becomes
        // Url?serviceProviderId=3&serviceProviderId=7, and an empty list leaves only the trailing
        // "?".
        var uri = "${referencePayload["Url"]}?"

        // One serviceProviderId query parameter per provider, joined with '&'
        servIds = (referencePayload["ServiceProviderIds"] as List<*>).map { (it as Number).toInt() }
        servIds?.forEachIndexed { index, id ->
            uri += "serviceProviderId=$id"
            if (index != servIds!!.size - 1) uri += "&"
        }

        loading.postValue(true)
        p97IdentityManager.requestTerms(uri) { response ->
            loading.postValue(false)
            when (response.status) {
                Status.SUCCESS -> {
                    // The extension runs from the last "." of the first detail's URL and is
                    // lowercased, so only that first entry decides between PDF download and URL
                    // display.
                    val fileType = response.data
                        ?.termsAndConditionsDetails
                        ?.firstOrNull()
                        ?.url
                        ?.let { url -> url.substring(url.lastIndexOf(".")).lowercase() }
                    val url = response.data?.termsAndConditionsDetails?.firstOrNull()?.url

                    if (fileType == ".pdf") downloadPdf(url!!)
                    else url?.let { urlLD.postValue(it) }
                }
                else -> {
                    error.postValue(response.message)
                }
            }
        }
    }

    /**
     * loading is raised again here because the terms callback has already cleared it before the
     * download starts.
     */
    private fun downloadPdf(url: String): Job =
        viewModelScope.launch(Dispatchers.IO) {
            send(loading, true)
            send(pdfFile, fileRepository.loadFile(url))
            send(loading, false)
        }

    fun submitTerms(navController: NavController) {
        servIds?.let { ids ->
            P97IdentityFlow.sendTermsAndConditionsStep(navController, this, ids)
        }
    }
}
