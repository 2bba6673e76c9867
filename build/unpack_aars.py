#!/usr/bin/env python3
"""Unzip the classes of every AAR in SRC (classes.jar and libs/*.jar) into DEST.
Usage: unpack_aars.py SRC DEST. Skips jar signatures and module-info.class; does
nothing when DEST already holds exactly this set of AARs (stamp file)."""
import io, os, re, shutil, sys, zipfile

src, dest = sys.argv[1], sys.argv[2]
aars = sorted(f for f in os.listdir(src) if f.endswith('.aar'))
stamp = os.path.join(dest, '.aars-unpacked')
if os.path.exists(stamp) and open(stamp).read() == '\n'.join(aars):
    sys.exit(0)
shutil.rmtree(dest, ignore_errors=True)
os.makedirs(dest)
skip = re.compile(r'(^|/)module-info\.class$|^META-INF/[^/]+\.(SF|RSA|DSA|EC)$|^META-INF/INDEX\.LIST$')
for aar in aars:
    with zipfile.ZipFile(os.path.join(src, aar)) as z:
        for name in z.namelist():
            if name == 'classes.jar' or re.match(r'libs/[^/]+\.jar$', name):
                with zipfile.ZipFile(io.BytesIO(z.read(name))) as jar:
                    jar.extractall(dest, [n for n in jar.namelist() if not skip.search(n)])
with open(stamp, 'w') as f:
    f.write('\n'.join(aars))
print(f'unpacked {len(aars)} AARs into {dest}')
