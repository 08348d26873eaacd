package com.galvedex.android.illuminate.common.model.data.common

import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRouteProvider

/**
 * A nav action to carry out, with the provider that opens the routes outside the feature.
 */
data class ZgIlluminateActionData(
    val action: ZgIlluminateHubNavAction,
    val externalRouteProvider: ZgIlluminateExternalRouteProvider,
)
