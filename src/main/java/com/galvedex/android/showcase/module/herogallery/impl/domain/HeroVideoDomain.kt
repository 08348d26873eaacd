/*
 * Holds the list of hero video URLs as a single domain part.
 */
package com.galvedex.android.showcase.module.herogallery.impl.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

internal data class HeroVideoDomain(
    val urls: List<String>,
) : DomainPart
