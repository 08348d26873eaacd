/*
 * Entity tagged with type "tool-call" whose payload is a ToolCallEntityData; equals, hashCode and
 * toString use only id and data.
 */
package com.galvedex.android.copilot.voyager.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class ToolCallEntity(
  override val id: String,
  public val data: ToolCallEntityData,
) : Entity(id, type = "tool-call") {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ToolCallEntity) return false

    if (id != other.id) return false
    if (data != other.data) return false

    return true
  }

  override fun hashCode(): Int {
    // Combines id and data with the usual 31 multiplier, so entities equal under equals always
    // share a hash.
    var result = id.hashCode()
    result = 31 * result + data.hashCode()
    return result
  }

  override fun toString(): String {
    return "ToolCallEntity(id=$id, data=$data)"
  }

  public companion object
}
