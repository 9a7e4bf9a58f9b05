// Stand-in for Okta OIDC's Okta.WebAuthBuilder: builds the browser sign-in client of a config.
package com.okta.oidc

import android.content.Context
import com.okta.oidc.clients.web.WebAuthClient

object Okta {
    class WebAuthBuilder {
        private var config: OIDCConfig? = null

        fun withConfig(config: OIDCConfig) = apply { this.config = config }

        /**
         * The context is ignored, unlike the SDK's builder.
         */
        fun withContext(context: Context) = apply { }

        fun create(): WebAuthClient = WebAuthClient(config)
    }
}
