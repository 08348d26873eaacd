/*
 * Describes the GraphQL root Query type to the Apollo Kotlin runtime: one ObjectType named "Query"
 * plus a CompiledArgumentDefinition for each argument listed here, keyed by root field. Every
 * value is a property of the companion object, so all of them are built together the first time
 * any companion member is read, and the same instances are then handed to every reader. Each
 * definition is made from a single name string passed to its Builder, with no other option set.
 * Public definitions can be referenced from other files, while private ones can only be read from
 * inside this companion. Query.type, declared last, names the type itself.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * Query has no constructor parameters, instance fields or methods, so a Query() instance carries
 * nothing; callers use Query.type and Query.__field_argument directly on the class.
 */
public class Query {
  /**
   * Companion properties compile to static fields of Query, and the JVM runs their initializers
   * once, under its class-initialization lock, on first access. Reading one public definition
   * therefore builds every definition in this block, top to bottom. None of the initializers reads
   * another property, so changing their order changes nothing.
   */
  public companion object {
    /**
     * Property names follow the pattern two underscores, the root field name, one underscore, then
     * the argument name, and the Builder string is the argument part. Here the field is
     * agentDirectoryFinderDisplay and the argument is "input". Only the string is the GraphQL
     * name; renaming the Kotlin property does not change the argument it describes.
     */
    public val __agentDirectoryFinderDisplay_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input")
        .build()

    /**
     * The argument name "zpid" is built again under many other fields, for example builder,
     * contactButtonsForProperty, property and showcase. Each property holds its own definition,
     * and the field prefix in the Kotlin name is the only thing that tells them apart.
     */
    public val __agentSalesStatsWithProfile_zpid: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("zpid")
        .build()

    /**
     * This field has two definitions, "after" and "before", and both are private. Private
     * companion properties compile to members that code outside Query cannot name, so no other
     * file can reference either of them.
     */
    private val __allTeamMemberConnectionTargets_after: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("after")
        .build()

    private val __allTeamMemberConnectionTargets_before: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("before")
        .build()

    /**
     * The Builder string must match the schema's spelling exactly, because GraphQL names are
     * case-sensitive: "appliedTagsInput" and "appliedtagsinput" would be two different arguments.
     * The Kotlin property repeats the same spelling after the field prefix.
     */
    public val __appliedTags_appliedTagsInput: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("appliedTagsInput")
        .build()

    /**
     * Visibility is chosen per argument, not per field. For bridgeContainer, "filter" is private
     * while "refId" and "refType" (below) are public, so outside code can reach two of its three
     * definitions.
     */
    private val __bridgeContainer_filter: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("filter")
        .build()

    public val __bridgeContainer_refId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("refId")
        .build()

    public val __bridgeContainer_refType: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("refType")
        .build()

    /**
     * The bridge fields from here to bridgeActiveMove are all private. "refId" and "refType" also
     * appear under bridgeContainer above; the matching names are held in separate objects, so a
     * change to one pair leaves the other untouched.
     */
    private val __bridgeMoveById_moveId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("moveId")
        .build()

    private val __bridgeMoveByRefId_refId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("refId")
        .build()

    private val __bridgeMoveByRefId_refType: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("refType")
        .build()

    /**
     * Every definition in this companion whose Builder string is "zuid" is private; the others are
     * under financialProfile, getFinanceJourneyContext, hubMoveListView, userAccount,
     * zhlLoanOfficer and another user field.
     */
    private val __bridgeActiveMove_zuid: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("zuid")
        .build()

    /**
     * The same argument name "leafId" is defined under four browse fields in a row, four separate
     * objects with equal strings. The fourth field, browseHomesPriorityTreeHdps, also takes
     * "treeId", so it has two definitions where the other three have one.
     */
    private val __browseHomesComprehensiveLeafHdps_leafId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("leafId")
        .build()

    private val __browseHomesComprehensiveTreeHdps_leafId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("leafId")
        .build()

    private val __browseHomesPriorityLeafHdps_leafId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("leafId")
        .build()

    private val __browseHomesPriorityTreeHdps_leafId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("leafId")
        .build()

    private val __browseHomesPriorityTreeHdps_treeId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("treeId")
        .build()

    /**
     * The builder field has three definitions, "feedId", "zpid" and "plid", and only the zpid one
     * is public. A field's definitions need not be adjacent to each other or share a visibility.
     */
    private val __builder_feedId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("feedId")
        .build()

    public val __builder_zpid: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("zpid")
        .build()

    private val __builder_plid: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("plid")
        .build()

    /**
     * builderDirectory has five private definitions: "builderName", "pageNumber", "pageSize",
     * "regionId" and "regionName". The page-number and page-size pair returns under
     * ncBuilderReviews, ncCommunities and ncCommunityCards, each with its own objects.
     */
    private val __builderDirectory_builderName: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("builderName")
        .build()

    private val __builderDirectory_pageNumber: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("pageNumber")
        .build()

    private val __builderDirectory_pageSize: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("pageSize")
        .build()

    private val __builderDirectory_regionId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("regionId")
        .build()

    private val __builderDirectory_regionName: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("regionName")
        .build()

    /**
     * building has six definitions: "buildingKey", "cache", "latitude", "longitude", "lotId" and
     * "update". Four are public; cache and update are private. The vl_building block further down
     * builds the same six strings again, all private there.
     */
    public val __building_buildingKey: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("buildingKey")
        .build()

    private val __building_cache: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("cache")
        .build()

    public val __building_latitude: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("latitude")
        .build()

    public val __building_longitude: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("longitude")
        .build()

    public val __building_lotId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("lotId")
        .build()

    private val __building_update: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("update")
        .build()

    /**
     * "lotIds" is a different GraphQL name from the singular "lotId" used under building, so
     * matching one string never matches the other. vl_buildingSummaries repeats this plural
     * argument and is also public.
     */
    public val __buildingSummaries_lotIds: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("lotIds")
        .build()

    /**
     * bulkLookupByZpids and bulkLookupByZpidsAndPalsIds share "debugRequest" and "filters" but
     * differ in their third argument: "zpids" here, "propertyIdentifications" for the second
     * field. All six definitions are private.
     */
    private val __bulkLookupByZpids_debugRequest: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("debugRequest")
        .build()

    private val __bulkLookupByZpids_filters: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("filters")
        .build()

    private val __bulkLookupByZpids_zpids: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("zpids")
        .build()

    private val __bulkLookupByZpidsAndPalsIds_debugRequest: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("debugRequest")
        .build()

    private val __bulkLookupByZpidsAndPalsIds_filters: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("filters")
        .build()

    private val __bulkLookupByZpidsAndPalsIds_propertyIdentifications: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("propertyIdentifications")
        .build()

    /**
     * buyingPowerDetailsView has four public definitions; "overrideInputs" is the one the
     * neighbouring buying-power view fields do not have. "constellationVersion" occurs again under
     * the call-scheduler module fields and under one loading-experiences field near the end.
     */
    public val __buyingPowerDetailsView_inputs: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("inputs")
        .build()

    public val __buyingPowerDetailsView_overrideInputs: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("overrideInputs")
        .build()

    public val __buyingPowerDetailsView_supportedExperiences: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("supportedExperiences")
        .build()

    public val __buyingPowerDetailsView_constellationVersion: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("constellationVersion")
        .build()

    /**
     * The ingress, input-collection and outcome view fields each take the same two arguments,
     * "inputs" and "supportedExperiences", all public. The fields share names but not objects: six
     * separate definitions for two distinct strings.
     */
    public val __buyingPowerIngressView_inputs: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("inputs")
        .build()

    public val __buyingPowerIngressView_supportedExperiences: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("supportedExperiences")
        .build()

    public val __buyingPowerInputCollectionView_inputs: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("inputs")
        .build()

    public val __buyingPowerInputCollectionView_supportedExperiences: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("supportedExperiences")
        .build()

    public val __buyingPowerOutcomeView_inputs: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("inputs")
        .build()

    public val __buyingPowerOutcomeView_supportedExperiences: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("supportedExperiences")
        .build()

    /**
     * buyingPowerSummaryView has a single definition, so it takes "supportedExperiences" without
     * the "inputs" argument that its neighbours have.
     */
    public val __buyingPowerSummaryView_supportedExperiences: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("supportedExperiences")
        .build()

    /**
     * Another public "input". Nine fields in this companion define an argument called "input", and
     * the one under invitesForUser is the only private one.
     */
    public val __buyAbilityEnrollmentForm_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input")
        .build()

    /**
     * "zipcode" is spelled all in lower case. sellingOptionsQuestionnaire further down builds the
     * same string as a public definition, while this one is private.
     */
    private val __buysideQuestionnaire_zipcode: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("zipcode")
        .build()

    /**
     * "responseId" also appears under sellingOptionsIneligibleInfo and
     * sellingOptionsQuestionnaireAnswers, each private and each a separate object.
     */
    private val __buysideQuestionnaireAnswers_responseId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("responseId")
        .build()

    /**
     * The field name here is long and the argument short; to find the argument, read the Builder
     * string rather than cutting the property name at an underscore.
     */
    private val __cachedConversationCountsForSpecifiedUser_accountId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("accountId")
        .build()

    /**
     * Every definition whose field name starts with cms is private, and thirteen of those fields
     * take a "site" argument, from cmsMedia through cmsTerms. Each of the thirteen is its own
     * object.
     */
    private val __cmsMedia_id: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("id")
        .build()

    private val __cmsMedia_site: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("site")
        .build()

    private val __cmsMenu_id: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("id")
        .build()

    private val __cmsMenu_site: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("site")
        .build()

    private val __cmsPost_id: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("id")
        .build()

    /**
     * "idType" goes with "id" under cmsPost and again under cmsTerm; the two pairs are independent
     * objects.
     */
    private val __cmsPost_idType: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("idType")
        .build()

    /**
     * Splitting the property name at underscores does not work when the argument contains one:
     * __cmsPost_post_type is the field cmsPost with the argument "post_type", not the field
     * cmsPost_post with "type". Underscores are legal in GraphQL names, so the Builder string
     * keeps them.
     */
    private val __cmsPost_post_type: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("post_type")
        .build()

    private val __cmsPost_site: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("site")
        .build()

    /**
     * cmsPosts has nine definitions, from "include" to "taxonomies". Together, "page" and
     * "per_page" are a second paging style, beside the pageNumber/pageSize pairs and the
     * after/before pair elsewhere here.
     */
    private val __cmsPosts_include: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("include")
        .build()

    private val __cmsPosts_order: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("order")
        .build()

    /**
     * "orderby" is all lower case and is a separate name from "order" just above. cmsRelatedPosts
     * also defines both, so a field can take two arguments whose names differ only by a suffix.
     */
    private val __cmsPosts_orderby: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("orderby")
        .build()

    private val __cmsPosts_page: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("page")
        .build()

    private val __cmsPosts_per_page: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("per_page")
        .build()

    private val __cmsPosts_post_type: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("post_type")
        .build()

    private val __cmsPosts_search: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("search")
        .build()

    private val __cmsPosts_site: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("site")
        .build()

    private val __cmsPosts_taxonomies: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("taxonomies")
        .build()

    private val __cmsRedirects_site: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("site")
        .build()

    /**
     * cmsRelatedPosts has eight definitions. It has "categories" and "tags", which cmsPosts lacks,
     * and lacks "include", "search" and "taxonomies", which cmsPosts has.
     */
    private val __cmsRelatedPosts_categories: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("categories")
        .build()

    private val __cmsRelatedPosts_order: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("order")
        .build()

    private val __cmsRelatedPosts_orderby: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("orderby")
        .build()

    private val __cmsRelatedPosts_page: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("page")
        .build()

    private val __cmsRelatedPosts_per_page: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("per_page")
        .build()

    private val __cmsRelatedPosts_post_type: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("post_type")
        .build()

    private val __cmsRelatedPosts_site: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("site")
        .build()

    private val __cmsRelatedPosts_tags: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("tags")
        .build()

    /**
     * "parentID" and "revisionID" end in upper-case ID. Because GraphQL compares names exactly,
     * "parentId" would not match either one.
     */
    private val __cmsRevision_parentID: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("parentID")
        .build()

    private val __cmsRevision_post_type: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("post_type")
        .build()

    private val __cmsRevision_revisionID: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("revisionID")
        .build()

    private val __cmsRevision_site: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("site")
        .build()

    /**
     * cmsRevisions reuses "parentID", "post_type" and "site" from cmsRevision and adds "per_page",
     * but has no "revisionID".
     */
    private val __cmsRevisions_parentID: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("parentID")
        .build()

    private val __cmsRevisions_per_page: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("per_page")
        .build()

    private val __cmsRevisions_post_type: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("post_type")
        .build()

    private val __cmsRevisions_site: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("site")
        .build()

    /**
     * "searchTerm" is the only argument besides "site" under cmsSearchHead.
     */
    private val __cmsSearchHead_searchTerm: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("searchTerm")
        .build()

    private val __cmsSearchHead_site: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("site")
        .build()

    private val __cmsSettings_site: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("site")
        .build()

    private val __cmsTaxonomy_site: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("site")
        .build()

    /**
     * "taxonomy" appears under cmsTaxonomy, cmsTerm and cmsTerms; each is a separate private
     * object.
     */
    private val __cmsTaxonomy_taxonomy: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("taxonomy")
        .build()

    private val __cmsTerm_id: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("id")
        .build()

    private val __cmsTerm_idType: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("idType")
        .build()

    private val __cmsTerm_site: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("site")
        .build()

    private val __cmsTerm_taxonomy: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("taxonomy")
        .build()

    /**
     * cmsTerms takes "per_page" but no "page", so "per_page" can appear without its partner.
     */
    private val __cmsTerms_per_page: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("per_page")
        .build()

    private val __cmsTerms_post: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("post")
        .build()

    private val __cmsTerms_site: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("site")
        .build()

    private val __cmsTerms_taxonomy: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("taxonomy")
        .build()

    /**
     * collections has six definitions. "building", "cExperienceId" and "contentTypes" are public;
     * "placements", "searchFilters" and "shopperZuid" are private. "cExperienceId" starts with a
     * lower-case c followed by a capital E, and the string keeps that exact case.
     */
    public val __collections_building: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("building")
        .build()

    public val __collections_cExperienceId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("cExperienceId")
        .build()

    public val __collections_contentTypes: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("contentTypes")
        .build()

    private val __collections_placements: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("placements")
        .build()

    private val __collections_searchFilters: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("searchFilters")
        .build()

    private val __collections_shopperZuid: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("shopperZuid")
        .build()

    /**
     * commute has three public definitions: "destinations", "startLat" and "startLng". The short
     * "Lng" spelling differs from "longitude" under building, so the two are not the same argument
     * name.
     */
    public val __commute_destinations: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("destinations")
        .build()

    public val __commute_startLat: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("startLat")
        .build()

    public val __commute_startLng: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("startLng")
        .build()

    /**
     * contactButtonsForProperty has five public definitions: "context", "platform",
     * "supportedActionTypes", "version" and "zpid".
     */
    public val __contactButtonsForProperty_context: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("context")
        .build()

    public val __contactButtonsForProperty_platform: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("platform")
        .build()

    public val __contactButtonsForProperty_supportedActionTypes: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("supportedActionTypes")
        .build()

    public val __contactButtonsForProperty_version: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("version")
        .build()

    public val __contactButtonsForProperty_zpid: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("zpid")
        .build()

    /**
     * contactFormRenderData's four definitions are all private, even though "platform" and "zpid"
     * are public under contactButtonsForProperty just above. The same argument name can have a
     * different visibility under each field.
     */
    private val __contactFormRenderData_contactFormRenderParameter: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("contactFormRenderParameter")
        .build()

    private val __contactFormRenderData_isDoubleScroll: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("isDoubleScroll")
        .build()

    private val __contactFormRenderData_platform: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("platform")
        .build()

    private val __contactFormRenderData_zpid: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("zpid")
        .build()

    /**
     * contactedRental has nine definitions, and only "propertyId" and "propertyIdType" are public.
     * The five flags from "readFromCache" to "useNotifications" come back under
     * contactedRentalsPageData.
     */
    private val __contactedRental_clientData: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("clientData")
        .build()

    public val __contactedRental_propertyId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("propertyId")
        .build()

    public val __contactedRental_propertyIdType: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("propertyIdType")
        .build()

    private val __contactedRental_readFromCache: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("readFromCache")
        .build()

    private val __contactedRental_shouldCacheMock: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("shouldCacheMock")
        .build()

    private val __contactedRental_showInstantTour: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("showInstantTour")
        .build()

    private val __contactedRental_useCache: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("useCache")
        .build()

    private val __contactedRental_useMock: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("useMock")
        .build()

    private val __contactedRental_useNotifications: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("useNotifications")
        .build()

    /**
     * contactedRentalForSpecifiedId takes only the two property-id arguments, and here both are
     * private, unlike the public pair under contactedRental.
     */
    private val __contactedRentalForSpecifiedId_propertyId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("propertyId")
        .build()

    private val __contactedRentalForSpecifiedId_propertyIdType: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("propertyIdType")
        .build()

    /**
     * contactedRentalsPageData also has nine definitions, adding "clientVersionId" and
     * "waitForFreshData" to the shared set. Three are public: "showInstantTour", "useMock" and
     * "waitForFreshData". "useMock" is private under contactedRental, so whether outside code can
     * reach it depends on which field's property is used.
     */
    private val __contactedRentalsPageData_clientData: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("clientData")
        .build()

    private val __contactedRentalsPageData_clientVersionId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("clientVersionId")
        .build()

    private val __contactedRentalsPageData_readFromCache: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("readFromCache")
        .build()

    private val __contactedRentalsPageData_shouldCacheMock: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("shouldCacheMock")
        .build()

    public val __contactedRentalsPageData_showInstantTour: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("showInstantTour")
        .build()

    private val __contactedRentalsPageData_useCache: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("useCache")
        .build()

    public val __contactedRentalsPageData_useMock: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("useMock")
        .build()

    private val __contactedRentalsPageData_useNotifications: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("useNotifications")
        .build()

    public val __contactedRentalsPageData_waitForFreshData: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("waitForFreshData")
        .build()

    /**
     * The two definitions here take different identifiers, "interactionId" and "responseId".
     */
    private val __convAIInteraction_interactionId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("interactionId")
        .build()

    private val __convAIResponse_responseId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("responseId")
        .build()

    /**
     * Several loan identifiers are spelled differently and are not interchangeable: "zhlLoanId",
     * "lfsLoanId", "loanId" and "loanID" are four distinct GraphQL names.
     */
    private val __currentZHLBorrower_zhlLoanId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("zhlLoanId")
        .build()

    private val __fetchZHLDocumentRequests_lfsLoanId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("lfsLoanId")
        .build()

    /**
     * fetchZHLTasks has six private definitions. zhlLoan further down builds five of the same
     * strings (all but "lfsLoanId") and adds "includeConditions" and "zhlLoanId", for seven.
     */
    private val __fetchZHLTasks_includeDeleted: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("includeDeleted")
        .build()

    private val __fetchZHLTasks_includeLFSAssociations: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("includeLFSAssociations")
        .build()

    private val __fetchZHLTasks_lfsLoanId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("lfsLoanId")
        .build()

    private val __fetchZHLTasks_taskCategory: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("taskCategory")
        .build()

    private val __fetchZHLTasks_taskTrigger: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("taskTrigger")
        .build()

    private val __fetchZHLTasks_taskTriggerList: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("taskTriggerList")
        .build()

    /**
     * "encodedZuid" is spelled differently from "zuid". paAgentByEncodedZuid has a public
     * definition with the same string, and this one is private.
     */
    private val __financialProfile_zuid: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("zuid")
        .build()

    private val __financialProfileByEncodedZuid_encodedZuid: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("encodedZuid")
        .build()

    /**
     * "ztid" is built only here, for flexTransaction.
     */
    private val __flexTransaction_ztid: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("ztid")
        .build()

    /**
     * The singular user-id argument here and the plural one on the next property differ only by a
     * trailing "s", and matching is exact, so each name belongs to its own field.
     */
    private val __getAgentSelfPause_assigneeZillowUserId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("assigneeZillowUserId")
        .build()

    private val __getAgentSelfPausesByUserIds_assigneeZillowUserIds: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("assigneeZillowUserIds")
        .build()

    /**
     * This report field has four private definitions, including "interval" and "snapshotDate". The
     * pipeline-reporting field that follows has five, with "startDate", "endDate" and "leadType".
     */
    private val __getBestOfZillowReportData_assigneeZillowUserId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("assigneeZillowUserId")
        .build()

    private val __getBestOfZillowReportData_interval: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("interval")
        .build()

    private val __getBestOfZillowReportData_ownerZillowUserId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("ownerZillowUserId")
        .build()

    private val __getBestOfZillowReportData_snapshotDate: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("snapshotDate")
        .build()

    private val __getConnectionsPipelineReportingData_assigneeZillowUserId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("assigneeZillowUserId")
        .build()

    private val __getConnectionsPipelineReportingData_endDate: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("endDate")
        .build()

    private val __getConnectionsPipelineReportingData_leadType: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("leadType")
        .build()

    private val __getConnectionsPipelineReportingData_ownerZillowUserId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("ownerZillowUserId")
        .build()

    private val __getConnectionsPipelineReportingData_startDate: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("startDate")
        .build()

    /**
     * getCurrentUserSurvey has three public definitions: "brand", "checkCache" and
     * "deliveryChannel".
     */
    public val __getCurrentUserSurvey_brand: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("brand")
        .build()

    public val __getCurrentUserSurvey_checkCache: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("checkCache")
        .build()

    public val __getCurrentUserSurvey_deliveryChannel: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("deliveryChannel")
        .build()

    /**
     * "customRegionId" is different from the "regionId" and "rid" names used elsewhere.
     */
    private val __getCustomRegion_customRegionId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("customRegionId")
        .build()

    private val __getEnhancedMarketAgentStatus_assigneeZillowUserId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("assigneeZillowUserId")
        .build()

    private val __getEnhancedMarketTeamLeadStatus_ownerZillowUserId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("ownerZillowUserId")
        .build()

    /**
     * "supportedModules" is public here but private under getPlanDashboardView; the two properties
     * hold separate objects with equal strings.
     */
    public val __getFinanceDashboardView_supportedModules: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("supportedModules")
        .build()

    private val __getFinanceJourneyContext_zuid: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("zuid")
        .build()

    /**
     * getFinanceView has two arguments with different visibility: "experienceVariant" is public
     * and "hasLoan" is private.
     */
    public val __getFinanceView_experienceVariant: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("experienceVariant")
        .build()

    private val __getFinanceView_hasLoan: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("hasLoan")
        .build()

    /**
     * This argument is named "in", a hard keyword in Kotlin. Inside the string literal, and after
     * the field prefix in the property name, it needs no backticks. getPhonesByAssociation builds
     * a second "in".
     */
    private val __getFindAlanSummaryById_in: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("in")
        .build()

    private val __getLoanFinanceJourneyContext_loanId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("loanId")
        .build()

    private val __getPhonesByAssociation_in: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("in")
        .build()

    private val __getPlanDashboardView_supportedModules: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("supportedModules")
        .build()

    /**
     * getSavedSearchFromSeid and oldGetSavedSearchFromSeid both take
     * "encodedSubscriptionEnrollmentId"; the one here is public and the old-prefixed one is
     * private.
     */
    public val __getSavedSearchFromSeid_encodedSubscriptionEnrollmentId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("encodedSubscriptionEnrollmentId")
        .build()

    /**
     * getSavedSearchesForUser has three public definitions, "includeDeleted", "savedSearchTypes"
     * and "rentalOnly". The old-prefixed variant further down has only the first two, both
     * private.
     */
    public val __getSavedSearchesForUser_includeDeleted: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("includeDeleted")
        .build()

    public val __getSavedSearchesForUser_savedSearchTypes: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("savedSearchTypes")
        .build()

    public val __getSavedSearchesForUser_rentalOnly: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("rentalOnly")
        .build()

    /**
     * The "V2" on the next property is part of the field name, not of the argument. Both fields
     * take "savedSearchTypes".
     */
    private val __getSavedSearchesWithListingStatusForUser_savedSearchTypes: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("savedSearchTypes")
        .build()

    private val __getSavedSearchesWithListingStatusForUserV2_savedSearchTypes: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("savedSearchTypes")
        .build()

    /**
     * "leadID" with upper-case ID here, next to "loanId" with lower-case d on the following
     * property; the exact spelling differs from one field to the next.
     */
    private val __getZHLPurchaseLeadByID_leadID: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("leadID")
        .build()

    private val __getZHLPurchaseLeadByLoanID_loanId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("loanId")
        .build()

    /**
     * Four private definitions for the agent report and four for the team report; they share
     * "startDate", "endDate" and "optedIn" and differ in their user-id argument.
     */
    private val __getZhlAgentReport_assigneeZillowUserId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("assigneeZillowUserId")
        .build()

    private val __getZhlAgentReport_endDate: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("endDate")
        .build()

    private val __getZhlAgentReport_optedIn: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("optedIn")
        .build()

    private val __getZhlAgentReport_startDate: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("startDate")
        .build()

    private val __getZhlTeamReport_endDate: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("endDate")
        .build()

    private val __getZhlTeamReport_optedIn: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("optedIn")
        .build()

    private val __getZhlTeamReport_ownerZillowUserId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("ownerZillowUserId")
        .build()

    private val __getZhlTeamReport_startDate: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("startDate")
        .build()

    /**
     * shopperCollections has a private "collectionIds" and a public "collectionTypes".
     */
    private val __shopperCollections_collectionIds: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("collectionIds")
        .build()

    public val __shopperCollections_collectionTypes: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("collectionTypes")
        .build()

    private val __getZillowCustomerProfile_filter: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("filter")
        .build()

    /**
     * "lotId" is built here as well as under building, vaLoanStatus and vl_building; each is its
     * own object.
     */
    private val __googleAerialView_aerialViewVideoId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("aerialViewVideoId")
        .build()

    private val __googleAerialView_lotId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("lotId")
        .build()

    /**
     * greeting takes the argument "name", a different definition from the one in the introspection
     * property at the end of the companion.
     */
    private val __greeting_name: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("name")
        .build()

    private val __guestUser_guid: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("guid")
        .build()

    /**
     * guidedSearchGetRefinements has five definitions, and four of them are public; "queryOptions"
     * is the private one. The same string is public under zgsAutocompleteRequest and
     * zgsQueryUnderstandingRequest.
     */
    public val __guidedSearchGetRefinements_activeFilterState: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("activeFilterState")
        .build()

    public val __guidedSearchGetRefinements_deviceType: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("deviceType")
        .build()

    private val __guidedSearchGetRefinements_queryOptions: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("queryOptions")
        .build()

    public val __guidedSearchGetRefinements_searchContext: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("searchContext")
        .build()

    public val __guidedSearchGetRefinements_userIdentity: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("userIdentity")
        .build()

    /**
     * hdpMapSearch has six private definitions: four "Lat"/"Long" names, "parentZpid" and
     * "zoomLevel". "eastLong" spells its suffix "Long", unlike "startLng" under commute.
     */
    private val __hdpMapSearch_eastLong: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("eastLong")
        .build()

    private val __hdpMapSearch_northLat: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("northLat")
        .build()

    private val __hdpMapSearch_parentZpid: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("parentZpid")
        .build()

    private val __hdpMapSearch_southLat: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("southLat")
        .build()

    private val __hdpMapSearch_westLong: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("westLong")
        .build()

    private val __hdpMapSearch_zoomLevel: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("zoomLevel")
        .build()

    /**
     * homeRecommendation has six private definitions; "excludeZpids" is plural while "zpid" on the
     * same field is singular.
     */
    private val __homeRecommendation_clientName: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("clientName")
        .build()

    private val __homeRecommendation_excludeZpids: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("excludeZpids")
        .build()

    private val __homeRecommendation_maxRecs: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("maxRecs")
        .build()

    private val __homeRecommendation_placement: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("placement")
        .build()

    private val __homeRecommendation_queryType: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("queryType")
        .build()

    private val __homeRecommendation_zpid: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("zpid")
        .build()

    private val __hubMoveListView_zuid: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("zuid")
        .build()

    /**
     * "includeZhlStatus" writes "Zhl" in mixed case where several field names use "ZHL"; since
     * matching is exact, the argument string keeps its own casing.
     */
    public val __hubPlanOverview_includeZhlStatus: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("includeZhlStatus")
        .build()

    /**
     * hubTask takes "id", while hubTaskDetailView takes "taskId"; the field decides the argument's
     * spelling.
     */
    private val __hubTask_id: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("id")
        .build()

    private val __hubTaskDetailView_taskId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("taskId")
        .build()

    private val __hubTaskListView_moveId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("moveId")
        .build()

    /**
     * "zgAuthZone" is the only definition for idVerification.
     */
    private val __idVerification_zgAuthZone: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("zgAuthZone")
        .build()

    /**
     * invitesForUser's "input" is private, while invite's "input" on the next property is public.
     */
    private val __invitesForUser_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input")
        .build()

    public val __invite_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input")
        .build()

    /**
     * listingPreview has three private definitions; "secret" is only the argument's name, and the
     * definition carries no value.
     */
    private val __listingPreview_dateUpdatedTimestamp: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("dateUpdatedTimestamp")
        .build()

    private val __listingPreview_listingAlias: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("listingAlias")
        .build()

    private val __listingPreview_secret: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("secret")
        .build()

    /**
     * Single-argument fields follow here: malone takes "fullAddress", mobileUser takes "mpid" and
     * the next takes "creditScoreRange".
     */
    private val __malone_fullAddress: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("fullAddress")
        .build()

    private val __mobileUser_mpid: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("mpid")
        .build()

    private val __mortgageZHLRatesByCreditScore_creditScoreRange: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("creditScoreRange")
        .build()

    /**
     * "listingAlias" also appears under listingPreview, proofOfInsurance, rentalApplicationPrice
     * and tenantPropertyConditions. This one and rentalApplicationPrice's are public; the other
     * three are private.
     */
    public val __mostRecentContact_listingAlias: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("listingAlias")
        .build()

    /**
     * ncBuilderReviews has five private definitions. ncCommunities and ncCommunityCards each take
     * the same five strings as each other ("builderId", "pageNumber", "pageSize", "plids",
     * "regionId"), and this field differs from them by "feedId" and the singular "plid".
     */
    private val __ncBuilderReviews_feedId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("feedId")
        .build()

    private val __ncBuilderReviews_pageNumber: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("pageNumber")
        .build()

    private val __ncBuilderReviews_pageSize: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("pageSize")
        .build()

    private val __ncBuilderReviews_plid: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("plid")
        .build()

    private val __ncBuilderReviews_regionId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("regionId")
        .build()

    private val __ncCommunities_builderId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("builderId")
        .build()

    private val __ncCommunities_pageNumber: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("pageNumber")
        .build()

    private val __ncCommunities_pageSize: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("pageSize")
        .build()

    private val __ncCommunities_plids: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("plids")
        .build()

    private val __ncCommunities_regionId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("regionId")
        .build()

    /**
     * ncCommunity's three definitions ("palsId", "plid", "zpid") are public, while ncProperty
     * further down has "id", "palsId" and "zpid", all private.
     */
    public val __ncCommunity_palsId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("palsId")
        .build()

    public val __ncCommunity_plid: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("plid")
        .build()

    public val __ncCommunity_zpid: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("zpid")
        .build()

    /**
     * ncCommunityAggregate takes only "builderId" and "regionId", two names shared with
     * ncCommunities and ncCommunityCards.
     */
    private val __ncCommunityAggregate_builderId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("builderId")
        .build()

    private val __ncCommunityAggregate_regionId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("regionId")
        .build()

    private val __ncCommunityCards_builderId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("builderId")
        .build()

    private val __ncCommunityCards_pageNumber: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("pageNumber")
        .build()

    private val __ncCommunityCards_pageSize: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("pageSize")
        .build()

    private val __ncCommunityCards_plids: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("plids")
        .build()

    private val __ncCommunityCards_regionId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("regionId")
        .build()

    private val __ncProperty_id: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("id")
        .build()

    private val __ncProperty_palsId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("palsId")
        .build()

    private val __ncProperty_zpid: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("zpid")
        .build()

    private val __ncSelfTour_zpid: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("zpid")
        .build()

    /**
     * nearbyBuildingAttributes has four private definitions: "count", "latitude", "longitude" and
     * "meters". "latitude" and "longitude" are spelled here as under building.
     */
    private val __nearbyBuildingAttributes_count: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("count")
        .build()

    private val __nearbyBuildingAttributes_latitude: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("latitude")
        .build()

    private val __nearbyBuildingAttributes_longitude: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("longitude")
        .build()

    private val __nearbyBuildingAttributes_meters: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("meters")
        .build()

    /**
     * newTourItineraryCard has three private definitions: "itineraryDate", "itineraryTime" and
     * "newTourInput".
     */
    private val __newTourItineraryCard_itineraryDate: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("itineraryDate")
        .build()

    private val __newTourItineraryCard_itineraryTime: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("itineraryTime")
        .build()

    private val __newTourItineraryCard_newTourInput: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("newTourInput")
        .build()

    /**
     * nextStepsView has two public definitions; "supportsL1" ends in a digit, which GraphQL allows
     * after the first character.
     */
    public val __nextStepsView_loanId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("loanId")
        .build()

    public val __nextStepsView_supportsL1: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("supportsL1")
        .build()

    /**
     * node takes only "id".
     */
    private val __node_id: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("id")
        .build()

    private val __odOfferStatusByOpendoorId_opendoorId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("opendoorId")
        .build()

    /**
     * offerRequest has two private definitions, "accessKey" and "encodedOfferRequestId". The next
     * field takes "accessToken", a different name.
     */
    private val __offerRequest_accessKey: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("accessKey")
        .build()

    private val __offerRequest_encodedOfferRequestId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("encodedOfferRequestId")
        .build()

    private val __offersByAccessToken_accessToken: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("accessToken")
        .build()

    /**
     * "misoId" appears here and under questionnaireAnswersAndOffersByMisoId;
     * paContactSellerInfoByMisoIds uses the plural "misoIds".
     */
    private val __offersByMisoId_misoId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("misoId")
        .build()

    private val __offersByZpid_zpid: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("zpid")
        .build()

    /**
     * The old-prefixed saved-search fields mirror the current ones by argument name, but all three
     * of their definitions are private.
     */
    private val __oldGetSavedSearchFromSeid_encodedSubscriptionEnrollmentId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("encodedSubscriptionEnrollmentId")
        .build()

    private val __oldGetSavedSearchesForUser_includeDeleted: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("includeDeleted")
        .build()

    private val __oldGetSavedSearchesForUser_savedSearchTypes: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("savedSearchTypes")
        .build()

    /**
     * ompV2Message has two private definitions, "placementGroup" and "config".
     */
    private val __ompV2Message_placementGroup: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("placementGroup")
        .build()

    private val __ompV2Message_config: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("config")
        .build()

    /**
     * onsiteMessage has five definitions; four are public and "surfaceId" is private.
     * zoUpsellDisplayInfo also builds a private "surfaceId".
     */
    public val __onsiteMessage_appVersion: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("appVersion")
        .build()

    public val __onsiteMessage_placementData: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("placementData")
        .build()

    public val __onsiteMessage_placementNames: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("placementNames")
        .build()

    public val __onsiteMessage_platform: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("platform")
        .build()

    private val __onsiteMessage_surfaceId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("surfaceId")
        .build()

    private val __paAgent_zillowUserId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("zillowUserId")
        .build()

    /**
     * paAgentByEncodedZuid and paAgentByEncryptedZuid are both public but take different names,
     * "encodedZuid" and "encryptedZuid".
     */
    public val __paAgentByEncodedZuid_encodedZuid: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("encodedZuid")
        .build()

    public val __paAgentByEncryptedZuid_encryptedZuid: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("encryptedZuid")
        .build()

    /**
     * paContact has five private definitions, any of which a query can use to identify the
     * contact: "agentZuid", "contactId", "email", "encodedContactId" and "phone".
     */
    private val __paContact_agentZuid: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("agentZuid")
        .build()

    private val __paContact_contactId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("contactId")
        .build()

    private val __paContact_email: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("email")
        .build()

    private val __paContact_encodedContactId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("encodedContactId")
        .build()

    private val __paContact_phone: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("phone")
        .build()

    /**
     * "agentZuid" is built for many pa-prefixed fields in a row, and also for serviceAgreements;
     * each field has its own private object.
     */
    private val __paContactFlexPipeline_agentZuid: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("agentZuid")
        .build()

    private val __paContactIdsByZillowAccountZuids_zillowAccountZuids: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("zillowAccountZuids")
        .build()

    private val __paContactSellerInfoByMisoIds_misoIds: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("misoIds")
        .build()

    private val __paContactStatusLabel_statusId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("statusId")
        .build()

    private val __paContactStatusList_agentZuid: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("agentZuid")
        .build()

    /**
     * paContacts has five private definitions, with "limit" and "offset" as its paging pair.
     */
    private val __paContacts_agentZuid: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("agentZuid")
        .build()

    private val __paContacts_filters: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("filters")
        .build()

    private val __paContacts_limit: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("limit")
        .build()

    private val __paContacts_offset: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("offset")
        .build()

    private val __paContacts_sortBy: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("sortBy")
        .build()

    private val __paFlexContact_agentZuid: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("agentZuid")
        .build()

    private val __paFlexContact_contactId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("contactId")
        .build()

    /**
     * paFlexContactsByStatus takes "contactStatusId", and paContactStatusLabel takes a differently
     * spelled "statusId".
     */
    private val __paFlexContactsByStatus_agentZuid: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("agentZuid")
        .build()

    private val __paFlexContactsByStatus_contactStatusId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("contactStatusId")
        .build()

    private val __paNeedsAttentionFlexContacts_agentZuid: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("agentZuid")
        .build()

    private val __paRoutingRules_agentZuid: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("agentZuid")
        .build()

    private val __paTransaction_transactionId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("transactionId")
        .build()

    /**
     * Both performance-report fields take "teamLeadZuid"; only the second adds "teamMemberZuid".
     */
    private val __performanceReportForLoggedInTeamMember_teamLeadZuid: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("teamLeadZuid")
        .build()

    private val __performanceReportForTeamMember_teamLeadZuid: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("teamLeadZuid")
        .build()

    private val __performanceReportForTeamMember_teamMemberZuid: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("teamMemberZuid")
        .build()

    /**
     * personalizedShopping has a single public definition, "allowedPropertyIdTypes".
     */
    public val __personalizedShopping_allowedPropertyIdTypes: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("allowedPropertyIdTypes")
        .build()

    public val __prefillDataByZpid_zpid: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("zpid")
        .build()

    private val __proofOfInsurance_listingAlias: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("listingAlias")
        .build()

    /**
     * properties takes the plural "zpids" and is public; tourAppointmentProperty and
     * bulkLookupByZpids also build "zpids", both private.
     */
    public val __properties_zpids: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("zpids")
        .build()

    /**
     * property has four definitions: "id" and "listingMetadataStub" are private, "palsId" and
     * "zpid" are public.
     */
    private val __property_id: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("id")
        .build()

    private val __property_listingMetadataStub: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("listingMetadataStub")
        .build()

    public val __property_palsId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("palsId")
        .build()

    public val __property_zpid: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("zpid")
        .build()

    /**
     * The two questionnaire-answer fields take different keys, "leadId" and "misoId".
     */
    private val __questionnaireAnswersAndOffersByLeadId_leadId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("leadId")
        .build()

    private val __questionnaireAnswersAndOffersByMisoId_misoId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("misoId")
        .build()

    /**
     * "days" is the only argument of recentContactedRentalsData.
     */
    private val __recentContactedRentalsData_days: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("days")
        .build()

    /**
     * region has three definitions, and only "rid" is public. regionFeatureFlags also takes "rid",
     * but as a private definition.
     */
    private val __region_disableRegionLoader: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("disableRegionLoader")
        .build()

    private val __region_id: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("id")
        .build()

    public val __region_rid: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("rid")
        .build()

    private val __regionFeatureFlags_rid: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("rid")
        .build()

    /**
     * The rental-application fields are all public: "id", "listingAlias" and
     * "includeSharedApplications".
     */
    public val __rentalApplication_id: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("id")
        .build()

    public val __rentalApplicationPrice_listingAlias: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("listingAlias")
        .build()

    public val __rentalApplications_includeSharedApplications: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("includeSharedApplications")
        .build()

    public val __rentalListing_id: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("id")
        .build()

    /**
     * "listingIdOrAliases" is a single argument name despite the "Or" inside it.
     */
    private val __rentalListingIds_listingIdOrAliases: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("listingIdOrAliases")
        .build()

    /**
     * The two renter-hub count fields share "shouldCacheMock" and "useMock"; only the non-cached
     * one also takes "readFromCache" and "useCache".
     */
    private val __renterHubCachedNotificationCount_shouldCacheMock: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("shouldCacheMock")
        .build()

    private val __renterHubCachedNotificationCount_useMock: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("useMock")
        .build()

    private val __renterHubNotificationCount_readFromCache: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("readFromCache")
        .build()

    private val __renterHubNotificationCount_shouldCacheMock: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("shouldCacheMock")
        .build()

    private val __renterHubNotificationCount_useCache: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("useCache")
        .build()

    private val __renterHubNotificationCount_useMock: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("useMock")
        .build()

    /**
     * resourceView has a single public definition, "buyingPowerExperienceEnabled".
     */
    public val __resourceView_buyingPowerExperienceEnabled: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("buyingPowerExperienceEnabled")
        .build()

    /**
     * richMedia has two public definitions, "palsId" and "zpid", the same pair that property
     * exposes publicly.
     */
    public val __richMedia_palsId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("palsId")
        .build()

    public val __richMedia_zpid: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("zpid")
        .build()

    /**
     * searchForProperties takes one argument, "propertySearchRequest".
     */
    private val __searchForProperties_propertySearchRequest: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("propertySearchRequest")
        .build()

    private val __searchHubTasks_criteria: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("criteria")
        .build()

    /**
     * "email" is built here, under paContact and under validateRenterEmailAndPhoneNumber, each
     * privately.
     */
    private val __sellingOptionDataByEmail_email: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("email")
        .build()

    private val __sellingOptionsIneligibleInfo_responseId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("responseId")
        .build()

    public val __sellingOptionsQuestionnaire_zipcode: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("zipcode")
        .build()

    private val __sellingOptionsQuestionnaireAnswers_responseId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("responseId")
        .build()

    /**
     * sellingOptionsQuestionnaireByKey takes "schemaKey" and "schemaVersion", both private; the
     * zipcode-based questionnaire field above has a public definition instead.
     */
    private val __sellingOptionsQuestionnaireByKey_schemaKey: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("schemaKey")
        .build()

    private val __sellingOptionsQuestionnaireByKey_schemaVersion: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("schemaVersion")
        .build()

    /**
     * "zDocsId" has a lower-case z followed by upper-case D; the string keeps that casing exactly.
     */
    public val __serviceAgreementById_zDocsId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("zDocsId")
        .build()

    /**
     * serviceAgreements pairs "agentZuid" with "contactId", two names also used by paContact.
     */
    private val __serviceAgreements_agentZuid: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("agentZuid")
        .build()

    private val __serviceAgreements_contactId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("contactId")
        .build()

    /**
     * showcase's "zpid" is public; showcaseAgentInfo takes "agentId" and showcaseTier takes
     * "tier", both private.
     */
    public val __showcase_zpid: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("zpid")
        .build()

    private val __showcaseAgentInfo_agentId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("agentId")
        .build()

    private val __showcaseTier_tier: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("tier")
        .build()

    /**
     * "query" here is an argument name, not an operation. It is built for both connection-target
     * history fields and, as public definitions, for zgsAutocompleteRequest,
     * zgsQueryUnderstandingRequest and zhlInstitutions.
     */
    private val __submittedConnectionTargetHistory_query: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("query")
        .build()

    private val __teamMemberConnectionTargetHistory_query: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("query")
        .build()

    private val __tenantPropertyConditions_listingAlias: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("listingAlias")
        .build()

    public val __termSet_id: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("id")
        .build()

    /**
     * tourAppointment takes one "appointmentHash", and tourAppointmentsByAppointmentHashes takes
     * the plural "appointmentHashes".
     */
    public val __tourAppointment_appointmentHash: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("appointmentHash")
        .build()

    /**
     * tourAppointmentProperty has two private definitions, "isFutureAppointment" and "zpids".
     */
    private val __tourAppointmentProperty_isFutureAppointment: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("isFutureAppointment")
        .build()

    private val __tourAppointmentProperty_zpids: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("zpids")
        .build()

    private val __tourAppointments_filters: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("filters")
        .build()

    private val __tourAppointmentsByAppointmentHashes_appointmentHashes: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("appointmentHashes")
        .build()

    /**
     * tourItineraries takes "buyerZuid" and "filters"; tourAppointments just above takes only
     * "filters".
     */
    private val __tourItineraries_buyerZuid: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("buyerZuid")
        .build()

    private val __tourItineraries_filters: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("filters")
        .build()

    /**
     * tourViewCountForVrModel has three private definitions: "since", "until" and "vrModelGuid".
     */
    private val __tourViewCountForVrModel_since: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("since")
        .build()

    private val __tourViewCountForVrModel_until: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("until")
        .build()

    private val __tourViewCountForVrModel_vrModelGuid: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("vrModelGuid")
        .build()

    /**
     * The next two fields take "tlid" and "tuid", names that appear nowhere else here.
     */
    private val __truliaGuestUser_tlid: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("tlid")
        .build()

    private val __truliaUser_tuid: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("tuid")
        .build()

    private val __userAccount_zuid: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("zuid")
        .build()

    /**
     * "identityFilter" is the only argument of userEventsBySemanticTags.
     */
    private val __userEventsBySemanticTags_identityFilter: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("identityFilter")
        .build()

    /**
     * userScheduledToursForListing takes the same two property-id names as contactedRental, but
     * both are private here.
     */
    private val __userScheduledToursForListing_propertyId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("propertyId")
        .build()

    private val __userScheduledToursForListing_propertyIdType: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("propertyIdType")
        .build()

    /**
     * vaLoanStatus has one public "lotId".
     */
    public val __vaLoanStatus_lotId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("lotId")
        .build()

    /**
     * validateRenterEmailAndPhoneNumber has three private definitions; "providerListingID" ends in
     * upper-case ID.
     */
    private val __validateRenterEmailAndPhoneNumber_email: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("email")
        .build()

    private val __validateRenterEmailAndPhoneNumber_phone: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("phone")
        .build()

    private val __validateRenterEmailAndPhoneNumber_providerListingID: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("providerListingID")
        .build()

    /**
     * The vl_ prefix belongs to the field name, so __vl_building_buildingKey is the field
     * vl_building with the argument "buildingKey". Its six strings match building's six, but all
     * six are private here.
     */
    private val __vl_building_buildingKey: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("buildingKey")
        .build()

    private val __vl_building_cache: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("cache")
        .build()

    private val __vl_building_latitude: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("latitude")
        .build()

    private val __vl_building_longitude: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("longitude")
        .build()

    private val __vl_building_lotId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("lotId")
        .build()

    private val __vl_building_update: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("update")
        .build()

    /**
     * vl_buildingSummaries' "lotIds" is public, like buildingSummaries' definition of the same
     * name.
     */
    public val __vl_buildingSummaries_lotIds: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("lotIds")
        .build()

    /**
     * vsxProperty has one public definition, "vsxKey".
     */
    public val __vsxProperty_vsxKey: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("vsxKey")
        .build()

    /**
     * yourRentals has three definitions, with only "useMock" public. yourRentalsPageData takes a
     * different name, "mockDataId".
     */
    private val __yourRentals_readFromCache: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("readFromCache")
        .build()

    private val __yourRentals_shouldCacheMock: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("shouldCacheMock")
        .build()

    public val __yourRentals_useMock: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("useMock")
        .build()

    private val __yourRentalsPageData_mockDataId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("mockDataId")
        .build()

    /**
     * zgProperty has a public "propertyId" and a private "sourcePriorityOverride".
     */
    public val __zgProperty_propertyId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("propertyId")
        .build()

    private val __zgProperty_sourcePriorityOverride: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("sourcePriorityOverride")
        .build()

    /**
     * zgsAutocompleteRequest has three public definitions; zgsQueryUnderstandingRequest below has
     * the same three plus "querySource".
     */
    public val __zgsAutocompleteRequest_query: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("query")
        .build()

    public val __zgsAutocompleteRequest_queryOptions: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("queryOptions")
        .build()

    public val __zgsAutocompleteRequest_resultType: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("resultType")
        .build()

    /**
     * The pagination chat-bot field takes "context", "fcbMaxResults" and "paginationOffset"; the
     * non-paginated one takes "context" and "humanInteraction". All five are private.
     */
    private val __zgsFinanceChatBotPaginationRequest_context: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("context")
        .build()

    private val __zgsFinanceChatBotPaginationRequest_fcbMaxResults: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("fcbMaxResults")
        .build()

    private val __zgsFinanceChatBotPaginationRequest_paginationOffset: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("paginationOffset")
        .build()

    private val __zgsFinanceChatBotRequest_context: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("context")
        .build()

    private val __zgsFinanceChatBotRequest_humanInteraction: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("humanInteraction")
        .build()

    public val __zgsQueryUnderstandingRequest_query: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("query")
        .build()

    public val __zgsQueryUnderstandingRequest_queryOptions: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("queryOptions")
        .build()

    public val __zgsQueryUnderstandingRequest_querySource: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("querySource")
        .build()

    public val __zgsQueryUnderstandingRequest_resultType: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("resultType")
        .build()

    /**
     * The zhl-prefixed definitions from here to zhlMacTaskByStatus are private. zhlBorrower takes
     * "zhlBorrowerId", distinct from the "zhlLoanId" used below.
     */
    private val __zhlBorrower_zhlBorrowerId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("zhlBorrowerId")
        .build()

    private val __zhlGetPlaidAuditTokens_loanId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("loanId")
        .build()

    private val __zhlLead_id: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("id")
        .build()

    private val __zhlLoan_includeConditions: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("includeConditions")
        .build()

    private val __zhlLoan_includeDeleted: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("includeDeleted")
        .build()

    private val __zhlLoan_includeLFSAssociations: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("includeLFSAssociations")
        .build()

    private val __zhlLoan_taskCategory: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("taskCategory")
        .build()

    private val __zhlLoan_taskTrigger: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("taskTrigger")
        .build()

    private val __zhlLoan_taskTriggerList: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("taskTriggerList")
        .build()

    private val __zhlLoan_zhlLoanId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("zhlLoanId")
        .build()

    /**
     * zhlLoanOfficer has three private definitions: "officePhone", "zgEmail" and "zuid".
     * zhlLoanOfficers takes "state".
     */
    private val __zhlLoanOfficer_officePhone: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("officePhone")
        .build()

    private val __zhlLoanOfficer_zgEmail: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("zgEmail")
        .build()

    private val __zhlLoanOfficer_zuid: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("zuid")
        .build()

    private val __zhlLoanOfficers_state: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("state")
        .build()

    /**
     * Three fields in a row take "zhlLoanId", and the differing case of "MAC" and "Mac" in their
     * names belongs to the fields, not to the argument.
     */
    private val __zhlMACNextStepsStatus_zhlLoanId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("zhlLoanId")
        .build()

    private val __zhlMacNextSteps_zhlLoanId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("zhlLoanId")
        .build()

    private val __zhlMacTaskByStatus_zhlLoanId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("zhlLoanId")
        .build()

    /**
     * zhlPreApproval and zhlPreApprovalWizardAssetPage both take "loanID", upper-case D, as public
     * definitions.
     */
    public val __zhlPreApproval_loanID: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("loanID")
        .build()

    /**
     * The argument string repeats the whole field name plus "Input":
     * "zimGetConversationListInput".
     */
    public val __zimGetConversationList_zimGetConversationListInput: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("zimGetConversationListInput")
        .build()

    /**
     * zibsGetConversation's "conversationId" is private, while zimGetConversation and
     * zimGetUploadURL build the same string as public definitions.
     */
    private val __zibsGetConversation_conversationId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("conversationId")
        .build()

    private val __zibsGetConversation_notificationConnectionId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("notificationConnectionId")
        .build()

    public val __zhlPreApprovalWizardAssetPage_loanID: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("loanID")
        .build()

    /**
     * This user field takes "isEzuid" and "zuid", both private.
     */
    private val __zillowUser_isEzuid: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("isEzuid")
        .build()

    private val __zillowUser_zuid: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("zuid")
        .build()

    /**
     * The zim-prefixed definitions here are all public: "showArchived", "conversationId",
     * "messageId", "conversationId" again, "input" and "isMessagingEligibleInput".
     */
    public val __zimGetAllConversations_showArchived: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("showArchived")
        .build()

    public val __zimGetConversation_conversationId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("conversationId")
        .build()

    public val __zimGetMessage_messageId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("messageId")
        .build()

    public val __zimGetUploadURL_conversationId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("conversationId")
        .build()

    public val __zimGetGallery_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input")
        .build()

    public val __zimIsMessagingEligible_isMessagingEligibleInput: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("isMessagingEligibleInput")
        .build()

    /**
     * zoUpsellDisplayInfo has three private definitions: "checkLevel", "placementId" and
     * "surfaceId".
     */
    private val __zoUpsellDisplayInfo_checkLevel: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("checkLevel")
        .build()

    private val __zoUpsellDisplayInfo_placementId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("placementId")
        .build()

    private val __zoUpsellDisplayInfo_surfaceId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("surfaceId")
        .build()

    /**
     * The three call-scheduler module fields each take "activeExperiments", "constellationVersion"
     * and "moduleVersion", plus one extra argument: "payload" here, and a field-specific input
     * name for the other two. All twelve definitions are public.
     */
    public val __callSchedulerInterstitialModule_activeExperiments: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("activeExperiments")
        .build()

    public val __callSchedulerInterstitialModule_constellationVersion: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("constellationVersion")
        .build()

    public val __callSchedulerInterstitialModule_moduleVersion: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("moduleVersion")
        .build()

    public val __callSchedulerInterstitialModule_payload: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("payload")
        .build()

    /**
     * This field's "constellationVersion" is private, unlike the public ones on the call-scheduler
     * fields around it.
     */
    private val __zhlExperienceGraphLoadingExperiences_constellationVersion: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("constellationVersion")
        .build()

    public val __callSchedulerContactInformationFormModule_activeExperiments: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("activeExperiments")
        .build()

    public val __callSchedulerContactInformationFormModule_constellationVersion: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("constellationVersion")
        .build()

    public val __callSchedulerContactInformationFormModule_moduleVersion: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("moduleVersion")
        .build()

    /**
     * The type annotation wraps onto the next line only because the property name is long; the
     * value is built the same way as in the shorter declarations.
     */
    public val __callSchedulerContactInformationFormModule_callSchedulerContactInformationFormModuleInput:
        CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("callSchedulerContactInformationFormModuleInput")
        .build()

    public val __callSchedulerTimePickerFormModule_callSchedulerTimePickerFormModuleInput:
        CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("callSchedulerTimePickerFormModuleInput")
        .build()

    public val __callSchedulerTimePickerFormModule_constellationVersion: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("constellationVersion")
        .build()

    public val __callSchedulerTimePickerFormModule_moduleVersion: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("moduleVersion")
        .build()

    /**
     * The time-picker field declares its four definitions in a different order from the other two
     * call-scheduler fields; the initializers are independent, so order has no effect.
     */
    public val __callSchedulerTimePickerFormModule_activeExperiments: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("activeExperiments")
        .build()

    /**
     * Four more public "input" definitions, one each for zhlQuickAppPage, zhlQuickAppVPAModals,
     * zhlUniversalLeadForm and zhlQuickAppL1Section.
     */
    public val __zhlQuickAppPage_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input")
        .build()

    public val __zhlQuickAppVPAModals_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input")
        .build()

    public val __zhlUniversalLeadForm_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input")
        .build()

    public val __zhlQuickAppL1Section_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input")
        .build()

    /**
     * zhlInstitutions takes a public "query", and zimMessageAgentForm next takes a private
     * "context".
     */
    public val __zhlInstitutions_query: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("query")
        .build()

    private val __zimMessageAgentForm_context: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("context")
        .build()

    /**
     * The field part here is "__type", the GraphQL introspection meta-field, whose argument is
     * "name". The property name therefore starts with four underscores: two from the naming
     * pattern and two from the field name.
     */
    private val ____type_name: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("name")
        .build()

    /**
     * The name string must be exactly "Query", since GraphQL type names are case-sensitive. The
     * value is built with no further Builder options, as the argument definitions are, and it is
     * public, so other files can read it as Query.type.
     */
    public val type: ObjectType = ObjectType.Builder("Query").build()
  }
}
