/*
 * Enables the bound view only when the resource's data is SET; a null resource or null data
 * disables it.
 */
package com.p97.phillips.ui.bindingadapters

import android.view.View
import androidx.databinding.BindingAdapter
import com.p97.common.data.Resource
import com.p97.passcode.data.network.response.PasscodeStatusResponse
import kotlin.jvm.JvmStatic

object PasscodeBindingAdapter {
    @BindingAdapter("passcodeItemVisibility")
    @JvmStatic
    fun passcodeItemVisibility(view: View, status: Resource<out PasscodeStatusResponse.Status>?) {
        view.isEnabled = status?.data == PasscodeStatusResponse.Status.SET
    }
}
