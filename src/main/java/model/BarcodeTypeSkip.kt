/*
 * Lists four barcode kinds, each read and written through a lowercase serial name rather than its
 * constant name.
 */
package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class BarcodeTypeSkip {
    @SerialName("upc_a")
    UPC_A,

    @SerialName("upc_e")
    UPC_E,

    @SerialName("code_128")
    CODE_128,

    @SerialName("unknown")
    UNKNOWN
}
