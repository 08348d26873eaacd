/*
 * Converts listing attribution domain data into the segment lists and strings that the attribution
 * composables render, reading headings and labels from Android string resources through the
 * injected Application. Each listed-by section becomes one line after a heading line. The MLS name
 * and id become a single source string, and the originating MLS and additional listing sources
 * become up to two additional-source lines. Segments that carry an action or ssid are the ones the
 * composables later draw as tappable links.
 */
package com.galvedex.android.hdp.listingattribution.ui.impl

import android.app.Application
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.listingattribution.domain.ListingAttributionDomain
import com.galvedex.android.hdp.listingattribution.ui.HdpUiHelper
import com.galvedex.android.hdp.listingattribution.ui.ListingAttributionState
import com.galvedex.android.hdp.listingattribution.domain.ListedByElementDomain
import com.galvedex.android.hdp.listingattribution.domain.ListedBySectionDomain
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class ListingAttributionStateBuilderImpl @Inject constructor(
    private val application: Application,
    private val hdpUiHelper: HdpUiHelper
) {

    /**
     * Returns null only when the input is null; an empty list yields just the heading line.
     * Example: sections [name A, phone P] and [name B] give the heading, then A, " ", P, "," as
     * one line and B as the next.
     */
    fun buildListedByLines(
        listedByList: List<ListedBySectionDomain>?
    ): List<ListingAttributionState.ListedByLineState>? {

        listedByList ?: return null

        val listedByStates = mutableListOf(
            ListingAttributionState.ListedByLineState(
                annotatedStrings = listOf(
                    ListingAttributionState.ListedByLineState.AnnotatedStringState(
                        text = application.getString(R.string.listed_by_heading)
                    )
                )
            )
        )
        // Only NAME and PHONE elements are kept and any other type is dropped. A PHONE gets a
        // single-space segment before it so it does not run into the preceding text.
        listedByList.forEachIndexed { index, listedByDomain ->
            buildList {
                listedByDomain.elements?.forEach { element ->
                    if (element.type == ListedByElementDomain.Type.NAME) {
                        add(
                            ListingAttributionState.ListedByLineState.AnnotatedStringState(
                                text = element.text,
                                action = element.action
                            )
                        )
                    } else if (element.type == ListedByElementDomain.Type.PHONE) {
                        add(
                            ListingAttributionState.ListedByLineState.AnnotatedStringState(
                                text = " "
                            )
                        )
                        add(
                            ListingAttributionState.ListedByLineState.AnnotatedStringState(
                                text = element.text,
                                action = element.action
                            )
                        )
                    }
                }
                // Every section but the last ends with a comma segment, which carries no action
                // and so stays plain text.
                if (index < listedByList.lastIndex) {
                    add(
                        ListingAttributionState.ListedByLineState.AnnotatedStringState(
                            text = ","
                        )
                    )
                }
            }.let { annotatedStringStates ->
                listedByStates += ListingAttributionState.ListedByLineState(
                    annotatedStrings = annotatedStringStates,
                    textStyle = listedByDomain.textStyle
                )
            }
        }

        return listedByStates
    }

    /**
     * A null name yields null even when an id is present. Otherwise the result is the heading, a
     * space and the name, followed by the id through its format resource when the id is non-null.
     */
    fun buildSourceText(mlsName: String?, mlsId: String?): String? {
        return if (mlsName != null) {
            buildString {
                append(application.getString(R.string.source_heading))
                append(" $mlsName")
                if (mlsId != null) {
                    append(application.getString(R.string.listing_mls_id, mlsId))
                }
            }
        } else {
            null
        }
    }

    /**
     * Never returns null. With no listAOR and no non-empty pals the list is empty, and the
     * originating-MLS line, when present, always comes first.
     */
    fun buildAdditionalSourceLines(listingAttributionDomain: ListingAttributionDomain): List<ListingAttributionState.AdditionalSourceLineState> {
        val additionalSourceLineStates =
            mutableListOf<ListingAttributionState.AdditionalSourceLineState>()

        if (listingAttributionDomain.listAOR != null) {
            // Neither segment sets ssid, so this line renders as plain text.
            val sourceLine = listOf(
                ListingAttributionState.AdditionalSourceLineState.AnnotatedStringState(
                    text = application.getString(R.string.originating_mls)
                ),
                ListingAttributionState.AdditionalSourceLineState.AnnotatedStringState(
                    text = listingAttributionDomain.listAOR
                )
            )
            additionalSourceLineStates += ListingAttributionState.AdditionalSourceLineState(
                sourceLine
            )
        }

        // A null or empty pals list adds no line at all.
        listingAttributionDomain.pals?.takeIf { it.isNotEmpty() }?.let { pals ->
            val sourceLine = buildList {
                add(
                    ListingAttributionState.AdditionalSourceLineState.AnnotatedStringState(
                        text = application.getString(R.string.additional_listed)
                    )
                )
                // Pals with a null name are skipped, but the ", " separator is decided by position
                // in pals, so it follows every named pal except the one at the last index. Each
                // name's ssid is the pal id that AdditionalSourceLine returns on tap.
                pals.forEachIndexed { iterator, pal ->
                    pal.name?.let { name ->
                        add(
                            ListingAttributionState.AdditionalSourceLineState.AnnotatedStringState(
                                text = name,
                                ssid = pal.id
                            )
                        )
                        if (iterator < pals.lastIndex) {
                            add(
                                ListingAttributionState.AdditionalSourceLineState.AnnotatedStringState(
                                    text = ", "
                                )
                            )
                        }
                    }
                }
            }
            additionalSourceLineStates += ListingAttributionState.AdditionalSourceLineState(
                sourceLine
            )
        }

        return additionalSourceLineStates
    }
}
