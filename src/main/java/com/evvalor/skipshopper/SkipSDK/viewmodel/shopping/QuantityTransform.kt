package com.evvalor.skipshopper.SkipSDK.viewmodel.shopping

import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps the quantity flow transform; the value must be a Number, or the cast throws. A weighable
 * product keeps the decimal, so 1.5 shows as "1.5", otherwise "1".
 */
internal class QuantityTransform(private val viewModel: ProductCardViewModel) {

    // Emits the quantity as text (whole number unless weighable), then updates the total price.
    val invoke: suspend FlowCollector<String>.(value: Any?) -> Unit
        get() = {
            val quantity = (it as Number).toDouble()
            val value = if (viewModel.currentProduct.weighable) quantity.toString() else quantity.toInt().toString()
            emit(value)


            viewModel._total.emit(viewModel.getTotalPriceForProduct(quantity))
        }
}
