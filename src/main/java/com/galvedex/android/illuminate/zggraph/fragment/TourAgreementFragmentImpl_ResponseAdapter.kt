/*
 * Converts the tour-agreement fragment between JSON and TourAgreementFragment: its workflow status,
 * buyer and agreementViews. Each of the seven views is read through its buffered, null-wrapped
 * adapter into the ServiceAgreementViewFragment it holds; toJson writes the same keys back.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object TourAgreementFragmentImpl_ResponseAdapter {

  object TourAgreementFragment : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourAgreementFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("workflowStatus", "buyer", "agreementViews")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourAgreementFragment {
      var _workflowStatus: com.galvedex.android.webservices.queries.zggraph.type.TouringAgreementWorkflowStatus? = null
      var _buyer: com.galvedex.android.illuminate.zggraph.fragment.TourAgreementFragment.Buyer? = null
      var _agreementViews: com.galvedex.android.illuminate.zggraph.fragment.TourAgreementFragment.AgreementViews? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _workflowStatus = com.galvedex.android.webservices.queries.zggraph.type.adapter.TouringAgreementWorkflowStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _buyer = TourAgreementFragmentImpl_ResponseAdapter.Buyer.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _agreementViews = TourAgreementFragmentImpl_ResponseAdapter.AgreementViews.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }


      return com.galvedex.android.illuminate.zggraph.fragment.TourAgreementFragment(
        workflowStatus = _workflowStatus,
        buyer = _buyer,
        agreementViews = _agreementViews
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.illuminate.zggraph.fragment.TourAgreementFragment) {
      writer.name("workflowStatus")
      com.galvedex.android.webservices.queries.zggraph.type.adapter.TouringAgreementWorkflowStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.workflowStatus)
      writer.name("buyer")
      TourAgreementFragmentImpl_ResponseAdapter.Buyer.obj().nullable().toJson(writer, customScalarAdapters, value.buyer)
      writer.name("agreementViews")
      TourAgreementFragmentImpl_ResponseAdapter.AgreementViews.obj().nullable().toJson(writer, customScalarAdapters, value.agreementViews)
    }
  }

  object Buyer : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourAgreementFragment.Buyer> {
    private val RESPONSE_NAMES: List<String> = listOf("isCurrentUser")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourAgreementFragment.Buyer {
      var _isCurrentUser: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isCurrentUser = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }


      return com.galvedex.android.illuminate.zggraph.fragment.TourAgreementFragment.Buyer(
        isCurrentUser = _isCurrentUser
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.illuminate.zggraph.fragment.TourAgreementFragment.Buyer) {
      writer.name("isCurrentUser")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isCurrentUser)
    }
  }

  object AgreementViews : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourAgreementFragment.AgreementViews> {
    private val RESPONSE_NAMES: List<String> = listOf("agreementLoginView", "agreementDetailsView", "agreementSigningConfirmationView", "agreementSignInPersonView", "agreementErrorView", "agreementDocumentView", "agreementNameUpdateView")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourAgreementFragment.AgreementViews {
      var _agreementLoginView: com.galvedex.android.illuminate.zggraph.fragment.TourAgreementFragment.AgreementLoginView? = null
      var _agreementDetailsView: com.galvedex.android.illuminate.zggraph.fragment.TourAgreementFragment.AgreementDetailsView? = null
      var _agreementSigningConfirmationView: com.galvedex.android.illuminate.zggraph.fragment.TourAgreementFragment.AgreementSigningConfirmationView? = null
      var _agreementSignInPersonView: com.galvedex.android.illuminate.zggraph.fragment.TourAgreementFragment.AgreementSignInPersonView? = null
      var _agreementErrorView: com.galvedex.android.illuminate.zggraph.fragment.TourAgreementFragment.AgreementErrorView? = null
      var _agreementDocumentView: com.galvedex.android.illuminate.zggraph.fragment.TourAgreementFragment.AgreementDocumentView? = null
      var _agreementNameUpdateView: com.galvedex.android.illuminate.zggraph.fragment.TourAgreementFragment.AgreementNameUpdateView? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _agreementLoginView = TourAgreementFragmentImpl_ResponseAdapter.AgreementLoginView.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _agreementDetailsView = TourAgreementFragmentImpl_ResponseAdapter.AgreementDetailsView.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> _agreementSigningConfirmationView = TourAgreementFragmentImpl_ResponseAdapter.AgreementSigningConfirmationView.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> _agreementSignInPersonView = TourAgreementFragmentImpl_ResponseAdapter.AgreementSignInPersonView.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> _agreementErrorView = TourAgreementFragmentImpl_ResponseAdapter.AgreementErrorView.obj(true).nullable().fromJson(reader, customScalarAdapters)
          5 -> _agreementDocumentView = TourAgreementFragmentImpl_ResponseAdapter.AgreementDocumentView.obj(true).nullable().fromJson(reader, customScalarAdapters)
          6 -> _agreementNameUpdateView = TourAgreementFragmentImpl_ResponseAdapter.AgreementNameUpdateView.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }


      return com.galvedex.android.illuminate.zggraph.fragment.TourAgreementFragment.AgreementViews(
        agreementLoginView = _agreementLoginView,
        agreementDetailsView = _agreementDetailsView,
        agreementSigningConfirmationView = _agreementSigningConfirmationView,
        agreementSignInPersonView = _agreementSignInPersonView,
        agreementErrorView = _agreementErrorView,
        agreementDocumentView = _agreementDocumentView,
        agreementNameUpdateView = _agreementNameUpdateView
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.illuminate.zggraph.fragment.TourAgreementFragment.AgreementViews) {
      writer.name("agreementLoginView")
      TourAgreementFragmentImpl_ResponseAdapter.AgreementLoginView.obj(true).nullable().toJson(writer, customScalarAdapters, value.agreementLoginView)
      writer.name("agreementDetailsView")
      TourAgreementFragmentImpl_ResponseAdapter.AgreementDetailsView.obj(true).nullable().toJson(writer, customScalarAdapters, value.agreementDetailsView)
      writer.name("agreementSigningConfirmationView")
      TourAgreementFragmentImpl_ResponseAdapter.AgreementSigningConfirmationView.obj(true).nullable().toJson(writer, customScalarAdapters, value.agreementSigningConfirmationView)
      writer.name("agreementSignInPersonView")
      TourAgreementFragmentImpl_ResponseAdapter.AgreementSignInPersonView.obj(true).nullable().toJson(writer, customScalarAdapters, value.agreementSignInPersonView)
      writer.name("agreementErrorView")
      TourAgreementFragmentImpl_ResponseAdapter.AgreementErrorView.obj(true).nullable().toJson(writer, customScalarAdapters, value.agreementErrorView)
      writer.name("agreementDocumentView")
      TourAgreementFragmentImpl_ResponseAdapter.AgreementDocumentView.obj(true).nullable().toJson(writer, customScalarAdapters, value.agreementDocumentView)
      writer.name("agreementNameUpdateView")
      TourAgreementFragmentImpl_ResponseAdapter.AgreementNameUpdateView.obj(true).nullable().toJson(writer, customScalarAdapters, value.agreementNameUpdateView)
    }
  }

  object AgreementLoginView : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourAgreementFragment.AgreementLoginView> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourAgreementFragment.AgreementLoginView {
      var ___typename: String? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }

      reader.rewind()
      val _serviceAgreementViewFragment = ServiceAgreementViewFragmentImpl_ResponseAdapter.ServiceAgreementViewFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourAgreementFragment.AgreementLoginView(
        __typename = ___typename,
        serviceAgreementViewFragment = _serviceAgreementViewFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.illuminate.zggraph.fragment.TourAgreementFragment.AgreementLoginView) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ServiceAgreementViewFragmentImpl_ResponseAdapter.ServiceAgreementViewFragment.toJson(writer, customScalarAdapters, value.serviceAgreementViewFragment)
    }
  }

  object AgreementDetailsView : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourAgreementFragment.AgreementDetailsView> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourAgreementFragment.AgreementDetailsView {
      var ___typename: String? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }

      reader.rewind()
      val _serviceAgreementViewFragment = ServiceAgreementViewFragmentImpl_ResponseAdapter.ServiceAgreementViewFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourAgreementFragment.AgreementDetailsView(
        __typename = ___typename,
        serviceAgreementViewFragment = _serviceAgreementViewFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.illuminate.zggraph.fragment.TourAgreementFragment.AgreementDetailsView) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ServiceAgreementViewFragmentImpl_ResponseAdapter.ServiceAgreementViewFragment.toJson(writer, customScalarAdapters, value.serviceAgreementViewFragment)
    }
  }

  object AgreementSigningConfirmationView : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourAgreementFragment.AgreementSigningConfirmationView> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourAgreementFragment.AgreementSigningConfirmationView {
      var ___typename: String? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }

      reader.rewind()
      val _serviceAgreementViewFragment = ServiceAgreementViewFragmentImpl_ResponseAdapter.ServiceAgreementViewFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourAgreementFragment.AgreementSigningConfirmationView(
        __typename = ___typename,
        serviceAgreementViewFragment = _serviceAgreementViewFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.illuminate.zggraph.fragment.TourAgreementFragment.AgreementSigningConfirmationView) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ServiceAgreementViewFragmentImpl_ResponseAdapter.ServiceAgreementViewFragment.toJson(writer, customScalarAdapters, value.serviceAgreementViewFragment)
    }
  }

  object AgreementSignInPersonView : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourAgreementFragment.AgreementSignInPersonView> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourAgreementFragment.AgreementSignInPersonView {
      var ___typename: String? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }

      reader.rewind()
      val _serviceAgreementViewFragment = ServiceAgreementViewFragmentImpl_ResponseAdapter.ServiceAgreementViewFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourAgreementFragment.AgreementSignInPersonView(
        __typename = ___typename,
        serviceAgreementViewFragment = _serviceAgreementViewFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.illuminate.zggraph.fragment.TourAgreementFragment.AgreementSignInPersonView) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ServiceAgreementViewFragmentImpl_ResponseAdapter.ServiceAgreementViewFragment.toJson(writer, customScalarAdapters, value.serviceAgreementViewFragment)
    }
  }

  object AgreementErrorView : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourAgreementFragment.AgreementErrorView> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourAgreementFragment.AgreementErrorView {
      var ___typename: String? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }

      reader.rewind()
      val _serviceAgreementViewFragment = ServiceAgreementViewFragmentImpl_ResponseAdapter.ServiceAgreementViewFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourAgreementFragment.AgreementErrorView(
        __typename = ___typename,
        serviceAgreementViewFragment = _serviceAgreementViewFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.illuminate.zggraph.fragment.TourAgreementFragment.AgreementErrorView) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ServiceAgreementViewFragmentImpl_ResponseAdapter.ServiceAgreementViewFragment.toJson(writer, customScalarAdapters, value.serviceAgreementViewFragment)
    }
  }

  object AgreementDocumentView : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourAgreementFragment.AgreementDocumentView> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourAgreementFragment.AgreementDocumentView {
      var ___typename: String? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }

      reader.rewind()
      val _serviceAgreementViewFragment = ServiceAgreementViewFragmentImpl_ResponseAdapter.ServiceAgreementViewFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourAgreementFragment.AgreementDocumentView(
        __typename = ___typename,
        serviceAgreementViewFragment = _serviceAgreementViewFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.illuminate.zggraph.fragment.TourAgreementFragment.AgreementDocumentView) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ServiceAgreementViewFragmentImpl_ResponseAdapter.ServiceAgreementViewFragment.toJson(writer, customScalarAdapters, value.serviceAgreementViewFragment)
    }
  }

  object AgreementNameUpdateView : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourAgreementFragment.AgreementNameUpdateView> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourAgreementFragment.AgreementNameUpdateView {
      var ___typename: String? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }

      reader.rewind()
      val _serviceAgreementViewFragment = ServiceAgreementViewFragmentImpl_ResponseAdapter.ServiceAgreementViewFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourAgreementFragment.AgreementNameUpdateView(
        __typename = ___typename,
        serviceAgreementViewFragment = _serviceAgreementViewFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.illuminate.zggraph.fragment.TourAgreementFragment.AgreementNameUpdateView) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ServiceAgreementViewFragmentImpl_ResponseAdapter.ServiceAgreementViewFragment.toJson(writer, customScalarAdapters, value.serviceAgreementViewFragment)
    }
  }
}
