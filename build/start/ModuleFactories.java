// Writes, for the compiled app's Dagger modules, the factories that Dagger's processor writes beside each @Provides
// method when it compiles a module (`<Module>_<Method>Factory`, with its static proxy method), where the app's classes
// have none: the app's modules are compiled without Dagger, so the component Dagger generates in build/start calls
// factories that exist only where the sources hold them. Each one has Dagger's form: the module instance (for an instance method) and a
// Provider per parameter, get(), create() and the static proxy that calls the module's method.
// Usage: java ModuleFactories.java <classes dir or jar[:more]> <class path, or @file holding it> <out dir>
import java.io.*;
import java.lang.annotation.Annotation;
import java.lang.reflect.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

public class ModuleFactories {
  /**
   * Loader over the class path followed by the scanned dirs, with a null parent, so classes come
   * only from those URLs and the bootstrap loader.
   */
  static ClassLoader cl;

  public static void main(String[] args) throws Exception {
    String[] dirs = args[0].split(":");
    List<URL> urls = new ArrayList<>();
    String cp = args[1].startsWith("@") ? Files.readString(Paths.get(args[1].substring(1))).trim() : args[1];
    for (String p : cp.split(":")) if (!p.isEmpty()) urls.add(Paths.get(p).toUri().toURL());
    for (String d : dirs) urls.add(Paths.get(d).toUri().toURL());
    cl = new URLClassLoader(urls.toArray(new URL[0]), null);
    Path out = Paths.get(args[2]);
    // The output folder is emptied first, deepest paths first, so factories written by an earlier
    // run for methods that no longer exist disappear.
    if (Files.exists(out)) try (Stream<Path> old = Files.walk(out)) {
      for (Path f : (Iterable<Path>) old.sorted(Comparator.reverseOrder())::iterator) Files.delete(f);
    }
    @SuppressWarnings("unchecked")
    Class<? extends Annotation> module = (Class<? extends Annotation>) Class.forName("dagger.Module", false, cl);
    @SuppressWarnings("unchecked")
    Class<? extends Annotation> provides = (Class<? extends Annotation>) Class.forName("dagger.Provides", false, cl);
    Set<String> seen = new HashSet<>();
    int written = 0, modules = 0;
    for (String d : dirs) {
      Path classes = d.endsWith(".jar") ? FileSystems.newFileSystem(Paths.get(d)).getPath("/") : Paths.get(d).toRealPath();
      List<String> names;
      try (Stream<Path> s = Files.walk(classes)) {
        // Each path string is parsed again on the walked file system before relativizing, so the
        // same code serves a jar's zip file system and a plain directory.
        names = s.map(Path::toString).filter(x -> x.endsWith(".class"))
            .map(x -> classes.relativize(classes.getFileSystem().getPath(x)).toString().replace('/', '.').replaceAll("\\.class$", ""))
            .filter(n -> !n.endsWith("package-info") && seen.add(n)).collect(Collectors.toList());
      }
      for (String n : names) {
        Class<?> c;
        try {
          c = Class.forName(n, false, cl);
          if (!c.isAnnotationPresent(module)) continue;
          // a module's companion object is written with its outer module, in the companion's form
          Class<?> outer = c.getEnclosingClass();
          // A nested module that is its outer module's companion is skipped here; it is handled
          // below as an extra owner of the outer module.
          if (outer != null && outer.isAnnotationPresent(module) && companionField(outer, c) != null) continue;
        } catch (Throwable t) { continue; }
        modules++;
        List<Class<?>> owners = new ArrayList<>(List.of(c));
        // Owners are the module plus each nested class held in a matching companion field; every
        // owner's @Provides methods get factories named after that owner.
        for (Class<?> inner : c.getDeclaredClasses()) if (companionField(c, inner) != null) owners.add(inner);
        for (Class<?> owner : owners) {
          Method[] methods;
          try { methods = owner.getDeclaredMethods(); } catch (Throwable t) { continue; }
          for (Method m : methods) {
            if (!m.isAnnotationPresent(provides) || m.getTypeParameters().length > 0) continue;
            if (write(c, owner, m, out)) written++;
          }
        }
      }
    }
    System.out.println(modules + " modules, " + written + " missing @Provides factories written -> " + out);
  }

