package com.p97.wallets.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One funding provider of the tenant (cards on file, PayPal, a fleet card, ...) with the user's
 * wallets of that provider. Providers sort by [displayOrder], then by name.
 */
@Parcelize
data class SupportedFunding(
    val fundingProviderName: String? = null,
    val displayName: String? = null,
    val imageUrl: String? = null,
    val isSupported: Boolean = true,
    val displayOrder: Int = 0,
    val wallets: List<Wallet> = emptyList(),
    val payload: Payload? = null
) : Parcelable, Comparable<SupportedFunding> {
    /** The provider's images for full-size views. */
    @Parcelize
    data class Payload(val largeImageUrl: String? = null) : Parcelable

    /**
     * Sorts by displayOrder, then by fundingProviderName, with a null name before any other name.
     * For example, (1,"b"), (1,"a"), (0,"z") sort to (0,"z"), (1,"a"), (1,"b"). Two providers with
     * the same order and name compare as equal even when their wallets differ, so a sorted set
     * would keep only one of them.
     */
    override fun compareTo(other: SupportedFunding): Int =
        compareValuesBy(this, other, { it.displayOrder }, { it.fundingProviderName })
}

/** The server's grouping of providers on the add-payment screen, under a localized title. */
@Parcelize
data class WalletGrouping(
    val groupAppStringKey: String = "",
    val fundingProviders: List<String> = emptyList()
) : Parcelable

/** The tenant's funding providers with the user's wallets, and how to group them. */
@Parcelize
data class SupportedFundingsWithTenantExtensionsResponse(
    val wallets: List<SupportedFunding> = emptyList(),
    val walletGrouping: List<WalletGrouping>? = null
) : Parcelable {
    /** True when a supported provider holds at least one wallet of the user. */
    fun hasSupportedWallets(): Boolean = wallets.any { it.isSupported && it.wallets.isNotEmpty() }
}

/** The card types that can be added as cards on file (Visa, MasterCard, ...). */
data class SupportedCoFCardsResponse(
    val cardTypes: List<CoFPaymentCard> = emptyList()
)

/** The card that a card-on-file registration created. */
data class TnsRegisterResponse(
    val userPaymentSourceId: Int? = null,
    val lastFour: String? = null,
    val brandName: String? = null
)

/** The back end's key for sealing card data ([com.p97.wallets.data.request.EncryptionBlock]). */
data class WalletPublicKeyResponse(
    val publicKey: String? = null,
    val keyId: String? = null
)

/** The user's preferred payment source. */
data class PreferredWalletResponse(
    val userPaymentSourceId: Int? = null
)

/** The result of a PayPal or Venmo account registration. */
data class BraintreeRegisterResponse(
    val userPaymentSourceId: Int? = null
)

/** The result of a test (mock) funding registration. */
data class AddMockFundingResponse(
    val userPaymentSourceId: Int? = null
)

/** The page where a Valero prop card is applied for and bought. */
data class ValeroApplyAndBuyUrlResponse(
    val url: String? = null,
    val sessionToken: String? = null
)

/** The card that an applied-and-bought prop card registration added. */
data class ValeroRegisterCardResponse(
    val userPaymentSourceId: Int? = null
)

/** A Zipline bank account call: "Success" or the key of the error to show. */
data class ZiplineAuthResponse(
    val zipLineErrorCode: String? = null,
    val userPaymentSourceId: Int? = null,
    val account: String? = null
)

/** The tenant's feature settings; only its URLs are read. */
data class FeaturesByTenantResponse(
    val stringDictionary: StringDictionary? = null
) {
    /**
     * The Suppress annotation only silences the naming warning. The property is read by its name,
     * so renaming it would stop it matching the upper-case JSON key.
     */
    data class StringDictionary(
        @Suppress("PropertyName") val URL_ZIPLINE_FORGOT_PASSWORD: String? = null
    )
}

/** The key that Synchrony card data is encrypted with. */
data class SynchronyPublicKeyResponse(
    val publicKey: String? = null
)

/** One phone number on file for a Synchrony card that a security code can go to. */
@Parcelize
data class PhoneSelection(
    val contact: String = "",
    val contactType: String? = null
) : Parcelable

/** The Synchrony card registration's next step: where the security code can be sent. */
data class SynchronyRegisterResponseV5(
    val referenceNumber: String? = null,
    val stepWiseResponsePayload: StepWiseResponsePayload? = null
) {
    /**
     * Both lists have the same type and either one may be null; nothing here merges them.
     */
    data class StepWiseResponsePayload(
        val contacts: List<PhoneSelection>? = null,
        val phoneSelections: List<PhoneSelection>? = null
    )
}
