/*
 * Shows one payment wallet as a tappable row: its icon, title and subtitle, an add-payment prompt
 * when the wallet has no display text, a loading overlay, and either an arrow or a selection
 * checkbox depending on the view type. Every property with a custom setter stores its value and
 * then calls updateUI, which works out all visibilities again from the current state. When not
 * loading, updateUI hands off to updateWalletData for the texts and the icon. The init block reads
 * XML attributes and assigns these properties, so updateUI runs several times during construction.
 */
package com.p97.components

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.p97.components.databinding.WalletViewLayoutBinding
import com.p97.i18n.utils.localized
import com.p97.wallets.data.response.Wallet
import com.squareup.picasso.Picasso

/**
 * binding is declared before the init block, so it is ready before any setter there calls
 * updateUI, because Kotlin runs initializers and init blocks in declaration order.
 */
class WalletView @JvmOverloads constructor(private val ctx: Context, private val attributeSet: AttributeSet? = null, private val defStyleAttr: Int = 0
): ConstraintLayout(ctx, attributeSet, defStyleAttr) {

    /**
     * identifier is the integer used by the viewType XML attribute. SELECTION is 3 but declared
     * last, so lookups must go by identifier and not by ordinal.
     */
    enum class ViewType(val identifier: Int) {
        LIST(1), PAY_OUTSIDE(2), PAY_INSIDE(4), SELECTION(3)
    }

    private val binding = WalletViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * scaledDensity is truncated to Int before the multiplication, so a density of 2.625 gives 2 *
     * 40 = 80 px, not 105.
     */
    private val defaultIconSize = resources.displayMetrics.scaledDensity.toInt() * 40

    private val defaultType = ViewType.LIST

    /**
     * The initializer assigns the backing field directly without calling the setter; init later
     * replaces this with the attribute-driven localized text.
     */
    private var visaCheckoutDisplayName = resources.getString(R.string.visa_checkout_wallet_display_name)
        set(visaCheckoutDisplayName) {
            field = visaCheckoutDisplayName
            updateUI()
        }

    private var loadingTitle = resources.getString(R.string.loading_title)
        set(loadingTitle) {
            field = loadingTitle
            updateUI()
        }

    private var addPaymentTitle = resources.getString(R.string.add_payment_method_title)
        set(addPaymentTitle) {
            field = addPaymentTitle
            updateUI()
        }

    var selectedWallet: Wallet? = null
        set(wallet) {
            field = wallet
            updateUI()
        }

    /**
     * When mainDisplayText is null it is filled from brandName on the passed Wallet object itself.
     * That lets a wallet with only a brand name pass isWalletCorrect; if brandName is also null,
     * the row shows the add-payment prompt.
     */
    var wallet: Wallet? = null
        set(wallet) {
            wallet?.let {
                if (it.mainDisplayText == null) {
                    it.mainDisplayText = it.brandName
                }
            }
            field = wallet
            updateUI()
        }

    var showLoadingState: Boolean = false
        set(showLoadingState) {
            field = showLoadingState
            updateUI()
        }

    private var paymentType: ViewType = defaultType
        set(paymentType) {
            field = paymentType
            updateUI()
        }

    init {
        // Setting RippleFeedback
        val outValue = TypedValue()
        // Resolving selectableItemBackground from the theme gives the row the theme's touch ripple
        // as its background.
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        setBackgroundResource(outValue.resourceId)
        // Setting default minimum height
        minHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48f, resources.displayMetrics).toInt()

        val attributes = R.styleable.WalletView
        // The typed array must be recycled, which happens at the end of init after every attribute
        // has been read.
        val typedArray = ctx.obtainStyledAttributes(attributeSet, attributes, 0, 0)
        val iconSize = typedArray.getDimensionPixelSize(R.styleable.WalletView_walletIconSize, defaultIconSize)
        val layoutParams = binding.imageviewWalletIcon.layoutParams.apply {
            height = iconSize
            width = iconSize
        }
        binding.imageviewWalletIcon.layoutParams = layoutParams

        // Each of these assignments goes through a setter and triggers a full updateUI.
        showLoadingState = typedArray.getBoolean(R.styleable.WalletView_showLoadingState, false)
        // getResourceId yields a string resource id, falling back to the built-in one; localized()
        // turns it into the text that is stored.
        visaCheckoutDisplayName = typedArray.getResourceId(R.styleable.WalletView_visaCheckoutDisplayName, R.string.visa_checkout_wallet_display_name).localized()
        loadingTitle = typedArray.getResourceId(R.styleable.WalletView_loadingTitle, R.string.loading_title).localized()
        addPaymentTitle =  typedArray.getResourceId(R.styleable.WalletView_addPaymentMethodTitle,R.string.add_payment_method_title).localized()
        // If the attribute is present but matches no identifier, find returns null and paymentType
        // keeps LIST. For example viewType=3 selects SELECTION, while viewType=5 leaves LIST.
        val pTypeId = if (typedArray.hasValue(R.styleable.WalletView_viewType)) {
            // getInt is read inside the predicate, so it runs once per enum constant.
            ViewType.values().find { pType ->
                pType.identifier == typedArray.getInt(R.styleable.WalletView_viewType, ViewType.LIST.identifier)
            }
        } else {
            defaultType
        }
        if (pTypeId != null) {
            paymentType = pTypeId
        }
        typedArray.recycle()
    }

    /**
     * While loading, only the progress views are updated; wallet views keep whatever visibility
     * and content they had before.
     */
    private fun updateUI() {
        binding.apply {
            progressLoadingTitle.text = loadingTitle
            progressLoadingTitle.visibility = if (showLoadingState) View.VISIBLE else View.GONE
            progressBackLayout.visibility = if (showLoadingState) View.VISIBLE else View.GONE
            progressWallets.visibility = if (showLoadingState) View.VISIBLE else View.GONE
            if (!showLoadingState) {
                // The add icon and title appear only when the wallet has no display text, and
                // title and subtitle then become INVISIBLE so they keep their layout space.
                imageviewWalletAdd.visibility = if (isWalletCorrect()) View.GONE else View.VISIBLE
                walletAddTitle.visibility = if (isWalletCorrect()) View.GONE else View.VISIBLE
                walletAddTitle.text = addPaymentTitle
                textviewSubtitle.visibility = if (isWalletCorrect()) View.VISIBLE else View.INVISIBLE
                textviewTitle.visibility = if (isWalletCorrect()) View.VISIBLE else View.INVISIBLE
                imageviewWalletIcon.visibility = if (wallet == null) View.INVISIBLE else View.VISIBLE
                // In SELECTION mode the arrow is hidden and the checkbox takes its place.
                imageviewWalletArrow.visibility = if (wallet == null || paymentType == ViewType.SELECTION) View.INVISIBLE else View.VISIBLE
                checkboxWalletSelected.visibility = if (paymentType == ViewType.SELECTION) View.VISIBLE else View.INVISIBLE
                // The wallet != null term stops an empty row from counting as selected when both
                // ids are null.
                checkboxWalletSelected.isChecked = (wallet?.userPaymentSourceId == selectedWallet?.userPaymentSourceId && wallet != null)
                updateWalletData()
            }
        }

    }

    /**
     * Nothing runs for a null wallet, so the previous texts remain but their views are hidden by
     * updateUI.
     */
    private fun updateWalletData() {
        wallet?.let {
            setMainDisplayText(it)
            setSecondaryDisplayText(it)
            setWalletImage()
        }
    }

    /**
     * The order of checks is: a non-empty nickname wins, then a visa_checkout provider shows the
     * configurable name, and otherwise brandName is shown. mainDisplayText is not used here.
     */
    private fun setMainDisplayText(wallet: Wallet) {
        when {
            !TextUtils.isEmpty(wallet.nickName)-> binding.textviewTitle.text = wallet.nickName
            wallet.fundingProviderName.equals("visa_checkout", ignoreCase = true) -> binding.textviewTitle.text = visaCheckoutDisplayName
            else -> binding.textviewTitle.text = wallet.brandName
        }
    }

    /**
     * updateUI has already set the subtitle visibility, so an empty subtitle here overrides that
     * to GONE; a non-empty one keeps what updateUI chose.
     */
    private fun setSecondaryDisplayText(wallet: Wallet) {
        val walletSubtitle = wallet.walletSubtitle
        if (walletSubtitle.isNullOrEmpty()) {
            binding.textviewSubtitle.visibility = View.GONE
        } else {
            binding.textviewSubtitle.text = walletSubtitle
        }
    }

    /**
     * A null wallet gives a null mainDisplayText, which counts as empty and returns false.
     */
    private fun isWalletCorrect(): Boolean{
        return !(wallet?.mainDisplayText.isNullOrEmpty())
    }

    private fun setWalletImage() {
        val wallet = this.wallet
        val fundingProvider = wallet?.fundingProviderName

        // The unsupported-payment checks run before the provider switch, so the error icon
        // replaces any provider icon in PAY_INSIDE and PAY_OUTSIDE modes.
        if (paymentType == ViewType.PAY_INSIDE && wallet != null && !wallet.isPayInsideSupported) {
            binding.imageviewWalletIcon.setImageResource(R.drawable.ic_wallet_error)
            return
        }

        if (paymentType == ViewType.PAY_OUTSIDE && wallet != null && !wallet.isPayOutSideSupported) {
            binding.imageviewWalletIcon.setImageResource(R.drawable.ic_wallet_error)
            return
        }

        if (fundingProvider != null) {
            // Provider names are matched exactly, including case; any other value skips every
            // branch and falls through to the image URL fallback below.
            when (fundingProvider) {

                "p97Fleet" -> {
                    // equals on a null brandName returns false, so a fleet card without a brand
                    // gets the PacPride icon.
                    if (wallet?.brandName.equals("CFN", true)) {
                        binding.imageviewWalletIcon.setImageResource(R.drawable.ic_cfn_fleet_card)
                    } else {
                        binding.imageviewWalletIcon.setImageResource(R.drawable.ic_pacpride_fleet_card)
                    }
                    return
                }
                "visa_checkout" -> {
                    binding.imageviewWalletIcon.setImageResource(R.drawable.ic_funding_click_to_pay)
                    return
                }
                "tns_cof" -> {
                    when {
                        wallet?.brandName.equals("Visa", true) -> {
                            binding.imageviewWalletIcon.setImageResource(R.drawable.ic_funding_visa)
                        }
                        wallet?.brandName.equals("MasterCard", true) -> {
                            binding.imageviewWalletIcon.setImageResource(R.drawable.ic_funding_mastercard)
                        }
                        wallet?.brandName.equals("Discover", true) -> {
                            binding.imageviewWalletIcon.setImageResource(R.drawable.ic_funding_discover)
                        }
                        wallet?.brandName.equals("American Express", true) -> {
                            binding.imageviewWalletIcon.setImageResource(R.drawable.ic_amex)
                        }
                        else -> {
                            binding.imageviewWalletIcon.setImageResource(R.drawable.settings_credit_card)
                        }
                    }
                    return
                }

                "google_pay" -> {
                    // Picasso loads a local drawable here, with the same drawable as the
                    // placeholder.
                    Picasso.get().load(R.drawable.ic_funding_google_pay)
                            .placeholder(R.drawable.ic_funding_google_pay)
                            .into(binding.imageviewWalletIcon)
                    return
                }

                "samsung_pay" -> {
                    binding.imageviewWalletIcon.setImageResource(R.drawable.ic_funding_samsung_pay)
                    return
                }

                "prepaid_closed_loop" -> {
                    // A remote image is used only for brands containing "bucks" in any case and
                    // with a non-empty URL; all other prepaid cards use the gift card icon.
                    if (wallet?.brandName != null && !wallet.imageUrl.isNullOrEmpty() && wallet.brandName?.contains("bucks", true) == true) {
                        Picasso.get()
                                .load(wallet.imageUrl)
                                .placeholder(R.drawable.ic_funding_gift_card)
                                .into(binding.imageviewWalletIcon)
                    } else {
                        binding.imageviewWalletIcon.setImageResource(R.drawable.ic_funding_gift_card)
                    }

                    return
                }

                "bim", "zip_line" -> {
                    // Both providers share this branch, and the provider name picks the icon.
                    if (fundingProvider == "zip_line") {
                        binding.imageviewWalletIcon.setImageResource(R.drawable.ic_zipline_card)
                    } else {
                        binding.imageviewWalletIcon.setImageResource(R.drawable.ic_funding_bim)
                    }
                    return
                }

                "mock" -> {
                    binding.imageviewWalletIcon.setImageResource(R.drawable.ic_funding_mock)
                    return
                }

                "synchrony" -> {
                    // The drawable is looked up by name at runtime; getIdentifier returns 0 when
                    // no drawable of that name exists in the package.
                    val resourceId = binding.imageviewWalletIcon.resources.getIdentifier(
                            "ic_funding_synchrony_credit_card", "drawable", binding.imageviewWalletIcon.context.packageName)
                    binding.imageviewWalletIcon.setImageResource(resourceId)

                    return
                }
            }
        }

        // This fallback is reached only for unmatched providers or a null provider: with no URL a
        // generic card icon is shown, otherwise the URL is loaded with a white placeholder.
        if (wallet?.imageUrl.isNullOrEmpty()) {
            binding.imageviewWalletIcon.setImageResource(R.drawable.settings_credit_card)
        } else {
            Picasso.get()
                    .load(wallet?.imageUrl)
                    .placeholder(android.R.color.white)
                    .into(binding.imageviewWalletIcon)
        }

    }
}
