/*
 * Parses an address autocomplete response by reading the body as UTF-8 JSON, taking the string
 * array under the "names" key and reformatting each entry before returning the list. An entry
 * holding semicolons is split into parts, and each part is re-cased by its length and first
 * character. A JSON or I/O failure becomes a CLIENT_ERROR response that carries the HTTP code and
 * the exception message.
 */
package com.galvedex.android.webservices.api.adapter.json

import com.galvedex.android.util.StringUtil
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.api.autocomplete.AddressAutocompleteApi
import java.io.IOException
import java.nio.charset.Charset
import java.util.Locale
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

class AddressAutocompleteAdapter : IResponseAdapter<Response, ArrayList<String>, AddressAutocompleteApi.AddressAutocompleteApiError> {

    private val NAMES_OF_ADDRESSES_KEY = "names"

    override fun adapt(response: Response?): ApiResponse<ArrayList<String>, AddressAutocompleteApi.AddressAutocompleteApiError> {
        var apiResponse: ApiResponse<ArrayList<String>, AddressAutocompleteApi.AddressAutocompleteApiError>

        try {
            val str = String(response?.body!!.bytes(), Charset.forName("UTF-8"))
            val jsonObject = JSONObject(str)

            val addressesJSON = jsonObject.getJSONArray(NAMES_OF_ADDRESSES_KEY)
            val results = ArrayList<String>()

            // With an empty array the range 0..-1 has no elements, so the result is an empty list
            // rather than an error.
            for (i in 0..(addressesJSON.length()-1)) {
                val address = addressesJSON.getString(i)
                val formattedAddress = formatAddress(address)
                results.add(formattedAddress)
            }
            apiResponse = ApiResponse(results)
        } catch (e: JSONException) {
            // create error object for client error
            val error = ApiResponse.Error(AddressAutocompleteApi.AddressAutocompleteApiError.CLIENT_ERROR, response?.code, e.message, null)

            // create final response with that error
            apiResponse = ApiResponse(error)
        } catch (e: IOException) {
            // create error object for client error
            val error = ApiResponse.Error(AddressAutocompleteApi.AddressAutocompleteApiError.CLIENT_ERROR, response?.code, e.message, null)

            // create final response with that error
            apiResponse = ApiResponse(error)
        }

        return apiResponse
    }

    private fun formatAddress(address: String) : String
    {
        var formattedAddress = address;

        // An address without a semicolon is returned unchanged.
        if (formattedAddress.contains(";")) {

            // dropLastWhile removes only trailing empty parts; empty parts in the middle are
            // skipped by the loop below.
            val addrParts = formattedAddress.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            val buffer = StringBuilder()
            for (addrPart in addrParts) {
                if (StringUtil.isEmpty(addrPart)) {
                    continue
                }
                // Convert states to all caps, etc.
                if (!addrPart[0].isLetter()) {
                    // Not a word
                    buffer.append(addrPart)
                } else if (addrPart.length <= 2) {
                    // A part of one or two characters that starts with a letter, such as "ny",
                    // becomes "NY".
                    buffer.append(addrPart.uppercase(Locale.getDefault()))
                } else {
                    buffer.append(StringUtil.capitalize(addrPart, true))
                }
                buffer.append(" ")
            }
            // Parts are joined with single spaces, and trim removes the space left after the last
            // part, so "12;ny" gives "12 NY".
            formattedAddress = buffer.toString().trim { it <= ' ' }
        }

        return formattedAddress;
    }
}
