/*
 * Builds the owner dashboard screen as a fixed header area above a scrolling column of modules.
 * The surface decides two things: which header or toolbar is pinned at the top, and whether a
 * header module is added to the scrolling list. Each module type maps to its own composable.
 * Upsell and listing-agent modules get their composables from entry points injected through the
 * current activity. Web view modules are hosted with the passed fragment manager.
 */
package com.galvedex.android.owner.dashboard.view

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.fragment.app.FragmentManager
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.dagger.Injector
import com.galvedex.android.listing.agent.shopping.view.ListingAgentShoppingComposableEntryPoint
import com.galvedex.android.owner.dashboard.presentation.OwnerDashboardModuleType
import com.galvedex.android.owner.dashboard.presentation.OwnerDashboardViewState
import com.galvedex.android.owner.dashboard.view.items.OwnerDashboardHeader
import com.galvedex.android.owner.dashboard.view.items.OwnerDashboardPropertyCard
import com.galvedex.android.owner.dashboard.view.items.OwnerDashboardToolbar
import com.galvedex.android.owner.dashboard.view.items.OwnerDashboardWebView
import com.galvedex.android.upsell.provider.pub.di.UpsellComposableEntryPoint

/**
 * Callers can pass their own scrollState to keep or control the scroll position. Every view event
 * from the header, toolbar and back action goes to onEvent, which ignores events by default.
 */
@Composable
@Suppress("LongMethod")
fun OwnerDashboardContent(
    fragmentManager: FragmentManager,
    viewState: OwnerDashboardViewState,
    surface: OwnerDashboardSurface,
    scrollState: ScrollState = rememberScrollState(),
    onEvent: (OwnerDashboardViewEvent) -> Unit = {}
) {
    // The outer column fills the screen so the pinned area and the scroll area stack from the top.
    Column(
        modifier = Modifier.fillMaxSize()
            .background(Constellation.color.bg.neutral),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // zIndex 1 and the shadow keep the pinned header drawn above module content that scrolls
        // beneath it.
        Surface(
            modifier = Modifier
                .zIndex(1f),
            color = Constellation.color.bg.neutral,
            shadowElevation = Constellation.size.elevation.lg
        ) {
            GetHeaderForSurface(surface, onEvent, viewState)
        }

        // Only this inner column scrolls, so the header above it stays in place.
        Column(
            modifier = Modifier.wrapContentHeight()
                .fillMaxWidth()
                .verticalScroll(scrollState)
                .padding(
                    vertical = Constellation.size.spacing.tighter
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Modules are drawn in list order, and each module type gets exactly one branch.
            val modules: List<OwnerDashboardModuleType> = getOwnerDashboardModuleTypes(surface, viewState)
            modules.forEach { module ->
                when (module) {
                    is OwnerDashboardModuleType.HeaderModule -> OwnerDashboardHeader(viewState.eligibleActions, surface, { onEvent(OwnerDashboardViewEvent.OnBackPressed) }, onEvent)
                    is OwnerDashboardModuleType.PropertyCardModule -> OwnerDashboardPropertyCard(module)
                    is OwnerDashboardModuleType.OmpModule -> OwnerDashboardOmpModule(module)
                    is OwnerDashboardModuleType.UpsellModule -> {
                        // If no activity is available, this return leaves the whole composable, so
                        // no later modules are emitted in this composition.
                        val context = LocalActivity.current ?: return
                        val upsellEntryPoint = Injector.injector(context, UpsellComposableEntryPoint::class.java)
                        // A null upsell type draws nothing for this module.
                        module.upsellType?.let { upsellEntryPoint.upsellComposableProvider.HdpUpsell(it) }
                    }
                    is OwnerDashboardModuleType.ListingAgentShoppingModule -> {
                        // This branch follows the same lookup through the activity as the upsell
                        // branch, and a null state draws nothing.
                        val context = LocalActivity.current ?: return
                        val laShoppingEntryPoint = Injector.injector(context, ListingAgentShoppingComposableEntryPoint::class.java)
                        module.listingAgentShoppingHdpState?.let { laShoppingEntryPoint.listingAgentShoppingComposableProvider.ListingAgentShoppingComposable(state = it) }
                    }
                    is OwnerDashboardModuleType.WebViewModule -> OwnerDashboardWebView(fragmentManager, module.url, module.containerId)
                }
            }
        }
    }
}

/**
 * Draws a toolbar whose back click sends OnBackPressed. Nothing is drawn when there is no current
 * activity.
 */
@Composable
private fun SavedHomesToolbar(
    state: OwnerDashboardViewState,
    onEvent: (OwnerDashboardViewEvent) -> Unit,
    showBackArrow: Boolean = true,
) {
    val context = LocalActivity.current ?: return
    // A non-null toolbarTitle wins. Otherwise the fallback string resource is resolved through the
    // activity.
    val title: String = state.toolbarTitle ?: context.getString(state.toolbarFallbackTitleRes)
    // A null icon is passed when the back arrow is hidden.
    val backArrow = if (showBackArrow) R.drawable.ic_cn_arrow_left_outline else null
    OwnerDashboardToolbar(
        title = title,
        backIconRes = backArrow,
        onBackClick = { onEvent(OwnerDashboardViewEvent.OnBackPressed) }
    )
}

/**
 * Picks the pinned top area: the full dashboard header on FullScreen, otherwise a toolbar.
 */
@Composable
private fun GetHeaderForSurface(
    surface: OwnerDashboardSurface,
    onEvent: (OwnerDashboardViewEvent) -> Unit,
    viewState: OwnerDashboardViewState
) {
    when (surface) {
        OwnerDashboardSurface.FullScreen -> OwnerDashboardHeader(viewState.eligibleActions, surface, { onEvent(OwnerDashboardViewEvent.OnBackPressed) }, onEvent)
        // On this surface the toolbar shows no back arrow.
        OwnerDashboardSurface.YourZillow ->  SavedHomesToolbar(viewState, onEvent, false)
        OwnerDashboardSurface.SavedHomes -> SavedHomesToolbar(viewState, onEvent)
    }
}

/**
 * Both toolbar surfaces put the header inside the scrolling content, because their pinned area
 * holds only the toolbar.
 */
private fun getOwnerDashboardModuleTypes(
    surface: OwnerDashboardSurface,
    viewState: OwnerDashboardViewState
): List<OwnerDashboardModuleType> {
    return when (surface) {
        OwnerDashboardSurface.YourZillow, OwnerDashboardSurface.SavedHomes -> {
            // Builds a new list with the header first. For example, [PropertyCard, WebView]
            // becomes [Header, PropertyCard, WebView].
            mutableListOf<OwnerDashboardModuleType>(OwnerDashboardModuleType.HeaderModule) + viewState.modules
        }
        else -> {
            // FullScreen already pins the header above the list, so the modules are used
            // unchanged.
            viewState.modules
        }
    }
}
