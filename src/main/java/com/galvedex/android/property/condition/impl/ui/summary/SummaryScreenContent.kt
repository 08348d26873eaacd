/*
 * Renders the property condition report summary as a Compose scaffold: a scrolling lazy list of
 * collapsible sections (report status, noted conditions, conditions at move-in, full report), a
 * two-button bottom bar and a snackbar host. SummaryScreenContent reads all report data from
 * SummaryScreenState.Content and keeps only the expand/collapse flags as its own remembered state.
 * User intent leaves only through onAction as SummaryScreenAction values. Snackbar messages arrive
 * through snackbarState, are shown, and are then handed back through clearSnackbarState. The
 * private helpers build section headers with chevron icons, per-component image rows, full-report
 * item rows with status tags, and the back/primary buttons, and isLoading is threaded into the
 * buttons.
 */
package com.galvedex.android.property.condition.impl.ui.summary

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.constellation.lib.compose.m3.snackbar.StyledSnackbar
import com.galvedex.android.constellation.lib.compose.m3.tag.SmallTag
import com.galvedex.android.constellation.lib.compose.m3.tag.TagType
import com.galvedex.android.property.condition.impl.R
import com.galvedex.android.property.condition.impl.data.model.PropertyConditionStatus
import com.galvedex.android.property.condition.impl.data.response.PropertyConditionPhase
import com.galvedex.android.property.condition.impl.data.response.PropertyConditionsAction
import com.galvedex.android.property.condition.impl.ui.items.overview.state.ComponentType
import com.galvedex.android.property.condition.impl.ui.items.overview.state.ItemStatus
import com.galvedex.android.property.condition.impl.ui.shared.ComponentHeader
import com.galvedex.android.property.condition.impl.ui.shared.PropertyConditionSnackbarState
import com.galvedex.android.property.condition.impl.ui.summary.state.Component
import com.galvedex.android.property.condition.impl.ui.summary.state.Condition
import com.galvedex.android.property.condition.impl.ui.summary.state.FullReport
import com.galvedex.android.property.condition.impl.ui.summary.state.Item
import com.galvedex.android.property.condition.impl.ui.summary.state.NotedComponent
import com.galvedex.android.property.condition.impl.ui.summary.state.PropertyConditionSigningProgress
import com.galvedex.android.property.condition.impl.ui.summary.state.PropertyConditionSigningStatus
import com.galvedex.android.property.condition.impl.ui.summary.state.PropertyConditionUserType
import com.galvedex.android.property.condition.impl.ui.summary.state.SummaryScreenState

private val previewState = SummaryScreenState.Content(
    signByDate = "Mar 9, 2023",
    status = PropertyConditionStatus.SigningComplete,
    primaryButtonAction = PropertyConditionsAction.StartSigning,
    propertyConditionPhase = PropertyConditionPhase.MoveIn,
    signingProgress = listOf(
        PropertyConditionSigningProgress(
            "Alex Sample",
            PropertyConditionSigningStatus.InProgress,
            PropertyConditionUserType.Tenant,
        ),
        PropertyConditionSigningProgress(
            "Jordan Example",
            PropertyConditionSigningStatus.InProgress,
            PropertyConditionUserType.Tenant,
        ),
        PropertyConditionSigningProgress(
            "Taylor Placeholder",
            PropertyConditionSigningStatus.InProgress,
            PropertyConditionUserType.CoLandlord,
        ),
        PropertyConditionSigningProgress(
            "Morgan Demo",
            PropertyConditionSigningStatus.InProgress,
            PropertyConditionUserType.Landlord,
        ),
    ),
    notedComponents = listOf(
        NotedComponent(
            1L,
            componentType = ComponentType.Bedroom,
            label = "Bedroom 1",
            conditions = listOf(
                Condition(
                    ItemStatus.Repair,
                    listOf("Lights", "Outlet", "Fan"),
                    listOf(Uri.EMPTY, Uri.EMPTY, Uri.EMPTY),
                ),
                Condition(
                    ItemStatus.Cosmetic,
                    listOf("Lights", "Outlet", "Fan"),
                    listOf(Uri.EMPTY),
                ),
            ),
        ),
        NotedComponent(
            1L,
            componentType = ComponentType.Bedroom,
            label = "Bedroom 2",
            conditions = listOf(
                Condition(
                    ItemStatus.Repair,
                    listOf("Lights", "Outlet", "Fan"),
                    listOf(Uri.EMPTY, Uri.EMPTY, Uri.EMPTY),
                ),
                Condition(
                    ItemStatus.Cosmetic,
                    listOf("Lights", "Outlet", "Fan"),
                    listOf(Uri.EMPTY),
                ),
            ),
        ),
    ),
    fullReport = FullReport(
        listOf(
            Component(
                "Bedroom 1",
                ComponentType.Bedroom,
                listOf(
                    Item("Walls/Ceiling", ItemStatus.Cosmetic),
                    Item("Floor", ItemStatus.Repair),
                    Item("Lights/Outlets", ItemStatus.Good),
                    Item("Doors/Knobs", ItemStatus.Good),
                ),
            ),
        ),
    ),
)

