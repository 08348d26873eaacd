#!/usr/bin/env python3
"""One-time mechanical edit: Java files that write `R$string` etc. use the nested R instead.

Usage (from anywhere): python3 build/res/fix_r_dollar.py [--dry-run]

javac can't resolve `X.R$T` against a nested class X.R.T (the generated R classes are nested),
so in every Java file of src/main/java (the given R files excepted) that writes `R$T`:
  * `a.b.R$T.x` (qualified)  ->  `a.b.R.T.x`
  * `R$T.x` (simple name, bound by `import a.b.R$T;` or by the file's own package)
        -> `R.T.x`, with one `import a.b.R;` in place of the `import a.b.R$T;` lines, when all
           of them name one package and the file binds `R` to no other package;
        -> otherwise the package with the most uses keeps `import a.b.R;` and `R.T.x`, the
           others are written `c.d.R.T.x`, and their `import c.d.R$T;` lines go.
Prints the files it changes. Running it again changes nothing.
"""
import collections
import os
import re
import sys

TOP = os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
JAVA = os.path.join(TOP, "src/main/java")
GIVEN = re.compile(r"^R(\$\w+)?\.java$")
IMPORT_DOLLAR = re.compile(r"^[ \t]*import[ \t]+([\w.]+)\.R\$(\w+)[ \t]*;[ \t]*\n", re.M)
IMPORT_R = re.compile(r"^[ \t]*import[ \t]+([\w.]+)\.R[ \t]*;", re.M)
QUALIFIED = re.compile(r"(?<![\w$])((?:[a-z_]\w*\.)+)R\$(\w+)(?=\.\w)")
SIMPLE = re.compile(r"(?<![\w.$])R\$(\w+)(?=\.\w)")
BARE_R = re.compile(r"(?<![\w.$])R\.[a-z_]\w*\.")


def fix(text):
    pkg = re.search(r"^\s*package\s+([\w.]+)\s*;", text, re.M).group(1)
    bound = {"R$" + t: p for p, t in IMPORT_DOLLAR.findall(text)}
    imported_r = set(IMPORT_R.findall(text))
    body = IMPORT_DOLLAR.sub("", text)
    uses = collections.Counter(bound.get("R$" + m.group(1), pkg) for m in SIMPLE.finditer(body))
    # R as the file already binds it
    if imported_r:
        r_pkg = sorted(imported_r)[0]
    elif BARE_R.search(body):
        r_pkg = pkg
    else:
        r_pkg = None
    if r_pkg is not None:
        main = r_pkg
    elif uses:
        main = uses.most_common(1)[0][0]
    else:
        main = None

    def simple(m):
        p = bound.get("R$" + m.group(1), pkg)
        return "R.%s" % m.group(1) if p == main else "%s.R.%s" % (p, m.group(1))

    need_import = main is not None and main not in imported_r and main != pkg and main in uses
    state = {"done": False}

    def imports(m):
        if need_import and not state["done"]:
            state["done"] = True
            return "import %s.R;\n" % main
        return ""

    text = IMPORT_DOLLAR.sub(imports, text)
    text = QUALIFIED.sub(lambda m: "%sR.%s" % (m.group(1), m.group(2)), text)
    text = SIMPLE.sub(simple, text)
    if need_import and not state["done"]:
        sys.exit("fix_r_dollar: no import line to replace")
    return text


def main():
    dry = "--dry-run" in sys.argv
    changed = []
    for d, _, files in os.walk(JAVA):
        for f in files:
            if not f.endswith(".java") or GIVEN.match(f):
                continue
            path = os.path.join(d, f)
            with open(path, encoding="utf-8") as fh:
                text = fh.read()
            if "R$" not in text:
                continue
            new = fix(text)
            if new != text:
                changed.append(os.path.relpath(path, TOP))
                if not dry:
                    with open(path, "w", encoding="utf-8") as fh:
                        fh.write(new)
    for p in sorted(changed):
        print(p)
    print("fix_r_dollar: %d files %s" % (len(changed), "would change" if dry else "changed"), file=sys.stderr)


if __name__ == "__main__":
    main()
