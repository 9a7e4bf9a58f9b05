/*
 * Lets the user enter a PIN to authenticate with the account and payment source passed in the
 * arguments. When the view is created, it wires the toolbar back button and the forgot-PIN
 * navigation and fills in the account field. On sign-in, it hands the source id, parsed as a Long,
 * and the PIN text to the view model. The screen closes when the view model's success event
 * arrives.
 */
package com.p97.walletui.zipline.ziplineauthorize

import android.os.Bundle
import android.view.View

import com.p97.base.ui.fragment.MvvmFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentZiplineAuthorizeBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

class ZiplineAuthorizeFragment :
    MvvmFragment<ZiplineAuthorizeViewModel, FragmentZiplineAuthorizeBinding>() {
    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_zipline_authorize
    override val viewModel: ZiplineAuthorizeViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }
        // Both values are read as raw strings under the keys that ZiplineAuthorizeFragmentArgs
        // writes; either is null if absent.
        val account = arguments?.getString("account")
        val userPaymentSourceId = arguments?.getString("userPaymentSourceId")

        // The id must be present and parse as a Long, for example "42" becomes 42L; otherwise the
        // click throws.
        viewBinding.signIn.setOnClickListener {
            viewModel.ziplineAuthenticateTransaction(
                userPaymentSourceId!!.toLong(),
                viewBinding.textinputedittextPin.text.toString()
            )
        }

        receive(viewModel.ziplineAuthorizeSuccessEvent) { closeFragment() }

        viewBinding.buttonForegotPin.setOnClickListener {
            navController.navigate(ZiplineAuthorizeFragmentDirections.actionZiplineAuthorizeFragmentToZiplineForgotFragment())
        }
        // A missing account leaves the field empty.
        viewBinding.textinputedittextAccount.setText(account)
    }
}
