#!/usr/bin/env python3
"""Android resources for the Maven build (exec-maven-plugin, phase generate-sources).

  python3 build/resources.py --aars DIR --res DIR --manifest FILE --out DIR
                             [--assets DIR] [--stable-ids FILE] [--package com.dornedex]

Unpacks the AARs, patches their res (and a copy of the app's) for the API 29 aapt2 and
framework-res.apk we have, merges manifests and assets, compiles and links everything with
aapt2, writes the app R (aapt2 --java) plus one R per library package, and Robolectric's
test_config.properties. Re-runs skip what did not change, and files are only rewritten
when their content changes, so javac's staleness check is not disturbed.
"""
import argparse, concurrent.futures, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

PATCH_VERSION = "2"  # bump when the patching changes: forces a fresh unpack
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
ANDROID, TOOLS = "http://schemas.android.com/apk/res/android", "http://schemas.android.com/tools"
A_NAME, T_NODE = "{%s}name" % ANDROID, "{%s}node" % TOOLS
REMOVE = ("remove", "removeAll")
COMPONENT_TAGS = ("activity", "activity-alias", "service", "receiver", "provider")
MANIFEST_TOP_TAGS = ("uses-permission", "uses-permission-sdk-23", "permission")

def log(msg):
    print("resources.py: " + msg, flush=True)

def fail(msg):
    sys.exit("resources.py: ERROR: " + msg)

def read(path):
    if os.path.exists(path):
        with open(path, encoding="utf-8", errors="surrogateescape") as f:
            return f.read()

def write_if_changed(path, text):
    if read(path) == text:
        return False
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w", encoding="utf-8") as f:
        f.write(text)
    return True

def newest_mtime(path):
    """Newest mtime in a file or tree (directories count too, so deletions are seen)."""
    if not os.path.exists(path):
        return 0
    return max([os.path.getmtime(path)] + [os.path.getmtime(os.path.join(r, n))
                                           for r, ds, fs in os.walk(path) for n in ds + fs])

def files_under(top):
    return [os.path.join(r, f) for r, _, fs in os.walk(top) for f in fs]

def prune(top, keep):
    """Delete files under top that are not in keep, then empty directories."""
    for path in files_under(top):
        if path not in keep:
            os.remove(path)
    for r, ds, fs in sorted(os.walk(top), reverse=True):
        if r != top and not os.listdir(r):
            os.rmdir(r)

def framework_attrs(aapt2, out):
    """{public android attr: its enum/flag value names} of framework-res.apk (cached)."""
    cache = os.path.join(out, "framework-attrs-%s.txt" % PATCH_VERSION)
    if not os.path.exists(cache) or os.path.getmtime(cache) < os.path.getmtime(FRAMEWORK):
        p = subprocess.run([aapt2, "dump", "resources", FRAMEWORK], capture_output=True, text=True)
        if p.returncode != 0:
            fail("aapt2 dump resources %s failed:\n%s" % (FRAMEWORK, p.stderr))
        attrs, current = {}, None
        for line in p.stdout.splitlines():
            m = re.match(r"\s+resource 0x0101\w+ attr/(\w+)|\s+resource ", line)
            if m:
                current = m.group(1)
                attrs.setdefault(current, [])
            elif current and re.match(r"\s+\w+\(0x\w+\)=", line):  # "  dataSync(0x...)=0x1"
                attrs[current].append(line.split("(")[0].strip())
        attrs.pop(None, None)
        write_if_changed(cache, "".join(" ".join([k] + v) + "\n" for k, v in sorted(attrs.items())))
    return {words[0]: set(words[1:]) for words in map(str.split, read(cache).splitlines()) if words}

# ---------------------------------------------------------------- 1+2: unpack and patch

