/*
 * Loads referral progress as soon as the view model is built, and fetches a share code on demand,
 * each through ReferralRepository inside a background job. Each job sends loading true before the
 * repository call and false after it. Progress results always publish their status, and data only
 * on success. A failed share-code call raises a one-shot error dialog event instead.
 */
package com.p97.referral.referfriend

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.p97.base.ui.viewmodel.MvvmViewModel
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.common.data.isNotNullAndSuccess
import com.p97.referral.ReferralRepository
import com.p97.referral.data.network.response.RefProgressResponse
import com.p97.referral.data.network.response.ShareCodeResponse
import kotlinx.coroutines.Job

class ReferFriendViewModel(
	application: Application,
	private val referralRepository: ReferralRepository
) : MvvmViewModel(application) {

	val status = createField<Status>()
	val showErrorDialogEvent = SingleLiveEvent<Pair<String?, String?>>()

	val referProgress: MutableLiveData<RefProgressResponse> = createField()
	val shareCodeResponse: MutableLiveData<ShareCodeResponse> = createField()


	init {
		loadDetails()
	}

	fun loadDetails(): Job = launchInBackground {
		loading.send(true)

		val response = referralRepository.referProgress()
		// The status is sent before the success check, so observers also receive failure statuses.
		status.send(response.status)
		if (response.isNotNullAndSuccess()) {
			referProgress.send(response.data!!)
		}

		loading.send(false)
	}

	fun shareCode(): Job = launchInBackground {
		loading.send(true)

		val response = referralRepository.shareCode()
		if (response.isNotNullAndSuccess()) {
			shareCodeResponse.send(response.data!!)
		} else {
			// The first slot of the pair is left null, so only the response message is passed to
			// the dialog.
			showErrorDialogEvent.postValue(null to response.message)
		}

		loading.send(false)
	}
}
