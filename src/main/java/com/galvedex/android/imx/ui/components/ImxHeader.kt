/*
 * Draws the top header of a tabbed media viewer: a translucent full-width row holding a close
 * button, a tab strip that takes the remaining width, and a heart button that saves or unsaves the
 * home. ImxHeader shows or hides the whole row based on the state's showHeader() result, and
 * ImxTabHeader does the layout. No local state is kept. Every tap leaves as an InternalImxEvent
 * through a single callback, and the tab strip reports the header's bottom edge through
 * onUpdateHeaderHeight each time it is positioned.
 */
package com.galvedex.android.imx.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.traversalIndex

import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.icon.IconButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.icon.StyledBareIconButton
import com.galvedex.android.imx.ui.event.InternalImxEvent
import com.galvedex.android.imx.ui.state.AgentProfileState
import com.galvedex.android.imx.ui.state.FloorPlanScreenState
import com.galvedex.android.imx.ui.state.ImxState
import com.galvedex.android.imx.ui.state.PanoScreenState
import com.galvedex.android.imx.ui.state.PeopleProfileState
import com.galvedex.android.imx.ui.state.PhotoScreenState
import com.galvedex.android.imx.viewer.impl.R.string
import com.galvedex.android.imx.photoId
import com.galvedex.android.imx.ui.state.CarouselMediaState
import com.galvedex.android.zmv.photos.ui.state.PhotoContentState
import com.galvedex.android.imx.ui.state.MediaState
import com.galvedex.android.imx.ui.ImxAnimatedVisibility
import com.galvedex.android.imx.ui.state.SplatState
import com.galvedex.android.imx.ui.state.UFOScreenState
import android.net.Uri

/**
 * A fixed TabState with the photos tab selected, one carousel item, a floor plan background, an
 * agent profile named "Name" and an empty Uri with no file monitor for the splat screen.
 */
private val PREVIEW_DEFAULT_STATE =
    ImxState.TabState(
        selectedTab = TabType.PHOTOS,
        tabs = Tab.tabs(true),
        photoScreenState =
            PhotoScreenState(
                PhotoContentState(
                    photos =
                        listOf(
                            CarouselMediaState(
                                MediaState("id".photoId, "url"),
                                MediaState("id".photoId, "url"),
                            ),
                        ),
                ),
            ),
        floorPlanScreenState =
            FloorPlanScreenState(
                backgroundPhoto = MediaState("id".photoId, "url"),
            ),
        panoScreenState =
            PanoScreenState(
                peopleProfileState =
                    PeopleProfileState(
                        AgentProfileState("Name", null, null, null, false),
                    ),
            ),
        ufoScreenState = UFOScreenState(SplatState(Uri.EMPTY, fileMonitor = null)),
    )

@Composable
public fun ImxHeader(
    onInternalImxEvent: (InternalImxEvent) -> Unit,
    imxState: ImxState.TabState,
    onUpdateHeaderHeight: (Float) -> Unit,
) {
    // The header's visibility comes only from imxState.showHeader(), so hiding it needs no local
    // flag.
    ImxAnimatedVisibility(
        visible = imxState.showHeader(),
        label = "ImxHeader headerAlpha",
    ) {
        ImxTabHeader(
            onInternalImxEvent = onInternalImxEvent,
            state = imxState,
            onUpdateHeaderHeight = onUpdateHeaderHeight,
        )
    }
}

@Composable
private fun ImxTabHeader(
    modifier: Modifier = Modifier,
    onInternalImxEvent: (InternalImxEvent) -> Unit,
    state: ImxState.TabState,
    onUpdateHeaderHeight: (Float) -> Unit,
) {
    // Modifier order matters here: the background is drawn before the inset padding, so the
    // half-transparent colour also fills the area under the status bar and side navigation bars,
    // while the buttons and tabs are pushed inside those insets.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .background(Constellation.color.bg.screenNeutral.copy(alpha = 0.5f))
                .semantics {
                    // Making the row a traversal group keeps its buttons and tabs together when a
                    // screen reader moves through the screen.
                    isTraversalGroup = true
                    // A negative traversal index makes screen readers visit this header before
                    // siblings that keep the default index of 0.
                    traversalIndex = -1f
                }.windowInsetsPadding(WindowInsets.navigationBars.only(WindowInsetsSides.Horizontal))
                .windowInsetsPadding(WindowInsets.statusBars),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        ImxHeaderLeftButtons(
            onInternalImxEvent = onInternalImxEvent,
            modifier = Modifier.padding(start = Constellation.size.spacing.tighter),
        )

        // onGloballyPositioned runs again whenever layout moves the tabs. For example, tabs placed
        // at y = 24 px with a height of 48 px report 72 px. weight(1f) lets the tabs fill the
        // width left between the two button groups.
        Tabs(
            modifier =
                Modifier
                    .onGloballyPositioned { coordinates ->
                        // The header height is the bottom edge of the tabs in root coordinates.
                        onUpdateHeaderHeight(coordinates.positionInRoot().y + coordinates.size.height)
                    }.weight(1f),
            tabs = state.tabs,
            selectedTab = state.selectedTab,
        ) { tab ->
            onInternalImxEvent(InternalImxEvent.OnSelectTab(tab))
        }

        // The saved flag is read from the state on every recomposition, so the heart follows the
        // state that the caller passes in.
        ImxHeaderRightButtons(
            modifier = Modifier.padding(end = Constellation.size.spacing.tighter),
            onInternalImxEvent = onInternalImxEvent,
            isSaved = state.isHomeSaved,
        )
    }
}

/**
 * The click sends the opposite of isSaved. The icon only changes after the caller feeds back an
 * updated isSaved. With enabled set to false, the button is drawn but cannot be clicked.
 */
@Composable
public fun ImxHeaderRightButtons(
    modifier: Modifier = Modifier,
    onInternalImxEvent: (InternalImxEvent) -> Unit,
    isSaved: Boolean,
    enabled: Boolean = true,
) {
    val icon: Int
    val description: String

    // Both the icon and the spoken description describe the current state. A saved home shows a
    // filled heart and announces the unsave action, and an unsaved home shows an outline heart and
    // announces the save action.
    if (isSaved) {
        icon = drawable.ic_cn_heart_filled
        description = stringResource(id = string.nimx_unsave_button_description)
    } else {
        icon = drawable.ic_cn_heart_outline
        description = stringResource(id = string.nimx_save_button_description)
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The "IMX_SAVE" test tag lets UI tests find this button whichever icon it shows.
        StyledBareIconButton(
            state =
                IconButtonState(
                    iconResId = icon,
                    iconContentDescription = description,
                    enabled = enabled,
                ),
            onClick = {
                onInternalImxEvent(
                    InternalImxEvent.OnHomeSaveChanged(!isSaved),
                )
            },
            modifier = Modifier.testTag("IMX_SAVE"),
        )
    }
}

/**
 * The close button uses the back-button description string but sends OnCloseClicked. The caller's
 * modifier is applied before the "IMX_CLOSE_BUTTON" test tag, so padding passed in is kept.
 */
@Composable
public fun ImxHeaderLeftButtons(
    onInternalImxEvent: (InternalImxEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    StyledBareIconButton(
        state =
            IconButtonState(
                iconResId = drawable.ic_cn_close_native_outline,
                iconContentDescription = stringResource(id = string.nimx_back_button_description),
            ),
        onClick = {
            onInternalImxEvent(InternalImxEvent.OnCloseClicked)
        },
        modifier = modifier.testTag("IMX_CLOSE_BUTTON"),
    )
}
