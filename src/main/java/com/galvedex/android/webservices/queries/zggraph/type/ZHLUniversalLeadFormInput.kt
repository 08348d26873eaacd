/*
 * Carries the three optional fields of a GraphQL input object. Its equality, hashing and text are
 * all derived from those fields.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.Optional
import com.emergetools.reaper.ReaperInternal

/**
 * Fields default to Optional.Absent, which Apollo leaves out of the request;
 * Optional.Present(null) instead sends an explicit null.
 */
class ZHLUniversalLeadFormInput(
  val constellationVersion: Optional<ZHLExperienceConstellationVersion?> = Optional.Absent,
  val defaultValues: Optional<ZHLUniversalLeadDefaultFieldsInput?> = Optional.Absent,
  val leadType: Optional<ZHLUniversalLeadFormLeadSource?> = Optional.Absent
) {
  init {
    ReaperInternal.logMethodEntry(2675246662886245466L)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ZHLUniversalLeadFormInput) return false

     // Compares the Optional wrappers, so Absent never equals Present(null).
     if(this.constellationVersion != other.constellationVersion) return false
     if(this.defaultValues != other.defaultValues) return false
     if(this.leadType != other.leadType) return false

    return true
  }

  override fun hashCode(): Int {
    var __h = 0
    // Folds the fields in order as 31*31*h1 + 31*h2 + h3, wrapping on Int overflow.
    __h = 31 * __h + (constellationVersion.hashCode())
    __h = 31 * __h + (defaultValues.hashCode())
    __h = 31 * __h + (leadType.hashCode())
    return __h
  }

  override fun toString(): String =
      "ZHLUniversalLeadFormInput(constellationVersion=${constellationVersion}, defaultValues=${defaultValues}, leadType=${leadType})"}
