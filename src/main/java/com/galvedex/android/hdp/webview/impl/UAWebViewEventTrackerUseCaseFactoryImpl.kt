/*
 * Supplies a UAWebViewEventTracker per activity. The analytics interface, the custom-variable
 * parser and the sticky-parameter builder are injected once. create pairs them with the
 * FragmentActivity it is given, the one input not taken from the graph.
 */
package com.galvedex.android.hdp.webview.impl

import androidx.fragment.app.FragmentActivity
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.analytics.GetCustomVarsFromJsonUseCase
import com.galvedex.android.hdp.webview.domain.UAWebViewEventTracker
import com.galvedex.android.hdp.webview.domain.UAWebViewEventTrackerUseCaseFactory
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpStickyParametersBuilderUseCase
import javax.inject.Inject

/**
 * Builds a [UAWebViewEventTrackerUseCase] for the given activity with the injected analytics
 * helpers.
 */
@ContributesBinding(AppScope::class)
class UAWebViewEventTrackerUseCaseFactoryImpl @Inject constructor(
    private val zillowAnalytics: ZillowAnalyticsInterface,
    private val getCustomVarsFromJsonUseCase: GetCustomVarsFromJsonUseCase,
    private val hdpStickyParametersBuilderUseCase: HdpStickyParametersBuilderUseCase,
) : UAWebViewEventTrackerUseCaseFactory {
    /**
     * Each call returns a new UAWebViewEventTrackerUseCase, so one tracker is never shared between
     * activities. The constructor gets the activity first, then the three helpers in the order
     * they are declared here.
     */
    override fun create(fragmentActivity: FragmentActivity): UAWebViewEventTracker =
        UAWebViewEventTrackerUseCase(
            fragmentActivity,
            zillowAnalytics,
            getCustomVarsFromJsonUseCase,
            hdpStickyParametersBuilderUseCase,
        )
}
