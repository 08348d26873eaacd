/*
 * Contract for building the high-resolution photographer's credit from the photographer fragment.
 */
package com.galvedex.android.forsalehdp.data.domain.builder

import com.galvedex.android.hdp.mediastream.domain.HighResPhotographerDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.HighResPhotographerFragment

interface HighResPhotographerDomainBuilder {

    fun build(highResPhotographerFragment: HighResPhotographerFragment?): HighResPhotographerDomain?
}
