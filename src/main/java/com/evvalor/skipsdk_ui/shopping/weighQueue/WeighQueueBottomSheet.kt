/*
 * A full-screen bottom sheet where the shopper keys in weights for a queue of cart items, one item
 * at a time. Views are looked up once in onViewCreated. The products from the navigation arguments
 * are then copied into the activity-scoped WeighQueueViewModel. From then on, flows from that view
 * model drive the screen: the typed weight, the computed price, the current product and a dismiss
 * signal. Keypad, confirm and progress-segment taps only forward input to the view model, which
 * decides what becomes current. A row of progress segments, one per queued item, is rebuilt
 * whenever the current product changes.
 */
package com.evvalor.skipsdk_ui.shopping.weighQueue

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.helpers.FullScreenBottomSheetDialogFragment
import com.evvalor.skipsdk_ui.helpers.getColorCompat
import com.evvalor.skipshopper.SkipSDK.helper.makeValidCurrency
import com.evvalor.skipshopper.SkipSDK.viewmodel.shopping.weighQueue.WeighQueueViewModel

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import model.SkipCartItem

class WeighQueueBottomSheet: FullScreenBottomSheetDialogFragment() {

    private val args: WeighQueueBottomSheetArgs by navArgs()

    /**
     * Scoped to the hosting activity, so its state outlives this sheet and is shared with any
     * other fragment of that activity that asks for it the same way.
     */
    private val weighQueueViewModel: WeighQueueViewModel by activityViewModels()

    private var zeroButton: Button? = null
    private var oneButton: Button? = null
    private var twoButton: Button? = null
    private var threeButton: Button? = null
    private var fourButton: Button? = null
    private var fiveButton: Button? = null
    private var sixButton: Button? = null
    private var sevenButton: Button? = null
    private var eightButton: Button? = null
    private var nineButton: Button? = null
    private var decimalButton: Button? = null
    private var deleteButton: AppCompatImageButton? = null

    private var weightText: TextView? = null
    private var weightedPriceText: TextView? = null
    private var itemDescriptionText: TextView? = null
    private var confirmButton: Button? = null
    private var pricePerPoundText: TextView? = null

    private var progressLayout: LinearLayout? = null
    /**
     * Progress segments in the same order as itemsNeedingWeighed, so a list index is also a queue
     * index; it stays empty when the queue holds a single item.
     */
    private var views = arrayListOf<View>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.bottom_sheet_weigh_queue, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        zeroButton = view.findViewById(R.id.zeroButton)
        oneButton = view.findViewById(R.id.oneButton)
        twoButton = view.findViewById(R.id.twoButton)
        threeButton = view.findViewById(R.id.threeButton)
        fourButton = view.findViewById(R.id.fourButton)
        fiveButton = view.findViewById(R.id.fiveButton)
        sixButton = view.findViewById(R.id.sixButton)
        sevenButton = view.findViewById(R.id.sevenButton)
        eightButton = view.findViewById(R.id.eightButton)
        nineButton = view.findViewById(R.id.nineButton)
        decimalButton = view.findViewById(R.id.decimalButton)
        deleteButton = view.findViewById(R.id.deleteButton)

        weightText = view.findViewById(R.id.weightText)
        weightedPriceText = view.findViewById(R.id.weightedPriceText)
        itemDescriptionText = view.findViewById(R.id.itemDescriptionText)
        confirmButton = view.findViewById(R.id.confirmButton)
        pricePerPoundText = view.findViewById(R.id.pricePerPoundText)
        progressLayout = view.findViewById(R.id.progressLayoutContainer)

        // This has to run before the initializers below, because the progress row and the
        // current-product lookup both read itemsNeedingWeighed; toMutableList hands the view model
        // a new list.
        weighQueueViewModel.itemsNeedingWeighed = args.products.toMutableList()

