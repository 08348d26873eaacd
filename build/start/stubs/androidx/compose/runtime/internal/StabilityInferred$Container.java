// Stand-in for the repeatable-annotation container that the Kotlin compiler names when a class carries
// @StabilityInferred twice (the given source's and the Compose compiler's own); the Compose runtime has no such
// class. Only Dagger's processor (build/start) needs to resolve it: it checks every annotation of the classes it
// binds. Package-private: kapt rejects a public class whose file name holds a "$".
package androidx.compose.runtime.internal;

@interface StabilityInferred$Container {
  StabilityInferred[] value();
}
