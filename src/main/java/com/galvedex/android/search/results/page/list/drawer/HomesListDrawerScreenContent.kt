/*
 * Renders the homes-list drawer of the search results page and picks its body from the screen
 * state's content state: the list with a notch above it, search tips, an empty placeholder, or
 * nothing. A map button fades in over that body, and a phone-number sheet appears while the state
 * names an item for it. Focus requesters shared by two key handlers move keyboard focus from the
 * root view to the map button, and from the map button to the list. A counter in the state drives
 * a snackbar that shows the provider's message-sent content.
 */
package com.galvedex.android.search.results.page.list.drawer

import android.annotation.SuppressLint
import android.view.KeyEvent
import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.galvedex.android.constellation.lib.R as CoreR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.propertylist.ui.list.HomesListProvider
import com.galvedex.android.rentals.enhanced.plus.ui.MessageSentProvider
import com.galvedex.android.rentals.enhanced.plus.ui.PhoneNumberInputProvider
import com.galvedex.android.search.results.page.list.drawer.event.OnHomesListUiEventHandler
import com.galvedex.android.search.results.page.list.drawer.imagebulletpoints.ImageBulletPointRowState
import com.galvedex.android.search.results.page.list.drawer.imagebulletpoints.ImageBulletPoints
import com.galvedex.android.search.results.page.list.drawer.imagebulletpoints.ImageBulletPointsState
import com.galvedex.android.search.results.page.list.drawer.impl.R
import com.galvedex.android.search.results.page.list.drawer.mapbutton.MapButton
import com.galvedex.android.search.results.page.list.drawer.notch.HomesListDrawerNotch
import com.galvedex.android.search.results.page.list.drawer.state.HomesListDrawerContentState
import com.galvedex.android.search.results.page.list.drawer.state.HomesListDrawerScreenState
import com.galvedex.android.ui.base.mappable.MappableItemID
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The lint suppression covers the Scaffold content lambda, which never reads the padding it is
 * given, so the body is drawn without Scaffold insets.
 */
