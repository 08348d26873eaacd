package com.galvedex.android.property.condition.impl.ui.sign

import kotlinx.serialization.Serializable

/** The sign route's argument (SignReportNavRoute), read back with toRoute. */
@Serializable
data class SignReportDestination(val reportId: Long)
