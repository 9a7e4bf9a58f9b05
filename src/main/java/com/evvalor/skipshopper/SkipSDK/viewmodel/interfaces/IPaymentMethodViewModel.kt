/*
 * Contract for payment methods: get or replace the list, and trigger a load that returns nothing.
 */
package com.evvalor.skipshopper.SkipSDK.viewmodel.interfaces

import java.util.ArrayList

import model.PaymentMethodParentSkip

interface IPaymentMethodViewModel {
    fun getPaymentMethods(): ArrayList<PaymentMethodParentSkip>
    fun setPaymentMethods(paymentMethods: ArrayList<PaymentMethodParentSkip>)
    fun loadPaymentMethods()
}
