/*
 * Builds validated participant groupings for a conversation and hands back null whenever the given
 * list does not fit. ParticipantConfiguration.from picks the Legacy or Enhanced path by flag, and
 * Enhanced.from then picks Standard or Group by counting NonSystemParticipant entries. Each
 * variant's create trims the list to a NonEmptyList, applies its size rule, then pulls out the
 * self user and the counterpart(s). The constructors are private, so these factories are the only
 * way in, and every instance has passed those checks.
 */
package com.galvedex.android.messaging.pub.model

import com.galvedex.android.illuminate.util.NonEmptyList
import com.galvedex.android.illuminate.util.nonEmpty
import com.galvedex.android.illuminate.util.safeTo

sealed interface ParticipantConfiguration {
    val participants: NonEmptyList<ParticipantModel>

    /**
     * Exposes the self user and the PAAgent found in the list; it uses the same two-party size
     * rule as Standard.
     */
    class Legacy private constructor(
        override val participants: NonEmptyList<ParticipantModel>,
        val self: ParticipantModel.SelfUser,
        val agent: ParticipantModel.PAAgent
    ) : ParticipantConfiguration {
        companion object {
            private fun NonEmptyList<ParticipantModel>.findRequiredParticipants():
                    Pair<ParticipantModel.SelfUser, ParticipantModel.PAAgent>? {
                // safeTo is given the first SelfUser and the first PAAgent, each of which may be
                // null, and yields the nullable pair that create destructures.
                return user().safeTo(agent())
            }

            /**
             * Any step returning null ends the chain with null: an empty list, a non-system count
             * other than 2, or a missing required pair.
             */
            fun create(participants: List<ParticipantModel>): Legacy? =
                participants.nonEmpty()
                    ?.takeIf { it.isValidStandardSize() }
                    ?.let { list ->
                        list.findRequiredParticipants()?.let { (self, agent) ->
                            Legacy(
                                participants = list,
                                self = self,
                                agent = agent
                            )
                        }
                    }
        }

        // Compares all three fields, the same ones hashCode mixes, so equal instances hash alike.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Legacy) return false
            if (participants != other.participants) return false
            if (self != other.self) return false
            if (agent != other.agent) return false
            return true
        }

        // Combines the fields with the usual 31 multiplier: ((p * 31) + s) * 31 + a.
        override fun hashCode(): Int =
            (participants.hashCode() * 31 + self.hashCode()) * 31 + agent.hashCode()

        override fun toString(): String =
            "${Legacy::class.simpleName}(participants=$participants, self=$self, agent=$agent)"
    }

    sealed interface Enhanced : ParticipantConfiguration {
        class Standard private constructor(
            override val participants: NonEmptyList<ParticipantModel>,
            val self: ParticipantModel.SelfUser,
            val other: NonSystemNonUserParticipant
        ) : Enhanced {
            companion object {
                private fun NonEmptyList<ParticipantModel>.findRequiredParticipants():
                        Pair<ParticipantModel.SelfUser, NonSystemNonUserParticipant>? {
                    // Only the first non-system, non-user entry is kept as other; any later ones
                    // are ignored here.
                    return user().safeTo(nonSystemNonUserParticipants().firstOrNull())
                }

                /**
                 * Example: a list whose non-system entries are exactly two passes the size check,
                 * and then the result depends only on finding a SelfUser and a
                 * NonSystemNonUserParticipant.
                 */
                fun create(participants: List<ParticipantModel>): Standard? =
                    participants.nonEmpty()
                        ?.takeIf { it.isValidStandardSize() }
                        ?.let { list ->
                            list.findRequiredParticipants()?.let { (self, other) ->
                                Standard(
                                    participants = list,
                                    self = self,
                                    other = other
                                )
                            }
                        }
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Standard) return false
                if (participants != other.participants) return false
                if (self != other.self) return false
                if (this.other != other.other) return false
                return true
            }

            override fun hashCode(): Int =
                (participants.hashCode() * 31 + self.hashCode()) * 31 + other.hashCode()

            override fun toString(): String =
                "${Standard::class.simpleName}(participants=$participants, self=$self, other=$other)"
        }

        class Group private constructor(
            override val participants: NonEmptyList<ParticipantModel>,
            val self: ParticipantModel.SelfUser,
            val others: NonEmptyList<NonSystemNonUserParticipant>
        ) : Enhanced {
            companion object {
                private fun NonEmptyList<ParticipantModel>.findRequiredParticipants():
                        Pair<ParticipantModel.SelfUser, NonEmptyList<NonSystemNonUserParticipant>>? {

                    // nonEmpty turns an empty filtered list into null before safeTo pairs it with
                    // the self user.
                    return user().safeTo(nonSystemNonUserParticipants().nonEmpty())
                }

                /**
                 * Needs at least 3 non-system entries, so a count of 2 goes to Standard and never
                 * reaches this path.
                 */
                fun create(participants: List<ParticipantModel>): Group? =
                    participants.nonEmpty()
                        ?.takeIf { it.isValidGroupSize() }
                        ?.let { list ->
                            list.findRequiredParticipants()?.let { (self, others) ->
                                Group(
                                    participants = list,
                                    self = self,
                                    others = others
                                )
                            }
                        }
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Group) return false
                if (participants != other.participants) return false
                if (self != other.self) return false
                if (others != other.others) return false
                return true
            }

            override fun hashCode(): Int =
                (participants.hashCode() * 31 + self.hashCode()) * 31 + others.hashCode()

            override fun toString(): String =
                "${Group::class.simpleName}(participants=$participants, self=$self, others=$others)"
        }

        companion object {
            /**
             * The two size checks exclude each other (exactly 2 versus 3 or more), so the branch
             * order does not matter, and counts of 0 or 1 give null.
             */
            fun from(participants: List<ParticipantModel>): Enhanced? =
                when {
                    participants.isValidStandardSize() -> Standard.create(participants)
                    participants.isValidGroupSize() -> Group.create(participants)
                    else -> null
                }
        }
    }

    companion object {
        fun from(
            participants: List<ParticipantModel>,
            useEnhanced: Boolean
        ): ParticipantConfiguration? {
            // The flag alone decides the family; a list with 3 or more non-system entries
            // therefore yields null on the Legacy path.
            return if (useEnhanced) {
                Enhanced.from(participants)
            } else {
                Legacy.create(participants)
            }
        }
    }

    /**
     * Rebuilt on every read; if two entries share an id, associateBy keeps the later one.
     */
    val participantMap: Map<ParticipantId, ParticipantModel>
        get() = participants.associateBy { it.id }
}

/**
 * Only entries that are NonSystemParticipant are counted, so other entries never affect the size
 * rules.
 */
private fun List<ParticipantModel>.nonSystemParticipantCount(): Int =
    nonSystemParticipants().size

private fun List<ParticipantModel>.isValidStandardSize() =
    nonSystemParticipantCount() == 2

private fun List<ParticipantModel>.isValidGroupSize() =
    nonSystemParticipantCount() >= 3

/**
 * These casts return null for any other variant instead of throwing.
 */
fun ParticipantConfiguration.asLegacy(): ParticipantConfiguration.Legacy? =
    this as? ParticipantConfiguration.Legacy

fun ParticipantConfiguration.asGroup(): ParticipantConfiguration.Enhanced.Group? =
    this as? ParticipantConfiguration.Enhanced.Group

fun ParticipantConfiguration.asStandard(): ParticipantConfiguration.Enhanced.Standard? =
    this as? ParticipantConfiguration.Enhanced.Standard
