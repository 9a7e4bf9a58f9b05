// Stand-in for Airship's actions (com.urbanairship.actions), which no registry serves: an action
// a push or a message runs with its argument value and the situation it runs in.
package com.urbanairship.actions

abstract class Action {
    abstract fun perform(arguments: ActionArguments): ActionResult

    open fun acceptsArguments(arguments: ActionArguments): Boolean = true

    /** Runs the action when it accepts [arguments]; null when it does not. */
    fun run(arguments: ActionArguments): ActionResult? = if (acceptsArguments(arguments)) perform(arguments) else null
}

class ActionValue(private val value: Any?) {
    fun getString(): String? = value as? String
}

/** [situation]: 2 is a push notification being opened. */
class ActionArguments(val situation: Int, val value: ActionValue)

class ActionResult private constructor() {
    companion object {
        @JvmStatic
        fun newEmptyResult() = ActionResult()
    }
}
