package com.galvedex.android.miso.questionnaire.data.remote.model

import com.galvedex.android.miso.questionnaire.gql.GetMisoHomeInfoQuery

/**
 * The address of the home the questionnaire is about, copied from the home-info query.
 */
data class MisoHomeInfo(
    val streetAddress: String?,
    val city: String?,
    val state: String?,
    val zipcode: String?,
) {
    constructor(property: GetMisoHomeInfoQuery.Property) : this(
        streetAddress = property.streetAddress,
        city = property.city,
        state = property.state,
        zipcode = property.zipcode,
    )

    companion object {
        /**
         * "street, city, state zip", leaving out the parts the server did not give.
         */
        fun getFormattedAddress(homeInfo: MisoHomeInfo): String {
            val stateAndZip = listOfNotNull(homeInfo.state, homeInfo.zipcode)
                .filter { it.isNotBlank() }
                .joinToString(" ")
            return listOfNotNull(homeInfo.streetAddress, homeInfo.city, stateAndZip)
                .filter { it.isNotBlank() }
                .joinToString(", ")
        }

        fun getFormattedZipCode(homeInfo: MisoHomeInfo): String = homeInfo.zipcode.orEmpty()
    }
}
