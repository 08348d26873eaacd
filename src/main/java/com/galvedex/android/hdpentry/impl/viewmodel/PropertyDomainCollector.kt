/*
 * Collects nullable PropertyDomain emissions from a flow. For each non-null one, it switches the
 * view model's view state to a result built from the variant plugin's layout type and screen
 * provider. It then sets the deep-link route and cancels initHdpJob.
 */
package com.galvedex.android.hdpentry.impl.viewmodel

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.state.HdpScreenContentState
import com.galvedex.android.hdpentry.data.HdpViewState
import com.galvedex.android.re.ui.pub.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for [PropertyDomain] updates that shows the HDP screen once data arrives.
 */
internal class PropertyDomainCollector<T>(
    private val viewModel: HdpComposeViewModel,
    private val scope: CoroutineScope
) : FlowCollector<PropertyDomain?> {
    override suspend fun emit(value: PropertyDomain?) {
        // Null emissions are ignored, so the current view state stays as it was.
        if (value != null) {
            viewModel.apply {
                val variantPlugin = hdpVariantPlugin
                // Without a variant plugin, the failure is logged and a snackbar is shown, and the
                // view state is left unchanged.
                if (variantPlugin == null) {
                    hdpTelemetryUseCase.logNativeHdpFailure(
                        "Null hdpVariantPlugin in HdpComposeViewModel.hdpRepository.observePropertyDomain()"
                    )

                    showLoadFailureSnackbar(R.string.home_details_error_no_data)
                    return
                }
                mutableHdpViewState.value =
                    HdpViewState.Result(
                        HdpScreenContentState(
                            variantPlugin.hdpLayoutType,
                            variantPlugin.hdpScreenProvider
                        )
                    )
                setDeepLinkRoute()
                initHdpJob.cancel()
            }
        }
    }
}
