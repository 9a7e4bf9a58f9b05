/*
 * Base for data-bound screens backed by a view model. onCreateView inflates the layout and sets
 * the fragment and the view model into two binding variables. onViewCreated then initializes the
 * view model with the arguments, runs the onCreate hook, starts the view model and shows its
 * info-dialog events. onDestroyView clears the binding variables, each pause clears the view
 * model, and the main-thread coroutine scope lives until onDestroy cancels it.
 */
package com.p97.base.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.p97.base.ui.viewmodel.MvvmViewModel
import com.p97.common.LiveDataReceiver
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

abstract class MvvmFragment<VM : MvvmViewModel, VB : ViewDataBinding> : BaseFragment(), CoroutineScope, LiveDataReceiver {

    @get:LayoutRes
    abstract val layoutRes: Int
    /**
     * These are the binding variable ids under which the fragment (viewBR) and the view model
     * (viewModelBR) are set.
     */
    abstract val viewBR: Int
    abstract val viewModelBR: Int

    /**
     * There is one Job per fragment instance. Cancelling it in onDestroy ends every coroutine
     * launched in this scope, and the scope cannot launch again afterwards.
     */
    override val coroutineContext: CoroutineContext = Job() + Dispatchers.Main
    abstract val viewModel: VM
    lateinit var viewBinding: VB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        setupViewBinding(inflater, container)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments become an empty Bundle, so init always receives a non-null value.
        viewModel.init(arguments ?: Bundle())
        onCreate()
        viewModel.onStarted()
        // Each event destructures into message and title; observing with viewLifecycleOwner stops
        // delivery once the view is destroyed.
        viewModel.showInfoDialogEvent.observe(viewLifecycleOwner) { (message, title) -> showInfoDialog(message, title) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewBinding()
    }

    override fun onPause() {
        super.onPause()
        // clear runs on every pause, while init and onStarted run only in onViewCreated.
        viewModel.clear()
    }

    @CallSuper
    open fun onCreate() {}

    @CallSuper
    open fun onLoadingChange(isLoading: Boolean) { }

    private fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?) {
        viewBinding = DataBindingUtil.inflate(inflater, layoutRes, container, false)
        viewBinding.lifecycleOwner = viewLifecycleOwner
        viewBinding.setVariable(viewBR, this)
        viewBinding.setVariable(viewModelBR, viewModel)
    }

    /**
     * Drops the references to the fragment and view model before unbinding, so the binding still
     * held in the lateinit field no longer keeps them after the view is gone.
     */
    private fun clearViewBinding() {
        viewBinding.setVariable(viewBR, null)
        viewBinding.setVariable(viewModelBR, null)
        viewBinding.unbind()
        viewBinding.lifecycleOwner = null
    }

    override fun onDestroy() {
        super.onDestroy()
        coroutineContext.cancel()
    }
}
