/*
 * Turns inbox query messages into ArticleResource models for the inbox placement. map drops
 * messages that lack a resource-card fragment or have blank CTA text, title or image URL. It pairs
 * each remaining fragment with its tracking metadata, sorts the pairs newest first by lastUpdated,
 * and then builds each model through toOmpArticleResource. That step parses the epoch-millisecond
 * timestamp to device-local time and formats it, then emits either a renderable resource or an
 * error resource, and reports each outcome to OmpMonitor. A timestamp that fails to parse is
 * logged through ErrorReporter and leaves the date text empty, which turns the item into an error
 * resource.
 */
package com.galvedex.android.omp.components.resources.data

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.omp.OmpException
import com.galvedex.android.omp.OmpMonitor
import com.galvedex.android.omp.PlacementIdentifier
import com.galvedex.android.omp.PlacementIdentifierKey
import com.galvedex.android.omp.data.OmpMapper
import com.galvedex.android.omp.data.model.ArticleResource
import com.galvedex.android.omp.data.model.OmpArticleResourceCta
import com.galvedex.android.omp.data.model.OmpMessageData
import com.galvedex.android.omp.data.model.OmpResponse
import com.galvedex.android.omp.data.model.ompResponseDataOf
import com.galvedex.android.omp.impl.R
import com.galvedex.android.omp.zggraph.OmpAndroidInboxQuery
import com.galvedex.android.omp.zggraph.fragment.InboxResourceCardFragment
import com.galvedex.android.reporting.ErrorReporter
import com.galvedex.android.resource.provider.StringProvider
import java.time.DateTimeException
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import javax.inject.Inject

/**
 * Contributed to the AppScope multibinding of OmpMapper implementations, as the inbox placement's
 * mapper.
 */
@ContributesMultibinding(AppScope::class)
@PlacementIdentifierKey(PlacementIdentifier.InboxIAPlacement)
class ArticleResourceMapper @Inject constructor(
    private val stringProvider: StringProvider,
    private val errorReporter: ErrorReporter,
    private val ompMonitor: OmpMonitor
) : OmpMapper {

    /**
     * Every message that passes the filter yields exactly one ArticleResource, either renderable
     * or error, in descending lastUpdated order; the sort compares the raw lastUpdated strings,
     * before any parsing.
     */
    override fun map(messages: List<OmpAndroidInboxQuery.Message>): List<OmpResponse> {
        return messages
            .asSequence()
            .filterNotNull()
            .filter { message ->
                val fragment =
                    message.typedSelectedTreatment?.inboxResourceCardFragment ?: return@filter false
                // Each listed value must be non-null and non-blank, otherwise the message is
                // dropped without any monitor call.
                listOf(
                    fragment.cta.ompComponentCTAFragment.primaryCTAText,
                    fragment.cta.ompComponentCTAFragment.primaryCTAText,
                    fragment.titleText,
                    fragment.imgUrl
                ).all { !it.isNullOrBlank() }
            }
            .mapNotNull { message ->
                message.typedSelectedTreatment?.inboxResourceCardFragment?.let { fragment ->
                    val ompMessageData = OmpMessageData(
                        experimentKey = message.bucket.name,
                        testPhase = message.testPhase.name,
                        placementName = message.placementName,
                        placementId = message.placementId.toString(),
                        impressionId = message.eventMetadata?.ompBlock?.eventId ?: "",
                        selectedTreatmentName = message.selectedTreatment?.name,
                        selectedTreatmentComponentName = message.selectedTreatment?.component
                    )
                    // The metadata and fragment travel as a pair so that both survive the sort and
                    // reach toOmpArticleResource together.
                    Pair(ompMessageData, fragment)
                }
            }
            .sortedByDescending { (_, fragment) ->
                requireNotNull(fragment.lastUpdated)
            }
            .map { (ompMessageData, fragment) ->
                toOmpArticleResource(fragment, ompMessageData)
            }
            .toList()
    }

    private fun toOmpArticleResource(
        fragment: InboxResourceCardFragment,
        ompMessageData: OmpMessageData
    ): ArticleResource {
        // This is null when parsing fails; orEmpty then gives "", which fails the eligibility
        // check below. For example, a lastUpdated of "abc" throws NumberFormatException, becomes
        // null, then "", and so yields an error resource.
        val lastUpdatedDateTime = localDateTimeOf(fragment.lastUpdated)
        val lastUpdatedText = lastUpdatedDateTime?.let { formatted(it) }.orEmpty()
        // A null URL becomes an empty string here, so it makes the item ineligible instead of
        // failing later.
        val primaryCtaUrl = fragment.cta.ompComponentCTAFragment.primaryCTAUrl.orEmpty()
        val readingTime = fragment.readingTime.orEmpty()

        // All four values must be non-blank. The image URL and CTA text are not checked again here
        // because map's filter has already required them.
        val isEligibleForRendering = listOf(
            fragment.titleText,
            lastUpdatedText,
            primaryCtaUrl,
            readingTime
        ).all { it.isNotBlank() }

        // A renderable resource gets the fixed logo drawable and localized logo, author and image
        // strings. The default CTA text is used only when primaryCTAText is null.
        return if (isEligibleForRendering) {
            val response = ArticleResource(
                logoResId = ConstellationR.drawable.ic_cn_zillow_symbol,
                logoContentDescription = stringProvider.getString(R.string.omp_resources_logo_desc),
                author = stringProvider.getString(R.string.omp_resources_author),
                lastUpdatedDate = lastUpdatedText,
                titleText = fragment.titleText,
                bodyImageUrl = fragment.imgUrl,
                imageContentDescription = stringProvider.getString(R.string.omp_resources_image_desc),
                cta = OmpArticleResourceCta(
                    text = fragment.cta.ompComponentCTAFragment.primaryCTAText
                        ?: stringProvider.getString(R.string.omp_resources_cta_text),
                    link = primaryCtaUrl,
                ),
                readingTime = readingTime,
                ompResponseData = ompResponseDataOf(ompMessageData),
            )
            // One loaded event is tracked for each rendered item.
            ompMonitor.trackComponentLoaded(response, "InboxIAPlacement")
            response
        } else {
            // The error resource carries only the message metadata, so the UI still receives the
            // placement name and error state.
            val response = ArticleResource.error(
                ompMessageData
            )
            ompMonitor.trackComponentInitializationError(
                OmpException.InitializationException(
                    "InboxIAPlacement"
                ), "InboxIAPlacement", response
            )
            response
        }
    }

    /**
     * The pattern has no year, and because no locale is passed, the month abbreviation and AM/PM
     * marker follow the default locale.
     */
    private fun formatted(
        dateTime: LocalDateTime
    ): String = DateTimeFormatter.ofPattern("MMM d, h:mm a").format(dateTime)

    /**
     * Reads the string as milliseconds since the epoch and converts it to the device's default
     * time zone.
     */
    private fun localDateTimeOf(
        epochTime: String
    ): LocalDateTime? {
        // Only number-parse and date-range failures are caught; any other exception propagates out
        // of map.
        return try {
            Instant.ofEpochMilli(epochTime.toLong())
                .atZone(ZoneId.systemDefault())
                .toLocalDateTime()
        } catch (e: DateTimeException) {
            logErrorAndReturnDefaultDate(e)
        } catch (e: NumberFormatException) {
            logErrorAndReturnDefaultDate(e)
        }
    }

    /**
     * Returns null so the caller treats the date as missing, which makes the item ineligible for
     * rendering.
     */
    private fun logErrorAndReturnDefaultDate(e: Exception): LocalDateTime? {
        errorReporter.logException(e)
        return null
    }
}
