/*
 * Shows the order-complete bottom sheet after checkout, with store info, a receipt link, a
 * four-level rating row and a confetti burst. onViewCreated binds the views, then starts
 * collectors on the view lifecycle scope. One collector reads shopping trip data for confetti
 * settings, one reads store info for the checkout message, and one reads feedback submission
 * status. Tapping a rating stores it in selectedRating and opens the feedback screen. When
 * submission later reports SUCCESS, that stored value decides which rating button stays visible.
 * Dismissing the sheet exits the SDK unless nearby stores are enabled.
 */
package com.evvalor.skipsdk_ui.shopping.checkedOut

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.SkipUISDK
import com.evvalor.skipsdk_ui.helpers.FullScreenBottomSheetDialogFragment
import com.evvalor.skipsdk_ui.helpers.getColorCompat
import com.evvalor.skipsdk_ui.helpers.navigateSafe
import com.evvalor.skipsdk_ui.helpers.remove
import com.evvalor.skipsdk_ui.helpers.show
import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.evvalor.skipshopper.SkipSDK.SkipSDKSettings
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceStatus
import com.evvalor.skipshopper.SkipSDK.viewmodel.receipts.ReceiptsViewModel
import com.evvalor.skipshopper.SkipSDK.viewmodel.shopping.feedback.FeedbackViewModel

import java.util.Random

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import model.SkipConfetti

import nl.dionsegijn.konfetti.KonfettiView
import nl.dionsegijn.konfetti.emitters.StreamEmitter
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size

class OrderCompleteBottomSheet : FullScreenBottomSheetDialogFragment() {

    /**
     * Supplies the cart shown here; its storeId, timestamp text and the cart itself are passed on
     * to the receipt and feedback screens.
     */
    private val args: OrderCompleteBottomSheetArgs by navArgs()
    /**
     * Assigned in the shoppingTripData collector before any image load starts, so the Glide
     * callback and initializeConfetti can read it.
     */
    private lateinit var confetti: SkipConfetti
    /**
     * Stays 0 until a rating button is tapped; 1 is terrible and 4 is great, matching the values
     * sent to the feedback screen.
     */
    private var selectedRating = 0
    /**
     * Both view models are scoped to the activity, so this sheet and the screens it navigates to
     * share the same instances and the same flow state.
     */
    private val feedbackViewModel : FeedbackViewModel by activityViewModels()
    private val receiptsViewModel : ReceiptsViewModel by activityViewModels()

    /**
     * All view references are nullable and only set in onViewCreated, so every use goes through a
     * safe call.
     */
    private var konfettiView: KonfettiView? = null
    private var receiptButtonLayout : ConstraintLayout? = null
    private var greatButton: TextView? = null
    private var goodButton: TextView? = null
    private var badButton: TextView? = null
    private var terribleButton: TextView? = null
    private var howWasItText : TextView? = null
    private var orderCompleteDateTime : TextView? = null
    private var storeCheckoutMessage : TextView? = null
    private var downArrowBackButton : ImageView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.bottom_sheet_order_complete, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        receiptButtonLayout = view.findViewById(R.id.receiptButtonLayout)
        greatButton = view.findViewById(R.id.greatButton)
        goodButton = view.findViewById(R.id.goodButton)
        badButton = view.findViewById(R.id.badButton)
        terribleButton = view.findViewById(R.id.terribleButton)
        konfettiView = view.findViewById(R.id.konfettiView)
        orderCompleteDateTime = view.findViewById(R.id.orderCompleteDateTime)
        storeCheckoutMessage = view.findViewById(R.id.storeCheckoutMessage)
        howWasItText = view.findViewById(R.id.howWasItText)
        downArrowBackButton = view.findViewById(R.id.downArrowBackButton)

        // Each emission replaces the confetti settings and loads the image again. A null trip
        // falls back to settings with an empty color list, so the default palette is used.
        SkipSDK.shoppingTripData.onEach {
            confetti = it?.confetti ?: SkipConfetti("", "", emptyList(), false,"", "")
            loadConfettiImageAsDrawable()
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Starts the store lookup for this cart; the result arrives through storeAndRetailer,
        // which initializeStoreAndRetailerInfo collects.
        receiptsViewModel.getStoreAndRetailerForCart(args.cart.storeId)

        initializeCSATButtons()
        initializeCartDetails()
        initializeReceiptButton()
        initializeStoreAndRetailerInfo()
        initializeSubmittingFeedbackListener()
        initializeBackButton()
    }