/**
 * Builds the whole screen from one immutable content snapshot plus loading and snackbar inputs.
 * Each tappable part turns into a SummaryScreenAction passed to onAction: back, the primary
 * action, and EditReport from the noted, move-in and full-report sections. The caller must call
 * clearSnackbarState's target so the same snackbarState is not shown again.
 */
@Composable
fun SummaryScreenContent(
    content: SummaryScreenState.Content,
    snackbarState: PropertyConditionSnackbarState?,
    isLoading: Boolean,
    onAction: (SummaryScreenAction) -> Unit,
    clearSnackbarState: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The host is remembered so a snackbar that is showing or queued survives recomposition of
    // this function.
    val snackbarHostState = remember { SnackbarHostState() }
    // Keyed on snackbarState, so a new state object starts a new effect and a null key does
    // nothing. showSnackbar suspends until the snackbar is dismissed or times out, so
    // clearSnackbarState runs only after it is gone. If the key changes while a snackbar is
    // showing, the old effect is cancelled before reaching clearSnackbarState.
    LaunchedEffect(snackbarState) {
        snackbarState?.run {
            snackbarHostState.showSnackbar(message, withDismissAction = withDismissAction)
            clearSnackbarState()
        }
    }
    // Expansion flags are UI-only and held with remember, so they reset whenever this composable
    // leaves composition. Report status starts collapsed and the other three sections start
    // expanded.
    var reportStatusExpanded by remember { mutableStateOf(false) }
    var notedConditionsExpanded by remember { mutableStateOf(true) }
    var fullReportExpanded by remember { mutableStateOf(true) }
    var moveInExpanded by remember { mutableStateOf(true) }

    // The Scaffold hands its insets to the LazyColumn as contentPadding, so the last rows can
    // scroll clear of the bottom bar instead of sitting under it.
    Scaffold(
        modifier = modifier,
        bottomBar = {
            SummaryScreenBottomButtons(
                isLoading = isLoading,
                action = content.primaryButtonAction,
                primaryEnabled = content.isPrimaryButtonEnabled,
                onPrimaryClick = { action ->
                    onAction(SummaryScreenAction.PrimaryButtonClicked(action, content.propertyConditionPhase))
                },
                onBack = { onAction(SummaryScreenAction.Back) },
            )
        },
        snackbarHost = {
            SnackbarHost(
                hostState = snackbarHostState,
            ) { data ->
                snackbarState?.run {
                    // The visual is built from the enclosing snackbarState rather than from
                    // data.visuals. Its action calls data.dismiss(), which resumes the suspended
                    // showSnackbar call in the effect above and leads to clearSnackbarState.
                    StyledSnackbar(
                        snackbarType = snackbarState.snackbarType,
                        message = snackbarState.message,
                        onAction = { data.dismiss() },
                    )
                }
            }
        },
    ) { contentPadding ->
        LazyColumn(
            contentPadding = contentPadding,
        ) {
            // The description under the title only appears when the status reports that the tenant
            // can sign.
            item {
                SummaryScreenTitleSection(
                    canBeSigned = content.status.canBeSignedByTenant(),
                    modifier = Modifier.padding(bottom = Constellation.size.spacing.layout.tight),
                )
            }

            // A fixed row showing the sign-by date with a drawing icon, always present regardless
            // of status.
            item {
                ReportSummaryItem(
                    stringResource(R.string.pcr_sign_by),
                    content.signByDate,
                    ConstellationR.drawable.ic_cn_draw_outline,
                    modifier = Modifier
                        .padding(horizontal = Constellation.size.spacing.default)
                        .padding(bottom = Constellation.size.spacing.layout.default),
                )
            }

            // The whole section, header included, is skipped when signingProgress is null or
            // empty. Header and body share one lazy item, so they appear and disappear together.
            if (!content.signingProgress.isNullOrEmpty()) {
                item {
                    SummarySectionHeader(
                        stringResource(R.string.pcr_report_status),
                        Modifier
                            .fillMaxWidth()
                            .clickable(onClick = { reportStatusExpanded = !reportStatusExpanded }),
                    ) {
                        // The chevron points up while expanded and down while collapsed.
                        val expandedIcon = if (reportStatusExpanded) {
                            ConstellationR.drawable.ic_cn_chevron_up_outline
                        } else {
                            ConstellationR.drawable.ic_cn_chevron_down_outline
                        }
                        // The content description names what a tap would do next, collapse when
                        // open and expand when closed, so screen readers announce the action
                        // rather than the state.
                        val expandedContentDescription = if (reportStatusExpanded) {
                            R.string.pcr_collapse_report_status
                        } else {
                            R.string.pcr_expand_report_status
                        }
                        Icon(
                            painter = painterResource(expandedIcon),
                            contentDescription = stringResource(expandedContentDescription),
                            tint = Constellation.color.text.subtle,
                            modifier = Modifier
                                .padding(end = Constellation.size.spacing.default)
                                .size(Constellation.size.dimension.icon.sm),
                        )
                    }
                    // The expanded body shows the status tag, whose text and colour both come from
                    // content.status, next to a teal phase tag, followed by the signing parties
                    // list.
                    if (reportStatusExpanded) {
                        Row(
                            modifier = Modifier.padding(
                                vertical = Constellation.size.spacing.layout.default,
                                horizontal = Constellation.size.spacing.default,
                            ),
                        ) {
                            SmallTag(
                                text = stringResource(content.status.text),
                                tagType = content.status.tagType,
                                modifier = Modifier.padding(end = Constellation.size.spacing.tightest),
                            )
                            SmallTag(
                                text = content.propertyConditionPhase.displayName,
                                tagType = TagType.TEAL,
                            )
                        }
                        SigningPartiesSection(
                            content.signingProgress,
                            Modifier.padding(horizontal = Constellation.size.spacing.default),
                        )
                    }
                    // This Spacer sits outside the if, so the gap below the header remains even
                    // when the section is collapsed.
                    Spacer(modifier = Modifier.padding(Constellation.size.spacing.tighter))
                }
            }

            // The header's click is disabled when there are no noted components, so the flag
            // cannot be toggled on an empty list. The chevron is shown only when totalImages is
            // above zero. With components but zero images, the header still toggles but shows no
            // icon.
            item {
                SummarySectionHeader(
                    stringResource(R.string.pcr_noted_conditions),
                    Modifier
                        .fillMaxWidth()
                        .clickable(
                            enabled = content.notedComponents.isNotEmpty(),
                            onClick = { notedConditionsExpanded = !notedConditionsExpanded },
                        ),
                ) {
                    NotedConditionsSubtitle(
                        totalImages = content.totalImages,
                        expanded = notedConditionsExpanded,
                        showIcon = content.totalImages > 0,
                    )
                }
            }

            // Each noted component becomes its own lazy item. Tapping a component header sends
            // EditReport, the same action as the full report's Edit button.
            if (notedConditionsExpanded) {
                itemsIndexed(content.notedComponents) { _, component ->
                    NotedComponentLayout(component, onClick = {
                        onAction(SummaryScreenAction.EditReport)
                    })
                }
            }

            // Smart casting after the null-or-empty check lets the body use moveInConditions
            // directly.
            if (!content.moveInConditions.isNullOrEmpty()) {
                item {
                    SummarySectionHeader(
                        stringResource(R.string.pcr_conditions_at_move_in),
                        Modifier
                            .fillMaxWidth()
                            .padding(top = Constellation.size.spacing.layout.tight)
                            .clickable(
                                onClick = {
                                    moveInExpanded = !moveInExpanded
                                },
                            ),
                    ) {
                        // Image count summed over all move-in components
                        val totalImages = content.moveInConditions.sumOf { it.itemImagesCount }
                        // showIcon is left at its default of true here, so unlike the noted
                        // conditions header the chevron is always shown even when the image total
                        // is zero.
                        NotedConditionsSubtitle(totalImages = totalImages, expanded = moveInExpanded)
                    }
                }
                // Components are rendered with the same layout as noted conditions and also send
                // EditReport on tap.
                if (moveInExpanded) {
                    itemsIndexed(content.moveInConditions) { _, component ->
                        NotedComponentLayout(component, onClick = {
                            onAction(SummaryScreenAction.EditReport)
                        })
                    }
                }
            }

            // The full-report header is always present. Its trailing content combines an optional
            // Edit button and the chevron.
            item {
                SummarySectionHeader(
                    stringResource(R.string.pcr_full_report),
                    Modifier
                        .fillMaxWidth()
                        .padding(top = Constellation.size.spacing.layout.tight)
                        .clickable(onClick = {
                            fullReportExpanded = !fullReportExpanded
                        }),
                ) {
                    // The Edit button appears only when content.status.isEditableStatus is true,
                    // and it is disabled while isLoading is true.
                    FullReportSubtitle(
                        expanded = fullReportExpanded,
                        isLoading = isLoading,
                        editable = content.status.isEditableStatus,
                        onEdit = { onAction(SummaryScreenAction.EditReport) },
                    )
                }
            }
            // This forEach runs while the LazyColumn's item list is being built. Each component
            // adds one item for its header and divider, then one lazy item per Item. For example,
            // two components with 4 and 3 items add 2 + 7 = 9 entries.
            if (fullReportExpanded) {
                content.fullReport.components.forEach { component ->
                    item {
                        // The item count is passed twice: first to pick the plural form, then as
                        // the format argument. With 4 items the "other" form is chosen and filled
                        // with 4.
                        ComponentHeader(
                            component.componentType,
                            component.label,
                            pluralStringResource(
                                R.plurals.pcr_items,
                                component.items.size,
                                component.items.size,
                            ),
                            modifier = Modifier.padding(Constellation.size.spacing.layout.default),
                        )
                        // The divider is inset horizontally and kept inside the same lazy item as
                        // the header, so they scroll as one unit.
                        HorizontalLineDivider(
                            modifier = Modifier.padding(horizontal = Constellation.size.spacing.default),
                            color = Constellation.color.border.muted,
                        )
                    }
                    // Each Item is a separate lazy entry, so long component lists are composed
                    // lazily.
                    items(component.items) { item ->
                        FullReportItem(item.label, item.status)
                    }
                }
            }
        }
    }
}

