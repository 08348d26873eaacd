package com.galvedex.android.bdp.webview.ui

import com.galvedex.android.hdp.rentals.domain.building.BuildingDomain
import com.galvedex.android.re.ui.compose.hdp.webview.HdpWebViewState

/**
 * Interface that needs to be implemented for Dagger Dependency
 * injection.
 */
public interface BdpWebViewModuleStateBuilder {
    /**
     * Creates a `HdpWebView` state object.
     *
     * @param domain [BuildingDomain]
     */
    public suspend fun build(domain: BuildingDomain?): HdpWebViewState
}
