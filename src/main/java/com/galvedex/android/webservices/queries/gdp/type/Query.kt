/*
 * Declares the root Query object type of a GraphQL schema for Apollo Kotlin as constant metadata.
 * It also declares one CompiledArgumentDefinition for each argument of each root field. Everything
 * lives in the companion object of an otherwise empty class, so each value is built once and
 * shared by every reader. Each argument definition carries only a name string. The property name
 * ties it to its field in the form __<field>_<argument>, so reading any one member pulls in every
 * definition below.
 */
package com.galvedex.android.webservices.queries.gdp.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType
import com.emergetools.reaper.ReaperInternal

/** The Query type defines the entry points to the GraphQL graph.*/
class Query {
    /**
     * All members belong to the companion, so they are reached without an instance, as Query.type
     * or Query.__property_zpid. Initializers run top to bottom during one initialization, so an
     * entry that reads another must be placed below it.
     */
    companion object {
        /**
         * Init blocks and property initializers run in textual order, so this call happens before
         * the first argument definition is built. Whichever companion member is touched first, the
         * call runs only once per initialization of the companion.
         */
        init { ReaperInternal.logMethodEntry(-4591992919864033908) }

        /**
         * Every property follows __<field>_<argument>, and the builder string is always the
         * argument part: field appliedTags takes argument appliedTagsInput. The string, not the
         * Kotlin name, must match the schema, so renaming a private property affects only this
         * file, while editing the string does not.
         */
        public val __appliedTags_appliedTagsInput = CompiledArgumentDefinition.Builder("appliedTagsInput").build()

        /**
         * bridgeContainer takes three arguments: filter, refId and refType. The refId and refType
         * strings recur under bridgeMoveByRefId below as separate properties, so equal argument
         * names on different fields never share one definition here.
         */
        private val __bridgeContainer_filter = CompiledArgumentDefinition.Builder("filter").build()

        public val __bridgeContainer_refId = CompiledArgumentDefinition.Builder("refId").build()

        public val __bridgeContainer_refType = CompiledArgumentDefinition.Builder("refType").build()

        /**
         * moveId also appears as the single argument of hubTaskListView. A schema change to one
         * field's moveId touches only that field's own property.
         */
        private val __bridgeMoveById_moveId = CompiledArgumentDefinition.Builder("moveId").build()

        private val __bridgeMoveByRefId_refId = CompiledArgumentDefinition.Builder("refId").build()

        private val __bridgeMoveByRefId_refType = CompiledArgumentDefinition.Builder("refType").build()

        /**
         * Four browseHomes fields each take leafId through their own property. Only the
         * PriorityTree variant adds treeId, declared just after its leafId. A wrapped initializer
         * is still a single expression.
         */
        private val __browseHomesComprehensiveLeafHdps_leafId =
            CompiledArgumentDefinition.Builder("leafId").build()

        private val __browseHomesComprehensiveTreeHdps_leafId =
            CompiledArgumentDefinition.Builder("leafId").build()

        private val __browseHomesPriorityLeafHdps_leafId =
            CompiledArgumentDefinition.Builder("leafId").build()

        private val __browseHomesPriorityTreeHdps_leafId =
            CompiledArgumentDefinition.Builder("leafId").build()

        private val __browseHomesPriorityTreeHdps_treeId =
            CompiledArgumentDefinition.Builder("treeId").build()

        /**
         * feedId is also an argument of ncBuilderReviews further down. The two properties carry
         * equal strings but are distinct definitions tied to different fields.
         */
        private val __builder_feedId = CompiledArgumentDefinition.Builder("feedId").build()

        /**
         * builderDirectory takes five arguments: builderName, pageNumber, pageSize, regionId and
         * regionName. Its pageNumber and pageSize pair repeats under ncBuilderReviews,
         * ncCommunities and ncCommunityCards, each declared separately.
         */
        private val __builderDirectory_builderName = CompiledArgumentDefinition.Builder("builderName").build()

        private val __builderDirectory_pageNumber = CompiledArgumentDefinition.Builder("pageNumber").build()

        private val __builderDirectory_pageSize = CompiledArgumentDefinition.Builder("pageSize").build()

        private val __builderDirectory_regionId = CompiledArgumentDefinition.Builder("regionId").build()

        private val __builderDirectory_regionName = CompiledArgumentDefinition.Builder("regionName").build()

        /**
         * building declares six arguments: buildingKey, cache, latitude, longitude, lotId and
         * update. vl_building near the end declares the same six strings in its own properties, so
         * a schema change to one of the two fields leaves the other untouched here.
         */
        public val __building_buildingKey = CompiledArgumentDefinition.Builder("buildingKey").build()

        private val __building_cache = CompiledArgumentDefinition.Builder("cache").build()

        public val __building_latitude = CompiledArgumentDefinition.Builder("latitude").build()

        public val __building_longitude = CompiledArgumentDefinition.Builder("longitude").build()

        public val __building_lotId = CompiledArgumentDefinition.Builder("lotId").build()

        private val __building_update = CompiledArgumentDefinition.Builder("update").build()

        /**
         * lotIds is plural, unlike building's lotId above. A definition matches a schema argument
         * only on the exact string, so the trailing s matters. vl_buildingSummaries repeats
         * lotIds.
         */
        private val __buildingSummaries_lotIds = CompiledArgumentDefinition.Builder("lotIds").build()

        /**
         * bulkLookupByZpids takes debugRequest, filters and zpids. The AndPalsIds variant below
         * keeps debugRequest and filters but replaces zpids with propertyIdentifications.
         * properties also takes zpids.
         */
        private val __bulkLookupByZpids_debugRequest = CompiledArgumentDefinition.Builder("debugRequest").build()

        private val __bulkLookupByZpids_filters = CompiledArgumentDefinition.Builder("filters").build()

        private val __bulkLookupByZpids_zpids = CompiledArgumentDefinition.Builder("zpids").build()

        private val __bulkLookupByZpidsAndPalsIds_debugRequest =
            CompiledArgumentDefinition.Builder("debugRequest").build()

        private val __bulkLookupByZpidsAndPalsIds_filters = CompiledArgumentDefinition.Builder("filters").build()

        private val __bulkLookupByZpidsAndPalsIds_propertyIdentifications =
            CompiledArgumentDefinition.Builder("propertyIdentifications").build()

        /**
         * offerRequestId is also an argument of offerCase, where it sits beside allowArtificial.
         */
        private val __bundleCase_offerRequestId = CompiledArgumentDefinition.Builder("offerRequestId").build()

        /**
         * zipcode is shared by name with sellingOptionsQuestionnaire; each field keeps its own
         * definition.
         */
        private val __buysideQuestionnaire_zipcode = CompiledArgumentDefinition.Builder("zipcode").build()

        private val __cachedConversationCountsForSpecifiedUser_accountId =
            CompiledArgumentDefinition.Builder("accountId").build()

        private val __changeOrder_changeOrderId = CompiledArgumentDefinition.Builder("changeOrderId").build()

        /**
         * Every cms-prefixed field here takes a site argument, each through its own property.
         * Those fields are cmsMedia, cmsMenu, cmsPost, cmsPosts, cmsRedirects, cmsRelatedPosts,
         * cmsRevision, cmsRevisions, cmsSearchHead, cmsSettings, cmsTaxonomy, cmsTerm and
         * cmsTerms. For cmsRedirects and cmsSettings, site is the only argument.
         */
        private val __cmsMedia_id = CompiledArgumentDefinition.Builder("id").build()

        private val __cmsMedia_site = CompiledArgumentDefinition.Builder("site").build()

        private val __cmsMenu_id = CompiledArgumentDefinition.Builder("id").build()

        private val __cmsMenu_site = CompiledArgumentDefinition.Builder("site").build()

        /**
         * cmsPost takes id, idType, post_type and site. The builder string is the schema's
         * spelling of the argument. That is why snake_case names such as post_type and per_page
         * stay as written while the rest are camelCase.
         */
        private val __cmsPost_id = CompiledArgumentDefinition.Builder("id").build()

        private val __cmsPost_idType = CompiledArgumentDefinition.Builder("idType").build()

        private val __cmsPost_post_type = CompiledArgumentDefinition.Builder("post_type").build()

        private val __cmsPost_site = CompiledArgumentDefinition.Builder("site").build()

        /**
         * cmsPosts has nine arguments, the most of any cms field: include, order, orderby, page,
         * per_page, post_type, search, site and taxonomies. cmsRelatedPosts below repeats order,
         * orderby, page, per_page, post_type and site, and adds categories and tags.
         */
        private val __cmsPosts_include = CompiledArgumentDefinition.Builder("include").build()

        private val __cmsPosts_order = CompiledArgumentDefinition.Builder("order").build()

        private val __cmsPosts_orderby = CompiledArgumentDefinition.Builder("orderby").build()

        private val __cmsPosts_page = CompiledArgumentDefinition.Builder("page").build()

        private val __cmsPosts_per_page = CompiledArgumentDefinition.Builder("per_page").build()

        private val __cmsPosts_post_type = CompiledArgumentDefinition.Builder("post_type").build()

        private val __cmsPosts_search = CompiledArgumentDefinition.Builder("search").build()

        private val __cmsPosts_site = CompiledArgumentDefinition.Builder("site").build()

        private val __cmsPosts_taxonomies = CompiledArgumentDefinition.Builder("taxonomies").build()

        private val __cmsRedirects_site = CompiledArgumentDefinition.Builder("site").build()

        private val __cmsRelatedPosts_categories = CompiledArgumentDefinition.Builder("categories").build()

        private val __cmsRelatedPosts_order = CompiledArgumentDefinition.Builder("order").build()

        private val __cmsRelatedPosts_orderby = CompiledArgumentDefinition.Builder("orderby").build()

        private val __cmsRelatedPosts_page = CompiledArgumentDefinition.Builder("page").build()

        private val __cmsRelatedPosts_per_page = CompiledArgumentDefinition.Builder("per_page").build()

        private val __cmsRelatedPosts_post_type = CompiledArgumentDefinition.Builder("post_type").build()

        private val __cmsRelatedPosts_site = CompiledArgumentDefinition.Builder("site").build()

        private val __cmsRelatedPosts_tags = CompiledArgumentDefinition.Builder("tags").build()

        /**
         * cmsRevision takes parentID, post_type, revisionID and site. cmsRevisions swaps
         * revisionID for per_page. Both spell ID in capitals while cmsPost uses id, and GraphQL
         * argument names are case-sensitive, so the casing must stay exactly as written.
         */
        private val __cmsRevision_parentID = CompiledArgumentDefinition.Builder("parentID").build()

        private val __cmsRevision_post_type = CompiledArgumentDefinition.Builder("post_type").build()

        private val __cmsRevision_revisionID = CompiledArgumentDefinition.Builder("revisionID").build()

        private val __cmsRevision_site = CompiledArgumentDefinition.Builder("site").build()

        private val __cmsRevisions_parentID = CompiledArgumentDefinition.Builder("parentID").build()

        private val __cmsRevisions_per_page = CompiledArgumentDefinition.Builder("per_page").build()

        private val __cmsRevisions_post_type = CompiledArgumentDefinition.Builder("post_type").build()

        private val __cmsRevisions_site = CompiledArgumentDefinition.Builder("site").build()

        private val __cmsSearchHead_searchTerm = CompiledArgumentDefinition.Builder("searchTerm").build()

        private val __cmsSearchHead_site = CompiledArgumentDefinition.Builder("site").build()

        private val __cmsSettings_site = CompiledArgumentDefinition.Builder("site").build()

        /**
         * taxonomy is an argument of cmsTaxonomy, cmsTerm and cmsTerms alike, each with its own
         * definition.
         */
        private val __cmsTaxonomy_site = CompiledArgumentDefinition.Builder("site").build()

        private val __cmsTaxonomy_taxonomy = CompiledArgumentDefinition.Builder("taxonomy").build()

        /**
         * cmsTerm repeats cmsPost's id, idType and site, and adds taxonomy. cmsTerms instead takes
         * per_page, post, site and taxonomy.
         */
        private val __cmsTerm_id = CompiledArgumentDefinition.Builder("id").build()

        private val __cmsTerm_idType = CompiledArgumentDefinition.Builder("idType").build()

        private val __cmsTerm_site = CompiledArgumentDefinition.Builder("site").build()

        private val __cmsTerm_taxonomy = CompiledArgumentDefinition.Builder("taxonomy").build()

        private val __cmsTerms_per_page = CompiledArgumentDefinition.Builder("per_page").build()

        private val __cmsTerms_post = CompiledArgumentDefinition.Builder("post").build()

        private val __cmsTerms_site = CompiledArgumentDefinition.Builder("site").build()

        private val __cmsTerms_taxonomy = CompiledArgumentDefinition.Builder("taxonomy").build()

        /**
         * Unlike most properties here, this one and contentTypes are public, so other code can
         * read them as Query.__collections_cExperienceId. The remaining collections arguments,
         * placements, searchFilters and shopperZuid, stay private.
         */
        val __collections_cExperienceId = CompiledArgumentDefinition.Builder("cExperienceId").build()

        val __collections_contentTypes = CompiledArgumentDefinition.Builder("contentTypes").build()

        private val __collections_placements = CompiledArgumentDefinition.Builder("placements").build()

        private val __collections_searchFilters = CompiledArgumentDefinition.Builder("searchFilters").build()

        private val __collections_shopperZuid = CompiledArgumentDefinition.Builder("shopperZuid").build()

        /**
         * commute takes destinations plus the startLat and startLng pair. building uses the full
         * words latitude and longitude instead, so the spelling of coordinate arguments differs
         * from field to field.
         */
        public val __commute_destinations = CompiledArgumentDefinition.Builder("destinations").build()

        public val __commute_startLat = CompiledArgumentDefinition.Builder("startLat").build()

        public val __commute_startLng = CompiledArgumentDefinition.Builder("startLng").build()

        /**
         * contactButtonsForProperty takes five arguments: context, platform, supportedActionTypes,
         * version and zpid. platform also appears under contactFormRenderData and onsiteMessage as
         * separate definitions.
         */
        public val __contactButtonsForProperty_context = CompiledArgumentDefinition.Builder("context").build()

        public val __contactButtonsForProperty_platform = CompiledArgumentDefinition.Builder("platform").build()

        public val __contactButtonsForProperty_supportedActionTypes =
            CompiledArgumentDefinition.Builder("supportedActionTypes").build()

        public val __contactButtonsForProperty_version = CompiledArgumentDefinition.Builder("version").build()

        public val __contactButtonsForProperty_zpid = CompiledArgumentDefinition.Builder("zpid").build()

        /**
         * contactFormRenderData takes contactFormRenderParameter, isDoubleScroll, platform and
         * zpid.
         */
        private val __contactFormRenderData_contactFormRenderParameter =
            CompiledArgumentDefinition.Builder("contactFormRenderParameter").build()

        private val __contactFormRenderData_isDoubleScroll =
            CompiledArgumentDefinition.Builder("isDoubleScroll").build()

        private val __contactFormRenderData_platform = CompiledArgumentDefinition.Builder("platform").build()

        private val __contactFormRenderData_zpid = CompiledArgumentDefinition.Builder("zpid").build()

        /**
         * contactedRental takes nine arguments. contactedRentalsPageData below repeats seven of
         * them and drops only propertyId and propertyIdType. contactedRentalForSpecifiedId keeps
         * just that dropped pair.
         */
        private val __contactedRental_clientData = CompiledArgumentDefinition.Builder("clientData").build()

        private val __contactedRental_propertyId = CompiledArgumentDefinition.Builder("propertyId").build()

        private val __contactedRental_propertyIdType =
            CompiledArgumentDefinition.Builder("propertyIdType").build()

        /**
         * Several rental fields repeat the cache and mock flags. yourRentals takes readFromCache,
         * shouldCacheMock and useMock. renterHubNotificationCount takes readFromCache,
         * shouldCacheMock, useCache and useMock. renterHubCachedNotificationCount takes only
         * shouldCacheMock and useMock.
         */
        private val __contactedRental_readFromCache =
            CompiledArgumentDefinition.Builder("readFromCache").build()

        private val __contactedRental_shouldCacheMock =
            CompiledArgumentDefinition.Builder("shouldCacheMock").build()

        private val __contactedRental_showInstantTour =
            CompiledArgumentDefinition.Builder("showInstantTour").build()

        private val __contactedRental_useCache = CompiledArgumentDefinition.Builder("useCache").build()

        private val __contactedRental_useMock = CompiledArgumentDefinition.Builder("useMock").build()

        private val __contactedRental_useNotifications =
            CompiledArgumentDefinition.Builder("useNotifications").build()

        private val __contactedRentalForSpecifiedId_propertyId =
            CompiledArgumentDefinition.Builder("propertyId").build()

        private val __contactedRentalForSpecifiedId_propertyIdType =
            CompiledArgumentDefinition.Builder("propertyIdType").build()

        private val __contactedRentalsPageData_clientData =
            CompiledArgumentDefinition.Builder("clientData").build()

        private val __contactedRentalsPageData_readFromCache =
            CompiledArgumentDefinition.Builder("readFromCache").build()

        private val __contactedRentalsPageData_shouldCacheMock =
            CompiledArgumentDefinition.Builder("shouldCacheMock").build()

        public val __contactedRentalsPageData_showInstantTour =
            CompiledArgumentDefinition.Builder("showInstantTour").build()

        private val __contactedRentalsPageData_useCache = CompiledArgumentDefinition.Builder("useCache").build()

        public val __contactedRentalsPageData_useMock = CompiledArgumentDefinition.Builder("useMock").build()

        private val __contactedRentalsPageData_useNotifications =
            CompiledArgumentDefinition.Builder("useNotifications").build()

        /**
         * embeddedZtmDocuments pairs filterEmbeddedDocumentsInput with transactionInput. Most
         * ztm-prefixed fields near the end also take transactionInput.
         */
        private val __embeddedZtmDocuments_filterEmbeddedDocumentsInput =
            CompiledArgumentDefinition.Builder("filterEmbeddedDocumentsInput").build()

        private val __embeddedZtmDocuments_transactionInput =
            CompiledArgumentDefinition.Builder("transactionInput").build()

        private val __employee_employeeAlias = CompiledArgumentDefinition.Builder("employeeAlias").build()

        private val __financialProfile_zuid = CompiledArgumentDefinition.Builder("zuid").build()

        private val __flexTransaction_ztid = CompiledArgumentDefinition.Builder("ztid").build()

        /**
         * The singular argument here and the plural one under getAgentSelfPausesByUserIds differ
         * only by a trailing s. Swapping the two definitions would name the wrong argument for
         * each field.
         */
        private val __getAgentSelfPause_assigneeZillowUserId =
            CompiledArgumentDefinition.Builder("assigneeZillowUserId").build()

        private val __getAgentSelfPausesByUserIds_assigneeZillowUserIds =
            CompiledArgumentDefinition.Builder("assigneeZillowUserIds").build()

        private val __getFinanceDashboardView_supportedModules =
            CompiledArgumentDefinition.Builder("supportedModules").build()

        private val __getFinanceJourneyContext_zuid = CompiledArgumentDefinition.Builder("zuid").build()

        /**
         * getFinanceView takes experienceVariant and hasLoan. getFinanceDashboardView above takes
         * only supportedModules.
         */
        private val __getFinanceView_experienceVariant = CompiledArgumentDefinition.Builder("experienceVariant").build()

        private val __getFinanceView_hasLoan = CompiledArgumentDefinition.Builder("hasLoan").build()

        /**
         * The argument string here is in, which is a Kotlin keyword. It is harmless inside a
         * string, and embedding it in a longer property name avoids backticks.
         * getPhonesByAssociation uses the same string.
         */
        private val __getFindAlanSummaryById_in = CompiledArgumentDefinition.Builder("in").build()

        private val __getPhonesByAssociation_in = CompiledArgumentDefinition.Builder("in").build()

        /**
         * leadID capitalizes ID, while lead and questionnaireAnswersAndOffersByLeadId use leadId.
         * zhlPreApproval likewise uses loanID while nextStepsView uses loanId, so each field's
         * casing must be copied exactly.
         */
        private val __getZHLPurchaseLeadByID_leadID = CompiledArgumentDefinition.Builder("leadID").build()

        private val __getZillowCustomerProfile_filter = CompiledArgumentDefinition.Builder("filter").build()

        /**
         * This field takes aerialViewVideoId and lotId. lotId also belongs to building,
         * vl_building and vaLoanStatus, each through its own property.
         */
        private val __googleAerialView_aerialViewVideoId =
            CompiledArgumentDefinition.Builder("aerialViewVideoId").build()

        private val __googleAerialView_lotId = CompiledArgumentDefinition.Builder("lotId").build()

        private val __guestUser_guid = CompiledArgumentDefinition.Builder("guid").build()

        /**
         * hdpMapSearch takes four bounds (eastLong, northLat, southLat and westLong), plus
         * parentZpid and zoomLevel. Its longitude strings end in Long, whereas commute uses
         * startLng.
         */
        private val __hdpMapSearch_eastLong = CompiledArgumentDefinition.Builder("eastLong").build()

        private val __hdpMapSearch_northLat = CompiledArgumentDefinition.Builder("northLat").build()

        private val __hdpMapSearch_parentZpid = CompiledArgumentDefinition.Builder("parentZpid").build()

        private val __hdpMapSearch_southLat = CompiledArgumentDefinition.Builder("southLat").build()

        private val __hdpMapSearch_westLong = CompiledArgumentDefinition.Builder("westLong").build()

        private val __hdpMapSearch_zoomLevel = CompiledArgumentDefinition.Builder("zoomLevel").build()

        /**
         * homeRecommendation takes six arguments. Its zpid is also an argument of homeValuation,
         * ncCommunity, ncProperty, ncSelfTour, offersByZpid, property, richMedia, showcase,
         * contactButtonsForProperty and contactFormRenderData, each with its own definition.
         */
        private val __homeRecommendation_clientName = CompiledArgumentDefinition.Builder("clientName").build()

        private val __homeRecommendation_excludeZpids = CompiledArgumentDefinition.Builder("excludeZpids").build()

        private val __homeRecommendation_maxRecs = CompiledArgumentDefinition.Builder("maxRecs").build()

        private val __homeRecommendation_placement = CompiledArgumentDefinition.Builder("placement").build()

        private val __homeRecommendation_queryType = CompiledArgumentDefinition.Builder("queryType").build()

        private val __homeRecommendation_zpid = CompiledArgumentDefinition.Builder("zpid").build()

        private val __homeValuation_zpid = CompiledArgumentDefinition.Builder("zpid").build()

        private val __hubMoveListView_zuid = CompiledArgumentDefinition.Builder("zuid").build()

        public val __hubPlanOverview_includeZhlStatus =
            CompiledArgumentDefinition.Builder("includeZhlStatus").build()

        /**
         * hubTask takes id, while hubTaskDetailView and renovationTask take taskId. Task-related
         * fields do not agree on one argument name.
         */
        private val __hubTask_id = CompiledArgumentDefinition.Builder("id").build()

        private val __hubTaskDetailView_taskId = CompiledArgumentDefinition.Builder("taskId").build()

        private val __hubTaskListView_moveId = CompiledArgumentDefinition.Builder("moveId").build()

        private val __lead_leadId = CompiledArgumentDefinition.Builder("leadId").build()

        private val __listingPreview_dateUpdatedTimestamp =
            CompiledArgumentDefinition.Builder("dateUpdatedTimestamp").build()

        private val __listingPreview_listingAlias = CompiledArgumentDefinition.Builder("listingAlias").build()

        private val __listingPreview_secret = CompiledArgumentDefinition.Builder("secret").build()

        private val __malone_fullAddress = CompiledArgumentDefinition.Builder("fullAddress").build()

        private val __mobileUser_mpid = CompiledArgumentDefinition.Builder("mpid").build()

        private val __mortgageZHLRatesByCreditScore_creditScoreRange =
            CompiledArgumentDefinition.Builder("creditScoreRange").build()

        /**
         * ncBuilderReviews takes five arguments. feedId, pageNumber, pageSize and regionId match
         * strings under builder or builderDirectory. plid is singular, unlike the plids of
         * ncCommunities and ncCommunityCards.
         */
        private val __ncBuilderReviews_feedId = CompiledArgumentDefinition.Builder("feedId").build()

        private val __ncBuilderReviews_pageNumber = CompiledArgumentDefinition.Builder("pageNumber").build()

        private val __ncBuilderReviews_pageSize = CompiledArgumentDefinition.Builder("pageSize").build()

        private val __ncBuilderReviews_plid = CompiledArgumentDefinition.Builder("plid").build()

        private val __ncBuilderReviews_regionId = CompiledArgumentDefinition.Builder("regionId").build()

        /**
         * ncCommunities and ncCommunityCards declare the same five strings in separate properties:
         * builderId, pageNumber, pageSize, plids and regionId. ncCommunityAggregate keeps only
         * builderId and regionId.
         */
        private val __ncCommunities_builderId = CompiledArgumentDefinition.Builder("builderId").build()

        private val __ncCommunities_pageNumber = CompiledArgumentDefinition.Builder("pageNumber").build()

        private val __ncCommunities_pageSize = CompiledArgumentDefinition.Builder("pageSize").build()

        private val __ncCommunities_plids = CompiledArgumentDefinition.Builder("plids").build()

        private val __ncCommunities_regionId = CompiledArgumentDefinition.Builder("regionId").build()

        /**
         * ncCommunity and ncProperty each accept three identifiers. They share palsId and zpid but
         * differ in plid versus id. property below takes id, palsId and zpid too, plus
         * listingMetadataStub.
         */
        private val __ncCommunity_palsId = CompiledArgumentDefinition.Builder("palsId").build()

        private val __ncCommunity_plid = CompiledArgumentDefinition.Builder("plid").build()

        public val __ncCommunity_zpid = CompiledArgumentDefinition.Builder("zpid").build()

        private val __ncCommunityAggregate_builderId =
            CompiledArgumentDefinition.Builder("builderId").build()

        private val __ncCommunityAggregate_regionId = CompiledArgumentDefinition.Builder("regionId").build()

        private val __ncCommunityCards_builderId = CompiledArgumentDefinition.Builder("builderId").build()

        private val __ncCommunityCards_pageNumber = CompiledArgumentDefinition.Builder("pageNumber").build()

        private val __ncCommunityCards_pageSize = CompiledArgumentDefinition.Builder("pageSize").build()

        private val __ncCommunityCards_plids = CompiledArgumentDefinition.Builder("plids").build()

        private val __ncCommunityCards_regionId = CompiledArgumentDefinition.Builder("regionId").build()

        private val __ncProperty_id = CompiledArgumentDefinition.Builder("id").build()

        private val __ncProperty_palsId = CompiledArgumentDefinition.Builder("palsId").build()

        private val __ncProperty_zpid = CompiledArgumentDefinition.Builder("zpid").build()

        private val __ncSelfTour_zpid = CompiledArgumentDefinition.Builder("zpid").build()

        private val __nextStepsView_loanId = CompiledArgumentDefinition.Builder("loanId").build()

        private val __node_id = CompiledArgumentDefinition.Builder("id").build()

        private val __oasisGroups_groupInstance = CompiledArgumentDefinition.Builder("groupInstance").build()

        private val __oasisGroups_groupType = CompiledArgumentDefinition.Builder("groupType").build()

        private val __odOfferStatusByOpendoorId_opendoorId = CompiledArgumentDefinition.Builder("opendoorId").build()

        private val __offerCase_allowArtificial = CompiledArgumentDefinition.Builder("allowArtificial").build()

        private val __offerCase_offerRequestId = CompiledArgumentDefinition.Builder("offerRequestId").build()

        private val __offerCaseSearch_options = CompiledArgumentDefinition.Builder("options").build()

        /**
         * offerRequest takes accessKey and encodedOfferRequestId, while offersByAccessToken takes
         * accessToken. All three are distinct argument strings.
         */
        private val __offerRequest_accessKey = CompiledArgumentDefinition.Builder("accessKey").build()

        private val __offerRequest_encodedOfferRequestId =
            CompiledArgumentDefinition.Builder("encodedOfferRequestId").build()

        private val __offersByAccessToken_accessToken = CompiledArgumentDefinition.Builder("accessToken").build()

        private val __offersByMisoId_misoId = CompiledArgumentDefinition.Builder("misoId").build()

        private val __offersByZpid_zpid = CompiledArgumentDefinition.Builder("zpid").build()

        /**
         * onsiteMessage takes appVersion, placementData, placementNames, platform and surfaceId.
         * surfaceId is also an argument of zoUpsellDisplayInfo, alongside checkLevel and
         * placementId.
         */
        private val __onsiteMessage_appVersion = CompiledArgumentDefinition.Builder("appVersion").build()

        private val __onsiteMessage_placementData = CompiledArgumentDefinition.Builder("placementData").build()

        private val __onsiteMessage_placementNames = CompiledArgumentDefinition.Builder("placementNames").build()

        private val __onsiteMessage_platform = CompiledArgumentDefinition.Builder("platform").build()

        private val __onsiteMessage_surfaceId = CompiledArgumentDefinition.Builder("surfaceId").build()

        private val __paAgent_zillowUserId = CompiledArgumentDefinition.Builder("zillowUserId").build()

        /**
         * paAgent, paAgentByEncodedZuid and paAgentByEncryptedZuid each take one identifier
         * argument. The last two differ only in encodedZuid versus encryptedZuid.
         */
        private val __paAgentByEncodedZuid_encodedZuid = CompiledArgumentDefinition.Builder("encodedZuid").build()

        private val __paAgentByEncryptedZuid_encryptedZuid =
            CompiledArgumentDefinition.Builder("encryptedZuid").build()

        /**
         * paContact takes agentZuid, contactId, email and phone. email and phone reappear as
         * arguments of validateRenterEmailAndPhoneNumber.
         */
        private val __paContact_agentZuid = CompiledArgumentDefinition.Builder("agentZuid").build()

        private val __paContact_contactId = CompiledArgumentDefinition.Builder("contactId").build()

        private val __paContact_email = CompiledArgumentDefinition.Builder("email").build()

        private val __paContact_phone = CompiledArgumentDefinition.Builder("phone").build()

        /**
         * agentZuid is the most repeated argument among the pa fields. paContact,
         * paContactFlexPipeline, paContactStatusList, paContacts, paFlexContact,
         * paFlexContactsByStatus, paNeedsAttentionFlexContacts and paRoutingRules each declare it.
         */
        private val __paContactFlexPipeline_agentZuid = CompiledArgumentDefinition.Builder("agentZuid").build()

        private val __paContactIdsByZillowAccountZuids_zillowAccountZuids =
            CompiledArgumentDefinition.Builder("zillowAccountZuids").build()

        private val __paContactStatusLabel_statusId = CompiledArgumentDefinition.Builder("statusId").build()

        private val __paContactStatusList_agentZuid = CompiledArgumentDefinition.Builder("agentZuid").build()

        /**
         * paContacts takes agentZuid, filters, limit and offset. It pages with limit and offset
         * rather than the pageNumber and pageSize of builderDirectory and the nc fields, so
         * request variables must use the names of the specific field.
         */
        private val __paContacts_agentZuid = CompiledArgumentDefinition.Builder("agentZuid").build()

        private val __paContacts_filters = CompiledArgumentDefinition.Builder("filters").build()

        private val __paContacts_limit = CompiledArgumentDefinition.Builder("limit").build()

        private val __paContacts_offset = CompiledArgumentDefinition.Builder("offset").build()

        private val __paFlexContact_agentZuid = CompiledArgumentDefinition.Builder("agentZuid").build()

        private val __paFlexContact_contactId = CompiledArgumentDefinition.Builder("contactId").build()

        private val __paFlexContactsByStatus_agentZuid = CompiledArgumentDefinition.Builder("agentZuid").build()

        private val __paFlexContactsByStatus_contactStatusId =
            CompiledArgumentDefinition.Builder("contactStatusId").build()

        private val __paNeedsAttentionFlexContacts_agentZuid =
            CompiledArgumentDefinition.Builder("agentZuid").build()

        private val __paRoutingRules_agentZuid = CompiledArgumentDefinition.Builder("agentZuid").build()

        private val __paTransaction_transactionId = CompiledArgumentDefinition.Builder("transactionId").build()

        public val __personalizedShopping_allowedPropertyIdTypes =
            CompiledArgumentDefinition.Builder("allowedPropertyIdTypes").build()

        public val __properties_zpids = CompiledArgumentDefinition.Builder("zpids").build()

        private val __property_id = CompiledArgumentDefinition.Builder("id").build()

        private val __property_listingMetadataStub = CompiledArgumentDefinition.Builder("listingMetadataStub").build()

        public val __property_palsId = CompiledArgumentDefinition.Builder("palsId").build()

        /**
         * This property is public, like the two collections arguments, so it can be read as
         * Query.__property_zpid outside this object. The other three property arguments stay
         * private.
         */
        val __property_zpid = CompiledArgumentDefinition.Builder("zpid").build()

        private val __questionnaireAnswersAndOffersByLeadId_leadId =
            CompiledArgumentDefinition.Builder("leadId").build()

        /**
         * misoId is an argument of both offersByMisoId and this field, through separate
         * properties.
         */
        private val __questionnaireAnswersAndOffersByMisoId_misoId =
            CompiledArgumentDefinition.Builder("misoId").build()

        /**
         * region takes disableRegionLoader, id and rid, while regionFeatureFlags takes only rid.
         */
        private val __region_disableRegionLoader = CompiledArgumentDefinition.Builder("disableRegionLoader").build()

        private val __region_id = CompiledArgumentDefinition.Builder("id").build()

        private val __region_rid = CompiledArgumentDefinition.Builder("rid").build()

        private val __regionFeatureFlags_rid = CompiledArgumentDefinition.Builder("rid").build()

        /**
         * relatedZtmTransactions takes filterDetailsInput, as do ztmDetails, ztmDetailsMetadata
         * and ztmTransactions. It also takes relatedTransactionsInput.
         */
        private val __relatedZtmTransactions_filterDetailsInput =
            CompiledArgumentDefinition.Builder("filterDetailsInput").build()

        private val __relatedZtmTransactions_relatedTransactionsInput =
            CompiledArgumentDefinition.Builder("relatedTransactionsInput").build()

        private val __renovationTask_taskId = CompiledArgumentDefinition.Builder("taskId").build()

        public val __rentalApplication_id = CompiledArgumentDefinition.Builder("id").build()

        public val __rentalListing_id = CompiledArgumentDefinition.Builder("id").build()

        private val __rentalListingIds_listingIdOrAliases =
            CompiledArgumentDefinition.Builder("listingIdOrAliases").build()

        private val __renterHubCachedNotificationCount_shouldCacheMock =
            CompiledArgumentDefinition.Builder("shouldCacheMock").build()

        private val __renterHubCachedNotificationCount_useMock =
            CompiledArgumentDefinition.Builder("useMock").build()

        private val __renterHubNotificationCount_readFromCache =
            CompiledArgumentDefinition.Builder("readFromCache").build()

        private val __renterHubNotificationCount_shouldCacheMock =
            CompiledArgumentDefinition.Builder("shouldCacheMock").build()

        private val __renterHubNotificationCount_useCache =
            CompiledArgumentDefinition.Builder("useCache").build()

        private val __renterHubNotificationCount_useMock = CompiledArgumentDefinition.Builder("useMock").build()

        private val __requestZtmUploadUrl_transactionInput =
            CompiledArgumentDefinition.Builder("transactionInput").build()

        public val __richMedia_zpid = CompiledArgumentDefinition.Builder("zpid").build()

        private val __searchForProperties_propertySearchRequest =
            CompiledArgumentDefinition.Builder("propertySearchRequest").build()

        private val __searchHubTasks_criteria = CompiledArgumentDefinition.Builder("criteria").build()

        private val __sebastian360Bundle_marketId = CompiledArgumentDefinition.Builder("marketId").build()

        private val __sellingOptionsQuestionnaire_zipcode =
            CompiledArgumentDefinition.Builder("zipcode").build()

        /**
         * The selling-options fields each take a different key: zipcode, responseId, or the
         * schemaKey and schemaVersion pair.
         */
        private val __sellingOptionsQuestionnaireAnswers_responseId =
            CompiledArgumentDefinition.Builder("responseId").build()

        private val __sellingOptionsQuestionnaireByKey_schemaKey =
            CompiledArgumentDefinition.Builder("schemaKey").build()

        private val __sellingOptionsQuestionnaireByKey_schemaVersion =
            CompiledArgumentDefinition.Builder("schemaVersion").build()

        public val __showcase_zpid = CompiledArgumentDefinition.Builder("zpid").build()

        private val __termSet_id = CompiledArgumentDefinition.Builder("id").build()

        /**
         * tourAppointment takes one appointmentHash. tourAppointmentsByAppointmentHashes takes the
         * plural appointmentHashes, and tourAppointments takes filters.
         */
        public val __tourAppointment_appointmentHash = CompiledArgumentDefinition.Builder("appointmentHash").build()

        /**
         * tourAppointmentProperty takes isFutureAppointment and zpids.
         */
        private val __tourAppointmentProperty_isFutureAppointment =
            CompiledArgumentDefinition.Builder("isFutureAppointment").build()

        private val __tourAppointmentProperty_zpids = CompiledArgumentDefinition.Builder("zpids").build()

        private val __tourAppointments_filters = CompiledArgumentDefinition.Builder("filters").build()

        private val __tourAppointmentsByAppointmentHashes_appointmentHashes =
            CompiledArgumentDefinition.Builder("appointmentHashes").build()

        /**
         * tourViewCountForVrModel takes since, until and vrModelGuid.
         */
        private val __tourViewCountForVrModel_since = CompiledArgumentDefinition.Builder("since").build()

        private val __tourViewCountForVrModel_until = CompiledArgumentDefinition.Builder("until").build()

        private val __tourViewCountForVrModel_vrModelGuid =
            CompiledArgumentDefinition.Builder("vrModelGuid").build()

        private val __truliaGuestUser_tlid = CompiledArgumentDefinition.Builder("tlid").build()

        private val __truliaUser_tuid = CompiledArgumentDefinition.Builder("tuid").build()

        private val __userAccount_zuid = CompiledArgumentDefinition.Builder("zuid").build()

        private val __userEvents_eventFilter = CompiledArgumentDefinition.Builder("eventFilter").build()

        private val __userEvents_identityFilter = CompiledArgumentDefinition.Builder("identityFilter").build()

        /**
         * userScheduledToursForListing takes the same propertyId and propertyIdType pair as
         * contactedRental and contactedRentalForSpecifiedId.
         */
        private val __userScheduledToursForListing_propertyId =
            CompiledArgumentDefinition.Builder("propertyId").build()

        private val __userScheduledToursForListing_propertyIdType =
            CompiledArgumentDefinition.Builder("propertyIdType").build()

        public val __vaLoanStatus_lotId = CompiledArgumentDefinition.Builder("lotId").build()

        /**
         * validateRenterEmailAndPhoneNumber takes email, phone and providerListingID, another
         * argument with a capitalized ID suffix.
         */
        private val __validateRenterEmailAndPhoneNumber_email =
            CompiledArgumentDefinition.Builder("email").build()

        private val __validateRenterEmailAndPhoneNumber_phone =
            CompiledArgumentDefinition.Builder("phone").build()

        private val __validateRenterEmailAndPhoneNumber_providerListingID =
            CompiledArgumentDefinition.Builder("providerListingID").build()

        /**
         * The field name vl_building itself contains an underscore. Splitting this property name
         * at the first underscore after the leading pair would yield vl, not the field. The
         * builder string, buildingKey, is the reliable argument name.
         */
        private val __vl_building_buildingKey = CompiledArgumentDefinition.Builder("buildingKey").build()

        private val __vl_building_cache = CompiledArgumentDefinition.Builder("cache").build()

        private val __vl_building_latitude = CompiledArgumentDefinition.Builder("latitude").build()

        private val __vl_building_longitude = CompiledArgumentDefinition.Builder("longitude").build()

        private val __vl_building_lotId = CompiledArgumentDefinition.Builder("lotId").build()

        private val __vl_building_update = CompiledArgumentDefinition.Builder("update").build()

        private val __vl_buildingSummaries_lotIds = CompiledArgumentDefinition.Builder("lotIds").build()

        private val __workOrder_workOrderId = CompiledArgumentDefinition.Builder("workOrderId").build()

        /**
         * yourRentals takes three of the rental flags, readFromCache, shouldCacheMock and useMock,
         * but not useCache.
         */
        private val __yourRentals_readFromCache = CompiledArgumentDefinition.Builder("readFromCache").build()

        private val __yourRentals_shouldCacheMock =
            CompiledArgumentDefinition.Builder("shouldCacheMock").build()

        private val __yourRentals_useMock = CompiledArgumentDefinition.Builder("useMock").build()

        public val __zgProperty_propertyId = CompiledArgumentDefinition.Builder("propertyId").build()

        private val __zgProperty_sourcePriorityOverride =
            CompiledArgumentDefinition.Builder("sourcePriorityOverride").build()

        /**
         * zgsAutocompleteRequest and zgsQueryUnderstandingRequest share query, queryOptions and
         * resultType, and only the latter adds querySource. queryOptions also belongs to
         * zgsSearchRefinementGetRefinements.
         */
        private val __zgsAutocompleteRequest_query = CompiledArgumentDefinition.Builder("query").build()

        private val __zgsAutocompleteRequest_queryOptions =
            CompiledArgumentDefinition.Builder("queryOptions").build()

        private val __zgsAutocompleteRequest_resultType =
            CompiledArgumentDefinition.Builder("resultType").build()

        /**
         * Both FinanceChatBot fields take context. The pagination variant adds fcbMaxResults and
         * paginationOffset, and the other adds humanInteraction. context is also an argument of
         * contactButtonsForProperty.
         */
        private val __zgsFinanceChatBotPaginationRequest_context =
            CompiledArgumentDefinition.Builder("context").build()

        private val __zgsFinanceChatBotPaginationRequest_fcbMaxResults =
            CompiledArgumentDefinition.Builder("fcbMaxResults").build()

        private val __zgsFinanceChatBotPaginationRequest_paginationOffset =
            CompiledArgumentDefinition.Builder("paginationOffset").build()

        private val __zgsFinanceChatBotRequest_context =
            CompiledArgumentDefinition.Builder("context").build()

        private val __zgsFinanceChatBotRequest_humanInteraction =
            CompiledArgumentDefinition.Builder("humanInteraction").build()

        private val __zgsQueryUnderstandingRequest_query = CompiledArgumentDefinition.Builder("query").build()

        private val __zgsQueryUnderstandingRequest_queryOptions =
            CompiledArgumentDefinition.Builder("queryOptions").build()

        private val __zgsQueryUnderstandingRequest_querySource =
            CompiledArgumentDefinition.Builder("querySource").build()

        private val __zgsQueryUnderstandingRequest_resultType =
            CompiledArgumentDefinition.Builder("resultType").build()

        /**
         * zgsSearchRefinementGetRefinements takes five arguments: deviceType, filterState,
         * listingType, queryOptions and userIdentity.
         */
        private val __zgsSearchRefinementGetRefinements_deviceType =
            CompiledArgumentDefinition.Builder("deviceType").build()

        private val __zgsSearchRefinementGetRefinements_filterState =
            CompiledArgumentDefinition.Builder("filterState").build()

        private val __zgsSearchRefinementGetRefinements_listingType =
            CompiledArgumentDefinition.Builder("listingType").build()

        private val __zgsSearchRefinementGetRefinements_queryOptions =
            CompiledArgumentDefinition.Builder("queryOptions").build()

        private val __zgsSearchRefinementGetRefinements_userIdentity =
            CompiledArgumentDefinition.Builder("userIdentity").build()

        /**
         * zhlBorrower takes one zhlBorrowerId. zhlBorrowers takes zhlLoanIds, not a plural of
         * zhlBorrowerId.
         */
        private val __zhlBorrower_zhlBorrowerId = CompiledArgumentDefinition.Builder("zhlBorrowerId").build()

        private val __zhlBorrowers_zhlLoanIds = CompiledArgumentDefinition.Builder("zhlLoanIds").build()

        private val __zhlLead_id = CompiledArgumentDefinition.Builder("id").build()

        /**
         * zhlLoan has six arguments: three include flags (includeConditions, includeDeleted and
         * includeLFSAssociations), plus taskCategory, taskTrigger and zhlLoanId. zhlMacNextSteps
         * and zhlMacTaskByStatus take only zhlLoanId.
         */
        private val __zhlLoan_includeConditions =
            CompiledArgumentDefinition.Builder("includeConditions").build()

        private val __zhlLoan_includeDeleted = CompiledArgumentDefinition.Builder("includeDeleted").build()

        private val __zhlLoan_includeLFSAssociations =
            CompiledArgumentDefinition.Builder("includeLFSAssociations").build()

        private val __zhlLoan_taskCategory = CompiledArgumentDefinition.Builder("taskCategory").build()

        private val __zhlLoan_taskTrigger = CompiledArgumentDefinition.Builder("taskTrigger").build()

        private val __zhlLoan_zhlLoanId = CompiledArgumentDefinition.Builder("zhlLoanId").build()

        /**
         * zhlLoanOfficer takes zgEmail and zuid, while zhlLoanOfficers takes only state.
         */
        private val __zhlLoanOfficer_zgEmail = CompiledArgumentDefinition.Builder("zgEmail").build()

        private val __zhlLoanOfficer_zuid = CompiledArgumentDefinition.Builder("zuid").build()

        private val __zhlLoanOfficers_state = CompiledArgumentDefinition.Builder("state").build()

        private val __zhlMacNextSteps_zhlLoanId = CompiledArgumentDefinition.Builder("zhlLoanId").build()

        private val __zhlMacTaskByStatus_zhlLoanId = CompiledArgumentDefinition.Builder("zhlLoanId").build()

        public val __zhlPreApproval_loanID = CompiledArgumentDefinition.Builder("loanID").build()

        private val __zibsGetConversation_conversationId =
            CompiledArgumentDefinition.Builder("conversationId").build()

        private val __zibsGetConversation_notificationConnectionId =
            CompiledArgumentDefinition.Builder("notificationConnectionId").build()

        /**
         * isEzuid and zuid are this user field's two arguments. zuid also belongs to
         * financialProfile, getFinanceJourneyContext, hubMoveListView, userAccount and
         * zhlLoanOfficer.
         */
        private val __zillowUser_isEzuid = CompiledArgumentDefinition.Builder("isEzuid").build()

        private val __zillowUser_zuid = CompiledArgumentDefinition.Builder("zuid").build()

        private val __zoBuilderBundles_builderId = CompiledArgumentDefinition.Builder("builderId").build()

        private val __zoUpsellDisplayInfo_checkLevel = CompiledArgumentDefinition.Builder("checkLevel").build()

        private val __zoUpsellDisplayInfo_placementId =
            CompiledArgumentDefinition.Builder("placementId").build()

        private val __zoUpsellDisplayInfo_surfaceId = CompiledArgumentDefinition.Builder("surfaceId").build()

        /**
         * transactionInput is declared separately for ztmActivities, ztmComments,
         * ztmDetailHistory, ztmDetails, ztmDocumentClasses, ztmDocumentMetadata, ztmDocumentRoute,
         * ztmDocumentRouteTemplateWithSteps, ztmDocumentRouteTemplates, ztmDocumentRoutes,
         * ztmDocumentTemplates, ztmDocuments, ztmEmbeddedDocumentsForSigning, ztmParticipants,
         * ztmStages, ztmTransaction and ztmTransactionScopes. ztmTransactions takes the plural
         * transactionsInput instead.
         */
        private val __ztmActivities_documentInput = CompiledArgumentDefinition.Builder("documentInput").build()

        private val __ztmActivities_transactionInput =
            CompiledArgumentDefinition.Builder("transactionInput").build()

        /**
         * ztmBaseDocumentClasses and ztmZDocsUrlForDocument both take a bare input argument, while
         * most ztm fields name theirs with an Input suffix.
         */
        private val __ztmBaseDocumentClasses_input = CompiledArgumentDefinition.Builder("input").build()

        private val __ztmBlueprintSet_blueprintSetInput =
            CompiledArgumentDefinition.Builder("blueprintSetInput").build()

        private val __ztmComments_commentsInput = CompiledArgumentDefinition.Builder("commentsInput").build()

        private val __ztmComments_transactionInput =
            CompiledArgumentDefinition.Builder("transactionInput").build()

        private val __ztmDetailHistory_detailHistoryInput =
            CompiledArgumentDefinition.Builder("detailHistoryInput").build()

        private val __ztmDetailHistory_transactionInput =
            CompiledArgumentDefinition.Builder("transactionInput").build()

        private val __ztmDetails_filterDetailsInput =
            CompiledArgumentDefinition.Builder("filterDetailsInput").build()

        private val __ztmDetails_transactionInput =
            CompiledArgumentDefinition.Builder("transactionInput").build()

        private val __ztmDetailsMetadata_filterDetailsInput =
            CompiledArgumentDefinition.Builder("filterDetailsInput").build()

        private val __ztmDocumentClasses_transactionInput =
            CompiledArgumentDefinition.Builder("transactionInput").build()

        private val __ztmDocumentMetadata_documentInput =
            CompiledArgumentDefinition.Builder("documentInput").build()

        private val __ztmDocumentMetadata_transactionInput =
            CompiledArgumentDefinition.Builder("transactionInput").build()

        private val __ztmDocumentRoute_documentRouteInput =
            CompiledArgumentDefinition.Builder("documentRouteInput").build()

        private val __ztmDocumentRoute_transactionInput =
            CompiledArgumentDefinition.Builder("transactionInput").build()

        private val __ztmDocumentRouteTemplateWithSteps_documentRouteTemplateInput =
            CompiledArgumentDefinition.Builder("documentRouteTemplateInput").build()

        private val __ztmDocumentRouteTemplateWithSteps_transactionInput =
            CompiledArgumentDefinition.Builder("transactionInput").build()

        private val __ztmDocumentRouteTemplates_transactionInput =
            CompiledArgumentDefinition.Builder("transactionInput").build()

        private val __ztmDocumentRoutes_filterDocumentRoutesInput =
            CompiledArgumentDefinition.Builder("filterDocumentRoutesInput").build()

        private val __ztmDocumentRoutes_transactionInput =
            CompiledArgumentDefinition.Builder("transactionInput").build()

        private val __ztmDocumentTemplates_transactionInput =
            CompiledArgumentDefinition.Builder("transactionInput").build()

        private val __ztmDocuments_embeddedDocumentsInput =
            CompiledArgumentDefinition.Builder("embeddedDocumentsInput").build()

        private val __ztmDocuments_filterDocumentsInput =
            CompiledArgumentDefinition.Builder("filterDocumentsInput").build()

        private val __ztmDocuments_transactionInput =
            CompiledArgumentDefinition.Builder("transactionInput").build()

        private val __ztmEmbeddedDocumentsForSigning_embeddedDocumentsForSigningInput =
            CompiledArgumentDefinition.Builder("embeddedDocumentsForSigningInput").build()

        private val __ztmEmbeddedDocumentsForSigning_transactionInput =
            CompiledArgumentDefinition.Builder("transactionInput").build()

        /**
         * ztmGetRole, ztmGroup and ztmUser take getRoleInput, getGroupInput and getUserInput. The
         * plural lookups ztmGetRoles and ztmUsers take filterRolesInput and usersInput.
         */
        private val __ztmGetRole_getRoleInput = CompiledArgumentDefinition.Builder("getRoleInput").build()

        private val __ztmGetRoles_filterRolesInput =
            CompiledArgumentDefinition.Builder("filterRolesInput").build()

        private val __ztmGroup_getGroupInput = CompiledArgumentDefinition.Builder("getGroupInput").build()

        /**
         * The partial-name and partial-email lookups both take substring, each through its own
         * definition.
         */
        private val __ztmGroupsByPartialName_substring =
            CompiledArgumentDefinition.Builder("substring").build()

        private val __ztmMarketConfiguration_marketConfigurationInput =
            CompiledArgumentDefinition.Builder("marketConfigurationInput").build()

        private val __ztmParticipants_filterZtmParticipantsInput =
            CompiledArgumentDefinition.Builder("filterZtmParticipantsInput").build()

        private val __ztmParticipants_transactionInput =
            CompiledArgumentDefinition.Builder("transactionInput").build()

        private val __ztmStages_transactionInput = CompiledArgumentDefinition.Builder("transactionInput").build()

        private val __ztmTransaction_transactionInput =
            CompiledArgumentDefinition.Builder("transactionInput").build()

        private val __ztmTransactionBlueprint_transactionBlueprintInput =
            CompiledArgumentDefinition.Builder("transactionBlueprintInput").build()

        private val __ztmTransactionScopes_transactionInput =
            CompiledArgumentDefinition.Builder("transactionInput").build()

        /**
         * ztmTransactions is the only ztm field that takes both filterDetailsInput and
         * filterDocumentsInput. ztmDocuments pairs filterDocumentsInput with
         * embeddedDocumentsInput.
         */
        private val __ztmTransactions_filterDetailsInput =
            CompiledArgumentDefinition.Builder("filterDetailsInput").build()

        private val __ztmTransactions_filterDocumentsInput =
            CompiledArgumentDefinition.Builder("filterDocumentsInput").build()

        private val __ztmTransactions_transactionsInput =
            CompiledArgumentDefinition.Builder("transactionsInput").build()

        private val __ztmUser_getUserInput = CompiledArgumentDefinition.Builder("getUserInput").build()

        private val __ztmUsers_usersInput = CompiledArgumentDefinition.Builder("usersInput").build()

        private val __ztmUsersByPartialEmail_substring =
            CompiledArgumentDefinition.Builder("substring").build()

        private val __ztmZDocsUrlForDocument_input = CompiledArgumentDefinition.Builder("input").build()

        /**
         * The object type for the root operation, named Query and shared by all readers. It is
         * public, so other code can reference Query.type. It is built after every argument
         * definition above, so the first read of it forces all of them to be built first.
         */
        val type: ObjectType = ObjectType.Builder("Query").build()

        /**
         * Declared last, so it is built after type. Its name splits as __type plus _name, matching
         * the GraphQL introspection field __type, whose single argument is name. The field's own
         * double underscore adds to the usual two of the prefix.
         */
        private val ____type_name: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("name").build()
    }
}
