/*
 * Base for screens that hides the keyboard when the view is created and adds an emoji filter to
 * every EditText below the root view. It also offers navigation and a simple info dialog.
 * navController resolves its host each time it is read, so closeFragment pops whichever back stack
 * that lookup finds.
 */
package com.p97.base.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.common.utils.EmojiExcludeFilter
import com.p97.common.utils.KeyboardUtils
import com.p97.i18n.utils.localized
import java.util.Stack

abstract class BaseFragment : Fragment() {

    // Prefers the activity's root FragmentContainerView as nav host, falling back to this fragment's controller
    open val navController: NavController
        get() {
            // Requires the first child of the activity's content frame to be a ViewGroup;
            // otherwise the cast throws.
            val navHost = requireActivity().window.decorView.rootView
                .findViewById<ViewGroup>(android.R.id.content)
                .getChildAt(0) as ViewGroup

            return if (navHost is FragmentContainerView) Navigation.findNavController(navHost)
            else findNavController()
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        KeyboardUtils.hideSoftKeyboard(activity)
        excludeEmojis(view)
    }

    fun closeFragment() {
        navController.popBackStack()
    }

    /**
     * A null title shows no title. Without positiveButtonText the button uses the localized
     * platform OK string, and its null listener only closes the dialog.
     */
    fun showInfoDialog(msg: String?, title: String? = null, positiveButtonText: String? = null) {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(msg)
            .setTitle(title)
            .setPositiveButton(positiveButtonText ?: localized(android.R.string.ok), null)
            .show()
    }

    private fun excludeEmojis(rootView: View) {
        fun ViewGroup.children(): List<View> = (0 until this.childCount).map { this.getChildAt(it) }

        // Only the root's descendants are walked, so a root that is itself an EditText, or not a
        // ViewGroup at all, gets no filter.
        if (rootView is ViewGroup) {
            // Walks the tree depth-first with an explicit stack instead of recursion; each view
            // has one parent, so each descendant is visited once.
            val stack = Stack<View>()
            stack.addAll(rootView.children())

            while (stack.isNotEmpty()) {
                val view = stack.pop()

                if (view is EditText) {
                    // Keeps any filters set in XML, such as a maxLength, and adds the emoji filter.
                    view.filters = view.filters + EmojiExcludeFilter()
                }

                if (view is ViewGroup) {
                    stack.addAll(view.children())
                }
            }
        }
    }
}
