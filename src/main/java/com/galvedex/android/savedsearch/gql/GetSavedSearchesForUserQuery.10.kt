package com.galvedex.android.savedsearch.gql

import com.apollographql.apollo.api.Query
import com.galvedex.android.webservices.queries.zggraph.type.SchoolLevel
import com.galvedex.android.webservices.queries.zggraph.type.SchoolType
import com.galvedex.android.webservices.queries.zggraph.type.SearchContext
import com.galvedex.android.webservices.queries.zggraph.type.ZessSavedSearchEmailFrequency
import com.galvedex.android.webservices.queries.zggraph.type.ZessSavedSearchType

public class GetSavedSearchesForUserQuery : Query<GetSavedSearchesForUserQuery.Data> {

    /**
     * createDate is typed Any?, so callers must check its runtime type before reading it.
     */
    public data class SavedSearchDetails(
        public val savedSearchName: String?,
        public val searchUrl: String?,
        public val savedSearchType: ZessSavedSearchType?,
        public val emailFrequency: ZessSavedSearchEmailFrequency?,
        public val createDate: Any?
    )

    /**
     * sortOptions is the only non-nullable field here, so every entry carries a SortOptions even
     * when both of its own fields are null.
     */
    public data class SavedSearchesWithFilter(
        public val encodedSubscriptionEnrollmentId: String?,
        public val savedSearchDetails: SavedSearchDetails?,
        public val savedSearchTag: String?,
        public val unreadPropertyCount: Int?,
        public val propertySearchFilters: List<PropertySearchFilter>?,
        public val schoolSearchFilters: SchoolSearchFilters?,
        public val contexts: List<SearchContext>?,
        public val rulesFilters: RulesFilters?,
        public val sortOptions: SortOptions
    )

    public data class SchoolSearchFilters(
        public val schoolTypes: List<SchoolType>?,
        public val schoolLevels: List<SchoolLevel>?,
        public val schoolMinRating: Int?,
        public val includeUnratedSchools: Boolean?,
        public val enableSchools: Boolean?
    )

    public data class SortOptions(
        public val sortAscending: Boolean?,
        public val userLocation: UserLocation?
    )

    /**
     * Both coordinates are non-null, so a location is either complete or absent as a whole through
     * SortOptions.userLocation.
     */
    public data class UserLocation(
        public val latitude: Double,
        public val longitude: Double
    )

    /**
     * Either bound may be null independently of the other.
     */
    public data class YearBuilt(
        public val min: Int?,
        public val max: Int?
    )
}
