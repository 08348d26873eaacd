package com.galvedex.android.webservices.property.mapper

import com.galvedex.android.data.PropertyInfo
import com.galvedex.android.webservices.parser.Mapper
import com.galvedex.android.webservices.property.data.SearchResultJson
import com.galvedex.android.webservices.property.data.SearchResultPropertyGroupJson
import com.galvedex.android.webservices.property.data.SearchResultPropertyJson

/**
 * Maps a search result to a PropertyInfo: a property through toHomeInfo, a property group through
 * BuildingInfoMapper. Null, any other result type, or a result lacking its property or group gives
 * null.
 */
object PropertyInfoMapper : Mapper<SearchResultJson, PropertyInfo> {
    override fun map(from: SearchResultJson?): PropertyInfo? {
        return when (from) {
            is SearchResultPropertyJson -> from.property?.let { PropertyInfo(it.toHomeInfo()) }
            is SearchResultPropertyGroupJson -> from.propertyGroup?.let { PropertyInfo(BuildingInfoMapper.map(it)) }
            else -> null
        }
    }
}
