/*
 * Hosts the Zipline connect-account screen on top of MvvmFragment, which uses the binding ids and
 * layout declared here. Once the view exists, the toolbar's navigation icon closes the screen. The
 * three buttons each navigate to one screen: sign-in, enrollment or account verification.
 */
package com.p97.walletui.zipline.ziplineconnectaccount

import android.os.Bundle
import android.view.View
import com.p97.base.ui.fragment.MvvmFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentZiplineConnectAccountBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ZiplineConnectAccountFragment :
    MvvmFragment<ZiplineConnectAccountViewModel, FragmentZiplineConnectAccountBinding>() {

    /**
     * These are the data-binding variable ids and the layout resource that the base fragment uses
     * to inflate and bind this screen.
     */
    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_zipline_connect_account
    /**
     * Koin supplies the view model lazily through the viewModel() delegate.
     */
    override val viewModel: ZiplineConnectAccountViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }
        // Each button uses a fixed action from ZiplineConnectAccountFragmentDirections, so its
        // destination comes from the navigation graph's action id.
        viewBinding.buttonLogin.setOnClickListener {
            navController.navigate(ZiplineConnectAccountFragmentDirections.actionZiplineConnectAccountFragmentToZiplineSignInFragment())
        }
        viewBinding.buttonEnroll.setOnClickListener {
            navController.navigate(ZiplineConnectAccountFragmentDirections.actionZiplineConnectAccountFragmentToZiplineEnrollFragment())
        }
        viewBinding.buttonVerifyAccount.setOnClickListener {
            navController.navigate(ZiplineConnectAccountFragmentDirections.actionZiplineConnectAccountFragmentToZiplineVerifyFragment())
        }
    }
}
