package com.galvedex.zdocs.common.network

import android.util.Base64
import com.galvedex.zdocs.document.signer.models.client.User
import com.galvedex.zdocs.document.signer.models.server.ZDocsUserClaims
import com.galvedex.zdocs.document.signer.repository.user.api.asUser
import com.galvedex.zdocs.document.signer.utils.JWTUtils
import org.json.JSONObject

/**
 * The document access token the host opened the signer with (a JWT), kept for the session, and
 * what its claims say: the signer and the documents the token grants.
 */
class CachedDocumentAccessTokenProvider(private val accessToken: String) : TokenProvider {

    override fun token(): String = accessToken

    /** The signer the token names, or null when the token's claims can't be read. */
    val user: User? by lazy { claims()?.asUser() }

    /** The address of the documents service that issued the token, or null when the token names none. */
    val issuer: String? by lazy { claims()?.iss }

    /** The ids of the documents the token grants, in the token's order. */
    fun documentIds(): Array<String> = user?.userGroupMap?.keys?.toTypedArray() ?: emptyArray()

    private fun claims(): ZDocsUserClaims? = runCatching {
        val payload = JSONObject(
            String(Base64.decode(JWTUtils().splitJWT(accessToken)[1], Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING))
        )
        val details = payload.optJSONObject("details") ?: JSONObject()
        val signer = details.optJSONObject("signer")
        val documents = details.optJSONArray("documents")
        ZDocsUserClaims(
            sub = payload.getString("sub"),
            iss = payload.optStringOrNull("iss"),
            details = ZDocsUserClaims.Details(
                name = details.optStringOrNull("name"),
                signer = signer?.let {
                    ZDocsUserClaims.Signer(
                        name = it.optStringOrNull("name"),
                        initials = it.optStringOrNull("initials"),
                        emailAddress = it.optStringOrNull("emailAddress"),
                    )
                },
                documents = (0 until (documents?.length() ?: 0)).map { i ->
                    val document = documents!!.getJSONObject(i)
                    val groups = document.optJSONArray("groups")
                    ZDocsUserClaims.Document(
                        id = document.getString("id"),
                        groups = (0 until (groups?.length() ?: 0)).map { j ->
                            val group = groups!!.getJSONObject(j)
                            ZDocsUserClaims.Group(group.getString("id"), group.getInt("index"))
                        },
                    )
                },
            ),
        )
    }.getOrNull()

    private fun JSONObject.optStringOrNull(name: String): String? = if (isNull(name)) null else optString(name)
}
