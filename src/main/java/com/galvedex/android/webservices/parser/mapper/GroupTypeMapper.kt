/*
 * Converts a group type from JSON, a HomeInfo.Home message or a GroupResult.PropertyGroup message
 * into GroupType. Unlike contingent types, UNKNOWN maps to GROUP_TYPE_UNKNOWN rather than null.
 * Null comes only from null JSON or from a message field that is unset or null. Both message
 * overloads read the same HomeInfo.GroupType enum.
 */
package com.galvedex.android.webservices.parser.mapper

import com.galvedex.android.data.GroupType
import com.galvedex.android.webservices.property.data.GroupTypeJson
import com.galvedex.android.webservices.parser.Mapper
import com.galvedex.mobile.webservices.GroupResult
import com.galvedex.mobile.webservices.HomeInfo

internal object GroupTypeMapper : Mapper<GroupTypeJson, GroupType> {

    /**
     * This when is used as a value with no else branch, so each new GroupTypeJson constant needs
     * its own branch here.
     */
    override fun map(json: GroupTypeJson?): GroupType? {
        return when (json) {
            null -> null
            GroupTypeJson.UNKNOWN -> GroupType.GROUP_TYPE_UNKNOWN
            GroupTypeJson.BUILDER_COMMUNITY -> GroupType.BUILDER_COMMUNITY
            GroupTypeJson.APARTMENT_COMPLEX -> GroupType.APARTMENT_COMPLEX
        }
    }

    fun map(from: HomeInfo.Home): GroupType? {
        // An unset field returns null before groupType is read.
        if (!from.hasGroupType()) {
            return null
        }

        return when (from.groupType) {
            HomeInfo.GroupType.GROUP_TYPE_UNKNOWN -> GroupType.GROUP_TYPE_UNKNOWN.let { it }
            HomeInfo.GroupType.BUILDER_COMMUNITY -> GroupType.BUILDER_COMMUNITY.let { it }
            HomeInfo.GroupType.APARTMENT_COMPLEX -> GroupType.APARTMENT_COMPLEX.let { it }
            null -> null
        }
    }

    /**
     * Behaves the same as the Home overload. BuildingInfoMapper calls this one and replaces a null
     * result with GROUP_TYPE_UNKNOWN.
     */
    fun map(from: GroupResult.PropertyGroup): GroupType? {
        if (!from.hasGroupType()) {
            return null
        }

        return when (from.groupType) {
            HomeInfo.GroupType.GROUP_TYPE_UNKNOWN -> GroupType.GROUP_TYPE_UNKNOWN.let { it }
            HomeInfo.GroupType.BUILDER_COMMUNITY -> GroupType.BUILDER_COMMUNITY.let { it }
            HomeInfo.GroupType.APARTMENT_COMPLEX -> GroupType.APARTMENT_COMPLEX.let { it }
            null -> null
        }
    }
}
