/*
 * Keeps two composable lambdas as vals of an object, so each lambda is built once and the same
 * instance is reused wherever it is passed, across recompositions. One draws the search outline
 * icon; the other renders the address search input with no arguments.
 */
package com.galvedex.android.listing.agent.shopping.view.impl.contactDialog

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.listing.agent.shopping.view.impl.R
import com.galvedex.android.constellation.lib.R as ConstellationR

/**
 * Shared composable lambdas used by the contact address search input.
 */
internal object AgentShoppingContactAddressSearchInputLambdas {

    /**
     * The content description gives screen readers a label for the icon, and the tint replaces the
     * drawable's own colour with the neutral icon colour.
     */
    val searchIconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(ConstellationR.drawable.ic_cn_search_outline),
            contentDescription = stringResource(
                R.string.listing_agent_shopping_contact_dialog_address_search_content_description
            ),
            tint = Constellation.color.icon.neutral
        )
    }

    /**
     * This wraps the input in a parameterless lambda so it can be handed to any slot that expects
     * a composable with no arguments.
     */
    val addressSearchInputLambda: @Composable () -> Unit = {
        AgentShoppingContactAddressSearchInput()
    }
}
