package unnamed

import com.galvedex.android.bdp.data.zggraph.fragment.BdpDetailedPetPolicyFragment
import com.galvedex.android.bdp.pet.policy.domain.BdpPetPolicyDomain

/** Builds a building's pet policy domain from its GraphQL fragment; null when it has no pet policy. */
interface BdpPetPolicyDomainBuilder {
    fun convertToDomain(data: BdpDetailedPetPolicyFragment?): BdpPetPolicyDomain?
}
