/*
 * Converts a "your team" module query fragment, with its cards, buttons, tags, reviews and info
 * rows, into the app's YourTeamModule model. The public convert is the only entry point; it fans
 * out to private overloads chosen by fragment type, and these hand dynamic text and navigation
 * actions to the injected CommonConverters. Server enums are matched to local enums by raw name
 * with valueOf, so an unknown name throws IllegalArgumentException and aborts the whole
 * conversion. Optional pieces either stay null on the result or are dropped from lists through
 * mapNotNull. The class keeps no state of its own, so calls need no particular order.
 */
package com.galvedex.android.yourteam.pub.data.converters

import com.galvedex.android.illuminate.common.converters.CommonConverters
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateButtonStyle
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubIconType
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubModuleButton
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubReviewsDisplay
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubTag
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubTagStyle
import com.galvedex.android.webservices.queries.zggraph.fragment.IconOnlyModuleButtonFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.StandardModuleButtonFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.TitleWithPopperFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.YourTeamEmptyCardFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.YourTeamMemberCardFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.YourTeamModuleFragment
import com.galvedex.android.webservices.queries.zggraph.type.HubButtonIcon
import com.galvedex.android.webservices.queries.zggraph.type.HubIconType
import com.galvedex.android.yourteam.pub.model.TeamMemberMetadata
import com.galvedex.android.yourteam.pub.model.TeamMemberType
import com.galvedex.android.yourteam.pub.model.Title
import com.galvedex.android.yourteam.pub.model.TitleWithPopper
import com.galvedex.android.yourteam.pub.model.YourTeamCard
import com.galvedex.android.yourteam.pub.model.YourTeamMemberContactMethod
import com.galvedex.android.yourteam.pub.model.YourTeamMemberInfo
import com.galvedex.android.yourteam.pub.model.YourTeamModule
import javax.inject.Inject

/**
 * Its only dependency is CommonConverters, which every dynamic text and navigation action
 * conversion here goes through.
 */
