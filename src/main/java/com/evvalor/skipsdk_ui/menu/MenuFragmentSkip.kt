/*
 * Fills the app's side drawer menu and keeps it in step with shopper data, active carts,
 * navigation and the SDK environment setting. The fragment inflates a view binding, and
 * onViewCreated then wires taps, flow collectors and listeners that all write into that binding.
 * Shopper and cart flows come from activity-scoped view models and are collected on the view
 * lifecycle scope. A destination listener on the SDK nav controller decides which shopping-trip
 * items are shown. A shared-preferences listener is registered in onResume and removed in onPause,
 * and it redraws the sandbox badge.
 */
package com.evvalor.skipsdk_ui.menu

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import com.bumptech.glide.Glide
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.SkipUISDK
import com.evvalor.skipsdk_ui.databinding.FragmentMenuSkipBinding
import com.evvalor.skipsdk_ui.helpers.VersionChecker
import com.evvalor.skipsdk_ui.helpers.hide
import com.evvalor.skipsdk_ui.helpers.remove
import com.evvalor.skipsdk_ui.helpers.show
import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.evvalor.skipshopper.SkipSDK.SkipSDKSettings
import com.evvalor.skipshopper.SkipSDK.SkipViewModel
import com.evvalor.skipshopper.SkipSDK.helpers.Platform
import com.evvalor.skipshopper.SkipSDK.helpers.extensions.isScanNGoCart
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceStatus
import com.evvalor.skipshopper.SkipSDK.viewmodel.carts.ActiveCartsViewModel
import com.evvalor.skipshopper.SkipSDK.viewmodel.shopping.ShoppingViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.onEach
import java.util.Locale
import model.SkipSDKEnvironment

