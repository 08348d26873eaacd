/*
 * Checks SignInAdapter against hand-built protobuf answers. Each test writes SignInResult.Result
 * fields straight to the wire with CodedOutputStream, parses them back with parseFrom, and passes
 * the parsed result to adapt. A response code of 0 must give a user and no error. Code 480 must
 * give DEACTIVATED_ACCOUNT carrying the server message. A null result must give neither a user nor
 * an error.
 */
package com.galvedex.android.webservices.auth

import com.google.protobuf.CodedOutputStream
import com.galvedex.mobile.webservices.SignInResult
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Signing in: the server's protobuf answer is read from the wire and the adapter turns response code 0 into the
 * signed-in user, and any other code into the sign-in error the code names.
 */
class SignInAdapterTest {

    private val adapter = SignInAdapter()

    /**
     * Only the fields that are given are written, so an absent message, zuid or email, or a false
     * pro flag, leaves that field off the wire altogether, the same as an answer that omits it.
     * The flush is needed because CodedOutputStream buffers its writes, so the byte array would
     * otherwise come out short.
     */
    private fun answer(code: Int, message: String? = null, zuid: String? = null, email: String? = null, pro: Boolean = false): ByteArray {
        val bytes = ByteArrayOutputStream()
        val out = CodedOutputStream.newInstance(bytes)
        out.writeInt32(SignInResult.Result.RESPONSECODE_FIELD_NUMBER, code)
        message?.let { out.writeString(SignInResult.Result.RESPONSEMESSAGE_FIELD_NUMBER, it) }
        zuid?.let { out.writeString(SignInResult.Result.ZUID_FIELD_NUMBER, it) }
        email?.let { out.writeString(SignInResult.Result.EMAILADDRESS_FIELD_NUMBER, it) }
        if (pro) out.writeBool(SignInResult.Result.ISPROFESSIONALUSER_FIELD_NUMBER, true)
        out.flush()
        return bytes.toByteArray()
    }

    @Test
    fun `a successful answer signs the user in with the server's id and email`() {
        val result = adapter.adapt(SignInResult.Result.parseFrom(answer(0, zuid = "X1-ZU10", email = "a@b.example", pro = true)))

        assertNull(result.error)
        val user = result.response!!
        assertEquals("X1-ZU10", user.zuid)
        assertEquals("a@b.example", user.userEmail)
    }

    @Test
    fun `a refused answer fails with the error its code names and the server's message`() {
        // A zuid arrives alongside the refusal here, so the test also shows that a nonzero code
        // yields no user even when an id is present.
        val result = adapter.adapt(SignInResult.Result.parseFrom(answer(480, message = "deactivated", zuid = "X1-ZU10")))

        assertNull(result.response)
        assertEquals(SignInApiError.DEACTIVATED_ACCOUNT, result.error!!.error)
        assertEquals("deactivated", result.error!!.errorMsg)
    }

    @Test
    fun `no answer signs nobody in`() {
        // With no result at all, both response and error come back null, so a caller sees neither
        // a signed-in user nor a named failure.
        val result = adapter.adapt(null)

        assertNull(result.response)
        assertTrue(result.error == null)
    }
}
