// Stand-in for the Instabug survey SDK's obfuscated `com.instabug.survey.i.i`, which no served
// version has under this name; 14.3.0 has the same text fitting as `com.instabug.survey.utils.h`.
package com.instabug.survey.i

import android.widget.TextView
import com.instabug.survey.utils.h

object i {
    /** Fits the welcome title's size and lines to its length and the screen. */
    @JvmStatic
    fun a(title: TextView) = h.a(title)
}
