/*
 * Turns a construction facts fragment into one titled group of label/value rows for display.
 * `convertToDomain` runs four section builders over the same `resoFacts`, passes each row list
 * with a localized title to the category builder, and then hands the kept categories to the group
 * builder. Rows come from two helpers: one for text and one for booleans shown as localized
 * yes/no. Both drop null values, so a row exists only when its fact is present.
 */
package com.galvedex.android.hdp.factsandfeatures.data.impl.builder

import com.galvedex.android.hdp.factsandfeatures.data.impl.R
import com.galvedex.android.hdp.factsandfeatures.domain.FafCategoryDomain
import com.galvedex.android.hdp.factsandfeatures.domain.FafGroupDomain
import com.galvedex.android.hdp.factsandfeatures.domain.FafPairDomain
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.webservices.queries.zggraph.fragment.FfConstructionGroupFragment
import javax.inject.Inject

class FafConstructionDomainBuilder @Inject constructor(
    private val fafGroupDomainBuilder: FafGroupDomainBuilder,
    private val fafCategoryDomainBuilder: FafCategoryDomainBuilder,
    private val fafPairDomainBuilder: FafPairDomainBuilder,
    private val stringProvider: StringProvider
) {
    fun convertToDomain(data: FfConstructionGroupFragment): FafGroupDomain? {
        // Categories are added in a fixed order: type and style, materials, condition, details. A
        // category the builder returns as null is skipped, so this list can reach the group
        // builder empty.
        val categories = mutableListOf<FafCategoryDomain>()

        fafCategoryDomainBuilder.convertToDomain(
            title = str(R.string.ff_type_and_style_category),
            pairs = buildTypeAndStylePairs(data.resoFacts)
        )?.let(categories::add)

        fafCategoryDomainBuilder.convertToDomain(
            title = str(R.string.ff_materials_category),
            pairs = buildMaterialsPairs(data.resoFacts)
        )?.let(categories::add)

        fafCategoryDomainBuilder.convertToDomain(
            title = str(R.string.ff_condition_category),
            pairs = buildConditionPairs(data.resoFacts)
        )?.let(categories::add)

        fafCategoryDomainBuilder.convertToDomain(
            title = str(R.string.ff_details),
            pairs = buildConstructionDetailsPairs(data.resoFacts)
        )?.let(categories::add)

        return fafGroupDomainBuilder.convertToDomain(
            title = str(R.string.ff_construction_group),
            categories = categories
        )
    }

    /**
     * The warranty flag goes through `takeIf`, which keeps `true` and turns `false` or null into
     * null. So the row only ever reads "Yes": false leads to a null pair, which `listOfNotNull`
     * drops.
     */
    private fun buildConstructionDetailsPairs(
        data: FfConstructionGroupFragment.ResoFacts?
    ): List<FafPairDomain>? = data?.let {
        listOfNotNull(
            pairStrData(data = it.builderModel, displayLabelId = R.string.ff_builder_model),
            pairStrData(data = it.builderName, displayLabelId = R.string.ff_builder_name),
            pairYnData(
                data = it.hasHomeWarranty.takeIf { bool -> bool ?: false },
                labelId = R.string.ff_warranty_included
            )
        )
    }

    /**
     * `isNewConstruction` is passed as is, so unlike the warranty and attached flags, `false`
     * shows as "No". `propertyCondition` has no label id, so its pair gets a null label. Years
     * become text directly, for example 1998 becomes "1998".
     */
    private fun buildConditionPairs(
        data: FfConstructionGroupFragment.ResoFacts?
    ): List<FafPairDomain>? = data?.let {
        listOfNotNull(
            pairStrData(data = it.propertyCondition),
            pairYnData(data = it.isNewConstruction, labelId = R.string.ff_new_con),
            pairStrData(data = it.yearBuilt?.toString(), displayLabelId = R.string.ff_year_built),
            pairStrData(
                data = it.yearBuiltEffective?.toString(),
                displayLabelId = R.string.ff_remodel_year
            )
        )
    }

    /**
     * `constructionMaterials` is given no label, while foundation and roof rows get one.
     */
    private fun buildMaterialsPairs(
        data: FfConstructionGroupFragment.ResoFacts?
    ): List<FafPairDomain>? = data?.let {
        listOfNotNull(
            pairStrData(data = it.constructionMaterials.toDomainStr()),
            pairStrData(
                data = it.foundationDetails.toDomainStr(),
                displayLabelId = R.string.ff_foundation
            ),
            pairStrData(data = it.roofType, displayLabelId = R.string.ff_roof)
        )
    }

    /**
     * `hasAttachedProperty` uses the same `takeIf` filter as the warranty flag: only `true`
     * produces an "attached" row.
     */
    private fun buildTypeAndStylePairs(
        data: FfConstructionGroupFragment.ResoFacts?
    ): List<FafPairDomain>? = data?.let {
        listOfNotNull(
            pairStrData(data = it.homeType, displayLabelId = R.string.ff_home_type),
            pairStrData(data = it.architecturalStyle, displayLabelId = R.string.ff_arch_style),
            pairStrData(
                data = it.propertySubType.toDomainStr(),
                displayLabelId = R.string.ff_property_subtype
            ),
            pairYnData(
                data = it.hasAttachedProperty.takeIf { bool -> bool ?: false },
                labelId = R.string.ff_attached_to_structure
            )
        )
    }

    /**
     * A null value gives a null pair. A missing label id gives a pair with a null label rather
     * than none at all.
     */
    private fun pairStrData(data: String?, displayLabelId: Int? = null) =
        data?.let {
            fafPairDomainBuilder.convertToDomain(
                label = displayLabelId?.let { id -> str(id) },
                value = it
            )
        }

    /**
     * Any non-null flag produces a pair. `true` maps to the yes string and `false` to the no
     * string.
     */
    private fun pairYnData(data: Boolean?, labelId: Int): FafPairDomain? =
        data?.let {
            fafPairDomainBuilder.convertToDomain(
                label = str(labelId),
                value = if (it) {
                    str(R.string.ff_yes)
                } else {
                    str(R.string.ff_no)
                }
            )
        }

    /**
     * All titles, labels and yes/no values are resolved through this one string provider call.
     */
    private fun str(id: Int) = stringProvider.getString(id)
}
