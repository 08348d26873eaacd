package com.galvedex.android.omp.analytics

import com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2

/**
 * Maps an [OmpPropertyFragmentV2.OmpV2Message] to a [OmpV2AnalyticsBlock].
 *
 * The mapping reads from the first placement decision in the message's
 * `placementGroupDecision.placementDecisions`. Returns `null` when there is no
 * decision or its `eventMetadata.ompV2Block` is not present.
 *
 * ## Field mapping
 *
 * | Source | Destination |
 * |--------------------------|-------------|
 * | `eventId` | `ompDecisionId` |
 * | `placementName.name` | `ompPlacement` |
 * | `placementGroup.name` | `ompPlacementGroup` |
 * | `assignedExperienceType.name` | `ompAssignedExperience` |
 * | `selectedExperienceType.name` | `ompSelectedExperience` |
 * | `selectedExperienceName` | `ompSelectedExperienceName` |
 * | `selectedExperienceTrial` | `ompSelectedTrialId` |
 * | `selectedExperienceTrialAssignment` | `ompSelectedTrialAssignmentId` |
 * | `qualifiedNbaActions` (nulls dropped, null→empty list) | `ompQualifiedNbaActions` |
 * | `selectedNbaAction` | `ompSelectedNbaAction` |
 * | `qualifiedNbaMessages` (nulls dropped, null→empty list) | `ompQualifiedNbaMessages` |
 * | `selectedNbaMessage` | `ompSelectedNbaMessage` |
 * | `selectedMessage` | `ompSelectedMessage` |
 * | `selectedMessageAttributions` | `ompSelectedMessageAttribution` |
 * | `qualifiedExperiencesMultivariateName` (null→empty list) | `ompQualifiedMultivariateIds` |
 * | `qualifiedExperiencesDefaultName` (null→empty list) | `ompQualifiedDefaultIds` |
 * | `qualifiedExperiencesNbaName` (null→empty list) | `ompQualifiedNbaIds` |
 */
fun OmpPropertyFragmentV2.OmpV2Message.toOmpV2AnalyticsBlock(): OmpV2AnalyticsBlock? {
    // Only the first decision is read, even when a later one has a block. This can return null
    // while buildPropertyComponent still builds a component whose selected message sits in a later
    // decision.
    val decision = placementGroupDecision.placementDecisions.firstOrNull()
    // An empty decision list, a missing eventMetadata and a missing ompV2Block all return null,
    // never a block of empty fields.
    val block = decision?.eventMetadata?.ompV2Block ?: return null

    // Placement, group and experience types are sent by their `.name`, so renaming those values
    // changes what analytics records. Only the NBA action and NBA message lists are passed through
    // filterNotNull. The three qualified-experience lists are copied as given.
    return OmpV2AnalyticsBlock(
        ompDecisionId = block.eventId,
        ompPlacement = block.placementName.name,
        ompPlacementGroup = block.placementGroup.name,
        ompAssignedExperience = block.assignedExperienceType.name,
        ompSelectedExperience = block.selectedExperienceType.name,
        ompSelectedExperienceName = block.selectedExperienceName,
        ompSelectedTrialId = block.selectedExperienceTrial,
        ompSelectedTrialAssignmentId = block.selectedExperienceTrialAssignment,
        ompQualifiedNbaActions = block.qualifiedNbaActions?.filterNotNull() ?: emptyList(),
        ompSelectedNbaAction = block.selectedNbaAction,
        ompQualifiedNbaMessages = block.qualifiedNbaMessages?.filterNotNull() ?: emptyList(),
        ompSelectedNbaMessage = block.selectedNbaMessage,
        ompSelectedMessage = block.selectedMessage,
        ompSelectedMessageAttribution = block.selectedMessageAttributions,
        ompQualifiedMultivariateIds = block.qualifiedExperiencesMultivariateName ?: emptyList(),
        ompQualifiedDefaultIds = block.qualifiedExperiencesDefaultName ?: emptyList(),
        ompQualifiedNbaIds = block.qualifiedExperiencesNbaName ?: emptyList()
    )
}
