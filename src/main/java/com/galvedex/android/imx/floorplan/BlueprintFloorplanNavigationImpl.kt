/*
 * Supplies the public floor plan composable for the app scope, passing everything to a private
 * wrapper. The wrapper builds a DI component for the session from a container obtained as a view
 * model. It then creates a view model keyed by URL and floor, and starts loading in an effect.
 * Finally it renders the collected state with BlueprintFloorPlan: internal errors go to the view
 * model, and the caller's onError is passed on separately.
 */
package com.galvedex.android.imx.floorplan

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.viewmodel.compose.viewModel
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.floorplan.BlueprintException
import com.galvedex.android.floorplan.BlueprintFloorPlanConfig
import com.galvedex.android.floorplan.BlueprintFloorPlanNavigation
import com.galvedex.android.floorplan.ZoomableConfig
import com.galvedex.android.floorplan.di.BlueprintComponent
import com.galvedex.android.floorplan.di.BlueprintComponentContainer
import com.galvedex.android.floorplan.di.BlueprintViewModelFactory
import com.galvedex.android.imx.floorplan.ui.BlueprintFloorPlan
import com.galvedex.android.imx.floorplan.ui.BlueprintFloorPlanViewModel
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import tangle.viewmodel.compose.tangleViewModel

@ContributesBinding(AppScope::class)
class BlueprintFloorplanNavigationImpl @Inject constructor() : BlueprintFloorPlanNavigation {

    /**
     * Passes null header and footer, so BlueprintFloorPlan gets no loadingContent or errorContent.
     */
    @Composable
    override fun PublicBlueprintFloorPlan(
        modifier: Modifier,
        config: BlueprintFloorPlanConfig,
        zoomableConfig: ZoomableConfig,
        onError: (BlueprintException) -> Unit,
        overlayContent: @Composable (IntSize) -> Unit
    ) = BlueprintFloorPlanWrapper(
        modifier,
        config,
        null,
        null,
        zoomableConfig,
        onError,
        overlayContent,
    )
}

@Composable
private fun BlueprintFloorPlanWrapper(
    modifier: Modifier,
    config: BlueprintFloorPlanConfig,
    header: @Composable (() -> Unit)?,
    footer: @Composable (() -> Unit)?,
    zoomableConfig: ZoomableConfig?,
    onError: (BlueprintException) -> Unit,
    content: @Composable ((IntSize) -> Unit),
) {
    val blueprintComponentContainer: BlueprintComponentContainer =
        tangleViewModel<BlueprintComponentContainer>()

    // Without keys, this runs once while the composable stays in composition, so a later change to
    // config.session is not picked up here.
    val blueprintComponent: BlueprintComponent = remember {
        blueprintComponentContainer.component.create(config.session)
    }
    // Keyed on the component, so the factory is read again only when the component instance
    // changes.
    val viewModelFactory: BlueprintViewModelFactory =
        remember(blueprintComponent) { blueprintComponent.viewModelFactory }

    // One view model per floor plan URL and selected floor
    val viewModelKey = config.session.url.value + config.selectedFloorId
    // The key is a plain concatenation: a URL value of "plan" with floor id 2 gives "plan2".
    val blueprintFloorPlanViewModel: BlueprintFloorPlanViewModel = viewModel(
        key = viewModelKey,
        factory = viewModelFactory,
    )

    // Recomposes whenever the view model's state flow emits.
    val blueprintState by blueprintFloorPlanViewModel.state.collectAsState()

    // Reloads when the URL, highlighting or view model (URL and selected floor) changes; a new
    // bounds alone does not restart this load.
    LaunchedEffect(
        key1 = config.session.url,
        key2 = config.virtualSpaceHighlighting,
        key3 = blueprintFloorPlanViewModel,
    ) {
        // Any change to a key cancels the previous effect coroutine, and this call runs again with
        // the current config values.
        blueprintFloorPlanViewModel.loadBlueprintFloorPlan(
            url = config.session.url,
            virtualSpaceHighlighting = config.virtualSpaceHighlighting,
            selectedFloorId = config.selectedFloorId,
            bounds = config.bounds,
        )
    }

    // The internal error lambda is remembered per view model, so it stays stable across
    // recompositions and always targets the current view model.
    BlueprintFloorPlan(
        Modifier.fillMaxSize(),
        modifier,
        state = blueprintState,
        loadingContent = header,
        errorContent = footer,
        displayOptions = config.displayOptions,
        zoomConfig = zoomableConfig,
        onInternalError = remember(blueprintFloorPlanViewModel) {
            { e ->
                blueprintFloorPlanViewModel.onError(e)
            }
        },
        onError = onError,
        overlayContent = content,
    )
}
