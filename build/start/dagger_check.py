#!/usr/bin/env python3
"""Asks Dagger which bindings the start still lacks, without the start module: against the last full build of the
app (build/app/target/classes; an optional overlay of newer classes goes first), it generates the Anvil modules
(AnvilMerge.java), compiles the merged subcomponents that compile, and runs Dagger's processor over a stand-in
component that has MergedRentalsAppComponent's module, its supertypes that are in the build and the Application's
injected members as entry points. Writes build/start/target/check/dagger.log and prints a summary.
Usage: [BUILD_ROOT=<checkout with a full build>] [APP_CLASSES=<dir>:<dir>] [RES_CLASSES=<dir>]
       python3 build/start/dagger_check.py [overlay classes dir]
APP_CLASSES / RES_CLASSES stand for the build's app and R classes when they were compiled elsewhere (e.g. a compile
of the merge in kotlin-classes + java-classes); BUILD_ROOT still gives the libraries."""
import os, re, shutil, subprocess, sys

here = os.path.dirname(os.path.abspath(__file__))
top = os.path.dirname(os.path.dirname(here))
java_src = os.path.join(top, "src/main/java")
work = os.path.join(here, "target/check")
built = os.environ.get("BUILD_ROOT", top)
apps = os.environ.get("APP_CLASSES", os.path.join(built, "build/app/target/classes")).split(":")
app = ":".join(apps)
m2 = os.path.expanduser("~/.m2/repository")
kotlin = "2.2.21"
shutil.rmtree(work, ignore_errors=True)
os.makedirs(work)


def run(cmd, **kw):
    return subprocess.run(cmd, capture_output=True, text=True, **kw)


cp = apps + [os.path.join(built, "build/libs/target/classes")]
cp += open(os.path.join(built, "build/libs/target/classpath.txt")).read().strip().split(":")
cp += [os.environ.get("RES_CLASSES", os.path.join(built, "build/res/target/classes")),
       f"{m2}/org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar"]
scan = app
if len(sys.argv) > 1:
    cp.insert(0, os.path.abspath(sys.argv[1]))
    scan = os.path.abspath(sys.argv[1]) + ":" + app

# Dagger's processor and its closure
pom = os.path.join(work, "pom.xml")
open(pom, "w").write("""<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>
<groupId>x</groupId><artifactId>dagger-check</artifactId><version>1</version><dependencies><dependency>
<groupId>com.google.dagger</groupId><artifactId>dagger-compiler</artifactId><version>2.57.2</version>
</dependency></dependencies></project>""")
r = run(["mvn", "-B", "-q", "-ntp", "-f", pom, "dependency:build-classpath", f"-Dmdep.outputFile={work}/dagger.cp"])
processor = open(f"{work}/dagger.cp").read().strip()

# the stand-in and the generated modules
stub_out = os.path.join(work, "stub-classes")
os.makedirs(stub_out)
stubs = [os.path.join(d, f) for d, _, fs in os.walk(os.path.join(here, "stubs")) for f in fs]
run(["javac", "-nowarn", "-d", stub_out, "-cp", ":".join(cp)] + stubs)
cp.insert(0, stub_out)
gen = os.path.join(work, "anvil")
conf_lines = open(os.path.join(here, "anvil-merge.txt")).read().split("\n")


def merge(lines):
    shutil.rmtree(gen, ignore_errors=True)
    open(f"{work}/anvil-merge.txt", "w").write("\n".join(lines))
    open(f"{work}/classpath.txt", "w").write(":".join(cp))
    r = run(["java", os.path.join(here, "AnvilMerge.java"), scan, f"@{work}/classpath.txt",
             f"{work}/anvil-merge.txt", gen])
    print(r.stdout.strip(), r.stderr.strip()[-2000:])


# an "include" of a start class (the Tangle scope maps) is left out: the check compiles no start class but the merged
# subcomponents; an include of another scope's generated module stays
generated = {l.split()[2] for l in conf_lines if l.startswith("scope ")}

# the merged subcomponents, less those that do not compile yet
starts = [l.split("#")[0].strip() for l in open(os.path.join(here, "sources.txt"))]
subs = [s for s in starts if s and "/Merged" in s and not s.endswith("MergedRentalsAppComponent.kt")]
sys.path.insert(0, os.path.dirname(here))
import leftout  # noqa: E402  (the Kotlin compiler's class path, resolved by Maven once)
os.makedirs(leftout.WORK, exist_ok=True)
kc = leftout.kotlin_compiler()
sub_out = os.path.join(work, "sub-classes")
while True:
    names = {os.path.basename(s)[:-3] for s in subs}
    merge([l for l in conf_lines if (not l.startswith("sub ") or l.split()[2].split(".")[-1] in names)
           and (not l.startswith("include ") or l.split()[2] in generated)])
    gen_java = [os.path.join(d, f) for d, _, fs in os.walk(gen) for f in fs if f.endswith(".java")]
    shutil.rmtree(sub_out, ignore_errors=True)
    r = run(["java", "-Xmx2000m", "-cp", kc, "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler", "-d", sub_out,
             "-classpath", ":".join(cp), "-jvm-target", "17", "-no-reflect", "-no-stdlib", "-nowarn",
             "-Xjvm-default=all", f"-Xfriend-paths={','.join(apps)}", "-module-name", "rentals-app"]
            + [os.path.join(java_src, s) for s in subs] + gen_java)
    errors = "\n".join(l for l in (r.stdout + r.stderr).split("\n") if "error:" in l)
    if not errors or not subs:
        break
    # a merged subcomponent that fails, or that a failing generated module names
    bad = {s for s in subs if os.path.join(java_src, s) in errors or os.path.basename(s)[:-3] in errors}
    bad |= {s for s in subs for g in gen_java if g in errors and any(
        os.path.basename(s)[:-3] in l for l in errors.split("\n") if g in l)}
    if not bad:
        bad = set(subs[-1:])
    print("subcomponents left out of the check:", ", ".join(os.path.basename(b) for b in sorted(bad)))
    subs = [s for s in subs if s not in bad]
