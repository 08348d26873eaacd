#!/usr/bin/env python3
"""Computes build/left-out.txt by compiling.

Usage (from the repository root, after `mvn -q install -pl build/libs,build/res`):
  python3 build/leftout.py            # start from the current build/left-out.txt
  python3 build/leftout.py --retry    # first put every left-out file back (except the given R files, the
                                      # older copies, whose reason starts with "older copy", and the files
                                      # held out of the start's graph, "held out: …", and the start
                                      # classes build/start compiles, "start class: …")

Loop: stage src/main/java (less the left-out files) and stubs/, run the Kotlin compiler over
.kt and .java together, then javac over the .java files; every file with an error is left out,
together with every file that names a declaration of a left-out file (an index of top-level
names, packages and imports); repeat until both compilers pass. Reasons are the first error.
"""
import collections, os, re, shutil, subprocess, sys

TOP = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(TOP, "src/main/java")
STUBS = os.path.join(TOP, "stubs")
LEFT = os.path.join(TOP, "build/left-out.txt")
WORK = os.path.join(TOP, "build/app/target/leftout")
OLDER = "older copy"  # a reason that keeps a file out for good (the README names them)
HELD = "held out"  # compiles, but would reach bindings whose implementations are left out
START = "start class"  # compiled by build/start (build/start/sources.txt), not by build/app
GIVEN_R = re.compile(r"(^|/)R(\$\w+)?\.java$")

IDENT = re.compile(r"[A-Za-z_][A-Za-z0-9_]*")
DECL = re.compile(r"^(?:@\S+\s+)*(?:(?:public|private|internal|protected|open|abstract|sealed|data|enum|"
                  r"annotation|inline|value|final|inner|fun|expect|actual|const|lateinit|operator|infix|"
                  r"suspend|tailrec|external|static|strictfp)\s+)*(class|interface|object|typealias|fun|val|var)\b(.*)")
JVMNAME = re.compile(r'@file:JvmName\("(\w+)"\)')


# comments, strings, and backticked JVM names with a `$` (a class named as the compiler names it, e.g.
# `ComposableSingletons$XKt`: its own declaration, not a use of the file facade XKt)
NOT_CODE = re.compile(r'//[^\n]*|/\*.*?\*/|"""[\s\S]*?"""|"(?:\\.|[^"\\\n])*"|`[^`\n]*\$[^`\n]*`', re.S)


def read(path):
    with open(path, encoding="utf-8", errors="replace") as f:
        return f.read()


def declared(path, text):
    """Top-level names a file declares (classes, functions, properties, the Kotlin file facade)."""
    stem = os.path.basename(path).split(".")[0]
    names = {stem}
    if path.endswith(".kt"):
        names.add(stem + "Kt")
        m = JVMNAME.search(text)
        if m:
            names.add(m.group(1))
        for line in text.split("\n"):
            if not line or line[0] in " \t}/*":
                continue
            m = DECL.match(line)
            if not m or re.match(r"(?:@\S+\s+)*private\s", line):
                continue  # a private top-level declaration is seen only in its own file
            rest = m.group(2).strip()
            if m.group(1) in ("fun", "val", "var"):
                rest = re.sub(r"^<[^>]*(<[^>]*>[^>]*)*>\s*", "", rest)
                head = re.split(r"[(:=\s]", rest, 1)[0]
                if "." in head:
                    continue  # an extension (Recv.name) is named like members of other classes; the compiler finds its callers
                name = head.split(".")[-1].strip("`")
            else:
                name = IDENT.match(rest).group(0) if IDENT.match(rest) else None
            if name:
                names.add(name)
    return names


class Index:
    def __init__(self, roots):
        self.files = {}
        for root in roots:
            for d, _, fs in os.walk(root):
                for f in fs:
                    if f.endswith((".kt", ".java")):
                        p = os.path.join(d, f)
                        self.files[p] = None
        self.pkg, self.imports, self.tokens, self.decl = {}, {}, {}, {}
        self.by_name = collections.defaultdict(list)
        for p in self.files:
            t = read(p)
            m = re.search(r"^\s*package\s+([\w.]+)", t, re.M)
            self.pkg[p] = m.group(1) if m else ""
            self.imports[p] = [i.replace("`", "") for i in re.findall(r"^\s*import\s+(?:static\s+)?([\w.`]+(?:\.\*)?)", t, re.M)]
            self.tokens[p] = set(IDENT.findall(NOT_CODE.sub(" ", t)))  # names in comments and strings are no uses
            self.decl[p] = declared(p, t)
            for n in self.decl[p]:
                self.by_name[n].append(p)
        self.text_fq = {}

    def dependents(self, bad):
        """Every file that names a declaration of a file in bad (transitively)."""
        rev = collections.defaultdict(set)
        for f in self.files:
            imps = self.imports[f]
            for n in self.tokens[f]:
                for g in self.by_name.get(n, ()):
                    if g == f:
                        continue
                    gp = self.pkg[g]
                    fq = gp + "." + n
                    # a single-name import of another package's class of that name hides the package's own
                    own = gp == self.pkg[f] and not any(i.endswith("." + n) and i != fq for i in imps)
                    if own or any(i == fq or i.startswith(fq + ".") or i == gp + ".*" for i in imps):
                        rev[g].add(f)
        out, todo = set(bad), list(bad)
        while todo:
            g = todo.pop()
            for f in rev.get(g, ()):
                if f not in out:
                    out.add(f)
                    todo.append(f)
        return out


