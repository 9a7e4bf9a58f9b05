/*
 * Shows one loyalty card screen in one of two modes, chosen from the navigation arguments: linking
 * a program that is not yet connected, or viewing and removing a card that is already linked.
 * onViewCreated binds the views, then picks a mode. It registers a listener on either the add or
 * the delete result flow of the activity-scoped LoyaltyViewModel, then arranges the layout for
 * that mode. Button clicks build request bodies from the typed text and the arguments and pass
 * them to the view model. The listener reacts to each resulting status by toggling the loader,
 * opening an error alert, or popping back on success.
 */
package com.evvalor.skipsdk_ui.menu.rewards.loyalty

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputLayout
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.helpers.hide
import com.evvalor.skipsdk_ui.helpers.navigateSafe
import com.evvalor.skipsdk_ui.helpers.show
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceStatus
import com.evvalor.skipshopper.SkipSDK.viewmodel.rewards.LoyaltyViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import model.AddLoyaltyLoyaltyIdRequestBody
import model.AddLoyaltyLoyaltyIdType
import model.AddLoyaltyUsernamePasswordRequestBody
import model.DeleteLoyaltyCardRequestBody
import model.LoyaltyCardSkip
import model.NetworkSkipError
import model.NotConnectedLoyaltyProgramSkip
import model.SkipLoyaltyLinkMethod

class AddLoyaltyCardFragment : Fragment() {

    /**
     * Scoped to the hosting activity rather than to this fragment, so the view model and its
     * result flows outlive this screen.
     */
    private val loyaltyViewModel: LoyaltyViewModel by activityViewModels()

    /**
     * onViewCreated checks programToConnect first, so if both programToConnect and existingCard
     * are set, add mode wins; if neither is set, the screen closes.
     */
    private val args: AddLoyaltyCardFragmentArgs by navArgs()

    /**
     * All view references stay null until onViewCreated binds them, and every use goes through ?.,
     * so a call on an unbound field does nothing.
     */
    private var cardImage: ImageView? = null

    private var idLayout: ConstraintLayout? = null
    private var usernamePasswordLayout: ConstraintLayout? = null

    private var idField: EditText? = null
    private var usernameField: EditText? = null
    private var passwordField: EditText? = null

    private var submitButton: Button? = null
    private var deleteButton: Button? = null

    private var idInputLayout: TextInputLayout? = null

    private var loader: ProgressBar? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = inflater.inflate(R.layout.fragment_add_loyalty_card, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding must finish before either setup path runs, because the setup methods and click
        // handlers read these fields.
        cardImage = view.findViewById(R.id.cardImage)
        idLayout = view.findViewById(R.id.idLayout)
        usernamePasswordLayout = view.findViewById(R.id.usernamePasswordLayout)
        idField = view.findViewById(R.id.idField)
        usernameField = view.findViewById(R.id.usernameField)
        passwordField = view.findViewById(R.id.passwordField)
        submitButton = view.findViewById(R.id.submitButton)
        deleteButton = view.findViewById(R.id.deleteButton)
        idInputLayout = view.findViewById(R.id.idInput)
        loader = view.findViewById(R.id.loader)

        if (args.programToConnect != null) {
            initializeAddLoyaltyListener()
            setupProgramToConnect(args.programToConnect!!)
        } else if (args.existingCard != null) {
            initializeDeleteLoyaltyListener()
            setupExistingCardLayout(args.existingCard!!)
        } else { // Neither a program nor a card was passed
            // With nothing to add or show, the screen leaves immediately instead of showing an
            // empty form.
            findNavController().popBackStack()
        }
    }

