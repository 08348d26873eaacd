#!/usr/bin/env python3
"""Compute the third-party dependency closure of roots.txt the Gradle way and
write it into pom.xml as one flat, explicit <dependencies> list.

Why: the AndroidX POM graph does not resolve under Maven's nearest-wins
(version conflicts such as foundation-layout [1.7.5] vs [1.7.0], POMs that ask
for an AAR without <type>aar</type>, Kotlin-multiplatform root POMs that only
point on to their -android/-jvm variants). Rules applied here:
  * highest version wins per module (Gradle conflict resolution), iterated to
    a fixed point so that superseded versions contribute nothing;
  * <dependencyManagement> entries of Gradle-published POMs act as constraints
    (they raise a module's version only if the module is in the graph anyway);
    in plain Maven POMs they only fill in missing versions;
  * compile and runtime scopes are followed; test/provided/system/optional not;
  * POM <exclusions> apply along a path (a module is dropped only when every
    path to it excludes it);
  * Kotlin-multiplatform root POMs (which only point on to their -android/-jvm
    variant) are replaced by that variant; a request for a variant counts as a
    request for its root module;
  * the type (aar/jar) comes from the selected artifact's own POM packaging;
  * FORCE pins and EXCLUDE drops come from the project (see below).
POMs are read from ~/.m2; missing ones are fetched with `mvn dependency:get`.

Usage: python3 build/libs/closure.py     (rewrites the block in pom.xml between
the BEGIN/END closure markers and prints a summary)
"""
import concurrent.futures as cf
import json
import os
import re
import subprocess
import sys
import xml.etree.ElementTree as ET

HERE = os.path.dirname(os.path.abspath(__file__))
M2 = os.path.expanduser("~/.m2/repository")

# Modules pinned by the project, whatever the graph asks for.
FORCE = {
    ("org.jetbrains.kotlin", "kotlin-stdlib"): "2.2.21",  # kotlin-maven-plugin 2.2.21
    ("org.jetbrains.kotlin", "kotlin-stdlib-jdk7"): "2.2.21",
    ("org.jetbrains.kotlin", "kotlin-stdlib-jdk8"): "2.2.21",
    ("org.jetbrains.kotlin", "kotlin-stdlib-common"): "2.2.21",
    ("org.jetbrains.kotlin", "kotlin-reflect"): "2.2.21",
    # navigation 2.9.0 constrains navigation-fragment to 2.9.0, which is not served
    ("androidx.navigation", "navigation-fragment"): "2.7.7",
    # the app's Hilt code is 2.42-style (hilt-navigation 1.2.0 asks for 2.49)
    ("com.google.dagger", "hilt-android"): "2.42",
    ("com.google.dagger", "hilt-core"): "2.42",
}
# Modules left out of the closure (group, artifact or '*').
EXCLUDE = [
    ("com.google.protobuf", "protobuf-java"),  # the code needs protobuf-lite 3.0.1 (same packages)
    ("com.google.protobuf", "protobuf-javalite"),  # same clash as protobuf-java
    ("com.atlassian.commonmark", "*"),  # old copy of org.commonmark (markwon pulls it)
    ("org.robolectric", "android-all"),  # the app module takes it as provided
]
VARIANT_SUFFIXES = ("-android", "-jvm")


def excluded(g, a, excl=EXCLUDE):
    return any(eg in ("*", g) and ea in ("*", a) for eg, ea in excl)


# ---------------------------------------------------------------- versions
def _vparts(v):
    parts = []
    for p in re.split(r"[.\-_+]", v):
        # split "1a2" into ["1","a","2"] like Gradle does
        parts.extend(x for x in re.findall(r"\d+|[A-Za-z]+", p))
    return parts


_SPECIAL = {"dev": 0, "rc": 2, "snapshot": 3, "final": 4, "ga": 5, "release": 6, "sp": 7}


def _key(p):
    if p.isdigit():
        return (3, int(p), "")
    lp = p.lower()
    if lp in _SPECIAL:
        return (1, _SPECIAL[lp], "") if lp != "dev" else (0, 0, "")
    return (1, 1, lp)  # other strings: between dev and rc, ordered by name


