/*
 * Turns an optional education banner domain model into an HDP module that draws the banner. The
 * builder's create method checks for null twice: a null domain, or a null result from
 * EducationBannerStateBuilder, yields null, and then no module is built. Otherwise the module
 * holds the resolved banner type, the provider that renders it and the paid builder event handler.
 * When the module is composed, it passes each banner event to that handler instead of to the
 * host's eventHandler.
 */
package com.galvedex.android.paidbuilderhdp.ui.impl.builder

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.newconhdp.educationbanner.EducationBannerProvider
import com.galvedex.android.newconhdp.educationbanner.EducationBannerStateBuilder
import com.galvedex.android.newconhdp.educationbanner.EducationBannerType
import com.galvedex.android.newconhdp.educationbanner.domain.EducationBannerDomain
import com.galvedex.android.paidbuilderhdp.ui.impl.eventhandler.PaidBuilderEducationBannerEventHandler
import javax.inject.Inject

/**
 * Anvil adds this class to a multibinding in AppScope, and injection supplies the three
 * constructor dependencies.
 */
@ContributesMultibinding(AppScope::class)
class PaidBuilderEducationBannerStateBuilderImpl @Inject constructor(
    private val educationBannerStateBuilder: EducationBannerStateBuilder,
    private val educationBannerProvider: EducationBannerProvider,
    private val educationBannerPaidBuilderEventHandler: PaidBuilderEducationBannerEventHandler
) {
    /**
     * A null return means there is no banner to show, so the caller should add no module for it.
     */
    fun create(educationBannerDomain: EducationBannerDomain?): HdpModuleType? {
        return educationBannerDomain?.let {
            educationBannerStateBuilder.create(it)?.let { educationBannerType ->
                PaidBuilderEducationBannerModuleImpl(
                    educationBannerType = educationBannerType,
                    educationBannerProvider = educationBannerProvider,
                    educationBannerShowcaseEventHandler = educationBannerPaidBuilderEventHandler,
                )
            }
        }
    }
}

/**
 * Because this is a data class, equality covers all three properties, so two modules built from
 * equal inputs compare equal.
 */
private data class PaidBuilderEducationBannerModuleImpl(
    private val educationBannerType: EducationBannerType,
    private val educationBannerProvider: EducationBannerProvider,
    private val educationBannerShowcaseEventHandler: PaidBuilderEducationBannerEventHandler
) : HdpModuleType {
    /**
     * This method does not read expansionState, onModuleResized or onModuleExpanded, and it does
     * not call the host eventHandler.
     */
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleResized: ((moduleKey: Int, heightPx: Int) -> Unit)?,
        onModuleExpanded: (moduleKey: Int) -> Unit
    ) {
        // The trailing lambda receives each event raised by the rendered banner and forwards it to
        // the injected PaidBuilderEducationBannerEventHandler.
        educationBannerProvider.BuildEducationBanner(
            educationBannerStateType = educationBannerType,
            modifier = modifier.defaultTestTag(),
        ) { educationBannerEvent ->
            educationBannerShowcaseEventHandler.handle(educationBannerEvent)
        }
    }
}
