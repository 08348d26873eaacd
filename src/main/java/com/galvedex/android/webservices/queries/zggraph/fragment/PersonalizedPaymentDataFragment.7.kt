/*
 * Describes the payment tooltip data as immutable nullable values. The outer class carries no
 * fields and serves only as the Apollo data type that holds the nested tooltip classes.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable

// Nested tooltip data holders, each pairing body copy, a title and a list of mortgage links.
@StabilityInferred(parameters = 0)
class PersonalizedPaymentDataFragment : Executable.Data {
    /**
     * Constructor order is bodyCopy, title, mortgageLink, so destructuring yields them in that
     * order.
     */
    @StabilityInferred(parameters = 0)
    data class Tooltip(
        val bodyCopy: String?,
        val title: String?,
        val mortgageLink: List<MortgageLink?>?
    )

    @StabilityInferred(parameters = 0)
    data class Tooltip1(
        val bodyCopy: String?,
        val mortgageLink: List<MortgageLink1?>?,
        val title: String?
    )

    /**
     * Both the list and its elements may be null, so check the list before iterating and each
     * entry before use.
     */
    @StabilityInferred(parameters = 0)
    data class TitleTooltip2(
        val bodyCopy: String?,
        val mortgageLink: List<MortgageLink21?>?,
        val title: String?
    )

    @StabilityInferred(parameters = 0)
    data class Tooltip10(
        val bodyCopy: String?,
        val mortgageLink: List<MortgageLink11?>?,
        val title: String?
    )

    @StabilityInferred(parameters = 0)
    data class Tooltip11(
        val bodyCopy: String?,
        val mortgageLink: List<MortgageLink12?>?,
        val title: String?
    )

    @StabilityInferred(parameters = 0)
    data class Tooltip12(
        val bodyCopy: String?,
        val mortgageLink: List<MortgageLink13?>?,
        val title: String?
    )

    @StabilityInferred(parameters = 0)
    data class Tooltip13(
        val bodyCopy: String?,
        val mortgageLink: List<MortgageLink14?>?,
        val title: String?
    )

    @StabilityInferred(parameters = 0)
    data class Tooltip14(
        val bodyCopy: String?,
        val mortgageLink: List<MortgageLink15?>?,
        val title: String?
    )

    /**
     * Title comes first here, so component1 is the title, unlike most sibling tooltips.
     */
    @StabilityInferred(parameters = 0)
    data class Tooltip15(
        val title: String?,
        val bodyCopy: String?,
        val mortgageLink: List<MortgageLink16?>?
    )

    /**
     * No field has a default, so every value, even null, must be passed when constructing.
     */
    @StabilityInferred(parameters = 0)
    data class Tooltip16(
        val bodyCopy: String?,
        val mortgageLink: List<MortgageLink17?>?,
        val title: String?
    )
}
