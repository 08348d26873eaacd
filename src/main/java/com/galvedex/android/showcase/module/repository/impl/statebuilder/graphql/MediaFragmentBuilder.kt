/*
 * Extracts the photo URL list from a media fragment, choosing high or standard resolution through
 * the injected ImageResolution.
 */
package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import com.galvedex.android.ui.base.ImageResolution
import com.galvedex.android.webservices.queries.zggraph.fragment.MediaFragment
import javax.inject.Inject

class MediaFragmentBuilder @Inject constructor(private val imageResolution: ImageResolution) {

    fun convertMediaFragment(mediaFragment: MediaFragment?): List<String> {
        return (if (mediaFragment == null) null
        else if (imageResolution.useHighResImage(highResPreferenceSetting = true, highResNetworkCheck = true)) {
            mediaFragment.photoUrlsHighRes?.mapNotNull { it?.url }?.distinct()
        } else {
            mediaFragment.photoUrls?.mapNotNull { it?.url }?.distinct()
        }) ?: emptyList()
    }
}
