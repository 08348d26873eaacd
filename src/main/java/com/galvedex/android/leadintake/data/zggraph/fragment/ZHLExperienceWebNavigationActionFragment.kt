package com.galvedex.android.leadintake.data.zggraph.fragment

import com.apollographql.apollo.api.Executable

/** A server step that leaves the form for a web page: the page's [destination] and the step's [id]. */
data class ZHLExperienceWebNavigationActionFragment(
  val destination: String,
  val id: String,
) : Executable.Data
