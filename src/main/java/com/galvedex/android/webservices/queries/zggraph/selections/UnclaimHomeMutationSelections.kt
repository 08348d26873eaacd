/*
 * Describes, as Apollo compiled selections, the response of the unclaimHome mutation: one field
 * that takes the zpid variable and returns a ClaimResponse, from which error and success are read.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.ClaimResponse
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Mutation

@StabilityInferred(parameters = 0)
object UnclaimHomeMutationSelections {
    private val __unclaimHome: List<CompiledSelection>

    public val __root: List<CompiledSelection>

    init {
        ReaperInternal.logMethodEntry(-1541113612523073195L)
        // Both error and success are nullable, so a response may carry either, both or neither. No
        // __typename or fragment is selected, because ClaimResponse is read directly.
        val unclaimHomeWrapper = __unclaimHome@{
            val error = CompiledField.Builder("error", GraphQLString.type).build()
            val success = CompiledField.Builder("success", GraphQLBoolean.type).build()
            return@__unclaimHome listOf(error, success)
        }
        this.__unclaimHome = unclaimHomeWrapper()
        // The root field itself is nullable. __unclaimHome must be assigned above this line
        // because it is read here.
        this.__root = listOf(CompiledField.Builder("unclaimHome", ClaimResponse.type).arguments(
                listOf(CompiledArgument.Builder(Mutation.__unclaimHome_zpid).value(CompiledVariable("zpid")).build())
                ).selections(__unclaimHome).build())
    }
}
