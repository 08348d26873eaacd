/*
 * Defines a GraphQL query, used with the Apollo Kotlin client, that sends one list of
 * AppliedTagsInput and reads back applied tags, potential tags and personalized shopping data for
 * properties. The client takes the id, text and name from this class, writes the variable through
 * the variables adapter and parses the reply with the response adapter into the nested Data
 * classes. Those classes mirror the selection set in OPERATION_DOCUMENT field for field. Every
 * class here, companion included, calls the reaper logger from its init block with fixed ids.
 */
package com.galvedex.android.webservices.queries.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.GetAppliedTagsQuery_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.GetAppliedTagsQuery_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.PropertyTagFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.SavedHomeFragment
import com.galvedex.android.webservices.queries.zggraph.selections.GetAppliedTagsQuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.AppliedTagsInput
import com.galvedex.android.webservices.queries.zggraph.type.PropertyIdType

/**
 * GraphQL query for the applied, potential and personalized shopping tags of properties.
 */
data class GetAppliedTagsQuery(
    val parameter: List<AppliedTagsInput>
) : com.apollographql.apollo.api.Query<GetAppliedTagsQuery.Data> {
	/**
	 * Runs on each construction, so every new instance, including one made by the data class copy,
	 * logs one entry.
	 */
	init {
		com.emergetools.reaper.ReaperInternal.logMethodEntry(-6129383111958999794L);
	}

    /**
     * Fixed id that identifies this exact operation text, so editing OPERATION_DOCUMENT without a
     * matching id would leave the two out of step.
     */
    public override fun id(): String = "0fdccec005ae8887edfd892569e6388092c89023398a69053f0574b520027763"

    public override fun document(): String = OPERATION_DOCUMENT

    public override fun name(): String = "GetAppliedTags"

    public override fun adapter(): Adapter<Data> = GetAppliedTagsQuery_ResponseAdapter.Data.obj()

    /**
     * Roots the compiled selections at a field named data of the schema's Query type, so the whole
     * response is described as one tree starting there.
     */
    public override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
    ).
    selections(selections = GetAppliedTagsQuerySelections.__root).build()

    public override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Delegates writing the parameter list to the generated variables adapter, passing
        // withDefaultValues through unchanged.
        GetAppliedTagsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
    }

    public companion object {
		/**
		 * Logs two ids, the second the same one the query's own init logs, so first use of the
		 * companion records both.
		 */
		init {
			com.emergetools.reaper.ReaperInternal.logMethodEntry(-6755531559470356787L);
			com.emergetools.reaper.ReaperInternal.logMethodEntry(-6129383111958999794L);
		}

        /**
         * The getter rebuilds the string on each read. Each ${'$'} emits a literal dollar sign, so
         * ${'$'}parameter becomes $parameter in the sent text. The fragment definitions follow the
         * query body because its spreads refer to them by name.
         */
        public val OPERATION_DOCUMENT: String
            get() = "query GetAppliedTags(${'$'}parameter: [AppliedTagsInput!]!) { appliedTags(appliedTagsInput: ${'$'}parameter) { propertyTags { isPublic propertyTagId tagText } propertyId propertyIdType } potentialTags { __typename ...PropertyTagFragment } personalizedShopping { shopperProperty { propertyIdType propertyId personalizedCoShopping { savedHome { __typename ...SavedHomeFragment } tags { __typename ...PropertyTagFragment } } personalizedShoppingForUser { savedHome { __typename ...SavedHomeFragment } tags { __typename ...PropertyTagFragment } } } } }  fragment PropertyTagFragment on PropertyTag { tagText propertyTagId isPublic createdDateTime }  fragment SavedHomeFragment on ShopperSavedHome { categories saveDateTime }"
    }

    /**
     * All three fields are nullable, so callers must handle each one being absent on its own.
     */
    public data class Data(
        public val appliedTags: List<AppliedTag>?,
        public val potentialTags: List<PotentialTag>?,
        public val personalizedShopping: PersonalizedShopping?
    ) : com.apollographql.apollo.api.Query.Data {
		init {
			com.emergetools.reaper.ReaperInternal.logMethodEntry(7401641214621990874L);
		}
    }

    /**
     * Here propertyIdType is non-null, while the same field in ShopperProperty is nullable.
     */
    public data class AppliedTag(
        public val propertyTags: List<PropertyTag>?,
        public val propertyId: String,
        public val propertyIdType: PropertyIdType
    ) {
		init {
			com.emergetools.reaper.ReaperInternal.logMethodEntry(1618184385761524024L);
		}
    }

    public data class PropertyTag(
        public val isPublic: Boolean,
        public val propertyTagId: String,
        public val tagText: String?
    ) {
		init {
			com.emergetools.reaper.ReaperInternal.logMethodEntry(-7132290759444511561L);
		}
    }

    /**
     * __typename is selected next to the fragment spread so the response adapter can read
     * PropertyTagFragment from the same object.
     */
    public data class PotentialTag(
        public val __typename: String,
        public val propertyTagFragment: PropertyTagFragment
    ) {
		init {
			com.emergetools.reaper.ReaperInternal.logMethodEntry(-9193884354887636161L);
		}
    }

    public data class PersonalizedShopping(
        public val shopperProperty: List<ShopperProperty>?
    ) {
		init {
			com.emergetools.reaper.ReaperInternal.logMethodEntry(5118839475249318474L);
		}
    }

    public data class ShopperProperty(
        public val propertyIdType: PropertyIdType?,
        public val propertyId: String,
        public val personalizedCoShopping: PersonalizedCoShopping?,
        public val personalizedShoppingForUser: PersonalizedShoppingForUser?
    ) {
		init {
			com.emergetools.reaper.ReaperInternal.logMethodEntry(5425888975455977521L);
		}
    }

    /**
     * Both the list and its entries may be null, so a reply can carry no tags at all or a list
     * with null gaps.
     */
    public data class PersonalizedCoShopping(
        public val savedHome: SavedHome?,
        public val tags: List<Tag?>?
    ) {
		init {
			com.emergetools.reaper.ReaperInternal.logMethodEntry(-3688591464423097878L);
		}
    }

    public data class SavedHome(
        public val __typename: String,
        public val savedHomeFragment: SavedHomeFragment
    ) {
		init {
			com.emergetools.reaper.ReaperInternal.logMethodEntry(6531387379972586620L);
		}
    }

    public data class Tag(
        public val __typename: String,
        public val propertyTagFragment: PropertyTagFragment
    ) {
		init {
			com.emergetools.reaper.ReaperInternal.logMethodEntry(-1457247727601305683L);
		}
    }

    public data class PersonalizedShoppingForUser(
        public val savedHome: SavedHome1?,
        public val tags: List<Tag1?>?
    ) {
		init {
			com.emergetools.reaper.ReaperInternal.logMethodEntry(5956726116230581099L);
		}
    }

    /**
     * Same fields as SavedHome but a distinct type for the other selection path, so the two never
     * compare equal and cannot be swapped.
     */
    public data class SavedHome1(
        public val __typename: String,
        public val savedHomeFragment: SavedHomeFragment
    ) {
		init {
			com.emergetools.reaper.ReaperInternal.logMethodEntry(2865259403717408420L);
		}
    }

    public data class Tag1(
        public val __typename: String,
        public val propertyTagFragment: PropertyTagFragment
    ) {
		init {
			com.emergetools.reaper.ReaperInternal.logMethodEntry(2783974192933218590L);
		}
    }
}
