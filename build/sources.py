#!/usr/bin/env python3
"""Lays the sources that compile into the build's source tree.

Every file under src/main/java is linked into OUT, except those that build/excluded.txt names:
a line names one file or a folder (relative to src/main/java); '#' starts a comment.
The list only shrinks as files come into the build.
"""
import os, sys

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
src = os.path.join(root, "src", "main", "java")
out = os.path.abspath(sys.argv[1])

excluded = set()
with open(os.path.join(root, "build", "excluded.txt")) as f:
    for line in f:
        line = line.split("#", 1)[0].strip().rstrip("/")
        if line:
            excluded.add(line)

def is_excluded(rel):
    parts = rel.split("/")
    return any("/".join(parts[:i]) in excluded for i in range(1, len(parts) + 1))

wanted = set()
for d, _, files in os.walk(src):
    for name in files:
        rel = os.path.relpath(os.path.join(d, name), src).replace(os.sep, "/")
        if not is_excluded(rel):
            wanted.add(rel)

# Remove links that are no longer wanted, then add the missing ones.
for d, _, files in os.walk(out):
    for name in files:
        path = os.path.join(d, name)
        if os.path.relpath(path, out).replace(os.sep, "/") not in wanted:
            os.remove(path)
for rel in wanted:
    dst = os.path.join(out, rel)
    if not os.path.lexists(dst):
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        os.symlink(os.path.join(src, rel), dst)
print(f"sources: {len(wanted)} files in the build, {len(excluded)} excluded entries")
