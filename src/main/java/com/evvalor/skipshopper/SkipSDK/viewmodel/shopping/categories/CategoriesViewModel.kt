/*
 * Loads a store's PLU items, filters and sorts them, and builds a tree of category groups that
 * views observe through common flows. loadCategoriesForStore passes each received list through
 * handleReceivedPluItems into _allPLUItems and then organizeCategories, which emits the grouped
 * tree. loadCategoryImages fills the image map and rebuilds the tree, because the Tobacco group
 * depends on those images, so the two loads may finish in either order. Selecting a group requests
 * prices for that group's items, unless its type is already recorded. The prices are merged into a
 * shared UPC-to-price map that keeps the lowest price seen.
 */
package com.evvalor.skipshopper.SkipSDK.viewmodel.shopping.categories

import com.evvalor.skipshopper.SkipSDK.SDKFunctions.getItemDetails
import com.evvalor.skipshopper.SkipSDK.SDKFunctions.getPLUListForStore
import com.evvalor.skipshopper.SkipSDK.SDKFunctions.loadCategoryImages
import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.evvalor.skipshopper.SkipSDK.helper.capitalizeWords
import com.evvalor.skipshopper.SkipSDK.helpers.extensions.filterBasedOnCartType
import com.evvalor.skipshopper.SkipSDK.helpers.extensions.filterOutKitchenItemsIfKitchenIsClosed
import com.evvalor.skipshopper.SkipSDK.helpers.extensions.getListOfUPCs
import com.evvalor.skipshopper.SkipSDK.helpers.extensions.isGroupedItem
import com.evvalor.skipshopper.SkipSDK.helpers.extensions.isScanNGoCart
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceSkip
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceStatus
import com.evvalor.skipshopper.SkipSDK.viewmodel.CFlow
import com.evvalor.skipshopper.SkipSDK.viewmodel.SkipBaseViewModel
import com.evvalor.skipshopper.SkipSDK.viewmodel.asCommonFlow

import kotlin.math.min

import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import model.CategoryImageObject
import model.PLUObjectGroupSkip
import model.PLUObjectSkip
import model.ScanItemsRequestBody
import model.SkipCartItem
import model.SkipStore

class CategoriesViewModel: SkipBaseViewModel() {
    /**
     * Conflated channel that holds only the latest filtered list, starting empty;
     * setSelectedCategoryGroup and loadCategoryImages read its current value directly.
     */
    private val _allPLUItems = ConflatedBroadcastChannel<List<PLUObjectSkip>>(emptyList())
    val allPLUItems: CFlow<List<PLUObjectSkip>> get() = _allPLUItems.asCommonFlow()

    private val _categories = ConflatedBroadcastChannel<List<PLUObjectGroupSkip>>(emptyList())
    val categories: CFlow<List<PLUObjectGroupSkip>> get() = _categories.asCommonFlow()

    /**
     * Has no replay, so only collectors active at the moment of emission receive each loading
     * resource.
     */
    private val _categoriesLoading = MutableSharedFlow<ResourceSkip<List<PLUObjectSkip>>>()
    val categoriesLoading: CFlow<ResourceSkip<List<PLUObjectSkip>>> get() = _categoriesLoading.asCommonFlow()

    /**
     * Maps lowercased category type to image URL, as built by convertCategoryImageLisToMap.
     */
    private val _categoryImages =  MutableStateFlow<HashMap<String, String>>(hashMapOf())
    val categoryImages: CFlow<HashMap<String, String>> get() = _categoryImages.asCommonFlow()

    var selectedCategory: PLUObjectGroupSkip? = null
        private set

    /**
     * Holds the lowercased types whose prices were fetched successfully; a new set is assigned
     * each time rather than mutated, so the StateFlow emits.
     */
    private val _categoriesWeAlreadyHavePricesFor = MutableStateFlow<Set<String>>(mutableSetOf())
    val categoriesWeAlreadyHavePricesFor = _categoriesWeAlreadyHavePricesFor.asCommonFlow()

    private val _itemPricesMap = MutableStateFlow<HashMap<String, Double>>(hashMapOf())
    val itemPricesMap = _itemPricesMap.asCommonFlow()

