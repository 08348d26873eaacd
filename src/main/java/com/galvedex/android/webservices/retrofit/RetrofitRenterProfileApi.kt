/*
 * Fetches and updates the user's renter profile through /web-services/RenterProfile. Fetching is a
 * GET carrying the profile version; updating is a form-encoded POST whose single
 * renterProfileFields field holds a JSON object built from the resume. For each field listed in
 * the update input, getUpdateFieldsJsonString uses getJsonArrayForField for repeated fields and
 * getJsonStringForField otherwise, so the JSON carries only the listed fields. Both requests start
 * with a fresh header map that is passed to allowNetworkErrorToBeHandled before the Call is built.
 * Each call also hands a new response adapter to the inherited enqueue.
 */
package com.galvedex.android.webservices.retrofit

import com.galvedex.android.data.renterresume.RenterResume
import com.galvedex.android.data.renterresume.RenterResumeField
import com.galvedex.android.util.StringUtil
import com.galvedex.android.webservices.api.adapter.protobuf.GetRenterProfileAdapter
import com.galvedex.android.webservices.api.adapter.protobuf.UpdateRenterProfileAdapter
import com.galvedex.android.webservices.api.renterprofile.RenterProfileApi
import com.galvedex.android.webservices.api.renterprofile.RenterProfileApi.GetRenterProfileInput
import com.galvedex.android.webservices.api.renterprofile.RenterProfileApi.IGetRenterProfileCallback
import com.galvedex.android.webservices.api.renterprofile.RenterProfileApi.IUpdateRenterProfileCallback
import com.galvedex.android.webservices.api.renterprofile.RenterProfileApi.RenterProfileApiError
import com.galvedex.android.webservices.api.renterprofile.RenterProfileApi.UpdateRenterProfileInput
import com.galvedex.android.webservices.data.ShouldQueue
import com.galvedex.mobile.webservices.RenterProfileResult.RenterProfileResponse
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit implementation of [RenterProfileApi]
 */
