#!/usr/bin/env python3
"""Checks src/main/AndroidManifest.xml against the build (run it after `mvn test` or `mvn compile`).

There is no manifest merge here, so the one manifest must name every component the app can start:
- every non-abstract Activity and Service compiled from src/main/java and stubs/;
- every library Activity or Service that a line of the app starts: the bytecode is followed from each
  method of the app's classes into the library methods it calls (and the classes they create), and
  each Activity/Service class constant found on the way counts as started;
- every `X.class` / `X::class.java` in src/main/java and stubs/ that names an Activity or Service.
Prints what is missing (and registered names that are no class of the build), exits 1 if anything is.

Usage: python3 build-tools/manifest-check.py [JAR | CLASSPATH-FILE ...]
  AAR classes are in target/classes; library jars are followed too when given, one by one or as a file
  holding a ':'-separated class path, e.g. from
  mvn -q dependency:build-classpath -Dmdep.includeScope=runtime -Dmdep.outputFile=target/classpath.txt
"""
import os
import re
import struct
import sys
import xml.etree.ElementTree as ET
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
CLASSES = os.path.join(ROOT, 'target', 'classes')
SOURCES = [os.path.join(ROOT, 'src', 'main', 'java'), os.path.join(ROOT, 'stubs')]
ANDROID = '{http://schemas.android.com/apk/res/android}'
BASES = {'android/app/Activity': 'activity', 'android/app/Service': 'service'}
ABSTRACT, INTERFACE = 0x0400, 0x0200


def read_class(data):
    """name, super, flags, class constants, methods {name+desc: (class refs, invoked (owner, name+desc))}."""
    pool, i = [None], 10
    count = struct.unpack('>H', data[8:10])[0]
    while len(pool) < count:
        tag = data[i]
        if tag == 1:
            n = struct.unpack('>H', data[i + 1:i + 3])[0]
            pool.append(data[i + 3:i + 3 + n].decode('utf-8', 'replace'))
            i += 3 + n
            continue
        size = {7: 2, 8: 2, 16: 2, 19: 2, 20: 2, 15: 3, 3: 4, 4: 4, 9: 4, 10: 4, 11: 4, 12: 4, 17: 4, 18: 4, 5: 8, 6: 8}[tag]
        pool.append((tag, data[i + 1:i + 1 + size]))
        if tag in (5, 6):
            pool.append(None)
        i += 1 + size

    def u2(b, o=0):
        return struct.unpack('>H', b[o:o + 2])[0]

    def cls(idx):
        return pool[u2(pool[idx][1])] if idx else None

    def member(idx):
        entry = pool[idx]
        nat = pool[u2(entry[1], 2)][1]
        return cls(u2(entry[1])), pool[u2(nat)] + pool[u2(nat, 2)]

    flags, name, sup = u2(data, i), cls(u2(data, i + 2)), cls(u2(data, i + 4))
    i += 8 + 2 * u2(data, i + 6)
    methods = {}
    for part in ('fields', 'methods'):
        count, i = u2(data, i), i + 2
        for _ in range(count):
            key = pool[u2(data, i + 2)] + pool[u2(data, i + 4)]
            refs, calls = set(), set()
            attrs, i = u2(data, i + 6), i + 8
            for _ in range(attrs):
                alen = struct.unpack('>I', data[i + 2:i + 6])[0]
                if part == 'methods' and pool[u2(data, i)] == 'Code':
                    clen = struct.unpack('>I', data[i + 10:i + 14])[0]
                    scan_code(data[i + 14:i + 14 + clen], pool, cls, member, refs, calls)
                i += 6 + alen
            if part == 'methods':
                methods[key] = (refs, calls)
    consts = {pool[u2(e[1])] for e in pool if isinstance(e, tuple) and e[0] == 7}
    return name, sup, flags, consts, methods


