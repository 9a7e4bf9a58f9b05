package com.p97.phillips.ui.bottomnav

import android.Manifest
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.snackbar.Snackbar
import com.p97.base.ui.fragment.MvvmFragment
import com.p97.common.utils.Launcher
import com.p97.i18n.utils.getLocalizedString
import com.p97.location.PermissionStatus
import com.p97.location.data.GPSStatus
import com.p97.phillips.MainActivity
import com.p97.phillips.R
import com.p97.phillips.databinding.FragmentBottomNavContainerBinding
import com.p97.uiutils.startDarkThemeFix
import com.urbanairship.messagecenter.InboxListener
import com.urbanairship.messagecenter.MessageCenter
import org.koin.androidx.viewmodel.ext.android.viewModel
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.RuntimePermissions

@RuntimePermissions
class BottomNavContainerFragment :
    MvvmFragment<BottomNavContainerViewModel, FragmentBottomNavContainerBinding>() {

    override val viewBR: Int
        get() = 35
    override val viewModelBR: Int
        get() = 36
    override val layoutRes: Int
        get() = R.layout.fragment_bottom_nav_container
    override val viewModel: BottomNavContainerViewModel by viewModel()

    private lateinit var snackBarContainer: FrameLayout
    private var snackBar: Snackbar? = null

    private var inboxListener: InboxListener? = null
    private var messageCounter = 0

    private val navHostFragment: NavHostFragment by lazy {
        childFragmentManager.findFragmentById(
            R.id.nav_host_bottom
        ) as NavHostFragment
    }
    private val currentNavController: NavController by lazy {
        navHostFragment.navController
    }

    override fun onCreate() {
        super.onCreate()
        setupPermissionDispatcher()
    }

    override fun onResume() {
        super.onResume()
        requireActivity().startDarkThemeFix(
            viewModel.getCurrentTheme(),
            navHostFragment.childFragmentManager
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        snackBarContainer = viewBinding.snackbarContainer
        setupBottomNavigationBar()

        inboxListener = InboxListener {
            messageCounter = 0
            updateUnreadMessages()
        }
        val messageCenter = MessageCenter.shared()
        messageCenter.inbox.addListener(inboxListener!!)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        MessageCenter.shared().inbox.removeListener(inboxListener!!)
        inboxListener = null
    }

    private fun setupBottomNavigationBar() {
        val menu = viewBinding.bottomNavView.menu
        menu.add(
            0,
            R.id.fragmentHome,
            0,
            getLocalizedString(R.string.p66_custom_tab_bar_home)
        ).setIcon(R.drawable.ic_bottom_navigation_home)
        if (viewModel.isAuthorized()) {
            menu.add(
                0,
                R.id.fragmentInbox,
                0,
                getLocalizedString(R.string.p66_custom_tab_bar_inbox)
            )
                .setIcon(R.drawable.ic_inbox)
        }
        menu.add(
            0,
            R.id.fragmentMap,
            0,
            getLocalizedString(R.string.p66_custom_tab_bar_stations)
        ).setIcon(R.drawable.ic_bottom_navigation_map)
        menu.add(
            0,
            R.id.fragmentReceipts,
            0,
            getLocalizedString(R.string.p66_custom_tab_bar_receipts)
        ).setIcon(R.drawable.ic_bottom_navigation_catalog)
        menu.add(0, R.id.fragmentMore, 0, getLocalizedString(R.string.p66_custom_tab_more)).setIcon(
            R.drawable.ic_bottom_navigation_more
        )

        viewBinding.bottomNavView.setupWithNavController(currentNavController)
    }

    private fun showBottomNavBadge(menuItemId: Int, numOfMessages: Int) {
        if (numOfMessages == 0) {
            viewBinding.bottomNavView.removeBadge(menuItemId)
        } else {
            val badge = viewBinding.bottomNavView.getOrCreateBadge(menuItemId)
            badge.number = numOfMessages
            badge.backgroundColor = ContextCompat.getColor(requireContext(),R.color.colorAccent)
        }
    }

    private fun updateUnreadMessages() {
        if ((requireActivity() as MainActivity).isAuthorized()) {
            val messageCenter = MessageCenter.shared()
            messageCounter = messageCenter.inbox.messages.filter {
                !it.isRead && !it.isDeleted
            }.size
            showBottomNavBadge(
                R.id.fragmentInbox,
                messageCounter
            )
        }
    }

    private fun setupPermissionDispatcher() {

        receive(viewModel.gpsStatus) { status ->
            if (status == GPSStatus.ENABLED) {
                // If gps is enabled we
                // trigger permission check
                requestLocationPermissionWithPermissionCheck()
            } else {
                snackBar = Snackbar.make(
                    snackBarContainer,
                    getLocalizedString(R.string.p66_custom_gps_permission_label),
                    Snackbar.LENGTH_INDEFINITE
                ).setAction(
                    getLocalizedString(R.string.p66_custom_settings_bttn),
                ) {
                    Launcher.openLocationSettings(requireContext())
                }
                snackBar?.show()
            }
        }

        // this observer shows or dismisses the location snack bar depending on the permission status
        receive(viewModel.locationPermissionStatus) { status ->
            when (status) {
                PermissionStatus.RATIONALE, PermissionStatus.DENIED -> {
                    snackBar = Snackbar.make(
                        snackBarContainer,
                        getLocalizedString(R.string.p66_custom_gps_permission_label),
                        Snackbar.LENGTH_INDEFINITE
                    ).setAction(
                        getLocalizedString(R.string.p66_custom_enable_bttn),
                    ) {
                        // Check our location permission again.
                        proceedRequestLocationPermissionPermissionRequest()
                    }
                    snackBar?.show()
                }
                PermissionStatus.BLOCKED -> {
                    snackBar = Snackbar.make(
                        snackBarContainer,
                        getLocalizedString(R.string.p66_custom_gps_permission_label),
                        Snackbar.LENGTH_INDEFINITE
                    ).setAction(
                        getLocalizedString(R.string.p66_custom_settings_bttn),
                    ) {
                        Launcher.openPermissionSettings(requireContext())
                    }
                    snackBar?.show()
                }
                else -> {
                    snackBar?.dismiss()
                }
            }
        }
    }

    /**
     * All handled in the viewModel
     */
    @NeedsPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    fun requestLocationPermission() {
        viewModel.locationServicesEnabled()
    }

    @OnShowRationale(Manifest.permission.ACCESS_FINE_LOCATION)
    fun onShowRationale() {
        viewModel.locationRationaleRequired()
    }

    @OnPermissionDenied(Manifest.permission.ACCESS_FINE_LOCATION)
    fun onPermissionDenied() {
        viewModel.locationPermissionDenied()
    }

    @OnNeverAskAgain(Manifest.permission.ACCESS_FINE_LOCATION)
    fun onNeverAskAgain() {
        viewModel.locationPermissionBlocked()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(
            requestCode,
            grantResults
        )
    }
}