  // Dagger's names: the module's nested names joined by "_", then the method's name in upper camel case
  static boolean write(Class<?> module, Class<?> owner, Method m, Path out) throws Exception {
    // Three call shapes: an owner other than the module is a companion; a non-static method on a
    // class with a static INSTANCE of its own type is an object; any other non-static method is an
    // instance method and needs the module. Static methods are none of these and are called on the
    // class.
    boolean companion = owner != module;
    boolean object = !companion && !Modifier.isStatic(m.getModifiers()) && isObject(owner);
    boolean instance = !companion && !object && !Modifier.isStatic(m.getModifiers());
    String pkg = owner.getPackageName();
    String flat = owner.getName().substring(pkg.isEmpty() ? 0 : pkg.length() + 1).replace('$', '_');
    String name = m.getName();
    // For owner com.a.Outer$Companion and method provideFoo, flat is Outer_Companion and the
    // factory is Outer_Companion_ProvideFooFactory in package com.a.
    String factory = flat + "_" + Character.toUpperCase(name.charAt(0)) + name.substring(1) + "Factory";
    String fq = pkg.isEmpty() ? factory : pkg + "." + factory;
    // A factory already on the class path is left alone, and the method is not counted as written.
    try { Class.forName(fq, false, cl); return false; } catch (Throwable t) { }
    String type, receiver = owner.getCanonicalName();
    List<String> params = new ArrayList<>(), kinds = new ArrayList<>();
    try {
      // The Factory type argument is boxed because generic arguments cannot be primitive: an int
      // method gives Factory<java.lang.Integer>.
      type = box(m.getGenericReturnType());
      for (Type p : m.getGenericParameterTypes()) {
        Class<?> raw = raw(p);
        String rn = raw.getName();
        // For a Provider<X> or Lazy<X> parameter the field provides X itself, and kinds records
        // how get() must pass it on; a raw Provider or Lazy falls through to the instance case.
        if ((rn.equals("javax.inject.Provider") || rn.equals("dagger.Lazy") || rn.equals("dagger.internal.Provider"))
            && p instanceof ParameterizedType pt) {
          params.add(render(pt.getActualTypeArguments()[0]));
          kinds.add(rn.equals("dagger.Lazy") ? "lazy" : "provider");
        } else {
          params.add(box(p));
          kinds.add("instance");
        }
      }
    } catch (IllegalArgumentException e) {
      System.out.println("skipped " + owner.getName() + "." + name + ": " + e.getMessage());
      return false;
    }
    String ret = render(m.getGenericReturnType());
    String moduleType = module.getCanonicalName();
    StringBuilder s = new StringBuilder();
    s.append("// Written by build/start/ModuleFactories.java in the form Dagger's processor writes for a @Provides method.\n");
    if (!pkg.isEmpty()) s.append("package ").append(pkg).append(";\n\n");
    s.append("@dagger.internal.DaggerGenerated\n@SuppressWarnings({\"unchecked\", \"rawtypes\"})\n");
    s.append("public final class ").append(factory).append(" implements dagger.internal.Factory<").append(type).append("> {\n");
    // Only instance methods carry the module; object, companion and static methods are reached
    // without it.
    if (instance) s.append("  private final ").append(moduleType).append(" module;\n");
    for (int i = 0; i < params.size(); i++) {
      s.append("  private final dagger.internal.Provider<").append(wild(params.get(i), kinds.get(i))).append("> p").append(i).append(";\n");
    }
    String ctorParams = Stream.concat(instance ? Stream.of(moduleType + " module") : Stream.empty(),
        IntStream.range(0, params.size()).mapToObj(i -> "dagger.internal.Provider<" + wild(params.get(i), kinds.get(i)) + "> p" + i))
        .collect(Collectors.joining(", "));
    s.append("\n  public ").append(factory).append("(").append(ctorParams).append(") {\n");
    if (instance) s.append("    this.module = module;\n");
    for (int i = 0; i < params.size(); i++) s.append("    this.p").append(i).append(" = p").append(i).append(";\n");
    // get() forwards to the static proxy: an instance parameter gets p.get(), a Lazy one a
    // DoubleCheck.lazy wrapper over its provider, and a Provider one the provider itself.
    s.append("  }\n\n  @Override\n  public ").append(type).append(" get() {\n    return ").append(name).append("(");
    s.append(Stream.concat(instance ? Stream.of("module") : Stream.empty(), IntStream.range(0, params.size()).mapToObj(i ->
        kinds.get(i).equals("instance") ? "p" + i + ".get()" : kinds.get(i).equals("lazy") ? "dagger.internal.DoubleCheck.lazy(p" + i + ")" : "p" + i))
        .collect(Collectors.joining(", ")));
    // create takes the same parameters as the constructor and passes them straight through.
    s.append(");\n  }\n\n  public static ").append(factory).append(" create(").append(ctorParams).append(") {\n    return new ")
        .append(factory).append("(").append(Stream.concat(instance ? Stream.of("module") : Stream.empty(),
            IntStream.range(0, params.size()).mapToObj(i -> "p" + i)).collect(Collectors.joining(", "))).append(");\n  }\n\n");
    List<String> proxyParams = new ArrayList<>();
    if (instance) proxyParams.add(moduleType + " instance");
    Type[] gp = m.getGenericParameterTypes();
    // The proxy keeps the declared parameter types, primitives and Provider or Lazy wrappers
    // included, so it matches the module method exactly.
    for (int i = 0; i < gp.length; i++) proxyParams.add(render(gp[i]) + " a" + i);
    s.append("  public static ").append(ret).append(" ").append(name).append("(").append(String.join(", ", proxyParams)).append(") {\n    ");
    if (m.getReturnType() != void.class) s.append("return ");
    // For example, an object owner Foo is called as Foo.INSTANCE.name(...), and a companion as
    // Module.Companion.name(...) through the field that companionField finds.
    s.append(instance ? "instance" : object ? receiver + ".INSTANCE" : companion ? module.getCanonicalName() + "." + companionField(module, owner) : receiver);
    s.append(".").append(name).append("(").append(IntStream.range(0, gp.length).mapToObj(i -> "a" + i).collect(Collectors.joining(", ")));
    s.append(");\n  }\n}\n");
    Path f = out.resolve(pkg.replace('.', '/')).resolve(factory + ".java");
    Files.createDirectories(f.getParent());
    Files.writeString(f, s.toString());
    return true;
  }

