/*
 * Renders the pre-approval hub from a PreApprovalHubState and sends its analytics. GetComposable
 * maps the match status to a feedback string and logs a hub-viewed event once per feedback value.
 * It then builds an optional action that logs an interaction and opens the details URL. Both
 * events carry the same feedback string.
 */
package com.galvedex.android.hdp.affordability.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import com.galvedex.android.hdp.affordability.domain.PreApprovalMatchStatus
import com.galvedex.android.hdp.affordability.ui.PreApprovalHubState
import com.galvedex.android.hdp.affordability.ui.analytics.event.BuyAbilityAnalyticsEvent
import com.galvedex.android.hdp.affordability.ui.impl.compose.preapprovalhub.PreApprovalHub
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

public class PreApprovalHubModule(
    private val state: PreApprovalHubState,
) : HdpModuleType {
    /**
     * Typed as Nothing?, so null is the only value this property can ever hold, unlike the string
     * identifiers of the other modules.
     */
    override val triggerObject: Nothing? = null

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        moduleExpandedCallback: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
    ) {
        // A composition local can only be read during composition, so it is captured here for use
        // inside the click lambda that runs later.
        val uriHandler = LocalUriHandler.current

        val matchFeedback = mapMatchStatusToFeedback(state.matchStatus)

        // Sent once per match feedback value, not on every composition of this function.
        var hubViewLogged by rememberSaveable(matchFeedback) { mutableStateOf(false) }
        // Because both the flag and the effect are keyed on matchFeedback, a change such as
        // MATCHED to NEEDS_REVIEW resets the flag and restarts the effect, so the new value is
        // logged once. The saved flag stops the same value from being logged again after the
        // screen is recreated.
        LaunchedEffect(matchFeedback) {
            if (!hubViewLogged) {
                hubViewLogged = true
                eventHandler.invoke(
                    BuyAbilityAnalyticsEvent.AffordabilityHubViewed(
                        "ZHL_PRE_APPROVAL_HUB",
                        matchFeedback
                    )
                )
            }
        }

        // Only offered when there is a details URL to open
        val clickActionMoreDetails: (() -> Unit)? =
            state.moreDetailsUrl?.let { moreDetailsUrl ->
                {
                    eventHandler(
                        BuyAbilityAnalyticsEvent.AffordabilityHubInteracted(
                            "ZHL_PRE_APPROVAL_HUB",
                            matchFeedback,
                            state.moreDetailsText
                        )
                    )
                    uriHandler.openUri(moreDetailsUrl)
                }
            }

        PreApprovalHub(state, modifier, clickActionMoreDetails)
    }

    /**
     * This when covers all three PreApprovalMatchStatus values without an else branch, so adding a
     * new status will require a new mapping here.
     */
    private fun mapMatchStatusToFeedback(matchStatus: PreApprovalMatchStatus): String =
        when (matchStatus) {
            PreApprovalMatchStatus.MATCHED -> "MATCH"
            PreApprovalMatchStatus.NOT_MATCHED -> "NOT_MATCH"
            PreApprovalMatchStatus.NEEDS_REVIEW -> "NEEDS_REVIEW"
        }
}
