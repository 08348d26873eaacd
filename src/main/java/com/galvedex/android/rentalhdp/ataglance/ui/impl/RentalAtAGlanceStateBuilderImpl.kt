/*
 * Turns a domain part result into the at-a-glance state in three steps. tileTypes picks tile types
 * in a fixed display order. buildTile offers each type first to the injected tile builders and
 * only then to its own when. tile makes the shared tile state. Types that yield no tile drop out,
 * so the tile list can be shorter than the types found, or empty. The class holds no mutable
 * state.
 */
package com.galvedex.android.rentalhdp.ataglance.ui.impl

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceState
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceTileState
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceTileType
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceTileTypeStateBuilder
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.framework.ui.state.toHdpUiStateResult
import com.galvedex.android.rentalhdp.ataglance.domain.RentalAtAGlanceDomain
import com.galvedex.android.rentalhdp.ataglance.ui.RentalAtAGlanceStateBuilder
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.util.toSentenceCase
import javax.inject.Inject

/**
 * Builds the rental's at-a-glance tiles from the listing's at-a-glance facts (keyed by their
 * lowercased labels) and, for a room for rent, from its bath, furnishing and housemate facts.
 * A tile type that one of the shared tile builders knows (pets, parking, year built) is built by
 * that builder; the rental tiles show the fact's value under their own title. A fact the listing
 * does not give makes no tile.
 */
