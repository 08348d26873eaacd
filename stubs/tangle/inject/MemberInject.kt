// Stand-in for Tangle 0.15's @MemberInject annotation (tangle-api, not served): marks a class whose @Inject members Tangle fills.
package tangle.inject

import kotlin.reflect.KClass
import tangle.inject.internal.TangleAppScope

/**
 * Marks a class (activity, fragment, view…) whose `@Inject` members are filled by
 * [TangleGraph.inject], with the injector bound in the component of [scope].
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
public annotation class MemberInject(val scope: KClass<*> = TangleAppScope::class)
