/*
 * Defines one builder contract that turns optional media viewer, dynamic attribute and property
 * details inputs into an RmxMediaDetails analytics block.
 */
package com.galvedex.android.rmx.analytics

import com.galvedex.android.rmx.analytics.datablocks.MediaViewerType
import com.galvedex.android.rmx.analytics.datablocks.RmxMediaDetailsDynamicAttribute
import com.galvedex.android.rmx.analytics.datablocks.RmxPropertyDetailsAttributes
import com.galvedex.android.zganalytics.schema.v2.RmxMediaDetails

/**
 *  An interface for building [RmxMediaDetails] objects.
 */
interface RmxMediaDetailsBuilder {
    /**
     * Every parameter defaults to null, so callers pass only the parts they have.
     */
    fun getBlock(
        mediaViewer: MediaViewerType? = null,
        dynamicAttribute: RmxMediaDetailsDynamicAttribute? = null,
        propertyDetailsAttributes: RmxPropertyDetailsAttributes? = null,
        other: String? = null,
    ): RmxMediaDetails
}
