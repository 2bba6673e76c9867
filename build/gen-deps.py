#!/usr/bin/env python3
"""Write the flat dependency list of libs/pom.xml from build/deps-roots.txt.

Dev-time tool, not run by the build. It walks the POM closure of the roots under
~/.m2 (fetching missing files with `mvn dependency:get`), takes the highest version
of each artifact, aligns each androidx group on one version (where that version is
served for the artifact), pins kotlin-stdlib* to KOTLIN, replaces Kotlin
Multiplatform names that have no jar/aar by their -android or -jvm artifact, and
writes every artifact with its exact version, type and a *:* exclusion between the
GENERATED markers of libs/pom.xml.  Usage: python3 build/gen-deps.py
"""
import fnmatch, os, re, subprocess, sys
import xml.etree.ElementTree as ET
from collections import defaultdict
from concurrent.futures import ThreadPoolExecutor

HERE = os.path.dirname(os.path.abspath(__file__))
ROOTS = os.path.join(HERE, 'deps-roots.txt')
POM = os.path.join(HERE, '..', 'libs', 'pom.xml')
M2 = os.path.expanduser('~/.m2/repository')
KOTLIN = '2.2.21'
SKIP_SCOPES = {'test', 'provided', 'system'}
PRE = {'alpha', 'a', 'beta', 'b', 'rc', 'cr', 'm', 'milestone', 'snapshot', 'dev', 'eap', 'pr'}

def vkey(v):
    """Sort key for versions: numbers compared as numbers, alpha/beta/rc below release."""
    nums = [int(x) for x in re.match(r'[\d.]*', v).group(0).split('.') if x]
    words = re.findall(r'[a-zA-Z]+', v[len(re.match(r'[\d.]*', v).group(0)):])
    pre = bool(words) and words[0].lower() in PRE
    return (nums + [0] * (6 - len(nums)), not pre, v)

def local(g, a, v, ext):
    return f'{M2}/{g.replace(".", "/")}/{a}/{v}/{a}-{v}.{ext}'

failed = set()
def fetch(g, a, v, ext='pom'):
    """Local path of G:A:V.ext, downloaded if needed; None when the registry refuses it."""
    p = local(g, a, v, ext)
    if os.path.exists(p):
        return p
    if (g, a, v, ext) in failed:
        return None
    subprocess.run(['mvn', '-q', 'dependency:get', f'-Dartifact={g}:{a}:{v}:{ext}',
                    '-Dtransitive=false'], capture_output=True)
    if os.path.exists(p):
        return p
    failed.add((g, a, v, ext))
    return None

def kids(el, *names):
    for n in names:
        el = None if el is None else next((c for c in el if c.tag.split('}')[-1] == n), None)
    return [] if el is None else list(el)

def text(el, name):
    c = next((c for c in el if c.tag.split('}')[-1] == name), None)
    return (c.text or '').strip() if c is not None else ''

def clean(v):
    """A version range like [1.2] or [1.2,2.0) counts as its lower bound."""
    return next((x for x in v.strip('[]()').split(',') if x.strip()), '').strip()

models = {}
def model(g, a, v):
    """packaging, properties, managed versions and dependencies of a POM (with parents)."""
    if (g, a, v) in models:
        return models[(g, a, v)]
    p = fetch(g, a, v)
    if p is None:
        models[(g, a, v)] = None
        return None
    root = ET.parse(p).getroot()
    props, managed = {}, {}
    par = next((c for c in root if c.tag.split('}')[-1] == 'parent'), None)
    if par is not None:
        pm = model(text(par, 'groupId'), text(par, 'artifactId'), text(par, 'version'))
        if pm:
            props.update(pm['props'])
            managed.update(pm['managed'])
        props['project.parent.version'] = props['parent.version'] = text(par, 'version')
    gid = text(root, 'groupId') or (text(par, 'groupId') if par is not None else g)
    props.update({'project.groupId': gid, 'project.version': v, 'version': v,
                  'pom.version': v, 'project.artifactId': a})
    for c in kids(root, 'properties'):
        props[c.tag.split('}')[-1]] = (c.text or '').strip()

    def sub(s, depth=0):
        s2 = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s)
        return s2 if s2 == s or depth > 10 else sub(s2, depth + 1)

    imports = []
    for d in kids(root, 'dependencyManagement', 'dependencies'):
        dg, da, dv = (sub(text(d, k)) for k in ('groupId', 'artifactId', 'version'))
        if text(d, 'scope') == 'import':
            imports.append((dg, da, clean(dv)))
        else:
            managed[(dg, da)] = clean(dv)
    for bom in imports:  # a BOM fills only what the POM itself does not manage
        bm = model(*bom)
        for k, mv in (bm['managed'] if bm else {}).items():
            managed.setdefault(k, mv)
    deps = []
    for d in kids(root, 'dependencies'):
        dg, da = sub(text(d, 'groupId')), sub(text(d, 'artifactId'))
        if (sub(text(d, 'scope')) in SKIP_SCOPES or sub(text(d, 'optional')) == 'true'
                or text(d, 'classifier')):
            continue
        dv = clean(sub(text(d, 'version'))) or managed.get((dg, da))
        if not dv or '$' in dv:
            print(f'  ? no version for {dg}:{da} in {g}:{a}:{v}', file=sys.stderr)
            continue
        deps.append((dg, da, dv))
    m = {'packaging': sub(text(root, 'packaging')) or 'jar', 'props': props,
         'managed': managed, 'deps': deps}
    models[(g, a, v)] = m
    return m