/**
 * Lays out one full-report row with the label on the left and a status tag on the right.
 */
@Composable
private fun FullReportItem(
    label: String,
    status: ItemStatus,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(
            text = label,
            style = Constellation.textStyle.body,
        )
        // A weighted Spacer takes all leftover width, pushing the tag to the far end of the row.
        Spacer(modifier = Modifier.weight(1f))
        // When toTagType returns null, no tag is drawn and the row shows only the label. When it
        // is non-null, the tag text comes from the same status.
        status.toTagType()?.let { tagType ->
            SmallTag(
                text = stringResource(status.toStringResourceId()),
                tagType = tagType,
            )
        }
    }
}

/**
 * Trailing content for the full-report header: an optional bare Edit button followed by the
 * expand/collapse chevron.
 */
@Composable
private fun FullReportSubtitle(
    expanded: Boolean,
    isLoading: Boolean,
    editable: Boolean,
    onEdit: () -> Unit,
) {
    Row(
        modifier = Modifier
            .padding(end = Constellation.size.spacing.default),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Only callers that pass editable as true get the button. isLoading disables it but does
        // not hide it.
        if (editable) {
            StyledBareButton(
                state = ButtonState(
                    text = stringResource(R.string.pcr_edit),
                    enabled = !isLoading,
                ),
                modifier = Modifier.padding(end = Constellation.size.spacing.tightest),
                onClick = onEdit,
            )
        }
        val expandedIcon = if (expanded) {
            ConstellationR.drawable.ic_cn_chevron_up_outline
        } else {
            ConstellationR.drawable.ic_cn_chevron_down_outline
        }
        val expandedContentDescription = if (expanded) {
            R.string.pcr_collapse_full_report
        } else {
            R.string.pcr_expand_full_report
        }
        // The icon is sized with a spacing token rather than the icon dimension token used by the
        // other chevrons, and it is centred vertically even though the row aligns children to the
        // top.
        Icon(
            painter = painterResource(expandedIcon),
            contentDescription = stringResource(expandedContentDescription),
            tint = Constellation.color.text.subtle,
            modifier = Modifier
                .size(Constellation.size.spacing.default)
                .align(Alignment.CenterVertically),
        )
    }
}