def rel(p):
    return os.path.relpath(p, SRC) if p.startswith(SRC + os.sep) else os.path.relpath(p, TOP)


def load_left():
    left = {}
    if os.path.exists(LEFT):
        for line in open(LEFT):
            body = line.split("#", 1)
            path = body[0].strip()
            if path:
                left[path] = body[1].strip() if len(body) > 1 else ""
    return left


def write_left(left):
    with open(LEFT, "w") as f:
        f.write("# First-commit files under src/main/java that the build leaves out, each with a reason.\n"
                "# Recompute with: python3 build/leftout.py (see README). A file comes off once it compiles.\n")
        for p in sorted(left):
            f.write(f"{p}    # {left[p]}\n" if left[p] else p + "\n")


def classpath():
    cp = [os.path.join(TOP, "build/libs/target/classes")]
    cp += open(os.path.join(TOP, "build/libs/target/classpath.txt")).read().strip().split(os.pathsep)
    cp += [os.path.join(TOP, "build/res/target/classes")]
    cp.append(f"{M2}/org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar")
    return cp


KOTLIN = "2.2.21"
M2 = os.path.expanduser("~/.m2/repository")


def kotlin_compiler():
    """The class path of kotlin-compiler-embeddable, resolved by Maven once."""
    out = os.path.join(WORK, "kotlinc.cp")
    if not os.path.exists(out):
        pom = os.path.join(WORK, "kotlinc-pom.xml")
        with open(pom, "w") as f:
            f.write(f"""<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>kotlinc</artifactId>
<version>1</version><dependencies><dependency><groupId>org.jetbrains.kotlin</groupId>
<artifactId>kotlin-compiler-embeddable</artifactId><version>{KOTLIN}</version></dependency></dependencies></project>""")
        subprocess.run(["mvn", "-q", "-f", pom, "dependency:build-classpath", "-Dmdep.outputFile=" + out], check=True)
    return open(out).read().strip()


def kotlin_plugins():
    k = f"{M2}/org/jetbrains/kotlin"
    return [f"{k}/{a}/{KOTLIN}/{a}-{KOTLIN}.jar" for a in
            ("kotlin-compose-compiler-plugin-embeddable", "kotlin-parcelize-compiler",
             "kotlin-serialization-compiler-plugin-embeddable")]


def stage(left):
    staged = os.path.join(WORK, "staged")
    shutil.rmtree(staged, ignore_errors=True)
    files = []
    for root in (SRC, STUBS):
        for d, _, fs in os.walk(root):
            if d.startswith(os.path.join(STUBS, "server")):
                continue  # the stand-in server: build/start's tests compile it
            for f in fs:
                p = os.path.join(d, f)
                if not f.endswith((".kt", ".java")) or rel(p) in left:
                    continue
                files.append(p)
    with open(os.path.join(WORK, "sources.txt"), "w") as f:
        f.write("\n".join(files))
    return files


ERR = re.compile(r"^(?:e: file://)?([^\s:]+?\.(?:kt|java)):(\d+):(\d+):? (?:error: )?(.*)$")
CRASH = re.compile(r"^exception: .*While analysing (\S+?\.(?:kt|java)):(\d+):(\d+): (.*)$")
JERR = re.compile(r"^([^\s:]+?\.java):(\d+): error: (.*)$")


