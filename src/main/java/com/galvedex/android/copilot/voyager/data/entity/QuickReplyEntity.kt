/*
 * Entity tagged with type "quick-reply" whose payload is a QuickReplyOptions; equality, hashing
 * and toString use only id and data.
 */
package com.galvedex.android.copilot.voyager.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class QuickReplyEntity(
  override val id: String,
  public val data: QuickReplyOptions,
) : Entity(id, type = "quick-reply") {
  /**
   * A different Entity subtype with the same id never compares equal here.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is QuickReplyEntity) return false

    if (id != other.id) return false
    if (data != other.data) return false

    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + data.hashCode()
    return result
  }

  override fun toString(): String {
    return "QuickReplyEntity(id=$id, data=$data)"
  }

  public companion object
}
