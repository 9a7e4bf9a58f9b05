/*
 * Screen where the user enters a PIN for a payment source: it fills the account field from its
 * arguments, clears the PIN field, and passes the numeric payment source id with the typed PIN to
 * the view model. Cancel goes to the view model. The fragment closes on toolbar navigation or when
 * the view model's dismiss event arrives.
 */
package com.p97.uiscango.ziplinescangosignin

import android.os.Bundle
import android.view.View
import com.p97.base.ui.fragment.MvvmFragment
import com.p97.uiscango.BR
import com.p97.uiscango.R
import com.p97.uiscango.databinding.FragmentZiplineScangoSignInBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ZiplineScanGoSignInFragment :
    MvvmFragment<ZiplineScanGoSignInViewModel, FragmentZiplineScangoSignInBinding>() {
    override val viewBR = BR.view
    override val viewModelBR = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_zipline_scango_sign_in
    override val viewModel: ZiplineScanGoSignInViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }

        val account: String? = arguments?.getString("account")
        // The !! throws if the argument is absent, and parseInt throws NumberFormatException
        // unless the text is a plain integer such as "42".
        val userPaymentSourceId: String = arguments?.getString("userPaymentSourceId")!!
        val userPaymentSourceIdInt = Integer.parseInt(userPaymentSourceId)

        viewBinding.btnZiplineCheckPin.setOnClickListener {
            viewModel.authenticateUser(
                userPaymentSourceIdInt,
                viewBinding.textInputZiplinePin.text.toString()
            )
        }
        viewBinding.btnZiplineCancelPin.setOnClickListener {
            viewModel.cancelZiplinePayment()
        }
        viewBinding.textInputZiplinePin.setText("")
        viewBinding.textInputZiplineAccount.setText(account)
        // Closing follows the view model's signal, so a successful check or a cancel can dismiss
        // the screen.
        receive(viewModel.dismiss) {
            closeFragment()
        }
    }
}