/**
 * Shows one component as a header with its image count and a horizontal strip of images from all
 * of its conditions.
 */
@Composable
private fun NotedComponentLayout(
    component: NotedComponent,
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header's subheader is the component's itemImagesCount formatted through the images
        // plural, and tapping the header calls onClick.
        ComponentHeader(
            componentType = component.componentType,
            header = component.label,
            subHeader = pluralStringResource(
                R.plurals.pcr_images,
                component.itemImagesCount,
                component.itemImagesCount,
            ),
            modifier = Modifier
                .padding(Constellation.size.spacing.default),
            onClick = onClick,
        )
        // A horizontal lazy row nested inside an item of the vertical LazyColumn.
        LazyRow(
            modifier = Modifier.padding(Constellation.size.spacing.default),
        ) {
            // Images from every condition are flattened into one row in condition order. Each
            // condition adds imageUris.size entries, and the index restarts at 0 for each
            // condition. Conditions with 3 and 1 images give four thumbnails with indexes 0, 1, 2
            // and then 0.
            component.conditions.forEach { condition ->
                itemsIndexed(condition.imageUris) { index, _ ->
                    NotedComponentLayoutImage(condition.imageUris, condition, index)
                }
            }
        }
    }
}

/**
 * Header trailing content showing an image count, an optional chevron and a fixed end gap.
 * showIcon defaults to true, so callers must opt out to hide the chevron.
 */
