/*
 * Builds the universal lead form query from lead intake query data, asking for the ANDROID_8
 * experience version and the BUYABILITY_FROM_HDP lead source.
 */
package com.galvedex.android.leadintake.mapper

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.galvedex.android.leadintake.data.zggraph.UniversalLeadFormQuery
import com.galvedex.android.leadintake.domain.query.ZhlLeadIntakeQueryData
import com.galvedex.android.webservices.queries.zggraph.type.ZHLExperienceConstellationVersion
import com.galvedex.android.webservices.queries.zggraph.type.ZHLUniversalLeadFormInput
import com.galvedex.android.webservices.queries.zggraph.type.ZHLUniversalLeadFormLeadSource

/**
 * Query.Data.convert reads the returned query's data into a stage id and a Coordinator. It gives
 * null if the response holds no usable lead form.
 */
internal fun ZhlLeadIntakeQueryData.asQuery(): Query<*> = when (this) {
    is ZhlLeadIntakeQueryData.ContextScreen -> UniversalLeadFormQuery(
        input = ZHLUniversalLeadFormInput(
            constellationVersion = Optional.present(ZHLExperienceConstellationVersion.ANDROID_8),
            leadType = Optional.present(ZHLUniversalLeadFormLeadSource.BUYABILITY_FROM_HDP),
        )
    )
}
