/*
 * Names the two outcomes a back press can lead to here.
 */
package com.evvalor.skipsdk_ui.helpers

enum class BackButtonBehaviour {
    SHOW_STARTING_FRAGMENT,
    POP_HOST_FRAGMENT
}
