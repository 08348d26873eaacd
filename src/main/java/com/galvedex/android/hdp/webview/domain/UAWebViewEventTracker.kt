package com.galvedex.android.hdp.webview.domain

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.hdp.core.HomeDetailsData

/**
 * The two overloads differ only in where the sticky analytics parameters come from. In the
 * implementation, if the raw JSON yields no map, the sticky parameters are dropped too, and the
 * event is sent without custom variables.
 */
interface UAWebViewEventTracker {

    /**
     * Tracks a UA WebView event.
     *
     * @param category String representing category.
     * @param action String representing action.
     * @param label String representing label.
     * @param value Value associated with the event.
     * @param customVariablesRawJson Json String of custom variables to be added with the event.
     * @param homeMapItem home the event belongs to.
     * @param propertyDomain property data used to build the sticky analytics parameters.
     */
    fun trackUAWebviewEvent(
        category: String?,
        action: String?,
        label: String?,
        value: Int,
        customVariablesRawJson: String?,
        homeMapItem: HomeMapItem?,
        propertyDomain: PropertyDomain?
    )

    /**
     * Tracks a UA WebView event.
     *
     * @param category String representing category.
     * @param action String representing action.
     * @param label String representing label.
     * @param value Value associated with the event.
     * @param customVariablesRawJson Json String of custom variables to be added with the event.
     * @param homeMapItem home the event belongs to.
     * @param homeDetailsData home details used to build the sticky analytics parameters.
     */
    fun trackUAWebviewEvent(
        category: String?,
        action: String?,
        label: String?,
        value: Int,
        customVariablesRawJson: String?,
        homeMapItem: HomeMapItem?,
        homeDetailsData: HomeDetailsData?
    )
}
