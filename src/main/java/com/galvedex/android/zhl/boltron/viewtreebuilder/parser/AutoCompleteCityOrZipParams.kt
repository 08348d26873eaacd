package com.galvedex.android.zhl.boltron.viewtreebuilder.parser

import com.fasterxml.jackson.databind.JsonNode
import com.galvedex.android.zhl.boltron.formview.components.input.AutoCompleteCityOrZipFormView

/** The city-or-ZIP field's title, description and placeholder, from its UI schema node. */
fun JsonNode.toAutoCompleteCityOrZipParams(): AutoCompleteCityOrZipFormView.Params =
    AutoCompleteCityOrZipFormView.Params(
        title = textOrNull("ui:title"),
        description = textOrNull("ui:description"),
        placeholder = textOrNull("ui:placeholder"),
    )
