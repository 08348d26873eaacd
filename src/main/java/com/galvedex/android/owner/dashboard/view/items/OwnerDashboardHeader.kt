/*
 * Draws the owner dashboard's top bar: an optional back chevron, a heading, and a trigger that
 * opens a dropdown of the owner's eligible actions. The surface picks the layout. FullScreen shows
 * the back button and an overflow icon as the trigger, and any other surface shows a styled text
 * link instead. Both triggers set one remembered expanded flag that the dropdown reads, and
 * picking an item or dismissing the menu clears it. Each picked action becomes its matching view
 * event and goes to sendEvent, so the caller decides what happens next.
 */
package com.galvedex.android.owner.dashboard.view.items

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.dropdown.StyledDropdownMenuItem
import com.galvedex.android.constellation.lib.compose.m3.dropdown.StyledDropdownMenu
import com.galvedex.android.constellation.lib.compose.m3.icons.CstnIcons
import com.galvedex.android.owner.dashboard.domain.OwnerDashboardAction
import com.galvedex.android.owner.dashboard.impl.R
import com.galvedex.android.owner.dashboard.view.OwnerDashboardSurface
import com.galvedex.android.owner.dashboard.view.OwnerDashboardViewEvent

/**
 * Header row for the owner dashboard; eligibleActions sets both the menu items and their order,
 * and onBackPressed is only reachable when surface is FullScreen.
 */
