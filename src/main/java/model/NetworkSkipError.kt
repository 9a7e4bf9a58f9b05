package model

import android.os.Parcel
import android.os.Parcelable

/**
 * A failed request as the error alert shows it: a title, the back end's error, the HTTP status and
 * the text of the button that dismisses the alert.
 */
class NetworkSkipError(
    val title: String,
    val errorResponse: ResponseError,
    val statusCode: Int,
    val dismissText: String
) : SkipError() {
    val error: ResponseError get() = errorResponse
    val button: String get() = dismissText

    /**
     * Written in the order CREATOR reads (title, error, status, dismiss text), so changing one
     * means changing both.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        // Read back with ResponseError's class loader, so the concrete error class must be
        // loadable by it.
        out.writeParcelable(errorResponse, flags)
        out.writeInt(statusCode)
        out.writeString(dismissText)
    }

    companion object {
        /** The same error built with the names the card screens pass. */
        fun create(title: String, description: ResponseError, statusCode: Int, okayLocalized: String): NetworkSkipError =
            NetworkSkipError(title, description, statusCode, okayLocalized)

        @JvmField
        val CREATOR: Parcelable.Creator<NetworkSkipError> = object : Parcelable.Creator<NetworkSkipError> {
            // The !! calls fail on a parcel holding a null string or error, which writeToParcel
            // can't write from these non-null fields.
            override fun createFromParcel(parcel: Parcel): NetworkSkipError = NetworkSkipError(
                parcel.readString()!!,
                parcel.readParcelable(ResponseError::class.java.classLoader)!!,
                parcel.readInt(),
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<NetworkSkipError?> = arrayOfNulls(size)
        }
    }
}
