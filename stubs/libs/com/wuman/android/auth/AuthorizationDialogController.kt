// Stand-in for wuman android-oauth-client's AuthorizationDialogController (the UI that shows the
// authorization page); not served by any registry. Only the type the callers use.
package com.wuman.android.auth

interface AuthorizationDialogController