def scan_code(code, pool, cls, member, refs, calls):
    pc = 0
    while pc < len(code):
        op = code[pc]
        if op in (0x12, 0x13):  # ldc, ldc_w
            idx = code[pc + 1] if op == 0x12 else struct.unpack('>H', code[pc + 1:pc + 3])[0]
            if isinstance(pool[idx], tuple) and pool[idx][0] == 7:
                refs.add(cls(idx))
        elif op == 0xbb:  # new
            refs.add(cls(struct.unpack('>H', code[pc + 1:pc + 3])[0]))
        elif 0xb6 <= op <= 0xb9:  # invokevirtual/special/static/interface
            calls.add(member(struct.unpack('>H', code[pc + 1:pc + 3])[0]))
        if op == 0xaa:  # tableswitch
            p = pc + 4 - pc % 4
            low, high = struct.unpack('>ii', code[p + 4:p + 12])
            pc = p + 12 + 4 * (high - low + 1)
        elif op == 0xab:  # lookupswitch
            p = pc + 4 - pc % 4
            pc = p + 8 + 8 * struct.unpack('>i', code[p + 4:p + 8])[0]
        elif op == 0xc4:  # wide
            pc += 6 if code[pc + 1] == 0x84 else 4
        else:
            pc += OPLEN[op]


OPLEN = [1] * 256
for _ops, _n in (((0x10, 0x12, 0x15, 0x16, 0x17, 0x18, 0x19, 0x36, 0x37, 0x38, 0x39, 0x3a, 0xa9, 0xbc), 2),
                 ((0x11, 0x13, 0x14, 0x84, 0xb2, 0xb3, 0xb4, 0xb5, 0xb6, 0xb7, 0xb8, 0xbb, 0xbd, 0xc0, 0xc1,
                   0xc6, 0xc7) + tuple(range(0x99, 0xa9)), 3), ((0xc5,), 4), ((0xb9, 0xba, 0xc8, 0xc9), 5)):
    for _op in _ops:
        OPLEN[_op] = _n


FROM_JARS = set()  # a jar has no manifest: what the app starts in one is counted as it is


def load():
    classes = {}
    for d, _, files in os.walk(CLASSES):
        for f in files:
            if f.endswith('.class'):
                with open(os.path.join(d, f), 'rb') as fh:
                    c = read_class(fh.read())
                classes[c[0]] = c
    jars = []
    for arg in sys.argv[1:]:
        jars += [arg] if arg.endswith('.jar') else [j for j in open(arg).read().strip().split(os.pathsep) if j.endswith('.jar')]
    for jar in jars:
        with zipfile.ZipFile(jar) as z:
            for n in z.namelist():
                if n.endswith('.class') and not n.startswith('META-INF'):
                    c = read_class(z.read(n))
                    if c[0] not in classes:
                        classes[c[0]] = c
                        FROM_JARS.add(c[0])
    return classes


def kind(classes, name):
    seen = name
    while seen in classes and seen not in BASES:
        seen = classes[seen][1]
    if seen in BASES and name not in BASES and name in classes and not classes[name][2] & (ABSTRACT | INTERFACE):
        return BASES[seen]
    return None