class RetrofitRenterProfileApi(retrofit: Retrofit, shouldQueue: ShouldQueue) :
    PXRetrofitApi<RenterProfileApiError>(shouldQueue),
    RenterProfileApi {

    private val mRetrofit: Retrofit = retrofit
    private val mService: RenterProfileServcie

    init {
        // The service proxy is created once per instance and shared by both requests.
        mService = retrofit.create(RenterProfileServcie::class.java)
    }

    override fun getRenterProfile(
        input: GetRenterProfileInput,
        callback: IGetRenterProfileCallback
    ) {
        // A new map per request keeps headers from one call out of another;
        // allowNetworkErrorToBeHandled gets it before it is passed to the service, so whatever it
        // adds goes with this request.
        val headers =
            LinkedHashMap<String,String>()
        allowNetworkErrorToBeHandled(headers)
        // The v and action values are sent exactly as written here, and a new adapter is created
        // for each call.
        enqueue(
            "GetRenterProfile", input,
            mService.getRenterProfile(
                headers,
                input.renterProfileVersion,
                0,
                "list"
            ),
            callback, GetRenterProfileAdapter()
        )
    }

    override fun updateRenterProfile(
        input: UpdateRenterProfileInput, callback: IUpdateRenterProfileCallback
    ) {
        val headers =
            LinkedHashMap<String,String>()
        allowNetworkErrorToBeHandled(headers)
        // The JSON body is built while the Call's arguments are evaluated, so an
        // IllegalArgumentException from it is thrown to the caller before anything is enqueued.
        enqueue(
            "UpdateRenterProfile",
            input,
            mService.updateRenterProfile(
                headers,
                0,
                "upd",
                getUpdateFieldsJsonString(input)
            ),
            callback,
            UpdateRenterProfileAdapter()
        )
    }

    /**
     * Maps a numeric error code to a RenterProfileApiError through getErrorByCode.
     */
    override fun getError(i: Int): RenterProfileApiError {
        return RenterProfileApiError.getErrorByCode(i)
    }

    /**
     * Builds one JSON object keyed by each updated field's name, with arrays for repeated fields
     * and strings for the rest. For example, updating USER_NAME and REGIONS gives an object with a
     * USER_NAME string and a REGIONS array of ids. An empty field list yields {}, and a field
     * listed twice is written once because put replaces the key. A JSONException is rethrown as
     * IllegalArgumentException.
     */
    private fun getUpdateFieldsJsonString(input: UpdateRenterProfileInput): String {
        val containerJson = JSONObject()
        try {
            for (field in input.updatedFields) {
                if (field.isRepeated()) {
                    containerJson.put(
                        field.name,
                        getJsonArrayForField(field, input.renterResume)
                    )
                } else {
                    containerJson.put(
                        field.name,
                        getJsonStringForField(field, input.renterResume)
                    )
                }
            }
            return containerJson.toString()
        } catch (e: JSONException) {
            throw IllegalArgumentException(e)
        }
    }

    /**
     * Returns a single-valued field as text; any field without a branch here, repeated ones
     * included, throws IllegalArgumentException.
     */
    private fun getJsonStringForField(field: RenterResumeField, resume: RenterResume): String {
        var result = ""
        when (field) {
            RenterResumeField.USER_NAME -> result = resume.name
            RenterResumeField.PHONE_NUMBER -> result = resume.phoneNumber
            RenterResumeField.EMAIL_ADDRESS -> result = resume.email
            RenterResumeField.SELF_DESCRIPTION -> result = resume.selfDescription
            RenterResumeField.CURRENT_HOUSING_POSTAL_CODE -> result = resume.currentHousingPostalCode
            RenterResumeField.REASON_TO_MOVE_DESCRIPTION -> result = resume.reasonToMove
            RenterResumeField.JOB_TITLE_DESCRIPTION -> result = resume.jobTitle
            RenterResumeField.EMPLOYER_DESCRIPTION -> result = resume.employerDescription
            RenterResumeField.PAST_EMPLOYERS_DESCRIPTION -> result = resume.pastEmployersDesc
            RenterResumeField.HOUSEHOLD_SIZE -> result = resume.householdSize.toString()
            // A negative income is sent as an empty string, so -1 gives "" while 2500 gives
            // "2500"; household size and the bedroom counts are sent as-is with no such guard.
            RenterResumeField.MONTHLY_INCOME_AMOUNT -> result = if (resume.monthlyIncome >= 0) resume.monthlyIncome.toString() else ""
            RenterResumeField.BEDROOM_NUMBER_MIN -> result = resume.minBedroom.toString()
            RenterResumeField.BEDROOM_NUMBER_MAX -> result = resume.maxBedroom.toString()
            // Choice fields are sent by constant name, and an unset choice as an empty string.
            RenterResumeField.CURRENT_HOUSING_TYPE -> result = if (resume.currentHousingType != null) resume.currentHousingType!!.name else ""
            RenterResumeField.CREDIT_SCORE_TYPE -> result = if (resume.creditScoreType != null) resume.creditScoreType!!.name else ""
            RenterResumeField.MOVE_IN_PERIOD_TYPE -> result = if (resume.moveInPeriod != null) resume.moveInPeriod!!.name else ""
            RenterResumeField.LEASE_DURATION_TYPE -> result = if (resume.leaseDuration != null) resume.leaseDuration!!.name else ""
            RenterResumeField.PARKING_NEED_TYPE -> result = if (resume.parkingNeed != null) resume.parkingNeed!!.name else ""
            // Dates are sent as their timeInMillis value in text, or as an empty string when
            // unset.
            RenterResumeField.CURRENT_HOUSING_SINCE_DATE -> result =
                if (resume.currentHousingSinceDate != null) resume.currentHousingSinceDate!!.timeInMillis.toString() else ""
            RenterResumeField.EMPLOYED_SINCE_DATE -> result =
                if (resume.employedSinceDate != null) resume.employedSinceDate!!.timeInMillis.toString() else ""
            else -> throw IllegalArgumentException("Invalid field name: $field")
        }
        return result
    }

    /**
     * Builds the array for a repeated field; any other field reaches the else branch and throws.
     */
    private fun getJsonArrayForField(field: RenterResumeField, resume: RenterResume): JSONArray {
        val result = JSONArray()
        when (field) {
            // Housing types are sent by constant name, in list order.
            RenterResumeField.DESIRED_HOUSING_TYPES -> {
                for (type in resume.desiredHousingTypes) {
                    result.put(type.name)
                }
            }
            RenterResumeField.PETS -> {
                try {
                    for (pet in resume.pets) {
                        // Null pets and pets without a type are skipped, so the array can be
                        // shorter than resume.pets.
                        if (pet != null && pet.petType != null) {
                            val objPet = JSONObject()
                            objPet.put(PET_TYPE, pet.petType)
                            // A description that StringUtil.isEmpty reports empty is written as
                            // "", so each pet object carries both keys.
                            objPet.put(
                                PET_DESC, if (StringUtil.isEmpty(
                                        pet.otherDesc
                                    )
                                ) "" else pet.otherDesc
                            )
                            result.put(objPet)
                        }
                    }
                } catch (e: JSONException) {
                    throw IllegalArgumentException(e)
                }
            }
            RenterResumeField.REGIONS -> {
                // Region ids are added unchanged, in list order.
                for (regId in resume.regionIds) {
                    result.put(regId)
                }
            }
            else -> throw IllegalArgumentException("Invalid field name: $field")
        }
        return result
    }

    /**
     * Both endpoints share one path and differ in HTTP method and in the action value passed in.
     */
    interface RenterProfileServcie {
        @GET("/web-services/RenterProfile")
        fun getRenterProfile(
            @HeaderMap headers: Map<String, String>,
            @Query("renterProfileVersion") renterProfileVersion: String,
            @Query("v") apiVersion: Int, @Query("action") action: String
        ): Call<RenterProfileResponse>

        /**
         * The update is sent form-encoded, with the JSON text in the renterProfileFields form
         * field.
         */
        @FormUrlEncoded
        @POST("/web-services/RenterProfile")
        fun updateRenterProfile(
            @HeaderMap headers: Map<String, String>,
            @Query("v") apiVersion: Int,
            @Query("action") action: String,
            @Field("renterProfileFields") updatedFields: String
        ): Call<RenterProfileResponse>
    }

    /**
     * Keys used inside each pet's JSON object in the update body.
     */
    companion object {
        private const val PET_TYPE = "PET_TYPE"
        private const val PET_DESC = "PET_DESC"
    }
}
