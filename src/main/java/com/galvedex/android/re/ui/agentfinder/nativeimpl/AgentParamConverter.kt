/*
 * Builds the query-parameter string for an agent search from an AgentFilter, by default the one
 * held by LeaderboardManager. convertAgentFilter first gives the filter a geo rectangle taken from
 * the current search filter's bounds when it has neither location text nor a rectangle, changing
 * the filter passed in. generatePayload then turns each set field into an &key=value pair. Only
 * the free-text name and location are URL-encoded; other values are written as the filter supplies
 * them.
 */
package com.galvedex.android.re.ui.agentfinder.nativeimpl

import com.galvedex.android.data.AgentFilter
import com.galvedex.android.home.search.filter.manager.SearchFilterManager
import com.galvedex.android.re.ui.homes.LeaderboardManager
import com.galvedex.android.util.ZLog
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class AgentParamConverter {
    companion object {

        /**
         * The default argument is read at each call, so it uses whatever filter LeaderboardManager
         * holds at that moment.
         */
        fun convertAgentFilter(agentFilter: AgentFilter = LeaderboardManager.getInstance().filter): String {
            //If there is no geo region search we'll set one based on the current search filter
            if (!agentFilter.hasLocationTextOrName() && null == agentFilter.zGeoRect) {
                // This only runs when both location text and a rectangle are missing, so an
                // explicit location or an earlier rectangle is never replaced.
                val filter = SearchFilterManager.getInstance().filterDeepCopy
                agentFilter.zGeoRect = filter.bounds
            }

            return generatePayload(agentFilter)
        }

        private fun generatePayload(filter: AgentFilter): String {
            val name: String? = getParamString(filter.agentName)
            val location: String? = getParamString(filter.getLocation())

            // Each option object adds its serverParam only when both the object and its param are
            // non-null.
            val specialty = if ((filter.agentSpecialty != null) && (filter.agentSpecialty.serverParam != null)) filter.agentSpecialty.serverParam else null
            val service = if ((filter.service != null) && (filter.service.serverParam != null)) filter.service.serverParam else null

            val priceRange = filter.priceRange
            // A price bound of 0 counts as unset: min 0 and max 500000 send only
            // maxPriceRange=500000.
            val minPriceRange = if ((priceRange != null) && (priceRange.min != 0)) priceRange.min else null
            val maxPriceRange = if ((priceRange != null) && (priceRange.max != 0)) priceRange.max else null
            // Language serverParam is numeric and goes out as languageMask, with 0 meaning no
            // language.
            val language = if ((filter.language != null) && filter.language.serverParam != 0) filter.language.serverParam else null

            val propertyType = if ((filter.propertyType != null) && (filter.propertyType.serverParam != null)) filter.propertyType.serverParam else null
            val sortBy = if ((filter.agentSortOrder != null) && (filter.agentSortOrder.serverParam != null)) filter.agentSortOrder.serverParam else null
            var regionId: Int? = null
            var regionType: Int? = null
            var lat: Double? = null
            var lng: Double? = null

            // Region or coordinates are only sent without location text or name; a geo rectangle
            // then overrides region id and type and sends its center as lat and lng.
            if (!filter.hasLocationTextOrName()) {
                regionId = filter.getRegionId()
                regionType = filter.getRegionType()

                if (null != filter.zGeoRect) {
                    lat = filter.zGeoRect!!.center.latitude
                    lng = filter.zGeoRect!!.center.longitude
                    regionId = null
                    regionType = null
                }
            }

            // Each parameter adds its own leading "&", so the result starts with "&" rather than
            // "?" and keys appear in this fixed order.
            var payload: String = ""

            if (name != null && !name.isBlank()) payload += "&name=" + name
            if (location != null && !location.isBlank()) payload += "&locationText=" + location
            if (specialty != null && !specialty.isBlank()) payload += "&specialty=" + specialty
            if (service != null && !service.isBlank()) payload += "&service=" + service
            if (minPriceRange != null ) payload += "&minPriceRange=" + minPriceRange
            if (maxPriceRange != null ) payload += "&maxPriceRange=" + maxPriceRange
            if (language != null) payload += "&languageMask=" + language
            if (propertyType != null && !propertyType.isBlank()) payload += "&propertyType=" + propertyType
            if (sortBy != null && !sortBy.isBlank()) payload += "&sortBy=" + sortBy
            if (regionId != null ) payload += "&regionId=" + regionId
            if (regionType != null ) payload += "&regionType=" + regionType
            if (lat != null) payload += "&lat=" + lat
            if (lng != null) payload += "&lng=" + lng

            // These two pairs are always added, so an empty filter still yields
            // "&proType=real-estate-agent&json=true".
            payload += "&proType=real-estate-agent&json=true"

            return payload
        }

        /**
         * Null or empty input becomes null, which generatePayload treats as unset; other text is
         * form-encoded as UTF-8, so "a b&c" becomes "a+b%26c". If encoding throws, the error is
         * logged and null drops the parameter.
         */
        private fun getParamString(str: String?): String? {
            if (str == null || str.isEmpty()) {
                return null
            }

            try {
                val encoded = URLEncoder.encode(str, "UTF-8")
                return encoded
            } catch (e: UnsupportedEncodingException) {
                ZLog.error("ERROR encoding agent name $e")
            }

            return null
        }
    }
}
