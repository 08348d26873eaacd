/*
 * Holds a community's corporation name and its builder-provided schools as an immutable GraphQL
 * result value with hand-written value equality. Both classes compare and hash every declared
 * field and treat null as an ordinary value, so two instances built from identical data are equal
 * and share a hash code.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable

@StabilityInferred(parameters = 1)
public class NearbySchoolsCommunityFragment(
  public val corporationName: String?,
  public val builderProvidedSchools: BuilderProvidedSchools?,
) : Executable.Data {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NearbySchoolsCommunityFragment) return false
    if (corporationName != other.corporationName) return false
    if (builderProvidedSchools != other.builderProvidedSchools) return false
    return true
  }

  /**
   * Starts from the first field's hash, or 0 when it is null, and folds in the next field as 31 *
   * result + hash; with both fields null the result is 0.
   */
  public override fun hashCode(): Int {
    var result = corporationName?.hashCode() ?: 0
    result = 31 * result + (builderProvidedSchools?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String =
      "NearbySchoolsCommunityFragment(corporationName=$corporationName, builderProvidedSchools=$builderProvidedSchools)"

  /**
   * Four nullable school names, all covered by equality and hashing in declaration order, so an
   * instance with every field null hashes to 0.
   */
  @StabilityInferred(parameters = 1)
  public class BuilderProvidedSchools(
    public val elementarySchool: String?,
    public val middleOrJuniorSchool: String?,
    public val highSchool: String?,
    public val elementarySchoolDistrict: String?,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is BuilderProvidedSchools) return false
      if (elementarySchool != other.elementarySchool) return false
      if (middleOrJuniorSchool != other.middleOrJuniorSchool) return false
      if (highSchool != other.highSchool) return false
      if (elementarySchoolDistrict != other.elementarySchoolDistrict) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = elementarySchool?.hashCode() ?: 0
      result = 31 * result + (middleOrJuniorSchool?.hashCode() ?: 0)
      result = 31 * result + (highSchool?.hashCode() ?: 0)
      result = 31 * result + (elementarySchoolDistrict?.hashCode() ?: 0)
      return result
    }

    /**
     * String templates print any null field as the text null.
     */
    public override fun toString(): String =
        "BuilderProvidedSchools(elementarySchool=$elementarySchool, middleOrJuniorSchool=$middleOrJuniorSchool, highSchool=$highSchool, elementarySchoolDistrict=$elementarySchoolDistrict)"
  }
}
