/*
 * Converts ContactFormRenderInternalData to and from a JSON object with nineteen snake_case keys,
 * using Moshi's streaming reader and writer. The constructor asks the given Moshi once for one
 * adapter per field type, and both directions reuse those adapters. fromJson reads keys in any
 * order into local nullable variables, matches each key to a slot by its position in options, and
 * builds the object at the end. toJson writes the same keys in the fixed options order and hands
 * each value to its field adapter. No field is required, so any subset of keys parses.
 */
package com.galvedex.android.contactformrenderdata.model

import com.emergetools.reaper.ReaperInternal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

/**
 * All field adapters are created eagerly in the property initializers below, so an adapter Moshi
 * cannot supply fails when this object is built, not on the first parse.
 */
class ContactFormRenderInternalDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ContactFormRenderInternalData>() {
    /**
     * The instance initializer and the companion initializer both pass the same constant to
     * ReaperInternal.logMethodEntry, so building an adapter and loading the class report under one
     * identifier.
     */
    init {
        ReaperInternal.logMethodEntry(-6024391669541550860L)
    }

    /**
     * The position of each key here is the index that selectName returns, and it must match the
     * numbered branches in fromJson. For example, "title" sits at index 8, which is branch 8.
     * Inserting a key without renumbering would send values into the wrong variables.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("variant", "impression_id",
        "authentication", "hidden_fields", "listing", "lender_details", "zhl_preapproval_checkbox",
        "display_financing_with_zhl", "title", "contact_button_text", "text_area", "agent_module",
        "contact_recipients", "relationship_id", "relationship_level", "my_agent_info",
        "displayed_agents", "displayed_lenders", "tour_form_url")

    /**
     * One string adapter serves all seven string fields: variant, impression_id, title,
     * contact_button_text, relationship_id, relationship_level and tour_form_url. The "variant"
     * argument names only the first property it was requested for.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "variant")

    private val nullableContactFormRenderAuthDataAdapter:
        JsonAdapter<ContactFormRenderAuthData?> = moshi.adapter(ContactFormRenderAuthData::class.java,
        emptySet(), "authentication")

    /**
     * Types.newParameterizedType builds the List<ContactFormRenderItemData> type so that Moshi
     * returns a list adapter. That list adapter reads each element with the element's own adapter.
     */
    private val nullableListOfContactFormRenderItemDataAdapter:
        JsonAdapter<List<ContactFormRenderItemData>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        ContactFormRenderItemData::class.java), emptySet(), "hiddenFields")

    private val nullableContactFormRenderListingDataAdapter:
        JsonAdapter<ContactFormRenderListingData?> =
        moshi.adapter(ContactFormRenderListingData::class.java, emptySet(), "listing")

    private val nullableContactFormRenderLenderDetailsDataAdapter:
        JsonAdapter<ContactFormRenderLenderDetailsData?> =
        moshi.adapter(ContactFormRenderLenderDetailsData::class.java, emptySet(),
        "lenderDetails")

    /**
     * The JSON key "zhl_preapproval_checkbox" feeds this adapter and the zhlPreapprovalData
     * property, even though the key names a checkbox.
     */
    private val nullableContactFormRenderPreapprovalDataAdapter:
        JsonAdapter<ContactFormRenderPreapprovalData?> =
        moshi.adapter(ContactFormRenderPreapprovalData::class.java, emptySet(),
        "zhlPreapprovalData")

    /**
     * javaObjectType requests the boxed java.lang.Boolean, so a JSON null or an absent key can
     * stay null instead of becoming false. This adapter serves the "display_financing_with_zhl"
     * key.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isZhlCheckboxDisplayed")

    /**
     * The same item type appears twice: here as the single text_area object, and in list form for
     * hidden_fields.
     */
    private val nullableContactFormRenderItemDataAdapter:
        JsonAdapter<ContactFormRenderItemData?> =
        moshi.adapter(ContactFormRenderItemData::class.java, emptySet(), "textArea")

    private val nullableContactFormRenderAgentModuleDataAdapter:
        JsonAdapter<ContactFormRenderAgentModuleData?> =
        moshi.adapter(ContactFormRenderAgentModuleData::class.java, emptySet(), "agentModule")

    private val nullableListOfContactFormRenderRecipientDataAdapter:
        JsonAdapter<List<ContactFormRenderRecipientData>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        ContactFormRenderRecipientData::class.java), emptySet(), "contactRecipients")

    private val nullableContactFormRenderMyAgentInfoDataAdapter:
        JsonAdapter<ContactFormRenderMyAgentInfoData?> =
        moshi.adapter(ContactFormRenderMyAgentInfoData::class.java, emptySet(), "myAgentInfo")

    private val nullableListOfDisplayedAgentDataAdapter: JsonAdapter<List<DisplayedAgentData>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        DisplayedAgentData::class.java), emptySet(), "displayedAgents")

    private val nullableListOfDisplayedLenderDataAdapter: JsonAdapter<List<DisplayedLenderData>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        DisplayedLenderData::class.java), emptySet(), "displayedLenders")

    /**
     * The capacity 51 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 29 for the class name and 1 for ")".
     */
    override fun toString(): String = StringBuilder(51).append("GeneratedJsonAdapter(").append("ContactFormRenderInternalData").append(')').toString()

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ContactFormRenderInternalData {
        // Every slot starts as null and is overwritten only when its key appears. An empty object
        // {} therefore yields an instance whose nineteen properties are all null.
        var variant: String? = null
        var impressionId: String? = null
        var authentication: ContactFormRenderAuthData? = null
        var hiddenFields: List<ContactFormRenderItemData>? = null
        var listing: ContactFormRenderListingData? = null
        var lenderDetails: ContactFormRenderLenderDetailsData? = null
        var zhlPreapprovalData: ContactFormRenderPreapprovalData? = null
        var isZhlCheckboxDisplayed: Boolean? = null
        var title: String? = null
        var contactButtonText: String? = null
        var textArea: ContactFormRenderItemData? = null
        var agentModule: ContactFormRenderAgentModuleData? = null
        var contactRecipients: List<ContactFormRenderRecipientData>? = null
        var relationshipId: String? = null
        var relationshipLevel: String? = null
        var myAgentInfo: ContactFormRenderMyAgentInfoData? = null
        var displayedAgents: List<DisplayedAgentData>? = null
        var displayedLenders: List<DisplayedLenderData>? = null
        var tourFormUrl: String? = null
        // Throws if the next token is not an object, for example a top-level JSON null or an
        // array.
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key occurs twice, its later value overwrites the earlier one, because each
            // branch simply reassigns its variable.
            when (reader.selectName(options)) {
                0 -> variant = nullableStringAdapter.fromJson(reader)
                1 -> impressionId = nullableStringAdapter.fromJson(reader)
                2 -> authentication = nullableContactFormRenderAuthDataAdapter.fromJson(reader)
                3 -> hiddenFields = nullableListOfContactFormRenderItemDataAdapter.fromJson(reader)
                4 -> listing = nullableContactFormRenderListingDataAdapter.fromJson(reader)
                5 -> lenderDetails =
                        nullableContactFormRenderLenderDetailsDataAdapter.fromJson(reader)
                6 -> zhlPreapprovalData =
                        nullableContactFormRenderPreapprovalDataAdapter.fromJson(reader)
                7 -> isZhlCheckboxDisplayed = nullableBooleanAdapter.fromJson(reader)
                8 -> title = nullableStringAdapter.fromJson(reader)
                9 -> contactButtonText = nullableStringAdapter.fromJson(reader)
                10 -> textArea = nullableContactFormRenderItemDataAdapter.fromJson(reader)
                11 -> agentModule = nullableContactFormRenderAgentModuleDataAdapter.fromJson(reader)
                12 -> contactRecipients =
                        nullableListOfContactFormRenderRecipientDataAdapter.fromJson(reader)
                13 -> relationshipId = nullableStringAdapter.fromJson(reader)
                14 -> relationshipLevel = nullableStringAdapter.fromJson(reader)
                15 -> myAgentInfo = nullableContactFormRenderMyAgentInfoDataAdapter.fromJson(reader)
                16 -> displayedAgents = nullableListOfDisplayedAgentDataAdapter.fromJson(reader)
                17 -> displayedLenders = nullableListOfDisplayedLenderDataAdapter.fromJson(reader)
                18 -> tourFormUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // The index -1 marks a key that is not in options. The key is dropped with
                    // skipName, and skipValue then discards its value, including any nested object
                    // or array. This lets payloads carry extra keys.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, so the reader is positioned after this object when
        // the enclosing adapter continues.
        reader.endObject()
        // Named arguments bind each local to its property, so the order of the options array does
        // not affect construction.
        return ContactFormRenderInternalData(
            variant = variant,
            impressionId = impressionId,
            authentication = authentication,
            hiddenFields = hiddenFields,
            listing = listing,
            lenderDetails = lenderDetails,
            zhlPreapprovalData = zhlPreapprovalData,
            isZhlCheckboxDisplayed = isZhlCheckboxDisplayed,
            title = title,
            contactButtonText = contactButtonText,
            textArea = textArea,
            agentModule = agentModule,
            contactRecipients = contactRecipients,
            relationshipId = relationshipId,
            relationshipLevel = relationshipLevel,
            myAgentInfo = myAgentInfo,
            displayedAgents = displayedAgents,
            displayedLenders = displayedLenders,
            tourFormUrl = tourFormUrl
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: ContactFormRenderInternalData?) {
        // A null root value is rejected here rather than written as JSON null. Callers wanting
        // null output must wrap the adapter with nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every one of the nineteen names is written, in the same order as options. Whether a null
        // property actually appears in the output is up to the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("variant")
        nullableStringAdapter.toJson(writer, value_.variant)
        writer.name("impression_id")
        nullableStringAdapter.toJson(writer, value_.impressionId)
        writer.name("authentication")
        nullableContactFormRenderAuthDataAdapter.toJson(writer, value_.authentication)
        writer.name("hidden_fields")
        nullableListOfContactFormRenderItemDataAdapter.toJson(writer, value_.hiddenFields)
        writer.name("listing")
        nullableContactFormRenderListingDataAdapter.toJson(writer, value_.listing)
        writer.name("lender_details")
        nullableContactFormRenderLenderDetailsDataAdapter.toJson(writer, value_.lenderDetails)
        writer.name("zhl_preapproval_checkbox")
        nullableContactFormRenderPreapprovalDataAdapter.toJson(writer, value_.zhlPreapprovalData)
        writer.name("display_financing_with_zhl")
        nullableBooleanAdapter.toJson(writer, value_.isZhlCheckboxDisplayed)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("contact_button_text")
        nullableStringAdapter.toJson(writer, value_.contactButtonText)
        writer.name("text_area")
        nullableContactFormRenderItemDataAdapter.toJson(writer, value_.textArea)
        writer.name("agent_module")
        nullableContactFormRenderAgentModuleDataAdapter.toJson(writer, value_.agentModule)
        writer.name("contact_recipients")
        nullableListOfContactFormRenderRecipientDataAdapter.toJson(writer, value_.contactRecipients)
        writer.name("relationship_id")
        nullableStringAdapter.toJson(writer, value_.relationshipId)
        writer.name("relationship_level")
        nullableStringAdapter.toJson(writer, value_.relationshipLevel)
        writer.name("my_agent_info")
        nullableContactFormRenderMyAgentInfoDataAdapter.toJson(writer, value_.myAgentInfo)
        writer.name("displayed_agents")
        nullableListOfDisplayedAgentDataAdapter.toJson(writer, value_.displayedAgents)
        writer.name("displayed_lenders")
        nullableListOfDisplayedLenderDataAdapter.toJson(writer, value_.displayedLenders)
        writer.name("tour_form_url")
        nullableStringAdapter.toJson(writer, value_.tourFormUrl)
        writer.endObject()
    }

    /**
     * Runs once, when the class is initialized, separately from each instance's initializer.
     */
    companion object {
        init {
            ReaperInternal.logMethodEntry(-6024391669541550860L)
        }
    }
}
