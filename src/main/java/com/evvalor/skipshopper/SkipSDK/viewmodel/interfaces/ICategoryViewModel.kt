/*
 * Contract for categories: a nullable list plus a nullable current selection that can be read and
 * set.
 */
package com.evvalor.skipshopper.SkipSDK.viewmodel.interfaces

import java.util.ArrayList

import model.PLUObjectSkip

interface ICategoryViewModel {
    fun getCategories(): ArrayList<PLUObjectSkip>?
    fun getSelectedCategory(): PLUObjectSkip?
    fun setSelectedCategory(category: PLUObjectSkip?)
}
