#!/usr/bin/env python3
"""Links the app's resources and writes the R classes (run by build/res/pom.xml).

Usage (from anywhere):
  python3 build/res/resources.py --android-jar PATH [--aars DIR] [--out DIR]

  --android-jar  org.robolectric:android-all:14-robolectric-10818077 (aapt2 -I)
  --aars         extracted AARs, one folder per AAR with res/, R.txt, AndroidManifest.xml
                 (default build/libs/target/aar)
  --out          output folder (default build/res/target)

Steps:
 1. copy each AAR res/ that holds <macro>s (aapt2 2.19 can't compile them) with every
    @macro/name replaced by the macro's body, and the <macro> elements dropped;
 2. pin the given ids (pin_ids.py: src/main/res/values/public.xml and ids.xml);
 3. aapt2 compile each AAR res/ and src/main/res; aapt2 link them (libraries as overlays in
    dependency order, the app last) against android-all 14's resources.arsc (its sparse type
    chunks written dense: see densify_arsc) with the app manifest, assets included, into
    OUT/resources.apk and OUT/R.txt;
 4. OUT/generated-sources/r: a full R (every symbol, `public static final`) for each app
    package whose R the code uses, and for each library package an R with the symbols of
    its own R.txt, with the linked ids;
 5. OUT/AndroidManifest.xml: src/main/AndroidManifest.xml merged with the library manifests
    (for Robolectric), and OUT/generated-resources/robolectric/com/android/tools/
    test_config.properties pointing at it and at the apk.
"""
import argparse
import collections
import concurrent.futures
import glob
import os
import re
import shutil
import struct
import subprocess
import sys
import time
import xml.etree.ElementTree as ET
import zipfile

HERE = os.path.dirname(os.path.abspath(__file__))
TOP = os.path.dirname(os.path.dirname(HERE))
sys.path.insert(0, HERE)
import pin_ids  # noqa: E402

SRC_MAIN = os.path.join(TOP, "src/main")
MANIFEST = os.path.join(SRC_MAIN, "AndroidManifest.xml")
APP_RES = os.path.join(SRC_MAIN, "res")
ASSETS = os.path.join(SRC_MAIN, "assets")
SCAN_DIRS = [os.path.join(TOP, p) for p in ("src/main/java", "src/test/java", "stubs")]
AAPT2 = shutil.which("aapt2") or "aapt2"
ANDROID_NS = "http://schemas.android.com/apk/res/android"
TOOLS_NS = "http://schemas.android.com/tools"
A = "{%s}" % ANDROID_NS
T = "{%s}" % TOOLS_NS

started = time.time()


def log(msg):
    print("[res %5.1fs] %s" % (time.time() - started, msg), flush=True)


def run(cmd):
    p = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    out = "\n".join(l for l in p.stdout.splitlines() if "Unknown chunk type" not in l)
    if p.returncode != 0:
        sys.exit("res: failed (%d): %s\n%s" % (p.returncode, " ".join(cmd[:6]), out))
    return out


def newest(path):
    t = os.path.getmtime(path)
    for d, dirs, files in os.walk(path):
        for n in dirs + files:
            t = max(t, os.path.getmtime(os.path.join(d, n)))
    return t


def write_if_changed(path, text):
    if os.path.exists(path):
        with open(path, encoding="utf-8") as fh:
            if fh.read() == text:
                return False
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w", encoding="utf-8") as fh:
        fh.write(text)
    return True


# ---------------------------------------------------------------------------------------------
# Libraries

class Lib:
    def __init__(self, folder):
        self.folder = folder
        self.key = os.path.basename(folder)           # groupId__artifactId
        self.group, _, self.artifact = self.key.partition("__")
        self.res = os.path.join(folder, "res")
        self.rtxt = os.path.join(folder, "R.txt")
        self.manifest = os.path.join(folder, "AndroidManifest.xml")
        self.package = None
        self.min_sdk = None
        if os.path.exists(self.manifest):
            root = ET.parse(self.manifest).getroot()
            self.package = root.get("package")
            for us in root.iter("uses-sdk"):
                if us.get(A + "minSdkVersion", "").isdigit():
                    self.min_sdk = int(us.get(A + "minSdkVersion"))

    def has_res(self):
        return os.path.isdir(self.res) and any(os.scandir(self.res))


