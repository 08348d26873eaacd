/*
 * Renders the compact top strip of the homes list bottom sheet: a drag handle, a title and
 * optional subtitle chosen from the screen state, a spell-correction notice and an FHA message.
 * HomesListDrawerNotch derives the texts from HomesListDrawerScreenState and hands them to the
 * private composables below. Every user action and timer goes out through
 * OnHomesListUiEventHandler; no state is kept here beyond animations. The measured height of the
 * whole strip is reported back as the sheet's peek height, so anything added inside the Column
 * changes how far the sheet peeks.
 */
package com.galvedex.android.search.results.page.list.drawer.notch

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.BottomSheetDragHandle
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.propertylist.ui.HomesListUiEvent
import com.galvedex.android.search.results.page.list.drawer.event.OnHomesListUiEventHandler
import com.galvedex.android.search.results.page.list.drawer.impl.R
import com.galvedex.android.search.results.page.list.drawer.state.HomesListDrawerContentState
import com.galvedex.android.search.results.page.list.drawer.state.HomesListDrawerScreenState
import com.galvedex.android.search.results.page.list.drawer.state.NlsSpellCorrectionState

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

/**
 * Builds the notch from the current screen state and reports size changes, text changes and timed
 * dismissals to the event handler.
 */
@Composable
fun HomesListDrawerNotch(
    screenState: HomesListDrawerScreenState,
    eventHandler: OnHomesListUiEventHandler
) {
    val color = Constellation.color
    Column(
        modifier =
            Modifier.background(color = color.bg.elevated.smallShadow)
                .fillMaxWidth()
                .onGloballyPositioned {
                    // The height is in pixels and covers every child of this Column, including the
                    // spell-correction and FHA messages when they show.
                    eventHandler.onPeekHeightDetermined(it.size.height)
                },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ExpansionBar(state = screenState, onHomesListUiEventHandler = eventHandler)

        // Hidden yields an empty title while the Text is still composed, so the notch keeps the
        // title's line in its height.
        val title: String =
            when (screenState.contentState) {
                HomesListDrawerContentState.Hidden -> ""
                HomesListDrawerContentState.Error -> {
                    stringResource(R.string.error)
                }
                HomesListDrawerContentState.Loading -> {
                    stringResource(R.string.loading)
                }
                is HomesListDrawerContentState.HomesList -> {
                    // A non-null ungrouped count takes priority over resultCount and also selects
                    // the ungrouped plural. For example, ungrouped 12 gives
                    // show_ungrouped_homes_results_formatted with 12; null with resultCount 40
                    // gives show_homes_results_formatted with 40.
                    val unGroupedCount = screenState.resultCountState.unGroupedCount
                    val count = unGroupedCount ?: screenState.resultCountState.resultCount
                    // count is passed twice: first as the plural quantity that picks the form,
                    // then as the format argument shown in the text.
                    pluralStringResource(
                        if (unGroupedCount != null) {
                            R.plurals.show_ungrouped_homes_results_formatted
                        } else {
                            R.plurals.show_homes_results_formatted
                        },
                        count,
                        count
                    )
                }
                HomesListDrawerContentState.GibberishNLS -> {
                    stringResource(R.string.homes_list_drawer_gibberish_nls)
                }
                HomesListDrawerContentState.NoOpenHouses -> {
                    stringResource(R.string.homes_list_drawer_no_open_houses)
                }
                HomesListDrawerContentState.NoResults -> {
                    stringResource(R.string.homes_list_drawer_no_results)
                }
                HomesListDrawerContentState.ZoomedOut -> {
                    // This string comes from the drawer module's R, not the impl R imported above.
                    stringResource(
                        com.galvedex.android.search.results.page.list.drawer.R.string.homes_map_zoom_in_to_see_results
                    )
                }
            }

        // Only the first matching branch applies; states without a branch, such as Loading,
        // ZoomedOut or Hidden, get no subtitle.
        val subtitle: String? =
            when {
                // The school subtitle shows only while the drawer is not expanded; once it expands
                // a HomesList state has no subtitle.
                screenState.contentState is HomesListDrawerContentState.HomesList && screenState.isDrawerNotExpanded -> {
                    // The cast cannot fail because the branch condition has just checked that
                    // contentState is HomesList.
                    val schoolName = (screenState.contentState as HomesListDrawerContentState.HomesList).schoolName
                    if (schoolName == null) {
                        null
                    } else {
                        // An attendance zone selects the public-school wording and its absence the
                        // private-school wording; both take the school name as their argument.
                        if ((screenState.contentState as HomesListDrawerContentState.HomesList).schoolHasAttendanceZone) {
                            stringResource(R.string.homes_list_drawer_public_schools_subtitle, schoolName)
                        } else {
                            stringResource(R.string.homes_list_drawer_private_schools_subtitle, schoolName)
                        }
                    }
                }
                screenState.contentState == HomesListDrawerContentState.NoResults ->
                    stringResource(R.string.homes_list_drawer_no_results_subtitle)

                screenState.contentState == HomesListDrawerContentState.NoOpenHouses ->
                    stringResource(R.string.homes_list_drawer_no_open_houses_subtitle)

                screenState.contentState == HomesListDrawerContentState.Error ->
                    stringResource(R.string.generic_error_body)

                screenState.contentState == HomesListDrawerContentState.GibberishNLS ->
                    stringResource(R.string.homes_list_drawer_gibberish_nls_subtitle)

                else -> null
            }

        // TitleText needs the subtitle only to decide its bottom padding, because SubtitleText
        // brings its own bottom spacing.
        TitleText(title = title, subtitle = subtitle, state = screenState)
        SubtitleText(subtitle)
        NotchMessages(screenState, eventHandler)

        // Keyed on Unit, this runs once when the notch enters composition and checks the state as
        // it was then. The two delays run in sequence, so with both flags set the FHA message is
        // removed 25 seconds in, not 10.
        LaunchedEffect(Unit) {
            if (screenState.nlsSpellCorrectionState.isCorrected) {
                delay(15.seconds)
                eventHandler.onHideSpellCorrectionMessage()
            }
            if (screenState.fhaNonComplianceState.isNotFhaCompliant) {
                delay(10.seconds)
                eventHandler.onHomesListUiEvent(HomesListUiEvent.OnRemoveFhaMessaging)
            }
        }

        // Runs on first composition and again whenever the title or subtitle text changes, not on
        // other state changes.
        LaunchedEffect(title, subtitle) {
            eventHandler.onNotchUpdated()
        }

        // Only the NoResults and GibberishNLS states draw a divider under the notch.
        when (screenState.contentState) {
            HomesListDrawerContentState.NoResults,
            HomesListDrawerContentState.GibberishNLS ->
                HorizontalLineDivider()
            else -> {}
        }
    }
}

