/*
 * Holds the typed fields of a new-construction property fragment as parsed from a GraphQL
 * response; every field is nullable, and moveInCompletionDate is kept as an untyped value.
 */
package com.galvedex.android.newconhdp.core.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.CurrencyType
import com.galvedex.android.webservices.queries.zggraph.type.HomeType
import com.galvedex.android.webservices.queries.zggraph.type.NewConstructionType

data class NewConstructionPropertyInfoFragment(
  val isPremierBuilder: Boolean?,
  val price: Int?,
  val lotPremium: Int?,
  val currency: CurrencyType?,
  val homeType: HomeType?,
  val newConstructionType: NewConstructionType?,
  val marketingName: String?,
  val moveInReady: Boolean?,
  val moveInCompletionDate: Any?,
  val yearBuilt: Int?,
) : Executable.Data
