/*
 * Describes the GraphQL object type PAAgent with its Apollo type descriptor and three argument
 * definitions for its fields.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class PAAgent {
    companion object {
        val type: ObjectType = ObjectType.Builder("PAAgent").build()

        private val __isPaying_useTeamLeadStatus: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("useTeamLeadStatus").build()

        /**
         * This field and teamMemberOf below both take a publicOnly argument, each with its own
         * definition.
         */
        private val __isTeamMember_publicOnly: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("publicOnly").build()

        private val __teamMemberOf_publicOnly: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("publicOnly").build()
    }
}
