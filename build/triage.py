#!/usr/bin/env python3
"""Dev-time: compiles, moves the files that fail into build/excluded.txt, repeats until the
build compiles, and writes the gap list build/gaps.md from the compiler's errors.

  python3 build/triage.py [--add]   (--add: first take out of excluded.txt every file, then triage)
Not run by the build.
"""
import collections, os, re, subprocess, sys

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
src = os.path.join(root, "src", "main", "java")
linked = os.path.join(root, "app", "target", "src")
excl_path = os.path.join(root, "build", "excluded.txt")
KT = re.compile(r"^\[ERROR\] (?:e: )?file://(\S+?\.(?:kt|java)):(\d+):(\d+) (.*)$")
JV = re.compile(r"^\[ERROR\] (\S+?\.java):\[(\d+),(\d+)\] (.*)$")

def rel(path):
    for base in (linked, src):
        if path.startswith(base + "/"):
            return path[len(base) + 1:]
    return None

def read_excluded():
    with open(excl_path) as f:
        return [l.rstrip("\n") for l in f]

def compile_once():
    cmd = ["mvn", "-o", "-B", "compile", "-pl", "app"]
    out = subprocess.run(cmd, cwd=root, capture_output=True, text=True).stdout
    errors = collections.defaultdict(list)
    for line in out.splitlines():
        m = KT.match(line) or JV.match(line)
        if m:
            r = rel(os.path.realpath(m.group(1)) if os.path.exists(m.group(1)) else m.group(1))
            if r:
                errors[r].append(f"{m.group(2)}: {m.group(4)}")
    ok = "BUILD SUCCESS" in out
    if not ok and not errors:
        print(out[-4000:])
        sys.exit("triage: the build failed without file errors")
    return ok, errors

def main():
    lines = read_excluded()
    if "--add" in sys.argv:
        lines = [l for l in lines if l.startswith("#") or not l.strip() or ".2." in l]
    all_errors = {}
    while True:
        with open(excl_path, "w") as f:
            f.write("\n".join(lines).rstrip("\n") + "\n")
        ok, errors = compile_once()
        if ok:
            break
        print(f"triage: {len(errors)} files fail, excluding them")
        all_errors.update(errors)
        lines += sorted(errors)
    write_gaps(all_errors)

def write_gaps(errors):
    missing = collections.defaultdict(set)
    for f, msgs in errors.items():
        for m in msgs:
            s = re.search(r"Unresolved reference '?([\w.]+)'?|cannot find symbol.*?(?:class|variable|method) (\w+)|package ([\w.]+) does not exist", m)
            if s:
                missing[next(g for g in s.groups() if g)].add(f)
    with open(os.path.join(root, "build", "gaps.md"), "w") as out:
        out.write("# Gap list (from the compiler's errors; regenerate with build/triage.py)\n\n")
        out.write("Missing name: the files that use it (up to 5) and how many in all.\n\n")
        for name, files in sorted(missing.items(), key=lambda kv: -len(kv[1])):
            fs = sorted(files)
            out.write(f"- `{name}` ({len(fs)}): {', '.join(fs[:5])}{' ...' if len(fs) > 5 else ''}\n")

if __name__ == "__main__":
    main()