cp.insert(0, sub_out)

# the stand-in component
merged = open(os.path.join(java_src, "com/galvedex/android/rentals/di/MergedRentalsAppComponent.kt")).read()
imports = {l.split(".")[-1]: l for l in re.findall(r"^import ([\w.]+)$", merged, re.M)}
head = merged[merged.index("public interface MergedRentalsAppComponent"):]
supers = [t.strip() for t in head[:head.index("{")].split(":", 1)[1].split(",")]


def class_file(fq):
    parts = fq.split(".")
    for k in range(len(parts), 0, -1):
        for root in cp:
            if os.path.isdir(root):
                f = os.path.join(root, *parts[:k]) + "".join("$" + p for p in parts[k:]) + ".class"
                if os.path.exists(f):
                    return f
    return None


present, missing = [], []
for t in supers:
    h = t.split(".")[0]
    fq = imports[h] + t[len(h):] if h in imports else t
    if not class_file(fq) and class_file("com.galvedex.android.rentals.di." + t):
        fq = "com.galvedex.android.rentals.di." + t  # a supertype in the component's own package
    if t != "RentalsAppComponent":
        (present if class_file(fq) else missing).append(fq)
application = open(os.path.join(java_src, "com/galvedex/android/rentals/RentalsApplication.kt")).read()
entries = []
# the merged component's own accessors (the merged type a contributed subcomponent's Parent returns), once the
# supertype that declares the accessor and the merged type are in the build
for name, typ in re.findall(r"override fun (\w+)\(\): (\w+)", head):
    fq = imports.get(typ, typ)
    if class_file(fq) and any(name.encode() in open(class_file(p), "rb").read() for p in present):
        entries.append(f"  {fq} {name}();")
app_imports = {i.split(".")[-1]: i for i in re.findall(r"^import ([\w.]+)$", application, re.M)}
app_imports.update({"Provider": "javax.inject.Provider", "Set": "java.util.Set"})
for name, typ in re.findall(r"@Inject\s+lateinit var (\w+): ([^\n]+)", application):
    typ = typ.replace("@JvmSuppressWildcards ", "").strip()
    typ = re.sub(r"\b([A-Z]\w*)", lambda m: app_imports.get(m.group(1), m.group(1)), typ)
    entries.append(f"  {typ} {name}();")
src = os.path.join(work, "src/com/galvedex/android/rentals/di/RentalsStartCheck.java")
os.makedirs(os.path.dirname(src))
open(src, "w").write(
    "package com.galvedex.android.rentals.di;\n\n@javax.inject.Singleton\n"
    "@dagger.Component(modules = anvil.module.com.galvedex.android.rentals.di.MergedRentalsAppComponentAnvilModule.class)\n"
    "public interface RentalsStartCheck" + (" extends\n    " + ",\n    ".join(present) if present else "") + " {\n"
    + "\n".join(entries) + "\n  @dagger.Component.Builder\n  interface Builder {\n"
    "    @dagger.BindsInstance Builder bindApplication(android.app.Application application);\n"
    "    RentalsStartCheck build();\n  }\n}\n")
gen_java = [os.path.join(d, f) for d, _, fs in os.walk(gen) for f in fs if f.endswith(".java")]
r = run(["javac", "-J-Xmx4g", "-nowarn", "-Xmaxerrs", "100000", "-processorpath", processor,
         "-Adagger.fastInit=enabled", "-cp", ":".join(cp), "-d", f"{work}/out", "-s", f"{work}/gen-src", src]
        + gen_java)
log = r.stdout + r.stderr
open(f"{work}/dagger.log", "w").write(log)
print(f"{len(present)} of the merged component's supertypes are in the build; not yet: {len(missing)}")
for block in re.split(r"\n(?=\S.*error: )", log):
    m = re.search(r"error: (.*)", block)
    if not m:
        continue
    lines = block.split("\n")
    at = [lines[i + 1].strip() for i, l in enumerate(lines) if ("is injected at" in l or "is requested at" in l)
          and i + 1 < len(lines)]
    msg = re.sub(r" cannot be provided without.*", "", m.group(1))
    print("*", msg[:200])
    if at:
        print("    at", re.sub(r"\[[\w.]+\] ", "", at[0])[:200])
print("full log:", f"{work}/dagger.log", "; javac exit", r.returncode)