    private fun initializeAddLoyaltyListener() {
        // Collection runs in viewLifecycleOwner.lifecycleScope, so it is cancelled when the view
        // is destroyed and resumes on a new view only through another onViewCreated call.
        loyaltyViewModel.getLoyaltyMethodAdd().onEach { networkResponse ->
            when (networkResponse.status) {
                ResourceStatus.ERROR -> {
                    this.loader?.hide()
                    // The error alert is built from errorResponse and statusCode, both asserted
                    // non-null, so ERROR responses are expected to carry both.
                    navigateSafe(
                        R.id.showErrorAlert,
                        bundleOf(
                            "error" to NetworkSkipError(
                                "Uh Oh",
                                networkResponse.errorResponse!!,
                                networkResponse.statusCode!!,
                                getString(R.string.skip_mco_okay)
                            )
                        )
                    )
                }
                ResourceStatus.LOADING -> {
                    this.loader?.show()
                }
                ResourceStatus.SUCCESS -> {
                    // post defers the pop to the view's message queue, so it runs after this
                    // collector callback returns, while the loader is hidden at once.
                    this.view?.post { findNavController().popBackStack() }
                    this.loader?.hide()
                }
                // A reset status clears any spinner left from an earlier request.
                ResourceStatus.UNINTIALIZED -> {
                    this.loader?.hide()
                }
                else -> Unit
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initializeDeleteLoyaltyListener() {
        // Mirrors the add listener, but observes the delete result flow; a successful delete
        // likewise closes the screen.
        loyaltyViewModel.getPaymentMethodDelete().onEach { networkResponse ->
            when (networkResponse.status) {
                ResourceStatus.ERROR -> {
                    this.loader?.hide()
                    navigateSafe(
                        R.id.showErrorAlert,
                        bundleOf(
                            "error" to NetworkSkipError(
                                "Uh Oh",
                                networkResponse.errorResponse!!,
                                networkResponse.statusCode!!,
                                getString(R.string.skip_mco_okay)
                            )
                        )
                    )
                }
                ResourceStatus.LOADING -> {
                    this.loader?.show()
                }
                ResourceStatus.SUCCESS -> {
                    this.view?.post { findNavController().popBackStack() }
                    this.loader?.hide()
                }
                ResourceStatus.UNINTIALIZED -> {
                    this.loader?.hide()
                }
                else -> Unit
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * If the link method is none of PHONE, MEMBER_ID or USERNAME_PASSWORD, no layout is chosen and
     * no click listener is set, so the submit button appears but a tap sends nothing.
     */
    private fun setupProgramToConnect(program: NotConnectedLoyaltyProgramSkip) {
        enableIdFieldInput()

        // Setup the image
        this.cardImage?.let {
            // Reads the URL from the arguments rather than from the parameter; both refer to the
            // same object, since onViewCreated passes args.programToConnect.
            Glide.with(this).load(args?.programToConnect?.program?.loyaltyImageUrl).into(it)
        }

        when (program.program.linkMethod) {
            SkipLoyaltyLinkMethod.PHONE -> {
                setupPhoneLayout()
            }
            SkipLoyaltyLinkMethod.MEMBER_ID -> {
                setupMemberIdLayout()
            }
            SkipLoyaltyLinkMethod.USERNAME_PASSWORD -> {
                setupUsernamePasswordLayout()
            }
            else -> {}
        }

        showSubmitButton()
    }

    /**
     * For a linked card, the id field is read-only, only the delete button is shown, and the id
     * layout is used whatever the original link method was.
     */
    private fun setupExistingCardLayout(card: LoyaltyCardSkip) {
        disableIdFieldInput()
        setupDeleteButton()

        // setup image
        this.cardImage?.let {
            Glide.with(this).load(args?.existingCard?.loyaltyImageUrl).into(it)
        }

        this.idLayout?.show()
        this.usernamePasswordLayout?.hide()

        // memberId takes priority: a card with memberId "123" and phoneNumber "555" shows "123";
        // with no memberId it shows "555".
        this.idField?.setText(card.memberId ?: card.phoneNumber)
    }

    /**
     * Keeps the submit and delete buttons mutually exclusive, so only one action is offered at a
     * time.
     */
    private fun showSubmitButton() {
        this.deleteButton?.hide()
        this.submitButton?.show()
    }

    private fun setupDeleteButton() {
        this.submitButton?.hide()
        this.deleteButton?.show()

        // The request identifies the card by its loyaltyProgram and retailerId; its result arrives
        // through the delete listener registered in onViewCreated.
        this.deleteButton?.setOnClickListener {
            loyaltyViewModel.deleteLoyaltyCard(
                    DeleteLoyaltyCardRequestBody(
                            args.existingCard!!.loyaltyProgram,
                            args.existingCard!!.retailerId
                    )
            )
        }
    }

    /**
     * The shared id field is reused for phone numbers by changing only the hint and the request
     * type.
     */
    private fun setupPhoneLayout() {
        this.idLayout?.show()
        this.usernamePasswordLayout?.hide()

        this.idInputLayout?.hint = getContext()?.getString(R.string.skip_mco_phone_number)

        submitButton?.setOnClickListener {
            // The text is sent exactly as typed, with no trimming or format check before the
            // request.
            val id = idField?.text.toString()
            loyaltyViewModel.addLoyaltyProgram(
                AddLoyaltyLoyaltyIdRequestBody(
                    id,
                    args.programToConnect!!.program.name,
                    args.programToConnect!!.retailer.id,
                    AddLoyaltyLoyaltyIdType.phone
                )
            )
        }
    }

    private fun setupMemberIdLayout() {
        this.idLayout?.show()
        this.usernamePasswordLayout?.hide()

        this.idInputLayout?.hint = getContext()?.getString(R.string.skip_mco_member_id)

        submitButton?.setOnClickListener {
            val id = idField?.text.toString()
            // Same request shape as the phone path, differing only in the member_id type.
            loyaltyViewModel.addLoyaltyProgram(
                AddLoyaltyLoyaltyIdRequestBody(
                    id,
                    args.programToConnect!!.program.name,
                    args.programToConnect!!.retailer.id,
                    AddLoyaltyLoyaltyIdType.member_id
                )
            )
        }
    }

    /**
     * Only the username and password fields are shown, so the id field's contents are not used on
     * this path.
     */
    private fun setupUsernamePasswordLayout() {
        this.usernamePasswordLayout?.show()
        this.idLayout?.hide()

        submitButton?.setOnClickListener {
            val username = usernameField?.text.toString()
            val password = passwordField?.text.toString()
            // The positional order here is program name, password, retailer id, username, type;
            // swapping arguments would send the credentials in the wrong fields.
            loyaltyViewModel.addLoyaltyProgram(
                AddLoyaltyUsernamePasswordRequestBody(
                    args.programToConnect!!.program.name,
                    password,
                    args.programToConnect!!.retailer.id,
                    username,
                    AddLoyaltyLoyaltyIdType.username_password
                )
            )
        }
    }

    private fun disableIdFieldInput() {
        // Focus is cleared before the field is made unfocusable, so no cursor or keyboard stays
        // attached to a read-only field.
        idField?.clearFocus()
        idField?.isFocusable = false
        idField?.isEnabled = false
    }

    private fun enableIdFieldInput() {
        // Restores editing, but does not request focus; the user must tap the field to type.
        idField?.isFocusable = true
        idField?.isEnabled = true
    }
}
