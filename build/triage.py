#!/usr/bin/env python3
"""Dev-time: compiles, moves the files that fail into build/excluded.txt, repeats until the
build compiles, and writes the gap list build/gaps.md from the compiler's errors.

  python3 build/triage.py [--add] [--gaps]   (--add: first take out of excluded.txt every file, then triage)
Not run by the build.
"""
import collections, os, re, subprocess, sys, zipfile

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
    cmd = ["mvn", "-o", "-B", "compile", "-pl", "app", "-am"]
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
    if "--gaps" in sys.argv:
        return write_gaps([l.split('#')[0].strip() for l in lines if l and not l.startswith('#') and '.2.' not in l and '# kept out' not in l])
    if "--add" in sys.argv:
        lines = [l for l in lines if l.startswith("#") or not l.strip() or ".2." in l or "# kept out" in l]
    all_errors = {}
    while True:
        with open(excl_path, "w") as f:
            f.write("\n".join(lines).rstrip("\n") + "\n")
        ok, errors = compile_once()
        if ok:
            break
        print(f"triage: {len(errors)} files fail, excluding them")
        all_errors.update(errors)
        lines = [l for l in lines if l.startswith("#")] + sorted((set(lines) | set(errors)) - {l for l in lines if l.startswith("#")})
    write_gaps([l.split('#')[0].strip() for l in lines if l and not l.startswith('#') and '.2.' not in l and '# kept out' not in l])

def known_classes():
    """Class names the build can see: the sources that compile and every library on the class path."""
    cp = os.path.join(root, "app", "target", "classpath.txt")
    subprocess.run(["mvn", "-o", "-q", "dependency:build-classpath", "-pl", "app", "-am",
                    f"-Dmdep.outputFile={cp}"], cwd=root, capture_output=True)
    names = set()
    for entry in open(cp).read().strip().split(":") + [os.path.join(root, "libs", "target", "classes")]:
        if os.path.isdir(entry):
            for d, _, files in os.walk(entry):
                names.update(os.path.relpath(os.path.join(d, f), entry)[:-6].replace("/", ".")
                             for f in files if f.endswith(".class"))
        elif entry.endswith(".jar"):
            names.update(n[:-6].replace("/", ".") for n in zipfile.ZipFile(entry).namelist() if n.endswith(".class"))
    for d, _, files in os.walk(src):
        names.update(os.path.relpath(os.path.join(d, f), src).rsplit(".", 1)[0].replace("/", ".") for f in files)
    return {n.replace("$", ".") for n in names}

def write_gaps(errors):
    """Imports that name no class the build can see, by kind, with the files that use them."""
    known = known_classes()
    packages = {n.rsplit(".", 1)[0] for n in known}
    own = {n.split(".")[0] for n in os.listdir(src)} | {"com.dornedex"}
    users = collections.defaultdict(set)
    for f in errors:
        for line in open(os.path.join(src, f), encoding="utf-8", errors="replace"):
            m = re.match(r"import (?:static )?([\w.]+?)(?:\.\*)?;?\s*$", line)
            if m and m.group(1) not in known and not m.group(1).startswith(("android.", "java.", "javax.", "kotlin.")):
                users[m.group(1)].add(f)
    def kind(name):
        parts = name.split(".")
        pkg = ".".join(p for p in parts if p[:1].islower() or "_" in p)
        if name.startswith("com.dornedex.") or pkg.split(".")[0] in ("app", "npi", "fingerprint", "ru"):
            return "a class or member of the project to write or join"
        if any(pkg.startswith(p) for p in packages if p.count(".") >= 1) or pkg in packages:
            short = re.search(r"\.([a-z][0-9]?|[A-Z][0-9]?|\w+_[0-9])(\.|$)", name)
            return "a library class under a shortened name" if short else "a library member or class not in the served version"
        return "a library not served (stand-in) or not yet asked for"
    groups = collections.defaultdict(list)
    for name, fs in users.items():
        groups[kind(name)].append((name, sorted(fs)))
    with open(os.path.join(root, "build", "gaps.md"), "w") as out:
        out.write("# Gap list: what the files still out of the build import and the build lacks\n\n")
        out.write("Made by build/triage.py from the files the compiler rejects. A line: the missing name, "
                  "how many files use it, and up to three of them.\n")
        for k in sorted(groups):
            out.write(f"\n## {k}\n\n")
            for name, fs in sorted(groups[k], key=lambda x: (-len(x[1]), x[0])):
                out.write(f"- `{name}` ({len(fs)}): {', '.join(fs[:3])}{' ...' if len(fs) > 3 else ''}\n")

if __name__ == "__main__":
    main()
