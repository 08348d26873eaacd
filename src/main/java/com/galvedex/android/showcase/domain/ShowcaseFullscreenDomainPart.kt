/*
 * Domain part wrapping a nullable FullscreenProvider for the showcase.
 */
package com.galvedex.android.showcase.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

data class ShowcaseFullscreenDomainPart(
    val fullscreenProvider: FullscreenProvider?,
) : DomainPart