def pom_versions():
    """{(groupId, artifactId): version} from build/libs/pom.xml (the flat closure)."""
    pom = os.path.join(TOP, "build/libs/pom.xml")
    out = {}
    if not os.path.exists(pom):
        return out
    ns = {"m": "http://maven.apache.org/POM/4.0.0"}
    for dep in ET.parse(pom).getroot().iter("{%s}dependency" % ns["m"]):
        g, a, v = (dep.findtext("m:%s" % t, namespaces=ns) for t in ("groupId", "artifactId", "version"))
        if g and a and v and "$" not in v:
            out[(g.strip(), a.strip())] = v.strip()
    return out


def order_libs(libs):
    """Dependencies before their dependents (a later overlay wins), from the libraries' POMs
    in the local Maven repository; alphabetical where nothing is known."""
    versions = pom_versions()
    m2 = os.path.join(os.path.expanduser("~"), ".m2/repository")
    by_ga = {(l.group, l.artifact): l for l in libs}
    deps = {l.key: set() for l in libs}
    for l in libs:
        v = versions.get((l.group, l.artifact))
        cands = ([os.path.join(m2, l.group.replace(".", "/"), l.artifact, v, "%s-%s.pom" % (l.artifact, v))]
                 if v else sorted(glob.glob(os.path.join(m2, l.group.replace(".", "/"), l.artifact, "*", "*.pom"))))
        pom = next((c for c in reversed(cands) if os.path.exists(c)), None)
        if not pom:
            continue
        try:
            root = ET.parse(pom).getroot()
        except ET.ParseError:
            continue
        ns = root.tag.split("}")[0] + "}" if root.tag.startswith("{") else ""
        block = root.find(ns + "dependencies")
        for dep in (block if block is not None else []):
            if (dep.findtext(ns + "scope") or "compile") in ("test", "provided", "system"):
                continue
            ga = ((dep.findtext(ns + "groupId") or "").strip(), (dep.findtext(ns + "artifactId") or "").strip())
            for cand in (ga, (ga[0], ga[1] + "-android")):
                if cand in by_ga and by_ga[cand] is not l:
                    deps[l.key].add(by_ga[cand].key)
    ordered, state = [], {}

    def visit(key):
        if state.get(key) == 2:
            return
        if state.get(key) == 1:       # a cycle: leave it
            return
        state[key] = 1
        for d in sorted(deps[key]):
            visit(d)
        state[key] = 2
        ordered.append(key)

    for l in sorted(libs, key=lambda l: l.key):
        visit(l.key)
    pos = {k: i for i, k in enumerate(ordered)}
    return sorted(libs, key=lambda l: pos[l.key])


MACRO_DEF = re.compile(r"<macro\s+name=\"([^\"]+)\"\s*>(.*?)</macro>\s*", re.S)
MACRO_USE = re.compile(r"@macro/([\w.]+)")


def inline_macros(lib, work):
    """Returns the res folder to compile: the original, or a copy without macros."""
    values = [f for f in glob.glob(os.path.join(lib.res, "values*", "*.xml"))]
    macros = {}
    for f in values:
        with open(f, encoding="utf-8") as fh:
            text = fh.read()
        if "<macro" in text:
            macros.update((n, b.strip()) for n, b in MACRO_DEF.findall(text))
    if not macros:
        return lib.res
    copy = os.path.join(work, lib.key, "res")
    stamp = copy + ".stamp"
    if os.path.exists(stamp) and os.path.getmtime(stamp) >= newest(lib.res):
        return copy

    def resolve(body, depth=0):
        if depth > 20:
            sys.exit("res: macro loop in %s" % lib.key)
        return MACRO_USE.sub(lambda m: resolve(macros[m.group(1)], depth + 1) if m.group(1) in macros
                             else m.group(0), body)

    shutil.rmtree(os.path.dirname(copy), ignore_errors=True)
    shutil.copytree(lib.res, copy)
    n = 0
    for d, _, files in os.walk(copy):
        for f in files:
            if not f.endswith(".xml"):
                continue
            p = os.path.join(d, f)
            with open(p, encoding="utf-8") as fh:
                text = fh.read()
            if "macro" not in text:
                continue
            new = MACRO_DEF.sub("", text)
            new, k = MACRO_USE.subn(lambda m: resolve(macros[m.group(1)]) if m.group(1) in macros
                                    else m.group(0), new)
            n += k
            if MACRO_USE.search(new):
                sys.exit("res: unknown macro in %s: %s" % (p, MACRO_USE.search(new).group(0)))
            with open(p, "w", encoding="utf-8") as fh:
                fh.write(new)
    open(stamp, "w").close()
    log("%s: %d macros, %d uses inlined (copy in %s)" % (lib.key, len(macros), n, copy))
    return copy


