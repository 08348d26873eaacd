package com.galvedex.android.copilot.voyager.data.action

/**
 * The common part of an action's data: its id and its name. The name tells the kinds apart when
 * the service's JSON is read (the polymorphic adapter keys on "name").
 */
abstract class BaseActionData(
    open val id: String?,
    open val name: String?,
)