@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Suppress("LongParameterList", "CyclomaticComplexMethod")
@Composable
fun HomesListDrawerScreenContent(
    modifier: Modifier = Modifier,
    screenState: HomesListDrawerScreenState,
    eventHandler: OnHomesListUiEventHandler,
    homesListProvider: HomesListProvider,
    messageSentProvider: MessageSentProvider,
    phoneNumberInputProvider: PhoneNumberInputProvider,
) {
    val isPortrait: Boolean = screenState.isPortrait
    val notch: @Composable () -> Unit = { HomesListDrawerNotch(screenState, eventHandler) }
    // The radius animates between the two sizes instead of jumping, but in state 3 the shape below
    // switches straight to RectangleShape. The animation is only seen when the drawer leaves state
    // 3, as the radius grows from none back to the sheet default.
    val cornerRadius: Dp by animateDpAsState(
        targetValue = when (screenState.expansionState) {
            // 3: the drawer is fully expanded
            3 -> Constellation.size.radius.none
            else -> Constellation.size.radius.sheet.default
        },
        label = "The rounded corner radius of the drawer. When fully expanded, the drawer will not have rounded corners.",
    )
    val drawerShape: Shape = when (screenState.expansionState) {
        3 -> RectangleShape
        else -> RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius)
    }
    // Both requesters are remembered so the same instances survive recomposition, which the key
    // handlers need when they request focus later.
    val mapButton: FocusRequester = remember { FocusRequester() }
    val homesList: FocusRequester = remember { FocusRequester() }
    // This is the parent of the Compose host view, not the host itself. A null parent gives null,
    // and then no Tab listener is installed.
    val rootView: View? = LocalView.current.parent as View?

    // Pressing Tab on the root view moves focus to the map button.
    DisposableEffect(Unit) {
        val rootViewOnKeyListener: View.OnKeyListener = getRootViewOnKeyListener(mapButton)
        rootView?.setOnKeyListener(rootViewOnKeyListener)

        onDispose {
            rootView?.setOnKeyListener(null)
        }
    }

    // The snackbar state is remembered here and shared by the effect that shows snackbars and by
    // the host that draws them.
    val snackbarHostState: SnackbarHostState = remember { SnackbarHostState() }
    EnhancedPlusSnackbarEffect(
        messageSentSnackbarCount = screenState.enhancedPlusListDrawerState.messageSentSnackbarCount,
        snackbarHostState = snackbarHostState,
    )

    Scaffold(
        modifier = modifier,
        containerColor = Color.Transparent,
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState) {
                // The host ignores the snackbar data it receives and always draws the provider's
                // composable, so only whether a snackbar is current matters here.
                messageSentProvider.MessageBeingSentSnackbarWithLegal()
            }
        },
    ) {
        // Each content state is handled in its own branch, and Hidden draws nothing. The map
        // button and the phone sheet below are still composed in every state, Hidden included.
        when (val contentState: HomesListDrawerContentState = screenState.contentState) {
            is HomesListDrawerContentState.HomesList -> {
                // The list takes no notch slot, so the notch sits above it in the drawer.
                Column(
                    modifier = modifier
                        .fillMaxSize()
                        .clip(drawerShape)
                        .background(color = Constellation.color.bg.neutral, shape = drawerShape),
                ) {
                    // The notch here is a Column child outside the list, so it stays fixed while
                    // the list scrolls. In the LazyColumn branches it is the first item and
                    // scrolls away with the content.
                    notch()
                    // The list's modifier carries the requester that the map button's key handler
                    // targets.
                    homesListProvider.HomesList(
                        state = (screenState.contentState as HomesListDrawerContentState.HomesList).homesListState,
                        eventHandler = eventHandler::onHomesListUiEvent,
                        modifier = Modifier
                            .fillMaxSize()
                            .focusRequester(homesList),
                        loadingModuleViewElementTag = null,
                        disclaimer = null,
                    )
                }
            }

            HomesListDrawerContentState.NoResults,
            HomesListDrawerContentState.GibberishNLS,
            -> {
                NoResultBulletPoints(modifier, drawerShape, notch)
            }

            HomesListDrawerContentState.Loading,
            HomesListDrawerContentState.ZoomedOut,
            HomesListDrawerContentState.NoOpenHouses,
            HomesListDrawerContentState.Error,
            -> {
                // Loading, zoomed out, no open houses and error all share the same look: the notch
                // over an empty neutral box.
                LazyColumn(
                    modifier = modifier
                        .fillMaxSize()
                        .clip(drawerShape)
                        .background(color = Constellation.color.bg.neutral),
                ) {
                    item { notch() }
                    item { EmptyBox() }
                }
            }

            HomesListDrawerContentState.Hidden -> {
                // Nothing is shown while hidden
            }
        }

        // The button shows only when the screen is portrait and the state's flag is set, so in
        // landscape it fades out even if showMapButton is true. It is declared after the body, so
        // it is laid over it.
        AnimatedVisibility(
            visible = isPortrait && screenState.showMapButton,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            MapButton(
                tooltipState = screenState.mapButtonTooltipState,
                modifier = Modifier
                    .fillMaxSize()
                    .focusRequester(mapButton)
                    .getMapButtonOnKeyEvent(homesList),
                onClick = { eventHandler.onMapButtonClicked() },
                onTooltipClick = { eventHandler.onMapButtonTooltipInitialized() },
            )
        }

        // Composed last, so the sheet stays present across every content-state branch.
        EnhancedPlusModalBottomSheet(screenState, eventHandler, phoneNumberInputProvider)
    }
}

/**
 * Only the key-down Tab is consumed. Returning false for every other key, including Tab's key-up,
 * lets the view handle those keys normally.
 */
private fun getRootViewOnKeyListener(mapButton: FocusRequester): View.OnKeyListener =
    View.OnKeyListener { _, keyCode, event ->
        when {
            keyCode == KeyEvent.KEYCODE_TAB && event.action == KeyEvent.ACTION_DOWN -> {
                mapButton.requestFocus()
                true
            }

            else -> false
        }
    }

/**
 * A key-down of Tab or any of the four arrows moves focus to the list and is consumed. Key-up
 * events and all other keys fall through because the handler returns false.
 */
