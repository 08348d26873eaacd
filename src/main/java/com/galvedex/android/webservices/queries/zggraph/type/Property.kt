/*
 * Describes the GraphQL object type named "Property" for the Apollo Kotlin runtime, and one
 * argument definition for each argument that a Property field accepts. The schema type records
 * that Property implements the Node interface. Each argument value follows the naming pattern
 * double underscore, field name, underscore, argument name. That pattern keeps same-named
 * arguments of different fields apart; "key" alone is built eight times. Every value is built
 * once, the first time the companion object is accessed, and is then shared read-only by every
 * caller.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * Holds no instance state; all members live in the companion, so code reaches them as
 * Property.type or Property.__field_arg without creating an instance.
 */
class Property {
    /**
     * Kotlin initializes these properties in the order they are declared, so type is ready before
     * any argument definition.
     */
    companion object {
        /**
         * Reads Node.type while the companion initializes, so Node's companion must be able to
         * build its own type at that moment. The interface list holds exactly one entry.
         */
        val type: ObjectType = ObjectType.Builder("Property").interfaces(listOf(Node.type)).build()

        /**
         * Each builder here is given only the argument name and no other option before build().
         * The field is encoded in the Kotlin property name, not in the built object.
         */
        val __affordabilityEstimate_params = CompiledArgumentDefinition.Builder("params").build()

        /**
         * Public definitions like this one can be referenced from outside the class. Private ones
         * resolve only inside Property.
         */
        val __buyAbilityData_supportedExperiences =
            CompiledArgumentDefinition.Builder("supportedExperiences").build()

        /**
         * The string given to Builder must match the schema's argument name exactly. The Kotlin
         * prefix is only for lookup in code.
         */
        private val __collections_building = CompiledArgumentDefinition.Builder("building").build()

        val __collections_cExperienceId = CompiledArgumentDefinition.Builder("cExperienceId").build()

        val __collections_contentTypes = CompiledArgumentDefinition.Builder("contentTypes").build()

        val __collections_placements = CompiledArgumentDefinition.Builder("placements").build()

        private val __collections_searchFilters =
            CompiledArgumentDefinition.Builder("searchFilters").build()

        private val __collections_shopperZuid = CompiledArgumentDefinition.Builder("shopperZuid").build()

        /**
         * compType and count belong to comps; count is built again separately for nearbyHomes,
         * photos and richMedia, giving four distinct objects with the same name.
         */
        private val __comps_compType = CompiledArgumentDefinition.Builder("compType").build()

        private val __comps_count = CompiledArgumentDefinition.Builder("count").build()

        private val __contactFormRenderData_contactFormRenderParameter =
            CompiledArgumentDefinition.Builder("contactFormRenderParameter").build()

        private val __contactFormRenderData_isDoubleScroll =
            CompiledArgumentDefinition.Builder("isDoubleScroll").build()

        /**
         * platform and zpid are public while contactFormRenderParameter and isDoubleScroll are
         * private, so visibility varies among arguments of the same field.
         */
        val __contactFormRenderData_platform = CompiledArgumentDefinition.Builder("platform").build()

        val __contactFormRenderData_zpid = CompiledArgumentDefinition.Builder("zpid").build()

        /**
         * feature_id keeps its underscore in the name string. It is written exactly as the schema
         * spells it, not converted to camel case.
         */
        private val __downPaymentAssistanceProgramDetails_feature_id =
            CompiledArgumentDefinition.Builder("feature_id").build()

        private val __downPaymentAssistanceProgramDetails_sHouseholdSize =
            CompiledArgumentDefinition.Builder("sHouseholdSize").build()

        private val __downPaymentAssistanceProgramDetails_sIncome =
            CompiledArgumentDefinition.Builder("sIncome").build()

        private val __downPaymentAssistanceProgramDetails_sOccupation =
            CompiledArgumentDefinition.Builder("sOccupation").build()

        private val __downPaymentAssistanceProgramDetails_sOwnership =
            CompiledArgumentDefinition.Builder("sOwnership").build()

        /**
         * since and until form a pair here and again for pageViewCount and tourViewCount, three
         * fields in all, each with its own two objects.
         */
        private val __favoriteCount_since = CompiledArgumentDefinition.Builder("since").build()

        private val __favoriteCount_until = CompiledArgumentDefinition.Builder("until").build()

        val __formattedChip_xConsumerUsername =
            CompiledArgumentDefinition.Builder("xConsumerUsername").build()

        /**
         * featureArea is defined seven times, for googleStaticMapSignedUrl,
         * googleStreetViewImageSignedUrl, googleStreetViewMetadataSignedUrl, staticMap,
         * streetView, streetViewImageUrl and streetViewServiceUrl. A change to one field's
         * argument must touch only that field's value.
         */
        private val __googleStaticMapSignedUrl_featureArea =
            CompiledArgumentDefinition.Builder("featureArea").build()

        private val __googleStaticMapSignedUrl_height = CompiledArgumentDefinition.Builder("height").build()

        private val __googleStaticMapSignedUrl_key = CompiledArgumentDefinition.Builder("key").build()

        private val __googleStaticMapSignedUrl_scale = CompiledArgumentDefinition.Builder("scale").build()

        private val __googleStaticMapSignedUrl_type = CompiledArgumentDefinition.Builder("type").build()

        private val __googleStaticMapSignedUrl_width = CompiledArgumentDefinition.Builder("width").build()

        private val __googleStaticMapSignedUrl_zoom = CompiledArgumentDefinition.Builder("zoom").build()

        /**
         * The street view image field takes featureArea, height, key, locationType and width. The
         * static map field above also takes scale, type and zoom.
         */
        private val __googleStreetViewImageSignedUrl_featureArea =
            CompiledArgumentDefinition.Builder("featureArea").build()

        private val __googleStreetViewImageSignedUrl_height =
            CompiledArgumentDefinition.Builder("height").build()

        private val __googleStreetViewImageSignedUrl_key = CompiledArgumentDefinition.Builder("key").build()

        private val __googleStreetViewImageSignedUrl_locationType =
            CompiledArgumentDefinition.Builder("locationType").build()

        private val __googleStreetViewImageSignedUrl_width =
            CompiledArgumentDefinition.Builder("width").build()

        private val __googleStreetViewMetadataSignedUrl_featureArea =
            CompiledArgumentDefinition.Builder("featureArea").build()

        private val __googleStreetViewMetadataSignedUrl_key =
            CompiledArgumentDefinition.Builder("key").build()

        private val __googleStreetViewMetadataSignedUrl_locationType =
            CompiledArgumentDefinition.Builder("locationType").build()

        private val __homeOwnerValuation_xConsumerUsername =
            CompiledArgumentDefinition.Builder("xConsumerUsername").build()

        private val __homeRecommendations_clientName =
            CompiledArgumentDefinition.Builder("clientName").build()

        private val __homeRecommendations_maxRecs =
            CompiledArgumentDefinition.Builder("maxRecs").build()

        private val __homeRecommendations_placement =
            CompiledArgumentDefinition.Builder("placement").build()

        private val __homeRecommendations_queryType =
            CompiledArgumentDefinition.Builder("queryType").build()

        /**
         * xConsumerUsername is built separately for formattedChip, homeOwnerValuation and
         * homeValuation. Only homeOwnerValuation's copy is private.
         */
        val __homeValuation_xConsumerUsername =
            CompiledArgumentDefinition.Builder("xConsumerUsername").build()

        /**
         * Of homeValueChartData's six arguments, forecast, metricType, timePeriod and
         * useNewChartAPI are public; forecastDuration and regionType are private.
         */
        val __homeValueChartData_forecast = CompiledArgumentDefinition.Builder("forecast").build()

        private val __homeValueChartData_forecastDuration =
            CompiledArgumentDefinition.Builder("forecastDuration").build()

        val __homeValueChartData_metricType =
            CompiledArgumentDefinition.Builder("metricType").build()

        private val __homeValueChartData_regionType =
            CompiledArgumentDefinition.Builder("regionType").build()

        val __homeValueChartData_timePeriod =
            CompiledArgumentDefinition.Builder("timePeriod").build()

        val __homeValueChartData_useNewChartAPI =
            CompiledArgumentDefinition.Builder("useNewChartAPI").build()

        /**
         * mortgageRates and mortgageZHLRates each get their own params object, as does
         * affordabilityEstimate at the top, despite the same name string.
         */
        private val __mortgageRates_params = CompiledArgumentDefinition.Builder("params").build()

        private val __mortgageZHLRates_params = CompiledArgumentDefinition.Builder("params").build()

        val __nearbyHomes_count = CompiledArgumentDefinition.Builder("count").build()

        /**
         * nextSubmitFlowComponents takes only input, while nextSubmitFlowComponentsV1 below takes
         * both flowId and input, with a separate input object.
         */
        val __nextSubmitFlowComponents_input = CompiledArgumentDefinition.Builder("input").build()

        val __nextSubmitFlowComponentsV1_flowId = CompiledArgumentDefinition.Builder("flowId").build()

        val __nextSubmitFlowComponentsV1_input = CompiledArgumentDefinition.Builder("input").build()

        /**
         * Both ompV2Message arguments are public and share nothing with onsiteMessage's five
         * arguments below.
         */
        val __ompV2Message_placementGroup = CompiledArgumentDefinition.Builder("placementGroup").build()

        val __ompV2Message_config = CompiledArgumentDefinition.Builder("config").build()

        private val __onsiteMessage_appVersion = CompiledArgumentDefinition.Builder("appVersion").build()

        private val __onsiteMessage_placementData =
            CompiledArgumentDefinition.Builder("placementData").build()

        private val __onsiteMessage_placementNames =
            CompiledArgumentDefinition.Builder("placementNames").build()

        private val __onsiteMessage_platform = CompiledArgumentDefinition.Builder("platform").build()

        private val __onsiteMessage_surfaceId = CompiledArgumentDefinition.Builder("surfaceId").build()

        private val __pageViewCount_since = CompiledArgumentDefinition.Builder("since").build()

        private val __pageViewCount_until = CompiledArgumentDefinition.Builder("until").build()

        /**
         * count, from and size all belong to photos; only size is public.
         */
        private val __photos_count = CompiledArgumentDefinition.Builder("count").build()

        private val __photos_from = CompiledArgumentDefinition.Builder("from").build()

        val __photos_size = CompiledArgumentDefinition.Builder("size").build()

        val __productSuiteExposure_input = CompiledArgumentDefinition.Builder("input").build()

        /**
         * rentalAvailableTourTimes has a single argument, cache.
         */
        val __rentalAvailableTourTimes_cache = CompiledArgumentDefinition.Builder("cache").build()

        private val __richMedia_count = CompiledArgumentDefinition.Builder("count").build()

        private val __showingTimeTourAvailability_endDate =
            CompiledArgumentDefinition.Builder("endDate").build()

        private val __showingTimeTourAvailability_minimumLeadTime =
            CompiledArgumentDefinition.Builder("minimumLeadTime").build()

        private val __showingTimeTourAvailability_startDate =
            CompiledArgumentDefinition.Builder("startDate").build()

        /**
         * staticMap also takes shouldGetAdditionalHighResSources. Its argument list otherwise
         * overlaps googleStaticMapSignedUrl's.
         */
        private val __staticMap_featureArea =
            CompiledArgumentDefinition.Builder("featureArea").build()

        private val __staticMap_key = CompiledArgumentDefinition.Builder("key").build()

        private val __staticMap_shouldGetAdditionalHighResSources =
            CompiledArgumentDefinition.Builder("shouldGetAdditionalHighResSources").build()

        private val __staticMap_type = CompiledArgumentDefinition.Builder("type").build()

        private val __staticMap_zoom = CompiledArgumentDefinition.Builder("zoom").build()

        private val __streetView_featureArea =
            CompiledArgumentDefinition.Builder("featureArea").build()

        private val __streetView_key = CompiledArgumentDefinition.Builder("key").build()

        /**
         * streetViewImageUrl's featureArea, height and width are public, but cacheOnly and key are
         * private.
         */
        private val __streetViewImageUrl_cacheOnly =
            CompiledArgumentDefinition.Builder("cacheOnly").build()

        val __streetViewImageUrl_featureArea = CompiledArgumentDefinition.Builder("featureArea").build()

        val __streetViewImageUrl_height = CompiledArgumentDefinition.Builder("height").build()

        private val __streetViewImageUrl_key = CompiledArgumentDefinition.Builder("key").build()

        val __streetViewImageUrl_width = CompiledArgumentDefinition.Builder("width").build()

        private val __streetViewServiceUrl_featureArea =
            CompiledArgumentDefinition.Builder("featureArea").build()

        private val __streetViewServiceUrl_height =
            CompiledArgumentDefinition.Builder("height").build()

        private val __streetViewServiceUrl_key = CompiledArgumentDefinition.Builder("key").build()

        private val __streetViewServiceUrl_width =
            CompiledArgumentDefinition.Builder("width").build()

        /**
         * formType and platform are submitFlow's two arguments; platform reappears as separate
         * objects for contactFormRenderData, onsiteMessage, tourEligibility, tourView and
         * tourViews.
         */
        val __submitFlow_formType = CompiledArgumentDefinition.Builder("formType").build()

        val __submitFlow_platform = CompiledArgumentDefinition.Builder("platform").build()

        val __tourEligibility_platform = CompiledArgumentDefinition.Builder("platform").build()

        val __tourEligibility_supportedTourTypes =
            CompiledArgumentDefinition.Builder("supportedTourTypes").build()

        private val __tourEligibility_useAsyncAb =
            CompiledArgumentDefinition.Builder("useAsyncAb").build()

        /**
         * tourView accepts id, input and platform. tourViews below accepts only platform.
         */
        private val __tourView_id = CompiledArgumentDefinition.Builder("id").build()

        private val __tourView_input = CompiledArgumentDefinition.Builder("input").build()

        private val __tourView_platform = CompiledArgumentDefinition.Builder("platform").build()

        private val __tourViewCount_since = CompiledArgumentDefinition.Builder("since").build()

        private val __tourViewCount_until = CompiledArgumentDefinition.Builder("until").build()

        private val __tourViews_platform = CompiledArgumentDefinition.Builder("platform").build()

        /**
         * checkLevel is shared by name with zoUpsellDisplayInfo but built as a separate object.
         */
        private val __zoAvailability_checkLevel =
            CompiledArgumentDefinition.Builder("checkLevel").build()

        /**
         * The private modifier on its own line still applies to the following val, because Kotlin
         * allows a line break between modifier and declaration.
         */
        private
        val __zoAvailability_criteriaCheckType =
            CompiledArgumentDefinition.Builder("criteriaCheckType").build()

        /**
         * zoStatics takes just key, the eighth separately built "key" definition.
         */
        private val __zoStatics_key = CompiledArgumentDefinition.Builder("key").build()

        private
        val __zoUpsellDisplayInfo_checkLevel =
            CompiledArgumentDefinition.Builder("checkLevel").build()

        private
        val __zoUpsellDisplayInfo_placementId =
            CompiledArgumentDefinition.Builder("placementId").build()

        /**
         * surfaceId matches onsiteMessage's argument name, but this object belongs to
         * zoUpsellDisplayInfo, along with checkLevel and placementId.
         */
        private
        val __zoUpsellDisplayInfo_surfaceId =
            CompiledArgumentDefinition.Builder("surfaceId").build()
    }
}
