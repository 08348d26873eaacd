package com.galvedex.android.imx

/**
 * Base type for any media id
 */
sealed interface MediaId
