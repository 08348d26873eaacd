/*
 * Turns a description-hub domain result into the Off-Market DescriptionHubState, mapping the
 * domain inside toHdpUiStateResult. The state holds the full, uncollapsed description, up to three
 * gray insight tags built from the domain phrases, and the caller's user tags and flags. It also
 * holds "last checked" and "last updated" texts, each given as a relative time in the domain's
 * time zone.
 */
package com.galvedex.android.off.market.hdp.view.impl.hubandspoke.description

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.compose.m3.showhide.ExpansionIconType
import com.galvedex.android.constellation.lib.compose.m3.tag.TagType
import com.galvedex.android.hdp.description.ui.PropertyDescriptionState
import com.galvedex.android.hdp.descriptionhub.domain.DescriptionHubDomain
import com.galvedex.android.hdp.descriptionhub.ui.DescriptionHubState
import com.galvedex.android.hdp.descriptionhub.ui.R
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.framework.ui.state.toHdpUiStateResult
import com.galvedex.android.hdp.homeinsights.ui.CappedHomeInsightsProviderFactory
import com.galvedex.android.hdp.homeinsights.ui.CappedHomeInsightsState
import com.galvedex.android.hdp.listingattribution.ui.HdpUiHelper
import com.galvedex.android.off.market.hdp.view.pub.hubandspoke.description.OffMarketDescriptionHubStateBuilder
import com.galvedex.android.resource.provider.StringProvider
import java.time.LocalDateTime
import javax.inject.Inject

/**
 * Bound as the OffMarketDescriptionHubStateBuilder in AppScope.
 */
@ContributesBinding(scope = AppScope::class)
class OffMarketDescriptionHubStateBuilderImpl @Inject constructor(
    private val cappedHomeInsightsProviderFactory: CappedHomeInsightsProviderFactory,
    private val hdpUiHelper: HdpUiHelper,
    private val stringProvider: StringProvider
) : OffMarketDescriptionHubStateBuilder {
    private companion object {
        /**
         * Passed as phrasesToShow, so at most three home-insight tags are shown.
         */
        const val MAX_NUMBER_OF_HOME_INSIGHTS = 3
    }

    override fun build(
        domainPartResult: DomainPartResult<DescriptionHubDomain>,
        userTags: List<String>?,
        isFavorite: Boolean,
        titleStringResource: Int?,
        isRecentlySold: Boolean
    ): HdpUiStateResult<DescriptionHubState> {
        // The description gets unlimited lines and no expansion icon, so it is not cut short or
        // made expandable.
        return domainPartResult.toHdpUiStateResult { domain ->
            val descriptionState = PropertyDescriptionState(
                description = domain.description,
                descriptionMaxLines = Int.MAX_VALUE,
                expansionIconType = ExpansionIconType.None
            )

            // The hub gets no insights provider when phrases are null or empty. Otherwise the
            // phrases are turned into a set, so duplicates collapse; for example, ["a","a","b"]
            // yields two phrases. The elvis fallback only satisfies nullability, because emptiness
            // was already ruled out.
            val cappedHomeInsightsState =
                if (domain.phrases.isNullOrEmpty()) {
                    null
                } else {
                    cappedHomeInsightsProviderFactory.create(
                        CappedHomeInsightsState(
                            phrases = domain.phrases?.toSet() ?: emptySet(),
                            phrasesToShow = MAX_NUMBER_OF_HOME_INSIGHTS,
                            tagType = TagType.GRAY
                        )
                    )
                }
            // A null tag list becomes an empty list, so the state never holds null tags.
            val tags = userTags.orEmpty()

            // Each text is null when its date is null, so the date fields can be absent
            // independently.
            val lastCheckedText = buildLastDateText(domain.lastChecked, domain.timeZoneId, R.string.last_checked)
            val lastUpdatedText = buildLastDateText(domain.lastUpdated, domain.timeZoneId, R.string.last_updated)
            DescriptionHubState(
                descriptionState = descriptionState,
                cappedInsightsProvider = cappedHomeInsightsState,
                userTags = tags,
                isFavorite = isFavorite,
                lastCheckedText = lastCheckedText,
                lastUpdatedText = lastUpdatedText,
                titleStringResource = titleStringResource,
                isRecentlySold = isRecentlySold
            )
        }
    }

    /**
     * Formats the date as a relative time through hdpUiHelper using the given time zone, then
     * inserts it as the format argument of the string resource. A null date returns null without
     * calling the string provider.
     */
    private fun buildLastDateText(date: LocalDateTime?, timeZoneId: String?, stringResourceId: Int): String? =
        date?.let {
            stringProvider.getString(
                stringResourceId,
                hdpUiHelper.formatDateTimeAgoFromNow(date, timeZoneId)
            )
        }
}
