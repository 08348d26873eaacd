package com.galvedex.android.bdp.data.zggraph.fragment

import com.apollographql.apollo.api.Executable

/**
 * fragment BuildingDescriptionModuleFragment on Building { description }: the building's description
 * text, as the listing page's description module selects it. It may be null.
 */
data class BuildingDescriptionModuleFragment(
  val description: String?
) : Executable.Data