  // the Provider a parameter's factory field holds: what the method takes, or what its Provider / Lazy yields
  static String wild(String t, String kind) { return t; }

  // the static field through which Kotlin reaches a module's companion object (named Companion unless declared otherwise)
  static String companionField(Class<?> module, Class<?> inner) {
    try {
      // A match needs a static field whose type is the nested class and whose name equals that
      // class's simple name, such as a field Companion of type Outer$Companion; anything else, or
      // a reflection failure, gives null.
      for (Field f : module.getDeclaredFields()) {
        if (Modifier.isStatic(f.getModifiers()) && f.getType() == inner && f.getName().equals(inner.getSimpleName())) return f.getName();
      }
    } catch (Throwable t) { }
    return null;
  }

  /**
   * True when c has a static INSTANCE field of its own type, the shape of a Kotlin object; any
   * failure counts as false.
   */
  static boolean isObject(Class<?> c) {
    try {
      Field f = c.getDeclaredField("INSTANCE");
      return Modifier.isStatic(f.getModifiers()) && f.getType() == c;
    } catch (Throwable t) { return false; }
  }

  static Class<?> raw(Type t) {
    if (t instanceof ParameterizedType p) return (Class<?>) p.getRawType();
    if (t instanceof Class<?> c) return c;
    // A generic array maps to Object[].class only so that its name can be checked; such a
    // parameter is then rendered in full by box.
    if (t instanceof GenericArrayType) return Object[].class;
    throw new IllegalArgumentException("type variable " + t);
  }

  static String box(Type t) {
    if (t instanceof Class<?> c && c.isPrimitive()) {
      // Primitives become wrappers: int, char and void have irregular names, and the rest are
      // capitalized, so boolean gives java.lang.Boolean and long gives java.lang.Long.
      return switch (c.getName()) {
        case "int" -> "java.lang.Integer"; case "char" -> "java.lang.Character"; case "void" -> "java.lang.Void";
        default -> "java.lang." + Character.toUpperCase(c.getName().charAt(0)) + c.getName().substring(1);
      };
    }
    return render(t);
  }

  static String render(Type t) {
    // Types are written with canonical names, so nested classes use dots; wildcards keep their
    // bounds, and an unbounded one stays ?.
    if (t instanceof Class<?> c) return c.isArray() ? render(c.getComponentType()) + "[]" : c.getCanonicalName();
    if (t instanceof ParameterizedType p) {
      return render(p.getRawType()) + "<" + Arrays.stream(p.getActualTypeArguments()).map(ModuleFactories::render).collect(Collectors.joining(", ")) + ">";
    }
    if (t instanceof WildcardType w) {
      if (w.getLowerBounds().length > 0) return "? super " + render(w.getLowerBounds()[0]);
      Type u = w.getUpperBounds()[0];
      return u == Object.class ? "?" : "? extends " + render(u);
    }
    if (t instanceof GenericArrayType g) return render(g.getGenericComponentType()) + "[]";
    throw new IllegalArgumentException("type variable " + t);
  }
}