def unpack(aar, dest, fw_attrs):
    """Unpack res/, assets/, AndroidManifest.xml and R.txt of an AAR, then patch its res."""
    st = os.stat(aar)
    stamp, stamp_file = "%s %d %d" % (PATCH_VERSION, st.st_size, st.st_mtime), dest + "/.stamp"
    if read(stamp_file) == stamp:
        return False
    shutil.rmtree(dest, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        z.extractall(dest, [m for m in z.namelist() if not m.endswith("/") and (
            m.startswith(("res/", "assets/")) or m in ("AndroidManifest.xml", "R.txt"))])
    patch_res(os.path.join(dest, "res"), os.path.basename(dest), fw_attrs)
    with open(stamp_file, "w") as f:
        f.write(stamp)
    return True

def patch_res(res, label, fw_attrs):
    """Make a res tree digestible for the API 29 aapt2. Removed elements leave their line
    empty, so aapt2's line numbers still match the original files."""
    if not os.path.isdir(res):
        return
    for d in os.listdir(res):  # -v30+ folders name framework resources API 29 lacks
        m = re.search(r"-v(\d+)$", d)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, d))
    texts = {path: read(path) for path in files_under(res) if path.endswith(".xml")
             and not os.path.basename(os.path.dirname(path)).startswith("raw")}
    # Material's <macro name="x">value</macro>: drop them, put the value where @macro/x is used
    macro_re = re.compile(r'[ \t]*<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
    macros = {name: value.strip().replace('"', "&quot;")
              for text in texts.values() for name, value in macro_re.findall(text)}
    dropped = set()

    def drop_unknown(m):  # group 1 is the X of an android:X attribute
        if m.group(1) in fw_attrs:
            return m.group(0)
        dropped.add(m.group(1))
        return ""

    def inline_macro(m):
        if m.group(1) not in macros:
            fail("%s: @macro/%s is not defined" % (label, m.group(1)))
        return macros[m.group(1)]

    for path, text in texts.items():
        new = re.sub(r"@macro/([\w.]+)", inline_macro, macro_re.sub("", text))
        if os.path.basename(os.path.dirname(path)).startswith("values"):
            # <attr name="android:X"/> in styleables, <item name="android:X"> in styles
            new = re.sub(r'[ \t]*<attr\s+name="android:(\w+)"\s*/>', drop_unknown, new)
            new = re.sub(r'[ \t]*<item\s+name="android:(\w+)"[^>/]*>.*?</item>', drop_unknown,
                         new, flags=re.S)
        else:  # android:X="..." in layouts, drawables, colors, xml, ...
            new = re.sub(r"""(?<=\s)[ \t]*android:(\w+)\s*=\s*("[^"]*"|'[^']*')""", drop_unknown, new)
        if new != text:
            with open(path, "w", encoding="utf-8", errors="surrogateescape") as f:
                f.write(new)
    if macros or dropped:
        log("%s: inlined %d macros; dropped android attrs unknown to API 29: %s"
            % (label, len(macros), ", ".join(sorted(dropped)) or "none"))

def stage_app_res(src, dest, fw_attrs):
    """Copy the app's res to dest and patch it like a library's, when it changed."""
    stamp = "%s %s %r" % (PATCH_VERSION, os.path.abspath(src), newest_mtime(src))
    if read(dest + ".stamp") == stamp:
        return
    shutil.rmtree(dest, ignore_errors=True)
    if os.path.isdir(src):
        shutil.copytree(src, dest)
        patch_res(dest, "app", fw_attrs)
        os.utime(dest)  # copytree kept the old mtimes; this makes compile_res see a change
    with open(dest + ".stamp", "w") as f:
        f.write(stamp)

# ---------------------------------------------------------------- 3: manifest

def read_manifest(path, package):
    try:
        return ET.fromstring(read(path).replace("${applicationId}", package))
    except ET.ParseError as e:
        fail("cannot parse %s: %s" % (path, e))

def merge_manifests(app_manifest, lib_manifests, package):
    """The app manifest plus the libraries' permissions and <application> children. An
    element seen twice (same tag and android:name) is kept once, with the children of both;
    tools:node="remove" (in the app or a library) removes it at the end."""
    root = read_manifest(app_manifest, package)
    root.set("package", package)
    app = root.find("application")
    if app is None:
        app = ET.SubElement(root, "application")
    key = lambda el: (el.tag, el.get(A_NAME))
    top, comps = {key(e): e for e in root}, {key(e): e for e in app}

    def add(index, el, insert):
        if key(el) not in index:
            index[key(el)] = el
            insert(el)
        elif el.get(T_NODE) in REMOVE:
            index[key(el)].set(T_NODE, "remove")
        else:
            have = {key(c) for c in index[key(el)]}
            index[key(el)].extend(c for c in el if key(c) not in have)

    for path in lib_manifests:
        lib = read_manifest(path, package)
        for el in lib:
            if el.tag in MANIFEST_TOP_TAGS:
                add(top, el, lambda e: root.insert(list(root).index(app), e))
        for el in lib.findall("application/*"):
            name = el.get(A_NAME) or ""
            if el.tag in COMPONENT_TAGS and (name.startswith(".") or "." not in name):
                el.set(A_NAME, lib.get("package", "") + ("" if name.startswith(".") else ".") + name)
            add(comps, el, app.append)
    for parent in list(root.iter()):
        for el in list(parent):
            if el.get(T_NODE) in REMOVE:
                parent.remove(el)
    for el in root.iter():
        for k in [k for k in el.attrib if k.startswith("{%s}" % TOOLS)]:
            del el.attrib[k]
    return root

def sanitize_for_aapt2(root, fw_attrs):
    """Drop android: attributes and enum/flag values API 29 lacks, which aapt2 rejects.
    Robolectric reads the full merged manifest; only aapt2 gets this copy."""
    dropped = set()
    for el in root.iter():
        for k in [k for k in el.attrib if k.startswith("{%s}" % ANDROID)]:
            name, words = k.split("}")[1], el.get(k).split("|")
            if name not in fw_attrs:
                dropped.add(name)
                del el.attrib[k]
            elif fw_attrs[name] and all(re.fullmatch(r"[A-Za-z_]\w*", w) for w in words):
                keep = [w for w in words if w in fw_attrs[name]]
                if keep != words:
                    dropped.add("%s=%s" % (name, el.get(k)))
                    el.set(k, "|".join(keep))
                    if not keep:
                        del el.attrib[k]
    if dropped:
        log("manifest for aapt2: dropped what API 29 lacks: " + ", ".join(sorted(dropped)))
    return root

def manifest_text(root):
    ET.indent(root, "    ")
    return '<?xml version="1.0" encoding="utf-8"?>\n' + ET.tostring(root, encoding="unicode") + "\n"

# ---------------------------------------------------------------- 4: compile and link

def compile_res(aapt2, res, flata, label):
    """aapt2 compile one res dir; False if up to date, True if done, else the error text."""
    if os.path.exists(flata) and os.path.getmtime(flata) >= newest_mtime(res):
        return False
    p = subprocess.run([aapt2, "compile", "--dir", res, "-o", flata + ".tmp"],
                       capture_output=True, text=True)
    if p.returncode != 0:
        return "aapt2 compile failed for %s:\n%s%s" % (label, p.stdout, p.stderr)
    os.replace(flata + ".tmp", flata)
    return True

def explain_link_errors(output, labels):
    """Prefix each aapt2 message with the AAR (or app) whose file it names, and sum up."""
    lines, culprits = [], {}
    for line in output.splitlines():
        who = next((label for prefix, label in labels if prefix in line), None)
        if who and "error" in line:
            culprits[who] = culprits.get(who, 0) + 1
        lines.append(("[%s] " % who if who else "") + line)
    summary = ", ".join("%s (%d)" % kv for kv in sorted(culprits.items())) or "see above"
    return "\n".join(lines) + "\n  errors come from: " + summary

def link(a, jobs, manifest, gen, rtxt, apk, labels, to_source):
    """aapt2 link, unless the same command already ran on the same inputs."""
    cmd = [a.aapt2, "link", "-I", FRAMEWORK, "--manifest", manifest, "--java", gen,
           "--auto-add-overlay", "--no-version-vectors", "--warn-manifest-validation",
           "--output-text-symbols", rtxt]
    cmd += ["--stable-ids", os.path.abspath(a.stable_ids)] if a.stable_ids else []
    cmd += [arg for j in jobs for arg in ("-R", j[1])] + ["-o", apk]
    stamp = os.path.join(os.path.dirname(rtxt), "link.cmd")
    outputs = [rtxt, apk, os.path.join(gen, *a.package.split("."), "R.java")]
    inputs = [j[1] for j in jobs] + [manifest] + ([a.stable_ids] if a.stable_ids else [])
    if (read(stamp) == " ".join(cmd) and all(map(os.path.exists, outputs))
            and os.path.getmtime(stamp) >= max(map(newest_mtime, inputs))):
        return
    if os.path.exists(stamp):
        os.remove(stamp)
    p = subprocess.run(cmd, capture_output=True, text=True)
    if p.returncode != 0:
        fail(to_source("aapt2 link failed:\n" + explain_link_errors(p.stdout + p.stderr, labels)))
    with open(stamp, "w") as f:
        f.write(" ".join(cmd))
    log("linked " + apk)

# ---------------------------------------------------------------- 5: library R classes

def read_rtxt(path):
    """R.txt lines ("int[] styleable Foo { 0x1, 0x2 }") -> {(type, name): (java type, value)}."""
    with open(path, encoding="utf-8") as f:
        return {(p[1], p[2]): (p[0], p[3].strip()) for p in (l.split(None, 3) for l in f) if len(p) == 4}

def library_r(package, symbols, final):
    """R.java of a library package: the symbols its R.txt lists, with the final values."""
    by_type, absent = {}, []
    for (rtype, name), (jtype, _) in symbols.items():
        # index of an android: attr dropped from a styleable (ColorStateListItem_android_lStar)
        # -> the index of the library's own attr of that name (ColorStateListItem_lStar)
        m = re.match(r"(\w+)_android_(\w+)$", name) if rtype == "styleable" else None
        twin = ("styleable", "%s_%s" % m.groups()) if m else None
        if (rtype, name) in final:
            jtype, value = final[(rtype, name)]
        elif twin in final and jtype == "int":
            value = final[twin][1]
        else:
            value = "{}" if jtype == "int[]" else "0"
            absent.append(rtype + "/" + name)
        by_type.setdefault(rtype, []).append("    public static final %s %s = %s;" % (jtype, name, value))
    out = ["/* Generated by build/resources.py. Do not edit. */", "package %s;" % package, "",
           "public final class R {", "  private R() {}"]
    for rtype in sorted(by_type):
        out += ["  public static final class %s {" % rtype, "    private %s() {}" % rtype]
        out += by_type[rtype] + ["  }"]
    return "\n".join(out + ["}"]) + "\n", absent

def write_library_rs(libdirs, app_package, final, gen):
    symbols = {}  # package -> its symbols (AARs sharing a package share one R)
    for d in libdirs:
        mf, rtxt = os.path.join(d, "AndroidManifest.xml"), os.path.join(d, "R.txt")
        if os.path.exists(mf) and os.path.exists(rtxt):
            pkg = ET.parse(mf).getroot().get("package")
            if pkg and pkg != app_package:
                symbols.setdefault(pkg, {}).update(read_rtxt(rtxt))
    written = {os.path.join(gen, *app_package.split("."), "R.java")}  # aapt2 wrote that one
    for pkg in sorted(symbols):
        path = os.path.join(gen, *pkg.split("."), "R.java")
        written.add(path)
        text, absent = library_r(pkg, symbols[pkg], final)
        if write_if_changed(path, text) and absent:  # mostly resources only in -v30+ folders
            log("R of %s: %d of %d symbols not in the linked table, set to 0: %s%s" % (
                pkg, len(absent), len(symbols[pkg]), ", ".join(absent[:4]), ", ..." * (len(absent) > 4)))
    prune(gen, written)
    return len(symbols)

# ---------------------------------------------------------------- 6: assets

def merge_assets(sources, dest):
    """Mirror the union of the asset dirs into dest (later ones win), copying what changed."""
    wanted = {}
    for src in sources:
        wanted.update({os.path.join(dest, os.path.relpath(f, src)): f for f in files_under(src)})
    for dst, src in wanted.items():
        s = os.stat(src)
        if os.path.exists(dst) and (os.path.getsize(dst), int(os.path.getmtime(dst))) == (
                s.st_size, int(s.st_mtime)):
            continue
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        shutil.copy2(src, dst)
    prune(dest, wanted)
    return len(wanted)

# ---------------------------------------------------------------- main

def main():
    ap = argparse.ArgumentParser(description="Android resources for the Maven build")
    ap.add_argument("--aars", required=True, help="directory holding the *.aar files")
    ap.add_argument("--res", required=True, help="the app's res directory (may be missing)")
    ap.add_argument("--manifest", required=True, help="the app's AndroidManifest.xml")
    ap.add_argument("--out", required=True, help="output directory")
    ap.add_argument("--assets", help="the app's assets directory")
    ap.add_argument("--stable-ids", help="aapt2 --stable-ids file")
    ap.add_argument("--package", default="com.dornedex", help="the app package")
    ap.add_argument("--aapt2", default="aapt2")
    a = ap.parse_args()
    out = os.path.abspath(a.out)
    gen, compiled, aar_out = (os.path.join(out, d) for d in ("generated/r", "compiled", "aars"))
    for d in (gen, compiled, aar_out):
        os.makedirs(d, exist_ok=True)
    if not os.path.exists(FRAMEWORK):
        fail(FRAMEWORK + " is missing: apt-get install -y aapt android-framework-res")
    fw_attrs = framework_attrs(a.aapt2, out)
    pool = concurrent.futures.ThreadPoolExecutor(os.cpu_count())

    # 1+2. unpack and patch the AARs, forget those that went away
    names = sorted(f[:-4] for f in os.listdir(a.aars) if f.endswith(".aar"))
    libdirs = [os.path.join(aar_out, n) for n in names]
    for gone in set(os.listdir(aar_out)) - set(names):
        shutil.rmtree(os.path.join(aar_out, gone))
    fresh = sum(pool.map(lambda n: unpack(os.path.join(a.aars, n + ".aar"),
                                          os.path.join(aar_out, n), fw_attrs), names))
    log("%d AARs, %d unpacked afresh" % (len(names), fresh))

    # 3. manifests: the full merge for Robolectric, a sanitized copy for aapt2
    ET.register_namespace("android", ANDROID)
    ET.register_namespace("tools", TOOLS)
    lib_manifests = [m for m in (d + "/AndroidManifest.xml" for d in libdirs) if os.path.exists(m)]
    root = merge_manifests(a.manifest, lib_manifests, a.package)
    merged, aapt2_manifest = out + "/AndroidManifest.xml", out + "/aapt2-manifest.xml"
    write_if_changed(merged, manifest_text(root))
    write_if_changed(aapt2_manifest, manifest_text(sanitize_for_aapt2(root, fw_attrs)))
    for left in sorted(set(re.findall(r"\$\{\w+\}", read(merged)))):
        log("manifest: WARNING: placeholder %s is left unreplaced" % left)

    # 4. compile in parallel; link with the app's res last, so it wins
    app_res = os.path.join(out, "app-res")  # a patched copy of the app's res
    stage_app_res(a.res, app_res, fw_attrs)
    jobs = [(d + "/res", "%s/%s.flata" % (compiled, os.path.basename(d)), os.path.basename(d))
            for d in libdirs] + [(app_res, compiled + "/_app.flata", "app")]
    jobs = [j for j in jobs if files_under(j[0])]
    prune(compiled, {j[1] for j in jobs})
    results = list(pool.map(lambda j: compile_res(a.aapt2, *j), jobs))
    to_source = lambda text: text.replace(app_res + "/", os.path.abspath(a.res) + "/")
    if any(isinstance(r, str) for r in results):
        fail(to_source("\n".join(r for r in results if isinstance(r, str))))
    log("%d res dirs, %d compiled afresh" % (len(jobs), sum(r is True for r in results)))

    rtxt, apk = out + "/R.txt", out + "/resources.ap_"
    link(a, jobs, aapt2_manifest, gen, rtxt, apk, [(d + "/", os.path.basename(d)) for d in libdirs]
         + [(app_res + "/", "app"), (aapt2_manifest, "merged manifest")], to_source)

    # 5. one R per library package
    count = write_library_rs(libdirs, a.package, read_rtxt(rtxt), gen)
    log("R classes for %s and %d library packages" % (a.package, count))

    # 6. assets, the app's last so they win
    sources = [d + "/assets" for d in libdirs] + ([os.path.abspath(a.assets)] if a.assets else [])
    count = merge_assets([s for s in sources if os.path.isdir(s)], out + "/assets")

    # 7. Robolectric's test config (put <out>/test-config on the test class path)
    write_if_changed(out + "/test-config/com/android/tools/test_config.properties", "".join(
        "%s=%s\n" % kv for kv in (("android_merged_manifest", merged),
                                  ("android_merged_assets", out + "/assets"),
                                  ("android_resource_apk", apk),
                                  ("android_custom_package", a.package))))
    log("done (%d assets)" % count)

if __name__ == "__main__":
    main()
