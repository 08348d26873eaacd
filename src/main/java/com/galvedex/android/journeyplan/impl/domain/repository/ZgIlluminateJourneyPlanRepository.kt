/*
 * Holds the signed-in user's journey plan as the server last returned it: either the intro with the
 * move goals to choose from, or the plan itself (its overview for the carousel and its details).
 * The plan module query fills it, and choosing or clearing a move goal replaces it with what the
 * mutation returns. The streams read this one cache, so every screen sees the latest plan. The
 * cache belongs to the user it was fetched for: reconcileCache drops it when another user has
 * signed in. Server enums are matched to the app's enums by name.
 */
package com.galvedex.android.journeyplan.impl.domain.repository

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateIcon
import com.galvedex.android.illuminate.network.auth.ZgIlluminateAuthContract
import com.galvedex.android.journeyplan.impl.model.data.JourneyPlanCarouselStage
import com.galvedex.android.journeyplan.impl.model.data.JourneyPlanDetailsStage
import com.galvedex.android.journeyplan.impl.model.data.ProgressState
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateChangePlanData
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateJourneyPlanBasicResource
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateJourneyPlanBasicStage
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateJourneyPlanCarouselHighlightedStage
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateJourneyPlanDetails
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateJourneyPlanHighlightedProgressState
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateJourneyPlanInProgressResource
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateJourneyPlanInProgressStage
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateJourneyPlanInitialData
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateJourneyPlanOverview
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateJourneyPlanStageType
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateMoveGoal
import com.galvedex.android.journeyplan.impl.network.ZgIlluminateJourneyPlanZgGraphGqlService
import com.galvedex.android.journeyplan.impl.ui.compose.movegoalselection.models.ZgIlluminateMoveGoalData
import com.galvedex.android.journeyplan.impl.ui.compose.movegoalselection.models.ZgIlluminateMoveGoalSelectionData
import com.galvedex.android.webservices.queries.zggraph.BulkUpdateResourceStatusMutation
import com.galvedex.android.webservices.queries.zggraph.fragment.JourneyIntroModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.PlanModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.ResourceModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.StageBasicModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.StageHighlightedModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.StageInProgressModuleFragment
import com.galvedex.android.webservices.queries.zggraph.type.DetailedIconType
import com.galvedex.android.webservices.queries.zggraph.type.HubBulkResourceStatusInput
import com.galvedex.android.webservices.queries.zggraph.type.HubMoveGoal
import com.galvedex.android.webservices.queries.zggraph.type.HubResourceStatus
import com.galvedex.android.webservices.queries.zggraph.type.HubResourceStatusInput
import com.galvedex.android.webservices.queries.zggraph.type.HubStageType
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

