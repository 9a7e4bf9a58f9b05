/*
 * Binding adapters that load remote images into ImageViews with Picasso: a plain URL, a wallet's
 * card background, and a funding option's large image.
 */
package com.p97.phillips.ui.bindingadapters

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.p97.phillips.R
import com.p97.wallets.data.response.SupportedFunding
import com.p97.wallets.data.response.Wallet
import com.squareup.picasso.Picasso
import kotlin.jvm.JvmStatic

object ImageBindingAdapter {
    @JvmStatic
    @BindingAdapter("imageUrl")
    fun ImageView?.loadImage(imageUrl: String?) {
        // Nothing is loaded when either the URL or the view is null, so the view keeps what it
        // showed before.
        Picasso.get().also {
            imageUrl?.apply {
                this@loadImage?.apply {
                    it.load(imageUrl)
                        .placeholder(android.R.color.white)
                        .into(this)
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter("imageFullUrl")
    fun ImageView.loadImageByFullUrl(wallet: Wallet?) {
        // A wallet whose funding provider is zip_line gets a bundled drawable. Other wallets use
        // their background URL, and a wallet with neither leaves the image untouched.
        if ("zip_line" == wallet?.fundingProviderName) {
            this.setImageResource(R.drawable.ic_zipline_card)
        } else if (wallet?.backgroundCardImageUrl != null) {
            Picasso.get().also {
                it.load(wallet.backgroundCardImageUrl)
                    .placeholder(android.R.color.white)
                    .into(this)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("imageFundingFullUrl")
    fun ImageView.loadFundingImageByFullUrl(funding: SupportedFunding) {
        // No placeholder is set here, and a missing payload or URL skips loading.
        funding.payload?.largeImageUrl?.let {
            Picasso.get().load(it).into(this)
        }
    }
}
