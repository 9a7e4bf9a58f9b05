/*
 * Runs a keypad-style weight entry for cart items that must be weighed. Each key press edits a
 * list of digit strings, which is re-emitted so the shown weight and the weight-times-price total
 * are recomputed. The selected item is an index into itemsNeedingWeighed, held in a conflated
 * channel. Submitting sends the item and weight to the shopping repository; on success the item
 * leaves the list and selection resets.
 */
package com.evvalor.skipshopper.SkipSDK.viewmodel.shopping.weighQueue

import com.evvalor.skipshopper.SkipSDK.di.SkipKoinComponent
import com.evvalor.skipshopper.SkipSDK.helper.makeValidCurrency
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceStatus
import com.evvalor.skipshopper.SkipSDK.repository.shopping.IShoppingRepository
import com.evvalor.skipshopper.SkipSDK.viewmodel.CFlow
import com.evvalor.skipshopper.SkipSDK.viewmodel.SkipBaseViewModel
import com.evvalor.skipshopper.SkipSDK.viewmodel.asCommonFlow

import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

import model.SkipActionType
import model.SkipCartItem
import model.SkipItemAction

import org.koin.core.component.inject

class WeighQueueViewModel : SkipBaseViewModel(), SkipKoinComponent {

    private val shoppingRepository: IShoppingRepository by inject()


    /**
     * Set by the caller. Indexes point into this list, and items are removed as their weights are
     * saved.
     */
    var itemsNeedingWeighed: MutableList<SkipCartItem> = mutableListOf()

    private val _inputsFlow: MutableSharedFlow<MutableList<String>> = MutableSharedFlow()
    /**
     * One list instance is mutated and re-emitted after every change.
     */
    private val _inputs: ArrayList<String> = arrayListOf()

    /**
     * Only the latest index is kept. Its value is also read directly when pricing and saving.
     */
    private var _currentIndex = ConflatedBroadcastChannel(0)
    /**
     * Emits null when the index is outside itemsNeedingWeighed.
     */
    val currentProduct = _currentIndex.asCommonFlow().flatMapLatest { index ->
        flow { emit(maybeGetCurrentProduct(index)) }
    }.asCommonFlow()


    private var _dismissWeighQueue: MutableSharedFlow<Boolean> = MutableSharedFlow()
    val dismissWeighQueue: CFlow<Boolean> = _dismissWeighQueue.asCommonFlow()

    /**
     * The current index is read only when inputs emit. For this reason setCurrentIndex emits
     * cleared inputs after sending the new index.
     */
    val weightedPrice: CFlow<String> = _inputsFlow.transformLatest { inputs ->
        emit(getWeightedPriceFromInputs(inputs))
    }.asCommonFlow()


    var weightFromInput: CFlow<String> = _inputsFlow.flatMapLatest { inputs ->
        flow { emit(getWeightFromInputs(inputs)) }
    }.asCommonFlow()

    private val _skipAction: MutableSharedFlow<SkipItemAction> = MutableSharedFlow(0)
    val skipAction: CFlow<SkipItemAction>
        get() = _skipAction.asCommonFlow()

    /**
     * Allows at most two digits before the point and two after. For example, "1", ".", "5", "2"
     * gives 1.52, and a further digit is ignored.
     */
    fun inputText(input: String) {
        clientScope.launch {

            if (input == ".") {
                if (!_inputs.contains(".")) {
                    // A point typed first becomes "0.".
                    if (_inputs.size == 0) {
                        _inputs.add("0")
                    }
                    _inputs.add(input)
                }
            } else {
                val int = input.toIntOrNull()
                if (int != null) {
                    if (!_inputs.contains(".")) {
                        if (_inputs.size < 2) {
                            _inputs.add(input)
                        }
                    } else {
                        // This is the slot of the second decimal digit, so a digit is added only
                        // while that slot is still empty.
                        val indexOfFiren = _inputs.indexOf(".") + 2
                        if (indexOfFiren >= _inputs.size) {
                            _inputs.add(input)
                        }
                    }
                }

            }
            if (_inputs.size >= 2) {
                // Drops a leading zero before a whole digit, so "0" then "5" leaves "5".
                if (_inputs[0] == "0" && _inputs[1] != ".") {
                    _inputs.removeAt(0)
                }
            }
            if (_inputs.contains(".")) {
                if (_inputs.indexOf(".") < _inputs.size - 3) {
                    _inputs.removeAt(_inputs.size - 1)
                }
            }
            _inputsFlow.emit(_inputs)
        }
    }


    fun deleteButtonClicked() {
        clientScope.launch {
            if (_inputs.size > 0) {
                // Empty input is still re-emitted unchanged.
                _inputs.removeLast()
            }
            _inputsFlow.emit(_inputs)
        }
    }

    private fun getWeightFromInputs(inputs: MutableList<String>): String {
        // Empty input reads as "0", so both the total and the saved weight parse to zero.
        if (inputs.isEmpty()) return "0"
        var weight = ""
        for (s in inputs) {
            weight += s
        }
        return weight
    }

    private fun getWeightedPriceFromInputs(inputs: MutableList<String>): String {
        val product = maybeGetCurrentProduct(_currentIndex.value) ?: run {
            return "0.00".makeValidCurrency()
        }
        val weight = getWeightFromInputs(inputs)
        // For example, inputs "1", ".", "5" with price "4.00" give 1.5 × 4.0 = 6.0 before
        // formatting.
        return ((weight.toDouble()) * (product.price.toDouble())).makeValidCurrency()

    }

    private fun maybeGetCurrentProduct(index: Int): SkipCartItem? {
        // An out-of-range index, for example after the last item is removed, yields null.
        val product = try {
            itemsNeedingWeighed[index]
        } catch (e: Exception) {
            null
        }
        return product
    }

    fun setCurrentIndex(index: Int) {
        clientScope.launch {
            _currentIndex.trySend(index)
            _inputs.clear()
            _inputsFlow.emit(_inputs)
        }
    }


    /**
     * runCatching swallows failures, including an unparsable weight. LOADING and ERROR change
     * nothing.
     */
    fun setItemWeight(edit: Boolean = false) {
        clientScope.launch {
            runCatching {
                val product = maybeGetCurrentProduct(_currentIndex.value) ?: return@runCatching
                shoppingRepository.setItemWeight(
                    product,
                    product.quantity.toDouble(),
                    getWeightFromInputs(_inputs).toDouble(),
                    edit
                ).collect { resource ->
                    when (resource.status) {
                        ResourceStatus.LOADING -> {
                        }
                        ResourceStatus.ERROR -> {
                        }
                        ResourceStatus.SUCCESS -> {
                            _skipAction.emit(SkipItemAction(SkipActionType.quantity_updated, product))
                            itemsNeedingWeighed.remove(product)
                            // Signals true only once no items remain. Selection then returns to
                            // the first remaining item.
                            _dismissWeighQueue.emit(itemsNeedingWeighed.isEmpty())
                            setCurrentIndex(0)
                        }
                        else -> {}
                    }
                }

            }
        }
    }
}
