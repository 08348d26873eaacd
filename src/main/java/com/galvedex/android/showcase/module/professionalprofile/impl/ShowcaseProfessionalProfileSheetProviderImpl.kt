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
            // Data source that forwards to the backing source picked by the launch state
            val dataSource =
                remember(launchState, this) {
                    // `by` makes an anonymous wrapper that forwards every SheetDataSource member
                    // to the chosen source. remember is keyed on launchState, and data-class
                    // equality applies. An equal launch state keeps the same wrapper across
                    // recompositions. A different launch state builds a new wrapper, with a new
                    // identity even when the backing source is unchanged. The `when` covers every
                    // sealed variant, so a new launch state must pick a source here.
                    object : SheetDataSource by when (launchState) {
                        is ShowcaseProfileSheetLaunchState.AgentDemoShowcase ->
                            demoAgentProfileSheetDataSource

                        is ShowcaseProfileSheetLaunchState.AgentShowcase ->
                            agentProfileSheetRemoteDataSource

                        is ShowcaseProfileSheetLaunchState.BuilderShowcase -> {
                            builderProfileSheetRemoteDataSource
                        }
                    } {}
                }

            // The delegate sees the launch state only through the chosen data source and
            // showContactButton. Every delegate event passes through the mapper before it reaches
            // eventHandler.
            professionalProfileSheetProvider.BuildProfessionalProfileSheet(
                dataSource = dataSource,
                showContactButton = launchState.showContactButton,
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
