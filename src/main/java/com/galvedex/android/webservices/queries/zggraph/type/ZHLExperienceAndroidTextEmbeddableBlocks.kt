/*
 * Declares the GraphQL union type ZHLExperienceAndroidTextEmbeddableBlocks, whose possible members
 * are the ZHLExperienceAndroidLink and ZHLExperienceAndroidText object types.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.UnionType

class ZHLExperienceAndroidTextEmbeddableBlocks {
    companion object {
        val type: UnionType = UnionType(
            "ZHLExperienceAndroidTextEmbeddableBlocks",
            ZHLExperienceAndroidLink.type,
            ZHLExperienceAndroidText.type
        )
    }
}
