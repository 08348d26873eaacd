/*
 * Wraps the consent API to record whether a product's notice was seen, packing the document
 * version, the raw value of the product id and the seen flag into one request body.
 */
package com.galvedex.android.feature.econsent.repo

import com.galvedex.android.feature.econsent.abad.data.AbadProductId
import com.galvedex.android.feature.econsent.api.AbadPutData
import com.galvedex.android.feature.econsent.api.AbadSeenRequestBodyData
import com.galvedex.android.feature.econsent.api.EconsentApi

class AbadRepo(
    private val service: EconsentApi,
) {
    suspend fun putAbadSeenForProduct(
        zuid: String,
        documentVersion: Int,
        id: AbadProductId,
        seen: Boolean,
    ): AbadPutData = service.putAbadSeenForProductForZuid(zuid, AbadSeenRequestBodyData(
        documentVersion,
        id.value,
        seen,
    ))
}
