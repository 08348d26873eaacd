/*
 * Lays out the success state of a professional profile hub in Compose: an optional heading above a
 * surface that holds a row with a profile image on the left and a column of logo, name, contact
 * lines, reviews and a call-to-action button. ProfileHubSuccessLayout chooses the accessibility
 * description and passes the state to ProfileHub. ProfileHub sizes the image from the window width
 * and width size class, and renders each optional part only when its data is present. Phone taps
 * and the button both report through the same eventHandler as ProfessionalProfileHubEvent values,
 * and three test tags mark the surface, image and logo.
 */
package com.galvedex.android.professionalprofile.profilehub.impl.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import com.galvedex.android.compose.common.LocalSafeM3WindowSizeClass
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.ConfigurableOutlinedButton
import com.galvedex.android.professionalprofile.profilehub.ProfessionalProfileHubState
import com.galvedex.android.professionalprofile.profilehub.event.ProfessionalProfileHubEvent
import com.galvedex.android.professionalprofile.profilehub.impl.R
import com.galvedex.android.professionalprofile.profilehub.impl.ui.components.ProfileHubSurface
import com.galvedex.android.professionalprofile.profilehub.impl.ui.components.ProfileImage
import com.galvedex.android.professionalprofile.profilehub.impl.ui.components.Reviews
import com.galvedex.android.professionalprofile.profilesheet.impl.ui.enhanced.BusinessLogo

/**
 * Renders the Profile Hub content (optional header, profile image, business logo, name,
 * contact details, reviews and optional CTA) when the [ProfessionalProfileHubState] is
 * [ProfessionalProfileHubState.Success].
 *
 * The hub surface carries a content description built from the professional's name
 * (or a fallback when the name is missing) so screen readers announce the whole card.
 *
 * @param success The success state containing all display data.
 * @param modifier Modifier applied to the column holding the header and the hub.
 * @param eventHandler Callback for all profile hub events (contact actions + CTA).
 */
@Composable
fun ProfileHubSuccessLayout(
    success: ProfessionalProfileHubState.Success,
    modifier: Modifier = Modifier,
    eventHandler: (event: ProfessionalProfileHubEvent) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
        horizontalAlignment = Alignment.Start,
    ) {
        // Only a null header is skipped, so an empty or blank string still produces a Text that
        // takes a spacing slot in the column.
        success.headerText?.let { headerText ->
            Text(
                text = headerText,
                style = Constellation.textStyle.headingSmall,
            )
        }

        val fullName = success.fullName
        // A blank check rather than a null check means a name such as "  " gets the fallback
        // description instead of being formatted into the name-based string.
        val profileHubContentDescription =
            if (fullName.isNullOrBlank()) {
                stringResource(R.string.professional_profile_hub_container_content_description_fallback)
            } else {
                stringResource(R.string.professional_profile_hub_container_content_description, fullName)
            }

        ProfileHub(
            success,
            contentDescription = profileHubContentDescription,
            eventHandler = eventHandler,
        )
    }
}

/**
 * Must be composable because it reads LocalDensity. For example, 400 px at density 2.0 becomes
 * 200.dp.
 */
@Composable
private fun Int.pxToDp(): Dp =
    with(LocalDensity.current) {
        this@pxToDp.toDp()
    }

/**
 * Stacks the phone and DRE lines, hiding each one that is null or blank. ProfileHub calls this
 * only when at least one is present, so an empty column never takes space.
 */
@Composable
private fun OptionalDetails(
    phone: String?,
    dre: String?,
    eventHandler: (ProfessionalProfileHubEvent) -> Unit,
) {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        if (!phone.isNullOrBlank()) {
            Text(
                text = phone,
                modifier =
                    Modifier.clickable {
                        // The event carries exactly the displayed string, with no normalisation of
                        // the number.
                        eventHandler(ProfessionalProfileHubEvent.OnPhoneClicked(phoneNumber = phone))
                    },
                color = Constellation.color.text.link,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Constellation.textStyle.bodyXSBold,
            )
        }
        // The DRE value is inserted into a formatted resource string and, like the phone line, is
        // limited to one ellipsized line.
        if (!dre.isNullOrBlank()) {
            Text(
                text = stringResource(R.string.professional_profile_hub_dre_number, dre),
                color = Constellation.color.text.subtle,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Constellation.textStyle.bodyXS,
            )
        }
    }
}

/**
 * Applies semantics with mergeDescendants = false, so the surface carries the name-based
 * description while children such as the phone text and the button keep their own semantics nodes.
 */
