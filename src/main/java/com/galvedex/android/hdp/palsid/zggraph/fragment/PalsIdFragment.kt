/*
 * Holds the palsId field read from a GraphQL response, null when missing.
 */
package com.galvedex.android.hdp.palsid.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class PalsIdFragment(
  val palsId: String?,
) : Executable.Data
