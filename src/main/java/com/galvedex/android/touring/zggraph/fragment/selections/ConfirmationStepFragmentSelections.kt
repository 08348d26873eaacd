/*
 * Describes, for the Apollo GraphQL runtime, the full field tree of a confirmation step: a
 * required title, icon, title text and rich confirmation text, plus an optional tour itinerary, an
 * optional agent card and required clickstream metadata. Each private list is one nested selection
 * set, and it is attached to its parent field through `selections(...)`. The lists are built from
 * the leaves upward, and `__root` is the single public entry that ties them together. Selections
 * on polymorphic fields pair `__typename` with a `CompiledFragment`, so fields specific to a type
 * are read only when the concrete type matches. Three branches reuse the `__root` of other
 * fragment selection objects instead of repeating their fields.
 */
package com.galvedex.android.touring.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.SubmitFlowComponentClickstreamMetadataFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowAgent
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowAgentCard
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowCTA
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowComponentClickstreamMetadata
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowIcon
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowImageFormat
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowPhoto
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowTourItinerary
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModulePhoto
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModulePhotoFormat
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModulePhotoStack
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleTag
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleTagAppearance
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleText
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleTextAttribute
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleTextFontWeightAttributeValue
import com.galvedex.android.webservices.queries.zggraph.type.TourViewTourItineraryCard
import com.galvedex.android.webservices.queries.zggraph.type.TourViewTourItineraryCardTour
import com.galvedex.android.webservices.queries.zggraph.type.TourViewTourItineraryDetails

object ConfirmationStepFragmentSelections {
    /**
     * These three required fields are reached only through the type-conditioned fragment in
     * `__textAttributes`, so they are read just for entries whose `__typename` is
     * TourViewModuleTextFontWeightAttribute.
     */
    private val __onTourViewModuleTextFontWeightAttribute = listOf(
        CompiledField.Builder("fontWeight", TourViewModuleTextFontWeightAttributeValue.type.notNull()).build(), 
        CompiledField.Builder("tokenEndIndex", GraphQLInt.type.notNull()).build(), 
        CompiledField.Builder("tokenStartIndex", GraphQLInt.type.notNull()).build()
    )

