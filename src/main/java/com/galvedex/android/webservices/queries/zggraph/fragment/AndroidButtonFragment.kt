/*
 * Holds a button's id and content as a GraphQL fragment result.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class AndroidButtonFragment(
    val id: String,
    val content: String
) : Executable.Data
