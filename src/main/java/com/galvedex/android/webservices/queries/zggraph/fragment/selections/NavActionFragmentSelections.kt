/*
 * Builds, once when the object is first accessed, an Apollo compiled-selection tree that says
 * which fields to read from a polymorphic navigation-action object. The root requests __typename
 * and analyticsTag for every action, then attaches one inline fragment per concrete or interface
 * type, and each fragment carries its own field list. The tree is assembled bottom-up in the init
 * block: leaf CompiledField values go into lists, lists go into CompiledFragment or object-field
 * builders, and those go into __root. Clickstream-metadata and tooltip bodies come from the __root
 * lists of ClickstreamMetadataFragmentSelections and TooltipNavActionFragmentSelections, so those
 * objects are initialized when this init reaches them.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.ClickstreamMetadata
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ZHLAuthAssuranceLevel
import com.galvedex.android.webservices.queries.zggraph.type.ZHLUrlNavExperience

/**
 * The object holds no mutable state; every selection list is a val assigned exactly once in the
 * init block below.
 */
@StabilityInferred(parameters = 0)
object NavActionFragmentSelections {
  /**
   * Each private list is the body of one inline fragment or one object-valued field. It must be
   * assigned before the builder that nests it runs, because selections() takes the list at that
   * moment.
   */
  private val __onZHLUrlNavWebViewExperience: List<CompiledSelection>

  private val __onZHLUrlNavInAppBrowserExperience: List<CompiledSelection>

  private val __onZHLUrlNavSystemBrowserExperience: List<CompiledSelection>

  private val __urlExperience: List<CompiledSelection>

  private val __clickstreamMetadata: List<CompiledSelection>

  private val __onZHLUrlNavAction: List<CompiledSelection>

  private val __onPropensityClickstreamMetadata: List<CompiledSelection>

  /**
   * The numbered clickstreamMetadata lists are separate selections for the same response field
   * under different parent types; the suffix only keeps the property names distinct.
   */
  private val __clickstreamMetadata1: List<CompiledSelection>

  private val __onZHLBuyingPowerIngressNavAction: List<CompiledSelection>

  private val __onPropensityClickstreamMetadata1: List<CompiledSelection>

  private val __clickstreamMetadata2: List<CompiledSelection>

  private val __onZHLBuyabilityCallbackSchedulerNavAction: List<CompiledSelection>

  private val __onZHLBuyingPowerDetailNavAction: List<CompiledSelection>

  private val __onZHLBuyingPowerInputCollectionNavAction: List<CompiledSelection>

  private val __onZHLBuyingPowerSaveNavAction: List<CompiledSelection>

  private val __onZHLBuyingPowerSaveAndDetailNavAction: List<CompiledSelection>

  private val __onZHLTooltipNavAction: List<CompiledSelection>

  private val __onZHLBuyingPowerOutcomeNavAction: List<CompiledSelection>

  private val __onZHLBuyingPowerSaveThenOutcomeNavAction: List<CompiledSelection>

  private val __clickstreamMetadata3: List<CompiledSelection>

  private val __onZHLClickstreamEnabledNavAction: List<CompiledSelection>

  private val __onZHLDismissNavAction: List<CompiledSelection>

  private val __onZHLBuyAbilityEnrollmentNavAction: List<CompiledSelection>

  private val __clickstreamMetadata4: List<CompiledSelection>

  private val __onZHLHomeLoansTabNavAction: List<CompiledSelection>

  private val __onPropensityClickstreamMetadata2: List<CompiledSelection>

  private val __clickstreamMetadata5: List<CompiledSelection>

  private val __onZHLUniversalLeadFormNavAction: List<CompiledSelection>

  /**
   * The only public list and the full selection set of the fragment. It is assigned last, so every
   * nested list it references already exists.
   */
  val __root: List<CompiledSelection>

