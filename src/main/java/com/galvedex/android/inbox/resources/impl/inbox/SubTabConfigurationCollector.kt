/*
 * Wraps a downstream collector so that each ResourcesTabEligibility from upstream is emitted as a
 * shown SubTabConfiguration, copying its title, gleam count and deep-link check. The tab content
 * is a composable lambda that, when rendered, builds the inbox placement component from the
 * provider. It attaches a single call-to-action tied to the current context.
 */
package com.galvedex.android.inbox.resources.impl.inbox

import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.galvedex.android.inbox.model.SubTabConfiguration
import com.galvedex.android.inbox.model.SubTabVisibilityStatus
import com.galvedex.android.inbox.resources.domain.ResourcesTabEligibility
import com.galvedex.android.omp.OmpAction
import com.galvedex.android.omp.PlacementIdentifier
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps and emits each [ResourcesTabEligibility] as a shown [SubTabConfiguration].
 */
internal class SubTabConfigurationCollector<T>(
    private val collector: FlowCollector<SubTabConfiguration>,
    private val provider: ResourcesSubTabContentProvider,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any value of another type throws ClassCastException here.
        val eligibility = value as ResourcesTabEligibility
        // Visibility is always Shown, so eligibility data never hides the tab on this path. Inside
        // content, remember(context) keeps one action across recompositions and rebuilds it only
        // when the context changes.
        collector.emit(
            SubTabConfiguration(
                status = SubTabVisibilityStatus.Shown,
                tabTitle = eligibility.tabTitle,
                gleamCount = eligibility.gleamCount,
                canHandleDeepLink = eligibility.canHandleDeepLink,
                content = {
                    val context = LocalContext.current
                    provider.ompComponentProvider
                        .buildComponent(PlacementIdentifier.InboxIAPlacement)
                        .Content(
                            modifier = Modifier,
                            enabled = true,
                            ompAction = OmpAction.SingleCTAAction(remember(context) { ResourcesSubTabContentProviderSubTabAction(context) })
                        )
                },
            )
        )
    }
}
