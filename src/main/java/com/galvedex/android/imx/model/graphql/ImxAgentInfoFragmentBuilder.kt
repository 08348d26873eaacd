package com.galvedex.android.imx.model.graphql

import com.galvedex.android.imx.gql.fragment.ImxAgentInfoFragment
import com.galvedex.android.imx.model.Agent
import com.galvedex.android.imx.repo.AgentUrlRepository

class ImxAgentInfoFragmentBuilder(
	private val agentUrlRepository: AgentUrlRepository,
) {

	@Suppress("ComplexMethod")
	fun convertImxAgentInfoFragment(
		imxAgentInfoFragment: ImxAgentInfoFragment?
	): Agent? {
		// A missing fragment gives a null agent rather than an Agent with empty fields.
		imxAgentInfoFragment ?: return null

		// The profile URL comes from the repository, keyed by screen name.
		return Agent(
			name = imxAgentInfoFragment.name,
			officeName = imxAgentInfoFragment.brokerage?.officeName,
			profileUrl = agentUrlRepository.get(imxAgentInfoFragment.screenName),
			photoUrl = imxAgentInfoFragment.photoUrl,
			isPremium = imxAgentInfoFragment.hasPremierAgent,
		)
	}
}
