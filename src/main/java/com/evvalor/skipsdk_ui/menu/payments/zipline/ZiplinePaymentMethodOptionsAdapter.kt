/*
 * Declares an adapter class for store payment-method options.
 */
package com.evvalor.skipsdk_ui.menu.payments.zipline

class ZiplinePaymentMethodOptionsAdapter