@Composable
private fun ProfileHub(
    success: ProfessionalProfileHubState.Success,
    contentDescription: String,
    modifier: Modifier = Modifier,
    eventHandler: (event: ProfessionalProfileHubEvent) -> Unit,
) {
    ProfileHubSurface(
        isProfileHubClickable = success.isHubClickable,
        modifier =
            modifier
                .semantics(mergeDescendants = false) {
                    this.contentDescription = contentDescription
                }.testTag(PROFILE_HUB_TEST_TAG),
        eventHandler = eventHandler,
    ) {
        // IntrinsicSize.Min gives the row a finite height taken from its children's intrinsic
        // heights. That lets the image's fillMaxHeight match the text column instead of facing an
        // unbounded constraint.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // containerSize is in pixels, so the width derived from it must go back through pxToDp
            // before it is used as a Dp width.
            val currentWindowAdaptiveInfo = LocalWindowInfo.current
            val windowWidth = currentWindowAdaptiveInfo.containerSize.width.toFloat()
            val currentWindowSizeClass = LocalSafeM3WindowSizeClass.current
            // The size class can be null. A null value is not Expanded, so it takes the 40 percent
            // branch below.
            val widthSizeClass = currentWindowSizeClass?.widthSizeClass

            val isExpanded = widthSizeClass == WindowWidthSizeClass.Expanded
            // For a 1080 px window that is not Expanded, the width is 1080 × 0.4 = 432 px, about
            // 164.6 dp at density 2.625. For a 2000 px Expanded window, it is 500 px. toInt then
            // truncates any fraction.
            val imageContainerWidthPx =
                when {
                    isExpanded -> {
                        windowWidth * 0.25f
                    } // Expanded width
                    else -> {
                        windowWidth * 0.4f
                    } // Compact and Medium aspect like Phones and foldables
                }

            val profileImageUrl = success.profileImageUrl
            val businessLogoUrl = success.businessLogoUrl

            // When the URL is null or blank, no image is drawn, and the text column starts at the
            // row's leading edge.
            if (!profileImageUrl.isNullOrBlank()) {
                ProfileImage(
                    profileImageUrl = profileImageUrl,
                    modifier =
                        Modifier
                            .width(imageContainerWidthPx.toInt().pxToDp())
                            .fillMaxHeight()
                            .testTag(PROFILE_IMAGE_TEST_TAG),
                )
            }

            Column(
                modifier = Modifier.padding(Constellation.size.spacing.default),
                verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest),
                horizontalAlignment = Alignment.Start,
            ) {
                if (!businessLogoUrl.isNullOrBlank()) {
                    BusinessLogo(
                        logoUrl = businessLogoUrl,
                        modifier = Modifier.testTag(BUSINESS_LOGO_TEST_TAG),
                    )
                }

                // Here only null hides the name, unlike the blank check used for the description,
                // so a blank name still renders an empty two-line-limited Text.
                success.fullName?.let { fullName ->
                    Text(
                        text = fullName,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = Constellation.textStyle.headingXS,
                    )
                }

                // Uses the same null-or-blank rule as OptionalDetails, so the call is made exactly
                // when it would show at least one line.
                val hasPhoneOrDre = !success.phone.isNullOrBlank() || !success.dre.isNullOrBlank()
                if (hasPhoneOrDre) {
                    OptionalDetails(
                        phone = success.phone,
                        dre = success.dre,
                        eventHandler = eventHandler,
                    )
                }

                val reviewsText = success.reviewsState?.reviewsText
                val reviewsAverage = success.reviewsState?.reviewsAverage
                // The review block needs both the text and the average. If either is missing,
                // including a null reviewsState, the whole block is hidden.
                if (reviewsText != null && reviewsAverage != null) {
                    Reviews(
                        reviewsText = reviewsText,
                        rating = reviewsAverage,
                    )
                }

                val ctaButtonText = success.ctaButtonText
                // The button exists only for a non-null label. Its container uses the invisible
                // background colour, so only the outline and label show.
                if (ctaButtonText != null) {
                    val buttonState = ButtonState(ctaButtonText)
                    val buttonBodyColor = Constellation.color.bg.invisible

                    // On Expanded widths the button wraps its content; otherwise it spans the
                    // column. The top padding adds to the column's tightest spacing.
                    val ctaButtonModifier =
                        (if (isExpanded) Modifier else Modifier.fillMaxWidth())
                            .padding(top = Constellation.size.spacing.tight)

                    ConfigurableOutlinedButton(
                        state = buttonState,
                        modifier = ctaButtonModifier,
                        containerColor = buttonBodyColor,
                        onClick = { eventHandler(ProfessionalProfileHubEvent.OnContactCtaClicked) },
                    )
                }
            }
        }
    }
}

/**
 * Tests locate nodes by these exact strings, so changing a value means updating every lookup that
 * uses it.
 */
internal const val PROFILE_HUB_TEST_TAG: String = "PROFESSIONAL_PROFILE_HUB_TEST_TAG"
internal const val PROFILE_IMAGE_TEST_TAG: String = "PROFILE_IMAGE_TEST_TAG"
internal const val BUSINESS_LOGO_TEST_TAG: String = "BUSINESS_LOGO_TEST_TAG"
