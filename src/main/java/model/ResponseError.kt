package model

import com.evvalor.skipshopper.SkipSDK.helpers.AndroidParcel

/**
 * The body of a failed request, in one of the shapes the back end answers errors with.
 */
interface ResponseError : AndroidParcel {
    /**
     * The text an alert shows; each error shape maps its own field onto it.
     */
    val message: String
}
