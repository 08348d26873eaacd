/*
 * Turns a description hub domain result into display state, building it inside toHdpUiStateResult
 * from the domain value that call supplies. The description gets a fixed line limit and a trailing
 * expansion icon. Any phrases are wrapped in a capped tag provider from the injected factory. The
 * last-checked and last-updated dates become relative text through HdpUiHelper and the
 * application's string resources. The caller's tags, flags and title pass through unchanged.
 */
package com.galvedex.android.hdp.descriptionhub.ui

import android.app.Application
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.compose.m3.showhide.ExpansionIconType
import com.galvedex.android.constellation.lib.compose.m3.tag.TagType
import com.galvedex.android.hdp.description.ui.PropertyDescriptionState
import com.galvedex.android.hdp.descriptionhub.domain.DescriptionHubDomain
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.framework.ui.state.toHdpUiStateResult
import com.galvedex.android.hdp.homeinsights.ui.CappedHomeInsightsProviderFactory
import com.galvedex.android.hdp.homeinsights.ui.CappedHomeInsightsState
import com.galvedex.android.hdp.listingattribution.ui.HdpUiHelper
import java.time.LocalDateTime
import javax.inject.Inject

/**
 * Anvil binds this class as the DescriptionHubStateBuilder for AppScope.
 */
@ContributesBinding(scope = AppScope::class)
class DescriptionHubStateBuilderImpl @Inject constructor(
    private val cappedHomeInsightsProviderFactory: CappedHomeInsightsProviderFactory,
    private val hdpUiHelper: HdpUiHelper,
    private val application: Application
) : DescriptionHubStateBuilder {
    override fun build(
        domainPartResult: DomainPartResult<DescriptionHubDomain>,
        userTags: List<String>,
        isFavorite: Boolean,
        titleStringResource: Int?,
        isRecentlySold: Boolean
    ): HdpUiStateResult<DescriptionHubState> {
        return domainPartResult.toHdpUiStateResult { domain ->
            val descriptionState = PropertyDescriptionState(
                description = domain.description,
                descriptionMaxLines = DEFAULT_DRIVER_DESCRIPTION_LINES,
                expansionIconType = ExpansionIconType.Trailing
            )

            val highlights = domain.phrases

            // Null and empty phrase lists are handled alike: both leave the state without an
            // insights provider.
            val cappedHomeInsightsState =
                if (highlights.isNullOrEmpty()) {
                    null
                } else {
                    // toSet drops repeated phrases, so five phrases with two repeats become three
                    // tags. phrasesToShow limits the visible tags to three.
                    val uiState = CappedHomeInsightsState(
                        phrases = highlights.toSet(),
                        phrasesToShow = DEFAULT_HIGHLIGHT_TAG_LIMIT,
                        tagType = TagType.GRAY
                    )
                    cappedHomeInsightsProviderFactory.create(uiState)
                }

            val safeUserTags = userTags ?: emptyList()

            // Each date line is null when its date is null, so the UI can leave it out. Both lines
            // use the same domain time zone id, which may itself be null.
            val lastCheckedText = buildLastDateText(domain.lastChecked, domain.timeZoneId, R.string.last_checked)
            val lastUpdatedText = buildLastDateText(domain.lastUpdated, domain.timeZoneId, R.string.last_updated)

            DescriptionHubState(
                descriptionState = descriptionState,
                cappedInsightsProvider = cappedHomeInsightsState,
                userTags = safeUserTags,
                isFavorite = isFavorite,
                lastUpdatedText = lastUpdatedText,
                lastCheckedText = lastCheckedText,
                titleStringResource = titleStringResource,
                isRecentlySold = isRecentlySold
            )
        }
    }

    /**
     * Formats the date relative to now and puts the result into the given format string as its
     * argument. When the date is absent it returns null without reading any resource.
     */
    private fun buildLastDateText(date: LocalDateTime?, timeZoneId: String?, stringResourceId: Int): String? {
        return date?.let {
            application.getString(
                stringResourceId,
                hdpUiHelper.formatDateTimeAgoFromNow(date = it, timeZoneId = timeZoneId)
            )
        }
    }

    companion object {
        /**
         * The description collapses to 11 lines until it is expanded.
         */
        private const val DEFAULT_DRIVER_DESCRIPTION_LINES = 11
        /**
         * At most three highlight tags are shown at once.
         */
        private const val DEFAULT_HIGHLIGHT_TAG_LIMIT = 3
    }
}