    /**
     * `__typename` is selected beside the fragment so the reader can tell whether the conditional
     * fields apply; an attribute of any other concrete type yields only its typename.
     */
    private val __textAttributes = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), 
        CompiledFragment.Builder(
            "TourViewModuleTextFontWeightAttribute", 
            listOf("TourViewModuleTextFontWeightAttribute")
        ).selections(__onTourViewModuleTextFontWeightAttribute).build()
    )

    /**
     * `notNull().list()` makes the `textAttributes` list itself nullable while forbidding null
     * entries, so a missing list reads as null, but a null element breaks the parse.
     */
    private val __confirmationText = listOf(
        CompiledField.Builder("text", GraphQLString.type.notNull()).build(), 
        CompiledField.Builder("textAttributes", 
            TourViewModuleTextAttribute.type.notNull().list()
        ).selections(__textAttributes).build()
    )

    /**
     * The four single-field lists from here through `__location` have the same content. Each one
     * is referenced by exactly one field of `__details`, so a change to one affects only that
     * field.
     */
    private val __eyebrow = listOf(
        CompiledField.Builder("text", GraphQLString.type.notNull()).build()
    )

    private val __heading1 = listOf(
        CompiledField.Builder("text", GraphQLString.type.notNull()).build()
    )

    private val __subheading = listOf(
        CompiledField.Builder("text", GraphQLString.type.notNull()).build()
    )

    private val __location = listOf(
        CompiledField.Builder("text", GraphQLString.type.notNull()).build()
    )

    private val __formats = listOf(
        CompiledField.Builder("url", GraphQLString.type.notNull()).build()
    )

    /**
     * The photo formats use a doubly non-null list: neither the list nor any entry may be null.
     * The enclosing `photos` list in `__propertyPhotoStack` may be null, but its entries may not.
     */
    private val __photos = listOf(
        CompiledField.Builder("formats", 
            TourViewModulePhotoFormat.type.notNull().list().notNull()
        ).selections(__formats).build()
    )

    private val __propertyPhotoStack = listOf(
        CompiledField.Builder("photos", 
            TourViewModulePhoto.type.notNull().list()
        ).selections(__photos).build()
    )

    /**
     * All five detail fields are nullable, so a detail object the server leaves out reads as null
     * instead of failing the whole confirmation step.
     */
    private val __details = listOf(
        CompiledField.Builder("eyebrow", TourViewModuleText.type).selections(__eyebrow).build(), 
        CompiledField.Builder("heading", TourViewModuleText.type).selections(__heading1).build(), 
        CompiledField.Builder("subheading", TourViewModuleText.type).selections(__subheading).build(), 
        CompiledField.Builder("location", TourViewModuleText.type).selections(__location).build(), 
        CompiledField.Builder("propertyPhotoStack", TourViewModulePhotoStack.type).selections(__propertyPhotoStack).build()
    )

    /**
     * `__heading2` and `__subheading1` serve the per-tour entries in `__tours`. The numeric
     * suffixes keep them apart from the lists of the same name used under `__details`.
     */
    private val __heading2 = listOf(
        CompiledField.Builder("text", GraphQLString.type.notNull()).build()
    )

    private val __subheading1 = listOf(
        CompiledField.Builder("text", GraphQLString.type.notNull()).build()
    )

    private val __onTourViewModuleText = listOf(
        CompiledField.Builder("text", GraphQLString.type.notNull()).build()
    )

    /**
     * Although `content` is declared as TourViewModuleText, its `text` is still gated by a
     * fragment on that type, so it is read only when `__typename` equals TourViewModuleText.
     */
    private val __content = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), 
        CompiledFragment.Builder(
            "TourViewModuleText", 
            listOf("TourViewModuleText")
        ).selections(__onTourViewModuleText).build()
    )

    /**
     * `appearance` has no sub-selections, so it is read as a single leaf value; `content` brings
     * in the type-checked text above.
     */
    private val __tag = listOf(
        CompiledField.Builder("content", TourViewModuleText.type).selections(__content).build(), 
        CompiledField.Builder("appearance", TourViewModuleTagAppearance.type).build()
    )

    private val __formats1 = listOf(
        CompiledField.Builder("url", GraphQLString.type.notNull()).build()
    )

    /**
     * Same shape as `__photos`, but it is attached to the single `propertyPhoto` of each tour
     * rather than to a photo stack.
     */
    private val __propertyPhoto = listOf(
        CompiledField.Builder("formats", 
            TourViewModulePhotoFormat.type.notNull().list().notNull()
        ).selections(__formats1).build()
    )

    private val __tours = listOf(
        CompiledField.Builder("heading", TourViewModuleText.type).selections(__heading2).build(), 
        CompiledField.Builder("subheading", TourViewModuleText.type).selections(__subheading1).build(), 
        CompiledField.Builder("tag", TourViewModuleTag.type).selections(__tag).build(), 
        CompiledField.Builder("propertyPhoto", TourViewModulePhoto.type).selections(__propertyPhoto).build()
    )

    /**
     * `tours` may be null as a whole, but each card tour in it must be non-null.
     */
    private val __tourViewTourItineraryCard = listOf(
        CompiledField.Builder("details", TourViewTourItineraryDetails.type).selections(__details).build(), 
        CompiledField.Builder("tours", 
            TourViewTourItineraryCardTour.type.notNull().list()
        ).selections(__tours).build()
    )

    /**
     * Inside an itinerary, both the heading string and the card are required, even though
     * `tourItinerary` itself is nullable in `__root`.
     */
    private val __tourItinerary = listOf(
        CompiledField.Builder("heading", GraphQLString.type.notNull()).build(), 
        CompiledField.Builder("tourViewTourItineraryCard", TourViewTourItineraryCard.type.notNull()).selections(__tourViewTourItineraryCard).build()
    )

    /**
     * The image-format fields come from `SubmitFlowImageFormatFragmentSelections.__root` and apply
     * only when the typename is SubmitFlowImageFormat.
     */
    private val __format = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(
            "SubmitFlowImageFormat",
            listOf("SubmitFlowImageFormat")
        ).selections(SubmitFlowImageFormatFragmentSelections.__root).build()
    )

    /**
     * The `size` and `type` arguments are fixed literals ("S" and "JPEG"), keyed by the argument
     * definitions on SubmitFlowPhoto. Every read of an agent photo therefore asks for the same
     * format list. Changing either value changes which format data the field refers to.
     */
    private val __photo = listOf(
        CompiledField.Builder("format", 
            SubmitFlowImageFormat.type.notNull().list().notNull()
        ).arguments(listOf(
            CompiledArgument.Builder(SubmitFlowPhoto.__format_size).value("S").build(),
            CompiledArgument.Builder(SubmitFlowPhoto.__format_type).value("JPEG").build()
        )).selections(__format).build()
    )

    /**
     * Only `agentName` and the card's `agent` are required; the phone, business name, photo and
     * profile URL may each be null.
     */
    private val __agent = listOf(
        CompiledField.Builder("agentName", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("phoneNumber", GraphQLString.type).build(),
        CompiledField.Builder("businessName", GraphQLString.type).build(),
        CompiledField.Builder("photo", SubmitFlowPhoto.type).selections(__photo).build(),
        CompiledField.Builder("agentProfileUrl", GraphQLString.type).build()
    )

    /**
     * `__phoneCTA` and `__messageCTA` both delegate to `SubmitFlowCTAFragmentSelections.__root`,
     * so editing that object changes both call-to-action buttons at once.
     */
    private val __phoneCTA = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("SubmitFlowCTA", listOf("SubmitFlowCTA"))
            .selections(SubmitFlowCTAFragmentSelections.__root).build()
    )

    private val __messageCTA = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("SubmitFlowCTA", listOf("SubmitFlowCTA"))
            .selections(SubmitFlowCTAFragmentSelections.__root).build()
    )

    private val __agentCard = listOf(
        CompiledField.Builder("heading", GraphQLString.type).build(),
        CompiledField.Builder("agent", SubmitFlowAgent.type.notNull()).selections(__agent).build(),
        CompiledField.Builder("phoneCTA", SubmitFlowCTA.type).selections(__phoneCTA).build(),
        CompiledField.Builder("messageCTA", SubmitFlowCTA.type).selections(__messageCTA).build()
    )

    /**
     * The clickstream fields are delegated to the shared SubmitFlowComponentClickstreamMetadata
     * selections, gated by typename like the other fragments.
     */
    private val __clickstreamMetadata = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(
            "SubmitFlowComponentClickstreamMetadata",
            listOf("SubmitFlowComponentClickstreamMetadata")
        ).selections(SubmitFlowComponentClickstreamMetadataFragmentSelections.__root).build()
    )

    /**
     * Kotlin runs object property initializers in declaration order, so `__root` has to stay below
     * every private list it references. Moved above one of them, that list would still be null
     * when `__root` is built.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("confirmationIcon", SubmitFlowIcon.type.notNull()).build(),
        CompiledField.Builder("confirmationTitle", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("confirmationText", TourViewModuleText.type.notNull()).selections(__confirmationText).build(),
        CompiledField.Builder("tourItinerary", SubmitFlowTourItinerary.type).selections(__tourItinerary).build(),
        CompiledField.Builder("agentCard", SubmitFlowAgentCard.type).selections(__agentCard).build(),
        CompiledField.Builder("clickstreamMetadata", SubmitFlowComponentClickstreamMetadata.type.notNull()).selections(__clickstreamMetadata).build()
    )
}
