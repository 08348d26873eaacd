package com.galvedex.android.navigation.jvm.pub

import javax.inject.Singleton
import android.app.Activity
import com.galvedex.android.navigation.android.pub.findNavController
import com.galvedex.android.navigation.android.pub.navigate
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The app-wide queue of navigation requests. View models put commands in; the foreground activity
 * takes them out and carries them out, so no view model holds an activity.
 */
@Singleton
class NavigationManager @Inject constructor() {

    private val commands = MutableSharedFlow<NavigationCommand>(
        extraBufferCapacity = BUFFER_CAPACITY,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    private val destinations = MutableSharedFlow<Destination>(
        extraBufferCapacity = BUFFER_CAPACITY,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * Commands in the order they were requested.
     */
    val navigationCommands: SharedFlow<NavigationCommand> = commands.asSharedFlow()

    /**
     * Destinations of the host's NavController, in the order they were requested.
     */
    val navigationEvents: SharedFlow<Destination> = destinations.asSharedFlow()

    fun navigate(command: NavigationCommand) {
        commands.tryEmit(command)
    }

    fun navigate(destination: Destination) {
        destinations.tryEmit(destination)
    }

    /**
     * Carries out every requested command on [activity] (and the NavController of its nav host)
     * until the calling coroutine is cancelled.
     */
    suspend fun startDestinationChanges(activity: Activity) {
        navigationCommands.collect { command ->
            command.navigate(activity, activity.findNavController())
        }
    }

    private companion object {
        const val BUFFER_CAPACITY = 16
    }
}