    private fun initializeBackButton() {
        downArrowBackButton?.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun initializeStoreAndRetailerInfo() {
        receiptsViewModel.storeAndRetailer.onEach {
            it.data?.let {
            // A pipe in the store's checkout message becomes a line break, so "A|B" shows on two
            // lines. A null message uses the built-in thank-you string. Emissions without data
            // leave the text as it is.
            storeCheckoutMessage?.text = (it.store.checkoutMessage?.replace("|", "\n")
                ?: getString(R.string.skip_mco_thank_you_for_shopping_contact_free_safe_simple_convenient))
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initializeReceiptButton() {
        receiptButtonLayout?.setOnClickListener {
            // Passes the whole cart from the arguments on to the receipt details screen.
            navigateSafe(OrderCompleteBottomSheetDirections.showReceiptDetailsScreen(args.cart))
        }
    }

    private fun initializeCartDetails() {
        orderCompleteDateTime?.text = args.cart.tenderedTimestampFormattedString
    }

    private fun initializeCSATButtons() {
        greatButton?.setOnClickListener {
            // Records the rating before navigating so the submission listener can later show the
            // matching button; the same number goes to the feedback screen.
            selectedRating = 4
            navigateSafe(
                OrderCompleteBottomSheetDirections
                    .showFeedbackSelectedFragment(4, args.cart)
            )
        }
        goodButton?.setOnClickListener {
            selectedRating = 3
            navigateSafe(
                OrderCompleteBottomSheetDirections
                    .showFeedbackSelectedFragment(3, args.cart)
            )
        }
        badButton?.setOnClickListener {
            selectedRating = 2
            navigateSafe(
                OrderCompleteBottomSheetDirections
                    .showFeedbackSelectedFragment(2, args.cart)
            )
        }
        terribleButton?.setOnClickListener {
            selectedRating = 1
            navigateSafe(
                OrderCompleteBottomSheetDirections
                    .showFeedbackSelectedFragment(1, args.cart)
            )
        }
    }

    private fun loadConfettiImageAsDrawable() {
        // Glide.with(this) ties the request to this fragment's lifecycle. The bitmap is handed
        // straight to initializeConfetti rather than set on a view.
        Glide
            .with(this)
            .asBitmap()
            .load(confetti.url)
            .into(
                object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        initializeConfetti(resource)
                    }

                    // The bitmap is used only to build a confetti shape, so no view needs its
                    // placeholder restored when the load is cleared.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        //no-op
                    }
                }
            )
    }

    private fun startConfetti() {
        if (args.cart.storeId < 0) {
            return
        }
        confetti.darkTheme
    }

    private fun initializeConfetti(confettiImage: Bitmap) {
        // Store-supplied color strings are parsed with Color.parseColor; an empty list uses the
        // five resource colors instead.
        val parties = if (confetti.colors.isNotEmpty())
            confetti.colors.map { Color.parseColor(it) }.toIntArray()
        else defaultConfettiColors()
        //randomize the confetti sizes
        val confettiSizesList = mutableListOf<Size>()
        // The range 0..5 is inclusive, so six random sizes are made.
        for (i in 0..5) {
            // nextInt(6) + 10 gives widths from 10 to 15, and nextInt(4) + 5 gives heights from 5
            // to 8; for example, 3 and 2 produce Size(13, 7f).
            val width = Random().nextInt(16-10)+10
            val height = Random().nextInt(9-5)+5
            confettiSizesList.add(Size(width, height.toFloat()))
        }

        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        // The screen width sets the emitter span below.
        val windowWidth = displayMetrics.widthPixels

        konfettiView?.build()
            ?.addColors(parties.toList())
            ?.setDirection(0.0, 359.0)
            ?.setSpeed(4f, 7f)
            ?.setFadeOutEnabled(true)
            ?.setTimeToLive(2500)
            ?.addShapes(Shape.DrawableShape(BitmapDrawable(context?.resources, confettiImage)))
            ?.addSizes(*confettiSizesList.toTypedArray())
            ?.setPosition(-50f, windowWidth.toFloat() + 50f, -50f, -50f)
            ?.streamFor(300, StreamEmitter.INDEFINITE)
    }

    private fun defaultConfettiColors() : IntArray {
        // When the fragment is detached this returns an empty array, so no colors are added to the
        // emitter.
        context ?: return IntArray(0)
        return intArrayOf(
            requireContext().getColorCompat(R.color.skip_mco_confetti_1),
            requireContext().getColorCompat(R.color.skip_mco_confetti_2),
            requireContext().getColorCompat(R.color.skip_mco_confetti_3),
            requireContext().getColorCompat(R.color.skip_mco_confetti_4),
            requireContext().getColorCompat(R.color.skip_mco_confetti_5),
        )
    }

    private fun initializeSubmittingFeedbackListener() {
        feedbackViewModel.submittingFeedback.onEach {
            // Only SUCCESS changes the UI; loading and error statuses are ignored.
            when(it.status) {
                ResourceStatus.SUCCESS -> {
                    // Keeps only the chosen rating's button and sets the matching "it was ..."
                    // text. A rating of 0 matches no branch, so all four buttons stay visible.
                    when(selectedRating) {
                        1 -> {
                            greatButton?.remove()
                            goodButton?.remove()
                            badButton?.remove()
                            terribleButton?.show()
                            howWasItText?.text = getString(R.string.skip_mco_it_was_terrible)
                        }
                        2 -> {
                            greatButton?.remove()
                            goodButton?.remove()
                            badButton?.show()
                            terribleButton?.remove()
                            howWasItText?.text = getString(R.string.skip_mco_it_was_bad)
                        }
                        3 -> {
                            greatButton?.remove()
                            goodButton?.show()
                            badButton?.remove()
                            terribleButton?.remove()
                            howWasItText?.text = getString(R.string.skip_mco_it_was_good)
                        }
                        4 -> {
                            greatButton?.show()
                            goodButton?.remove()
                            badButton?.remove()
                            terribleButton?.remove()
                            howWasItText?.text = getString(R.string.skip_mco_it_was_great)
                        }
                    }
                    // All four buttons are disabled whatever the rating, so feedback cannot be
                    // sent again from this sheet after a success.
                    greatButton?.isClickable = false
                    greatButton?.isEnabled = false

                    goodButton?.isClickable = false
                    goodButton?.isEnabled = false

                    badButton?.isClickable = false
                    badButton?.isEnabled = false

                    terribleButton?.isClickable = false
                    terribleButton?.isEnabled = false
                }
                else -> {}
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Unless nearby stores are enabled, closing this sheet exits the SDK with true; otherwise
        // the user stays in the flow.
        if(!SkipSDKSettings.showNearbyStores)
            SkipUISDK.exitSkip(true)

    }
}
