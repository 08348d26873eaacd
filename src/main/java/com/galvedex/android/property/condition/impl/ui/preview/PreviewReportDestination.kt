package com.galvedex.android.property.condition.impl.ui.preview

import kotlinx.serialization.Serializable

/** The preview route's argument (PreviewReportNavRoute), read back with toRoute. */
@Serializable
data class PreviewReportDestination(val reportId: Long)