@Singleton
class ZgIlluminateJourneyPlanRepository @Inject constructor(
    private val zgGraphGqlService: ZgIlluminateJourneyPlanZgGraphGqlService,
    private val authContract: ZgIlluminateAuthContract,
    private val externalScope: CoroutineScope,
    private val dispatcherProvider: CoroutineDispatcherProvider,
) {
    /** Null until the plan is fetched, and again after reconcileCache drops another user's plan. */
    private val initialData = MutableStateFlow<ZgIlluminateJourneyPlanInitialData?>(null)

    /** The zuid the cached plan was fetched for. */
    private var cachedZuid: String? = null

    /**
     * contentData is recomputed on each cache emission. An Intro or an empty cache yields a
     * ContentData with both fields null, so the overview and details streams emit null rather than
     * stale content.
     */
    private val contentData: Flow<ZgIlluminateContentData> = initialData.map { data ->
        val content = data as? ZgIlluminateJourneyPlanInitialData.Content
        ZgIlluminateContentData(
            planOverview = content?.journeyPlanOverview,
            planDetails = content?.journeyPlanDetails,
        )
    }

    /**
     * Callers see the cache only as a read-only Flow; only update and reconcileCache change it.
     */
    val journeyPlanInitialDataStream: Flow<ZgIlluminateJourneyPlanInitialData?> = initialData

    /**
     * Both this stream and the overview stream map from contentData, so any cache change emits to
     * both. No distinctUntilChanged follows the map, so an unchanged details value is emitted
     * again.
     */
    val journeyPlanDetailsStream: Flow<ZgIlluminateJourneyPlanDetails?> = contentData.map { it.planDetails }

    fun getJourneyPlanOverviewStream(): Flow<ZgIlluminateJourneyPlanOverview?> = contentData.map { it.planOverview }

    /**
     * The value is non-null only while the cache holds an Intro; a Content or an empty cache emits
     * null.
     */
    fun getJourneyPlanMoveGoalSelectionDataStream(): Flow<ZgIlluminateMoveGoalSelectionData?> =
        initialData.map { (it as? ZgIlluminateJourneyPlanInitialData.Intro)?.journeyPlanIntro }

    fun reconcileCache() {
        // A plan cached for one zuid is cleared once getAuthData reports a different zuid. If
        // nothing was cached, cachedZuid is null and the already empty cache is simply reset
        // again.
        if (cachedZuid != authContract.getAuthData().zuid) {
            initialData.value = null
            cachedZuid = null
        }
    }

    suspend fun fetchJourneyPlanInitialData(): Result<ZgIlluminateJourneyPlanInitialData> = update {
        // The response is either an intro module or a plan module, and the matching fragment is
        // passed on. The other fragment is null.
        val overview = zgGraphGqlService.getPlanModule().hubPlanOverview
        toInitialData(
            intro = overview.onHubJourneyIntroModule?.journeyIntroModuleFragment,
            plan = overview.onHubPlanModule?.planModuleFragment,
        )
    }

    suspend fun setMoveGoal(goal: ZgIlluminateMoveGoal): Result<ZgIlluminateJourneyPlanInitialData> = update {
        // The goal reaches the server enum through its raw value, so goal names must match between
        // ZgIlluminateMoveGoal and HubMoveGoal.
        val plan = zgGraphGqlService.createPlan(HubMoveGoal.safeValueOf(goal.rawValue)).hubCreatePlan
        toInitialData(
            intro = plan.onHubJourneyIntroModule?.journeyIntroModuleFragment,
            plan = plan.onHubPlanModule?.planModuleFragment,
        )
    }

    suspend fun clearMoveGoal(): Result<ZgIlluminateJourneyPlanInitialData> = update {
        // A reset answers with the intro fragment only, so plan is null and the cache becomes an
        // Intro.
        toInitialData(intro = zgGraphGqlService.resetPlan().hubResetPlan.journeyIntroModuleFragment, plan = null)
    }

    /** Marks one resource done (or not) and caches the plan the mutation returns. */
    suspend fun setResourceCompletionStatus(resourceId: Int, isCompleted: Boolean): Result<ZgIlluminateJourneyPlanInitialData> =
        update {
            val plan = zgGraphGqlService.updateResourceStatus(
                HubResourceStatusInput(resourceId = resourceId, status = isCompleted.toResourceStatus()),
            ).hubUpdateResourceStatus.planModuleFragment
            // The status mutation returns only a plan fragment, so intro is passed as null. If
            // toInitialData throws, the cache keeps its earlier value.
            toInitialData(intro = null, plan = plan)
        }

    /**
     * Sends many resources' completion at once (the statuses kept on the device before the plan
     * lived on the server). The plan is not returned, so the cache is left as it is.
     */
    suspend fun setBulkResourceCompletionStatus(statuses: Map<Int, Boolean>): Result<BulkUpdateResourceStatusMutation.Data> =
        runCatching {
            // This runs like update but never touches initialData or cachedZuid. Any exception
            // from the mutation becomes a failed Result.
            withContext(externalScope.coroutineContext + dispatcherProvider.io) {
                // Example: {12 to true, 15 to false} becomes two inputs, 12 COMPLETED and 15
                // NOT_STARTED. An empty map sends an empty list.
                zgGraphGqlService.bulkUpdateResourceStatus(
                    HubBulkResourceStatusInput(
                        resourceStatuses = statuses.map { (id, completed) ->
                            HubResourceStatusInput(resourceId = id, status = completed.toResourceStatus())
                        },
                    ),
                )
            }
        }

    /**
     * false maps to NOT_STARTED, so an unmarked resource is reset fully rather than left in an
     * in-between status.
     */
    private fun Boolean.toResourceStatus(): HubResourceStatus =
        if (this) HubResourceStatus.COMPLETED else HubResourceStatus.NOT_STARTED

    /**
     * Runs the request in the external scope, so it finishes even when the screen that asked for it
     * goes away, and caches its result for the current user.
     */
    private suspend fun update(
        request: suspend () -> ZgIlluminateJourneyPlanInitialData,
    ): Result<ZgIlluminateJourneyPlanInitialData> = runCatching {
        // dispatcherProvider.io is added after the scope's context, so it overrides any dispatcher
        // that context carries.
        withContext(externalScope.coroutineContext + dispatcherProvider.io) {
            // The zuid is read before the request runs. The cache is therefore tagged with the
            // user signed in when the request started, even if auth changes while it is in flight.
            val zuid = authContract.getAuthData().zuid
            request().also {
                // Both values are set only after request() returns normally. A request that throws
                // leaves the previous cache and zuid as they were.
                cachedZuid = zuid
                // The new value emits to every stream above, unless MutableStateFlow drops it for
                // being equal to the current value.
                initialData.value = it
            }
        }
    }

    /**
     * A plan takes precedence over an intro. A response with neither throws IllegalStateException,
     * which update reports as a failed Result.
     */
    private fun toInitialData(
        intro: JourneyIntroModuleFragment?,
        plan: PlanModuleFragment?,
    ): ZgIlluminateJourneyPlanInitialData = when {
        plan != null -> ZgIlluminateJourneyPlanInitialData.Content(
            journeyPlanOverview = plan.toOverview(),
            journeyPlanDetails = plan.toDetails(),
        )
        intro != null -> ZgIlluminateJourneyPlanInitialData.Intro(intro.toMoveGoalSelectionData())
        else -> throw IllegalStateException("The journey plan response holds neither an intro nor a plan")
    }

    /**
     * Null options are dropped. Each goal goes through toMoveGoal, which throws if the server
     * sends a goal the app enum lacks.
     */
    private fun JourneyIntroModuleFragment.toMoveGoalSelectionData() = ZgIlluminateMoveGoalSelectionData(
        title = title,
        description = description,
        goals = options.filterNotNull().map { ZgIlluminateMoveGoalData(goal = it.goal.toMoveGoal(), title = it.title) },
    )

    private fun PlanModuleFragment.toOverview() = ZgIlluminateJourneyPlanOverview(
        overviewTitle = overviewTitle,
        goal = goal.toMoveGoal(),
        changePlanModule = changePlanModule?.let {
            ZgIlluminateChangePlanData(
                title = it.title,
                subText = it.subText,
                dismissOption = it.dismissOption,
                confirmOption = it.confirmOption,
            )
        },
        overviewStages = overviewStages.mapNotNull { stage ->
            val module = stage.stageOverViewModuleFragment
            // Each overview stage is tried first as a basic stage and then as a highlighted one. A
            // stage of any other kind maps to null and is dropped by mapNotNull.
            module.onHubBasicStageModule?.stageBasicModuleFragment?.toBasicStage()
                ?: module.onHubHighlightedModule?.stageHighlightedModuleFragment?.toHighlightedStage()
        },
    )

    private fun PlanModuleFragment.toDetails() = ZgIlluminateJourneyPlanDetails(
        detailsTitle = detailsTitle,
        goal = goal.toMoveGoal(),
        stages = detailStages.mapNotNull<PlanModuleFragment.DetailStage, JourneyPlanDetailsStage> { stage ->
            val module = stage.stageDetailModuleFragment
            // Details accept basic and in-progress stages; highlighted stages appear only in the
            // overview.
            module.onHubBasicStageModule?.stageBasicModuleFragment?.toBasicStage()
                ?: module.onHubInProgressStageModule?.stageInProgressModuleFragment?.toInProgressStage()
        },
    )

    /**
     * The counts are copied from the server's progress unchecked; for example, 2 completed of 5
     * total gives numCompleted 2 and total 5.
     */
    private fun StageBasicModuleFragment.toBasicStage() = ZgIlluminateJourneyPlanBasicStage(
        type = type.toStageType(),
        title = title,
        description = description,
        resources = resources.mapNotNull { it.resourceModuleFragment.toBasicResource() },
        numCompleted = progress.completed,
        total = progress.total,
    )

    /**
     * In-progress stages carry no completed or total counts, unlike basic stages.
     */
    private fun StageInProgressModuleFragment.toInProgressStage() = ZgIlluminateJourneyPlanInProgressStage(
        type = type.toStageType(),
        title = title,
        description = description,
        resources = resources.mapNotNull { it.resourceModuleFragment.toInProgressResource() },
    )

    private fun StageHighlightedModuleFragment.toHighlightedStage(): JourneyPlanCarouselStage =
        ZgIlluminateJourneyPlanCarouselHighlightedStage(
            title = title,
            description = description,
            ctaUrl = ctaUrl,
            analyticsTag = analyticsTag,
            iconType = iconType.toIcon(),
            progress = progressLabel?.stageHighlightedProgressLabelFragment?.let {
                // ProgressState.valueOf throws IllegalArgumentException when the server's state
                // has no matching app name. Inside update, that fails the whole request.
                ZgIlluminateJourneyPlanHighlightedProgressState(
                    title = it.title,
                    state = ProgressState.valueOf(it.state.rawValue),
                )
            },
            shouldShowAbad = showAbad,
        )

    // A basic resource is completed when the server reports its progress as COMPLETED.
    private fun ResourceModuleFragment.toBasicResource() =
        onHubBasicResourceModule?.resourceBasicModuleFragment?.let {
            // Only COMPLETED gives completed = true. NOT_STARTED, or any other status, gives
            // false.
            ZgIlluminateJourneyPlanBasicResource(
                title = it.title,
                description = it.description,
                analyticsTag = it.analyticsTag,
                url = it.ctaUrl,
                id = it.resourceId,
                cta = it.ctaText,
                completed = it.progress == HubResourceStatus.COMPLETED,
            )
        }

    /**
     * Resources that are not in-progress modules map to null and are dropped by mapNotNull in
     * toInProgressStage.
     */
    private fun ResourceModuleFragment.toInProgressResource() =
        onHubInProgressResourceModule?.resourceInProgressModuleFragment?.let {
            ZgIlluminateJourneyPlanInProgressResource(
                title = it.title,
                description = it.description,
                analyticsTag = it.analyticsTag,
                url = it.ctaUrl,
                iconType = it.iconType.toIcon(),
                shouldShowAbad = it.showAbad,
            )
        }

    /**
     * first throws NoSuchElementException when no raw value matches. The request then fails rather
     * than skipping the goal.
     */
    private fun HubMoveGoal.toMoveGoal(): ZgIlluminateMoveGoal =
        ZgIlluminateMoveGoal.entries.first { it.rawValue == rawValue }

    /**
     * valueOf throws on a stage type the app enum does not name, which likewise fails the request.
     */
    private fun HubStageType.toStageType(): ZgIlluminateJourneyPlanStageType =
        ZgIlluminateJourneyPlanStageType.valueOf(rawValue)

    /**
     * Icons are matched against the app enum's name, and firstOrNull gives a null icon for an
     * unknown type instead of failing.
     */
    private fun DetailedIconType.toIcon(): ZgIlluminateIcon? =
        ZgIlluminateIcon.entries.firstOrNull { it.name == rawValue }
}