@ContributesBinding(AppScope::class)
class RentalAtAGlanceStateBuilderImpl @Inject constructor(
    private val tileStateBuilders: Set<@JvmSuppressWildcards AtAGlanceTileTypeStateBuilder>,
    private val stringProvider: StringProvider,
) : RentalAtAGlanceStateBuilder {

    /**
     * The lambda receives the domain from domainPartResult; mapNotNull keeps the order from
     * tileTypes and drops types that produce no tile.
     */
    override fun build(domainPartResult: DomainPartResult<RentalAtAGlanceDomain>): HdpUiStateResult<AtAGlanceState> =
        domainPartResult.toHdpUiStateResult { domain ->
            AtAGlanceState(tiles = tileTypes(domain).mapNotNull { buildTile(it) })
        }

    /**
     * The order of the additions below is the order of the tiles; for example, facts {"type":
     * "Apartment", "pets": "Cats ok"} give RentalType, then Pets.
     */
    private fun tileTypes(domain: RentalAtAGlanceDomain): List<AtAGlanceTileType> {
        val facts = domain.atAGlanceFacts
        // Returns the value of the first label that is present and not blank. So "type" wins over
        // "home type", and a blank "type" falls through to "home type". Lookups are exact, so keys
        // must already be lowercase.
        fun fact(vararg labels: String): String? =
            labels.firstNotNullOfOrNull { label -> facts[label]?.takeIf { it.isNotBlank() } }

        val types = mutableListOf<AtAGlanceTileType>()
        fact(LABEL_TYPE, LABEL_HOME_TYPE)?.let { types += AtAGlanceTileType.RentalType(it) }
        // A year that does not parse as an Int, such as "1990s", makes no tile.
        fact(LABEL_YEAR_BUILT)?.toIntOrNull()?.let { types += AtAGlanceTileType.YearBuilt(it) }
        fact(LABEL_DATE_AVAILABLE, LABEL_AVAILABLE)?.let { types += AtAGlanceTileType.RentalDateAvailable(it) }
        fact(LABEL_LEASE_TERM)?.let { types += AtAGlanceTileType.LeaseTerm(it) }
        // Room facts count only when isRoomForRent is true; otherwise they are ignored even if
        // present.
        domain.roomForRentAtAGlanceFacts?.takeIf { domain.isRoomForRent }?.let { room ->
            room.hasPrivateBath?.let { types += AtAGlanceTileType.HasPrivateBathroom(it) }
            // False still adds a tile; only null skips it.
            room.roomIsFurnished?.let { types += AtAGlanceTileType.IsFurnished(it) }
            // A blank count adds nothing.
            room.roommateTotalCount?.takeIf { it.isNotBlank() }?.let { types += AtAGlanceTileType.HouseMates(it) }
        }
        fact(LABEL_HEATING)?.let { types += AtAGlanceTileType.Heating(it) }
        fact(LABEL_COOLING)?.let { types += AtAGlanceTileType.Cooling(it) }
        fact(LABEL_PETS)?.let { types += AtAGlanceTileType.Pets(it) }
        fact(LABEL_LAUNDRY)?.let { types += AtAGlanceTileType.LaundryFeatures(it) }
        fact(LABEL_PARKING)?.let { types += AtAGlanceTileType.Parking(parkingString = it) }
        return types
    }

    /**
     * Injected builders are asked in the set's iteration order and the first non-null tile wins,
     * so a shared builder overrides the when below for any type it knows. A type that no builder
     * takes and the when does not list gives null. Because the checks use == true, a null bath or
     * furnished flag reads as shared or unfurnished. A null housemate count gives no tile.
     */
    private fun buildTile(type: AtAGlanceTileType): AtAGlanceTileState? =
        tileStateBuilders.firstNotNullOfOrNull { it.build(type) } ?: when (type) {
            is AtAGlanceTileType.RentalType ->
                tile(type, type.homeType, ConstellationR.drawable.ic_cn_home_type_outline, R.string.rental_type)
            is AtAGlanceTileType.RentalDateAvailable ->
                tile(type, type.date, ConstellationR.drawable.ic_cn_calendar_outline, R.string.date_available)
            is AtAGlanceTileType.LeaseTerm ->
                tile(type, type.leaseTerm, ConstellationR.drawable.ic_cn_signature_outline, R.string.lease_term)
            is AtAGlanceTileType.Heating ->
                tile(type, type.heating, ConstellationR.drawable.ic_cn_heating_outline, R.string.heating)
            is AtAGlanceTileType.Cooling ->
                tile(type, type.cooling, ConstellationR.drawable.ic_cn_cooling_outline, R.string.cooling)
            is AtAGlanceTileType.LaundryFeatures ->
                tile(type, type.laundryFeatures, ConstellationR.drawable.ic_cn_laundry_outline, R.string.laundry)
            is AtAGlanceTileType.HasPrivateBathroom -> tile(
                type,
                stringProvider.getString(if (type.hasPrivateBath == true) R.string.private_bathroom else R.string.shared_bathroom),
                ConstellationR.drawable.ic_cn_bathroom_outline,
                R.string.bathroom_type,
            )
            is AtAGlanceTileType.IsFurnished -> tile(
                type,
                stringProvider.getString(if (type.isFurnished == true) R.string.furnished else R.string.unfurnished),
                ConstellationR.drawable.ic_cn_bedroom_outline,
                R.string.furnishing,
            )
            is AtAGlanceTileType.HouseMates -> tile(
                type,
                type.numHouseMates?.let { stringProvider.getString(R.string.housemates_count, it) },
                ConstellationR.drawable.ic_cn_user_group_outline,
                R.string.housemates,
            )
            else -> null
        }

    /**
     * A null or blank value gives no tile. Otherwise the text is sentence-cased. The title string
     * serves as the dialog title and as the a11yText prefix, followed by a colon, a space and the
     * sentence-cased text.
     */
    private fun tile(
        type: AtAGlanceTileType,
        value: String?,
        @DrawableRes iconResId: Int,
        @StringRes titleResId: Int,
    ): AtAGlanceTileState? = value?.takeIf { it.isNotBlank() }?.let { text ->
        val sentence = text.toSentenceCase()
        AtAGlanceTileState(
            iconResId = iconResId,
            text = sentence,
            tileType = type,
            dialogTitle = stringProvider.getString(titleResId),
            a11yText = "${stringProvider.getString(titleResId)}: $sentence",
        )
    }

    /**
     * Keys looked up in atAGlanceFacts; each is lowercase to match the map's keys, so a fact
     * stored under any other spelling is never found.
     */
    private companion object {
        const val LABEL_TYPE = "type"
        /**
         * Fallback for LABEL_TYPE.
         */
        const val LABEL_HOME_TYPE = "home type"
        const val LABEL_YEAR_BUILT = "year built"
        const val LABEL_DATE_AVAILABLE = "date available"
        /**
         * Fallback for LABEL_DATE_AVAILABLE, used only when "date available" is absent or blank.
         */
        const val LABEL_AVAILABLE = "available"
        const val LABEL_LEASE_TERM = "lease term"
        const val LABEL_HEATING = "heating"
        const val LABEL_COOLING = "cooling"
        const val LABEL_PETS = "pets"
        const val LABEL_LAUNDRY = "laundry"
        const val LABEL_PARKING = "parking"
    }
}