def compile_res(res, out_zip):
    if os.path.exists(out_zip) and os.path.getmtime(out_zip) >= newest(res):
        return out_zip
    tmp = out_zip + ".tmp"
    run([AAPT2, "compile", "--dir", res, "-o", tmp])
    os.replace(tmp, out_zip)
    return out_zip


# ---------------------------------------------------------------------------------------------
# The framework table for aapt2 -I

def densify_arsc(data):
    """resources.arsc with every sparse type chunk written dense. aapt2 2.19 looks names up
    (FindEntryByName) as if every type chunk were dense; android-all 14 has sparse ones (most
    @android:drawable configurations among them), and a reference such as
    @android:drawable/ic_menu_close_clear_cancel (androidx.media) then crashes it (SIGSEGV)."""
    out = bytearray(data[:struct.unpack_from("<HHI", data, 0)[1]])
    pos = len(out)
    changed = 0
    while pos < len(data):
        ctype, chead, csize = struct.unpack_from("<HHI", data, pos)
        chunk = data[pos:pos + csize]
        if ctype == 0x0200:                         # package
            spec_counts, body, p = {}, bytearray(), chead
            while p < csize:
                t2, h2, s2 = struct.unpack_from("<HHI", chunk, p)
                sub = chunk[p:p + s2]
                if t2 == 0x0202:                    # type spec: entry count of the type
                    spec_counts[sub[8]] = struct.unpack_from("<I", sub, 12)[0]
                elif t2 == 0x0201 and sub[9] & 0x01:    # sparse type chunk
                    n_sparse, start = struct.unpack_from("<II", sub, 12)
                    full = spec_counts[sub[8]]
                    offsets = [0xFFFFFFFF] * full
                    for i in range(n_sparse):
                        idx, off = struct.unpack_from("<HH", sub, h2 + 4 * i)
                        offsets[idx] = off * 4
                    entries = sub[start:]
                    head = bytearray(sub[:h2])
                    head[9] &= 0xFE
                    struct.pack_into("<II", head, 12, full, h2 + 4 * full)
                    struct.pack_into("<I", head, 4, h2 + 4 * full + len(entries))
                    sub = bytes(head) + struct.pack("<%dI" % full, *offsets) + entries
                    changed += 1
                body += sub
                p += s2
            pkg = bytearray(chunk[:chead])
            struct.pack_into("<I", pkg, 4, chead + len(body))
            chunk = bytes(pkg) + bytes(body)
        out += chunk
        pos += csize
    struct.pack_into("<I", out, 4, len(out))
    return bytes(out), changed


def framework_apk(android_jar, out):
    apk = os.path.join(out, "android-framework-res.apk")
    if os.path.exists(apk) and os.path.getmtime(apk) >= os.path.getmtime(android_jar):
        return apk
    with zipfile.ZipFile(android_jar) as z:
        data, changed = densify_arsc(z.read("resources.arsc"))
    with zipfile.ZipFile(apk + ".tmp", "w", zipfile.ZIP_STORED) as z:
        z.writestr("resources.arsc", data)
    os.replace(apk + ".tmp", apk)
    log("%s: resources.arsc of %s with %d sparse type chunks written dense"
        % (os.path.basename(apk), os.path.basename(android_jar), changed))
    return apk


# ---------------------------------------------------------------------------------------------
# Symbols

class Symbols:
    def __init__(self, path):
        # type -> {name: value string}; styleable arrays: {name: [values]}
        self.ints = collections.OrderedDict()
        self.arrays = collections.OrderedDict()
        with open(path, encoding="utf-8") as fh:
            for line in fh:
                line = line.strip()
                if not line:
                    continue
                kind, typ, rest = line.split(" ", 2)
                if kind == "int[]":
                    name, _, values = rest.partition(" ")
                    vals = values.strip().strip("{}").strip()
                    self.arrays[name] = [v.strip() for v in vals.split(",")] if vals else []
                else:
                    name, value = rest.split(" ", 1)
                    self.ints.setdefault(typ, collections.OrderedDict())[name] = value.strip()


def java_type(typ):
    return re.sub(r"\W", "_", typ.lstrip("^"))