class YourTeamConverters @Inject constructor(
    private val commonConverters: CommonConverters
) {
    /**
     * CTA buttons map one to one, but a team member entry that is neither an empty card nor a
     * member card converts to null and is dropped. For example, three entries with one carrying
     * neither fragment yield two cards, in their original order.
     */
    fun convert(yourTeamModuleFragment: YourTeamModuleFragment): YourTeamModule = YourTeamModule(
        showImage = yourTeamModuleFragment.showImage,
        title = yourTeamModuleFragment.title,
        description = yourTeamModuleFragment.description,
        key = yourTeamModuleFragment.key,
        ctaButtons = yourTeamModuleFragment.ctaButtons.map { ctaButton ->
            convert(ctaButton.standardModuleButtonFragment)
        },
        teamMemberModules = yourTeamModuleFragment.teamMemberModules.mapNotNull { module -> convert(module) }
    )

    // An empty card takes precedence over a member card.
    private fun convert(fragment: YourTeamModuleFragment.TeamMemberModule): YourTeamCard? =
        fragment.yourTeamEmptyCardFragment?.let { convert(it) }
            ?: fragment.yourTeamMemberCardFragment?.let { convert(it) }

    /**
     * Both the CTA and the benefits button go through the standard button converter. The team
     * member type is matched by name, so a raw value with no TeamMemberType constant throws.
     */
    private fun convert(fragment: YourTeamEmptyCardFragment): YourTeamCard.Empty =
        YourTeamCard.Empty(
            backgroundColor = fragment.backgroundColor,
            headerText = commonConverters.convert(fragment.headerText.dynamicTextFragment),
            description = commonConverters.convert(fragment.description.dynamicTextFragment),
            imageUrl = fragment.imageUrl,
            ctaInfo = convert(fragment.ctaInfo.standardModuleButtonFragment),
            benefitsButton = convert(fragment.benefitsButton.standardModuleButtonFragment),
            teamMemberType = TeamMemberType.valueOf(fragment.teamMemberType.rawValue)
        )

    /**
     * Reviews are optional and stay null when absent, while the tag is always present. Contact
     * methods keep one entry per item, but info rows that convert to null are dropped, so infoList
     * can be shorter than memberInfoList.
     */
    private fun convert(fragment: YourTeamMemberCardFragment): YourTeamCard.Member =
        YourTeamCard.Member(
            profileImageUrl = fragment.profileImageUrl,
            profileLinkUrl = commonConverters.convert(fragment.profileLinkUrl?.navigationActionFragment),
            fullName = commonConverters.convert(fragment.fullName.dynamicTextFragment),
            tag = fragment.tag.let { convert(it) },
            reviews = fragment.reviews?.let { convert(it) },
            contactInfo = fragment.contactInfo.map { contactInfo ->
                convert(contactInfo)
            },
            infoList = fragment.memberInfoList.mapNotNull { convert(it) },
            metadata = convert(fragment.metadata)
        )

    /**
     * The member type here is also matched by name and throws on an unknown raw value.
     */
    private fun convert(fragment: YourTeamMemberCardFragment.Metadata): TeamMemberMetadata =
        TeamMemberMetadata(
            id = fragment.id,
            hasProfileImage = fragment.hasProfileImage,
            type = TeamMemberType.valueOf(fragment.type.rawValue)
        )

    /**
     * Only buttons that carry an icon-only fragment with an icon survive. Any other button is
     * skipped without an error, so a contact method can end up with no buttons.
     */
    private fun convert(fragment: YourTeamMemberCardFragment.ContactInfo): YourTeamMemberContactMethod =
        YourTeamMemberContactMethod(
            description = fragment.description,
            buttons = fragment.buttons
                .mapNotNull { it.iconOnlyModuleButtonFragment?.let { fragment -> convert(fragment) } }
        )

    /**
     * Returns null when the fragment has no button icon, and that null makes the caller drop the
     * button.
     */
    private fun convert(fragment: IconOnlyModuleButtonFragment): ZgIlluminateHubModuleButton.IconOnly? =
        fragment.buttonIcon?.let {
            ZgIlluminateHubModuleButton.IconOnly(
                icon = convert(it),
                navAction = commonConverters.convert(fragment.navAction.navigationActionFragment)
            )
        }

    /**
     * The average is narrowed with toFloat before display. The text and alt text fields are passed
     * through unchanged.
     */
    private fun convert(fragment: YourTeamMemberCardFragment.Reviews): ZgIlluminateHubReviewsDisplay =
        ZgIlluminateHubReviewsDisplay(
            ratingAverage = fragment.ratingAverage.toFloat(),
            ratingAverageText = fragment.ratingAverageText,
            ratingAltText = fragment.ratingAltText,
            label = commonConverters.convert(fragment.label.dynamicTextFragment)
        )

    /**
     * The tag style is matched to ZgIlluminateHubTagStyle by name and throws on an unknown value.
     */
    private fun convert(fragment: YourTeamMemberCardFragment.Tag): ZgIlluminateHubTag =
        ZgIlluminateHubTag(
            text = fragment.text,
            style = ZgIlluminateHubTagStyle.valueOf(fragment.style.rawValue)
        )

    private fun convert(type: HubIconType): ZgIlluminateHubIconType =
        ZgIlluminateHubIconType.valueOf(type.rawValue)

    /**
     * Serves both the icon-only buttons and the popper icon on info rows.
     */
    private fun convert(icon: HubButtonIcon): ZgIlluminateHubIconType =
        ZgIlluminateHubIconType.valueOf(icon.rawValue)

    /**
     * A title with popper wins only if it has a popper icon. Without one, the row falls back to
     * the plain dynamic text as a Title, and if that is absent too the result is null and the row
     * is removed from infoList.
     */
    private fun convert(fragment: YourTeamMemberCardFragment.MemberInfoList): YourTeamMemberInfo? =
        fragment.titleWithPopperFragment?.let { popper -> popper.popperIcon?.let { convert(popper, it) } }
            ?: fragment.dynamicTextFragment?.let {
                Title(
                    text = commonConverters.convert(it)
                )
            }

    /**
     * The popper icon is passed separately because the caller has already unwrapped it from its
     * nullable field.
     */
    private fun convert(fragment: TitleWithPopperFragment, popperIcon: HubButtonIcon): TitleWithPopper =
        TitleWithPopper(
            title = commonConverters.convert(fragment.title.dynamicTextFragment),
            popperIcon = convert(popperIcon),
            navAction = commonConverters.convert(fragment.navAction.navigationActionFragment)
        )

    /**
     * The button type and the optional icon are both matched by name and throw on an unknown raw
     * value. With no icon, iconType stays null.
     */
    private fun convert(fragment: StandardModuleButtonFragment): ZgIlluminateHubModuleButton.Standard =
        ZgIlluminateHubModuleButton.Standard(
            text = fragment.text,
            style = ZgIlluminateButtonStyle.valueOf(fragment.buttonType.rawValue),
            iconType = fragment.buttonIcon?.let {
                // This applies the same by-name mapping as the HubButtonIcon overload, inlined
                // here.
                ZgIlluminateHubIconType.valueOf(it.rawValue)
            },
            navAction = commonConverters.convert(fragment.navAction.navigationActionFragment)
        )
}
