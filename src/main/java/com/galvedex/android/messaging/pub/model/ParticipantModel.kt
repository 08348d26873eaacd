/*
 * Models chat participants as a sealed hierarchy in which each kind resolves a display name, a
 * short name and an avatar name while inside a Compose composition. Several of these lookups fall
 * back to string resources read from the current composition. OtherUser passes its fields to the
 * ParticipantNameData extension functions at the bottom of the file, which return the first
 * non-blank candidate in a fixed order and otherwise a default. Each subclass hands its raw avatar
 * string up to the base class, which maps it through httpsUrl whenever avatarUrl is read.
 */
package com.galvedex.android.messaging.pub.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.galvedex.android.illuminate.util.ext.httpsUrl
import com.galvedex.android.messaging.pub.R

public sealed class ParticipantModel(private val rawAvatarUrl: String?) {
    public abstract val id: ParticipantId
    /**
     * Recomputed on every read rather than stored; a null raw value stays null thanks to the safe
     * call.
     */
    public val avatarUrl: String?
        get() = rawAvatarUrl?.httpsUrl

    @Composable
    public abstract fun getDisplayName(): String

    @Composable
    public abstract fun getShortName(): String

    /* Avatar name can vary based on participant type; defaults to the display name */
    @Composable
    public open fun getAvatarName(): String = getDisplayName()

    /**
     * Participants that aren't SYSTEM or USER
     * */
    public sealed class NonSystemNonUserParticipant(rawAvatarUrl: String?) : NonSystemParticipant(rawAvatarUrl) {
        // OtherUser and Unknown pin this to null, while PAAgent and ZhlLoanOfficer take it from
        // their constructors.
        public abstract val profileUrl: String?
    }

    /**
     * Participants that are SYSTEM or USER
     * */
    public sealed class NonSystemParticipant(rawAvatarUrl: String?) : ParticipantModel(rawAvatarUrl)

    public data class OtherUser internal constructor(
        override val id: ParticipantId,
        override val name: String?,
        override val firstName: String?,
        override val lastName: String?,
        override val displayName: String?,
        override val screenName: String?,
        private val rawAvatarUrl: String?,
    ) : NonSystemNonUserParticipant(rawAvatarUrl), ParticipantNameData {
        override val profileUrl: String? = null

        @Composable
        override fun getShortName(): String {
            // For example, with name "Sam Lee" and a null firstName, the helper returns "Sam".
            return getShortNameWithFallback(defaultName = "Your Buying Partner")
        }

        @Composable
        override fun getDisplayName(): String {
            return getDisplayNameWithFallback(defaultName = "Your Buying Partner")
        }
    }

    public data class SelfUser internal constructor(
        override val id: ParticipantId,
        override val name: String?,
        override val firstName: String?,
        override val lastName: String?,
        override val displayName: String?,
        override val screenName: String?,
        private val rawAvatarUrl: String?,
    ) : NonSystemParticipant(rawAvatarUrl), ParticipantNameData {
        @Composable
        override fun getShortName(): String {
            return stringResource(R.string.messaging_default_active_user_display_name)
        }

        @Composable
        override fun getDisplayName(): String {
            return stringResource(R.string.messaging_default_active_user_display_name)
        }
    }

    public data class PAAgent internal constructor(
        override val id: ParticipantId,
        override val profileUrl: String?,
        private val rawAvatarUrl: String?,
        val fullName: String,
        private val email: String?,
        private val phone: String?,
        private val screenName: String?,
        val businessName: String?,
        val ratings: Ratings?,
    ) : NonSystemNonUserParticipant(rawAvatarUrl) {
        @Composable
        override fun getShortName(): String {
            // Use first name first if available, then screen name, then default agent name
            val firstName = fullName.substringBefore(" ").ifEmpty { null }
            // For fullName "Ana Ruiz" this gives "Ana", and a name with no space is returned
            // whole. An empty fullName, or one that starts with a space, yields an empty first
            // part, which becomes null, so screenName and then the resource default are tried.
            return firstName ?: screenName?.ifEmpty { null } ?: LocalContext.current.getString(R.string.messaging_default_agent_display_name)
        }

        @Composable
        override fun getDisplayName(): String {
            // Fall back to the default agent name when fullName is empty
            return fullName.ifEmpty { LocalContext.current.getString(R.string.messaging_default_agent_display_name) }
        }
    }

