/*
 * Reads and writes the TouringAgreementData query's data: the user's profile photo, the tour
 * appointment's start time (only when the query asked for it) and the service agreement with its
 * TourAgreementFragment.
 */
package com.galvedex.android.illuminate.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.galvedex.android.illuminate.zggraph.fragment.TourAgreementFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourAgreementFragmentImpl_ResponseAdapter

object TouringAgreementDataQuery_ResponseAdapter {
  object Data : Adapter<com.galvedex.android.illuminate.zggraph.TouringAgreementDataQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("userAccount", "tourAppointment", "serviceAgreementById")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.TouringAgreementDataQuery.Data {
      var _userAccount: com.galvedex.android.illuminate.zggraph.TouringAgreementDataQuery.UserAccount? = null
      var _tourAppointment: com.galvedex.android.illuminate.zggraph.TouringAgreementDataQuery.TourAppointment? = null
      var _serviceAgreementById: com.galvedex.android.illuminate.zggraph.TouringAgreementDataQuery.ServiceAgreementById? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _userAccount = TouringAgreementDataQuery_ResponseAdapter.UserAccount.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _tourAppointment = TouringAgreementDataQuery_ResponseAdapter.TourAppointment.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _serviceAgreementById = TouringAgreementDataQuery_ResponseAdapter.ServiceAgreementById.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }


      return com.galvedex.android.illuminate.zggraph.TouringAgreementDataQuery.Data(
        userAccount = _userAccount,
        tourAppointment = _tourAppointment,
        serviceAgreementById = _serviceAgreementById
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.illuminate.zggraph.TouringAgreementDataQuery.Data) {
      writer.name("userAccount")
      TouringAgreementDataQuery_ResponseAdapter.UserAccount.obj().nullable().toJson(writer, customScalarAdapters, value.userAccount)
      writer.name("tourAppointment")
      TouringAgreementDataQuery_ResponseAdapter.TourAppointment.obj().nullable().toJson(writer, customScalarAdapters, value.tourAppointment)
      writer.name("serviceAgreementById")
      TouringAgreementDataQuery_ResponseAdapter.ServiceAgreementById.obj().nullable().toJson(writer, customScalarAdapters, value.serviceAgreementById)
    }
  }

  object UserAccount : Adapter<com.galvedex.android.illuminate.zggraph.TouringAgreementDataQuery.UserAccount> {
    private val RESPONSE_NAMES: List<String> = listOf("coreProfileData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.TouringAgreementDataQuery.UserAccount {
      var _coreProfileData: com.galvedex.android.illuminate.zggraph.TouringAgreementDataQuery.CoreProfileData? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _coreProfileData = TouringAgreementDataQuery_ResponseAdapter.CoreProfileData.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }


      return com.galvedex.android.illuminate.zggraph.TouringAgreementDataQuery.UserAccount(
        coreProfileData = _coreProfileData
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.illuminate.zggraph.TouringAgreementDataQuery.UserAccount) {
      writer.name("coreProfileData")
      TouringAgreementDataQuery_ResponseAdapter.CoreProfileData.obj().nullable().toJson(writer, customScalarAdapters, value.coreProfileData)
    }
  }

  object CoreProfileData : Adapter<com.galvedex.android.illuminate.zggraph.TouringAgreementDataQuery.CoreProfileData> {
    private val RESPONSE_NAMES: List<String> = listOf("profilePhotoUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.TouringAgreementDataQuery.CoreProfileData {
      var _profilePhotoUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _profilePhotoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }


      return com.galvedex.android.illuminate.zggraph.TouringAgreementDataQuery.CoreProfileData(
        profilePhotoUrl = _profilePhotoUrl
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.illuminate.zggraph.TouringAgreementDataQuery.CoreProfileData) {
      writer.name("profilePhotoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.profilePhotoUrl)
    }
  }

  object TourAppointment : Adapter<com.galvedex.android.illuminate.zggraph.TouringAgreementDataQuery.TourAppointment> {
    private val RESPONSE_NAMES: List<String> = listOf("tourTime")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.TouringAgreementDataQuery.TourAppointment {
      var _tourTime: com.galvedex.android.illuminate.zggraph.TouringAgreementDataQuery.TourTime? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tourTime = TouringAgreementDataQuery_ResponseAdapter.TourTime.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }


      return com.galvedex.android.illuminate.zggraph.TouringAgreementDataQuery.TourAppointment(
        tourTime = _tourTime
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.illuminate.zggraph.TouringAgreementDataQuery.TourAppointment) {
      writer.name("tourTime")
      TouringAgreementDataQuery_ResponseAdapter.TourTime.obj().nullable().toJson(writer, customScalarAdapters, value.tourTime)
    }
  }

  object TourTime : Adapter<com.galvedex.android.illuminate.zggraph.TouringAgreementDataQuery.TourTime> {
    private val RESPONSE_NAMES: List<String> = listOf("startDateTimeISO")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.TouringAgreementDataQuery.TourTime {
      var _startDateTimeISO: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _startDateTimeISO = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }


      return com.galvedex.android.illuminate.zggraph.TouringAgreementDataQuery.TourTime(
        startDateTimeISO = _startDateTimeISO
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.illuminate.zggraph.TouringAgreementDataQuery.TourTime) {
      writer.name("startDateTimeISO")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.startDateTimeISO)
    }
  }

  object ServiceAgreementById : Adapter<com.galvedex.android.illuminate.zggraph.TouringAgreementDataQuery.ServiceAgreementById> {
    private val RESPONSE_NAMES: List<String> = listOf("agreement")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.TouringAgreementDataQuery.ServiceAgreementById {
      var _agreement: com.galvedex.android.illuminate.zggraph.TouringAgreementDataQuery.Agreement? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _agreement = TouringAgreementDataQuery_ResponseAdapter.Agreement.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }


      return com.galvedex.android.illuminate.zggraph.TouringAgreementDataQuery.ServiceAgreementById(
        agreement = _agreement
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.illuminate.zggraph.TouringAgreementDataQuery.ServiceAgreementById) {
      writer.name("agreement")
      TouringAgreementDataQuery_ResponseAdapter.Agreement.obj(true).nullable().toJson(writer, customScalarAdapters, value.agreement)
    }
  }

  object Agreement : Adapter<com.galvedex.android.illuminate.zggraph.TouringAgreementDataQuery.Agreement> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.TouringAgreementDataQuery.Agreement {
      var ___typename: String? = null
      var _tourAgreementFragment: TourAgreementFragment? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }

      if (possibleTypes("TouringAgreement").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _tourAgreementFragment = TourAgreementFragmentImpl_ResponseAdapter.TourAgreementFragment.fromJson(reader, customScalarAdapters)
      }

      return com.galvedex.android.illuminate.zggraph.TouringAgreementDataQuery.Agreement(
        __typename = ___typename,
        tourAgreementFragment = _tourAgreementFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.illuminate.zggraph.TouringAgreementDataQuery.Agreement) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.tourAgreementFragment != null) {
        TourAgreementFragmentImpl_ResponseAdapter.TourAgreementFragment.toJson(writer, customScalarAdapters, value.tourAgreementFragment)
      }
    }
  }
}
