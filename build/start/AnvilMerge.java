// Does at build time the part of Anvil's merge that the tree lacks: finds, in the compiled app classes, every
// @ContributesTo module and every @ContributesBinding / @ContributesMultibinding class of one scope, and writes one
// Dagger module (Java) that includes those modules and binds those classes, as Anvil's merged component would.
// Usage: java AnvilMerge.java <classes dir or jar[:more]> <class path, or @file holding it> <config> <out dir>
// The config has a line per merged type: "scope <scope class> <module class>", a line per contributed
// subcomponent: "sub <parent scope class> <merged subcomponent> <factory type the contributor's Parent returns>", and
// a line per module the scope's module includes besides what the scan finds: "include <scope class> <module class>"
// (another scope's generated module that the same component merges, or a start class the scan does not see).
import java.io.*;
import java.lang.annotation.Annotation;
import java.lang.reflect.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

public class AnvilMerge {
  static final String A = "com.squareup.anvil.annotations.";
  static ClassLoader cl;
  static List<String> notes = new ArrayList<>();

  public static void main(String[] args) throws Exception {
    String[] dirs = args[0].split(":");
    List<URL> urls = new ArrayList<>();
    String cp = args[1].startsWith("@") ? Files.readString(Paths.get(args[1].substring(1))).trim() : args[1];
    for (String p : cp.split(":")) if (!p.isEmpty()) urls.add(Paths.get(p).toUri().toURL());
    for (String d : dirs) urls.add(Paths.get(d).toUri().toURL());
    cl = new URLClassLoader(urls.toArray(new URL[0]), null);
    Path out = Paths.get(args[3]);
    List<String[]> conf = Files.readAllLines(Paths.get(args[2])).stream().map(String::trim)
        .filter(l -> !l.isEmpty() && !l.startsWith("#")).map(l -> l.split("\\s+")).collect(Collectors.toList());

    List<Class<?>> all = new ArrayList<>();
    Set<String> seen = new HashSet<>();
    for (String d : dirs) {
      Path classes = d.endsWith(".jar") ? FileSystems.newFileSystem(Paths.get(d)).getPath("/") : Paths.get(d).toRealPath();
      try (Stream<Path> s = Files.walk(classes)) {
        for (Path f : (Iterable<Path>) s.filter(x -> x.toString().endsWith(".class"))::iterator) {
          String n = classes.relativize(f).toString().replace('/', '.').replaceAll("\\.class$", "");
          if (n.endsWith("package-info") || n.startsWith("anvil.module.") || !seen.add(n)) continue;
          try { all.add(Class.forName(n, false, cl)); } catch (Throwable t) { }
        }
      }
    }
    for (String[] c : conf) if (c[0].equals("scope")) {
      List<String[]> subs = conf.stream().filter(x -> x[0].equals("sub") && x[1].equals(c[1])).collect(Collectors.toList());
      List<String> includes = conf.stream().filter(x -> x[0].equals("include") && x[1].equals(c[1])).map(x -> x[2]).collect(Collectors.toList());
      Class<?> scope = null;
      try { scope = Class.forName(c[1], false, cl); } catch (ClassNotFoundException e) { System.out.println("scope not in the build: " + c[1]); }
      merge(all, scope, c[2], subs, includes, out);
    }
  }

