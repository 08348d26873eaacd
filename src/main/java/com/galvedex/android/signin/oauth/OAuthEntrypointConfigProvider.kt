package com.galvedex.android.signin.oauth

/**
 * Provider for the OAuth entrypoint configuration.
 */
public interface OAuthEntrypointConfigProvider {

    /**
     * Fetches the current set of globally excluded entry points.
     */
    public suspend fun getGlobalExcludedEntryPoints(): Set<String>
}
