/*
 * Backs a product card screen: it holds one selected cart item, prices it for a chosen quantity,
 * and sends add, update, remove, note and replacement-preference requests through the shopping
 * repository or the SDK. setCurrentProduct must run first, since nearly every method reads the
 * lateinit currentProduct and the quantity and total flows derive from it. Each request's
 * resources are re-emitted on _productUpdate; successful add and remove results also produce a
 * SkipItemAction on _skipAction for the host to react to. Long-running work runs in clientScope
 * coroutines.
 */
package com.evvalor.skipshopper.SkipSDK.viewmodel.shopping

import com.evvalor.skipshopper.SkipSDK.SDKFunctions.setProductNotes
import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.evvalor.skipshopper.SkipSDK.di.SkipKoinComponent
import com.evvalor.skipshopper.SkipSDK.helper.makeValidCurrency
import com.evvalor.skipshopper.SkipSDK.helpers.extensions.getProductNoteForItem
import com.evvalor.skipshopper.SkipSDK.helpers.extensions.isIndividualItem
import com.evvalor.skipshopper.SkipSDK.helpers.extensions.maybeGetPriceCheckRequest
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceSkip
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceStatus
import com.evvalor.skipshopper.SkipSDK.repository.shopping.IShoppingRepository
import com.evvalor.skipshopper.SkipSDK.viewmodel.CFlow
import com.evvalor.skipshopper.SkipSDK.viewmodel.SkipBaseViewModel
import com.evvalor.skipshopper.SkipSDK.viewmodel.asCommonFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import model.ProductNoteSkip
import model.SkipActionType
import model.SkipCart
import model.SkipCartItem
import model.SkipCartItemType
import model.SkipItemAction
import model.SkipReplacementPreference
import org.koin.core.component.inject
import kotlin.math.max

internal class ProductCardViewModel : SkipBaseViewModel(), SkipKoinComponent {

    /**
     * Set only by setCurrentProduct; reading it earlier throws
     * UninitializedPropertyAccessException, including from a collector of quantity.
     */
    internal lateinit var currentProduct: SkipCartItem
    internal val shoppingRepository: IShoppingRepository by inject()
    /**
     * Starts at 0.0 and is overwritten by setCurrentProduct with a type-dependent minimum.
     */
    internal val _quantity = MutableStateFlow(0.0)
    /**
     * Despite the name, this emits the price string for each quantity value with every "$"
     * removed; flatMapLatest drops a pending result when a newer quantity arrives.
     */
    val quantity: CFlow<String> = _quantity.flatMapLatest { quantity ->
        flowOf(getTotalPriceForProduct(quantity).replace("$", ""))
    }.asCommonFlow()

    internal var edit = false
    /**
     * Starts null and is filtered out by total, so collectors see nothing until setQuantity has
     * run once.
     */
    internal val _total = MutableStateFlow<String?>(null)
    val total = _total.filterNotNull().asCommonFlow()

    /**
     * Shared flows with no replay: anything emitted while nobody collects is dropped.
     */
    internal val _productUpdate = MutableSharedFlow<ResourceSkip<SkipCart>>()
    val productAdd get() = _productUpdate.asCommonFlow()

    internal val _replacementPreferenceUpdate = MutableSharedFlow<ResourceSkip<SkipCart>>()
    val replacementPreferenceUpdate get() = _replacementPreferenceUpdate.asCommonFlow()

    internal val _skipAction = MutableSharedFlow<SkipItemAction>()
    val skipAction get() = _skipAction.asCommonFlow()

    /**
     * A price-check request for this item in the current cart overrides type-based pricing and
     * shows its suggested price regardless of quantity.
     */
    internal fun getTotalPriceForProduct(quantity: Double): String {
        val action = currentProduct.maybeGetPriceCheckRequest(SkipSDK.currentCart)
        return if (action != null) {
            action.suggestedPrice?.let { makeValidCurrency(it) }.toString()
        } else {
            when (currentProduct.type) {
                SkipCartItemType.WEIGHTED -> getWeightedItemPriceForProduct(quantity)
                // Price-embedded items are always priced as a single unit, whatever the quantity.
                SkipCartItemType.PRICE_EMBEDDED -> getUnitItemPriceForProduct(1.0)
                else -> getUnitItemPriceForProduct(quantity)
            }
        }
    }

    private fun getUnitItemPriceForProduct(quantity: Double): String {
        return makeValidCurrency((currentProduct.price.toDouble() * quantity).toString())
    }