@SuppressLint("UseConstellationComponents")
@Composable
internal fun OwnerDashboardHeader(
    eligibleActions: List<OwnerDashboardAction>,
    surface: OwnerDashboardSurface,
    onBackPressed: () -> Unit,
    sendEvent: (OwnerDashboardViewEvent) -> Unit
) {
    // The row height is fixed by a layout spacing token, and children are centered vertically
    // within it.
    Row(
        modifier = Modifier.height(Constellation.size.spacing.layout.looser),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Only the FullScreen surface gets a back button; on other surfaces the heading is the
        // first child of the row.
        if (surface == OwnerDashboardSurface.FullScreen) {
            BackButton(onBackPressed)
        }

        Text(
            modifier = Modifier.padding(start = Constellation.size.spacing.default),
            text = stringResource(id = R.string.odash_header),
            style = Constellation.textStyle.headingXS,
        )

        // The weighted spacer takes all leftover width, pushing the trigger and menu anchor to the
        // end of the row; without it they would sit right after the heading.
        Spacer(Modifier.weight(1f).fillMaxHeight())

        // This uses remember rather than rememberSaveable, so the flag starts false again whenever
        // this composable re-enters composition. Being declared in the row scope lets both
        // triggers and the menu share it.
        var expanded by remember { mutableStateOf(false) }

        // FullScreen uses a compact overflow icon as the menu trigger, tagged for tests under a
        // different tag than the text trigger.
        if (surface == OwnerDashboardSurface.FullScreen) {
            IconButton(
                onClick = {
                    expanded = true
                },
                modifier = Modifier
                    .padding(end = Constellation.size.spacing.tight)
                    .testTag("owner_dashboard_header.icon")
            ) {
                Icon(
                    painter = CstnIcons.OverflowActions.painter(),
                    contentDescription = stringResource(R.string.odash_manage_home_content_description),
                )
            }
        } else {
            // The click offset passed by ClickableText is ignored, so tapping anywhere on the text
            // opens the menu.
            ClickableText(
                text = AnnotatedString(stringResource(id = R.string.odash_manage)),
                modifier = Modifier.padding(end = Constellation.size.spacing.default)
                    .testTag("owner_dashboard_header.text"),
                style = Constellation.textStyle.bodyBold.copy(
                    color = Constellation.color.text.link
                ),
                onClick = {
                    expanded = true
                }
            )
        }

        // The menu is anchored inside a Box that sits after the spacer at the row's end, so it
        // drops down from the right side near the trigger.
        Box(
            contentAlignment = Alignment.TopEnd,
        ) {

            // Menu listing the actions the owner may take
            StyledDropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
                modifier = Modifier.background(Constellation.color.bg.neutral),
            ) {
                // Items render in list order; an empty list still opens an expanded menu, just
                // with no entries.
                eligibleActions.forEach { eligibleAction ->

                    val actionString = stringResource(id = eligibleAction.title)
                    // The accessibility label is a formatted string resource that takes the action
                    // title as its argument.
                    val actionDescription = stringResource(
                        R.string.odash_button_content_description,
                        actionString
                    )

                    StyledDropdownMenuItem(
                        text = {
                            Text(
                                modifier = Modifier.semantics {
                                    // This replaces the text's spoken label, so screen readers
                                    // announce the formatted description instead of the bare
                                    // title.
                                    contentDescription = actionDescription
                                },
                                text = actionString,
                                maxLines = 1,
                                style = Constellation.textStyle.body,
                            )
                        },
                        onClick = {
                            expanded = false
                            when (eligibleAction) {
                                // The menu is closed before the event is sent, in the same click.
                                // Each object action maps one-to-one to an event without payload.
                                OwnerDashboardAction.ListForSaleByAgent -> {
                                    sendEvent(OwnerDashboardViewEvent.OnListForSaleByAgentClicked)
                                }

                                OwnerDashboardAction.FindSellersAgent -> {
                                    sendEvent(OwnerDashboardViewEvent.OnFindSellersAgentClicked)
                                }

                                OwnerDashboardAction.ListForRent -> {
                                    sendEvent(OwnerDashboardViewEvent.OnListForRentClicked)
                                }

                                OwnerDashboardAction.ListForSaleByOwner -> {
                                    sendEvent(OwnerDashboardViewEvent.OnListForSaleByOwnerClicked)
                                }

                                OwnerDashboardAction.EditFacts -> {
                                    sendEvent(OwnerDashboardViewEvent.OnEditFactsClicked)
                                }

                                OwnerDashboardAction.AddNewClaim -> {
                                    sendEvent(OwnerDashboardViewEvent.OnAddNewClaimClicked)
                                }

                                is OwnerDashboardAction.ReleaseClaim -> {
                                    // ReleaseClaim is matched with is because it carries data; its
                                    // verified-claim flag and home map item are forwarded in that
                                    // order into the event.
                                    sendEvent(
                                        OwnerDashboardViewEvent.OnReleaseClaimClicked(
                                            eligibleAction.isVerifiedClaim,
                                            eligibleAction.homeMapItem
                                        )
                                    )
                                }

                                // Report-a-problem, like the listing actions below, only signals
                                // the click; any follow-up screen is chosen by whoever handles
                                // sendEvent.
                                OwnerDashboardAction.ReportAProblem -> {
                                    sendEvent(OwnerDashboardViewEvent.OnReportAProblemClicked)
                                }

                                OwnerDashboardAction.EditListing -> {
                                    sendEvent(OwnerDashboardViewEvent.OnEditListingClicked)
                                }

                                OwnerDashboardAction.CancelListing -> {
                                    sendEvent(OwnerDashboardViewEvent.OnCancelListingClicked)
                                }

                                OwnerDashboardAction.ExtendListing -> {
                                    sendEvent(OwnerDashboardViewEvent.OnExtendListingClicked)
                                }

                                OwnerDashboardAction.GoToPublicView -> {
                                    sendEvent(OwnerDashboardViewEvent.OnGoToPublicViewClicked)
                                }
                            }
                        },
                        modifier = Modifier.background(Constellation.color.bg.neutral),
                    )
                }
            }
        }
    }
}

/**
 * Back chevron shown only on the FullScreen surface, padded from the row's start by the default
 * spacing.
 */
@SuppressLint("UseConstellationComponents")
@Composable
private fun BackButton(
    onBackPressed: () -> Unit
) {
    // The click simply calls onBackPressed; the header itself keeps no navigation state.
    IconButton(
        onClick = { onBackPressed() },
        modifier = Modifier.padding(start = Constellation.size.spacing.default)
    ) {
        // The label comes from the shared base UI module's string resources rather than this
        // module's R.
        Icon(
            painter = CstnIcons.ArrowBackChevron.painter(),
            contentDescription = stringResource(com.galvedex.android.ui.base.R.string.btn_back_content_desc)
        )
    }
}