def r_java(package, classes, header, open_types=False):
    """classes: [(type, [(name, value)], [(array name, [values])])]; open_types: the type classes can be
    extended (the manifest package's R, which the other app packages' R classes extend)"""
    out = [header, "package %s;\n" % package, "public final class R {", "    private R() {}"]
    for typ, ints, arrays in classes:
        out.append("\n    public static %sclass %s {" % ("" if open_types else "final ", java_type(typ)))
        out.append("        %s %s() {}" % ("protected" if open_types else "private", java_type(typ)))
        for name, values in arrays:
            out.append("        public static final int[] %s = { %s };" % (name, ", ".join(values)))
        for name, value in ints:
            out.append("        public static final int %s = %s;" % (name, value))
        out.append("    }")
    out.append("}\n")
    return "\n".join(out)


def full_classes(sym):
    classes = []
    for typ in sorted(set(sym.ints) | ({"styleable"} if sym.arrays else set())):
        ints = list(sym.ints.get(typ, {}).items())
        arrays = list(sym.arrays.items()) if typ == "styleable" else []
        classes.append((typ, ints, arrays))
    return classes


def lib_classes(sym, rtxt_paths):
    wanted_ints, wanted_arrays = collections.defaultdict(set), set()
    for path in rtxt_paths:
        with open(path, encoding="utf-8") as fh:
            for line in fh:
                parts = line.split()
                if len(parts) < 3:
                    continue
                if parts[0] == "int[]":
                    wanted_arrays.add(parts[2])
                else:
                    wanted_ints[parts[1]].add(parts[2])
    classes, missing = [], []
    for typ in sorted(set(wanted_ints) | ({"styleable"} if wanted_arrays else set())):
        have = sym.ints.get(typ, {})
        ints = [(n, have[n]) for n in sorted(wanted_ints.get(typ, ())) if n in have]
        missing += ["%s/%s" % (typ, n) for n in sorted(wanted_ints.get(typ, ())) if n not in have]
        arrays = []
        if typ == "styleable":
            arrays = [(n, sym.arrays[n]) for n in sorted(wanted_arrays) if n in sym.arrays]
            missing += ["styleable[]/%s" % n for n in sorted(wanted_arrays) if n not in sym.arrays]
        classes.append((typ, ints, arrays))
    return classes, missing


# ---------------------------------------------------------------------------------------------
# Which app packages use an R

IMPORT_R = re.compile(r"^\s*import\s+(?:static\s+)?([\w.]+?)\.R(?:[.$]([\w.$*]+))?(?:\s+as\s+(\w+))?\s*;?\s*$", re.M)
PACKAGE = re.compile(r"^\s*package\s+([\w.]+)", re.M)
BARE_R = re.compile(r"(?<![\w.$])R\s*[.$]\s*[a-z_]\w*\s*\.")
QUALIFIED_R = re.compile(r"(?<![\w.])((?:[a-z_]\w*\.)+)R[.$][a-z_]\w*\.\w")


def r_packages():
    """{package: reason} of the packages whose R the code uses."""
    found = {}
    for path in pin_ids.given_files():
        with open(path, encoding="utf-8") as fh:
            found.setdefault(PACKAGE.search(fh.read()).group(1), "given R")
    for top in SCAN_DIRS:
        for d, _, files in os.walk(top):
            for f in files:
                if not f.endswith((".kt", ".java")) or pin_ids.GIVEN_FILE.match(f):
                    continue
                with open(os.path.join(d, f), encoding="utf-8", errors="replace") as fh:
                    text = fh.read()
                if "R" not in text:
                    continue
                binds_r = False
                for m in IMPORT_R.finditer(text):
                    found.setdefault(m.group(1), "imported")
                    if not m.group(2) and not m.group(3):
                        binds_r = True
                for m in QUALIFIED_R.finditer(text):
                    found.setdefault(m.group(1)[:-1], "qualified")
                if not binds_r and BARE_R.search(text):
                    pm = PACKAGE.search(text)
                    if pm:
                        found.setdefault(pm.group(1), "own package")
    found.pop("android", None)
    return found


# ---------------------------------------------------------------------------------------------
# Manifest

COMPONENTS = ("activity", "activity-alias", "service", "receiver", "provider", "meta-data", "uses-library",
              "profileable", "property")
TOP_LEVEL = ("uses-permission", "uses-permission-sdk-23", "permission", "uses-feature", "queries")