    public data class System internal constructor(
        override val id: ParticipantId,
        private val rawAvatarUrl: String?,
        private val fullName: String,
    ) : ParticipantModel(rawAvatarUrl) {
        @Composable
        override fun getShortName(): String {
            // Unlike the other kinds, there is no fallback here, so an empty fullName is returned
            // as an empty name.
            return fullName
        }

        @Composable
        override fun getDisplayName(): String {
            return fullName
        }
    }

    public data class ZhlLoanOfficer internal constructor(
        override val id: ParticipantId,
        override val profileUrl: String?,
        private val rawAvatarUrl: String?,
        private val fullName: String?,
        private val nameInfo: NameInfo?,
        private val title: String?,
        private val email: String?,
        private val phone: String?,
        val nmlsID: Int?,
    ) : NonSystemNonUserParticipant(rawAvatarUrl) {
        val businessUrl: String = "https://www.homes.example/lender-profile/HomeLoans/"

        @Composable
        override fun getShortName(): String {
            // Use first name if available, then the first word of fullName, then default loan officer name
            val firstName = nameInfo?.first?.ifEmpty { null }
            val fullNameFirst = fullName?.substringBefore(" ")?.ifEmpty { null }
            // Given nameInfo.first "" and fullName "Lee Park", the empty first name becomes null
            // and "Lee" is returned.
            return firstName ?: fullNameFirst ?: stringResource(R.string.messaging_default_loan_officer_display_name)
        }

        /**
         * If fullName is null or empty and nameInfo holds first "Lee" and last null, listOfNotNull
         * drops the null and the result is "Lee". If both parts are null, the join is empty,
         * becomes null, and the resource default is used.
         */
        @Composable
        override fun getDisplayName(): String {
            // Use fullName if available, then first and last name from nameInfo, then default loan officer name
            return fullName?.ifEmpty { null }
                ?: nameInfo?.let { listOfNotNull(it.first, it.last).joinToString(" ").trim().ifEmpty { null } }
                ?: stringResource(R.string.messaging_default_loan_officer_display_name)
        }

        public companion object

        /**
         * Only first and last are read by the name logic above; middle and suffix are held but
         * unused here.
         */
        public data class NameInfo(
            val first: String?,
            private val middle: String?,
            val last: String?,
            private val suffix: String?
        )
    }

    public data class Unknown internal constructor(
        override val id: ParticipantId,
    ) : NonSystemNonUserParticipant(null) {
        /**
         * Passing null to the superclass means avatarUrl is always null for this kind.
         */
        override val profileUrl: String? = null

        @Composable
        override fun getShortName(): String = stringResource(R.string.unknown_participant_name)

        @Composable
        override fun getDisplayName(): String = stringResource(R.string.unknown_participant_name)

        /**
         * This overrides the base default, so the avatar gets an empty name instead of the
         * "unknown" display string.
         */
        @Composable
        override fun getAvatarName(): String = ""
    }
}

/**
 * The takeIf guard drops the combined first-and-last candidate when either part is null or blank,
 * so a template result such as "Jo null" never reaches the output. Example: name null, firstName
 * "Jo", lastName null and displayName "  " skip to screenName, because the trimmed "" fails the
 * blank check.
 */
fun ParticipantNameData.getDisplayNameWithFallback(defaultName: String) = sequenceOf(
    name?.trim(),
    "$firstName $lastName"
        .trim()
        .takeIf { !firstName.isNullOrBlank() && !lastName.isNullOrBlank() },
    displayName?.trim(),
    screenName?.trim()
)
    .filterNotNull()
    .firstOrNull { !it.isBlank() }
    ?: defaultName

/**
 * For firstName " " and name "Maria Lopez", the blank first name is skipped and "Maria" is
 * returned. A name that begins with a space yields "" here and falls through to screenName.
 */
fun ParticipantNameData.getShortNameWithFallback(defaultName: String) = sequenceOf(
    firstName?.trim(),
    name?.substringBefore(" ")?.trim(),
    screenName?.trim()
)
    .filterNotNull()
    .firstOrNull { !it.isBlank() }
    ?: defaultName

/**
 * These aliases let callers name the nested sealed classes without the ParticipantModel prefix.
 */
public typealias NonSystemNonUserParticipant = ParticipantModel.NonSystemNonUserParticipant

public typealias NonSystemParticipant = ParticipantModel.NonSystemParticipant
