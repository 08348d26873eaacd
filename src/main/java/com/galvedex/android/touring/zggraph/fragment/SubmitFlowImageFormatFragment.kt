/*
 * Holds one image format of a submit-flow photo as a size, a type and a URL, all non-null.
 * Equality and hashing cover exactly these three fields.
 */
package com.galvedex.android.touring.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowPhotoSize
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowPhotoType

@StabilityInferred(parameters = 1)
class SubmitFlowImageFormatFragment(
  val size: SubmitFlowPhotoSize,
  val type: SubmitFlowPhotoType,
  val url: String,
) : Executable.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SubmitFlowImageFormatFragment) return false
    return size == other.size &&
        type == other.type &&
        url == other.url
  }

  /**
   * Combines the three field hashes in declaration order with the multiplier 31. There are no null
   * cases, because no field is nullable.
   */
  override fun hashCode(): Int {
    var result = size.hashCode()
    result = 31 * result + type.hashCode()
    result = 31 * result + url.hashCode()
    return result
  }

  override fun toString(): String = "SubmitFlowImageFormatFragment(size=$size, type=$type, url=$url)"
}
