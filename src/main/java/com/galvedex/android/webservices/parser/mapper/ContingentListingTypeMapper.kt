/*
 * Converts a contingent listing type, from either JSON or a HomeInfo.Home message, into the app's
 * HomeInfo.ContingentListingType. Both overloads map CONTINGENT, UNDER_CONTRACT and
 * ACCEPTING_BACKUPS one to one and return null for anything else. The message enum is written
 * fully qualified because the app's HomeInfo is the imported one.
 */
package com.galvedex.android.webservices.parser.mapper

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.webservices.property.data.ContingentListingTypeJson
import com.galvedex.android.webservices.parser.Mapper

internal object ContingentListingTypeMapper : Mapper<ContingentListingTypeJson, HomeInfo.ContingentListingType> {

    /**
     * The when has no else branch, so it must cover every JSON constant. Null and UNKNOWN both
     * give null, which means callers cannot tell a missing value from an unknown one.
     */
    override fun map(json: ContingentListingTypeJson?): HomeInfo.ContingentListingType? {
        return when (json) {
            null -> null
            ContingentListingTypeJson.UNKNOWN -> null
            ContingentListingTypeJson.CONTINGENT -> HomeInfo.ContingentListingType.CONTINGENT
            ContingentListingTypeJson.UNDER_CONTRACT -> HomeInfo.ContingentListingType.UNDER_CONTRACT
            ContingentListingTypeJson.ACCEPTING_BACKUPS -> HomeInfo.ContingentListingType.ACCEPTING_BACKUPS
        }
    }

    fun map(from: com.galvedex.mobile.webservices.HomeInfo.Home): HomeInfo.ContingentListingType? {
        // An unset field returns null before the enum is read.
        if (!from.hasContingentListingType()) {
            return null
        }

        // Any other message value, such as an unrecognised one, falls to else and yields null.
        return when (from.contingentListingType) {
            com.galvedex.mobile.webservices.HomeInfo.ContingentListingType.CONTINGENT -> HomeInfo.ContingentListingType.CONTINGENT.let { it }
            com.galvedex.mobile.webservices.HomeInfo.ContingentListingType.UNDER_CONTRACT -> HomeInfo.ContingentListingType.UNDER_CONTRACT.let { it }
            com.galvedex.mobile.webservices.HomeInfo.ContingentListingType.ACCEPTING_BACKUPS -> HomeInfo.ContingentListingType.ACCEPTING_BACKUPS.let { it }
            else -> null
        }
    }
}
