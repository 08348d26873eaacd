/*
 * Describes, as Apollo compiled selections, which fields a ZIMStandardUserMessage fragment reads
 * from a response. The init block first builds and stores the nested attachment selections, then
 * builds the root list that embeds them, so these two assignments must stay in this order. The
 * root list also reads the selections of ZimMessageFragmentSelections and, through the attachment
 * list, ZimMessageAttachmentFragmentSelections, so the first read of __root also initializes those
 * objects.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ZIMMessageAttachment
import com.galvedex.android.webservices.queries.zggraph.type.ZIMPersona

@StabilityInferred(parameters = 0)
object ZimStandardUserMessageFragmentSelections {
    /**
     * Selection set for the attachments field. It is private because only the root list below
     * refers to it.
     */
    private val attachments: List<CompiledSelection>
    val __root: List<CompiledSelection>
    init {
                val `_allCompiledSelections` = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
      CompiledFragment.Builder(
          typeCondition = "ZIMMessageAttachment",
          possibleTypes = listOf(
          "ZIMMessageAttachment",
          )
        )
        .selections(ZimMessageAttachmentFragmentSelections.__root)
        .build()
    )
    attachments = `_allCompiledSelections`
            // __typename is always requested. The ZIMMessage fragment applies only when the
            // typename is one of the three listed types. attachments is skipped unless the
            // includeAttachments variable is true, because the condition is not inverted.
            val `_root1` =         listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
          )
          .build(),
        CompiledFragment.Builder(
            typeCondition = "ZIMMessage",
            possibleTypes = listOf(
            "ZIMStandardUserMessage",
            "ZIMSystemConfirmationMessage",
            "ZIMSystemBannerMessage",
            )
          )
          .selections(ZimMessageFragmentSelections.__root)
          .build(),
        CompiledField.Builder(
            name = "persona",
            type = ZIMPersona.type
          )
          .build(),
        CompiledField.Builder(
            name = "attachments",
            type = ZIMMessageAttachment.type.notNull().list().notNull()
          )
          .condition(listOf(
            CompiledCondition(
                name = "includeAttachments",
                inverted = false
              ),
            ))
          .selections(attachments)
          .build()
      )

    __root = `_root1`
        }
}
