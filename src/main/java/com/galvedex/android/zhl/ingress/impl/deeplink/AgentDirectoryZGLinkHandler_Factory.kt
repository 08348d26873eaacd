/*
 * A Dagger factory that builds AgentDirectoryZGLinkHandler from a provider of the navigation
 * dependency. create only wraps the provider. get resolves the provider and passes the result to
 * newInstance, which calls the constructor directly.
 */
package com.galvedex.android.zhl.ingress.impl.deeplink

import com.galvedex.android.agentdirectory.pub.AgentDirectoryNavigation

import dagger.internal.Factory

import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
)
public class AgentDirectoryZGLinkHandler_Factory : Factory<AgentDirectoryZGLinkHandler> {
    private val agentDirectoryNavigation: Provider<AgentDirectoryNavigation>

    public constructor(
        agentDirectoryNavigation: Provider<AgentDirectoryNavigation>,
    ) {
        this.agentDirectoryNavigation = agentDirectoryNavigation
    }

    /**
     * The provider is asked again on each call and a new handler is built each time, so this
     * factory does no caching.
     */
    override fun `get`(): AgentDirectoryZGLinkHandler =
        newInstance(agentDirectoryNavigation.`get`())

    public companion object {
        @JvmStatic
        public fun create(
            agentDirectoryNavigation: Provider<AgentDirectoryNavigation>,
        ): AgentDirectoryZGLinkHandler_Factory =
            AgentDirectoryZGLinkHandler_Factory(agentDirectoryNavigation)

        @JvmStatic
        public fun newInstance(agentDirectoryNavigation: AgentDirectoryNavigation):
                AgentDirectoryZGLinkHandler = AgentDirectoryZGLinkHandler(agentDirectoryNavigation)
    }
}
