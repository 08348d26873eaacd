package com.galvedex.android.webservices.api.queryunderstanding

/**
 * The GraphQL type names of search-assistance results, as a result's __typename carries them.
 */
enum class SearchResponseTypeName(val typeName: String) {
    ADDRESS("SearchAssistanceAddressResult"),
    REGION("SearchAssistanceRegionResult"),
    SCHOOL("SearchAssistanceSchoolResult"),
    COMMERCIAL("SearchAssistanceCommercialResult"),
    RENTAL_COMMUNITY("SearchAssistanceRentalCommunityResult"),
    SEMANTIC_REGIONS("SearchAssistanceSemanticResult")
}