def vcmp(a, b):
    pa, pb = _vparts(a), _vparts(b)
    for x, y in zip(pa, pb):
        kx, ky = _key(x), _key(y)
        if kx != ky:
            return -1 if kx < ky else 1
    if len(pa) == len(pb):
        return 0
    longer, sign = (pa, 1) if len(pa) > len(pb) else (pb, -1)
    nxt = longer[min(len(pa), len(pb))]
    # an extra numeric part makes a version higher, an extra qualifier lower
    return sign if nxt.isdigit() else -sign


def vmax(a, b):
    return a if vcmp(a, b) >= 0 else b


def clean_version(v):
    """'[1.9.0]' -> '1.9.0'; '[1.0,2.0)' -> lower bound; None stays None."""
    if v is None:
        return None
    v = v.strip()
    if v and v[0] in "[(":
        inner = v.strip("[]()")
        lo = inner.split(",")[0].strip()
        hi = inner.split(",")[-1].strip()
        return lo or hi
    return v


# ---------------------------------------------------------------- POMs
class Missing(Exception):
    pass


def pom_path(g, a, v, ext="pom"):
    return os.path.join(M2, g.replace(".", "/"), a, v, f"{a}-{v}.{ext}")


UNAVAILABLE = set()  # (g,a,v) that the repository did not serve
WARN = set()
UNRESOLVED = set()  # modules of the graph left out because their POM (or parent) is not served
_raw = {}


def _strip_ns(root):
    for el in root.iter():
        if isinstance(el.tag, str) and "}" in el.tag:
            el.tag = el.tag.split("}", 1)[1]
    return root


def raw_pom(g, a, v):
    k = (g, a, v)
    if k in _raw:
        return _raw[k]
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        raise Missing(k)
    text = open(p, encoding="utf-8", errors="replace").read()
    gradle = "published-with-gradle-metadata" in text
    root = _strip_ns(ET.fromstring(text.encode("utf-8")))
    _raw[k] = (root, gradle)
    return _raw[k]


def _t(el, path, default=None):
    x = el.find(path)
    return x.text.strip() if x is not None and x.text else default


def _interp(s, props):
    if s is None:
        return None
    for _ in range(10):
        n = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s)
        if n == s:
            break
        s = n
    return s


def _deps(el):
    out = []
    if el is None:
        return out
    for d in el.findall("dependency"):
        out.append({
            "g": _t(d, "groupId"), "a": _t(d, "artifactId"), "v": _t(d, "version"),
            "type": _t(d, "type", "jar"), "scope": _t(d, "scope"),
            "classifier": _t(d, "classifier"),
            "optional": _t(d, "optional", "false"),
            "excl": [(_t(x, "groupId", "*"), _t(x, "artifactId", "*"))
                     for x in d.findall("exclusions/exclusion")],
        })
    return out


_eff = {}