def merge_manifest(libs, out_path):
    """The app manifest with the libraries' components and permissions added (app entries
    win; tools:node="remove" in the app manifest drops a library entry)."""
    ET.register_namespace("android", ANDROID_NS)
    ET.register_namespace("tools", TOOLS_NS)
    tree = ET.parse(MANIFEST)
    root = tree.getroot()
    package = root.get("package")
    uses_sdk = root.find("uses-sdk")
    min_sdk = int(uses_sdk.get(A + "minSdkVersion", "1")) if uses_sdk is not None else 1
    higher = ["%s (%d)" % (l.key, l.min_sdk) for l in libs if l.min_sdk and l.min_sdk > min_sdk]
    if higher:
        log("warning: libraries with a minSdkVersion above the app's %d: %s" % (min_sdk, ", ".join(higher)))
    app = root.find("application")
    if app is None:
        app = ET.SubElement(root, "application")

    def key(el):
        return el.tag, el.get(A + "name")

    removed = {key(e) for e in root.iter() if e.get(T + "node") == "remove"}
    have_top = {key(e) for e in root if e.tag in TOP_LEVEL}
    have_app = {key(e) for e in app}
    added = 0
    for lib in libs:
        if not os.path.exists(lib.manifest):
            continue
        text = open(lib.manifest, encoding="utf-8").read().replace("${applicationId}", package)
        lroot = ET.fromstring(text)
        for el in lroot:
            if el.tag in TOP_LEVEL and el.tag != "queries" and key(el) not in have_top | removed:
                root.insert(list(root).index(app), el)
                have_top.add(key(el))
                added += 1
        lapp = lroot.find("application")
        for el in (lapp if lapp is not None else []):
            if el.tag not in COMPONENTS or key(el) in removed:
                continue
            if key(el) not in have_app:
                app.append(el)
                have_app.add(key(el))
                added += 1
                continue
            # the same component from another manifest: add its <meta-data> (androidx.startup's
            # InitializationProvider gets one per library)
            mine = next(e for e in app if key(e) == key(el))
            names = {key(c) for c in mine}
            for child in el:
                if child.tag == "meta-data" and key(child) not in names | removed:
                    mine.append(child)
                    names.add(key(child))
                    added += 1
    for el in list(root.iter()):
        for child in [c for c in el if c.get(T + "node") == "remove"]:
            el.remove(child)
    ET.indent(tree, "    ")
    tree.write(out_path + ".tmp", encoding="utf-8", xml_declaration=True)
    os.replace(out_path + ".tmp", out_path)
    left = re.findall(r"\$\{[^}]+\}", open(out_path, encoding="utf-8").read())
    if left:
        log("warning: merged manifest keeps placeholders %s" % sorted(set(left)))
    return package, added


# ---------------------------------------------------------------------------------------------

