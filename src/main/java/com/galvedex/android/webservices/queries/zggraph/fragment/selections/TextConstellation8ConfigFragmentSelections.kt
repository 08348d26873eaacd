/*
 * Selects two required enum fields, a constellation version and a platform type, for a
 * configuration fragment.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.ZHLExperienceConstellationVersion
import com.galvedex.android.webservices.queries.zggraph.type.ZHLExperiencePlatformType

@StabilityInferred(parameters = 0)
object TextConstellation8ConfigFragmentSelections {
  /**
   * Declared first, so it runs on first use of the object, before __root is built.
   */
  init {
    ReaperInternal.logMethodEntry(-1792358958354952644)
  }
  
  /**
   * Both enum values are notNull(), so neither may be absent.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "constellationVersion",
      type = ZHLExperienceConstellationVersion.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "platform",
      type = ZHLExperiencePlatformType.type.notNull()
    ).build()
  )
}
