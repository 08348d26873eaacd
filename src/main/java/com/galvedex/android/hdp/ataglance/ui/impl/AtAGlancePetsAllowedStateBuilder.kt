/*
 * Turns a Pets tile's comma-separated pet list into a tile state with the pets icon, the list as
 * both visible and accessibility text, and a title read from app resources. The list is
 * lowercased, split, deduplicated and sentence-cased. Any other tile type, or a null or blank
 * list, yields null.
 */
package com.galvedex.android.hdp.ataglance.ui.impl

import android.app.Application

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceTileState
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceTileType
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceTileTypeStateBuilder
import com.galvedex.android.hdp.ataglance.ui.impl.R.string
import com.galvedex.android.util.toSentenceCase
import javax.inject.Inject

@ContributesMultibinding(boundType = AtAGlanceTileTypeStateBuilder::class, scope = AppScope::class)
class AtAGlancePetsAllowedStateBuilder @Inject constructor(
    private val application: Application
) : AtAGlanceTileTypeStateBuilder {
    override fun build(tileType: AtAGlanceTileType): AtAGlanceTileState? {
        // The safe cast and the blank check make this return null for anything it cannot describe,
        // which makes the `!!` on the next line safe from null.
        return (tileType as? AtAGlanceTileType.Pets)?.takeIf { !it.pets.isNullOrBlank() }?.let { pets ->
            val glancePetsSet = pets.pets!!.lowercase()
                .split(", ")
                .toMutableSet()

            // Handles case where dogs and small dogs are both listed
            if (glancePetsSet.contains("dogs") && glancePetsSet.contains(
                    "small dogs")
            ) {
                // Example: "Dogs, Small dogs, Cats" gives the set {dogs, small dogs, cats}.
                // Because "dogs" is present, "small dogs" is dropped, leaving dogs and cats.
                glancePetsSet.remove("small dogs")
            }
            // `toMutableSet` keeps first-seen order, and `joinToString` rejoins with ", ", so the
            // example above becomes "dogs, cats" before sentence-casing.
            val petText = glancePetsSet.joinToString().toSentenceCase()
            AtAGlanceTileState(
                iconResId = R.drawable.ic_cn_pets_outline,
                text = petText,
                tileType = tileType,
                dialogTitle = application.getString(string.at_a_glance_pets_title),
                a11yText = petText
            )
        }
    }

    companion object
}