  static void merge(List<Class<?>> all, Class<?> scope, String moduleName, List<String[]> subs, List<String> includes, Path out) throws Exception {
    notes.clear();
    Class<? extends Annotation> cTo = ann("ContributesTo"), cBinding = ann("ContributesBinding"),
        cMulti = ann("ContributesMultibinding"), marker = ann("internal.InternalBindingMarker");
    Class<? extends Annotation> qualifier = annCls("javax.inject.Qualifier"), mapKey = annCls("dagger.MapKey");
    // what is contributed to the scope, and what the contributions replace
    List<Class<?>> modules = new ArrayList<>(), interfaces = new ArrayList<>();
    List<Object[]> bindings = new ArrayList<>(); // {class, annotation, multi}
    Set<Class<?>> replaced = new HashSet<>(), alreadyBound = new HashSet<>();
    for (Class<?> c : all) {
      Annotation[] tos, bs, ms;
      try {
        tos = c.getAnnotationsByType(cTo); bs = c.getAnnotationsByType(cBinding); ms = c.getAnnotationsByType(cMulti);
      } catch (Throwable t) { continue; }
      for (Annotation a : tos) if (scope != null && get(a, "scope") == scope) {
        replaced.addAll(Arrays.asList((Class<?>[]) get(a, "replaces")));
        if (isModule(c)) {
          modules.add(c);
          for (Annotation m : c.getAnnotationsByType(marker)) alreadyBound.add((Class<?>) get(m, "originClass"));
        } else {
          interfaces.add(c);
          if (!c.isInterface()) notes.add("contributed class without @Module: " + c.getName());
        }
      }
      for (Annotation a : bs) if (scope != null && get(a, "scope") == scope) { bindings.add(new Object[] {c, a, false}); replaced.addAll(Arrays.asList((Class<?>[]) get(a, "replaces"))); }
      for (Annotation a : ms) if (scope != null && get(a, "scope") == scope) { bindings.add(new Object[] {c, a, true}); replaced.addAll(Arrays.asList((Class<?>[]) get(a, "replaces"))); }
    }
    modules.removeIf(replaced::contains);
    interfaces.removeIf(replaced::contains);
    bindings.removeIf(b -> replaced.contains(b[0]) || alreadyBound.contains(b[0]));

    // one method per binding; for a single binding the highest rank wins
    Map<String, Object[]> single = new LinkedHashMap<>();
    List<String> methods = new ArrayList<>();
    int i = 0;
    for (Object[] b : bindings) {
      Class<?> c = (Class<?>) b[0];
      Annotation a = (Annotation) b[1];
      boolean multi = (Boolean) b[2];
      String bound;
      try { bound = boundType(c, (Class<?>) get(a, "boundType")); } catch (Throwable t) { notes.add("no bound type: " + c.getName() + ": " + t); continue; }
      if (bound == null) { notes.add("no single supertype to bind: " + c.getName()); continue; }
      StringBuilder annos = new StringBuilder();
      String key = "";
      boolean hasMapKey = false;
      for (Annotation q : c.getAnnotations()) {
        if (q.annotationType().isAnnotationPresent(qualifier) && !(Boolean) get(a, "ignoreQualifier")) { annos.append(anno(q)).append(' '); key += anno(q); }
        if (multi && q.annotationType().isAnnotationPresent(mapKey)) { annos.append("@dagger.multibindings.IntoMap ").append(anno(q)).append(' '); hasMapKey = true; }
      }
      if (multi && !hasMapKey) annos.append("@dagger.multibindings.IntoSet ");
      if (!Modifier.isPublic(c.getModifiers())) notes.add("not public, bound in another package: " + c.getName());
      String name = "bind" + (i++) + "_" + c.getName().replaceAll("[^A-Za-z0-9]", "_");
      String m;
      if (isObject(c)) m = "  @dagger.Provides " + annos + "static " + bound + " " + name + "() { return " + c.getCanonicalName() + ".INSTANCE; }";
      else m = "  @dagger.Binds " + annos + "abstract " + bound + " " + name + "(" + c.getCanonicalName() + " real);";
      if (!multi) {
        String k = key + bound;
        int rank = rank(a);
        Object[] prev = single.get(k);
        if (prev != null) {
          if ((Integer) prev[0] == rank) notes.add("two bindings of " + k + ": " + prev[2] + " and " + c.getName());
          if ((Integer) prev[0] >= rank) continue;
        }
        single.put(k, new Object[] {rank, m, c.getName()});
      } else methods.add(m);
    }
    for (Object[] v : single.values()) methods.add((String) v[1]);
    for (String[] sub : subs) methods.add("  @dagger.Binds abstract " + sub[3] + " bindFactory" + (i++) + "(" + sub[2] + ".Factory factory);");

    int dot = moduleName.lastIndexOf('.');
    String pkg = moduleName.substring(0, dot), simple = moduleName.substring(dot + 1);
    Path file = out.resolve(pkg.replace('.', '/')).resolve(simple + ".java");
    Files.createDirectories(file.getParent());
    modules.sort(Comparator.comparing(Class::getName));
    try (PrintWriter w = new PrintWriter(Files.newBufferedWriter(file))) {
      w.println("package " + pkg + ";");
      w.println();
      w.println("/** Generated by build/start/AnvilMerge.java: the modules and bindings contributed to " + (scope == null ? "(missing scope)" : scope.getName()) + ". */");
      w.println("@dagger.Module(includes = {");
      w.println(Stream.concat(modules.stream().map(Class::getCanonicalName), includes.stream()).map(c -> "    " + c + ".class").collect(Collectors.joining(",\n")));
      w.println("}, subcomponents = {");
      w.println(subs.stream().map(x -> "    " + x[2] + ".class").collect(Collectors.joining(",\n")));
      w.println("})");
      w.println("public abstract class " + simple + " {");
      for (String m : methods) w.println(m);
      w.println("}");
    }
    try (PrintWriter w = new PrintWriter(Files.newBufferedWriter(out.resolve(simple + ".txt")))) {
      w.println("# contributed interfaces (the merged component's supertypes)");
      interfaces.stream().map(Class::getName).sorted().forEach(w::println);
      w.println("# notes");
      notes.forEach(w::println);
    }
    System.out.println(modules.size() + " modules, " + methods.size() + " bindings, " + interfaces.size() + " interfaces, " + notes.size() + " notes -> " + file);
  }