/**
 * Composes the spell-correction line and then the FHA message, in that order, under the title
 * block.
 */
@Composable
private fun NotchMessages(
    state: HomesListDrawerScreenState,
    onHomesListUiEventHandler: OnHomesListUiEventHandler
) {
    NlsSpellCorrectionText(
        spellCorrectionText =
            buildSpellCorrectionText(
                state.nlsSpellCorrectionState,
                onCorrectedQueryClicked = { uncorrectedQuery ->
                    state.nlsSpellCorrectionState.correctedQuery?.let {
                        // Fires only when a corrected query exists and passes it first, with the
                        // uncorrected query that the link received second.
                        onHomesListUiEventHandler.onUnCorrectedQueryClicked(it, uncorrectedQuery)
                    }
                }
            ),
        query = state.nlsSpellCorrectionState.unCorrectedQuery
    )

    FhaNonCompliantMessage(
        screenState = state,
        eventHandler = onHomesListUiEventHandler
    )
}

/**
 * Draws the drag handle, which fades rather than leaves the layout, and describes the sheet's
 * expansion state to accessibility services.
 */
@Composable
private fun ExpansionBar(
    state: HomesListDrawerScreenState,
    onHomesListUiEventHandler: OnHomesListUiEventHandler
) {
    // When the bar is shown it is labelled as the sheet handle; otherwise its semantics are
    // cleared so screen readers skip the invisible handle.
    val modifierA =
        if (state.showExpansionBar) {
            Modifier.semantics {
                contentDescription = "Bottom sheet handle"
            }
        } else {
            Modifier.clearAndSetSemantics { hideFromAccessibility() }
        }

    //  The expansion bar is hidden via its alpha value, so it keeps its height.
    val animateFloatAsState =
        animateFloatAsState(
            targetValue = if (state.showExpansionBar) 1f else 0f,
            label = "If we should show the expansion bar, set the alpha to 1, else set it to 0."
        )
    //  expansionState holds the BottomSheetBehavior state: 3 expanded, 4 collapsed, 6 half expanded.
    val expansionStateStatus =
        when (state.expansionState) {
            // Any expansionState other than the three listed gives an empty state description.
            3 ->
                stringResource(R.string.homes_list_expansion_bar_expanded_status)
            4 ->
                stringResource(R.string.homes_list_expansion_bar_collapsed_status)
            6 ->
                stringResource(R.string.homes_list_expansion_bar_half_expanded_status)
            else -> ""
        }
    val expansionLabel = stringResource(R.string.homes_list_expansion_bar)

    // indication = null removes the ripple on tap; each click is forwarded as a notch click to the
    // handler.
    BottomSheetDragHandle(
        modifier =
            modifierA
                .alpha(animateFloatAsState.value)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClickLabel = "expand or collapse",
                    onClick = { onHomesListUiEventHandler.onHomesListDrawerNotchClicked() }
                )
                .semantics {
                    stateDescription = expansionStateStatus
                    contentDescription = expansionLabel
                }
                .testTag("homes_list_drawer_notch_grabber_test_tag")
    )
}

