package com.p97.auth.b2c.p97.azure

import androidx.fragment.app.FragmentActivity
import com.wuman.android.auth.AuthorizationDialogController

/**
 * The dialog that shows the Azure sign-in pages for [activity]; the pages' web view may skip its
 * cache and start without cookies.
 */
class CustomAzureDialogFragmentController(
    val activity: FragmentActivity,
    val disableWebViewCache: Boolean,
    val deleteCookies: Boolean,
) : AuthorizationDialogController
