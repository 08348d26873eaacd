/*
 * Turns a virtual staging launch action into a started staging screen. It reads the VsxDomain part
 * from the property domain in HdpRepository and copies its zpid, analytics details and stageable
 * photos, along with the action's telemetry entry point, into a StageablePhotosInfo. It then
 * passes that to VirtualStagingLauncher using the current foreground activity. Any other action
 * type is ignored, so this handler can sit among the other multibound handlers.
 */
package com.galvedex.android.showcase.module.eventing.impl.actions

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.showcase.domain.VsxDomain
import com.galvedex.android.showcase.module.eventing.ShowcaseAction
import com.galvedex.android.showcase.module.eventing.impl.IndividualShowcaseActionHandler
import com.galvedex.android.virtualstaging.VirtualStagingLauncher
import com.galvedex.android.virtualstaging.state.StageablePhotosInfo
import javax.inject.Inject

@ContributesMultibinding(AnvilHdpComposeViewModelScope::class)
@StabilityInferred(parameters = 0)
internal class LaunchVirtualStagingShowcaseActionHandler @Inject constructor(
    private val hdpRepository: HdpRepository,
    private val activityProvider: ActivityProvider,
    private val virtualStagingLauncher: VirtualStagingLauncher,
) : IndividualShowcaseActionHandler {
    override fun handle(action: ShowcaseAction) {
        if (action !is ShowcaseAction.LaunchVirtualStaging) return

        // A domain is found only when the result is Success and its part really is a VsxDomain. A
        // missing property domain, a missing map entry, Loading or Error all give null.
        val vsxDomain = when (
            val result = hdpRepository.propertyDomain?.domainPartResults?.get(VsxDomain::class.defaultIdentifier())
        ) {
            is DomainPartResult.Success -> result.domainPart as? VsxDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }

        // While data is loading, has failed or holds no stageable photos, nothing is launched and
        // the action is dropped without feedback.
        if (vsxDomain == null || vsxDomain.allStageablePhotos.isEmpty()) return

        val stageablePhotosInfo = StageablePhotosInfo(
            vsxDomain.zpid,
            telemetryEntryPoint = action.telemetryEntryPoint,
            vsxAnalyticsDetails = vsxDomain.vsxAnalyticsDetails,
            stageablePhotos = vsxDomain.allStageablePhotos,
        )

        // The launcher needs an Activity, so if the callback receives null the launch is simply
        // skipped and not retried later.
        activityProvider.useForegroundActivity { activity ->
            if (activity == null) return@useForegroundActivity
            virtualStagingLauncher.launchVirtualStagingActivity(activity, stageablePhotosInfo)
        }
    }
}