/**
 * Shows the centred title and animates its bottom padding depending on whether a subtitle follows.
 */
@Composable
private fun TitleText(
    title: String,
    subtitle: String?,
    state: HomesListDrawerScreenState
) {
    // The title is read by accessibility services only while the drawer is not expanded, or in the
    // ZoomedOut state where it asks the user to zoom in.
    val modifierA =
        if (state.isDrawerNotExpanded || state.contentState == HomesListDrawerContentState.ZoomedOut) {
            Modifier
        } else {
            Modifier.clearAndSetSemantics { hideFromAccessibility() }
        }

    // With no subtitle the title takes the default spacing below it; with a subtitle the padding
    // animates to none, because SubtitleText supplies its own spacing.
    val noSubtitleBottomPadding =
        if (subtitle == null) {
            Constellation.size.spacing.default
        } else {
            Constellation.size.spacing.none
        }

    Text(
        text = title,
        modifier =
            modifierA
                //  If there is no subtitle text below the sheets drag handle, add
                //  extra padding below the title.
                .padding(
                    bottom =
                        animateDpAsState(
                            targetValue = noSubtitleBottomPadding,
                            label =
                                "If there is no subtitle text, we need some additional" +
                                    " padding."
                        ).value
                ),
        color = Constellation.color.text.neutral,
        textAlign = TextAlign.Center,
        style = Constellation.textStyle.bodySmallBold
    )
}


@Composable
private fun SubtitleText(subtitle: String?) {
    // A null subtitle composes nothing, so it takes no height in the notch.
    subtitle?.let {
        Text(
            text = it,
            modifier =
                Modifier.padding(
                    start = Constellation.size.spacing.default,
                    top = Constellation.size.spacing.tightest,
                    end = Constellation.size.spacing.default,
                    bottom = Constellation.size.spacing.default
                ),
            color = Constellation.color.text.neutral,
            textAlign = TextAlign.Center,
            style = Constellation.textStyle.bodySmall
        )
    }
}

/**
 * Returns null unless a correction was made and both queries exist and differ. Otherwise it builds
 * the formatted sentence with the corrected query in bold and the uncorrected query as an
 * underlined link.
 */
