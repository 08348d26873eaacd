package com.galvedex.android.imx

/**
 * Base type for any media id
 */
interface MediaId