def main():
    ap = argparse.ArgumentParser()
    ap.add_argument("--android-jar", required=True)
    ap.add_argument("--aars", default=os.path.join(TOP, "build/libs/target/aar"))
    ap.add_argument("--out", default=os.path.join(HERE, "target"))
    args = ap.parse_args()
    out = os.path.abspath(args.out)
    os.makedirs(out, exist_ok=True)
    if not os.path.exists(args.android_jar):
        sys.exit("res: no %s" % args.android_jar)

    libs = [Lib(f) for f in sorted(glob.glob(os.path.join(args.aars, "*"))) if os.path.isdir(f)]
    libs = order_libs(libs)
    log("%d libraries (%d with res) in %s" % (len(libs), sum(l.has_res() for l in libs), args.aars))

    # 1-3: macros, pins, compile, link
    work = os.path.join(out, "res-work")
    compiled = os.path.join(out, "compiled")
    os.makedirs(compiled, exist_ok=True)
    res_libs = [l for l in libs if l.has_res()]
    with concurrent.futures.ThreadPoolExecutor(max_workers=os.cpu_count() or 4) as pool:
        dirs = list(pool.map(lambda l: inline_macros(l, work), res_libs))
    pin_ids.main([l.res for l in res_libs])
    jobs = [(d, os.path.join(compiled, l.key + ".zip")) for l, d in zip(res_libs, dirs)]
    if os.path.isdir(APP_RES):
        jobs.append((APP_RES, os.path.join(compiled, "app.zip")))
    for stale in set(glob.glob(os.path.join(compiled, "*.zip"))) - {z for _, z in jobs}:
        os.remove(stale)
    with concurrent.futures.ThreadPoolExecutor(max_workers=os.cpu_count() or 4) as pool:
        zips = list(pool.map(lambda j: compile_res(*j), jobs))
    log("aapt2 compile: %d res folders" % len(zips))

    apk, rtxt = os.path.join(out, "resources.apk"), os.path.join(out, "R.txt")
    cmd = [AAPT2, "link", "-I", framework_apk(args.android_jar, out), "--manifest", MANIFEST, "--auto-add-overlay",
           "--output-text-symbols", rtxt, "-o", apk + ".tmp"]
    if os.path.isdir(ASSETS):
        cmd += ["-A", ASSETS]
    for z in zips:
        cmd += ["-R", z]
    msg = run(cmd)
    os.replace(apk + ".tmp", apk)
    log("aapt2 link: %s%s" % (apk, ("\n" + msg) if msg.strip() else ""))

    # 4: R classes
    sym = Symbols(rtxt)
    gen = os.path.join(out, "generated-sources/r")
    header = "/* Generated by build/res/resources.py from %s: do not edit. */" % os.path.relpath(rtxt, TOP)
    lib_pkgs = collections.defaultdict(list)
    for l in libs:
        if l.package and os.path.exists(l.rtxt):
            lib_pkgs[l.package].append(l.rtxt)
    used = r_packages()
    app_pkgs = sorted(p for p in used if p not in lib_pkgs)
    manifest_pkg = ET.parse(MANIFEST).getroot().get("package")
    if manifest_pkg not in app_pkgs and manifest_pkg not in lib_pkgs:
        app_pkgs.append(manifest_pkg)
    # The manifest package holds every symbol; each other app package's R extends its type classes, so
    # R.string.x resolves in every package (Java and Kotlin reach inherited static fields) at a fraction
    # of the size of a full copy per package.
    classes = full_classes(sym)
    wanted = set()
    for p in app_pkgs:
        path = os.path.join(gen, p.replace(".", "/"), "R.java")
        if p == manifest_pkg:
            text = r_java(p, classes, header, open_types=True)
        else:
            text = "\n".join([header, "package %s;\n" % p, "public final class R {", "    private R() {}"] +
                             ["    public static final class %s extends %s.R.%s {}" % (java_type(t), manifest_pkg, java_type(t))
                              for t, _, _ in classes] + ["}\n"])
        write_if_changed(path, text)
        wanted.add(path)
    missing_total = collections.Counter()
    for p, paths in sorted(lib_pkgs.items()):
        classes, missing = lib_classes(sym, paths)
        if missing:
            missing_total[p] = len(missing)
        path = os.path.join(gen, p.replace(".", "/"), "R.java")
        write_if_changed(path, r_java(p, classes, header))
        wanted.add(path)
    for d, _, files in os.walk(gen):
        for f in files:
            if os.path.join(d, f) not in wanted:      # a package no longer used: drop its classes too
                os.remove(os.path.join(d, f))
                for c in glob.glob(os.path.join(out, "classes", os.path.relpath(d, gen), "R.class")) + \
                        glob.glob(os.path.join(out, "classes", os.path.relpath(d, gen), "R$*.class")):
                    os.remove(c)
    reasons = collections.Counter(used[p] for p in app_pkgs if p in used)
    log("R classes: %d app packages (full R; %s), %d library packages (own R.txt); %d symbols, %d styleables"
        % (len(app_pkgs), dict(reasons), len(lib_pkgs), sum(len(v) for v in sym.ints.values()), len(sym.arrays)))
    extra = [p for p in app_pkgs if used.get(p) not in ("given R", None)]
    with open(os.path.join(out, "r-packages.txt"), "w") as fh:
        for p in app_pkgs:
            fh.write("app %s (%s)\n" % (p, used.get(p, "manifest package")))
        for p in sorted(lib_pkgs):
            fh.write("lib %s\n" % p)
    if missing_total:
        log("warning: library R.txt symbols the link lacks: %s" % dict(missing_total))

    # 5: manifest and Robolectric config
    merged = os.path.join(out, "AndroidManifest.xml")
    package, added = merge_manifest(libs, merged)
    props = os.path.join(out, "generated-resources/robolectric/com/android/tools/test_config.properties")
    write_if_changed(props, "\n".join([
        "android_merged_manifest=%s" % merged,
        "android_resource_apk=%s" % apk,
        "android_custom_package=%s" % package, ""]))
    log("merged manifest: %s (+%d library entries); %s; %d app packages beyond the given R (list in %s)"
        % (merged, added, os.path.relpath(props, out), len(extra), os.path.join(out, "r-packages.txt")))


if __name__ == "__main__":
    main()