def effective(g, a, v):
    """Effective model of g:a:v: packaging, gradle flag, props, depMgmt, deps, relocation."""
    k = (g, a, v)
    if k in _eff:
        return _eff[k]
    root, gradle = raw_pom(g, a, v)
    par = root.find("parent")
    props, dm, deps = {}, {}, []
    broken = False  # Maven can't read this POM (a parent or imported BOM is not served)
    if par is not None:
        pg, pa, pv = _t(par, "groupId"), _t(par, "artifactId"), _t(par, "version")
        pm = effective_or_empty(pg, pa, pv)
        broken |= pm.get("broken", False)
        props.update(pm["props"])
        dm.update(pm["dm"])
        deps.extend(pm["rawdeps"])
        props["project.parent.version"] = props["parent.version"] = pv
        props["project.parent.groupId"] = props["parent.groupId"] = pg
    pe = root.find("properties")
    if pe is not None:
        for x in pe:
            if isinstance(x.tag, str):
                props[x.tag] = (x.text or "").strip()
    gid = _t(root, "groupId") or (_t(par, "groupId") if par is not None else g)
    ver = _t(root, "version") or (_t(par, "version") if par is not None else v)
    for p in ("project.", "pom.", ""):
        props[p + "version"] = ver
        props[p + "groupId"] = gid
        props[p + "artifactId"] = a
    # dependencyManagement (own entries override parent's; import-scope BOMs merged in)
    own_dm = []
    for d in _deps(root.find("dependencyManagement/dependencies")):
        d = {**d, "g": _interp(d["g"], props), "a": _interp(d["a"], props),
             "v": clean_version(_interp(d["v"], props))}
        if d["scope"] == "import" and d["type"] == "pom":
            bom = effective_or_empty(d["g"], d["a"], d["v"])
            broken |= bom.get("broken", False)
            for kk, vv in bom["dm"].items():
                dm.setdefault(kk, vv)
        else:
            dm[(d["g"], d["a"])] = (d["v"], _interp(d["scope"], props), d["excl"])
            own_dm.append((d["g"], d["a"], d["v"]))
    deps = deps + _deps(root.find("dependencies"))
    resolved = []
    for d in deps:
        dg, da = _interp(d["g"], props), _interp(d["a"], props)
        # Maven: dependencyManagement fills in a missing version and scope, adds exclusions
        mv, ms, mx = dm.get((dg, da), (None, None, []))
        dv = clean_version(_interp(d["v"], props)) or mv
        scope = _interp(d["scope"], props) or ms
        resolved.append({**d, "g": dg, "a": da, "v": dv, "scope": scope, "excl": d["excl"] + mx})
    reloc = None
    r = root.find("distributionManagement/relocation")
    if r is not None:
        reloc = (_t(r, "groupId", g), _t(r, "artifactId", a), _t(r, "version", v))
    m = {
        "packaging": _interp(_t(root, "packaging", "jar"), props),
        "gradle": gradle, "props": props, "dm": dm, "own_dm": own_dm,
        "rawdeps": deps, "deps": resolved, "reloc": reloc, "broken": broken,
    }
    _eff[k] = m
    return m


def effective_or_empty(g, a, v):
    """A parent or imported BOM: an unserved one counts as empty (as Maven warns and goes on)."""
    if (g, a, v) in UNAVAILABLE:
        WARN.add(f"parent/BOM not served: {g}:{a}:{v}")
        return {"props": {}, "dm": {}, "rawdeps": [], "broken": True}
    return effective(g, a, v)


def fetch(coords):
    """Fetch POMs (g,a,v) or other files (g,a,v,ext) into ~/.m2 with mvn, 8 at a time."""
    coords = [c for c in coords if c not in UNAVAILABLE and not os.path.exists(pom_path(*c))]
    if not coords:
        return

    def one(c):
        r = subprocess.run(
            ["mvn", "-q", "-B", "dependency:get", "-Dtransitive=false",
             f"-Dartifact={c[0]}:{c[1]}:{c[2]}:{c[3] if len(c) > 3 else 'pom'}"],
            cwd="/tmp", capture_output=True, text=True)
        return c, r.returncode == 0 and os.path.exists(pom_path(*c))

    print(f"  fetching {len(coords)} POM/module files", file=sys.stderr)
    with cf.ThreadPoolExecutor(8) as ex:
        for c, ok in ex.map(one, coords):
            if not ok:
                UNAVAILABLE.add(c)
                print(f"  NOT SERVED: {':'.join(c)}", file=sys.stderr)


# ---------------------------------------------------------------- graph
root_of = {}  # (g, variant artifact) -> root artifact


def learn_variant(g, a, m):
    """Fallback without a .module file: a KMP root POM depends on its own variant."""
    names = {d["a"] for d in m["deps"] if d["g"] == g}
    out = [a + suf for suf in VARIANT_SUFFIXES if a + suf in names]
    for v in out:
        root_of[(g, v)] = a
    return out


_mod = {}


def kmp_variants(g, a, v, m):
    """Variants of a Kotlin-multiplatform root g:a:v, best first (androidJvm, then jvm),
    from its Gradle module metadata ("available-at"); [] for a plain module. Raises Missing."""
    if not m["gradle"]:
        return []
    key = (g, a, v, "module")
    if key in UNAVAILABLE:
        return learn_variant(g, a, m)
    if key not in _mod:
        p = pom_path(g, a, v, "module")
        if not os.path.exists(p):
            raise Missing(key)
        _mod[key] = json.load(open(p, encoding="utf-8"))
    by_platform = {}
    for var in _mod[key].get("variants", []):
        at = var.get("available-at")
        if not at or at.get("group") != g:
            continue
        plat = var.get("attributes", {}).get("org.jetbrains.kotlin.platform.type")
        if plat in ("androidJvm", "jvm"):
            by_platform.setdefault(plat, set()).add(at["module"])
            root_of[(g, at["module"])] = a
    # release before debug variants (apollo-runtime lists -android-debug too)
    return [m for p in ("androidJvm", "jvm")
            for m in sorted(by_platform.get(p, ()), key=lambda n: (n.endswith("-debug"), n))]


