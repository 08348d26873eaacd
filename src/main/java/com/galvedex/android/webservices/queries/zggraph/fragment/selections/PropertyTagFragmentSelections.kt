/*
 * Lists the four flat fields fetched for a property tag fragment as Apollo compiled selections
 * with no nested objects.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.DateTime
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

object PropertyTagFragmentSelections {
    /**
     * Only propertyTagId and isPublic are declared non-null with notNull(); tagText and
     * createdDateTime may come back null.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
                    name = "tagText", 
                    type = GraphQLString.type
                ).build(),
                CompiledField.Builder(
                    name = "propertyTagId", 
                    type = GraphQLID.type.notNull()
                ).build(),
                CompiledField.Builder(
                    name = "isPublic", 
                    type = GraphQLBoolean.type.notNull()
                ).build(),
                CompiledField.Builder(
                    name = "createdDateTime", 
                    type = DateTime.type
                ).build()
    )
}
