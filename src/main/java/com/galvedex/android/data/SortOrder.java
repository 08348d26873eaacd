package com.galvedex.android.data;

/**
 * An order of a home list: the server's sort orders and the app's own.
 */
public interface SortOrder {
}
