package com.callano.android.oauth;

/**
 * Storage for OAuth access and refresh tokens.
 */
public interface OAuthTokensStorageProvider {

    /**
     * Stores the given access and refresh tokens.
     */
    void setTokens(String accessToken, String refreshToken);

    /**
     * @return the current access token
     */
    String accessToken();

    /**
     * @return the current refresh token
     */
    String refreshToken();
}
