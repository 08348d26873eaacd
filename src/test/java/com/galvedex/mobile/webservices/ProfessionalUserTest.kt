package com.galvedex.mobile.webservices

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** How a professional user's details are built and read back when optional fields are unset. */
class ProfessionalUserTest {

    @Test
    fun detailsWithoutProTypeBuildAndParse() {
        val details = ProfessionalUser.ProUserDetails.newBuilder().setDisplayName("Pat Lee").build()

        val parsed = ProfessionalUser.ProUserDetails.parseFrom(details.toByteArray())

        assertFalse(parsed.hasProType())
        assertEquals("Pat Lee", parsed.displayName)
    }
}
