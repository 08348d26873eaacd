/*
 * The rooms of the home with the panoramas and photos taken in each.
 */
package com.galvedex.android.imx.gql.fragment

import com.apollographql.apollo.api.Fragment

public data class ImxRoomsFragment(
  public val rooms: List<com.galvedex.android.imx.gql.fragment.ImxRoomsFragment.Room>?,
) : Fragment.Data {
  public data class Room(
    public val floorId: kotlin.String,
    public val id: kotlin.String,
    public val name: kotlin.String,
    public val panoIds: List<kotlin.String>,
    public val photoIds: List<kotlin.String>,
  )
}