  // dagger.Module is kept in the class file only (no runtime retention): look for it in the constant pool
  static boolean isModule(Class<?> c) {
    try (InputStream in = cl.getResourceAsStream(c.getName().replace('.', '/') + ".class")) {
      return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.ISO_8859_1).contains("Ldagger/Module;");
    } catch (Exception e) { return false; }
  }

  static boolean isObject(Class<?> c) {
    try {
      Field f = c.getDeclaredField("INSTANCE");
      return Modifier.isStatic(f.getModifiers()) && f.getType() == c;
    } catch (NoSuchFieldException e) { return false; }
  }

  static int rank(Annotation a) {
    try {
      int r = (Integer) get(a, "rank");
      if (r != Integer.MIN_VALUE && r != 0) return r;
      Object p = get(a, "priority");
      return p == null ? 0 : ((Enum<?>) p).ordinal() * 100;
    } catch (Throwable t) { return 0; }
  }

  static String boundType(Class<?> c, Class<?> bt) {
    List<Type> supers = new ArrayList<>();
    if (c.getGenericSuperclass() != null && c.getSuperclass() != Object.class) supers.add(c.getGenericSuperclass());
    supers.addAll(Arrays.asList(c.getGenericInterfaces()));
    if (bt == null || bt.getName().equals("kotlin.Unit") || bt == Void.class || bt == Object.class && supers.size() != 0 && false) {
      return supers.size() == 1 ? render(supers.get(0)) : null;
    }
    // the given bound type, with the type arguments it has among the supertypes
    Deque<Type> todo = new ArrayDeque<>(supers);
    while (!todo.isEmpty()) {
      Type t = todo.poll();
      Class<?> raw = raw(t);
      if (raw == bt) return render(t);
      if (raw.getGenericSuperclass() != null) todo.add(raw.getGenericSuperclass());
      todo.addAll(Arrays.asList(raw.getGenericInterfaces()));
    }
    return render(bt);
  }

  // an annotation as Java source
  static String anno(Annotation a) {
    List<String> vals = new ArrayList<>();
    for (Method m : a.annotationType().getDeclaredMethods()) {
      try { vals.add(m.getName() + " = " + value(m.invoke(a))); } catch (Exception e) { throw new RuntimeException(e); }
    }
    return "@" + a.annotationType().getCanonicalName() + "(" + String.join(", ", vals) + ")";
  }

  static String value(Object v) {
    if (v instanceof Class<?> c) return c.getCanonicalName() + ".class";
    if (v instanceof String s) return '"' + s.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n") + '"';
    if (v instanceof Enum<?> e) return e.getDeclaringClass().getCanonicalName() + "." + e.name();
    if (v instanceof Annotation a) return anno(a);
    if (v instanceof Character ch) return "'" + ch + "'";
    if (v instanceof Long l) return l + "L";
    if (v instanceof Float f) return f + "f";
    if (v != null && v.getClass().isArray()) {
      List<String> items = new ArrayList<>();
      for (int i = 0; i < Array.getLength(v); i++) items.add(value(Array.get(v, i)));
      return "{" + String.join(", ", items) + "}";
    }
    return String.valueOf(v);
  }

  static Class<?> raw(Type t) {
    return t instanceof ParameterizedType p ? (Class<?>) p.getRawType() : (Class<?>) t;
  }

  static String render(Type t) {
    if (t instanceof Class<?> c) return c.isArray() ? render(c.getComponentType()) + "[]" : c.getCanonicalName();
    if (t instanceof ParameterizedType p) {
      return render(p.getRawType()) + "<" + Arrays.stream(p.getActualTypeArguments()).map(AnvilMerge::render).collect(Collectors.joining(", ")) + ">";
    }
    if (t instanceof WildcardType w) {
      if (w.getLowerBounds().length > 0) return "? super " + render(w.getLowerBounds()[0]);
      Type u = w.getUpperBounds()[0];
      return u == Object.class ? "?" : "? extends " + render(u);
    }
    if (t instanceof GenericArrayType g) return render(g.getGenericComponentType()) + "[]";
    throw new IllegalArgumentException("type variable " + t);
  }

  static Object get(Annotation a, String m) {
    try { return a.annotationType().getMethod(m).invoke(a); } catch (Exception e) { return null; }
  }

  @SuppressWarnings("unchecked")
  static Class<? extends Annotation> ann(String n) throws Exception { return annCls(A + n); }

  @SuppressWarnings("unchecked")
  static Class<? extends Annotation> annCls(String n) throws Exception { return (Class<? extends Annotation>) Class.forName(n, false, cl); }
}
