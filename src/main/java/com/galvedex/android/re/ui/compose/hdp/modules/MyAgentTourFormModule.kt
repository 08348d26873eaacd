/*
 * Renders an inline tour request form for a single listing on the home details page, but only when
 * tour form render data is present. It builds the form payload from the listing id, that render
 * data, touring feature flags read through the Application, the current cookies and the zuid. It
 * then passes the payload and the eligibility data to the UI composable. The user's outcomes come
 * back as callbacks, and each one is turned into an HdpUserEvent for the host's event handler.
 */
package com.galvedex.android.re.ui.compose.hdp.modules

import android.app.Application
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.cookie.manager.ZillowCookieManager
import com.galvedex.android.hdp.framework.events.OnShowErrorSnackbar
import com.galvedex.android.hdp.framework.events.OnShowInfoSnackbar
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.re.ui.util.getNonDirectConnectTouringFeatureFlags
import com.galvedex.android.re.ui.util.getZgTourFormData
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.TourContactFormRenderData
import com.galvedex.android.touring.models.form.ZgFormEligibilityData
import com.galvedex.android.touring.myagent.inlinecontactform.event.OnCancelMyAgentRelationship
import com.galvedex.android.touring.myagent.tourform.MyAgentTourFormUi
import com.galvedex.android.touring.myagent.usecase.MyAgentInlineFormsUseCase
import com.galvedex.android.webservices.ZuidProvider

/**
 * Constructor values are captured once. The cookies and the zuid are different: they are read from
 * their providers on every composition, so the form gets whatever those providers hold at that
 * moment.
 */
class MyAgentTourFormModule(
    private val zpid: Int,
    private val tourContactFormRenderData: TourContactFormRenderData?,
    private val application: Application,
    private val ui: MyAgentTourFormUi,
    private val inlineFormEligibilityUseCase: MyAgentInlineFormsUseCase,
    private val tourEligibilityData: ZgFormEligibilityData?,
    private val zillowCookieManager: ZillowCookieManager,
    private val zuidProvider: ZuidProvider,
) : HdpModuleType {

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onSizeChanged: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
    ) {
        // When the render data is null, the module composes nothing. It then takes no space and
        // emits no events.
        val tourFormRenderData = this.tourContactFormRenderData ?: return
        // The location is fixed as HDP_INLINE_CTA for this form. When the user cancels the
        // relationship, the use case cache is cleared before the cancel event is sent, so anything
        // reacting to that event cannot read a cached result from before the cancellation. The
        // success and failure messages from the UI are wrapped as info and error snackbar events.
        ui.MyAgentInlineTourFormView(
            zgFormData = getZgTourFormData(
                zpid = zpid,
                tourContactFormRenderData = tourFormRenderData,
                featureFlags = application.getNonDirectConnectTouringFeatureFlags(),
                contactFormLocation = ContactFormLocation.HDP_INLINE_CTA,
                mapWsCookies = zillowCookieManager.zmCookies,
                zuid = zuidProvider.zuid,
            ),
            tourEligibilityData = tourEligibilityData,
            modifier = modifier,
            onCancelMyAgent = {
                inlineFormEligibilityUseCase.invalidateCache()
                eventHandler(OnCancelMyAgentRelationship)
            },
            onShowSuccessSnackbar = { eventHandler(OnShowInfoSnackbar(it)) },
            onShowFailedSnackbar = { eventHandler(OnShowErrorSnackbar(it)) },
        )
    }
}
