/*
 * Declares a suspending conversion from one media image domain object to a list of image states.
 */
package com.galvedex.android.bdp.mediastream.ui.statebuilder

import com.galvedex.android.hdp.framework.ui.state.media.MediaImageState
import com.galvedex.android.hdp.mediastream.domain.MediaImageDomain

interface BdpMediaImageStateBuilder {

    /**
     * The result may hold several states for a single domain input.
     */
    suspend fun create(domain: MediaImageDomain): List<MediaImageState>
}