def probe_root(g, a, v, need):
    """For a request of g:X-android / g:X-jvm, learn whether g:X is its KMP root."""
    if (g, a) in root_of or (g, a) in PROBED:
        return
    for suf in VARIANT_SUFFIXES:
        if a.endswith(suf):
            root = (g, a[: -len(suf)], v)
            if root in UNAVAILABLE:
                break
            try:
                kmp_variants(*root, effective(*root))
            except Missing as e:
                if e.args[0] not in UNAVAILABLE:
                    need.add(e.args[0])
                    return
            break
    PROBED.add((g, a))


PROBED = set()


def canon(g, a):
    return (g, root_of.get((g, a), a))


def read_roots():
    roots = []
    for line in open(os.path.join(HERE, "roots.txt")):
        line = line.split("#", 1)[0].strip()
        if line:
            g, a, v = line.split(":")
            roots.append((g, a, v))
    return roots


def solve(roots):
    """Fixed point of: walk from roots with the selected versions, collect all
    requests and constraints, select the highest version per module."""
    selected = {}
    for it in range(300):
        need = set()
        requests = {}  # canon ga -> max version requested
        constraints = {}  # canon ga -> max version constrained
        asked = {}  # canon ga -> set of artifactIds requested (root and/or variant)
        excl_at = {}  # canon ga -> exclusions (intersection over paths)
        edges = {}
        queue = []

        n_roots = len(root_of)

        def request(g, a, v, excl):
            if v is None or excluded(g, a):
                return
            probe_root(g, a, v, need)
            ga = canon(g, a)
            requests[ga] = vmax(requests.get(ga, v), v)
            asked.setdefault(ga, set()).add(a)
            ex = frozenset(excl)
            if ga not in excl_at:
                excl_at[ga] = ex
                queue.append(ga)
            elif not excl_at[ga] <= ex:
                excl_at[ga] = excl_at[ga] & ex
                queue.append(ga)

        for g, a, v in roots:
            request(g, a, v, [])
        done_nodes = {}
        while queue:
            ga = queue.pop()
            ver = FORCE.get(ga) or selected.get(ga) or requests[ga]
            node = resolve_node(ga, ver, asked.get(ga, {ga[1]}), need)
            if node is None:
                continue
            g, a, v = node
            try:
                m = effective(g, a, v)
            except Missing as e:
                need.add(e.args[0])
                if e.args[0] in UNAVAILABLE:
                    UNRESOLVED.add(node)
                continue
            done_nodes[ga] = node
            if m["reloc"]:
                rg, ra, rv = m["reloc"]
                request(rg, ra, rv, excl_at[ga])
                continue
            if m["gradle"]:
                for cg, ca, cv in m["own_dm"]:
                    if cv and not excluded(cg, ca):
                        cga = canon(cg, ca)
                        constraints[cga] = vmax(constraints.get(cga, cv), cv)
            for d in m["deps"]:
                if d["scope"] not in (None, "compile", "runtime"):
                    continue
                if d["optional"] == "true" or d["classifier"]:
                    continue
                if excluded(d["g"], d["a"], excl_at[ga]):
                    continue
                if d["v"] is None:
                    WARN.add(f"no version (unserved BOM?): {d['g']}:{d['a']} in {g}:{a}:{v}")
                    continue
                edges.setdefault(ga, set()).add(canon(d["g"], d["a"]))
                request(d["g"], d["a"], d["v"], set(excl_at[ga]) | set(d["excl"]))
        need -= UNAVAILABLE
        if need:
            fetch(sorted(need))
            continue
        new = {}
        for ga, v in requests.items():
            if ga in constraints:
                v = vmax(v, constraints[ga])
            new[ga] = FORCE.get(ga, v)
        if new == selected and len(root_of) == n_roots:
            return selected, done_nodes, requests
        selected = new
    sys.exit("closure: no fixed point after 300 rounds")