@Composable
private fun NotedConditionsSubtitle(
    totalImages: Int,
    expanded: Boolean,
    showIcon: Boolean = true,
) {
    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The total is passed twice to pluralStringResource: once to choose the plural form and
        // once as the value formatted into it.
        Text(
            text = pluralStringResource(
                R.plurals.pcr_images,
                totalImages,
                totalImages,
            ),
            style = Constellation.textStyle.bodyXS,
        )
        val expandedIcon = if (expanded) {
            ConstellationR.drawable.ic_cn_chevron_up_outline
        } else {
            ConstellationR.drawable.ic_cn_chevron_down_outline
        }
        val expandedContentDescription = if (expanded) {
            R.string.pcr_collapse_noted_conditions
        } else {
            R.string.pcr_expand_noted_conditions
        }
        // The icon and description are computed even when hidden. Only drawing the Icon depends on
        // showIcon.
        if (showIcon) {
            Icon(
                painter = painterResource(expandedIcon),
                contentDescription = stringResource(expandedContentDescription),
                tint = Constellation.color.text.subtle,
                modifier = Modifier
                    .padding(start = Constellation.size.spacing.tighter)
                    .size(Constellation.size.dimension.icon.sm)
                    .align(Alignment.CenterVertically),
            )
        }
        // SummarySectionHeader pads only its start edge, so this Spacer gives the trailing content
        // its end margin.
        Spacer(modifier = Modifier.width(Constellation.size.spacing.default))
    }
}

