/*
 * Builds an Agent from agent JSON. The name is passed through and the phone is converted by
 * PhoneMapper, which returns null for a missing phone. A null input returns null.
 */
package com.galvedex.android.webservices.parser.mapper;

import com.galvedex.android.data.Agent;
import com.galvedex.android.webservices.property.data.AgentJson;
import com.galvedex.android.webservices.parser.Mapper;

public final class AgentMapper implements Mapper<AgentJson, Agent> {

    public static final AgentMapper INSTANCE = new AgentMapper();

    private AgentMapper() {

    }

    @Override
    public Agent map(AgentJson agentJson) {
        if (agentJson == null) {
            return null;
        }
        return new Agent(agentJson.getAgentName(),
                PhoneMapper.INSTANCE.map(agentJson.getAgentPhone()));
    }
}