@Composable
private fun buildSpellCorrectionText(
    nlsSpellCorrectionState: NlsSpellCorrectionState,
    onCorrectedQueryClicked: (String) -> Unit
): AnnotatedString? {
    return if (nlsSpellCorrectionState.isCorrected) {
        val correctedQuery = nlsSpellCorrectionState.correctedQuery
        val unCorrectedQuery = nlsSpellCorrectionState.unCorrectedQuery

        if (correctedQuery != null && unCorrectedQuery != null) {
            if (correctedQuery != unCorrectedQuery) {
                buildAnnotatedString {
                    // The resource is formatted with the corrected query as its first argument and
                    // the uncorrected query as its second.
                    val fullSentence =
                        String.format(
                            stringResource(R.string.homes_list_drawer_nls_spell_correction),
                            correctedQuery,
                            unCorrectedQuery
                        )
                    // The bold range starts at the first occurrence of the corrected query. For
                    // example, if it is found at index 20 and is 6 characters long, the style
                    // covers 20 to 26.
                    val correctionStart = fullSentence.indexOf(correctedQuery)
                    val correctionEnd = correctionStart + correctedQuery.length
                    // lastIndexOf places the link on the final occurrence, so when the uncorrected
                    // text also appears earlier, for example inside the corrected query, the later
                    // argument is the one linked.
                    val linkStart = fullSentence.lastIndexOf(unCorrectedQuery)
                    val linkEnd = linkStart + unCorrectedQuery.length
                    append(fullSentence)
                    addStyle(
                        style = SpanStyle(fontWeight = FontWeight.Bold),
                        start = correctionStart,
                        end = correctionEnd
                    )
                    addStyle(
                        style =
                            SpanStyle(
                                color = Constellation.color.text.link,
                                textDecoration = TextDecoration.Underline
                            ),
                        start = linkStart,
                        end = linkEnd
                    )

                    // The listener passes back the uncorrected query captured here; NotchMessages
                    // adds the corrected query before calling the handler.
                    val linkInteractionListener =
                        LinkInteractionListener {
                            onCorrectedQueryClicked(unCorrectedQuery)
                        }

                    // The clickable annotation covers the same range as the link styling, so only
                    // the underlined text reacts to taps.
                    addLink(
                        LinkAnnotation.Clickable(
                            tag = "query",
                            linkInteractionListener = linkInteractionListener
                        ),
                        linkStart,
                        linkEnd
                    )
                }
            } else {
                null
            }
        } else {
            null
        }
    } else {
        null
    }
}

/**
 * Shows the spell-correction sentence only while it is non-null, and gives screen readers a
 * separate description built from the query.
 */
@Composable
private fun NlsSpellCorrectionText(
    spellCorrectionText: AnnotatedString?,
    query: String? = null
) {
    // The description is formatted on every composition, including when query is null and nothing
    // is visible.
    val spellCorrectionTextDescription =
        String.format(
            stringResource(id = R.string.homes_list_drawer_nls_spell_correction_description),
            query
        )

    // Appearance is instant because the enter transition is None, while hiding uses
    // AnimatedVisibility's default exit.
    AnimatedVisibility(
        visible = spellCorrectionText != null,
        enter = EnterTransition.None,
    ) {
        // During the exit animation spellCorrectionText is already null, so an empty
        // AnnotatedString fills the required non-null text.
        Text(
            text = spellCorrectionText ?: AnnotatedString(""),
            modifier =
                Modifier.padding(
                    start = Constellation.size.spacing.default,
                    top = Constellation.size.spacing.tightest,
                    end = Constellation.size.spacing.default,
                    bottom = Constellation.size.spacing.default,
                )
                    .testTag("homes_list_drawer_notch_spell_correction_test_tag")
                    .semantics { contentDescription = spellCorrectionTextDescription },
            style = Constellation.textStyle.bodySmall.copy(textAlign = TextAlign.Center)
        )
    }
}