def main():
    classes = load()
    sources = {}
    for root in SOURCES:
        for d, _, files in os.walk(root):
            for f in files:
                if f.endswith(('.java', '.kt')):
                    rel = os.path.relpath(os.path.join(d, f[:f.rindex('.')]), root)
                    if root.endswith('stubs'):  # stubs/<library>/<package path>, stubs/server/java/...
                        rel = rel.split(os.sep, 2 if rel.startswith('server' + os.sep) else 1)[-1]
                    sources[rel] = os.path.join(d, f)
    own = {n for n in classes if n.split('$')[0] in sources}
    wanted = {}  # class name -> why
    for n in own:
        if kind(classes, n):
            wanted.setdefault(n, 'in the build')

    # follow the app's calls into the libraries
    seen_methods, seen_classes, work = set(), set(), []

    def touch_class(n, why):
        if n in classes and n not in own and n not in seen_classes:
            seen_classes.add(n)
            for m in classes[n][4]:
                work.append((n, m, why))

    def refs_of(refs, why):
        for r in refs:
            if r and kind(classes, r) and r not in own:
                wanted.setdefault(r, 'started through ' + why)
            if r:
                touch_class(r, why)

    for n in sorted(own):
        for m, (refs, calls) in sorted(classes[n][4].items()):
            refs_of(refs, n)
            for owner, key in calls:
                work.append((owner, key, n))
    while work:
        owner, key, why = work.pop()
        while owner in classes and key not in classes[owner][4]:
            owner = classes[owner][1]
        if owner not in classes or owner in own or (owner, key) in seen_methods:
            continue
        seen_methods.add((owner, key))
        refs, calls = classes[owner][4][key]
        refs_of(refs, why)
        for o, k in sorted(calls):
            work.append((o, k, why))

    # X.class / X::class.java in the sources
    simple = {}
    for n in classes:
        simple.setdefault(n.rsplit('/', 1)[-1].replace('$', '.'), []).append(n)
    for rel, path in sources.items():
        text = open(path, encoding='utf-8', errors='replace').read()
        imports = dict((m.group(1).rsplit('.', 1)[-1], m.group(1))
                       for m in re.finditer(r'^import\s+([\w.]+)', text, re.M))
        pkg = rel.rsplit(os.sep, 1)[0].replace(os.sep, '/')
        for m in re.finditer(r'\b([A-Z]\w*)(?:\.class\b|::class\.java)', text):
            s = m.group(1)
            cands = [imports[s].replace('.', '/')] if s in imports else \
                [c for c in simple.get(s, []) if c.rsplit('/', 1)[0] == pkg] or simple.get(s, [])
            for c in cands[:1]:
                if kind(classes, c):
                    wanted.setdefault(c, 'named in ' + os.path.relpath(path, ROOT))

    app = ET.parse(os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')).getroot().find('application')
    registered = {e.get(ANDROID + 'name').replace('.', '/'): e.tag for e in app if e.tag in ('activity', 'service')}
    declared = set()  # what the libraries' own manifests declare
    aars = os.path.join(ROOT, 'target', 'android', 'aars')
    for d in os.listdir(aars) if os.path.isdir(aars) else []:
        f = os.path.join(aars, d, 'AndroidManifest.xml')
        if os.path.exists(f):
            declared |= {e.get(ANDROID + 'name').replace('.', '/') for e in ET.parse(f).iter()
                         if e.tag in ('activity', 'service')}
    for n in [n for n in wanted if n not in own and n.replace('$', '/') not in declared
              and (n not in FROM_JARS or n.startswith('android/'))]:
        print('not counted (no library manifest declares it): %s' % n.replace('/', '.'))
        del wanted[n]
    missing = sorted(n for n in wanted if n.replace('$', '/') not in registered and n not in registered)
    for n in missing:
        print('NOT REGISTERED %s %s (%s)' % (kind(classes, n), n.replace('/', '.'), wanted[n]))
    own_packages = {n.rsplit('/', 1)[0] for n in own}
    stray = sorted(r for r, tag in registered.items()
                   if kind(classes, r) != tag and kind(classes, r.rsplit('/', 1)[0] + '$' + r.rsplit('/', 1)[1]) != tag
                   and (r in classes or FROM_JARS or r.rsplit('/', 1)[0] in own_packages))  # else: in a jar not given
    for r in stray:
        print('REGISTERED BUT NO %s CLASS: %s' % (registered[r].upper(), r.replace('/', '.')))
    print('%d activities/services wanted, %d registered, %d missing, %d stray'
          % (len(wanted), len(registered), len(missing), len(stray)))
    return 1 if missing or stray else 0


if __name__ == '__main__':
    sys.exit(main())
