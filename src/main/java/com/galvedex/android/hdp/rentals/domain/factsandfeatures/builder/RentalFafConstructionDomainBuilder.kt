/*
 * Turns a construction fragment's reso facts into one titled group with up to four categories,
 * added in the order type and style, materials, condition and details. Each category's rows are
 * built as nullable pairs, and listOfNotNull drops the missing ones. The category builder then
 * drops any category whose list is empty, and the group builder returns null when no category is
 * left. Row labels and yes/no values are resolved from string resources through StringProvider
 * each time they are needed.
 */
package com.galvedex.android.hdp.rentals.domain.factsandfeatures.builder

import androidx.annotation.StringRes
import com.galvedex.android.hdp.factsandfeatures.domain.FafCategoryDomain
import com.galvedex.android.hdp.factsandfeatures.domain.FafGroupDomain
import com.galvedex.android.hdp.factsandfeatures.domain.FafPairDomain
import com.galvedex.android.hdp.rentals.domain.impl.R
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.webservices.queries.zggraph.fragment.FfConstructionGroupFragment

class RentalFafConstructionDomainBuilder(
    private val fafPairDomainBuilder: RentalsFafPairDomainBuilder,
    private val fafCategoryDomainBuilder: RentalsFafCategoryDomainBuilder,
    private val fafGroupDomainBuilder: RentalsFafGroupDomainBuilder,
    private val stringProvider: StringProvider,
) {

    /**
     * If resoFacts is null, every pairs argument is null, so no category is added and the group
     * builder returns null.
     */
    fun convertToDomain(data: FfConstructionGroupFragment): FafGroupDomain? {
        val listCategories = mutableListOf<FafCategoryDomain>()
        fafCategoryDomainBuilder.convertToDomain(
            title = str(R.string.rental_ff_type_and_style_category),
            pairs = data.resoFacts?.buildTypeAndStylePairs(),
        )?.let(listCategories::add)
        fafCategoryDomainBuilder.convertToDomain(
            title = str(R.string.rental_ff_materials_category),
            pairs = data.resoFacts?.buildMaterialsPairs(),
        )?.let(listCategories::add)
        fafCategoryDomainBuilder.convertToDomain(
            title = str(R.string.rental_ff_condition_category),
            pairs = data.resoFacts?.buildConditionPairs(),
        )?.let(listCategories::add)
        fafCategoryDomainBuilder.convertToDomain(
            title = str(R.string.rental_ff_details),
            pairs = data.resoFacts?.buildConstructionDetailsPairs(),
        )?.let(listCategories::add)
        // The group title is a resource string, so the result is null only when listCategories is
        // empty or that string is blank.
        return fafGroupDomainBuilder.convertToDomain(
            title = str(R.string.rental_ff_construction_group),
            categories = listCategories,
        )
    }

    // The warranty row is only shown when it is included.
    private fun FfConstructionGroupFragment.ResoFacts.buildConstructionDetailsPairs(): List<FafPairDomain> =
        listOfNotNull(
            pairStrData(builderModel, R.string.rental_ff_builder_model),
            pairStrData(builderName, R.string.rental_ff_builder_name),
            pairYnData(hasHomeWarranty?.takeIf { it }, R.string.rental_ff_warranty_included),
        )

    /**
     * The condition row has no label, because it passes a null key. Years are turned into strings,
     * so 1998 becomes "1998". Unlike the warranty and attached rows, a false isNewConstruction
     * still shows a "no" row, and only null leaves it out.
     */
    private fun FfConstructionGroupFragment.ResoFacts.buildConditionPairs(): List<FafPairDomain> =
        listOfNotNull(
            pairStrData(propertyCondition),
            pairYnData(isNewConstruction, R.string.rental_ff_new_con),
            pairStrData(yearBuilt?.toString(), R.string.rental_ff_year_built),
            pairStrData(yearBuiltEffective?.toString(), R.string.rental_ff_remodel_year),
        )

    /**
     * The materials list is joined with commas and has no label. Example: ["Brick", " Stucco"]
     * gives "Brick, Stucco". A null or all-null list leaves the row out.
     */
    private fun FfConstructionGroupFragment.ResoFacts.buildMaterialsPairs(): List<FafPairDomain> =
        listOfNotNull(
            pairStrData(constructionMaterials?.toDomainStr()),
            pairStrData(foundationDetails?.toDomainStr(), R.string.rental_ff_foundation),
            pairStrData(roofType, R.string.rental_ff_roof),
        )

    // The attached-structure row is only shown when the property is attached.
    private fun FfConstructionGroupFragment.ResoFacts.buildTypeAndStylePairs(): List<FafPairDomain> =
        listOfNotNull(
            pairStrData(homeType, R.string.rental_ff_home_type),
            pairStrData(architecturalStyle, R.string.rental_ff_arch_style),
            pairStrData(propertySubType?.toDomainStr(), R.string.rental_ff_property_subtype),
            pairYnData(hasAttachedProperty?.takeIf { it }, R.string.rental_ff_attached_to_structure),
        )

    /**
     * Only null data leaves the row out. An empty string still makes a row. If keyId is null, the
     * pair's key is null.
     */
    private fun pairStrData(data: String?, @StringRes keyId: Int? = null): FafPairDomain? =
        data?.let { fafPairDomainBuilder.convertToDomain(keyId?.let { str(it) }, data) }

    /**
     * true maps to the "yes" string and false to the "no" string. null gives no row.
     */
    private fun pairYnData(data: Boolean?, @StringRes keyId: Int): FafPairDomain? =
        data?.let {
            fafPairDomainBuilder.convertToDomain(
                str(keyId),
                if (data) str(R.string.rental_ff_yes) else str(R.string.rental_ff_no),
            )
        }

    private fun str(@StringRes id: Int) = stringProvider.getString(id)
}
