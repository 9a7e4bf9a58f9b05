/*
 * Contract for a view model that supplies a list of aisle locations.
 */
package com.evvalor.skipshopper.SkipSDK.viewmodel.interfaces

import java.util.ArrayList

import model.AisleLocationObjectSkip

interface IAisleLocationViewModel {
    fun getAisleLocations(): ArrayList<AisleLocationObjectSkip>
}
