package com.evvalor.skipsdk_ui.shopping.categories.tobacco

import android.Manifest.permission
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.databinding.FragmentTobaccoSelectionDetailsBinding
import com.evvalor.skipsdk_ui.helpers.getResizedBitmapAsByteArray
import com.evvalor.skipsdk_ui.helpers.maybeDismissKeyboard
import com.evvalor.skipsdk_ui.helpers.navigateSafe
import com.evvalor.skipsdk_ui.shopping.categories.header.CategoriesHorizontalHeaderAdapter
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceStatus
import com.evvalor.skipshopper.SkipSDK.viewmodel.shopping.ShoppingViewModel
import com.evvalor.skipshopper.SkipSDK.viewmodel.shopping.categories.CategoriesViewModel
import com.evvalor.skipshopper.SkipSDK.viewmodel.shopping.categories.TobaccoRequestViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import model.PLUObjectGroupSkip

/**
 * The tobacco request for the type picked on the tobacco screen: the shopper picks type, brand and
 * size from the tobacco options, may add a note and a photo, and sends it to a clerk (an add
 * product action on the cart). Once it is sent, the sheet telling that the clerk has it opens.
 */
class TobaccoRequestDetailsFragment : Fragment(), CategoriesHorizontalHeaderAdapter.CategoryListListener {

    private var _binding: FragmentTobaccoSelectionDetailsBinding? = null

    // Valid between onCreateView and onDestroyView only.
    private val binding get() = _binding!!

    /**
     * Shared with the tobacco screen, which stored the picked type there before opening this one.
     */
    private val tobaccoRequestViewModel by activityViewModels<TobaccoRequestViewModel>()
    private val categoryViewModel by activityViewModels<CategoriesViewModel>()
    private val shoppingViewModel by activityViewModels<ShoppingViewModel>()

    /**
     * Launchers are registered as properties, so they exist before the fragment is created, as
     * registerForActivityResult requires.
     */
    private val requestCameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) takePhoto.launch(null)
    }

    /**
     * TakePicturePreview returns a small bitmap in memory, not a file.
     */
    private val takePhoto = registerForActivityResult(
        ActivityResultContracts.TakePicturePreview()
    ) { bitmap: Bitmap? ->
        // A cancelled photo leaves the request without one.
        bitmap ?: return@registerForActivityResult
        // The photo is resized, then Base64-encoded without line breaks and kept as text in the
        // view model.
        tobaccoRequestViewModel.setTobaccoRequestImage(
            Base64.encodeToString(bitmap.getResizedBitmapAsByteArray(), Base64.NO_WRAP)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTobaccoSelectionDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeHorizontalCategories()
        initializeSpinners()
        initializeButtons()
        initializeTobaccoRequestListener()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initializeHorizontalCategories() {
        // The header gets the view models it reads, and gets this fragment as listener for root
        // category picks.
        binding.categoriesHorizontalHeader.setViewModel(categoryViewModel)
        binding.categoriesHorizontalHeader.setListener(this)
        binding.categoriesHorizontalHeader.setShoppingViewModel(shoppingViewModel)
    }

    private fun initializeSpinners() {
        // The options arrive with the tobacco lists; until then the spinners hold what was loaded.
        tobaccoRequestViewModel.getTobaccoOptions().onEach {
            // The emitted value is not used. Each emission refills the type spinner from the view
            // model's lists.
            fillTypeSpinner()
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // A new type brings its own brands and sizes.
        tobaccoRequestViewModel.getSelectedType().onEach {
            // The type name is lowercased and its first letter raised; for example, "CIGARETTES"
            // becomes "Cigarettes".
            binding.tobaccoRequestTitleText.text = it.name.lowercase().replaceFirstChar { first -> first.uppercase() }
            // Brands and sizes start at position 0 for each new type.
            fillSpinner(binding.brandSpinner, tobaccoRequestViewModel.availableBrands) { position ->
                tobaccoRequestViewModel.selectBrandAt(position)
            }
            fillSpinner(binding.sizeSpinner, tobaccoRequestViewModel.availableQuantities) { position ->
                tobaccoRequestViewModel.selectSizeAt(position)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun fillTypeSpinner() {
        val types = tobaccoRequestViewModel.availableTobaccoTypes
        val selected = tobaccoRequestViewModel.selectedTobaccoPosition
        // The view model's position is restored, so refilling the spinner keeps the picked type.
        fillSpinner(binding.typeSpinner, types, selected) { position ->
            // Picking the shown type again keeps the brand and size already picked.
            if (position != tobaccoRequestViewModel.selectedTobaccoPosition) {
                tobaccoRequestViewModel.selectTobaccoTypeAt(position)
            }
        }
    }

    private fun fillSpinner(
        spinner: Spinner,
        options: List<String>,
        selected: Int = 0,
        onSelected: (Int) -> Unit
    ) {
        spinner.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, options)
        // An out-of-range position, such as any position in an empty list, leaves the spinner at
        // its default.
        if (selected in options.indices) spinner.setSelection(selected)
        // A Spinner also reports its initial selection when it is laid out, so onSelected runs
        // once without a tap.
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                onSelected(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun initializeButtons() {
        binding.addPhotoButton.setOnClickListener {
            // The permission is requested only when it is not yet granted.
            if (ContextCompat.checkSelfPermission(requireContext(), permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                takePhoto.launch(null)
            } else {
                requestCameraPermissionLauncher.launch(permission.CAMERA)
            }
        }

        binding.submitButton.setOnClickListener {
            maybeDismissKeyboard()
            // The note text is sent. Type, brand, size and photo come from the view model.
            tobaccoRequestViewModel.submitTobaccoRequest(binding.tobaccoExplanationText.text.toString())
        }
    }

    /**
     * The loader and errors of the request are the shopping trip screen's; this screen moves on
     * once the clerk has the request.
     */
    private fun initializeTobaccoRequestListener() {
        tobaccoRequestViewModel.getTobaccoRequest().onEach {
            if (it.status == ResourceStatus.SUCCESS) {
                // Cleared before leaving, so the next request starts without the previous note.
                binding.tobaccoExplanationText.text.clear()
                navigateSafe(TobaccoRequestDetailsFragmentDirections.showTobaccoRequestSentToClerkAlert())
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun rootCategorySelected(category: PLUObjectGroupSkip) {
        // Tobacco is the category shown here already.
        if (category.topLevelType.lowercase().contains(getString(R.string.skip_mco_tobacco).lowercase()))
            return

        // Any other root category replaces this screen with that category.
        navigateSafe(TobaccoRequestDetailsFragmentDirections.showNewRootCategory(category))
    }
}
