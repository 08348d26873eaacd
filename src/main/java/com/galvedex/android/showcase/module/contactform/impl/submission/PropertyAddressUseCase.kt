/*
 * Joins a property's address parts into one line and skips missing ones; for example street "12
 * Oak St", city "Reno", state "NV" and no zip give "12 Oak St, Reno, NV".
 */
package com.galvedex.android.showcase.module.contactform.impl.submission

import javax.inject.Inject
import com.galvedex.android.showcase.module.contactform.apollo.ShowcaseContactFormDataQuery

class PropertyAddressUseCase @Inject constructor(

) {

    fun getFormattedAddress(data: ShowcaseContactFormDataQuery.Property): String {
        val streetAddress = data.streetAddress?.plus(",")
        val city = data.city?.plus(",")
        return listOfNotNull(
            streetAddress,
            city,
            data.state,
            data.zipcode
        ).joinToString(" ")
    }
}
