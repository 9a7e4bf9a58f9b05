/*
 * Translates the dialog's child views once its view exists and dismisses the dialog when
 * navigation moves away from its destination. onViewCreated looks up the NavController. onResume
 * attaches the destination listener and onPause removes it, so the listener reacts only while the
 * dialog is resumed.
 */
package com.p97.base.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import com.p97.i18n.utils.translateChildViews

open class BaseDialogFragment : AppCompatDialogFragment() {

    /**
     * Set in onViewCreated and nullable, so the lifecycle callbacks use safe calls on it.
     */
    private var navController: NavController? = null
    private lateinit var viewDataBinding: ViewDataBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.translateChildViews()
        navController = NavHostFragment.findNavController(this)
    }

    override fun onResume() {
        super.onResume()
        // The controller calls a newly added listener at once with its current destination; the
        // ids then match, so adding it does not dismiss the dialog.
        navController?.addOnDestinationChangedListener(listener)
    }

    override fun onPause() {
        super.onPause()
        navController?.removeOnDestinationChangedListener(listener)
    }

    // Dismisses the dialog once navigation moves to a destination other than the current one
    private val listener =
        NavController.OnDestinationChangedListener { controller, destination, _ ->
            val isCurrentDestination = controller?.currentDestination?.id == destination.id
            if (!isCurrentDestination) {
                dismiss()
            }
        }
}
