/*
 * Builds IMXData from the last entry of a rich media fragment's imx list.
 */
package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import com.galvedex.android.webservices.hdp.core.IMXData
import com.galvedex.android.webservices.queries.zggraph.fragment.RichMediaFragment
import javax.inject.Inject

class ImxDataBuilder @Inject constructor() {

    fun convertRichMediaFragment(richMediaFragment: RichMediaFragment): IMXData? =
        richMediaFragment.richMedia?.imx?.lastOrNull()?.run {
            // A missing viewer URL or revision id returns null from the whole function. Missing
            // flags default to false, and a missing list or entry also gives null.
            IMXData(
                viewerUrl = viewerUrl ?: return null,
                revisionId = (revisionId ?: return null),
                isLmsTour = isLmsTour ?: false,
                hasLocalizedPhotos = hasLocalizedPhotos ?: false
            )
        }
}
