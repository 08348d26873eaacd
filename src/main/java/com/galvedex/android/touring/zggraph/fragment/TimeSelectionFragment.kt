/*
 * Holds a heading and a list of availability entries, each with an optional date, status and list
 * of times. Equality and hashing use value semantics over these fields, and nested lists compare
 * element by element in order.
 */
package com.galvedex.android.touring.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable

@StabilityInferred(parameters = 0)
class TimeSelectionFragment(
  val heading: String,
  val availabilities: List<Availability>,
) : Executable.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TimeSelectionFragment) return false
    // List equality depends on order, so the same availabilities in a different order make the
    // objects unequal.
    return heading == other.heading &&
        availabilities == other.availabilities
  }

  override fun hashCode(): Int {
    var result = heading.hashCode()
    result = 31 * result + availabilities.hashCode()
    return result
  }

  override fun toString(): String = "TimeSelectionFragment(heading=$heading, availabilities=$availabilities)"

  /**
   * All three fields may be null independently, and consumers have to handle a missing date,
   * status or times list.
   */
  @StabilityInferred(parameters = 0)
  class Availability(
    val date: String?,
    val status: String?,
    val times: List<String>?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Availability) return false
      return date == other.date &&
          status == other.status &&
          times == other.times
    }

    /**
     * A null field adds 0, so an Availability with all three fields null hashes to 0.
     */
    override fun hashCode(): Int {
      var result = date?.hashCode() ?: 0
      result = 31 * result + (status?.hashCode() ?: 0)
      result = 31 * result + (times?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "Availability(date=$date, status=$status, times=$times)"
  }
}