def kind(g, a, v):
    """'aar' or 'jar' by the POM's packaging and the file that exists; None if neither."""
    m = model(g, a, v)
    umbrella = any(d[:2] in ((g, a + '-android'), (g, a + '-jvm')) for d in m['deps'])
    if m['packaging'] == 'pom' or umbrella:  # a KMP umbrella's own file is an empty stub
        return None
    for ext in (['aar', 'jar'] if m['packaging'] == 'aar' else ['jar', 'aar']):
        if fetch(g, a, v, ext):
            return ext
    return None

def read_roots():
    roots, forces, excludes = [], [], set()
    for line in open(ROOTS):
        w = line.split('#')[0].split()
        if not w:
            continue
        if w[0] == 'force':
            g, a, v = w[1].split(':')
            forces.append((f'{g}:{a}', v))
        elif w[0] == 'exclude':
            excludes.add(tuple(w[1].split(':')))
        else:
            roots.append(tuple(w[0].split(':')[:3]))
    forces.append(('org.jetbrains.kotlin:kotlin-stdlib*', KOTLIN))
    return roots, forces, excludes

def main():
    roots, forces, excludes = read_roots()
    want = defaultdict(set)       # (g, a) -> versions asked for
    for g, a, v in roots:
        want[(g, a)].add(v)
    bad, expanded, kinds, mapped = set(), set(), {}, {}

    def forced(g, a):
        return next((v for pat, v in forces if fnmatch.fnmatch(f'{g}:{a}', pat)), None)

    def pick():
        ch = {}
        for (g, a), vs in want.items():
            ok = [forced(g, a)] if forced(g, a) else [v for v in vs if (g, a, v) not in bad]
            if ok:
                ch[(g, a)] = max(ok, key=vkey)
        top = {}
        for (g, a), v in ch.items():
            if g.startswith('androidx.'):
                top[g] = max(top.get(g, v), v, key=vkey)
        for (g, a), v in ch.items():
            t = top.get(g)
            if t and t != v and (g, a, t) not in bad and not forced(g, a):
                want[(g, a)].add(t)
                ch[(g, a)] = t
        return ch

    with ThreadPoolExecutor(8) as pool:
        while True:
            chosen = pick()
            todo = [(g, a, v) for (g, a), v in chosen.items() if (g, a, v) not in expanded]
            if not todo:
                break
            print(f'round: {len(todo)} POMs', file=sys.stderr)
            list(pool.map(lambda t: fetch(*t), todo))
            ok = []
            for t in todo:
                expanded.add(t)
                m = model(*t)
                if m is None:
                    bad.add(t)
                    continue
                ok.append(t)
                for dg, da, dv in m['deps']:
                    want[(dg, da)].add(dv)
            for t, k in zip(ok, pool.map(lambda t: kind(*t), ok)):
                kinds[t] = k
                g, a, v = t
                if k is None and not a.endswith(('-android', '-jvm')):
                    for suf in ('-android', '-jvm'):
                        if model(g, a + suf, v):
                            want[(g, a + suf)].add(v)
                            mapped[t] = a + suf
                            break

    # final walk from the roots through the chosen versions only
    out, seen, stack = {}, set(), [(g, a) for g, a, _ in roots]
    while stack:
        ga = stack.pop()
        if ga in seen or ga in excludes:
            continue
        seen.add(ga)
        v = chosen.get(ga)
        if v is None:
            print(f'NOT SERVED: {ga[0]}:{ga[1]} (tried {sorted(want[ga], key=vkey)})', file=sys.stderr)
            continue
        t = (ga[0], ga[1], v)
        if model(*t) is None:
            print(f'NOT SERVED: {ga[0]}:{ga[1]}:{v} (forced)', file=sys.stderr)
            continue
        if kinds.get(t):
            out[ga] = (v, kinds[t])
        elif t in mapped:
            stack.append((ga[0], mapped[t]))
        stack.extend((dg, da) for dg, da, _ in model(*t)['deps'])
        skipped = [x for x in want[ga] if (ga[0], ga[1], x) in bad and vkey(x) > vkey(v)]
        if skipped:
            print(f'  {ga[0]}:{ga[1]}: took {v}, not served: {skipped}', file=sys.stderr)

    lines = []
    for (g, a), (v, k) in sorted(out.items()):
        typ = '<type>aar</type>' if k == 'aar' else ''
        lines.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId>'
                     f'<version>{v}</version>{typ}\n      <exclusions><exclusion><groupId>*</groupId>'
                     f'<artifactId>*</artifactId></exclusion></exclusions></dependency>')
    pom = open(POM).read()
    head, rest = pom.split('<!-- BEGIN GENERATED -->', 1)
    tail = rest.split('<!-- END GENERATED -->', 1)[1]
    with open(POM, 'w') as f:
        f.write(head + '<!-- BEGIN GENERATED -->\n' + '\n'.join(lines) + '\n    <!-- END GENERATED -->' + tail)
    n_aar = sum(1 for v, k in out.values() if k == 'aar')
    print(f'{len(out)} artifacts ({n_aar} aar, {len(out) - n_aar} jar) written to libs/pom.xml',
          file=sys.stderr)

if __name__ == '__main__':
    main()
