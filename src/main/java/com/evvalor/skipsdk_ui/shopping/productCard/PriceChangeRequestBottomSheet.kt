/*
 * Lets the shopper report that the shelf price differs from the app price, with an optional
 * cropped photo. Submitting first calls productCardViewModel.addOrUpdate(). When productAdd then
 * emits SUCCESS, the price request goes to shoppingViewModel with the shelf price, the item code
 * and the photo, if one is shown. The photo path runs from a camera-permission check, to the
 * camera writing into a FileProvider uri held in `uri`, to a crop activity, to the preview
 * ImageView. That preview view is the only place the picture is kept. Both view models are
 * activity-scoped, so their state outlives this sheet.
 */
package com.evvalor.skipsdk_ui.shopping.productCard

import android.Manifest.permission
import android.app.Activity.RESULT_OK
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.os.StrictMode
import android.provider.MediaStore
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputLayout
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.common.LoaderSkip
import com.evvalor.skipsdk_ui.helpers.getResizedBitmapAsByteArray
import com.evvalor.skipsdk_ui.helpers.hide
import com.evvalor.skipsdk_ui.helpers.navigateSafe
import com.evvalor.skipsdk_ui.helpers.show
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceStatus
import com.evvalor.skipshopper.SkipSDK.viewmodel.shopping.ProductCardViewModel
import com.evvalor.skipshopper.SkipSDK.viewmodel.shopping.ShoppingViewModel

import java.io.ByteArrayOutputStream
import java.io.File

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import model.NetworkSkipError
import model.SkipCartItem

class PriceChangeRequestBottomSheet : BottomSheetDialogFragment() {

    /**
     * Supplies the product whose app price is shown and whose completeItemCode is sent with the
     * request.
     */
    private val args: PriceChangeRequestBottomSheetArgs by navArgs()

    /**
     * View references stay null until onViewCreated assigns them. Most uses go through ?. so that
     * work done before then is skipped.
     */
    private var priceOnSelfInput: TextInputLayout? = null
    private var priceOnSelfField: EditText? = null
    private var priceInAppField: EditText? = null
    private var submitButton: Button? = null
    private var addPhotoButton: Button? = null
    private var closeIcon: ImageView? = null
    private var priceReviewImage: ImageView? = null
    private var loader: LoaderSkip? = null

    /**
     * Activity-scoped: the same instances live as long as the hosting activity, not just this
     * sheet.
     */
    private val productCardViewModel by activityViewModels<ProductCardViewModel>()
    private val shoppingViewModel by activityViewModels<ShoppingViewModel>()

    /**
     * Request code for the camera result. It must differ from PIC_CROP so that onActivityResult
     * can tell the two flows apart.
     */
    private val REQUEST_CAPTURE_IMAGE = 100
    private val PIC_CROP = 3
    /**
     * Set when the rationale screen is shown, so that onResume can retry opening the camera once
     * the user returns.
     */
    private var cameraPermissionRequestedFromSettings = false

