/*
 * Supplies ViewModelProvider with PropertyDetailsViewModel instances, each built from the
 * analytics and tag-manager references this factory was constructed with.
 */
package com.galvedex.android.re.ui.homedetailsscreen.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface

/**
 * Dependant on ZillowAnalyticsInterface, REUIAnalyticsInterface, and PropertyTagManagerInterface,
 * which are handed to every PropertyDetailsViewModel it creates.
 */
@StabilityInferred(parameters = 0)
class PropertyDetailsViewModelFactory(
    private val reUiAnalytics: REUIAnalyticsInterface,
    private val zillowAnalytics: ZillowAnalyticsInterface,
    private val propertyTagManager: PropertyTagManagerInterface,
) : ViewModelProvider.Factory {
    /**
     * modelClass is never read, so every request yields a PropertyDetailsViewModel. The cast to T
     * is unchecked because T is erased at runtime.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return PropertyDetailsViewModel(reUiAnalytics, zillowAnalytics, propertyTagManager) as T
    }
}
