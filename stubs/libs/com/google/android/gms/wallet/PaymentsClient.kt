// Stand-in for Google Pay's PaymentsClient (com.google.android.gms.wallet, play-services-wallet),
// which the registry here does not serve. No Google Pay sheet exists here: every payment request
// ends as cancelled by the shopper ("not paid").
package com.google.android.gms.wallet

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

open class PaymentsClient {
    open fun loadPaymentData(request: PaymentDataRequest): Task<PaymentData> =
        Tasks.forException(ApiException(Status(CommonStatusCodes.CANCELED)))
}
