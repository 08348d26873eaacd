package com.galvedex.android.showcase.module.professionalprofile.impl

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.professionalprofile.profilesheet.domain.SheetDataSource
import com.galvedex.android.professionalprofile.profilesheet.ui.ProfessionalProfileSheetProvider
import com.galvedex.android.showcase.module.eventing.ShowcaseEvent
import com.galvedex.android.showcase.module.professionalprofile.ShowcaseProfessionalProfileSheetProvider
import com.galvedex.android.showcase.module.professionalprofile.ShowcaseProfileSheetLaunchState
import com.galvedex.android.showcase.module.professionalprofile.impl.model.demo.DemoAgentProfileSheetDataSource
import com.galvedex.android.showcase.module.professionalprofile.impl.model.graphql.AgentProfileSheetRemoteDataSource
import com.galvedex.android.showcase.module.professionalprofile.impl.model.graphql.BuilderProfileSheetRemoteDataSource
import javax.inject.Inject

/**
 * Showcase implementation of [ShowcaseProfessionalProfileSheetProvider].
 *
 * This implementation delegates to [ProfessionalProfileSheetProvider],
 * translating events and data sources for the showcase.
 *
 * @param professionalProfileSheetProvider The delegate that does the actual UI work
 * @param showcaseProfessionalProfileSheetEventMapper Maps profile sheet events to showcase events
 */
@ContributesBinding(AppScope::class)
class ShowcaseProfessionalProfileSheetProviderImpl
    /**
     * Anvil binds this as the app-scoped ShowcaseProfessionalProfileSheetProvider.
     */
    @Inject
    constructor(
        private val professionalProfileSheetProvider: ProfessionalProfileSheetProvider,
        private val showcaseProfessionalProfileSheetEventMapper: ShowcaseProfessionalProfileSheetEventMapper,
        private val agentProfileSheetRemoteDataSource: AgentProfileSheetRemoteDataSource,
        private val demoAgentProfileSheetDataSource: DemoAgentProfileSheetDataSource,
        private val builderProfileSheetRemoteDataSource: BuilderProfileSheetRemoteDataSource,
    ) : ShowcaseProfessionalProfileSheetProvider {
        @Composable
        override fun BuildProfessionalProfileSheet(
            launchState: ShowcaseProfileSheetLaunchState,
            modifier: Modifier,
            eventHandler: (ShowcaseEvent) -> Unit,
            onDismiss: () -> Unit,
        ) {
            // Data source that loads from the backing source picked by the launch state
            val dataSource =
                remember(launchState, this) {
                    // remember is keyed on launchState, and data-class equality applies. An equal
                    // launch state keeps the same source across recompositions. A different launch
                    // state builds a new one. The `when` covers every sealed variant, so a new
                    // launch state must pick a source here.
                    object : SheetDataSource {
                        override suspend fun loadData() = when (launchState) {
                            is ShowcaseProfileSheetLaunchState.AgentDemoShowcase ->
                                demoAgentProfileSheetDataSource.loadData(launchState.demoName, launchState.showContactButton)

                            is ShowcaseProfileSheetLaunchState.AgentShowcase ->
                                agentProfileSheetRemoteDataSource.loadData(launchState.zpid, launchState.showContactButton)

                            is ShowcaseProfileSheetLaunchState.BuilderShowcase -> {
                                builderProfileSheetRemoteDataSource.loadData(launchState.zpid, launchState.showContactButton)
                            }
                        }
                    }
                }

            // The delegate sees the launch state only through the chosen data source. Every
            // delegate event passes through the mapper before it reaches eventHandler.
            professionalProfileSheetProvider.BuildProfessionalProfileSheet(
                sheetDataSource = dataSource,
                isVisible = true,
                modifier = modifier,
                eventHandler = { agentProfileSheetEvent ->
                    eventHandler(
                        showcaseProfessionalProfileSheetEventMapper.mapToShowcaseHdpUserEvent(agentProfileSheetEvent),
                    )
                },
                onDismiss = onDismiss,
            )
        }
    }
