/*
 * Produces PanoScreenStateBuilder through Dagger's Factory by combining four dependencies: the
 * pano, people-profile, pano floor-plan and room-picker state builders. get() resolves each
 * Provider in turn and passes the results to newInstance().
 * Because newInstance() only calls the constructor, a caller that already holds the objects can
 * skip the providers. create() is the static way to bundle providers into a factory. Each factory
 * object, and the class on first initialization, logs an entry through ReaperInternal.
 */
package com.galvedex.android.imx.statebuilder

import com.emergetools.reaper.ReaperInternal
import dagger.internal.Factory
import javax.inject.Provider

public class PanoScreenStateBuilder_Factory(
  private val panoStateBuilder: Provider<PanoStateBuilder>,
  private val peopleProfileStateBuilder: Provider<PeopleProfileStateBuilder>,
  private val panoScreenFloorPlanStateBuilder: Provider<PanoScreenFloorPlanStateBuilder>,
  private val roomPickerStateBuilder: Provider<RoomPickerStateBuilder>
) : Factory<PanoScreenStateBuilder> {
  init {
    ReaperInternal.logMethodEntry(6455590243682959075)
  }

  /**
   * The providers are resolved left to right on every call, and each call yields a new
   * PanoScreenStateBuilder. If a provider throws, the providers after it are not asked, and get()
   * fails with that exception.
   */
  public override fun `get`(): PanoScreenStateBuilder = newInstance(
      panoStateBuilder.`get`(),
      peopleProfileStateBuilder.`get`(),
      panoScreenFloorPlanStateBuilder.`get`(),
      roomPickerStateBuilder.`get`()
  )

  public companion object {
    init {
      ReaperInternal.logMethodEntry(6455590243682959075)
      // This runs once when the class initializes, and it repeats the instance init's identifier
      // before logging its own.
      ReaperInternal.logMethodEntry(3440514101263188757)
    }
    @JvmStatic
    public fun create(
      panoStateBuilder: Provider<PanoStateBuilder>,
      peopleProfileStateBuilder: Provider<PeopleProfileStateBuilder>,
      panoScreenFloorPlanStateBuilder: Provider<PanoScreenFloorPlanStateBuilder>,
      roomPickerStateBuilder: Provider<RoomPickerStateBuilder>
    ): PanoScreenStateBuilder_Factory {
      return PanoScreenStateBuilder_Factory(panoStateBuilder, peopleProfileStateBuilder,
          panoScreenFloorPlanStateBuilder, roomPickerStateBuilder)
    }

    @JvmStatic
    public fun newInstance(
      panoStateBuilder: PanoStateBuilder,
      peopleProfileStateBuilder: PeopleProfileStateBuilder,
      panoScreenFloorPlanStateBuilder: PanoScreenFloorPlanStateBuilder,
      roomPickerStateBuilder: RoomPickerStateBuilder
    ): PanoScreenStateBuilder {
      return PanoScreenStateBuilder(panoStateBuilder, peopleProfileStateBuilder,
          panoScreenFloorPlanStateBuilder, roomPickerStateBuilder)
    }
  }
}