def resolve_node(ga, ver, asked, need):
    """Concrete (g, a, v) for module ga at version ver: a KMP root goes to its variant
    (the Android one where served, as Gradle picks for an Android consumer)."""
    g, a = ga
    cand = ([a] + sorted(asked - {a})) if a in asked else sorted(asked)
    if a not in asked:
        cand = [a] + cand  # variant requests: the root decides which variant
    for art in cand:
        if (g, art, ver) in UNAVAILABLE:
            continue
        try:
            m = effective(g, art, ver)
            variants = kmp_variants(g, art, ver, m) if art == a else []
        except Missing as e:
            if e.args[0] in UNAVAILABLE:
                continue
            need.add(e.args[0])
            return None
        for var in variants:
            if (g, var, ver) in UNAVAILABLE:
                continue
            if not os.path.exists(pom_path(g, var, ver)):
                need.add((g, var, ver))
                return None
            return (g, var, ver)
        if variants:
            continue  # no variant served at this version
        return (g, art, ver)
    # the chosen version is not served for any requested name
    UNRESOLVED.add((g, a, ver))
    return None


def main():
    roots = read_roots()
    selected, nodes, requests = solve(roots)
    rows = []
    for ga, (g, a, v) in sorted(nodes.items()):
        m = effective(g, a, v)
        if m["reloc"]:
            continue
        pk = m["packaging"]
        if pk == "pom":
            continue  # no artifact of its own; its dependencies are in the list
        typ = "aar" if pk == "aar" else "jar"
        rows.append((g, a, v, typ, m["broken"]))
    rows.sort()
    # report roots whose version the graph raised
    for g, a, v in roots:
        ga = canon(g, a)
        if ga in nodes and nodes[ga][2] != v:
            print(f"  raised: {g}:{a} {v} -> {nodes[ga][2]}", file=sys.stderr)
    out = ["    <!-- BEGIN closure: generated by closure.py from roots.txt; do not edit by hand -->"]
    for g, a, v, typ, broken in rows:
        if broken:
            continue
        out.append(
            f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId>"
            f"<version>{v}</version><type>{typ}</type>"
            f"<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
            f"</exclusion></exclusions></dependency>")
    out.append("    <!-- END closure -->")
    # Maven fails on a dependency whose POM it can't read (parent/BOM not served):
    # those are fetched artifact-only by dependency:get and handed to Unpack.java.
    items = {"get": ["          <!-- BEGIN unreadable-get: generated by closure.py -->"],
             "args": ["                <!-- BEGIN unreadable-args: generated by closure.py -->"]}
    for g, a, v, typ, broken in rows:
        if broken:
            items["get"].append(
                f"          <execution><id>get-{g}-{a}</id><phase>generate-resources</phase>"
                f"<goals><goal>get</goal></goals><configuration><artifact>{g}:{a}:{v}:{typ}</artifact>"
                f"<transitive>false</transitive></configuration></execution>")
            items["args"].append(f"                <argument>{g}:{a}:{v}:{typ}</argument>")
    items["get"].append("          <!-- END unreadable-get -->")
    items["args"].append("                <!-- END unreadable-args -->")
    pom = os.path.join(HERE, "pom.xml")
    text = open(pom).read()
    new = re.sub(r"    <!-- BEGIN closure.*?<!-- END closure -->", lambda _: "\n".join(out),
                 text, flags=re.S)
    for k in items:
        new = re.sub(r" *<!-- BEGIN unreadable-%s.*?<!-- END unreadable-%s -->" % (k, k),
                     lambda _: "\n".join(items[k]), new, flags=re.S)
    open(pom, "w").write(new)
    n_aar = sum(1 for r in rows if r[3] == "aar")
    print(f"closure: {len(rows)} artifacts ({n_aar} aar, {len(rows) - n_aar} jar)")
    for r in rows:
        if r[4]:
            print(f"  POM unreadable by Maven, fetched artifact-only: {':'.join(r[:4])}")
    for w in sorted(WARN):
        print("  " + w, file=sys.stderr)
    if UNRESOLVED:
        print("left out (not served): " + ", ".join(":".join(c) for c in sorted(UNRESOLVED)))


if __name__ == "__main__":
    main()
