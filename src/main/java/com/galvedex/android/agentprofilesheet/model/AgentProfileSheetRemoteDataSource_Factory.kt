/*
 * Builds AgentProfileSheetRemoteDataSource instances for Dagger from two providers. get() resolves
 * both Provider values at call time and passes them to newInstance. create() only wraps the
 * providers and resolves nothing. How often a new data source is made therefore follows the scope
 * of each provider.
 */
package com.galvedex.android.agentprofilesheet.model

import androidx.compose.runtime.internal.StabilityInferred
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.agentprofilesheet.model.graphql.AgentProfileSheetFragmentBuilder
import com.galvedex.android.webservices.gql.ZillowApolloClient
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
class AgentProfileSheetRemoteDataSource_Factory(
    private val agentProfileSheetFragmentBuilder: Provider<AgentProfileSheetFragmentBuilder>,
    private val zillowApolloClient: Provider<ZillowApolloClient>
) : Factory<AgentProfileSheetRemoteDataSource> {
    /**
     * Logs entry through ReaperInternal each time a factory is constructed. The companion logs the
     * same identifier once when it is initialized.
     */
    init {
        ReaperInternal.logMethodEntry(7727551053345584383L)
    }

    /**
     * Providers are read here, not in the constructor, so each get() call asks them for current
     * values.
     */
    override fun get(): AgentProfileSheetRemoteDataSource {
        return newInstance(agentProfileSheetFragmentBuilder.get(), zillowApolloClient.get())
    }

    companion object {
        init {
            ReaperInternal.logMethodEntry(7727551053345584383L)
        }

        @JvmStatic
        fun create(
            agentProfileSheetFragmentBuilder: Provider<AgentProfileSheetFragmentBuilder>,
            zillowApolloClient: Provider<ZillowApolloClient>
        ): AgentProfileSheetRemoteDataSource_Factory {
            return AgentProfileSheetRemoteDataSource_Factory(agentProfileSheetFragmentBuilder, zillowApolloClient)
        }

        /**
         * Direct construction path that get() also uses, for callers that already hold both
         * dependencies.
         */
        @JvmStatic
        fun newInstance(
            agentProfileSheetFragmentBuilder: AgentProfileSheetFragmentBuilder,
            zillowApolloClient: ZillowApolloClient
        ): AgentProfileSheetRemoteDataSource {
            return AgentProfileSheetRemoteDataSource(agentProfileSheetFragmentBuilder, zillowApolloClient)
        }
    }
}
