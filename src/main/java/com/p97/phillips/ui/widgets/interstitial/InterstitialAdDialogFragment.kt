/*
 * Shows a full-screen promotional dialog built from an AdsParams stored in the fragment arguments.
 * newInstance puts the params in the arguments and keeps the click listener in a field. onCreate
 * reads the params back, layoutId picks a layout from their card display type, and onCreateView
 * fills that layout and wires its buttons. Call-to-action clicks, and the close button of an
 * interstitial, go to the listener with a link type, a URL and the fragment itself. onDestroy
 * drops the listener.
 */
package com.p97.phillips.ui.widgets.interstitial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.p97.phillips.R
import com.squareup.picasso.Picasso

class InterstitialAdDialogFragment : DialogFragment() {

    private var interstitialOnClickListener: InterstitialOnClickListener? = null
    private lateinit var params: AdsParams

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The style has to be set here, before the dialog is created, for the full-screen theme to
        // take effect.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
        // Needs arguments holding an AdsParams under PARAM_KEY, as newInstance sets up; without
        // any arguments, requireArguments throws.
        params = requireArguments().get(PARAM_KEY) as AdsParams
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // The dialog window exists by onStart, so this is where it is sized to fill the screen in
        // both directions.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val rootView = inflater.inflate(layoutId, container, false)
        // For an interstitial the close button does not dismiss the dialog itself; it reports an
        // empty link type and URL to the listener, which receives the fragment and decides what to
        // do.
        if (params.isInterstitial) {
            rootView.findViewById<View>(R.id.btnClose).setOnClickListener { view: View? ->
                if (interstitialOnClickListener != null) {
                    interstitialOnClickListener!!.onClick("", "", this)
                }
            }
        } else {
            rootView.findViewById<View>(R.id.btnClose).setOnClickListener { view: View? -> dismiss() }
        }

        val imageView = rootView.findViewById<ImageView>(R.id.ivAds)
        // A remote image URL takes priority over a drawable resource id; an id of 0 means no
        // resource, and the view keeps the image from its layout.
        if (imageView != null && (params.imageUrl != null)) {
            Picasso.get().load(params.imageUrl).into(imageView)
        } else if (params.imageId != 0) {
            imageView.setImageResource(params.imageId)
        }

        val tvHeadline = rootView.findViewById<TextView?>(R.id.tvHeadline)
        tvHeadline?.setText(params.headline)

        val tvMainTitle = rootView.findViewById<TextView?>(R.id.tvPromoTitle)
        tvMainTitle?.setText(params.headline)

        val tvDescription = rootView.findViewById<TextView?>(R.id.tvDescription)
        tvDescription?.setText(params.description)

        val btnCta2 = rootView.findViewById<Button>(R.id.btnCta2)
        // A button keeps its layout visibility unless its text is non-empty; once shown, a click
        // needs the matching link type and URL to be non-null, or the forced unwrap throws.
        if (!params.ctaText2.isNullOrEmpty()) {
            btnCta2.setVisibility(View.VISIBLE)
            btnCta2.setText(params.ctaText2)
            btnCta2.setOnClickListener { view: View? ->
                if (interstitialOnClickListener != null) {
                    interstitialOnClickListener!!.onClick(params.linkType2!!, params.url2!!, this)
                }
            }
        }
        val btnCta1 = rootView.findViewById<Button>(R.id.btnCta1)
        if (!params.ctaText1.isNullOrEmpty()) {
            btnCta1.setVisibility(View.VISIBLE)
            btnCta1.setText(params.ctaText1)
            btnCta1.setOnClickListener { view: View? ->
                if (interstitialOnClickListener != null) {
                    interstitialOnClickListener!!.onClick(params.linkType1!!, params.url1!!, this)
                }
            }
        }

        return rootView
    }

    // Layout for the card display type; the Image + Text layout when the type is missing or unknown
    private val layoutId: Int
        get() {
            // Matching is exact and case-sensitive, so "Popup" matches no branch and falls through
            // to the default below; the image-text and image-only types share one layout.
            if (params.cardDisplayType != null) {
                when (params.cardDisplayType) {
                    InterstitialCardTypes.IMAGE_TEXT, InterstitialCardTypes.IMAGE_ONLY -> {
                        return R.layout.dialog_interstitial_bottom_image_text_bottom
                    }

                    InterstitialCardTypes.ICON_TEXT -> {
                        return R.layout.dialog_interstitial_icon_bottom
                    }

                    InterstitialCardTypes.CENTER_PROMO_TEXT -> {
                        return R.layout.dialog_interstitial_center_promo
                    }

                    InterstitialCardTypes.CARD -> {
                        return R.layout.dialog_interstitial_card
                    }

                    InterstitialCardTypes.POPUP -> {
                        return R.layout.dialog_popup
                    }

                    InterstitialCardTypes.UP_TEXT -> {
                        return R.layout.dialog_interstitial_icon_text_top
                    }

                    InterstitialCardTypes.FORD_SURVEY -> {
                        return R.layout.dialog_interstitial_survey
                    }
                }
            }
            return R.layout.dialog_interstitial_bottom_image_text_bottom
        }

    interface InterstitialOnClickListener {
        /**
         * Receives the link type and URL of the tapped button, or two empty strings from the
         * interstitial close button; the fragment is passed so the receiver can dismiss it.
         */
        fun onClick(linkType: String, linkURL: String, ad: InterstitialAdDialogFragment)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        // Allowing state loss lets the dialog be added after the host has saved its state, where a
        // plain commit throws IllegalStateException; the add can then be lost on restore.
        ft.commitAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the caller's listener; the click handlers check for null, so a late click does
        // nothing.
        interstitialOnClickListener = null
    }

    interface InterstitialCardTypes {
        companion object {
            const val IMAGE_TEXT: String = "Image + Text"
            const val ICON_TEXT: String = "Icon + Text"
            const val IMAGE_ONLY: String = "Image Only"
            const val CENTER_PROMO_TEXT: String = "Center Promo Text"
            const val CARD: String = "Card"
            const val POPUP: String = "popup"
            const val UP_TEXT: String = "UP TEXT"
            const val FORD_SURVEY: String = "Ford Survey"
        }
    }

    enum class InterstitialZone {
        POST_FUELING, DURING_FUELING, HISTORY, POST_SIGNUP, POST_PUMP_SELECTION, POST_LOGIN, HOME, RECEIPT_SCREEN, HOME_NO_PAYMENT
    }

    companion object {
        const val TAG: String = "FullScreenDialog"
        private const val PARAM_KEY = "params"

        fun newInstance(params: AdsParams, interstitialOnClickListener: InterstitialOnClickListener): InterstitialAdDialogFragment {
            val fragment = InterstitialAdDialogFragment()

            val args = Bundle()
            args.putParcelable(PARAM_KEY, params)
            fragment.arguments = args
            fragment.interstitialOnClickListener = interstitialOnClickListener

            return fragment
        }
    }
}
