/*
 * Describes a pets input. The five counts are required Ints, and only description may be left
 * Absent.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.Optional

data class PetsInput(
  val cats: Int,
  val description: Optional<String?> = Optional.Absent,
  val largeDogs: Int,
  val mediumDogs: Int,
  val otherPets: Int,
  val smallDogs: Int,
)
