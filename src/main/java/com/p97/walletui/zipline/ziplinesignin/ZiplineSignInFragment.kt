/*
 * Screen where the user enters an account and a PIN to add an account. The two fields go to the
 * view model, which does the request. The screen then moves to the success screen or the
 * forgot-PIN screen through the generated directions.
 */
package com.p97.walletui.zipline.ziplinesignin

import android.os.Bundle
import android.view.View

import com.p97.base.ui.fragment.MvvmFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentZiplineSignInBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

class ZiplineSignInFragment : MvvmFragment<ZiplineSignInViewModel, FragmentZiplineSignInBinding>() {
    override val layoutRes: Int = R.layout.fragment_zipline_sign_in
    override val viewModel: ZiplineSignInViewModel by viewModel()
    override val viewBR = BR.view
    override val viewModelBR = BR.viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar's navigation icon closes this screen.
        viewBinding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }
        // Both fields are read when the button is clicked. Empty fields are passed on as empty
        // strings, with no check here.
        viewBinding.signIn.setOnClickListener {
            viewModel.ziplineAddAccount(
                viewBinding.textinputedittextAccount.text.toString(),
                viewBinding.textinputedittextPin.text.toString()
            )
        }

        // Navigation happens only when the success event arrives. On a failure this screen stays
        // open.
        receive(viewModel.ziplineAddAccountSuccessEvent) {

            val navDirection =
                ZiplineSignInFragmentDirections.actionZiplineSignInFragmentToZiplineSuccessFragment()

            navController.navigate(navDirection)
        }


        // Opens the forgot-PIN screen without any arguments.
        viewBinding.buttonForegotPin.setOnClickListener {
            val navDirection =
                ZiplineSignInFragmentDirections.actionZiplineSignInFragmentToZiplineForgotFragment()

            navController.navigate(navDirection)
        }
    }
}