        initializeProgressLayout()
        initializeButtons()
        initializeWeightFromInputListener()
        initializeCurrentProductListener()
        initializeConfirmButton()
        initializeDismissWeighQueueListener()
    }

    /**
     * Each key only sends its character to the view model, which owns the typed text; the
     * displayed weight comes back through weightFromInput.
     */
    private fun initializeButtons() {
        zeroButton?.setOnClickListener {
            weighQueueViewModel.inputText("0")
        }
        oneButton?.setOnClickListener {
            weighQueueViewModel.inputText("1")
        }
        twoButton?.setOnClickListener {
            weighQueueViewModel.inputText("2")
        }
        threeButton?.setOnClickListener {
            weighQueueViewModel.inputText("3")
        }
        fourButton?.setOnClickListener {
            weighQueueViewModel.inputText("4")
        }
        fiveButton?.setOnClickListener {
            weighQueueViewModel.inputText("5")
        }
        sixButton?.setOnClickListener {
            weighQueueViewModel.inputText("6")
        }
        sevenButton?.setOnClickListener {
            weighQueueViewModel.inputText("7")
        }
        eightButton?.setOnClickListener {
            weighQueueViewModel.inputText("8")
        }
        nineButton?.setOnClickListener {
            weighQueueViewModel.inputText("9")
        }
        decimalButton?.setOnClickListener {
            weighQueueViewModel.inputText(".")
        }
        deleteButton?.setOnClickListener {
            weighQueueViewModel.deleteButtonClicked()
        }
    }

    private fun initializeWeightFromInputListener() {
        // Collecting in viewLifecycleOwner.lifecycleScope stops these collectors when the view is
        // destroyed, so they don't outlive the views they write to.
        weighQueueViewModel.weightFromInput.onEach { weight ->
            weightText?.text =
                context?.getString(R.string.skip_mco_weight_lbs, weight)

        }.launchIn(viewLifecycleOwner.lifecycleScope)

        weighQueueViewModel.weightedPrice.onEach { price ->
            weightedPriceText?.text = price
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initializeCurrentProductListener() {
        weighQueueViewModel.currentProduct.onEach { item ->
            item?.let {
                itemDescriptionText?.text = it.description
                pricePerPoundText?.text = context?.getString(
                    R.string.skip_mco_price_per_pound,
                    it.price.makeValidCurrency()
                )
                // The row is rebuilt first so it matches the current queue, then every segment is
                // recoloured by position. For example, with three items where the second item's
                // upc matches, itemIndex is 1 and only segment 1 gets the on-primary colour.
                initializeProgressLayout()
                val itemIndex =
                    weighQueueViewModel.itemsNeedingWeighed.indexOfFirst { itemToFind ->  item.upc == itemToFind.upc }
                updateCurrentIndexProgressLayout(itemIndex)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Every segment gets exactly one of the two colours; an index outside the list leaves all of
     * them unselected, and with a one-item queue there are no segments to colour.
     */
    private fun updateCurrentIndexProgressLayout(currentIndex: Int) {
        views.forEachIndexed { index, view ->
            context?.let {
                if (index == currentIndex) {
                    view.setBackgroundColor(
                        it.getColorCompat(R.color.skip_mco_color_on_primary)
                    )
                } else {
                    view.setBackgroundColor(
                        it.getColorCompat(R.color.skip_mco_unselected_on_primary)
                    )
                }
            }
        }
    }

    private fun initializeProgressLayout() {
        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        // Clearing both the list and the layout keeps them index-aligned and stops repeated calls
        // from stacking duplicate segments.
        views.clear()
        progressLayout?.removeAllViews()
        // a single item needs no progress indicator
        if (weighQueueViewModel.itemsNeedingWeighed.size == 1) return
        weighQueueViewModel.itemsNeedingWeighed.forEachIndexed { index, item ->
            val view = View(context)
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ).apply {
                // A weight of 1 on every segment shares the row equally, so four items each take a
                // quarter of the space, less the gaps.
                weight = 1f
                if (index > 0) {
                    // Layout margins are in pixels, so this is a 19 px gap before every segment
                    // except the first.
                    marginStart = 19
                }
            }

            context?.let {
                // Items whose quantity is still zero get the unselected colour, and the others get
                // the on-primary colour.
                if (item.quantity.toDouble() == 0.0) {
                    view.setBackgroundColor(it.getColorCompat(R.color.skip_mco_unselected_on_primary))
                } else {
                    view.setBackgroundColor(it.getColorCompat(R.color.skip_mco_color_on_primary))
                }
            }
            view.layoutParams = params
            // A tap asks the view model to make this queue index current; the screen then updates
            // through currentProduct rather than here.
            view.setOnClickListener {
                weighQueueViewModel.setCurrentIndex(index)
            }
            progressLayout?.addView(view)
            views.add(view)
        }
    }

    private fun initializeConfirmButton() {
        confirmButton?.setOnClickListener {
            // The edit flag from the navigation arguments is passed through unchanged; any later
            // product change or dismissal arrives through the flows collected above.
            weighQueueViewModel.setItemWeight(args.edit)
        }
    }

    private fun initializeDismissWeighQueueListener() {
        // Only a true value closes the sheet; false is ignored.
        weighQueueViewModel.dismissWeighQueue.onEach { shouldDismiss ->
            if (shouldDismiss) {
                dismiss()
            }

        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
