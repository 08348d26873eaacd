/*
 * Renders the pre-qualification dashboard as one scrolling column: an optional header, a fixed
 * spacer, one card per section state, then an FAQ link button. The composable keeps no state
 * except its scroll position, and it only turns taps into calls on its two callbacks. When a
 * section card is tapped, the section type chooses which analytics event goes to
 * onClickstreamEvent first. The section's nav action then chooses a native dashboard event or a
 * web one, and that event goes to onPreQualificationDashboardEvent. Web events carry a URL that
 * appendNativeTerminationParam has tagged with a query parameter.
 */
package com.galvedex.android.finance.prequalification.impl.compose.screens

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonIconLocation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.finance.prequalification.impl.R
import com.galvedex.android.finance.prequalification.impl.analytics.DPAClickStreamUtil
import com.galvedex.android.finance.prequalification.impl.compose.component.PreQualificationDashboardHeader
import com.galvedex.android.finance.prequalification.impl.compose.component.PreQualificationDashboardSection
import com.galvedex.android.finance.prequalification.impl.compose.state.DashboardHeaderUiState
import com.galvedex.android.finance.prequalification.impl.compose.state.DashboardSectionType
import com.galvedex.android.finance.prequalification.impl.compose.state.DashboardSectionUiState
import com.galvedex.android.finance.prequalification.impl.compose.state.PreQualificationNavAction
import com.galvedex.android.finance.prequalification.pub.PreQualificationDashboardEvent
import com.galvedex.android.zganalytics.schema.v2.Clickstream

/** This is the main dashboard screen for Pre-qualification. It shows the dashboard header and the different sections
 * that can be completed to continue the pre-qualification flow, followed by a link to the FAQ.
 */