  /**
   * The compiler rejects reading any of the private vals before their assignment here. Any
   * reordering must therefore keep each list built before the builder that consumes it.
   */
  init {
    // Reports entry to this initializer through ReaperInternal before any selection is built.
    ReaperInternal.logMethodEntry(-6643075597599428878)
ReaperInternal.logMethodEntry(-6643075597599428878)
// notNull() declares ctaUrl non-null in this selection. Fields built without it, such as every
// analyticsTag below, are nullable.
val __ctaUrl = CompiledField.Builder(
	      name = "ctaUrl", 
	      type = GraphQLString.type.notNull()
	    ).build()

	    // This is the single-field body of the web-view experience fragment. The in-app-browser
	    // list below is built the same way from its own field instance.
	    __onZHLUrlNavWebViewExperience = listOf(__ctaUrl)

	    val __ctaUrl1 = CompiledField.Builder(
	      name = "ctaUrl", 
	      type = GraphQLString.type.notNull()
	    ).build()

	    __onZHLUrlNavInAppBrowserExperience = listOf(__ctaUrl1)

	    val __ctaUrl2 = CompiledField.Builder(
	      name = "ctaUrl", 
	      type = GraphQLString.type.notNull()
	    ).build()

	    val __authAssuranceLevel = CompiledField.Builder(
	      name = "authAssuranceLevel", 
	      type = ZHLAuthAssuranceLevel.type.notNull()
	    ).build()

	    // The system-browser experience is the only URL experience that also selects
	    // authAssuranceLevel, which is an enum-typed, non-null field.
	    __onZHLUrlNavSystemBrowserExperience = listOf(__ctaUrl2,
	    __authAssuranceLevel)

	    // __typename is selected next to the inline fragments so the response names its concrete
	    // type. A fragment's selections apply only when that name appears in its possibleTypes.
	    val __typename = CompiledField.Builder(
	      name = "__typename", 
	      type = GraphQLString.type.notNull()
	    ).build()

	    val __onZHLUrlNavWebViewExperience1 = CompiledFragment.Builder(
	      typeCondition = "ZHLUrlNavWebViewExperience",
	      possibleTypes = listOf("ZHLUrlNavWebViewExperience")
	    ).selections(__onZHLUrlNavWebViewExperience).build()

	    val __onZHLUrlNavInAppBrowserExperience1 = CompiledFragment.Builder(
	      typeCondition = "ZHLUrlNavInAppBrowserExperience",
	      possibleTypes = listOf("ZHLUrlNavInAppBrowserExperience")
	    ).selections(__onZHLUrlNavInAppBrowserExperience).build()

	    val __onZHLUrlNavSystemBrowserExperience1 = CompiledFragment.Builder(
	      typeCondition = "ZHLUrlNavSystemBrowserExperience",
	      possibleTypes = listOf("ZHLUrlNavSystemBrowserExperience")
	    ).selections(__onZHLUrlNavSystemBrowserExperience).build()

	    // Example: an urlExperience whose __typename is ZHLUrlNavSystemBrowserExperience matches
	    // only the third fragment, so ctaUrl and authAssuranceLevel are read. A web-view value
	    // yields __typename and ctaUrl alone.
	    __urlExperience = listOf(__typename, __onZHLUrlNavWebViewExperience1,
	    __onZHLUrlNavInAppBrowserExperience1, __onZHLUrlNavSystemBrowserExperience1)

	    val __typename2 = CompiledField.Builder(
	      name = "__typename", 
	      type = GraphQLString.type.notNull()
	    ).build()

	    // The type condition is the ClickstreamMetadata interface with two possible concrete
	    // types. Its body is the shared ClickstreamMetadataFragmentSelections.__root rather than a
	    // local list, so changes there change what is read here.
	    val __onPropensityClickstreamMetadata3 = CompiledFragment.Builder(
	      typeCondition = "ClickstreamMetadata",
	      possibleTypes = listOf("PropensityClickstreamMetadata",
	          "ZHLExperienceAnalyticClickstreamEvent")
	    ).selections(ClickstreamMetadataFragmentSelections.__root).build()

	    __clickstreamMetadata = listOf(__typename2, __onPropensityClickstreamMetadata3)

	    // urlExperience is non-null and clickstreamMetadata is nullable. Each object-valued field
	    // receives its subselection through selections() before build().
	    __onZHLUrlNavAction = listOf(CompiledField.Builder(
	          name = "urlExperience", 
	          type = ZHLUrlNavExperience.type.notNull()
	        )
	        .selections(__urlExperience)
	        .build(), CompiledField.Builder(
	          name = "clickstreamMetadata", 
	          type = ClickstreamMetadata.type
	        )
	        .selections(__clickstreamMetadata)
	        .build())

	    val __analyticsTag1 = CompiledField.Builder(
	      name = "analyticsTag", 
	      type = GraphQLString.type
	    ).build()

	    val __likelyPreapprovalPropensityScore = CompiledField.Builder(
	      name = "likelyPreapprovalPropensityScore", 
	      type = GraphQLInt.type
	    ).build()

	    // Both analyticsTag and likelyPreapprovalPropensityScore are nullable. This list is
	    // applied only to PropensityClickstreamMetadata values.
	    __onPropensityClickstreamMetadata = listOf(__analyticsTag1,
	    __likelyPreapprovalPropensityScore)

	    val __typename3 = CompiledField.Builder(
	      name = "__typename", 
	      type = GraphQLString.type.notNull()
	    ).build()

	    // This fragment matches PropensityClickstreamMetadata alone, unlike the interface fragment
	    // used for the URL action. So a ZHLExperienceAnalyticClickstreamEvent value under this
	    // field yields just __typename.
	    val __onPropensityClickstreamMetadata4 = CompiledFragment.Builder(
	      typeCondition = "PropensityClickstreamMetadata",
	      possibleTypes = listOf("PropensityClickstreamMetadata")
	    ).selections(__onPropensityClickstreamMetadata).build()

	    __clickstreamMetadata1 = listOf(__typename3, __onPropensityClickstreamMetadata4)

	    val __analyticsTag2 = CompiledField.Builder(
	      name = "analyticsTag", 
	      type = GraphQLString.type
	    ).build()

	    // The buying-power ingress action reads analyticsTag plus its own clickstreamMetadata
	    // selection, which uses the propensity-only fragment built just above.
	    __onZHLBuyingPowerIngressNavAction = listOf(__analyticsTag2, CompiledField.Builder(
	          name = "clickstreamMetadata", 
	          type = ClickstreamMetadata.type
	        )
	        .selections(__clickstreamMetadata1)
	        .build())

	    val __analyticsTag3 = CompiledField.Builder(
	      name = "analyticsTag", 
	      type = GraphQLString.type
	    ).build()

	    val __likelyPreapprovalPropensityScore1 = CompiledField.Builder(
	      name = "likelyPreapprovalPropensityScore", 
	      type = GraphQLInt.type
	    ).build()

	    __onPropensityClickstreamMetadata1 = listOf(__analyticsTag3,
	    __likelyPreapprovalPropensityScore1)

	    val __typename4 = CompiledField.Builder(
	      name = "__typename", 
	      type = GraphQLString.type.notNull()
	    ).build()

	    val __onPropensityClickstreamMetadata5 = CompiledFragment.Builder(
	      typeCondition = "PropensityClickstreamMetadata",
	      possibleTypes = listOf("PropensityClickstreamMetadata")
	    ).selections(__onPropensityClickstreamMetadata1).build()

	    __clickstreamMetadata2 = listOf(__typename4, __onPropensityClickstreamMetadata5)

	    // The callback-scheduler action selects only clickstreamMetadata, through the
	    // propensity-only fragment built in the preceding steps.
	    __onZHLBuyabilityCallbackSchedulerNavAction = listOf(CompiledField.Builder(
	          name = "clickstreamMetadata", 
	          type = ClickstreamMetadata.type
	        )
	        .selections(__clickstreamMetadata2)
	        .build())

	    val __analyticsTag4 = CompiledField.Builder(
	      name = "analyticsTag", 
	      type = GraphQLString.type
	    ).build()

	    // waitsBeforeShowing is a nullable Boolean. The detail action and the save-and-detail
	    // action each select it together with analyticsTag.
	    val __waitsBeforeShowing = CompiledField.Builder(
	      name = "waitsBeforeShowing", 
	      type = GraphQLBoolean.type
	    ).build()

	    __onZHLBuyingPowerDetailNavAction = listOf(__analyticsTag4, __waitsBeforeShowing)

	    val __analyticsTag5 = CompiledField.Builder(
	      name = "analyticsTag", 
	      type = GraphQLString.type
	    ).build()

	    // The input-collection, save, outcome and dismiss actions each select analyticsTag alone,
	    // each from a freshly built field instance.
	    __onZHLBuyingPowerInputCollectionNavAction = listOf(__analyticsTag5)

	    val __analyticsTag6 = CompiledField.Builder(
	      name = "analyticsTag", 
	      type = GraphQLString.type
	    ).build()

	    __onZHLBuyingPowerSaveNavAction = listOf(__analyticsTag6)

	    val __analyticsTag7 = CompiledField.Builder(
	      name = "analyticsTag", 
	      type = GraphQLString.type
	    ).build()

	    val __waitsBeforeShowing1 = CompiledField.Builder(
	      name = "waitsBeforeShowing", 
	      type = GraphQLBoolean.type
	    ).build()

	    __onZHLBuyingPowerSaveAndDetailNavAction = listOf(__analyticsTag7, __waitsBeforeShowing1)

	    val __typename5 = CompiledField.Builder(
	      name = "__typename", 
	      type = GraphQLString.type.notNull()
	    ).build()

	    // The body of this fragment spread is TooltipNavActionFragmentSelections.__root. It sits
	    // inside the ZHLTooltipNavAction inline fragment next to its own __typename, so that
	    // object is initialized when this line runs.
	    val __tooltipNavActionFragment = CompiledFragment.Builder(
	      typeCondition = "ZHLTooltipNavAction",
	      possibleTypes = listOf("ZHLTooltipNavAction")
	    ).selections(TooltipNavActionFragmentSelections.__root).build()

	    __onZHLTooltipNavAction = listOf(__typename5, __tooltipNavActionFragment)

	    val __analyticsTag8 = CompiledField.Builder(
	      name = "analyticsTag", 
	      type = GraphQLString.type
	    ).build()

	    __onZHLBuyingPowerOutcomeNavAction = listOf(__analyticsTag8)

	    val __analyticsTag9 = CompiledField.Builder(
	      name = "analyticsTag", 
	      type = GraphQLString.type
	    ).build()

	    // showsFirstTimeEnrollment is the only Boolean field in this object declared non-null.
	    val __showsFirstTimeEnrollment = CompiledField.Builder(
	      name = "showsFirstTimeEnrollment", 
	      type = GraphQLBoolean.type.notNull()
	    ).build()

	    __onZHLBuyingPowerSaveThenOutcomeNavAction = listOf(__analyticsTag9,
	    __showsFirstTimeEnrollment)

	    val __typename6 = CompiledField.Builder(
	      name = "__typename", 
	      type = GraphQLString.type.notNull()
	    ).build()

	    // This is the same interface-typed ClickstreamMetadata fragment as the one for the URL
	    // action, rebuilt as a separate instance for the clickstream-enabled interface.
	    val __onPropensityClickstreamMetadata6 = CompiledFragment.Builder(
	      typeCondition = "ClickstreamMetadata",
	      possibleTypes = listOf("PropensityClickstreamMetadata",
	          "ZHLExperienceAnalyticClickstreamEvent")
	    ).selections(ClickstreamMetadataFragmentSelections.__root).build()

	    __clickstreamMetadata3 = listOf(__typename6, __onPropensityClickstreamMetadata6)

	    // This list is the body of the ZHLClickstreamEnabledNavAction interface fragment, so its
	    // clickstreamMetadata selection applies to all five implementing types.
	    __onZHLClickstreamEnabledNavAction = listOf(CompiledField.Builder(
	          name = "clickstreamMetadata", 
	          type = ClickstreamMetadata.type
	        )
	        .selections(__clickstreamMetadata3)
	        .build())

	    val __analyticsTag10 = CompiledField.Builder(
	      name = "analyticsTag", 
	      type = GraphQLString.type
	    ).build()

	    __onZHLDismissNavAction = listOf(__analyticsTag10)

	    val __analyticsTag11 = CompiledField.Builder(
	      name = "analyticsTag", 
	      type = GraphQLString.type
	    ).build()

	    // enrollmentMode is a nullable String. It is selected only for the enrollment action,
	    // together with analyticsTag.
	    val __enrollmentMode = CompiledField.Builder(
	      name = "enrollmentMode", 
	      type = GraphQLString.type
	    ).build()

	    __onZHLBuyAbilityEnrollmentNavAction = listOf(__analyticsTag11, __enrollmentMode)

	    val __typename7 = CompiledField.Builder(
	      name = "__typename", 
	      type = GraphQLString.type.notNull()
	    ).build()

	    val __onPropensityClickstreamMetadata7 = CompiledFragment.Builder(
	      typeCondition = "ClickstreamMetadata",
	      possibleTypes = listOf("PropensityClickstreamMetadata",
	          "ZHLExperienceAnalyticClickstreamEvent")
	    ).selections(ClickstreamMetadataFragmentSelections.__root).build()

	    __clickstreamMetadata4 = listOf(__typename7, __onPropensityClickstreamMetadata7)

	    // The home-loans-tab action selects clickstreamMetadata through the shared
	    // ClickstreamMetadata fragment, the same shape as the clickstream-enabled selection.
	    __onZHLHomeLoansTabNavAction = listOf(CompiledField.Builder(
	          name = "clickstreamMetadata", 
	          type = ClickstreamMetadata.type
	        )
	        .selections(__clickstreamMetadata4)
	        .build())

	    val __analyticsTag12 = CompiledField.Builder(
	      name = "analyticsTag", 
	      type = GraphQLString.type
	    ).build()

	    val __likelyPreapprovalPropensityScore2 = CompiledField.Builder(
	      name = "likelyPreapprovalPropensityScore", 
	      type = GraphQLInt.type
	    ).build()

	    __onPropensityClickstreamMetadata2 = listOf(__analyticsTag12,
	    __likelyPreapprovalPropensityScore2)

	    val __typename8 = CompiledField.Builder(
	      name = "__typename", 
	      type = GraphQLString.type.notNull()
	    ).build()

	    // The universal-lead-form action reuses the propensity-only pattern with its own field
	    // instances.
	    val __onPropensityClickstreamMetadata8 = CompiledFragment.Builder(
	      typeCondition = "PropensityClickstreamMetadata",
	      possibleTypes = listOf("PropensityClickstreamMetadata")
	    ).selections(__onPropensityClickstreamMetadata2).build()

	    __clickstreamMetadata5 = listOf(__typename8, __onPropensityClickstreamMetadata8)

	    __onZHLUniversalLeadFormNavAction = listOf(CompiledField.Builder(
	          name = "clickstreamMetadata", 
	          type = ClickstreamMetadata.type
	        )
	        .selections(__clickstreamMetadata5)
	        .build())

	    // The root-level __typename and analyticsTag are requested for every action whatever its
	    // concrete type; the fragments below add the type-specific fields.
	    val __typename9 = CompiledField.Builder(
	      name = "__typename", 
	      type = GraphQLString.type.notNull()
	    ).build()

	    val __analyticsTag13 = CompiledField.Builder(
	      name = "analyticsTag", 
	      type = GraphQLString.type
	    ).build()

	    // Each inline fragment below wraps one type's list. typeCondition and the single
	    // possibleTypes entry name the same type, except for the clickstream-enabled interface
	    // fragment.
	    val __onZHLUrlNavAction1 = CompiledFragment.Builder(
	      typeCondition = "ZHLUrlNavAction",
	      possibleTypes = listOf("ZHLUrlNavAction")
	    ).selections(__onZHLUrlNavAction).build()

	    val __onZHLBuyingPowerIngressNavAction1 = CompiledFragment.Builder(
	      typeCondition = "ZHLBuyingPowerIngressNavAction",
	      possibleTypes = listOf("ZHLBuyingPowerIngressNavAction")
	    ).selections(__onZHLBuyingPowerIngressNavAction).build()

	    val __onZHLBuyabilityCallbackSchedulerNavAction1 =
	        CompiledFragment.Builder(
	      typeCondition = "ZHLBuyabilityCallbackSchedulerNavAction",
	      possibleTypes = listOf("ZHLBuyabilityCallbackSchedulerNavAction")
	    ).selections(__onZHLBuyabilityCallbackSchedulerNavAction).build()

	    val __onZHLBuyingPowerDetailNavAction1 = CompiledFragment.Builder(
	      typeCondition = "ZHLBuyingPowerDetailNavAction",
	      possibleTypes = listOf("ZHLBuyingPowerDetailNavAction")
	    ).selections(__onZHLBuyingPowerDetailNavAction).build()

	    val __onZHLBuyingPowerInputCollectionNavAction1 =
	        CompiledFragment.Builder(
	      typeCondition = "ZHLBuyingPowerInputCollectionNavAction",
	      possibleTypes = listOf("ZHLBuyingPowerInputCollectionNavAction")
	    ).selections(__onZHLBuyingPowerInputCollectionNavAction).build()

	    val __onZHLBuyingPowerSaveNavAction1 = CompiledFragment.Builder(
	      typeCondition = "ZHLBuyingPowerSaveNavAction",
	      possibleTypes = listOf("ZHLBuyingPowerSaveNavAction")
	    ).selections(__onZHLBuyingPowerSaveNavAction).build()

	    val __onZHLBuyingPowerSaveAndDetailNavAction1 =
	        CompiledFragment.Builder(
	      typeCondition = "ZHLBuyingPowerSaveAndDetailNavAction",
	      possibleTypes = listOf("ZHLBuyingPowerSaveAndDetailNavAction")
	    ).selections(__onZHLBuyingPowerSaveAndDetailNavAction).build()

	    val __onZHLTooltipNavAction1 = CompiledFragment.Builder(
	      typeCondition = "ZHLTooltipNavAction",
	      possibleTypes = listOf("ZHLTooltipNavAction")
	    ).selections(__onZHLTooltipNavAction).build()

	    val __onZHLBuyingPowerOutcomeNavAction1 = CompiledFragment.Builder(
	      typeCondition = "ZHLBuyingPowerOutcomeNavAction",
	      possibleTypes = listOf("ZHLBuyingPowerOutcomeNavAction")
	    ).selections(__onZHLBuyingPowerOutcomeNavAction).build()

	    val __onZHLBuyingPowerSaveThenOutcomeNavAction1 =
	        CompiledFragment.Builder(
	      typeCondition = "ZHLBuyingPowerSaveThenOutcomeNavAction",
	      possibleTypes = listOf("ZHLBuyingPowerSaveThenOutcomeNavAction")
	    ).selections(__onZHLBuyingPowerSaveThenOutcomeNavAction).build()

	    // This interface fragment lists five concrete actions as possible types, so those types
	    // match two fragments. Example: a __typename of ZHLBuyingPowerIngressNavAction matches
	    // both this fragment and the ingress fragment. clickstreamMetadata is then requested
	    // twice, once with the propensity-only subselection and once with the shared
	    // ClickstreamMetadata fragment, and both target the same response field name.
	    val __onZHLClickstreamEnabledNavAction1 = CompiledFragment.Builder(
	      typeCondition = "ZHLClickstreamEnabledNavAction",
	      possibleTypes = listOf("ZHLBuyabilityCallbackSchedulerNavAction",
	          "ZHLBuyingPowerIngressNavAction", "ZHLHomeLoansTabNavAction", "ZHLUrlNavAction",
	          "ZHLUniversalLeadFormNavAction")
	    ).selections(__onZHLClickstreamEnabledNavAction).build()

	    val __onZHLDismissNavAction1 = CompiledFragment.Builder(
	      typeCondition = "ZHLDismissNavAction",
	      possibleTypes = listOf("ZHLDismissNavAction")
	    ).selections(__onZHLDismissNavAction).build()

	    val __onZHLBuyAbilityEnrollmentNavAction1 = CompiledFragment.Builder(
	      typeCondition = "ZHLBuyAbilityEnrollmentNavAction",
	      possibleTypes = listOf("ZHLBuyAbilityEnrollmentNavAction")
	    ).selections(__onZHLBuyAbilityEnrollmentNavAction).build()

	    val __onZHLHomeLoansTabNavAction1 = CompiledFragment.Builder(
	      typeCondition = "ZHLHomeLoansTabNavAction",
	      possibleTypes = listOf("ZHLHomeLoansTabNavAction")
	    ).selections(__onZHLHomeLoansTabNavAction).build()

	    val __onZHLUniversalLeadFormNavAction1 = CompiledFragment.Builder(
	      typeCondition = "ZHLUniversalLeadFormNavAction",
	      possibleTypes = listOf("ZHLUniversalLeadFormNavAction")
	    ).selections(__onZHLUniversalLeadFormNavAction).build()

	    // There are 17 entries: two root fields, then 15 inline fragments. A __typename named in
	    // no possibleTypes list yields only __typename and analyticsTag.
	    __root = listOf(__typename9, __analyticsTag13, __onZHLUrlNavAction1,
	    __onZHLBuyingPowerIngressNavAction1, __onZHLBuyabilityCallbackSchedulerNavAction1,
	    __onZHLBuyingPowerDetailNavAction1, __onZHLBuyingPowerInputCollectionNavAction1,
	    __onZHLBuyingPowerSaveNavAction1, __onZHLBuyingPowerSaveAndDetailNavAction1,
	    __onZHLTooltipNavAction1, __onZHLBuyingPowerOutcomeNavAction1,
	    __onZHLBuyingPowerSaveThenOutcomeNavAction1, __onZHLClickstreamEnabledNavAction1,
	    __onZHLDismissNavAction1, __onZHLBuyAbilityEnrollmentNavAction1,
	    __onZHLHomeLoansTabNavAction1, __onZHLUniversalLeadFormNavAction1)
  }
}
