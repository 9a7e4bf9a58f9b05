// Stand-in for the Instabug survey SDK's obfuscated welcome-page internals (`ui.j.p.d`, `e`, `b`),
// which no served Instabug version has under these names (14.3.0 has them as
// `ui.survey.welcomepage.c`, `d`, `b`). Only the members that `com.instabug.survey.ui.j.p.a` calls.
package com.instabug.survey.ui.j.p

import androidx.fragment.app.Fragment
import com.instabug.library.Feature
import com.instabug.library.IBGFeature
import com.instabug.library.core.InstabugCore
import com.instabug.library.core.ui.BaseContract
import com.instabug.library.core.ui.BasePresenter
import com.instabug.library.settings.SettingsManager

/** The welcome screen's view: shows or hides the "powered by" footer. */
interface d : BaseContract.View<Fragment> {
    fun hidePoweredByFooter()

    fun showPoweredByFooter()
}

/**
 * The welcome screen's presenter: [a] hides the "powered by" footer when white labelling is on and
 * no custom branding is set (the served SDK's rule), else shows it.
 */
class e(view: d) : BasePresenter<d>(view) {
    fun a() {
        val view = view?.get() ?: return
        if (InstabugCore.getFeatureState(IBGFeature.WHITE_LABELING) == Feature.State.ENABLED &&
            !SettingsManager.getInstance().isCustomBrandingEnabled
        ) {
            view.hidePoweredByFooter()
        } else {
            view.showPoweredByFooter()
        }
    }
}

/** The welcome screen [a.h] builds: its button takes Instabug's primary colour. */
class b : a() {
    override fun f(): Int = InstabugCore.getPrimaryColor()
}
