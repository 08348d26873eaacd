#!/usr/bin/env python3
"""Marks @JvmStatic the functions that Dagger's generated Java calls statically on the given Kotlin twins of
Dagger's generated code (X_Factory.create / newInstance, Module_ProvideYFactory.provideY, X_MembersInjector.injectZ):
the non-private, non-override functions of the companion object of a *Factory / *_MembersInjector class, or of such
a class written as an object. Idempotent.  Usage: python3 build/jvmstatic.py [--dry]"""
import os
import re
import sys

ROOT = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', 'src', 'main', 'java')
NAME = re.compile(r'(Factory|_MembersInjector)\.kt$')
HOLDER = re.compile(r'^(\s*)(?:(?:public|internal)\s+)?(companion\s+object\b|object\s+\w+(?:Factory|_MembersInjector)\b)[^{\n]*\{\s*$')
FUN = re.compile(r'^(\s*)((?:(?:public|internal|inline|operator|suspend)\s+)*)fun\s')


def depth_change(line):
    # braces outside string literals and comments
    line = re.sub(r'"(?:\\.|[^"\\])*"', '""', line)
    line = re.sub(r"'(?:\\.|[^'\\])'", "''", line)
    line = line.split('//')[0]
    return line.count('{') - line.count('}')


def mend(text):
    lines = text.split('\n')
    out = []
    added = 0
    i = 0
    while i < len(lines):
        line = lines[i]
        out.append(line)
        m = HOLDER.match(line)
        i += 1
        if not m:
            continue
        depth = 1
        while i < len(lines) and depth > 0:
            cur = lines[i]
            if depth == 1:
                f = FUN.match(cur)
                if f and 'private' not in cur.split('fun')[0] and 'override' not in cur.split('fun')[0]:
                    # annotations (and a modifier on its own line) just above belong to this function
                    j = len(out)
                    while j > 0 and (out[j - 1].strip().startswith('@') or out[j - 1].strip() in ('public', 'internal')):
                        j -= 1
                    if not any(a.strip().startswith('@JvmStatic') for a in out[j:]) and '@JvmStatic' not in cur:
                        out.insert(j, f.group(1) + '@JvmStatic')
                        added += 1
            depth += depth_change(cur)
            out.append(cur)
            i += 1
    return '\n'.join(out), added


def main():
    dry = '--dry' in sys.argv
    files = total = 0
    for root, _, names in os.walk(ROOT):
        for n in names:
            if not NAME.search(n):
                continue
            p = os.path.join(root, n)
            with open(p, encoding='utf-8') as fh:
                text = fh.read()
            new, added = mend(text)
            if added:
                files += 1
                total += added
                if not dry:
                    with open(p, 'w', encoding='utf-8') as fh:
                        fh.write(new)
    print(f'{total} functions in {files} files')


if __name__ == '__main__':
    main()