class MenuFragmentSkip : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * through the !! on the backing field.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentMenuSkipBinding? = null
    /**
     * Activity-scoped view models, so this menu sees the same shopper, cart and shopping state as
     * the other screens hosted by the activity.
     */
    private val skipViewModel by activityViewModels<SkipViewModel>()
    private val shoppingViewModel by activityViewModels<ShoppingViewModel>()
    private val activeOrdersViewModel by activityViewModels<ActiveCartsViewModel>()
    /**
     * Set by the host; while it is null, menu taps still navigate but nothing closes the drawer.
     */
    var skipDrawerListener: SkipDrawerListener? = null


    /**
     * Ignores every key except the environment preference; it touches the binding, so it must only
     * be registered while the view exists.
     */
    var listener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
        if (key == getString(R.string.skip_mco_environment_preference_string)){
            initializeSandboxText()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMenuSkipBinding.inflate(inflater, container, false)
        val view = binding.root
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeCloseButton()
        initializeShopperListener()
        setupMenuButtons()
        setupDestinationListeners()
        maybeHideSkipItemsFromSdkMenu()
        initializeActiveCartsListener()
        // Draws the badge from the current setting first, because the listener registered next
        // only fires on later changes.
        initializeSandboxText()
        initializeEnvironmentListener()
    }

    private fun initializeCloseButton() {
        binding.closeIcon.setOnClickListener {
            skipDrawerListener?.closeDrawer()
        }
    }

    private fun initializeShopperListener() {
        // Each non-null shopper emission sets the name and avatar and asks the carts view model to
        // connect its shopper websocket; null emissions leave the header as it was.
        skipViewModel.shopper.onEach { shopper ->
            shopper?.let {
                binding.shopperNameText.text = it.fullName
                Glide.with(this).load(it.avatarUrl).into(binding.shopperProfilePicture)
                activeOrdersViewModel.connectToShopperWebsocket()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Shopping-trip items appear only on shoppingTripMainFragment; every other destination hides
     * them again.
     */
    private val shoppingMainListener =
        NavController.OnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.shoppingTripMainFragment) {
                showShoppingTripMenuItems()
            } else {
                hideShoppingTripMenuItems()
            }
        }

    private fun setupDestinationListeners() {
        SkipUISDK.skipSDKBaseActivity?.navController?.addOnDestinationChangedListener(
            shoppingMainListener
        )
    }

    private fun showShoppingTripMenuItems() {
        show(binding.cancelOrderButton)
        // A scan-and-go cart gets the help button; for any other cart the button is removed
        // instead of just hidden.
        if (SkipSDK.currentCart.isScanNGoCart()) {
            show(binding.askForHelpButton)
        } else {
            remove(binding.askForHelpButton)
        }
    }

    private fun hideShoppingTripMenuItems() {
        hide(binding.cancelOrderButton)
        hide(binding.askForHelpButton)
    }

    private fun maybeHideSkipItemsFromSdkMenu() {
        // In an SDK application the rewards, lists and version entries are removed, so the version
        // lookup below only runs outside it.
        if (SkipSDKSettings.isSDKApplication()){
            remove(binding.rewardsTitleText)
            remove(binding.listsTitleText)
            remove(binding.versionText)
        } else {
            initializeAppVersion()
        }
    }

    private fun setupMenuButtons() {
        binding.paymentMethodsTitleText.setOnClickListener {
            // Each tap finds the NavHostFragment in nav_host_fragment, navigates, then closes the
            // drawer; the cast fails if that container holds another fragment type.
            val navController = (requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
            navController.navigate(R.id.action_global_paymentsFragmentSkip)
            skipDrawerListener?.closeDrawer()
        }

        binding.listsTitleText.setOnClickListener {
            val navController = (requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
            navController.navigate(R.id.global_showlistsBaseFragment)
            skipDrawerListener?.closeDrawer()
        }

        binding.rewardsTitleText.setOnClickListener {
            val navController = (requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
            navController.navigate(R.id.global_showRewardsBaseFragment)
            skipDrawerListener?.closeDrawer()
        }

        binding.activeOrdersText.setOnClickListener {
            val navController = (requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
            // The active orders screen is told not to exit.
            val bundle = bundleOf("shouldExit" to false)
            navController.navigate(R.id.global_activeordersfragmentskip, bundle)
            skipDrawerListener?.closeDrawer()
        }

        binding.orderHistoryTitleText.setOnClickListener {
            val navController = (requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
            navController.navigate(R.id.showReceiptsListScreen)
            skipDrawerListener?.closeDrawer()
        }

        binding.faqTitleText.setOnClickListener {
            val navController = (requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
            navController.navigate(R.id.global_showFAQsBaseFragment)
            skipDrawerListener?.closeDrawer()
        }

        binding.profileButton.setOnClickListener {
            val navController = (requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
            navController.navigate(R.id.global_showProfileFragment)
            skipDrawerListener?.closeDrawer()
        }


        binding.cancelOrderButton.setOnClickListener {
            val navController = (requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
            navController.navigate(R.id.global_showContinueShoppingAlert)
            skipDrawerListener?.closeDrawer()
        }

        binding.askForHelpButton.setOnClickListener {
            // Sends the help request from the shared shopping view model without navigating
            // anywhere.
            shoppingViewModel.requestGeneralHelp()
            skipDrawerListener?.closeDrawer()
        }

    }

    private fun initializeActiveCartsListener() {
        // Only SUCCESS with non-null data changes the label: two carts show it, an empty list
        // removes it; loading, error or null data leave it unchanged.
        activeOrdersViewModel.activeShoppingCarts.onEach {
            when (it.status){
                ResourceStatus.SUCCESS -> {
                    it.data?.let { carts ->
                        if (carts.isNotEmpty()){
                            show(binding.activeOrdersText)
                        } else {
                            remove(binding.activeOrdersText)
                        }
                    }
                }
                else -> {}
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initializeAppVersion() {
        // An empty package name is used when the fragment is detached from its activity.
        val pInfo: PackageInfo? = activity?.packageManager?.getPackageInfo(activity?.packageName ?: "", 0)
        val version: String? = pInfo!!.versionName
        // hasUpdate stays false on any failure, so a failed network check falls through to the
        // plain version label.
        viewLifecycleOwner.lifecycleScope.launch {
        var hasUpdate = false
        try {
            val versionTask = VersionChecker().execute()
            // The checker's blocking get runs on the IO dispatcher so the main thread is not held
            // while the version is fetched.
            val networkVersion = withContext(Dispatchers.IO) { versionTask.get() } as String
            hasUpdate = VersionChecker().isUpdateAvailable(pInfo.versionName!!, networkVersion)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {

        }

        if (hasUpdate){
            context?.let {
                binding.versionText.setTextColor(
                    ContextCompat.getColor(
                        it,
                        R.color.skip_mco_clickable_blue
                    )
                ) }
            // Renders the formatted version followed by the update notice in bold upper case, with
            // the label already coloured as clickable.
            binding.versionText.text = Html.fromHtml(
                    getString(R.string.skip_mco_version_number_menu_skip,version) + " <b>"
                    + getString(R.string.skip_mco_update_available_skip).uppercase(Locale.ROOT)+ "</b>"
                    )
            binding.versionText.setOnClickListener {
                try {
                    // A missing Play Store handler is swallowed, so the tap then does nothing.
                    context?.openPlayStorePage()
                } catch (e: ActivityNotFoundException) {
                }
            }
        } else  {
            binding.versionText.text = getString(R.string.skip_mco_version_number_menu_skip,version)
        }
        }
    }

    // Open the app on PlayStore, falling back to the Play Store web page when the Google Play app can't handle it.
    private fun Context.openPlayStorePage() {
        val appPackageName: String = packageName
        // The market URI names the running app's own package.
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("market://details?id=$appPackageName")
        )

        val pm: PackageManager = packageManager
        var openPlayStore = false
        // Only a resolver from the Google Play app package is used; it is targeted by explicit
        // component so no chooser appears.
        for (resolveInfo in pm.queryIntentActivities(intent, 0)) {
            if (resolveInfo.activityInfo.applicationInfo.packageName.equals("com.android.vending")) {
                val activityInfo: ActivityInfo = resolveInfo.activityInfo
                val componentName = ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name)
                // The intent starts in its own task, resets that task if needed and clears
                // activities above the target.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.component = componentName
                startActivity(intent)
                openPlayStore = true
                break
            }
        }
        // When no Google Play resolver matched, the same app page is opened through the web URL
        // instead.
        if (!openPlayStore) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
        }
    }

    private fun initializeSandboxText() {
        // Only sandbox and production change the badge; any other environment value leaves it as
        // it is.
        when(SkipSDKSettings.config.environment){
            SkipSDKEnvironment.sandbox -> show(binding.sandboxText)
            SkipSDKEnvironment.production -> hide(binding.sandboxText)
            else -> {}
        }
    }

    private fun initializeEnvironmentListener(){
        // The file name comes from a string resource, and onPause builds the same name, so
        // register and unregister refer to one preferences file.
        val prefs = Platform.applicationContext?.getSharedPreferences(
                this.context?.getString(R.string.skip_mco_sdk_preference_string), Context.MODE_PRIVATE)
        prefs?.registerOnSharedPreferenceChangeListener(listener)
    }

    /**
     * Environment changes made while paused are not seen by the listener.
     */
    override fun onPause() {
        super.onPause()
        val prefs = Platform.applicationContext?.getSharedPreferences(
            this.context?.getString(R.string.skip_mco_sdk_preference_string), Context.MODE_PRIVATE)
        prefs?.unregisterOnSharedPreferenceChangeListener(listener)
    }

    override fun onResume() {
        super.onResume()
        // Re-registers the same listener instance each time the fragment resumes.
        initializeEnvironmentListener()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held by the fragment.
        _binding = null
    }
}
