package com.galvedex.android.leadintake.vpa.mapper

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.galvedex.android.leadintake.data.zggraph.UniversalLeadFormQuery
import com.galvedex.android.leadintake.vpa.domain.query.ZhlVpaContextQueryData
import com.galvedex.android.webservices.queries.zggraph.type.ZHLExperienceConstellationVersion
import com.galvedex.android.webservices.queries.zggraph.type.ZHLUniversalLeadFormInput
import com.galvedex.android.webservices.queries.zggraph.type.ZHLUniversalLeadFormLeadSource

/**
 * The context screen is fetched with the lead form query; its input takes no home or variant, so
 * the zpid and experiment are not sent.
 */
internal fun ZhlVpaContextQueryData.asQuery(): Query<*> = when (this) {
    is ZhlVpaContextQueryData.ContextScreen -> UniversalLeadFormQuery(
        input = ZHLUniversalLeadFormInput(
            constellationVersion = Optional.present(ZHLExperienceConstellationVersion.ANDROID_8),
            leadType = Optional.present(ZHLUniversalLeadFormLeadSource.BUYABILITY_FROM_HDP),
        )
    )
}
