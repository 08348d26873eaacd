/*
 * Holds the immutable screen state emitted by ShowcaseViewModel. Every field defaults to null.
 */
package com.galvedex.android.miso.impl.showcase

import com.galvedex.android.util.placement.AppSurfaceId

class ShowcaseViewState(
    val variant: ShowcaseVariant? = null,
    val zestimate: Int? = null,
    private val surfaceId: AppSurfaceId? = null
)
