/*
 * Describes, as Apollo compiled selections, which fields the button slot fragment reads: four
 * scalar fields plus a required behavior object, whose fields come from the behavior fragment's
 * selections. __root is the public entry, and __behavior is nested under its behavior field.
 * __behavior must stay declared above __root, because the object's properties initialize from top
 * to bottom.
 */
package com.galvedex.android.leadintake.data.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIButtonWidgetBehavior
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIButtonWidgetVariant
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIIcon
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

@StabilityInferred(parameters = 0)
object BoltronUIButtonSlotPropsFragmentSelections {
    /**
     * Behavior is read through a fragment spread, so __typename is selected alongside it; the
     * spread's fields apply only when the returned type name matches its one listed possible type.
     */
    private val __behavior: List<CompiledSelection> = listOf<CompiledSelection>(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("BoltronUIButtonWidgetBehavior", listOf("BoltronUIButtonWidgetBehavior")).selections(BoltronUIButtonWidgetBehaviorFragmentSelections.__root).build()
    )

    /**
     * Fields marked notNull must be present in the response; icon is the only nullable field here.
     */
    val __root: List<CompiledSelection> = listOf<CompiledSelection>(
            CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("label", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("variant", BoltronUIButtonWidgetVariant.type.notNull()).build(),
    CompiledField.Builder("icon", BoltronUIIcon.type).build(),
    CompiledField.Builder("behavior", BoltronUIButtonWidgetBehavior.type.notNull()).selections(__behavior).build()
    )
}
