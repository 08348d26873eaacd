/*
 * Carries a constellation version and a platform type as a GraphQL fragment result. Both values
 * are required and non-null, and the class has no behavior beyond data-class equality and copying.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.ZHLExperienceConstellationVersion
import com.galvedex.android.webservices.queries.zggraph.type.ZHLExperiencePlatformType

data class TextConstellation8ConfigFragment(
  val constellationVersion: ZHLExperienceConstellationVersion,
  val platform: ZHLExperiencePlatformType
) : Executable.Data
