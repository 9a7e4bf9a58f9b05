/*
 * A one-method callback interface through which its implementer is asked to close a drawer.
 */
package com.evvalor.skipsdk_ui.menu

interface SkipDrawerListener {
    fun closeDrawer()
}
