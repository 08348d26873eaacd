/*
 * Renders a full-screen media gallery. The outer composable collects the view model's state in a
 * lifecycle-aware way, picks a theme brand from a flag in that state, and passes the state and the
 * view model's event handler to the content composable. The content composable lays out a fading
 * toolbar, the gallery tab content and, when there is more than one tab, a fading tab row placed
 * below the toolbar. The measured heights of the toolbar and tab row are summed into an offset for
 * the tab content. Callbacks from the tab content set the toolbar title and show or hide both
 * controls.
 */
package com.galvedex.android.hdp.media.gallery.impl.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.galvedex.android.compose.common.ConstellationThemeBrand
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.toolbar.HdpToolbar
import com.galvedex.android.hdp.media.gallery.event.OnTabChanged
import com.galvedex.android.hdp.media.gallery.impl.ui.components.HdpMediaGalleryTabContent
import com.galvedex.android.hdp.media.gallery.impl.ui.components.HdpMediaGalleryTabRow
import com.galvedex.android.hdp.media.gallery.impl.viewmodel.HdpMediaFullScreenGalleryViewModel
import com.galvedex.android.hdp.media.gallery.state.HdpMediaFullScreenGalleryState

@Composable
internal fun HdpMediaFullScreenGallery(
    hdpComposableViewModelFactory: ViewModelProvider.Factory,
    model: HdpMediaFullScreenGalleryViewModel = viewModel(
        factory = hdpComposableViewModelFactory
    )
) {
    // The state is nullable, so nothing inside the themed surface is drawn until the view model
    // emits a non-null state.
    val uiState by model.uiState.collectAsStateWithLifecycle()

    // Wrap contents in themed surface such all other screens.
    ConstellationThemedSurface(
        Modifier.fillMaxSize(),
        transparent = true,
        brand = if (uiState?.isVisualRefreshEnabled == true) {
            // Only an explicit true selects this brand; a null state or a false flag falls back to
            // Legacy.
            ConstellationThemeBrand.Zillow
        } else {
            ConstellationThemeBrand.Legacy
        },
    ) {
        uiState?.let {
            HdpMediaFullScreenGalleryContent(
                uiState = it,
                eventHandler = model::onHdpUserEvent
            )
        }
    }
}

@Composable
internal fun HdpMediaFullScreenGalleryContent(
    uiState: HdpMediaFullScreenGalleryState,
    eventHandler: (HdpUserEvent) -> Unit
) {
    // The title and controls visibility use rememberSaveable and survive recreation. The title
    // stays empty until the tab content reports one through onAppBarTitle.
    var toolbarTitle: String by rememberSaveable { mutableStateOf("") }
    var toolbarEnabled: Boolean by rememberSaveable { mutableStateOf(true) }

    val density = LocalDensity.current
    // Despite its name, this holds a Dp value. It is 0.dp until the first layout pass reports the
    // toolbar size, so the first frame gets no toolbar offset.
    var toolbarHeightPx by remember { mutableStateOf(0.dp) }

    Scaffold(
        topBar = {
            AnimatedVisibility(
                visible = toolbarEnabled,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                val toolbarBackgroundColor = Constellation.color.bg.neutral
                HdpToolbar(
                    uiState.hdpToolbarState,
                    Modifier
                        .onGloballyPositioned {
                            // Converts the measured pixel height with the current density, so 168
                            // px at density 3.0 gives 56.dp.
                            toolbarHeightPx = with(density) { it.size.height.toDp() }
                        }
                        .drawBehind {
                            // Fills the toolbar's full bounds with the neutral background color,
                            // behind its content.
                            drawRect(toolbarBackgroundColor)
                        }
                        .testTag("TEST_TAG_HDP_MEDIA_FULL_SCREEN_GALLERY_TOOLBAR"),
                    eventHandler = eventHandler,
                    title = {
                        Text(
                            modifier = Modifier.testTag("TEST_TAG_HDP_MEDIA_FULL_SCREEN_GALLERY_TOOLBAR_TITLE"),
                            text = toolbarTitle,
                            color = Constellation.color.text.onHero.neutralFixed,
                            style = Constellation.textStyle.body,
                        )
                    }
                )
            }
        }
    ) { innerPadding ->

        var showTabRow: Boolean by rememberSaveable { mutableStateOf(true) }
        var tabRowHeight by remember { mutableStateOf(0.dp) }

        // A hidden control adds nothing to the offset. With a 56.dp toolbar and a 48.dp tab row
        // both shown, the offset is 104.dp; when both are hidden, it is 0.dp. The stored heights
        // are kept, so the old values apply again as soon as the controls reappear.
        val toolbarOffset = if (toolbarEnabled) {
            toolbarHeightPx
        } else {
            0.dp
        }
        val tabRowOffset = if (showTabRow) {
            tabRowHeight
        } else {
            0.dp
        }

        val tabContentOffset = toolbarOffset + tabRowOffset

        // The Scaffold padding is consumed as insets rather than applied as padding, so the
        // content can fill the screen under the overlays and use contentHeight to account for
        // them.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .consumeWindowInsets(innerPadding)
                .testTag("TEST_TAG_HDP_MEDIA_FULL_SCREEN_GALLERY_CONTENT"),
            contentAlignment = Alignment.TopStart
        ) {
            HdpMediaGalleryTabContent(
                hdpMediaFullScreenGalleryState = uiState,
                contentHeight = tabContentOffset,
                onAppBarTitle = { title -> toolbarTitle = title },
                onUpdateControlsVisibility = { enabled ->
                    showTabRow = enabled
                    toolbarEnabled = enabled
                },
                eventHandler = eventHandler
            )
        }

        // With a single tab, the row is never composed and tabRowHeight stays 0.dp, so the offset
        // equals the toolbar height alone.
        if (uiState.tabState.size > 1) {
            AnimatedVisibility(
                visible = showTabRow,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                // The top padding comes before onGloballyPositioned in the chain, so the reported
                // size excludes that padding. As a result, tabRowHeight holds only the row's own
                // height.
                HdpMediaGalleryTabRow(
                    modifier = Modifier
                        .padding(top = toolbarHeightPx)
                        .onGloballyPositioned {
                            tabRowHeight = with(density) { it.size.height.toDp() }
                        },
                    tabStates = uiState.tabState,
                    selectedIndex = uiState.galleryLayoutState.selectedTabIndex,
                    onTabChanged = { eventHandler(OnTabChanged(it)) }
                )
            }
        }

    }
}
