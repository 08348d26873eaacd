/*
 * Converts a web-service PropertyIdType into the domain IdType, mapping lotId, zpid and plid to
 * their counterparts and returning null for every other value, which callers must treat as
 * unsupported.
 */
package com.galvedex.android.renterhub.impl.domain.builder

import com.galvedex.android.renterhub.impl.domain.IdType
import com.galvedex.android.webservices.queries.zggraph.type.PropertyIdType
import javax.inject.Inject

class ContactedRentalIdTypeBuilder @Inject constructor() {
    fun convertToIdType(type: PropertyIdType): IdType? {
        return when (type) {
            PropertyIdType.lotId -> IdType.LOT_ID
            PropertyIdType.zpid -> IdType.ZPID
            PropertyIdType.plid -> IdType.PLID
            else -> null
        }
    }
}
