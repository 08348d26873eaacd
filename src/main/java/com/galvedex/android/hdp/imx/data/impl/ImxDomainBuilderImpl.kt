package com.galvedex.android.hdp.imx.data.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.imx.data.ImxDomainBuilder
import com.galvedex.android.hdp.imx.domain.ImxDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.ImxFragment
import javax.inject.Inject

/**
 * The first IMX entry the listing has becomes its [ImxDomain]; a listing without one has no IMX
 * part. Missing fields read as empty (an empty viewer url means no IMX, see [ImxDomain.isImx]).
 */
@ContributesBinding(AppScope::class)
class ImxDomainBuilderImpl @Inject constructor() : ImxDomainBuilder {
    override fun convertToDomain(imxFragment: ImxFragment?): ImxDomain? =
        imxFragment?.richMedia?.imx?.firstOrNull { it != null }?.let { imx ->
            ImxDomain(
                viewerUrl = imx.viewerUrl.orEmpty(),
                revisionId = imx.revisionId.orEmpty(),
                isLmsTour = imx.isLmsTour == true,
            )
        }
}
