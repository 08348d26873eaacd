/*
 * Maps the GraphQL new-construction enum onto the domain enum used by HomeInfo.
 */
package com.galvedex.android.re.ui.homedetailsscreen.util

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.webservices.queries.zggraph.type.NewConstructionType as ZGNewConstructionType

/**
 * Converts the ZGraph NewConstructionType to the domain NewConstructionType.
 */
fun ZGNewConstructionType.toDomainType(): HomeInfo.NewConstructionType {
    // The three builder values map one-to-one. Any other value, including enum values this code
    // does not know, falls through to OTHER.
    return when (this) {
        ZGNewConstructionType.BUILDER_LOT_AND_PRIMARY_PLAN_FACTS -> HomeInfo.NewConstructionType.BUILDER_LOT_AND_PRIMARY_PLAN_FACTS
        ZGNewConstructionType.BUILDER_PLAN -> HomeInfo.NewConstructionType.BUILDER_PLAN
        ZGNewConstructionType.BUILDER_SPEC -> HomeInfo.NewConstructionType.BUILDER_SPEC
        else -> HomeInfo.NewConstructionType.OTHER
    }
}
