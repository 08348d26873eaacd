/*
 * Apollo Executable.Data holder for a button behavior: id, type and a nullable eventType.
 */
package com.galvedex.android.leadintake.data.zggraph.fragment

import com.apollographql.apollo.api.Executable

@Suppress("unused")
data class BoltronUIButtonWidgetBehaviorFragment(
  val id: String,
  val type: String,
  val eventType: String?
) : Executable.Data
