/*
 * Turns a property's address fragment into the AddressInfo the home pages show: the street
 * address, city, state and zip code as the fragment gives them.
 */
package com.galvedex.android.hdp.datachip.data.builder

import com.galvedex.android.hdp.framework.domain.datachip.AddressInfo
import com.galvedex.android.webservices.queries.zggraph.fragment.AddressFragment
import javax.inject.Inject

class AddressInfoBuilder @Inject constructor() {

    /**
     * A fragment without an address gives an AddressInfo with every part null.
     */
    fun convertToDomain(data: AddressFragment): AddressInfo {
        val address = data.address
        return AddressInfo(
            streetAddress1 = address?.streetAddress,
            city = address?.city,
            state = address?.state,
            zipCode = address?.zipcode,
        )
    }
}