    /**
     * Content uri of the cache file the camera writes to. It is later passed to the crop step.
     */
    private var uri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null on first creation; restored when the fragment is recreated.
        uri = savedInstanceState?.getParcelable("captureUri")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("captureUri", uri)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_price_change_request, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        priceOnSelfInput = view.findViewById(R.id.priceOnSelfInput)
        priceOnSelfField = view.findViewById(R.id.priceOnSelfField)
        priceInAppField = view.findViewById(R.id.priceInAppField)
        submitButton = view.findViewById(R.id.submitButton)
        addPhotoButton = view.findViewById(R.id.addPhotoButton)
        priceReviewImage = view.findViewById(R.id.priceReviewImage)
        closeIcon = view.findViewById(R.id.closeIcon)
        loader = view.findViewById(R.id.loader)
        // The view lookups above must run first, because every initializer below reads those
        // fields.
        initializeProductData(args.product)
        initializeAddPhotoButton()
        initializeCloseIcon()
        // Both collectors run in the view lifecycle scope, so they stop when this sheet's view is
        // destroyed.
        initializeAddProductListener()
        initializeWrongPriceListener()
        initializeSubmitButton()
    }

    private fun initializeAddProductListener() {
        // The add/update result is what sends the price request. On SUCCESS the photo is read back
        // from the preview at that moment; with no usable photo, null is sent as the image.
        productCardViewModel.productAdd.onEach { resourceSkip ->
            when (resourceSkip.status) {
                ResourceStatus.SUCCESS -> {
                    val bitmap = maybeRetrieveImage()
                    val preparedImageString = bitmap?.let { getPreparedImageString(it) }

                    shoppingViewModel.submitPriceChangeRequest(
                        priceOnSelfField?.text.toString(),
                        args.product.completeItemCode,
                        preparedImageString
                    )
                }
                ResourceStatus.ERROR -> {
                    // Here the loader is hidden only on error. On success it stays shown until
                    // wrongPriceRequest settles.
                    loader?.hide()

                    navigateSafe(
                        R.id.showErrorAlert, bundleOf(
                            "error" to NetworkSkipError(
                                "Uh Oh",
                                resourceSkip.errorResponse!!,
                                resourceSkip.statusCode!!,
                                getString(R.string.skip_mco_okay)
                            )
                        )
                    )
                }
                ResourceStatus.LOADING -> {
                    loader?.show()
                }
                else -> {}
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initializeWrongPriceListener() {
        shoppingViewModel.wrongPriceRequest.onEach { resourceSkip ->
            when (resourceSkip.status) {
                ResourceStatus.SUCCESS -> {
                    // Success only hides the loader; the sheet stays open.
                    loader?.hide()
                }
                ResourceStatus.ERROR -> {
                    loader?.hide()
                    navigateSafe(
                        R.id.showErrorAlert, bundleOf(
                            "error" to NetworkSkipError(
                                "Uh Oh",
                                resourceSkip.errorResponse!!,
                                resourceSkip.statusCode!!,
                                getString(R.string.skip_mco_okay)
                            )
                        )
                    )
                }
                ResourceStatus.LOADING -> {
                    loader?.show()
                }
                else -> {}
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Returns the bytes from getResizedBitmapAsByteArray, Base64-encoded as a single line with no
     * line breaks (NO_WRAP).
     */
    private fun getPreparedImageString(bitmap: Bitmap): String {
        val byteOutputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteOutputStream)
        val byteArrayImage = bitmap.getResizedBitmapAsByteArray()
        return Base64.encodeToString(byteArrayImage, Base64.NO_WRAP)
    }

    private fun initializeSubmitButton() {
        submitButton?.setOnClickListener {
            // This does not send the price request directly. That happens in the productAdd
            // collector once the add/update succeeds.
            productCardViewModel.addOrUpdate()
        }
    }

    private fun initializeCloseIcon() {
        closeIcon?.setOnClickListener {
            // Popping the back stack dismisses the sheet.
            findNavController().popBackStack()
        }
    }

    private fun initializeAddPhotoButton() {
        addPhotoButton?.setOnClickListener {
            addPhoto()
        }

        // Tapping the preview starts a new capture, whose crop result replaces the image shown.
        priceReviewImage?.setOnClickListener {
            addPhoto()
        }
    }

    private fun requestCameraPermission() {
        // Three cases: if permission is already granted, the camera opens; if a rationale is due,
        // the explanation screen is shown; otherwise the system permission dialog is launched.
        when {
            ContextCompat.checkSelfPermission(
                requireContext(),
                permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED -> {
                cameraPermissionGranted()
            }
            shouldShowRequestPermissionRationale(permission.CAMERA) -> {
                showCameraPermissionRationale()
            }
            else -> {
                requestLocationPermissionLauncher.launch(
                    permission.CAMERA
                )
            }
        }
    }

    private fun cameraPermissionGranted() {
        val builder = StrictMode.VmPolicy.Builder()
        // Setting a VM policy affects the whole process, not only this screen.
        StrictMode.setVmPolicy(builder.build())

        openCameraIntent()
    }

    private fun showCameraPermissionRationale() {
        // The flag is set before navigating, so it is already true when this fragment resumes.
        cameraPermissionRequestedFromSettings = true
        navigateSafe(
            PriceChangeRequestBottomSheetDirections.showCameraPermissionRationalAalertSkip()
        )
    }

    /**
     * Registered as a property initializer, so the launcher exists before the fragment starts. A
     * denial does nothing.
     */
    private val requestLocationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            cameraPermissionGranted()
        }
    }

    private fun addPhoto() {
        if (cameraPermissionIsGranted()) {
            cameraPermissionGranted()
        } else {
            requestCameraPermission()
        }
    }

    private fun initializeProductData(itemRequestItem: SkipCartItem) {
        // Only the app price is prefilled; the shelf price is left for the user to type.
        priceInAppField?.setText(itemRequestItem.price)
    }

    private fun openCameraIntent() {
        val path = context?.cacheDir?.path
        // The fixed file name means each capture overwrites the previous one.
        val tempFile = File(path, "pickImageResult.jpeg")
        // The camera app writes the photo, and the crop step reads it, through the app's
        // FileProvider (<package>.provider, the cache folder); neither may use a raw file location.
        uri = FileProvider.getUriForFile(requireContext(), "${requireContext().packageName}.provider", tempFile)

        val pictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        pictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        // If no app can handle the capture intent, nothing happens and no message is shown.
        if (context?.packageManager?.let { pictureIntent.resolveActivity(it) } != null) {
            startActivityForResult(pictureIntent, REQUEST_CAPTURE_IMAGE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Capture image flow
        if (requestCode == REQUEST_CAPTURE_IMAGE && resultCode == RESULT_OK) {
            // Only the capture request writes its result to this uri, so it was set in
            // openCameraIntent before this branch runs; it is kept in instance state so it
            // survives recreation while the camera is open.
            val cropUri = uri!!
            // The crop activity reads the captured file and reports back under PIC_CROP.
            performCrop(cropUri)
        } else if (requestCode == PIC_CROP && data != null) { // Crop result flow
            try {
                val selectedImage = data.data

                // The crop result comes either as a uri or as a bitmap in the extras
                if (selectedImage != null) {
                    val bitmap = MediaStore.Images.Media.getBitmap(
                        context?.contentResolver,
                        selectedImage
                    )
                    priceReviewImage?.let {
                        Glide.with(this).load(bitmap).into(it)
                    }
                } else {
                    // Get the cropped image to load into the image preview box
                    val extras = data.extras
                    // This is the bitmap the crop app returns because "return-data" was set to
                    // true.
                    val selectedBitmap = extras?.getParcelable<Bitmap>("data")
                    priceReviewImage?.let {
                        Glide.with(this).load(selectedBitmap).into(it)
                    }

                }
            } catch (exception: Exception) {
                // Any failure while loading leaves the preview as it was.
                print("")
            }
        }
    }

    private fun maybeRetrieveImage(): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            // A bitmap is returned only if the preview currently holds a BitmapDrawable. A null
            // view, a null drawable or another drawable type throws, and the catch below turns
            // that into a null result.
            bitmap = (priceReviewImage!!.drawable as BitmapDrawable).bitmap
        } catch (exception: Exception) {
        }

        return bitmap
    }

    private fun performCrop(uri: Uri) {
        try {
            // Devices with no handler for this action throw ActivityNotFoundException, which is
            // handled with a toast below.
            val cropIntent = Intent("com.android.camera.action.CROP")
            cropIntent.setDataAndType(uri, "image/*")
            cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            cropIntent.putExtra("crop", "true")
            // With aspectX and aspectY both 1, the crop is square.
            cropIntent.putExtra("aspectX", 1)
            cropIntent.putExtra("aspectY", 1)
            // Asks the crop app to return the bitmap in the extras, which is the second branch of
            // onActivityResult.
            cropIntent.putExtra("return-data", true)
            startActivityForResult(cropIntent, PIC_CROP)
        } catch (anfe: ActivityNotFoundException) {
            val errorMessage = "Whoops - your device doesn't support the crop action!"
            val toast = Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT)
            toast.show()
        }
    }

    /**
     * Checks only the current grant and never prompts the user.
     */
    private fun cameraPermissionIsGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared first, so the retry happens only once per visit to the rationale
        // screen.
        if (cameraPermissionRequestedFromSettings) {
            cameraPermissionRequestedFromSettings = false
            if (cameraPermissionIsGranted()) {
                cameraPermissionGranted()
            }
        }
    }
}
