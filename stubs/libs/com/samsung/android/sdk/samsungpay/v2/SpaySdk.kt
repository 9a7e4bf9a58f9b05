// Stand-in for the Samsung Pay SDK (com.samsung.android.sdk.samsungpay.v2, a vendor SDK that no
// registry here serves): the partner info and the error codes that the app reads.
package com.samsung.android.sdk.samsungpay.v2

import android.os.Bundle

/** The app as a Samsung Pay partner: its service id and extra data. */
class PartnerInfo(val serviceId: String?, val data: Bundle?)

object SpaySdk {
    const val ERROR_NONE = 0
    const val ERROR_USER_CANCELED = -7
}
