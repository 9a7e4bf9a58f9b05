package com.p97.uiuserprofile.personalinfo

/** One row of the phone country picker: a region, its English name and its calling code. */
internal data class CountryPhone(
    val region: String,
    val countryName: String,
    val countryCode: Int,
) {
    /** The row's text, e.g. "United States +1". */
    val countryPickerItem: String
        get() = "$countryName +$countryCode"
}
