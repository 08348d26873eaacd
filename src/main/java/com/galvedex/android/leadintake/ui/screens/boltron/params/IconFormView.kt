/*
 * Draws a single icon as a form view, configured by IconParams narrowed from the generic params.
 * GetView resolves the drawable resource, tint and right padding from those params. When the
 * colour or margin is missing it falls back to the blue hero accent tint and zero padding.
 */
package com.galvedex.android.leadintake.ui.screens.boltron.params

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.leadintake.mapper.constellation.toDomain
import com.galvedex.android.leadintake.mapper.constellation.toIconDomain
import com.galvedex.android.leadintake.ui.screens.boltron.components.LeadIntakeIcon
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIColor
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUISize
import com.galvedex.android.zhl.boltron.datastore.FormState
import com.galvedex.android.zhl.boltron.formview.BoltronEvent
import com.galvedex.android.zhl.boltron.formview.FormView
import kotlinx.coroutines.flow.StateFlow

class IconFormView(
    override val id: String,
    params: FormView.Params?,
    formState: StateFlow<FormState>? = null,
) : FormView(id, params, formState) {
    /**
     * Null params, or params that are not IconParams, become an empty IconParams, so GetView emits
     * nothing because icon is null.
     */
    val params = params as? IconParams ?: IconParams()

    @Composable
    override fun GetView(
        modifier: Modifier,
        onEvent: (BoltronEvent) -> Unit,
    ) {
        // Returns before emitting any Icon when the icon or its resource is null, so
        // painterResource only receives a non-null id.
        val icon = params.icon?.resource?.let { painterResource(it) } ?: return
        Icon(
            painter = icon,
            tint =
                params.iconColor
                    ?.toDomain()
                    ?: Constellation.color.icon.accent.blue.hero,
            contentDescription = null,
            modifier = modifier.padding(end = params.marginRight?.toIconDomain() ?: 0.dp),
        )
    }

    /**
     * Every field defaults to null, so the no-argument instance is the fallback in the cast above.
     */
    data class IconParams(
        val icon: LeadIntakeIcon? = null,
        val marginRight: BoltronUISize? = null,
        val marginTop: BoltronUISize? = null,
        val marginBottom: BoltronUISize? = null,
        val marginLeft: BoltronUISize? = null,
        val iconColor: BoltronUIColor? = null,
    ) : FormView.Params()
}
