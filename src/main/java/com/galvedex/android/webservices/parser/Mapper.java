package com.galvedex.android.webservices.parser;

/**
 * Converts a server model T into the app's model E.
 */
public interface Mapper<T, E> {
    E map(T input);
}