/**
 * A decorative icon followed by a bold label stacked above a plain value. The icon has no content
 * description, so accessibility services read only the two texts.
 */
@Composable
private fun ReportSummaryItem(
    label: String,
    value: String,
    icon: Int,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            tint = Constellation.color.icon.neutral,
            modifier = Modifier
                .padding(end = Constellation.size.spacing.tighter)
                .align(Alignment.Top),
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = label,
                style = Constellation.textStyle.bodyBold,
            )
            Text(
                text = value,
                style = Constellation.textStyle.body,
            )
        }
    }
}

/**
 * The two buttons have equal weight and split the bar's width in half. Back is disabled while
 * loading. The primary button's enabled state comes only from primaryEnabled, while isLoading just
 * switches it to its in-progress look.
 */
@Composable
private fun SummaryScreenBottomButtons(
    isLoading: Boolean,
    action: PropertyConditionsAction,
    primaryEnabled: Boolean,
    onPrimaryClick: (PropertyConditionsAction) -> Unit,
    onBack: () -> Unit,
) {
    Row(
        modifier = Modifier
            .background(Constellation.color.bg.neutral)
            .padding(Constellation.size.spacing.tighter),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        StyledOutlinedButton(
            state = ButtonState(
                text = stringResource(R.string.pcr_back),
                enabled = !isLoading,
            ),
            modifier = Modifier
                .weight(1f)
                .padding(end = Constellation.size.spacing.tighter),
            onClick = { onBack() },
        )
        // The label comes from the action's displayName, and onClick passes that same action back
        // to the caller.
        StyledFilledButton(
            state = ButtonState(
                text = action.displayName,
                inProgress = isLoading,
                enabled = primaryEnabled,
            ),
            modifier = Modifier.weight(1f),
            onClick = { onPrimaryClick(action) },
        )
    }
}

/**
 * Shows the screen heading, and adds the descriptive paragraph only when canBeSigned is true.
 */
@Composable
private fun SummaryScreenTitleSection(
    canBeSigned: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.pcr_report_summary),
            style = Constellation.textStyle.headingSmallAlt,
            modifier = Modifier
                .padding(horizontal = Constellation.size.spacing.default)
                .padding(top = Constellation.size.spacing.default),
        )
        if (canBeSigned) {
            Text(
                text = stringResource(R.string.pcr_report_summary_description),
                style = Constellation.textStyle.body,
                modifier = Modifier
                    .padding(horizontal = Constellation.size.spacing.default)
                    .padding(top = Constellation.size.spacing.tighter),
            )
        }
    }
}

/**
 * A shaded full-width row with the label at the start and optional trailing content at the end,
 * placed apart by SpaceBetween. When trailing is null, only the label is drawn.
 */
@Composable
private fun SummarySectionHeader(
    label: String,
    modifier: Modifier = Modifier,
    trailing: (@Composable () -> Unit)? = null,
) {
    // The caller's modifier is applied before the background and padding. Any caller padding, such
    // as the top gap on the move-in and full-report headers, therefore stays outside the shaded
    // area. Because that top padding comes before clickable, it also stays outside the tap target.
    Row(
        modifier = modifier
            .background(Constellation.color.bg.softer)
            .padding(start = Constellation.size.spacing.default),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(
            text = label,
            style = Constellation.textStyle.headingXSAlt,
            modifier = Modifier.padding(vertical = Constellation.size.spacing.default),
        )
        // Trailing content is invoked inside this Row, so its own Row or Icon is laid out as the
        // last child and pushed to the end.
        trailing?.invoke()
    }
}
