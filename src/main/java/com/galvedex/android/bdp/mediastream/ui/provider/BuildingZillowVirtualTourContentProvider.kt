/*
 * Declares a composable entry point that draws a building's virtual tour from its state, given a
 * click callback, a modifier, and the web view and third-party tour providers.
 */
package com.galvedex.android.bdp.mediastream.ui.provider

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.bdp.mediastream.ui.state.BuildingZillowVirtualTourState
import com.galvedex.android.hdp.framework.ui.webview.WebViewRetriever
import com.galvedex.android.hdp.mediastream.ui.ThirdPartyVirtualTourContentProvider

/**
 * Renders the content of a building's Zillow Virtual Tour.
 */
interface BuildingZillowVirtualTourContentProvider {
    /**
     * The interface has no properties, so the caller must pass the WebViewRetriever and
     * ThirdPartyVirtualTourContentProvider on each call.
     */
    @Composable
    fun BuildBuildingZillowVirtualTourContent(
        state: BuildingZillowVirtualTourState,
        onClick: () -> Unit,
        modifier: Modifier,
        webViewRetriever: WebViewRetriever,
        thirdPartyVirtualTourContentProvider: ThirdPartyVirtualTourContentProvider,
    )
}
