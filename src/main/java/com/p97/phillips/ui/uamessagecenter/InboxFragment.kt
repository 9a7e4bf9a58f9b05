/*
 * Shows the inbox tab. It copies the view model's hasMessages into the layout and, for a signed-in
 * user, places the message center's MessageListFragment in ua_container. openLogin and openSignUp
 * pass the activity's main NavController to the view model, which starts the identity flow.
 */
package com.p97.phillips.ui.uamessagecenter

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.p97.phillips.R
import com.p97.phillips.databinding.FragmentInboxBinding
import com.p97.phillips.ui.base.fragment.BottomNavFragment
import com.urbanairship.messagecenter.MessageListFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The Inbox tab: the message center's list of the signed-in user's messages (an empty state while
 * there are none); a guest gets sign-up and login buttons.
 */
class InboxFragment : BottomNavFragment<InboxViewModel, FragmentInboxBinding>() {

    override val viewModel: InboxViewModel by viewModel()
    override val layoutRes = R.layout.fragment_inbox
    override val fragmentId: Int = R.id.fragmentInbox
    override val navController: NavController by lazy {
        requireActivity().findNavController(R.id.nav_host_main)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        receive(viewModel.hasMessages) { viewBinding.hasMessages = it }
        // The lookup stops a second list from being added when the view is recreated and the child
        // fragment manager has already restored the old one; a guest gets no list at all.
        if (viewModel.isAuthorized() && childFragmentManager.findFragmentById(R.id.ua_container) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.ua_container, MessageListFragment())
                .commitNow()
        }
    }

    fun openLogin() {
        viewModel.login(navController)
    }

    fun openSignUp() {
        viewModel.signUp(navController)
    }
}