    /**
     * A weighted item with no weight yet shows its unit price: price "2.50" with quantity 0.0
     * gives 2.5 * 1, so "2.5" is formatted.
     */
    private fun getWeightedItemPriceForProduct(quantity: Double): String {
        return makeValidCurrency(
            if (quantity == 0.0) {
                (currentProduct.price.toDouble() * 1).toString()
            } else {
                (currentProduct.price.toDouble() * quantity).toString()
            }
        )
    }


    /**
     * Updates the quantity synchronously but publishes the total from a coroutine, so total may
     * lag behind quantity briefly.
     */
    private fun setQuantity(quantity: Double) {
        _quantity.value = quantity
        clientScope.launch {
            val total = getTotalPriceForProduct(quantity)
            _total.emit(total)
        }
    }

    /**
     * Only _quantity changes here; quantity recomputes its price, while _total is written only
     * through setQuantity.
     */
    fun incrementQuantity() {
        _quantity.value += 1
    }

    fun decrementQuantity() {
        // Keeps whole-unit steps from going below zero.
        if (_quantity.value > 0) {
            _quantity.value -= 1
        }
    }

    /**
     * Sends the current quantity for currentProduct, and announces success as an update or an add.
     */
    fun addOrUpdate() {
        clientScope.launch {
            // Captured before the request starts, so the action type reflects cart membership at
            // that moment.
            val isUpdate = itemIsBeingUpdated(currentProduct)
            shoppingRepository.addProductToCart(currentProduct, _quantity.value).collect {
                _productUpdate.emit(it)
                if (it.status == ResourceStatus.SUCCESS) {
                    _skipAction.emit(
                        SkipItemAction(
                            getItemActionType(currentProduct, isUpdate),
                            currentProduct
                        )
                    )
                }
            }
        }
    }

    /**
     * An update always reports quantity_updated; a new item reports added_to_weigh_queue when
     * weighable, otherwise item_added.
     */
    internal fun getItemActionType(skipItem: SkipCartItem, itemIsBeingUpdate: Boolean): SkipActionType {
        return if (itemIsBeingUpdate) {
            SkipActionType.quantity_updated
        } else {
            if (skipItem.weighable) {
                SkipActionType.added_to_weigh_queue
            } else {
                SkipActionType.item_added
            }
        }
    }

    /**
     * The request uses the given item and quantity, but the update check and the emitted action
     * both use currentProduct.
     */
    fun addProductToCart(item: SkipCartItem, quantity: Double) {
        val itemIsBeingUpdated = this.itemIsBeingUpdated(currentProduct)
        clientScope.launch {
            shoppingRepository.addProductToCart(item, quantity)
                .collect {
                    _productUpdate.emit(it)
                    if (it.status == ResourceStatus.SUCCESS) {
                        _skipAction.emit(
                            SkipItemAction(
                                getItemActionType(currentProduct, itemIsBeingUpdated),
                                currentProduct
                            )
                        )
                    }
                }
        }
    }

    /**
     * Individual items always count as new; others count as updates when any cart line shares
     * their completeItemCode.
     */
    private fun itemIsBeingUpdated(skipItem: SkipCartItem): Boolean {
        return if (skipItem.isIndividualItem()) {
            false
        } else {
            SkipSDK.currentCart.items.any {
                it.completeItemCode == skipItem.completeItemCode
            }
        }
    }

    fun itemDismissed() {
        clientScope.launch {
            _skipAction.emit(
                SkipItemAction(
                    SkipActionType.item_dismissed,
                    currentProduct
                )
            )
        }
    }

    /**
     * An item with a note is removed by removing its product note; one without a note goes through
     * removeItemFromCart.
     */
    fun removeItem() {
        clientScope.launch {
            val note = currentProduct.note
            if (note == null) {
                removeItemFromCart()
            } else {
                shoppingRepository.removeProductNote(note.notes, currentProduct)
                    .collect {
                        _productUpdate.emit(it)
                        if (it.status == ResourceStatus.SUCCESS) {
                            _skipAction.emit(
                                SkipItemAction(
                                    if (currentProduct.weighable) {
                                        SkipActionType.removed_from_weigh_queue
                                    } else {
                                        SkipActionType.removed_from_cart
                                    },
                                    currentProduct
                                )
                            )
                        }
                    }
            }
        }
    }