    fun loadCategoriesForStore(storeId: Int){
        clientScope.launch {
            // Every resource is forwarded to observers, whatever its status; only resources that
            // carry data rebuild the categories.
            SkipSDK.getPLUListForStore(storeId).collect {
                _categoriesLoading.emit(it)
                it.data?.let { pluList -> handleReceivedPluItems(pluList) }
            }
        }
    }

    fun loadCategoryImages(retailer: String){
        clientScope.launch {
            // runCatching swallows any failure from the image load, so the previous map and
            // categories stay in place.
            runCatching {
                SkipSDK.loadCategoryImages(true, retailer = retailer).collect {
                    _categoryImages.value = convertCategoryImageLisToMap(ArrayList(it))
                    // The tobacco category rests on the images, so the items are sorted again.
                    organizeCategories(_allPLUItems.value)
                }
            }
        }
    }

    fun setSelectedCategoryGroup(group: PLUObjectGroupSkip){
        this.selectedCategory = group
        // The type match here is case-sensitive, while organizeCategories groups types ignoring
        // case.
        val list = _allPLUItems.value.filter { it.type == group.topLevelType }
        requestPricesForPLUItems(list)
    }

    private fun requestPricesForPLUItems(items: List<PLUObjectSkip>) {
        val alreadyHavePrices = _categoriesWeAlreadyHavePricesFor.value
        // Keys on the first item's lowercased type; an empty list gives null, which is never in
        // the set, but the isNotEmpty check below then skips the request.
        val needToRequestPrice = !alreadyHavePrices.contains(items.firstOrNull()?.type?.lowercase())
        if (needToRequestPrice){
            if(items.isNotEmpty()) {
                clientScope.launch {
                    val itemListRequestBody = ScanItemsRequestBody(SkipSDK.currentCart.id, upcs = items.getListOfUPCs())
                    SkipSDK.getItemDetails(itemListRequestBody).collect { resource ->
                        if(resource.status == ResourceStatus.SUCCESS){
                            val result = resource.data?.cartItems ?: emptyList()
                            mapItemsToPrices(result)
                            // The type is recorded only after a SUCCESS resource, so selecting the
                            // group again retries after a failure.
                            updateCategoriesWeHavePricesFor(items.first().type.lowercase())
                        }
                    }
                }
            }
        }
    }

    internal fun convertCategoryImageLisToMap(categoryImageList: ArrayList<CategoryImageObject>): HashMap<String, String> {
        val map = HashMap<String, String>()
        // Duplicate types collapse to one key, and the last URL wins; for example, "Tobacco" and
        // "tobacco" both become "tobacco".
        categoryImageList.forEach{ map[it.type.lowercase()] = it.imageUrl }
        return map
    }

    private fun handleReceivedPluItems(pluList: List<PLUObjectSkip>, store: SkipStore? = null) {
        clientScope.launch {
            // The kitchen filter applies only when a store is given; the result is sorted by
            // description before it is published and grouped.
            val pluItems =  pluList.filterBasedOnCartType().let { pluItems ->
                if(store != null) pluItems.filterOutKitchenItemsIfKitchenIsClosed(store) else pluItems
            }.sortedBy { it.description }
            _allPLUItems.trySend(pluItems)
            organizeCategories(pluItems)
        }
    }

