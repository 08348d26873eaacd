/*
 * Holds the typed result of a GraphQL fragment as an Apollo Executable.Data: a required
 * __typename, nullable persona and attachment list, and the nested zimMessageFragment. Each
 * Attachment wraps its own nested attachment fragment. The outer and inner classes each log one
 * fixed identifier.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.ZIMPersona

public data class ZimStandardUserMessageFragment(
  public val __typename: String,
  public val persona: ZIMPersona?,
  public val attachments: List<Attachment>?,
  public val zimMessageFragment: ZimMessageFragment,
) : Executable.Data {
  /**
   * Runs on every construction; the companion's init block logs the same identifier once, when the
   * class is first loaded.
   */
  init {
    ReaperInternal.logMethodEntry(7200891377402927234L)
  }

  public companion object {
    init {
      ReaperInternal.logMethodEntry(7200891377402927234L)
    }
  }

  /**
   * Uses a different identifier from the outer class, so the two types' entries are told apart.
   */
  public data class Attachment(
    public val __typename: String,
    public val zimMessageAttachmentFragment: ZimMessageAttachmentFragment,
  ) {
    init {
      ReaperInternal.logMethodEntry(-8965608806389639027L)
    }

    public companion object {
      init {
        ReaperInternal.logMethodEntry(-8965608806389639027L)
      }
    }
  }

}
