/*
 * Map tab view model that only inherits the bottom-navigation base behaviour.
 */
package com.p97.phillips.ui.map

import android.app.Application
import com.p97.phillips.ui.base.viewmodel.BottomNavViewModel

class MapViewModel(application: Application) : BottomNavViewModel(application)