@Composable
internal fun PreQualificationDashboardMainSectionsScreen(
    loanId: String,
    source: String?,
    dashboardHeaderUiState: DashboardHeaderUiState? = null,
    dashboardSectionsUiStates: List<DashboardSectionUiState>? = null,
    onClickstreamEvent: (Clickstream) -> Unit,
    onPreQualificationDashboardEvent: (PreQualificationDashboardEvent) -> Unit
) {
    // The scroll state is remembered, so the scroll offset survives recomposition when the header
    // or section states change.
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(bottom = ConstellationTheme.dimen.spacingSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null header draws nothing here, but the spacer below is still drawn, so the sections
        // then start one small spacing below the top.
        dashboardHeaderUiState?.let {
            // The header's trailing lambda is its tap handler, and it only asks the host to show a
            // modal.
            PreQualificationDashboardHeader(it) {
                onPreQualificationDashboardEvent(
                    PreQualificationDashboardEvent.ShowModal
                )
            }
        }

        Spacer(Modifier.size(ConstellationTheme.dimen.spacingSmall))

        // A null list and an empty list look the same on screen: no section cards, with the FAQ
        // button right after the spacer.
        dashboardSectionsUiStates?.forEach {
            // The click lambda captures this section's state as it, so each card reports its own
            // type and call-to-action.
            PreQualificationDashboardSection(
                state = it
            ) {
                // Native navigation opens the native flow, otherwise the web flow is opened with its url if present
                when (it.type) {
                    // All four branches use the same pattern. An analytics event is sent at once,
                    // and then the if/else value becomes the event that the let after the when
                    // forwards.
                    DashboardSectionType.PersonalInfo -> {
                        onClickstreamEvent(
                            DPAClickStreamUtil.createNewLaneEventPreApprovalEnterPersonalInfoSection(source, loanId)
                        )
                        // A missing cta or navAction is not an error: it leads to the web event
                        // with a null URL.
                        val navAction = it.cta?.navAction
                        if (navAction is PreQualificationNavAction.DashboardNativeNavigation) {
                            // The native event takes loanId from the nav action, not from the
                            // screen's loanId parameter.
                            PreQualificationDashboardEvent.ShowInfoNative(
                                navAction.loanId,
                                navAction.analyticsTag
                            )
                        } else {
                            // The URL is non-null only for web navigation with a non-null
                            // navActionUrl; otherwise it is null while loanId still comes from the
                            // screen.
                            PreQualificationDashboardEvent.ShowInfo(
                                loanId,
                                (navAction as? PreQualificationNavAction.DashboardWebNavigation)?.navActionUrl?.appendNativeTerminationParam()
                            )
                        }
                    }
                    DashboardSectionType.Income -> {
                        onClickstreamEvent(
                            DPAClickStreamUtil.createNewLaneEventPreApprovalEnterIncomeSection(source, loanId)
                        )
                        val navAction = it.cta?.navAction
                        // Same choice as the personal info branch: native navigation uses the nav
                        // action's own loanId and analytics tag.
                        if (navAction is PreQualificationNavAction.DashboardNativeNavigation) {
                            PreQualificationDashboardEvent.ShowIncomeGuidedFlowNative(
                                navAction.loanId,
                                navAction.analyticsTag
                            )
                        } else {
                            PreQualificationDashboardEvent.ShowIncomeGuidedFlow(
                                loanId,
                                (navAction as? PreQualificationNavAction.DashboardWebNavigation)?.navActionUrl?.appendNativeTerminationParam()
                            )
                        }
                    }
                    DashboardSectionType.Finance -> {
                        onClickstreamEvent(
                            DPAClickStreamUtil.createNewLaneEventPreApprovalEnterAssetSection(source, loanId)
                        )
                        val navAction = it.cta?.navAction
                        if (navAction is PreQualificationNavAction.DashboardNativeNavigation) {
                            // Only the Finance native path sends a second clickstream event, so
                            // one tap here records two events, with the section event first.
                            onClickstreamEvent(DPAClickStreamUtil.createDashboardL1(source, loanId))
                            PreQualificationDashboardEvent.ShowAssetsGuidedFlowNative(
                                navAction.loanId,
                                navAction.analyticsTag
                            )
                        } else {
                            // Unlike the native path, the web fallback sends only the single asset
                            // section analytics event.
                            PreQualificationDashboardEvent.ShowAssetsGuidedFlow(
                                loanId,
                                (navAction as? PreQualificationNavAction.DashboardWebNavigation)?.navActionUrl?.appendNativeTerminationParam()
                            )
                        }
                    }
                    DashboardSectionType.Review -> {
                        onClickstreamEvent(
                            DPAClickStreamUtil.createNewLaneEventPreApprovalEnterReviewSection(source, loanId)
                        )
                        val navAction = it.cta?.navAction
                        // Review follows the same native-or-web rule as the other sections, with
                        // no extra analytics.
                        if (navAction is PreQualificationNavAction.DashboardNativeNavigation) {
                            PreQualificationDashboardEvent.ShowReviewNative(
                                navAction.loanId,
                                navAction.analyticsTag
                            )
                        } else {
                            PreQualificationDashboardEvent.ShowReview(
                                loanId,
                                (navAction as? PreQualificationNavAction.DashboardWebNavigation)?.navActionUrl?.appendNativeTerminationParam()
                            )
                        }
                    }
                }.let { event ->
                    onPreQualificationDashboardEvent(event)
                }
            }
        }

        // The FAQ button sits after all the sections, so it is reached by scrolling and only sends
        // the ShowFaq event.
        StyledBareButton(
            state = ButtonState(
                text = stringResource(id = R.string.link_faq),
                iconResId = ConstellationR.drawable.ic_cn_arrow_right_filled,
                iconLocation = ButtonIconLocation.TRAILING
            ),
            modifier = Modifier.padding(horizontal = ConstellationTheme.dimen.spacingSmall),
            onClick = {
                onPreQualificationDashboardEvent(
                    PreQualificationDashboardEvent.ShowFaq
                )
            }
        )
    }
}

/**
 * Parses the string as a Uri and appends nativeTermination=true to the query it already has. For
 * example, a URL whose query is step=1 comes back with the query step=1&nativeTermination=true.
 * The parameter is appended even if it is already there, so calling this twice yields it twice.
 */
fun String.appendNativeTerminationParam(): String = Uri.parse(this).buildUpon()
    .appendQueryParameter("nativeTermination", "true")
    .build().toString()
