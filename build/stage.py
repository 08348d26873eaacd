#!/usr/bin/env python3
"""Stages the sources the build compiles: src/main/java less build/left-out.txt, plus stubs/ (less stubs/server/,
the stand-in for the app's servers, which build/start's tests compile and run).

Both compilers read the staged tree (build/app/target/staged), so they see the same set.
Files are hard-linked where the file system allows it, copied otherwise.
"""
import os, shutil, sys

top = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
out = os.path.join(top, "build/app/target/staged")
left = set()
path = os.path.join(top, "build/left-out.txt")
if os.path.exists(path):
    for line in open(path):
        line = line.split("#", 1)[0].strip()
        if line:
            left.add(line)
shutil.rmtree(out, ignore_errors=True)
count = 0
stubs = {p[len("stubs/"):] for p in left if p.startswith("stubs/")}
for root, skip in ((os.path.join(top, "src/main/java"), left), (os.path.join(top, "stubs"), stubs)):
    for d, _, files in os.walk(root):
        for f in files:
            src = os.path.join(d, f)
            r = os.path.relpath(src, root)
            if not f.endswith((".kt", ".java")) or r in skip or (skip is stubs and r.startswith("server" + os.sep)):
                continue
            dst = os.path.join(out, r)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            try:
                os.link(src, dst)
            except OSError:
                shutil.copy2(src, dst)
            count += 1
print(f"staged {count} source files ({len(left)} left out)", file=sys.stderr)
