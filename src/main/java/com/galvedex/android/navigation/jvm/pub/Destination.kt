package com.galvedex.android.navigation.jvm.pub

data class Destination(
    private val baseRoute: String,
    private val defaultArgs: List<Argument>? = null
) {
    /**
     * Built once at construction with placeholders. For example, baseRoute "home" with default arg
     * "id" gives "home?id={id}".
     */
    val route = createTemplateRoute()
    /**
     * Declared in the body, so equals, hashCode and copy ignore it. It starts as the template
     * route.
     */
    var destinationRoute = route
        private set

    /**
     * Creates the destination route based on the provided arguments.
     *
     * @param arguments A list of arguments for the destination route.
     */
    fun createDestinationRoute(arguments: List<Argument>?) {
        // Null or empty arguments reset this to the bare baseRoute, not to the template.
        if (arguments.isNullOrEmpty()) {
            destinationRoute = baseRoute
        } else {
            destinationRoute =
                baseRoute + "?" + arguments.joinToString("&") { "${it.name}=${it.value}" }
        }
    }

    /**
     * Creates the template route with placeholders for arguments.
     *
     * @return The template route without any specific argument values.
     */
    private fun createTemplateRoute(): String {
        if (defaultArgs.isNullOrEmpty()) {
            return baseRoute
        } else {
            return baseRoute + "?" + defaultArgs.joinToString("&") { "${it.name}={${it.name}}" }
        }
    }

    /**
     * Represents a named argument.
     *
     * @property name The name of the argument.
     * @property value The value of the argument.
     */
    data class Argument(val name: String, val value: String)
}
