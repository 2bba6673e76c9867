#!/usr/bin/env python3
"""Stand-in for the shop's REST API (local runs and tests): regenerates seed/models.json.

Scans the app's @Serializable Kotlin classes and writes, for each class, the JSON keys it
decodes with their type, nullability and whether a default exists. The stub server uses it
to make every response carry every key the app's decoder requires.
Usage: python3 stubs/server/tools/gen_models.py [src_root] > stubs/server/seed/models.json
"""
import json, os, re, sys

root = sys.argv[1] if len(sys.argv) > 1 else 'src/main/java'
classes = {}   # fqn -> (pkg, imports, params)
simple = {}    # simple name -> [fqn]
enums = {}     # enum simple name -> serial names (from the generated serializer tables)

def balanced(s, i):
    depth = 0
    for j in range(i, len(s)):
        c = s[j]
        if c in '(<[{': depth += 1
        elif c in ')>]}':
            depth -= 1
            if depth == 0: return j
    return -1

def split_top(s):
    out, depth, cur = [], 0, ''
    for c in s:
        if c in '(<[{': depth += 1
        elif c in ')>]}': depth -= 1
        if c == ',' and depth == 0:
            out.append(cur); cur = ''
        else: cur += c
    if cur.strip(): out.append(cur)
    return out

for dp, _, fs in os.walk(root):
    for f in fs:
        path = os.path.join(dp, f)
        if f.endswith('.java') or f.endswith('.kt'):
            raw = open(path, encoding='utf-8').read()
            for em in re.finditer(r'I\.a\(\s*"([\w.]+)"\s*,\s*\w+\.values\(\)\s*,\s*new String\[\]\s*\{([^}]*)\}', raw):
                enums[em.group(1).split('.')[-1]] = re.findall(r'"([^"]*)"', em.group(2))
        if not f.endswith('.kt') or '/remote/request' in path.replace(os.sep, '/'): continue
        src = open(path, encoding='utf-8').read()
        src = re.sub(r'/\*.*?\*/', '', src, flags=re.S)
        src = re.sub(r'//[^\n]*', '', src)
        pm = re.search(r'^package\s+([\w.]+)', src, re.M)
        pkg = pm.group(1) if pm else ''
        imports = dict((m.group(1).split('.')[-1], m.group(1)) for m in re.finditer(r'^import\s+([\w.]+)', src, re.M))
        for m in re.finditer(r'@Serializable(?:\([^)]*\))?\s+(?:@\w+\s+)*(?:(?:data|internal|public|private|open|sealed)\s+)*class\s+(\w+)(?:<[^>]*>)?\s*(?:\w+\s*)?(?:constructor\s*)?\(', src):
            name = m.group(1)
            start = m.end() - 1
            end = balanced(src, start)
            body = src[start+1:end]
            params = []
            for p in split_top(body):
                pm2 = re.search(r'\b(?:val|var)\s+(\w+)\s*:\s*(.+)$', p.strip(), re.S)
                if not pm2: continue
                prop, rest = pm2.group(1), pm2.group(2).strip()
                parts = split_top_eq = re.split(r'=(?![^<(]*[>)])', rest, maxsplit=1)
                typ = parts[0].strip()
                has_default = len(parts) > 1
                sn = re.search(r'@SerialName\(\s*(?:value\s*=\s*)?"([^"]+)"', p)
                key = sn.group(1) if sn else prop
                params.append([key, re.sub(r'\s+', '', typ), has_default])
            # Nested classes: qualify by enclosing? keep simple: package + name
            fqn = pkg + '.' + name
            classes[fqn] = (pkg, imports, params)
            simple.setdefault(name, []).append(fqn)

def resolve(t, pkg, imports, outer=True):
    """Kotlin type -> schema type string with resolved class ids."""
    nullable = t.endswith('?') and outer
    base = t.rstrip('?')
    m = re.match(r'^([\w.]+)(?:<(.*)>)?$', base)
    if not m: return t
    name, args = m.group(1), m.group(2)
    prim = {'String': 'S', 'Int': 'I', 'Long': 'I', 'Short': 'I', 'Double': 'F', 'Float': 'F',
            'Boolean': 'B', 'Any': 'A', 'Unit': 'U', 'JsonElement': 'A', 'JsonObject': 'A'}
    if name in prim: r = prim[name]
    elif name in ('DateOnly', 'DateTime', 'Date'): r = 'D'
    elif len(name) == 1: r = 'A'
    elif name in enums: r = '!' + name
    elif name in ('List', 'ArrayList', 'MutableList', 'Set'):
        r = '[' + resolve(args, pkg, imports, False)
    elif name in ('Map', 'HashMap'):
        r = '{' + resolve(split_top(args)[1].strip(), pkg, imports, False)
    else:
        fq = imports.get(name) or (pkg + '.' + name if pkg + '.' + name in classes else None)
        if not fq and len(simple.get(name, [])) == 1: fq = simple[name][0]
        r = ('@' + ids[fq]) if fq in ids else ('?' + name)   # ?X = not a parsed class (enum/adapter/unknown)
    return r + ('?' if nullable else '')

# short ids: simple name, package-qualified when ambiguous
ids = {}
for fqn in classes:
    n = fqn.split('.')[-1]
    ids[fqn] = n if len(simple[n]) == 1 else fqn.split('.')[-2] + '.' + n
out = {}
for fqn, (pkg, imports, params) in sorted(classes.items(), key=lambda kv: ids[kv[0]]):
    out[ids[fqn]] = [k + ':' + resolve(t, pkg, imports) + ('=' if d else '') for k, t, d in params]
out['$enums'] = dict(sorted(enums.items()))
out = {'_comment': "Stand-in for the shop's REST API (local runs and tests): JSON keys of the app's models, "
       "generated by stubs/server/tools/gen_models.py. key:TYPE, TYPE = S I F B D(date) A(any) U(Unit) [list {map @Class !Enum ?Unknown; "
       "a trailing ? = nullable, = = has a default.", **out}
print('{\n' + ',\n'.join(json.dumps(k) + ':' + json.dumps(v, separators=(',', ':'), ensure_ascii=False) for k, v in out.items()) + '\n}')
