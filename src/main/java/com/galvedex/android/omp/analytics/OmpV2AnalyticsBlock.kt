package com.galvedex.android.omp.analytics

/**
 * The OMP v2 decision's analytics fields, as toOmpV2AnalyticsBlock reads them from the placement
 * decision's ompV2Block.
 */
data class OmpV2AnalyticsBlock(
    val ompDecisionId: String?,
    val ompPlacement: String,
    val ompPlacementGroup: String,
    val ompAssignedExperience: String,
    val ompSelectedExperience: String,
    val ompSelectedExperienceName: String,
    val ompSelectedTrialId: String?,
    val ompSelectedTrialAssignmentId: String?,
    val ompQualifiedNbaActions: List<String>,
    val ompSelectedNbaAction: String?,
    val ompQualifiedNbaMessages: List<String>,
    val ompSelectedNbaMessage: String?,
    val ompSelectedMessage: String?,
    val ompSelectedMessageAttribution: String?,
    val ompQualifiedMultivariateIds: List<String>,
    val ompQualifiedDefaultIds: List<String>,
    val ompQualifiedNbaIds: List<String>,
)
