/*
 * Declares the conversion from the at-a-glance fragment to its domain model.
 */
package com.galvedex.android.hdp.ataglance.data

import com.galvedex.android.hdp.ataglance.domain.AtAGlanceDomain
import com.galvedex.android.hdp.ataglance.zggraph.fragment.HdpAtAGlanceModuleFragment

interface AtAGlanceDomainBuilder {
    fun convertToDomain(data: HdpAtAGlanceModuleFragment): AtAGlanceDomain
}