    /**
     * Suspends until the repository flow completes, so callers must invoke it from a coroutine.
     */
    internal suspend fun removeItemFromCart() {
        shoppingRepository.removeItemFromCart(currentProduct).collect {
            _productUpdate.emit(it)
            if (it.status == ResourceStatus.SUCCESS) {
                _skipAction.emit(
                    SkipItemAction(
                        if (currentProduct.weighable) {
                            SkipActionType.removed_from_weigh_queue
                        } else {
                            SkipActionType.removed_from_cart
                        },
                        currentProduct
                    )
                )
            }
        }
    }

    /**
     * Re-adds currentProduct at its own stored quantity, then, on success, resends the cart's
     * product notes.
     */
    fun addOrUpdateProductWithNotes(note: String) {
        clientScope.launch {
            shoppingRepository
                .addProductToCart(currentProduct, currentProduct.quantity.toDouble())
                .collect {
                    _productUpdate.emit(it)
                    if (it.status == ResourceStatus.SUCCESS) {
                        // A non-blank note or an existing note adds a new note entry; otherwise
                        // the existing notes are sent unchanged.
                        if (note.isNotBlank() || currentProduct.note != null) {
                            val productNote = currentProduct.run {
                                if (note.isNotBlank()) {
                                    getProductNoteForItem(note)
                                } else {
                                    // A blank note keeps only the item's existing replacement
                                    // preference.
                                    getProductNoteForItem(replacementPreference = currentProduct.note?.replacementPreference)
                                }
                            }

                            // Copies the cart's note list so the appended entry goes out in the
                            // request rather than into the cart's own list.
                            val productNotes = SkipSDK.currentCart.orderAheadInfo?.productNotes?.toMutableList()
                                ?: mutableListOf()

                            productNotes.add(productNote)
                            setProductNotes(productNotes)
                        } else {
                            val productNotes = SkipSDK.currentCart.orderAheadInfo?.productNotes ?: listOf()
                            setProductNotes(productNotes)
                        }
                    }
                }
        }
    }

    /**
     * Forwards every resource from the SDK call to _productUpdate, so note results reach the same
     * observers as cart changes.
     */
    internal suspend fun setProductNotes(notesToSet: List<ProductNoteSkip>) {
        SkipSDK.setProductNotes(notesToSet)
            .collect {
                _productUpdate.emit(it)
            }
    }

    /**
     * Builds the note list to send: it edits the preference on this item's existing note entry, or
     * appends a new entry when the item has no note.
     */
    fun setReplacementPreference(preference: SkipReplacementPreference) {
        val notesToSet = if (currentProduct.note != null) {
            SkipSDK.currentCart.orderAheadInfo?.productNotes?.toMutableList()
                ?: mutableListOf()
        } else {
            SkipSDK.currentCart.orderAheadInfo?.productNotes?.toMutableList()
                ?: mutableListOf()
        }

        val note = currentProduct.note
        if (note != null) {
            // A matching entry needs both the same note text and the same completeItemCode; with
            // no match, nothing is changed and the list is sent as is.
            val index = notesToSet.indexOfFirst {
                it.notes == note.notes
                        && it.completeItemCode == currentProduct.completeItemCode
            }
            if (index != -1 && index < notesToSet.size) {
                // toMutableList copies only the list, so this sets the preference on the same note
                // object the cart's list holds.
                notesToSet[index].replacementPreference = preference
            }
        } else {
            notesToSet.add(currentProduct.getProductNoteForItem(replacementPreference = preference))
        }

        clientScope.launch {
            SkipSDK.setProductNotes(notesToSet)
                .collect {
                    _productUpdate.emit(it)
                    // Each resource goes to both flows, so general product observers and
                    // preference observers both see the result.
                    _replacementPreferenceUpdate.emit(it)
                }
        }
    }

    /**
     * Must be called before any other member; it stores the item and edit flag and seeds quantity
     * and total.
     */
    fun setCurrentProduct(item: SkipCartItem, edit: Boolean) {
        currentProduct = item
        this.edit = edit
//        Initialize the quantity and total depending on the type of product
        this.setQuantity(
            if (currentProduct.weighable) {
                // Weighable items may start at 0; others start at least at 1, so a stored quantity
                // of 0 becomes 1.0.
                max(item.quantity.toDouble(), 0.0)
            } else {
                max(item.quantity.toDouble(), 1.0)
            }
        )
    }
}
