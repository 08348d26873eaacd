/*
 * Builds analytics contextual data for the team card a user sees. The data records which agent or
 * loan officer was added and whether they have a picture, or an empty slot for either role, or no
 * card at all. The top-level invoke picks a branch from the kind of card, and the nested invokes
 * pick the role. Callers can therefore write YourTeamContextualData(card) and get the right case.
 */
package com.galvedex.android.yourteam.pub.analytics

import com.galvedex.android.illuminate.analytics.ZgIlluminateContextualData
import com.galvedex.android.yourteam.pub.model.TeamMemberMetadata
import com.galvedex.android.yourteam.pub.model.TeamMemberType
import com.galvedex.android.yourteam.pub.model.YourTeamCard

sealed interface YourTeamContextualData : ZgIlluminateContextualData {

    /**
     * Only the added states set one of agentId and loanOfficerId; the empty states and None leave
     * both null.
     */
    val agentId: String?

    val loanOfficerId: String?

    val hasPicture: Boolean

    sealed interface AddedState : YourTeamContextualData {
        data class Agent(override val agentId: String, override val hasPicture: Boolean) : AddedState {
            override val loanOfficerId: String? = null
        }
        data class LoanOfficer(override val loanOfficerId: String, override val hasPicture: Boolean) : AddedState {
            override val agentId: String? = null
        }

        companion object {
            /**
             * Carries the member's id and whether it has a profile image into the matching role.
             * The when has no else, so a new TeamMemberType must be handled here before the code
             * compiles.
             */
            operator fun invoke(metadata: TeamMemberMetadata): AddedState {
                return when (metadata.type) {
                    TeamMemberType.AGENT -> Agent(metadata.id, metadata.hasProfileImage)
                    TeamMemberType.LOAN_OFFICER -> LoanOfficer(metadata.id, metadata.hasProfileImage)
                }
            }
        }
    }

    sealed interface EmptyState : YourTeamContextualData {
        /**
         * Empty states carry no ids and always report no picture, so only the role tells them
         * apart.
         */
        object Agent : EmptyState {
            override val agentId: String? = null
            override val loanOfficerId: String? = null
            override val hasPicture: Boolean = false
        }
        object LoanOfficer : EmptyState {
            override val agentId: String? = null
            override val loanOfficerId: String? = null
            override val hasPicture: Boolean = false
        }

        companion object {
            /**
             * For example, an empty card whose teamMemberType is LOAN_OFFICER yields
             * EmptyState.LoanOfficer.
             */
            operator fun invoke(teamCard: YourTeamCard.Empty): EmptyState {
                return when (teamCard.teamMemberType) {
                    TeamMemberType.AGENT -> Agent
                    TeamMemberType.LOAN_OFFICER -> LoanOfficer
                }
            }
        }
    }

    /**
     * Used for a null card and for any card that is neither Empty nor Member.
     */
    object None : YourTeamContextualData {
        override val agentId: String? = null
        override val loanOfficerId: String? = null
        override val hasPicture: Boolean = false
    }

    companion object {
        /**
         * A null card falls through to the else branch and yields None.
         */
        operator fun invoke(teamCard: YourTeamCard?): YourTeamContextualData {
            return when (teamCard) {
                is YourTeamCard.Empty -> EmptyState(teamCard)
                is YourTeamCard.Member -> AddedState(teamCard.metadata)
                else -> None
            }
        }
    }
}
