// Stand-in for Airship's InAppAutomation (com.urbanairship.automation), which no registry serves:
// in-app messages, which the app pauses over screens they must not cover. None are scheduled here.
package com.urbanairship.automation

class InAppAutomation private constructor() {
    var isPaused = false

    companion object {
        private val instance = InAppAutomation()

        @JvmStatic
        fun shared(): InAppAutomation = instance
    }
}
