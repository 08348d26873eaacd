/*
 * Prepares library dependencies for a plain Java build. Optional extra artifacts are first taken
 * from a local Maven repository. Then every .aar under the aars directory is opened: its jars are
 * unzipped into one shared classes folder, and its resources, R.txt and manifest are copied into a
 * folder for that library. Service files from all jars are gathered in memory and written only
 * after every jar is done, so copies from different jars are joined, not overwritten. A stamp
 * holding the list of input paths lets an unchanged run return early, and it is written last.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;

/**
 * Unpacks the AARs that maven-dependency-plugin copied (repository layout:
 * aars/<group path>/<artifactId>/<version>/<artifactId>-<version>.aar).
 *  - classes.jar and libs/*.jar of each AAR: unzipped into the classes folder
 *    (META-INF/services files are concatenated, signatures and MANIFEST.MF dropped);
 *  - res/, R.txt and AndroidManifest.xml: extracted to <aarOut>/<groupId>__<artifactId>/.
 * Usage: java Unpack.java <aarsDir> <classesDir> <aarOut> [<localRepo> g:a:v:type ...]
 * The optional g:a:v:type artifacts (those whose POM Maven can't read) are taken from the
 * local repository: an aar is copied into aarsDir first, a jar is unzipped into classesDir.
 * Skips all work when a stamp file is newer than every AAR.
 */
public class Unpack {
    public static void main(String[] args) throws IOException {
        Path aars = Paths.get(args[0]), classes = Paths.get(args[1]), out = Paths.get(args[2]);
        List<Path> extraJars = new ArrayList<>();
        if (args.length > 3) {
            Path repo = Paths.get(args[3]);
            for (int i = 4; i < args.length; i++) {
                String[] c = args[i].split(":");
                // For an argument such as com.example:lib:1.0:aar the directory is
                // com/example/lib/1.0 and the file lib-1.0.aar; fewer than four colon-separated
                // parts makes the indexing throw.
                Path dir = Paths.get(c[0].replace('.', '/'), c[1], c[2]);
                Path src = repo.resolve(dir).resolve(c[1] + "-" + c[2] + "." + c[3]);
                // A copied aar lands in the aars tree before the walk below, so it is unpacked
                // like any other; copying happens even on runs that then prove up to date.
                if (c[3].equals("aar")) {
                    Path dst = aars.resolve(dir).resolve(src.getFileName());
                    Files.createDirectories(dst.getParent());
                    Files.copy(src, dst, StandardCopyOption.REPLACE_EXISTING);
                } else {
                    extraJars.add(src);
                }
            }
        }
        List<Path> list = new ArrayList<>();
        if (Files.isDirectory(aars)) {
            try (var s = Files.walk(aars)) {
                // Sorted so that the listing compared with the stamp, and the order in which later
                // jars overwrite earlier files, stay the same between runs.
                s.filter(p -> p.toString().endsWith(".aar")).sorted().forEach(list::add);
            }
        }
        Path stamp = out.resolve(".unpacked");
        List<Path> all = new ArrayList<>(list);
        all.addAll(extraJars);
        String listing = String.join("\n", all.stream().map(Path::toString).toList());
        // Up to date means the stamp text equals the current listing exactly, so adding, removing
        // or renaming any input, or losing the classes folder, forces a full run.
        if (Files.exists(stamp) && Files.readString(stamp).equals(listing) && Files.isDirectory(classes)) {
            System.out.println("Unpack: " + list.size() + " AARs up to date");
            return;
        }
        Files.createDirectories(classes);
        Files.createDirectories(out);
        Map<String, ByteArrayOutputStream> services = new TreeMap<>();
        for (Path aar : list) {
            // <group path>/<artifactId>/<version>/<file>.aar
            Path rel = aars.relativize(aar);
            int n = rel.getNameCount();
            // For rel com/example/lib/1.0/lib-1.0.aar, n is 5: artifactId is lib and groupId is
            // com.example, which gives the folder com.example__lib.
            String artifactId = rel.getName(n - 3).toString();
            String groupId = rel.subpath(0, n - 3).toString().replace(File.separatorChar, '.');
            Path resDir = out.resolve(groupId + "__" + artifactId);
            // The library's folder is emptied first so that resources a newer version dropped do
            // not linger; the classes folder is never cleared.
            deleteTree(resDir);
            Files.createDirectories(resDir);
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String name = e.getName();
                    if (e.isDirectory()) continue;
                    if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                        try (InputStream in = zip.getInputStream(e)) {
                            unzipJar(in, classes, services);
                        }
                    } else if (name.startsWith("res/") || name.equals("R.txt") || name.equals("AndroidManifest.xml")) {
                        Path target = safe(resDir, name);
                        Files.createDirectories(target.getParent());
                        try (InputStream in = zip.getInputStream(e)) {
                            Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
            }
        }
        for (Path jar : extraJars) {
            try (InputStream in = Files.newInputStream(jar)) {
                unzipJar(in, classes, services);
            }
        }
        for (var s : services.entrySet()) {
            // Each services file is the concatenation of every copy seen, in AAR order and then
            // extra-jar order.
            Path target = safe(classes, s.getKey());
            Files.createDirectories(target.getParent());
            Files.write(target, s.getValue().toByteArray());
        }
        Files.writeString(stamp, listing);
        System.out.println("Unpack: " + list.size() + " AARs, " + extraJars.size() + " extra jars unpacked");
    }

    static void unzipJar(InputStream raw, Path classes, Map<String, ByteArrayOutputStream> services) throws IOException {
        ZipInputStream zin = new ZipInputStream(raw);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String name = e.getName();
            if (e.isDirectory()) continue;
            String upper = name.toUpperCase(Locale.ROOT);
            if (upper.equals("META-INF/MANIFEST.MF") || upper.endsWith(".SF") || upper.endsWith(".RSA")
                    || upper.endsWith(".DSA") || upper.endsWith(".EC")) continue;
            if (name.startsWith("META-INF/services/")) {
                ByteArrayOutputStream b = services.computeIfAbsent(name, k -> new ByteArrayOutputStream());
                // transferTo drains only the current entry; the newline keeps the last line of one
                // jar's copy from running into the first line of the next.
                zin.transferTo(b);
                b.write('\n');
                continue;
            }
            Path target = safe(classes, name);
            Files.createDirectories(target.getParent());
            // A plain entry overwrites whatever an earlier jar wrote to the same path, so the last
            // jar processed wins.
            Files.copy(zin, target, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static Path safe(Path dir, String name) throws IOException {
        // Normalizing collapses .. segments, so an entry such as ../x resolves outside dir and is
        // rejected instead of written.
        Path p = dir.resolve(name).normalize();
        if (!p.startsWith(dir.normalize())) throw new IOException("bad entry " + name);
        return p;
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (var s = Files.walk(p)) {
            // Reverse order puts children before their parents, so each directory is already empty
            // when it is deleted.
            for (Path x : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(x);
        }
    }
}
