/*
 * One shared, reassignable Facebook CallbackManager, built when this file's top-level state first
 * loads.
 */
package com.evvalor.skipsdk_ui.helpers

import com.facebook.CallbackManager

var facebookCallbackManager: CallbackManager = CallbackManager.Factory.create()
