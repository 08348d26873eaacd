/*
 * Carries the same nullable contact form and property info types that TmpClickstreamEvent holds,
 * as ZgIlluminateContextualData.
 */
package com.galvedex.android.illuminate.common.touring

import com.galvedex.android.illuminate.analytics.ZgIlluminateContextualData

data class TmpContextualData(
    val contactRequestForm: TmpClickstreamContactRequestForm?,
    val propertyInfo: TmpClickstreamPropertyInfo?
) : ZgIlluminateContextualData
