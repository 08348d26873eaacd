/*
 * Module text with its attributes, adapted from a GraphQL text-module fragment.
 */
package com.galvedex.android.tourmanagement.touragreement.pub.model

import com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment

data class TourViewModuleText(
    val text: String,
    val textAttributes: List<TmpTextModuleFragment.TextAttribute>,
) {
    constructor(gql: TmpTextModuleFragment) : this(
        text = gql.text,
        textAttributes = gql.textAttributes ?: emptyList(),
    )
}
