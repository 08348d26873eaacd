/*
 * Picks participants out of a list by subtype and maps each participant to a Persona. The lookups
 * filter by class, and where one result is wanted they keep the first match.
 */
package com.galvedex.android.messaging.pub.model

import androidx.compose.runtime.Composable

/**
 * Returns the first PAAgent in list order, or null when none exists.
 */
fun List<ParticipantModel>.agent(): ParticipantModel.PAAgent? =
    filterIsInstance<ParticipantModel.PAAgent>().firstOrNull()

fun List<ParticipantModel>.user(): ParticipantModel.SelfUser? =
    filterIsInstance<ParticipantModel.SelfUser>().firstOrNull()

fun List<ParticipantModel>.nonSystemParticipants(): List<NonSystemParticipant> =
    filterIsInstance<NonSystemParticipant>()

fun List<ParticipantModel>.nonSystemNonUserParticipants(): List<NonSystemNonUserParticipant> =
    filterIsInstance<NonSystemNonUserParticipant>()

@Composable
fun List<NonSystemNonUserParticipant>.joinDisplayNames(): String =
    this.map { it.getDisplayName() }.joinToString()

fun ParticipantModel.toPersona(): Persona =
    when (this) {
        is ParticipantModel.OtherUser -> Persona.OTHER
        is ParticipantModel.PAAgent -> Persona.AGENT
        is ParticipantModel.Unknown -> Persona.UNKNOWN
        is ParticipantModel.ZhlLoanOfficer -> Persona.LOAN_OFFICER
        is ParticipantModel.SelfUser -> Persona.CONSUMER
        is ParticipantModel.System -> Persona.SYSTEM
    }
