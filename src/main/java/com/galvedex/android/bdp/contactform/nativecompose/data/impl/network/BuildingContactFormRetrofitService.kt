package com.galvedex.android.bdp.contactform.nativecompose.data.impl.network

import com.galvedex.android.bdp.contactform.nativecompose.data.impl.model.WaitlistSubmitResponse
import com.callano.networking.models.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Query

public interface BuildingContactFormRetrofitService {
    /**
     * Submit a waitlist form for a building.
     *
     * @param zpid The building's zpid.
     * @param name The contact's full name.
     * @param email The contact's email.
     * @param phone The contact's phone number.
     * @param expiration The waitlist expiration.
     * @param rentalSubmitId The rental submit ID.
     * @return The network response for the submission.
     */
    @GET("contact-waitlist/?isLandlordLiaisonEnabled=false&contactLvl=3&formLocationType=4")
    public suspend
        /**
         * zpid must be an Int. Expiration is sent as the given string, without formatting.
         */
        fun submitWaitlistForm(@Query("zpid") zpid: Int, @Query("name") name: String,
        @Query("email") email: String, @Query("phone") phone: String, @Query("expiration")
        expiration: String, @Query("rentalSubmitId") rentalSubmitId: String):
        NetworkResponse<WaitlistSubmitResponse>
    }
