package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.emergetools.reaper.ReaperInternal

/**
 * Contains metadata for a tag associated with a property
 */
public data class PropertyTagFragment(
  /**
   * Free text string containing the tag associated with a property
   */
  public val tagText: String?,
  /**
   * Identifier associated with the tag
   */
  public val propertyTagId: String,
  /**
   * Whether the tag is public
   */
  public val isPublic: Boolean,
  /**
   * DateTime of property tag creation
   */
  public val createdDateTime: Any?,
) : Executable.Data {
  /**
   * Logs this identifier on each construction. tagText and createdDateTime may be null, but
   * propertyTagId and isPublic never are.
   */
  init {
    ReaperInternal.logMethodEntry(-6460381785641189027L)
  }
}