    internal fun organizeCategories(categories: List<PLUObjectSkip>){
        // The first item of each lowercased type stands for that type, so the group name keeps
        // that item's original casing.
        val uniqueTopLevelItle = mutableListOf<PLUObjectSkip>()
        val uniqueTypeSet = mutableSetOf<String>()

        categories.forEach {
            if (uniqueTypeSet.add(it.type.lowercase())) {
                uniqueTopLevelItle.add(it)
            }
        }

        val pluGroupList = mutableListOf<PLUObjectGroupSkip>()

        uniqueTopLevelItle.forEach { plu ->
            pluGroupList.add(
                PLUObjectGroupSkip(
                    description = plu.type,
                    children = arrayListOf(),
                    topLevelType = plu.type
                )
            )
        }

        // This depends on the category images: loadCategoryImages organizes the categories again
        // once they arrive, so the Tobacco group is added whichever comes first.
        if (shouldAddTobaccoCategory(categories)) {  //adding this here as we need to make it so tobacco is category on categories page
            // Added only when no item has the type tobacco, the current cart is scan-and-go, and a
            // tobacco image key exists.
            pluGroupList.add(PLUObjectGroupSkip("Tobacco", topLevelType = "Tobacco"))
        }

        if(pluGroupList.count() > 1){
            // Sorts by description with case-sensitive string order.
            pluGroupList.sortBy { it.description }
        }

        categories.forEach { plu ->
            if (plu.isGroupedItem()) {
                val description = plu.description
                // Splits on underscores and the spaces around them; for example, "Drinks _
                // Hot_Coffee" gives ["Drinks","Hot","Coffee"], so addChild nests groups Drinks and
                // Hot and puts the item under Hot.
                val segments = description.split(Regex("\\s*_\\s*"))

                // Every item's type received a group in the loop above, matched ignoring case, so
                // first finds one here.
                val topLevelNode = pluGroupList.first { it.description.equals(plu.type, ignoreCase = true) }

                // Recursively create nodes if necessary
                addChild(topLevelNode, ArrayList(segments), plu)
            } else {
                val topLevelNode = pluGroupList.firstOrNull { it.description.equals(plu.type, ignoreCase = true) }
                topLevelNode?.children?.add(plu)
            }
        }

        // trySend on the conflated channel does not suspend; it replaces the previously held tree.
        _categories.trySend(pluGroupList)
    }

    private fun shouldAddTobaccoCategory(categories: List<PLUObjectSkip>): Boolean {
        return !categories.any { it.type.equals("tobacco", ignoreCase = true) } &&
                SkipSDK.currentCart.isScanNGoCart() && tobaccoCategoryImageExists()
    }

    private fun tobaccoCategoryImageExists(): Boolean {
        return _categoryImages.value.keys.any { it.equals("tobacco", ignoreCase = true) }
    }

    /**
     * Walks one path segment per call: it finds or creates the child group whose name matches the
     * head segment, ignoring case, drops that segment and recurses; when one segment is left, the
     * item itself is attached and that last segment is not used as a name.
     */
    private fun addChild(parent: PLUObjectGroupSkip, path: ArrayList<String>, item: PLUObjectSkip) {
        if(path.count() == 1){
            // It's time to add the item to the children array
            parent.children.add(item)
            return
        }else {
            // get or create the group node for the next path segment
            val addTo = parent.children.filterIsInstance<PLUObjectGroupSkip>().find { it.description.equals(path[0], ignoreCase = true) } ?: run {
                // New groups get the segment lowercased and then capitalized, and take the item's
                // type as topLevelType.
                val newNode = PLUObjectGroupSkip(description = path[0].lowercase().capitalizeWords(), children = arrayListOf(), topLevelType = item.type)
                parent.children.add(newNode)
                newNode
            }
            // Mutates the list in place, which is why organizeCategories passes a fresh ArrayList
            // copy of the segments.
            path.removeAt(0)
            addChild(addTo, path, item)
        }
    }

    private fun updateCategoriesWeHavePricesFor(category: String){
        val new = mutableSetOf<String>()
        new.addAll(_categoriesWeAlreadyHavePricesFor.value)
        new.add(category)
        _categoriesWeAlreadyHavePricesFor.value = new
    }

    internal fun mapItemsToPrices(items: List<SkipCartItem>){
        // Works on a copy and assigns it at the end so the StateFlow emits a new instance; for
        // example, a stored 2.5 and an incoming 1.99 for the same UPC leave 1.99.
        val pm = HashMap<String, Double>(_itemPricesMap.value)
        items.forEach {
            //keep the lowest price seen for each item, otherwise add it to the hashmap
            pm[it.upc]?.let { price ->
                pm[it.upc] = min(it.price.toDouble(), price)
            } ?: run {
                //we dont have an existing price
                pm[it.upc] = (it.price.toDouble())
            }
        }

        _itemPricesMap.value = pm
    }
}
