package com.galvedex.android.invitation.gql.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

@StabilityInferred(parameters = 0)
internal object InviteViewLandingFragmentImpl_ResponseAdapter {

  /**
   * @see [com.galvedex.android.invitation.gql.fragment.InviteViewLandingFragment]
   */
  object InviteViewLandingFragment :
      Adapter<com.galvedex.android.invitation.gql.fragment.InviteViewLandingFragment> {
    /**
     * Position in this list is the index selectName returns, so each `when` branch below depends
     * on this order. Reordering or inserting a name means renumbering the branches.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "acceptInviteButtonText",
        "agentCard",
        "bulletPoints",
        "clickstreamEvents",
        "declineInviteButtonText",
        "declineModal",
        "imageURL",
        "legalDisclaimerText",
        "title"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.invitation.gql.fragment.InviteViewLandingFragment {
      // All fields start null, so a key absent from the response object stays null in the result
      // instead of failing.
      var acceptInviteButtonText: String? = null
      var agentCard: com.galvedex.android.invitation.gql.fragment.InviteViewLandingFragment.AgentCard? = null
      var bulletPoints: List<com.galvedex.android.invitation.gql.fragment.InviteViewLandingFragment.BulletPoint>? = null
      var clickstreamEvents: com.galvedex.android.invitation.gql.fragment.InviteViewLandingFragment.ClickstreamEvents? = null
      var declineInviteButtonText: String? = null
      var declineModal: com.galvedex.android.invitation.gql.fragment.InviteViewLandingFragment.DeclineModal? = null
      var imageURL: String? = null
      var legalDisclaimerText: com.galvedex.android.invitation.gql.fragment.InviteViewLandingFragment.LegalDisclaimerText? = null
      var title: String? = null

      // Reads keys until selectName gives a result outside 0..8, which ends the object. A key
      // appearing twice keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> acceptInviteButtonText = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          // Only agentCard passes true to obj. It matches a selection that is a non-null
          // __typename followed by a fragment spread, unlike the plain field lists behind the
          // other objects.
          1 -> agentCard = AgentCard.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          // Only the outer list is nullable here. A null element inside a present list is not
          // accepted by this adapter chain.
          2 -> bulletPoints = BulletPoint.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          3 -> clickstreamEvents = ClickstreamEvents.obj().nullable().fromJson(reader,
              customScalarAdapters)
          4 -> declineInviteButtonText = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          5 -> declineModal = DeclineModal.obj().nullable().fromJson(reader,
              customScalarAdapters)
          6 -> imageURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> legalDisclaimerText = LegalDisclaimerText.obj().nullable().fromJson(reader,
              customScalarAdapters)
          8 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field is nullable, so an empty JSON object still yields an instance with all nine
      // properties null.
      return com.galvedex.android.invitation.gql.fragment.InviteViewLandingFragment(
        acceptInviteButtonText = acceptInviteButtonText, 
        agentCard = agentCard, 
        bulletPoints = bulletPoints, 
        clickstreamEvents = clickstreamEvents, 
        declineInviteButtonText = declineInviteButtonText, 
        declineModal = declineModal, 
        imageURL = imageURL, 
        legalDisclaimerText = legalDisclaimerText, 
        title = title
      )
    }

    /**
     * Writes all nine keys, null ones as JSON null, in the same order as RESPONSE_NAMES. Output
     * from this method can therefore be read back by fromJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.invitation.gql.fragment.InviteViewLandingFragment
    ) {
      writer.name("acceptInviteButtonText")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.acceptInviteButtonText)

      writer.name("agentCard")
      AgentCard.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.agentCard)

      writer.name("bulletPoints")
      BulletPoint.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.bulletPoints)

      writer.name("clickstreamEvents")
      ClickstreamEvents.obj().nullable().toJson(writer, customScalarAdapters,
          value.clickstreamEvents)

      writer.name("declineInviteButtonText")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.declineInviteButtonText)

      writer.name("declineModal")
      DeclineModal.obj().nullable().toJson(writer, customScalarAdapters,
          value.declineModal)

      writer.name("imageURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageURL)

      writer.name("legalDisclaimerText")
      LegalDisclaimerText.obj().nullable().toJson(writer, customScalarAdapters,
          value.legalDisclaimerText)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }
}