private fun Modifier.getMapButtonOnKeyEvent(homesList: FocusRequester): Modifier =
    this.onKeyEvent {
        when {
            it.type == KeyEventType.KeyDown &&
                listOf(
                    Key.Tab,
                    Key.DirectionUp,
                    Key.DirectionDown,
                    Key.DirectionLeft,
                    Key.DirectionRight,
                ).contains(it.key) -> {
                homesList.requestFocus()
                true
            }

            else -> false
        }
    }

@Composable
private fun NoResultBulletPoints(
    modifier: Modifier,
    shape: Shape,
    notch: @Composable () -> Unit,
) {
    // Three rows are built, each with an icon, a title and its descriptions: three descriptions
    // for location, one for filters and one for scope. Strings are resolved through
    // stringResource, so they follow the current locale on recomposition.
    val state = ImageBulletPointsState(
        title = stringResource(R.string.homes_list_drawer_search_tips),
        rows = listOf(
            ImageBulletPointRowState(
                imageResource = CoreR.drawable.ic_cn_checklist_empty_outline,
                title = stringResource(R.string.homes_list_drawer_search_tips_location_title),
                descriptions = listOf(
                    stringResource(R.string.homes_list_drawer_search_tips_location_description_fireplace),
                    stringResource(R.string.homes_list_drawer_search_tips_location_description_views),
                    stringResource(R.string.homes_list_drawer_search_tips_location_description_open_house),
                ),
            ),
            ImageBulletPointRowState(
                imageResource = CoreR.drawable.ic_cn_filter_outline,
                title = stringResource(R.string.homes_list_drawer_search_tips_filters_title),
                descriptions = listOf(
                    stringResource(R.string.homes_list_drawer_search_tips_filters_description),
                ),
            ),
            ImageBulletPointRowState(
                imageResource = CoreR.drawable.ic_cn_map_outline,
                title = stringResource(R.string.homes_list_drawer_search_tips_scope_title),
                descriptions = listOf(
                    stringResource(R.string.homes_list_drawer_search_tips_scope_description),
                ),
            ),
        ),
    )

    // The shape clips and the background fills the whole drawer area, so the tips sit on the
    // neutral surface with the drawer's corners.
    LazyColumn(
        modifier = modifier
            .clip(shape)
            .fillMaxSize()
            .background(color = Constellation.color.bg.neutral),
    ) {
        item { notch() }
        item { ImageBulletPoints(state) }
    }
}

@Composable
private fun EmptyBox() {
    // The box has no content of its own and only paints the neutral background below the notch.
    Box(
        modifier = Modifier
            .background(color = Constellation.color.bg.neutral)
            .fillMaxSize(),
    )
}

@Composable
private fun EnhancedPlusModalBottomSheet(
    state: HomesListDrawerScreenState,
    eventHandler: OnHomesListUiEventHandler,
    provider: PhoneNumberInputProvider,
) {
    // Null means no sheet. A non-null item ID opens the sheet for that item, and the sheet's
    // events go to the handler's enhanced-plus CTA callback.
    val phoneNumberInputShown: MappableItemID? = state.enhancedPlusListDrawerState.phoneNumberInputShown
    if (phoneNumberInputShown != null) {
        provider.PhoneNumberInputSheet(phoneNumberInputShown, eventHandler::onEnhancedPlusCtaEvent)
    }
}

@Composable
private fun EnhancedPlusSnackbarEffect(
    messageSentSnackbarCount: Int,
    snackbarHostState: SnackbarHostState,
) {
    // Keyed on the count, so each change cancels the running coroutine and starts a new one.
    // Example: a change from 1 to 2 dismisses the current snackbar and shows a fresh one.
    LaunchedEffect(
        messageSentSnackbarCount,
    ) {
        // A count of zero or less shows nothing, which covers the first composition before any
        // message has been sent.
        if (messageSentSnackbarCount <= 0) return@LaunchedEffect

        // showSnackbar waits behind any snackbar that is already visible, so the current one is
        // dismissed first to let the new one appear at once.
        snackbarHostState.currentSnackbarData?.dismiss()

        snackbarHostState.showSnackbar(message = "", withDismissAction = false)

        // This job is a child of the effect's scope, so it is cancelled too when the count changes
        // or the effect leaves composition.
        launch {
            delay(3_000)
            snackbarHostState.currentSnackbarData?.dismiss()
        }
    }
}
