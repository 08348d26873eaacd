/*
 * Maps a nullable agent info fragment into an Agent, resolving the profile URL from the screen
 * name through the injected repository.
 */
package com.galvedex.android.imx.model.graphql

import javax.inject.Inject

import com.galvedex.android.imx.gql.fragment.ImxAgentInfoFragment
import com.galvedex.android.imx.model.Agent
import com.galvedex.android.imx.repo.AgentUrlRepository

class ImxAgentInfoFragmentBuilder @Inject constructor(
	private val agentUrlRepository: AgentUrlRepository,
) {

	@Suppress("ComplexMethod")
	fun convertImxAgentInfoFragment(
		imxAgentInfoFragment: ImxAgentInfoFragment?
	): Agent? {
		// A missing fragment yields null rather than an empty Agent.
		imxAgentInfoFragment ?: return null

		// Broker name is null when the fragment has no brokerage; the other fields are copied
		// across.
		return Agent(
			agentName = imxAgentInfoFragment.name,
			brokerName = imxAgentInfoFragment.brokerage?.officeName,
			profileUrl = agentUrlRepository.get(imxAgentInfoFragment.screenName),
			profilePhotoUrl = imxAgentInfoFragment.photoUrl,
			isPremierAgent = imxAgentInfoFragment.hasPremierAgent,
		)
	}
}
