/*
 * Carries a single nullable description string as Apollo executable data.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class HdpDescriptionModuleFragment(
  val description: String?
) : Executable.Data
