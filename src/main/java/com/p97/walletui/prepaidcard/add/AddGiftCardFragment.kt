/*
 * Takes a gift card number and PIN, checks that neither field is empty, and hands them to
 * AddGiftCardViewModel, which calls WalletsRepository.addGiftCard in the background. The view
 * model answers through three streams that the fragment observes. cardAddedEvent closes the
 * screen, error shows a dialog, and loading disables the add button while the request runs.
 */
package com.p97.walletui.prepaidcard.add

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.p97.base.ui.fragment.BaseFragment
import com.p97.base.ui.viewmodel.MvvmViewModel
import com.p97.common.LiveDataReceiver
import com.p97.common.SingleLiveEvent
import com.p97.common.data.isNotNullAndSuccess
import com.p97.wallets.data.WalletsRepository
import com.p97.walletui.databinding.FragmentAddGiftCardBinding
import com.p97.walletui.utils.validateInputLayoutEmpty
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Adds a gift (prepaid) card from its number and PIN, then goes back to the wallet. */
class AddGiftCardFragment : BaseFragment(), LiveDataReceiver {

    /**
     * Assigned in onCreateView; onViewCreated relies on it being set first.
     */
    private lateinit var viewBinding: FragmentAddGiftCardBinding
    private val viewModel: AddGiftCardViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentAddGiftCardBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        viewBinding.buttonAdd.setOnClickListener {
            val fields = listOf(viewBinding.textinputlayoutCardnumber, viewBinding.textinputlayoutPin)
            // map runs validateInputLayoutEmpty on both fields before all checks the results, so
            // each empty field shows its own error in one tap. all on its own would stop at the
            // first empty field.
            if (fields.map { it.validateInputLayoutEmpty() }.all { it }) {
                // The number is passed as typed; the view model strips the non-digits.
                viewModel.addGiftCard(viewBinding.edittextCardnumber.text.toString(), viewBinding.edittextPin.text.toString())
            }
        }
        receive(viewModel.cardAddedEvent) { closeFragment() }
        receive(viewModel.error) { message -> showInfoDialog(message) }
        // The button is disabled while loading, so a second tap cannot start a second add before
        // the first one answers.
        receive(viewModel.loading) { isLoading -> viewBinding.buttonAdd.isEnabled = !isLoading }
    }
}

class AddGiftCardViewModel(
    application: Application,
    private val walletsRepository: WalletsRepository
) : MvvmViewModel(application) {

    /**
     * Carries no data; receiving it means the card was added.
     */
    val cardAddedEvent = SingleLiveEvent<Unit>()

    fun addGiftCard(cardNumber: String, pin: String) = launchInBackground {
        send(loading, true)
        // Only digits reach the repository, so "6011 0000 1234" becomes "601100001234". The PIN is
        // sent unchanged.
        val resource = walletsRepository.addGiftCard(cardNumber.filter { it.isDigit() }, pin)
        // On failure the repository's message, which may be null, goes to error.
        if (resource.isNotNullAndSuccess()) send(cardAddedEvent) else send(error, resource.message)
        // Runs after either branch, so loading always ends once the request answers.
        send(loading, false)
    }
}
