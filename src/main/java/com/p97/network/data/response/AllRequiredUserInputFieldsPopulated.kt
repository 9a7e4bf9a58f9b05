package com.p97.network.data.response

import com.squareup.moshi.Json

class AllRequiredUserInputFieldsPopulated {
    /**
     * Moshi maps these capitalized JSON keys; private setters keep the values read-only outside
     * deserialization.
     */
    @Json(name = "UserId")
    var userId: String? = null
        private set

    @Json(name = "AllRequiredFieldsPopulated")
    var allRequiredFieldsPopulated = false
        private set

    @Json(name = "MissingFields")
    var missingFields: List<MissingField>? = null
        private set

    /**
     * A nested (not inner) class, so that Moshi can build it from the JSON.
     */
    class MissingField {
        @Json(name = "FieldId")
        var fieldId: Int? = null
            private set

        @Json(name = "FieldNameKey")
        var fieldNameKey: String? = null
            private set
    }

}
