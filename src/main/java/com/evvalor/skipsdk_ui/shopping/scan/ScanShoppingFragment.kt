package com.evvalor.skipsdk_ui.shopping.scan

import android.Manifest.permission
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.databinding.FragmentScanScreenShoppingSkipBinding
import com.evvalor.skipsdk_ui.helpers.navigateSafe
import com.evvalor.skipsdk_ui.helpers.remove
import com.evvalor.skipsdk_ui.helpers.show
import com.evvalor.skipsdk_ui.shopping.scan.scanner.BarcodeScannerProcessor
import com.evvalor.skipsdk_ui.shopping.scan.scanner.CameraXViewModel
import com.evvalor.skipsdk_ui.shopping.scan.shoppingList.ScanScreenShoppingListAdapter
import com.evvalor.skipshopper.SkipSDK.viewmodel.shopping.aisles.AisleLocationViewModel
import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.evvalor.skipshopper.SkipSDK.helper.makeValidCurrency
import com.evvalor.skipshopper.SkipSDK.helpers.extensions.itemsNeedingWeighed
import com.evvalor.skipshopper.SkipSDK.viewmodel.lists.ShoppingListsViewModel
import com.evvalor.skipshopper.SkipSDK.viewmodel.shopping.ShoppingViewModel
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import model.BarcodeTypeSkip
import model.SkipCart

/**
 * The scan tab: the camera's frames go through [barcodeScannerProcessor], and a code read there is
 * scanned into the cart by the shopping view model (which opens the product card). Without camera
 * access the screen asks for it instead. It also shows the store, the weigh queue, the aisle
 * search, the shopper's shopping list and the swipe-to-pay bar of the cart.
 */
class ScanShoppingFragment : Fragment() {

    /**
     * Set to null in onDestroyView so the fragment holds no views after they are gone. Callbacks
     * that can arrive late read this field and return early when it is null.
     */
    private var _binding: FragmentScanScreenShoppingSkipBinding? = null

    // Valid between onCreateView and onDestroyView only.
    private val binding get() = _binding!!

    /**
     * Shared with the activity, so the cart, store and scan state outlive this fragment's view.
     */
    private val shoppingViewModel: ShoppingViewModel by activityViewModels()
    private val shoppingListViewModel: ShoppingListsViewModel by activityViewModels()
    private val aisleLocationViewModel: AisleLocationViewModel by activityViewModels()
    /**
     * Scoped to this fragment, unlike the view models above.
     */
    private val cameraXViewModel: CameraXViewModel by viewModels()

    /**
     * Codes are read on the analysis thread and scanned on the main thread, where the view model's
     * scanner lock and the navigation it causes live.
     */
    internal val barcodeScannerProcessor = BarcodeScannerProcessor { code, type ->
        view?.post { barcodeScanned(code, type) }
    }

    /**
     * Created on the first bind and shut down with the view. With one thread, frames are analysed
     * one at a time.
     */
    private var analysisExecutor: ExecutorService? = null
    /**
     * Set only when the rationale sheet opens, so onResume re-checks the permission only after a
     * trip to settings.
     */
    private var cameraPermissionRequestedFromSettings = false

