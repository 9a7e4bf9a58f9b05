/*
 * Backs a tobacco request form. Loaded options pass through TobaccoOptionsCollector, which
 * regroups them into per-type brand and size lists and republishes the full list. Type, brand and
 * size are then picked by position and kept in shared private fields. Submitting turns that
 * selection into an add-product action on the current cart. Call order matters: options must be
 * loaded before selectTobaccoTypeAt, and a type must be selected before selectBrandAt or
 * selectSizeAt.
 */
package com.evvalor.skipshopper.SkipSDK.viewmodel.shopping.categories

import com.evvalor.skipshopper.SkipSDK.SDKFunctions.loadTobaccoOptions
import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.evvalor.skipshopper.SkipSDK.di.SkipKoinComponent
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceSkip
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceStatus
import com.evvalor.skipshopper.SkipSDK.repository.shopping.IShoppingRepository
import com.evvalor.skipshopper.SkipSDK.viewmodel.CFlow
import com.evvalor.skipshopper.SkipSDK.viewmodel.SkipBaseViewModel
import com.evvalor.skipshopper.SkipSDK.viewmodel.asCommonFlow

import model.AddActionRequestType
import model.AddProductCategorySkip
import model.AddProductActionRequestBody
import model.CategoryTobaccoObject
import model.SkipCart
import model.TobaccoType

import java.util.Locale

import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import org.koin.core.component.inject

class TobaccoRequestViewModel: SkipBaseViewModel(), SkipKoinComponent {
    private val shoppingRepository: IShoppingRepository by inject()

    /**
     * Internal so the collector can send to it; conflated, so a new subscriber receives only the
     * latest list, starting from an empty list.
     */
    internal val _tobaccoOptions: ConflatedBroadcastChannel<List<CategoryTobaccoObject>> = ConflatedBroadcastChannel(listOf())
    private val types = arrayListOf<TobaccoType>()
    private val brands = hashMapOf<TobaccoType, ArrayList<String>>()
    private val quantity = hashMapOf<TobaccoType, ArrayList<String>>()
    /**
     * Set from types.indexOf, so it becomes -1 when the selected type is not among the loaded
     * options.
     */
    var selectedTobaccoPosition = 0
    /**
     * Its current value is read directly when submitting, both for the notes text and for the
     * request category.
     */
    private val _selectedType = ConflatedBroadcastChannel(TobaccoType.CIGARETTES)
    private val _tobaccoRequest = MutableSharedFlow<ResourceSkip<SkipCart>>()
    private var selectedBrand = ""
    private var selectedSize = ""
    private var base64Image: String? = null

    fun getTobaccoOptions(): CFlow<List<CategoryTobaccoObject>> = _tobaccoOptions.asCommonFlow()
    fun getSelectedType(): CFlow<TobaccoType> = _selectedType.asCommonFlow()
    fun getTobaccoRequest(): CFlow<ResourceSkip<SkipCart>> = _tobaccoRequest.asCommonFlow()
    var availableTobaccoTypes = arrayListOf<String>()
    var availableBrands = arrayListOf<String>()
    var availableQuantities = arrayListOf<String>()

    /**
     * Any failure while loading or collecting is swallowed, so the published options keep their
     * previous value.
     */
    fun loadTobaccoOptions() {
        clientScope.launch {
            try {
                SkipSDK.loadTobaccoOptions(true)
                    .collect(
                        TobaccoOptionsCollector(
                            this@TobaccoRequestViewModel
                        )
                    )

            } catch (ignored: Throwable) { }
        }
    }

    /**
     * Rebuilds everything from scratch on each emission, keeping types and availableTobaccoTypes
     * parallel by index. A repeated type adds duplicate entries there while its map entries are
     * overwritten by the later item. Labels are lowercased, then capitalized, e.g. VAPE becomes
     * "Vape".
     */
    internal fun organizeTobaccoOptions(tobaccoList: ArrayList<CategoryTobaccoObject>){
        availableTobaccoTypes.clear()
        types.clear()
        brands.clear()
        quantity.clear()
        tobaccoList.forEach {
            types.add(it.type)
            availableTobaccoTypes.add(it.type.name.lowercase(Locale.getDefault()).capitalize())
            brands[it.type] = ArrayList(it.brands)
            quantity[it.type] = ArrayList(it.quantity)
        }
    }

    fun selectTobaccoType(type: TobaccoType) {
        // Points at the map's own list for that type, or at a new empty list if the type was not
        // loaded.
        availableBrands = brands[type] ?: arrayListOf()
        availableQuantities = quantity[type] ?: arrayListOf()
        selectedTobaccoPosition = types.indexOf(type)
        _selectedType.trySend(type)
        // Cleared because earlier picks indexed the previous type's lists.
        selectedBrand = ""
        selectedSize = ""
    }

    fun selectTobaccoTypeAt(position: Int) {
        // Reverses the label: "Vape" uppercased gives "VAPE" for valueOf; position must be valid
        // in availableTobaccoTypes.
        selectTobaccoType(TobaccoType.valueOf(availableTobaccoTypes[position].uppercase(Locale.getDefault())))
    }

    /**
     * Position indexes the lists chosen by the last selectTobaccoType call; an out-of-range value
     * throws.
     */
    fun selectBrandAt(position: Int) {
        selectedBrand = availableBrands[position]
    }

    fun selectSizeAt(position: Int) {
        selectedSize = availableQuantities[position]
    }

    fun submitTobaccoRequest(notes: String = "") {
        // Lines are type name, brand, a blank line, size, then notes, e.g. "CIGARS\nX\n\n20\n".
        val compiledNotes = "${_selectedType.value.name}\n${selectedBrand}\n\n${selectedSize}\n${notes}"
        clientScope.launch {
            shoppingRepository.addAction(AddProductActionRequestBody(
                SkipSDK.currentCart.id,
                AddActionRequestType.ADD_PRODUCT,
                base64Image,
                getTobaccoCategoryType(),
                compiledNotes
            ))
            .collect {
                // Every status is forwarded; only SUCCESS clears the image, brand and size,
                // leaving the type selected.
                _tobaccoRequest.emit(it)
                if (it.status == ResourceStatus.SUCCESS) clearSentData()
            }
        }
    }

    fun setTobaccoRequestImage(base64Image: String) {
        this.base64Image = base64Image
    }

    internal fun clearSentData() {
        base64Image = null
        selectedBrand = ""
        selectedSize = ""
    }

    /**
     * Cigars and cigarettes both map to CIGARETTES, and accessories map to MISC.
     */
    private fun getTobaccoCategoryType (): AddProductCategorySkip {
        return when(_selectedType.value) {
            TobaccoType.CIGARETTES -> AddProductCategorySkip.CIGARETTES
            TobaccoType.CIGARS -> AddProductCategorySkip.CIGARETTES
            TobaccoType.ACCESSORIES -> AddProductCategorySkip.MISC
            TobaccoType.SMOKELESS -> AddProductCategorySkip.SMOKELESS
            TobaccoType.VAPE -> AddProductCategorySkip.VAPE
        }
    }
}
