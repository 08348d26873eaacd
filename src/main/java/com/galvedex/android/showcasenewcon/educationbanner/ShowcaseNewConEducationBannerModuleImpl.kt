/*
 * A Compose module that draws the education banner. It passes the resolved banner type to the
 * provider and forwards each banner event to the showcase event handler.
 */
package com.galvedex.android.showcasenewcon.educationbanner

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.newconhdp.educationbanner.EducationBannerProvider
import com.galvedex.android.newconhdp.educationbanner.EducationBannerType
import com.galvedex.android.newconhdp.educationbanner.event.EducationBannerEvent
import com.galvedex.android.showcasenewcon.educationbanner.event.EducationBannerShowcaseEventHandler

/**
 * Because this is a data class, equality is based on the three fields, and that equality is what
 * the remember key below compares.
 */
internal data class ShowcaseNewConEducationBannerModuleImpl(
    private val educationBannerType: EducationBannerType,
    private val educationBannerProvider: EducationBannerProvider,
    private val educationBannerShowcaseEventHandler: EducationBannerShowcaseEventHandler,
) : HdpModuleType {
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onLayoutChanged: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
    ) {
        // The caller's modifier is extended with defaultTestTag before it reaches the banner.
        val propagatedModifier = modifier.defaultTestTag()
        // The remember call is keyed on this module. An equal module on recomposition keeps the
        // same lambda, so the banner gets a stable onEvent. A module with different fields builds
        // a new lambda.
        val onEvent: (EducationBannerEvent) -> Unit =
            remember(this) {
                { educationBannerEvent -> educationBannerShowcaseEventHandler.handle(educationBannerEvent) }
            }
        // The provider draws the banner. Banner events go to the showcase handler, not to the
        // eventHandler parameter.
        educationBannerProvider.BuildEducationBanner(
            educationBannerStateType = educationBannerType,
            modifier = propagatedModifier,
            onEvent = onEvent,
        )
    }
}
