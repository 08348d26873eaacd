/*
 * Builds the photographer credit from a property's high-resolution photos fragment, copying the
 * name, photo URL and website.
 */
package com.galvedex.android.forsalehdp.data.domain.builder

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.mediastream.domain.HighResPhotographerDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.HighResPhotographerFragment
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class HighResPhotographerDomainBuilderImpl @Inject constructor() : HighResPhotographerDomainBuilder {
    override fun build(
        highResPhotographerFragment: HighResPhotographerFragment?
    ): HighResPhotographerDomain? {
        // Returns null if the fragment, its photographers, or its highResPhotos entry is null.
        return highResPhotographerFragment?.photographers?.highResPhotos?.let {
            HighResPhotographerDomain(
                name = it.name,
                photoUrl = it.photoUrl,
                websiteUrl = it.websiteUrl
            )
        }
    }
}
