package com.galvedex.android.yourteam.pub.model

import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubDynamicText
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubIconType
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubModuleButton
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubReviewsDisplay
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubTag

/**
 * One team member slot: an [Empty] card inviting the user to add one, or the [Member] on the team.
 */
sealed interface YourTeamCard {
    val teamMemberType: TeamMemberType
    val analytics: ZgIlluminateAnalyticsModel?

    data class Empty(
        val backgroundColor: String?,
        val headerText: ZgIlluminateHubDynamicText,
        val description: ZgIlluminateHubDynamicText,
        val imageUrl: String?,
        val ctaInfo: ZgIlluminateHubModuleButton.Standard,
        val benefitsButton: ZgIlluminateHubModuleButton.Standard,
        override val teamMemberType: TeamMemberType,
        override val analytics: ZgIlluminateAnalyticsModel? = null,
    ) : YourTeamCard

    data class Member(
        val profileImageUrl: String?,
        val profileLinkUrl: ZgIlluminateHubNavAction?,
        val fullName: ZgIlluminateHubDynamicText,
        val tag: ZgIlluminateHubTag?,
        val reviews: ZgIlluminateHubReviewsDisplay?,
        val contactInfo: List<YourTeamMemberContactMethod>,
        val infoList: List<YourTeamMemberInfo>?,
        val metadata: TeamMemberMetadata,
        override val analytics: ZgIlluminateAnalyticsModel? = null,
    ) : YourTeamCard {
        override val teamMemberType: TeamMemberType
            get() = metadata.type
    }
}

enum class TeamMemberType {
    AGENT,
    LOAN_OFFICER,
}

data class TeamMemberMetadata(
    val id: String,
    val hasProfileImage: Boolean,
    val type: TeamMemberType,
)

/** A way to reach a team member, with the buttons that start it. */
data class YourTeamMemberContactMethod(
    val description: String,
    val buttons: List<ZgIlluminateHubModuleButton.IconOnly>,
)

/** A line of a member card: plain text, or a title with a popper icon that opens more. */
sealed interface YourTeamMemberInfo

data class Title(
    val text: ZgIlluminateHubDynamicText,
) : YourTeamMemberInfo

data class TitleWithPopper(
    val title: ZgIlluminateHubDynamicText,
    val popperIcon: ZgIlluminateHubIconType,
    val navAction: ZgIlluminateHubNavAction?,
) : YourTeamMemberInfo
