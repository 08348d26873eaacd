#!/usr/bin/env python3
"""Stages the start module's sources: the files build/start/sources.txt lists (from src/main/java) and
build/start/stubs, into build/start/target/staged. Dagger (via kapt) generates the component from them; the given
RentalsApplication_MembersInjector is not staged, since Dagger generates it with the Application it processes."""
import os, shutil

here = os.path.dirname(os.path.abspath(__file__))
top = os.path.dirname(os.path.dirname(here))
out = os.path.join(here, "target/staged")
shutil.rmtree(out, ignore_errors=True)
names = [l.split("#", 1)[0].strip() for l in open(os.path.join(here, "sources.txt"))]
pairs = [(os.path.join(top, "src/main/java", n), n) for n in names if n]
for d, _, files in os.walk(os.path.join(here, "stubs")):
    for f in files:
        src = os.path.join(d, f)
        pairs.append((src, os.path.relpath(src, os.path.join(here, "stubs"))))
for src, rel in pairs:
    dst = os.path.join(out, rel)
    os.makedirs(os.path.dirname(dst), exist_ok=True)
    shutil.copy2(src, dst)
print(f"staged {len(pairs)} start files")
