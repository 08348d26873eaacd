/*
 * Describes the GraphQL object type Property to the Apollo runtime: one ObjectType that gives the
 * type name and records Node as an interface it implements, plus one CompiledArgumentDefinition
 * for each argument that Property's fields accept. Every value lives in the companion object, so
 * each is built once, when the companion is first touched, and then shared by all callers without
 * change. Each argument definition is tied to its field by its Kotlin name: a double underscore,
 * the field name, an underscore, then the argument name. Only type and three collections arguments
 * are public; the rest can be reached only inside the companion.
 */
package com.galvedex.android.webservices.queries.gdp.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * Property holds no instance state, and everything it offers is reached through the companion, so
 * there is no reason to construct it.
 */
class Property {

    /**
     * Kotlin sets these vals top to bottom when the companion first loads. Each argument
     * definition stands alone, so reordering them has no effect; only type depends on another
     * class.
     */
    companion object {

        /**
         * Reading Node.type here makes Node's companion initialize first, so Node must not read
         * Property.type during its own setup, or one of them would see an unset value. Listing
         * Node under interfaces lets selections and fragments written against Node apply to
         * Property.
         */
        val type: ObjectType =
            ObjectType.Builder("Property").
                    interfaces(listOf(Node.type)).
            build()

        /**
         * The builder chain sets nothing but the wire name "params", which must equal the schema's
         * argument name exactly. mortgageRates and mortgageZHLRates define their own "params"
         * objects too, and none of these is shared.
         */
        public val __affordabilityEstimate_params: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("params").
                build()

        /**
         * cExperienceId, contentTypes and placements are public, unlike nearly every other
         * definition here, so code outside this companion can refer to these collections arguments
         * directly.
         */
        val __collections_cExperienceId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("cExperienceId").
                build()

        /**
         * A string that differs from the schema, even only in letter case, no longer names the
         * same argument.
         */
        val __collections_contentTypes: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("contentTypes").
                build()

        val __collections_placements: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("placements").
                build()

        /**
         * searchFilters and shopperZuid finish the collections argument set, but as private vals
         * they are visible only inside this companion.
         */
        private val __collections_searchFilters: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("searchFilters").
                build()

        private val __collections_shopperZuid: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("shopperZuid").
                build()

        /**
         * The argument name "count" is defined again for nearbyHomes, photos and richMedia, each
         * time as a separate object, because an argument belongs to one field as well as having a
         * name.
         */
        private val __comps_compType: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("compType").
                build()

        private val __comps_count: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("count").
                build()

        /**
         * contactFormRenderData takes four arguments. One of them, zpid, shares its name with
         * nothing else in this class, while platform recurs on several other fields.
         */
        private val __contactFormRenderData_contactFormRenderParameter: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("contactFormRenderParameter").
                build()

        private val __contactFormRenderData_isDoubleScroll: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("isDoubleScroll").
                build()

        public val __contactFormRenderData_platform: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("platform").
                build()

        public val __contactFormRenderData_zpid: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("zpid").
                build()

        /**
         * The downPaymentAssistanceProgramDetails arguments keep the schema's spelling exactly,
         * including the underscore in feature_id and the leading s on the others. The Builder
         * string is what must match, not the Kotlin property name.
         */
        private val __downPaymentAssistanceProgramDetails_feature_id: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("feature_id").
                build()

        private val __downPaymentAssistanceProgramDetails_sHouseholdSize: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("sHouseholdSize").
                build()

        private val __downPaymentAssistanceProgramDetails_sIncome: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("sIncome").
                build()

        private val __downPaymentAssistanceProgramDetails_sOccupation: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("sOccupation").
                build()

        private val __downPaymentAssistanceProgramDetails_sOwnership: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("sOwnership").
                build()

        /**
         * Each of favoriteCount, pageViewCount and tourViewCount has its own since/until pair.
         * Changing one pair does not affect the other two.
         */
        private val __favoriteCount_since: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("since").
                build()

        private val __favoriteCount_until: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("until").
                build()

        /**
         * xConsumerUsername appears on formattedChip, homeOwnerValuation and homeValuation as
         * three separate definitions with the same string.
         */
        public val __formattedChip_xConsumerUsername: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("xConsumerUsername").
                build()

        /**
         * googleStaticMapSignedUrl has the largest set of map arguments: featureArea, height, key,
         * scale, type, width and zoom. Renaming a private Kotlin property here affects only
         * references inside this companion, but changing its string breaks the match with the
         * schema.
         */
        private val __googleStaticMapSignedUrl_featureArea: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("featureArea").
                build()

        private val __googleStaticMapSignedUrl_height: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("height").
                build()

        private val __googleStaticMapSignedUrl_key: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("key").
                build()

        private val __googleStaticMapSignedUrl_scale: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("scale").
                build()

        private val __googleStaticMapSignedUrl_type: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("type").
                build()

        private val __googleStaticMapSignedUrl_width: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("width").
                build()

        private val __googleStaticMapSignedUrl_zoom: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("zoom").
                build()

        /**
         * The street view image variant drops scale, type and zoom and adds locationType. Its key
         * and featureArea are separate objects from the static map ones, even though the names are
         * the same.
         */
        private val __googleStreetViewImageSignedUrl_featureArea: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("featureArea").
                build()

        private val __googleStreetViewImageSignedUrl_height: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("height").
                build()

        private val __googleStreetViewImageSignedUrl_key: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("key").
                build()

        private val __googleStreetViewImageSignedUrl_locationType: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("locationType").
                build()

        private val __googleStreetViewImageSignedUrl_width: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("width").
                build()

        /**
         * The metadata variant takes only featureArea, key and locationType and has no size
         * arguments.
         */
        private val __googleStreetViewMetadataSignedUrl_featureArea: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("featureArea").
                build()

        private val __googleStreetViewMetadataSignedUrl_key: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("key").
                build()

        private val __googleStreetViewMetadataSignedUrl_locationType: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("locationType").
                build()

        private val __homeOwnerValuation_xConsumerUsername: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("xConsumerUsername").
                build()

        /**
         * homeRecommendations takes four arguments: clientName, maxRecs, placement and queryType.
         */
        private val __homeRecommendations_clientName: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("clientName").
                build()

        private val __homeRecommendations_maxRecs: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("maxRecs").
                build()

        private val __homeRecommendations_placement: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("placement").
                build()

        private val __homeRecommendations_queryType: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("queryType").
                build()

        /**
         * This xConsumerUsername belongs to homeValuation, separate from the homeOwnerValuation
         * one above.
         */
        public val __homeValuation_xConsumerUsername: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("xConsumerUsername").
                build()

        /**
         * homeValueChartData has six arguments in all, from forecast through useNewChartAPI. Each
         * of them is looked up by its exact string.
         */
        public val __homeValueChartData_forecast: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("forecast").
                build()

        private val __homeValueChartData_forecastDuration: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("forecastDuration").
                build()

        public val __homeValueChartData_metricType: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("metricType").
                build()

        private val __homeValueChartData_regionType: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("regionType").
                build()

        public val __homeValueChartData_timePeriod: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("timePeriod").
                build()

        public val __homeValueChartData_useNewChartAPI: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("useNewChartAPI").
                build()

        /**
         * mortgageRates and mortgageZHLRates each define their own "params" object rather than
         * reusing affordabilityEstimate's.
         */
        private val __mortgageRates_params: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("params").
                build()

        private val __mortgageZHLRates_params: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("params").
                build()

        /**
         * This count belongs to nearbyHomes alone. photos and richMedia declare their own.
         */
        public val __nearbyHomes_count: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("count").
                build()

        /**
         * "input" is also defined for tourView, as a different object.
         */
        public val __nextSubmitFlowComponents_input: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("input").
                build()

        /**
         * onsiteMessage takes five arguments, from appVersion through surfaceId. Its platform is
         * one of several platform definitions kept apart by field.
         */
        private val __onsiteMessage_appVersion: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("appVersion").
                build()

        private val __onsiteMessage_placementData: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("placementData").
                build()

        private val __onsiteMessage_placementNames: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("placementNames").
                build()

        private val __onsiteMessage_platform: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("platform").
                build()

        private val __onsiteMessage_surfaceId: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("surfaceId").
                build()

        /**
         * This since/until pair is pageViewCount's own, separate from the favoriteCount and
         * tourViewCount pairs.
         */
        private val __pageViewCount_since: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("since").
                build()

        private val __pageViewCount_until: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("until").
                build()

        /**
         * photos takes count, from and size. "from" is valid here as a string even though it is a
         * keyword in some query languages.
         */
        private val __photos_count: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("count").
                build()

        private val __photos_from: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("from").
                build()

        public val __photos_size: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("size").
                build()

        /**
         * richMedia has a single count argument.
         */
        private val __richMedia_count: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("count").
                build()

        /**
         * showingTimeTourAvailability takes endDate, minimumLeadTime and startDate.
         */
        private val __showingTimeTourAvailability_endDate: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("endDate").
                build()

        private val __showingTimeTourAvailability_minimumLeadTime: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("minimumLeadTime").
                build()

        private val __showingTimeTourAvailability_startDate: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("startDate").
                build()

        /**
         * staticMap shares featureArea, key, type and zoom with googleStaticMapSignedUrl by name
         * only. It adds shouldGetAdditionalHighResSources and has no size arguments.
         */
        private val __staticMap_featureArea: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("featureArea").
                build()

        private val __staticMap_key: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("key").
                build()

        private val __staticMap_shouldGetAdditionalHighResSources: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("shouldGetAdditionalHighResSources").
                build()

        private val __staticMap_type: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("type").
                build()

        private val __staticMap_zoom: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("zoom").
                build()

        /**
         * streetView takes only featureArea and key.
         */
        private val __streetView_featureArea: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("featureArea").
                build()

        private val __streetView_key: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("key").
                build()

        /**
         * streetViewImageUrl adds cacheOnly to the usual featureArea, height, key and width.
         */
        private val __streetViewImageUrl_cacheOnly: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("cacheOnly").
                build()

        public val __streetViewImageUrl_featureArea: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("featureArea").
                build()

        public val __streetViewImageUrl_height: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("height").
                build()

        private val __streetViewImageUrl_key: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("key").
                build()

        public val __streetViewImageUrl_width: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("width").
                build()

        /**
         * streetViewServiceUrl has the same four size and key arguments, again as its own objects.
         */
        private val __streetViewServiceUrl_featureArea: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("featureArea").
                build()

        private val __streetViewServiceUrl_height: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("height").
                build()

        private val __streetViewServiceUrl_key: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("key").
                build()

        private val __streetViewServiceUrl_width: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("width").
                build()

        /**
         * submitFlow takes formType and platform.
         */
        public val __submitFlow_formType: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("formType").
                build()

        public val __submitFlow_platform: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("platform").
                build()

        /**
         * tourEligibility takes platform, supportedTourTypes and useAsyncAb.
         */
        public val __tourEligibility_platform: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("platform").
                build()

        public val __tourEligibility_supportedTourTypes: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("supportedTourTypes").
                build()

        private val __tourEligibility_useAsyncAb: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("useAsyncAb").
                build()

        /**
         * tourView takes id, input and platform, and each is separate from any same-named
         * definition on other fields.
         */
        private val __tourView_id: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("id").
                build()

        private val __tourView_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").
                build()

        private val __tourView_platform: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("platform").
                build()

        /**
         * tourViewCount's since/until pair completes the three counting fields.
         */
        private val __tourViewCount_since: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("since").
                build()

        private val __tourViewCount_until: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("until").
                build()

        /**
         * tourViews has only a platform argument.
         */
        private val __tourViews_platform: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("platform").
                build()

        /**
         * checkLevel here belongs to zoAvailability. zoUpsellDisplayInfo defines its own
         * checkLevel below.
         */
        private val __zoAvailability_checkLevel: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("checkLevel").
                build()

        private val __zoAvailability_criteriaCheckType: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("criteriaCheckType").
                build()

        /**
         * zoStatics takes only key.
         */
        private val __zoStatics_key: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("key").
                build()

        /**
         * zoUpsellDisplayInfo takes checkLevel, placementId and surfaceId.
         */
        private val __zoUpsellDisplayInfo_checkLevel: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("checkLevel").
                build()

        private val __zoUpsellDisplayInfo_placementId: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("placementId").
                build()

        /**
         * surfaceId is also defined for onsiteMessage, as a separate object.
         */
        private val __zoUpsellDisplayInfo_surfaceId: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("surfaceId").
                build()
    }
}
