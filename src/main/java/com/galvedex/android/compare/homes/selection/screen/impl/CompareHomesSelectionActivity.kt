/*
 * Shows the screen for choosing homes to compare, and turns its navigation events into actions. On
 * creation the injected fields are filled, the view model's event flow is subscribed, and then the
 * Compose screen is set with the view model and its onUiEvent as the handler. UI events go through
 * viewModel.onUiEvent, come back on eventHandlerIntent, and here either start the comparison or
 * close the activity.
 */
package com.galvedex.android.compare.homes.selection.screen.impl

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.homecomparison.ui.HomeComparisonLauncher
import com.galvedex.android.propertycard.CompareHomesUiEvent
import com.galvedex.android.propertycard.PropertyCard
import com.galvedex.android.ui.base.ZillowBaseActivity
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import tangle.inject.MemberInject
import tangle.inject.TangleGraph
import tangle.viewmodel.activity.tangleViewModel

@MemberInject(AppScope::class)
class CompareHomesSelectionActivity : ZillowBaseActivity() {

    @Inject
    lateinit var propertyCard: PropertyCard

    @Inject
    lateinit var homeComparisonLauncher: HomeComparisonLauncher

    val viewModel: CompareHomesSelectionViewModel by tangleViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and setContent, so propertyCard is set before the
        // screen reads it; reading a lateinit field before then would throw.
        TangleGraph.inject(this)
        super.onCreate(savedInstanceState)

        initializeViewModel()

        setContent {
            ConstellationThemedSurface(modifier = Modifier.fillMaxSize()) {
                CompareHomesSelectionScreen(
                    propertyCard = propertyCard,
                    viewModel = viewModel,
                    eventHandler = viewModel::onUiEvent,
                )
            }
        }
    }

    private fun initializeViewModel() {
        // flowWithLifecycle collects only while the lifecycle is at least STARTED and restarts
        // collection when it returns there; launchIn(lifecycleScope) cancels it when the activity
        // is destroyed.
        viewModel.eventHandlerIntent
            .flowWithLifecycle(lifecycle)
            .onEach { cpHomeEvent ->
                when (cpHomeEvent) {
                    is CompareHomesUiEvent.OnCompareHomes -> {
                        // Passes this activity and the event's zpids unchanged to the launcher.
                        homeComparisonLauncher.launch(this, cpHomeEvent.zpids)
                    }

                    is CompareHomesUiEvent.OnBackButtonPressed -> {
                        // Closes this activity on the screen's own back event.
                        finish()
                    }

                    else -> {
                        // Other events are ignored here.
                    }
                }
            }.launchIn(lifecycleScope)
    }
}
