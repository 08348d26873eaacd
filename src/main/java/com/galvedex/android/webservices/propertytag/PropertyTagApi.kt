/*
 * Declares callback-based operations that apply, list, remove and delete property tags, all driven
 * by one input type. That input names an action and carries the tag, the zpid and any custom text.
 * Each operation reports through ITaggingApiCallback with either a PropertyTagContainer or a
 * PropertyTagApiError. Error codes are matched against the enum, and untracked codes collapse to
 * UNKNOWN.
 */
package com.galvedex.android.webservices.propertytag

import com.galvedex.android.data.PropertyTag
import com.galvedex.android.data.PropertyTagContainer
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.IGetError

interface PropertyTagApi {
    data class PropertyTagApiInput @JvmOverloads constructor(
        val act: PropertyTagApiActions,
        val propertyTag: PropertyTag? = null,
        val zpid: Int = 0,
        val customText: String = ""
    )

    /**
     * Each action carries a query string that can differ from its constant name; for example,
     * REMOVE_TAG pairs with removeAppliedTag.
     */
    enum class PropertyTagApiActions(val query: String) {
        GET_APPLIED_TAGS("getAppliedTags"),
        APPLY_TAG("applyTag"),
        APPLY_CUSTOM_TAG("applyCustomTag"),
        REMOVE_TAG("removeAppliedTag"),
        FETCH_TAGGED_PROPERTIES("getTaggedProperties"),
        DELETE_TAG("deleteTag")
    }

    fun applyCustomTag(input: PropertyTagApiInput, callback: ITaggingApiCallback)
    fun applyTag(input: PropertyTagApiInput, callback: ITaggingApiCallback)
    fun getTags(input: PropertyTagApiInput, callback: ITaggingApiCallback)
    fun removeTag(input: PropertyTagApiInput, callback: ITaggingApiCallback)
    fun deleteTag(input: PropertyTagApiInput, callback: ITaggingApiCallback)

    interface ITaggingApiCallback :
        IApiCallback<PropertyTagApiInput, PropertyTagContainer, PropertyTagApiError>

    /**
     * Codes fall into negative values, 0 for OK and a 57xx range, with UNKNOWN at 5799.
     */
    enum class PropertyTagApiError(val mErrorCode: Int) : IGetError<Any> {
        SERVER_ERROR(-1),
        TIMEOUT(-2),
        CLIENT_ERROR(-3),
        AUTH_ERROR(-6),
        OK(0),
        INVALID_ACTION(5701),
        IO_EXCEPTION(5702),
        PROPERTY_QUOTA_EXCEEDED(5703),
        TAGS_QUOTA_EXCEEDED(5704),
        QUOTA_ERROR(5705),
        PERMISSION_DENIED(5706),
        SERVICE_UNAVAILIBLE(5707),
        ACCOUNT_REQUIRED(5708),

        /**
         * Unknown error code
         */
        UNKNOWN(5799);

        override fun getErrorCode() = mErrorCode

        companion object {
            /**
             * For example, 5703 returns PROPERTY_QUOTA_EXCEEDED. 5799 returns UNKNOWN through a
             * direct match without logging, while 5709 logs an error and also returns UNKNOWN.
             * Successful matches are not logged here.
             */
            fun getErrorByCode(code: Int): PropertyTagApiError {
                PropertyTagApiError.values().forEach { error ->
                    if (code == error.mErrorCode) {
                        return error
                    }
                }
                ZLog.error("Invalid/untracked error code: $code")
                return UNKNOWN
            }
        }
    }

    companion object {
        val TAGGING_API_VERSION: Int = 0
    }
}
