/*
 * Holds a view-toggle event stream that carries HdpView values. The mutable SingleLiveEvent stays
 * private, and observers get it only as LiveData.
 */
package com.galvedex.android.re.ui.homedetailsscreen

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.experimentation.legacy.FeatureUtil
import com.galvedex.android.ui.base.arch.SingleLiveEvent

@StabilityInferred(parameters = 0)
class HdpViewToggleViewModel(
    private val featureUtil: FeatureUtil,
    private val zgTelemetry: ZGTelemetry
) : ViewModel() {
    private companion object

    private val _viewToggleEvent = SingleLiveEvent<HdpView>()
    /**
     * Exposing the stream as read-only LiveData means only this view model can post toggle events.
     */
    val viewToggleEvent: LiveData<HdpView> = _viewToggleEvent
}