def run_kotlin(files, cp):
    out = os.path.join(WORK, "kotlin-classes")
    shutil.rmtree(out, ignore_errors=True)
    args = os.path.join(WORK, "kotlinc.args")
    plugins = kotlin_plugins()
    with open(args, "w") as f:
        f.write("-d\n" + out + "\n-classpath\n" + os.pathsep.join(cp) + "\n-jvm-target\n17\n-no-reflect\n-no-stdlib\n"
                "-Xsuppress-version-warnings\n-nowarn\n-Xjvm-default=all\n"
                "-opt-in=androidx.compose.material3.ExperimentalMaterial3Api\n"
                "-opt-in=androidx.compose.foundation.ExperimentalFoundationApi\n"
                "-Xnullability-annotations=@android.annotation:warn\n")
        for p in plugins:
            f.write("-Xplugin=" + p + "\n")
        for p in files:
            f.write(p + "\n")
    if REUSE and os.path.exists(os.path.join(WORK, "kotlin.log")):
        r = subprocess.CompletedProcess([], 1, open(os.path.join(WORK, "kotlin.log")).read(), "")
    else:
        r = subprocess.run(["java", os.environ.get("KXMX","-Xmx18g"), "-Xss8m", "-cp", kotlin_compiler(),
                            "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler", "@" + args],
                           capture_output=True, text=True, cwd=TOP)
    errs = collections.defaultdict(list)
    for line in (r.stdout + r.stderr).split("\n"):
        m = ERR.match(line) or CRASH.match(line)
        if m:
            errs[m.group(1)].append(m.group(4))
    open(os.path.join(WORK, "kotlin.log"), "w").write(r.stdout + r.stderr)
    return r.returncode, errs, out


def run_javac(files, cp, kout):
    out = os.path.join(WORK, "java-classes")
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    java = [p for p in files if p.endswith(".java")]
    args = os.path.join(WORK, "javac.args")
    with open(args, "w") as f:
        f.write("-d\n" + out + "\n-classpath\n" + os.pathsep.join([kout] + cp) + "\n-proc:none\n-nowarn\n"
                "-Xmaxerrs\n100000\n-encoding\nUTF-8\n-source\n17\n-target\n17\n")
        f.write("\n".join(java) + "\n")
    r = subprocess.run(["javac", "-J-Xmx12g", "@" + args], capture_output=True, text=True, cwd=TOP)
    errs = collections.defaultdict(list)
    for line in (r.stdout + r.stderr).split("\n"):
        m = JERR.match(line)
        if m:
            errs[m.group(1)].append(m.group(3))
    open(os.path.join(WORK, "javac.log"), "w").write(r.stdout + r.stderr)
    if r.stdout + r.stderr:
        open(os.path.join(WORK, "javac-errors.log"), "a").write(r.stdout + r.stderr)
    return r.returncode, errs


REUSE = "--reuse" in sys.argv  # take the first round's errors from the last kotlin.log


def main():
    os.makedirs(WORK, exist_ok=True)
    left = load_left()
    if "--retry" in sys.argv:
        left = {p: r for p, r in left.items() if GIVEN_R.search(p) or r.startswith((OLDER, HELD, START))}
    index = Index([SRC, STUBS])
    for p in index.files:
        if p.startswith(SRC) and GIVEN_R.search(p):
            left.setdefault(rel(p), "given R file: the generated R classes stand in")
    cp = classpath()
    for log in ("javac-errors.log",):
        if os.path.exists(os.path.join(WORK, log)):
            os.remove(os.path.join(WORK, log))
    for round_ in range(1, 30):
        files = stage(left)
        code, errs, kout = run_kotlin(files, cp)
        phase = "kotlin"
        if code == 0 and not errs:
            code, errs = run_javac(files, cp, kout)
            phase = "javac"
            if code == 0 and not errs:
                print(f"round {round_}: both compilers pass with {len(files)} files")
                break
        if not errs:
            sys.exit(f"{phase} failed without file errors; see {WORK}/{phase}.log")
        global REUSE
        REUSE = False
        errs = {os.path.realpath(os.path.join(TOP, p)): e for p, e in errs.items()}
        bad = set(errs)
        srcbad = {p for p in bad if p.startswith(SRC + os.sep)}
        stubbad = bad - srcbad
        for p in stubbad:  # a stand-in whose every caller is left out can't compile either
            left[rel(p)] = phase + ": " + errs[p][0][:150].replace("#", "")
        for p in srcbad:
            left[rel(p)] = phase + ": " + errs[p][0][:150].replace("#", "")
        closure = index.dependents(srcbad | stubbad)
        added = 0
        for p in closure:
            if p.startswith(SRC + os.sep) and rel(p) not in left:
                left[rel(p)] = "needs a left-out file"
                added += 1
        print(f"round {round_}: {phase} errors in {len(bad)} files; {added} dependents; {len(left)} left out", flush=True)
        write_left(left)
    write_left(left)


if __name__ == "__main__":
    main()