    /**
     * Registered at construction, because a launcher must be registered before the fragment
     * starts. A denial changes nothing, so the need-access layout stays.
     */
    private val requestCameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) cameraPermissionGranted()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentScanScreenShoppingSkipBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeCamera()
        initializeStoreListener()
        initializeScanFeedbackListener()
        initializeCartListener()
        initializeSwipeToPayView()
        initializeWeighQueueButton()
        initializeAisleButton()
        initializeShoppingList()
    }

    override fun onResume() {
        super.onResume()
        // Back from the system settings that the rationale sheet opened: the grant may have
        // happened there.
        if (cameraPermissionRequestedFromSettings && cameraPermissionIsGranted()) {
            cameraPermissionRequestedFromSettings = false
            cameraPermissionGranted()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A later view gets a fresh thread from bindCameraUseCases.
        analysisExecutor?.shutdown()
        analysisExecutor = null
        _binding = null
    }

    private fun barcodeScanned(code: String, type: BarcodeTypeSkip) {
        shoppingViewModel.scanItem(code, type)
    }

    /* CAMERA */

    private fun initializeCamera() {
        binding.allowCameraAccessButton.setOnClickListener { requestCameraPermission() }
        if (cameraPermissionIsGranted()) {
            cameraPermissionGranted()
        } else {
            binding.needCameraAccessLayout.show()
            binding.scannerTarget.remove()
        }
    }

    /**
     * Relies on requireContext, so it may only be called while the fragment is attached.
     */
    private fun cameraPermissionIsGranted() = ContextCompat.checkSelfPermission(
        requireContext(), permission.CAMERA
    ) == PackageManager.PERMISSION_GRANTED

    private fun requestCameraPermission() {
        when {
            cameraPermissionIsGranted() -> cameraPermissionGranted()
            // The shopper said no before: the rationale sheet explains how to allow it in settings.
            shouldShowRequestPermissionRationale(permission.CAMERA) -> {
                cameraPermissionRequestedFromSettings = true
                navigateSafe(ScanShoppingFragmentDirections.showCameraPermissionRationalAalertSkip())
            }
            else -> requestCameraPermissionLauncher.launch(permission.CAMERA)
        }
    }

    private fun cameraPermissionGranted() {
        // The grant can arrive after the view is destroyed, and then nothing is shown.
        val binding = _binding ?: return
        binding.needCameraAccessLayout.remove()
        binding.scannerTarget.show()
        // The provider arrives once the camera is ready; a device without a camera never sends
        // one, and the screen then stays without a preview.
        cameraXViewModel.processCameraProvider.observe(viewLifecycleOwner) { provider ->
            bindCameraUseCases(provider)
        }
    }

    private fun bindCameraUseCases(cameraProvider: ProcessCameraProvider) {
        val binding = _binding ?: return
        val preview = Preview.Builder().build().also {
            it.setSurfaceProvider(binding.scannerPreview.surfaceProvider)
        }
        // Reuses the thread when the provider is delivered again, so a rebind starts no second
        // thread.
        val executor = analysisExecutor ?: Executors.newSingleThreadExecutor().also { analysisExecutor = it }
        // Frames arriving during an analysis are dropped, so the scanner always reads the newest
        // frame and never falls behind.
        val analysis = ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
            .also { it.setAnalyzer(executor, barcodeScannerProcessor) }
        try {
            // Clears the use cases bound by an earlier delivery, so only this preview and analysis
            // are bound.
            cameraProvider.unbindAll()
            // Bound to the view's lifecycle, so the camera stops with the view and not with the
            // fragment.
            cameraProvider.bindToLifecycle(viewLifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
        } catch (error: Exception) {
            // no back camera: the screen stays without a preview
        }
    }

    /**
     * Each scan taps the device once; the view model locks the scanner until the product card is
     * done with the item.
     */
    private fun initializeScanFeedbackListener() {
        // Collected in the view's scope, so the collection ends in onDestroyView.
        shoppingViewModel.vibrateForScan.onEach {
            view?.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /* STORE */

    private fun initializeStoreListener() {
        // These arrows are never shown on this screen.
        binding.downArrow.remove()
        binding.hereArrowIcon.remove()
        // Runs for every store emitted, so a change of store also reloads its aisles.
        shoppingViewModel.store.onEach { store ->
            binding.storeNameText.text = store.name ?: store.address
            // the aisles sheet searches the store's aisle list
            aisleLocationViewModel.loadAisleLocationsForStore(store.id)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Glide.with(this) ties the image load to the fragment's lifecycle.
        shoppingViewModel.retailer.onEach { retailer ->
            Glide.with(this).load(retailer.logoUrl).into(binding.retailerLogo)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /* CART */

    private fun initializeCartListener() {
        // A null trip, or a trip without a cart, leaves the last values on screen.
        SkipSDK.shoppingTripData.onEach { trip ->
            trip?.cart?.let { bindCart(it) }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun bindCart(cart: SkipCart) {
        binding.swipeToPay.itemCountText.text = cart.itemCount.total.toString()
        binding.swipeToPay.cartTotalText.text = cart.total.makeValidCurrency()

        // The weigh queue holds the weighable items still without a weight.
        val itemsNeedingWeighed = cart.itemsNeedingWeighed()
        // The count is set even when it is zero; the layout is hidden then.
        binding.weighQueueCountText.text = itemsNeedingWeighed.size.toString()
        if (itemsNeedingWeighed.isEmpty()) {
            binding.weighQueueLayout.remove()
        } else {
            binding.weighQueueLayout.show()
        }
    }

    private fun initializeSwipeToPayView() {
        // The cast fails unless the root of the swipe bar's layout is a MotionLayout.
        val swipeToCheckout = binding.swipeToPay.root as MotionLayout
        // Returning false lets MotionLayout handle the drag. Only a release at the end is
        // consumed.
        swipeToCheckout.setOnTouchListener { _, event ->
            // A swipe that ends at the end of the bar checks out; the bar then springs back.
            if (event?.actionMasked == MotionEvent.ACTION_UP && swipeToCheckout.progress == 1.0f) {
                swipeToCheckout.progress = 0.0f
                shoppingViewModel.readyForCheckout()
                true
            } else {
                false
            }
        }
        swipeToCheckout.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                // A transition that runs through to the end state, such as a fling, also checks
                // out.
                if (swipeToCheckout.currentState == swipeToCheckout.endState) {
                    swipeToCheckout.progress = 0.0f
                    shoppingViewModel.readyForCheckout()
                }
            }
            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {}
            override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {}
            override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {}
        })
    }

    /* WEIGH QUEUE, AISLES */

    private fun initializeWeighQueueButton() {
        binding.weighQueueLayout.setOnClickListener {
            // The cart is read at tap time. An empty queue opens nothing.
            val items = SkipSDK.currentCart.itemsNeedingWeighed()
            if (items.isNotEmpty()) {
                navigateSafe(ScanShoppingFragmentDirections.showWeighQueue(items.toTypedArray()))
            }
        }
    }

    private fun initializeAisleButton() {
        binding.aisleButtonLayout.setOnClickListener {
            navigateSafe(ScanShoppingFragmentDirections.showAisleLocationsBottomSheet())
        }
    }

    /* SHOPPING LIST */

    private fun initializeShoppingList() {
        // Hidden until the view model asks to show it.
        binding.shoppingListButtonLayout.remove()
        shoppingViewModel.shouldShowShoppingListLayout.onEach { shouldShow ->
            if (shouldShow) binding.shoppingListButtonLayout.show() else binding.shoppingListButtonLayout.remove()
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        binding.shoppingListButtonLayout.setOnClickListener {
            navigateSafe(ScanShoppingFragmentDirections.showShoppingListPickSheet())
        }

        // The list picked in the picker is shown here to check items off while scanning.
        shoppingListViewModel.currentShoppingList.onEach { shoppingList ->
            binding.shoppingListName.text = shoppingList.name
            // Each list emitted gets a new adapter that replaces the previous list.
            binding.shoppingListRV.adapter = ScanScreenShoppingListAdapter(shoppingList)
            binding.shoppingListLayout.show()
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Closing the list saves what was checked off.
        binding.shoppingListCloseButton.setOnClickListener {
            shoppingListViewModel.updateCurrentShoppingList()
            binding.shoppingListLayout.remove()
        }
    }
}
