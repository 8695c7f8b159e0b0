#!/usr/bin/env python3
"""Cuts each AAR package's R.java (aapt v1 writes every resource into every --extra-packages R)
down to the symbols in that AAR's R.txt, as Gradle does; a package without R.txt keeps an empty R.
Without this the ~200 full copies are too large for javac's heap.
usage: trim-r.py R_SRC_DIR AARS_DIR KEPT_PACKAGE..."""
import os, re, sys

out_r, aars, kept = sys.argv[1], sys.argv[2], set(sys.argv[3:])
names = {}
for d in os.listdir(aars):
    man = os.path.join(aars, d, 'AndroidManifest.xml')
    if not os.path.exists(man):
        continue
    m = re.search(r'package="([^"]+)"', open(man, encoding='utf-8', errors='replace').read())
    if not m or m.group(1) in kept:
        continue
    syms = names.setdefault(m.group(1), set())
    rtxt = os.path.join(aars, d, 'R.txt')
    if os.path.exists(rtxt):
        for line in open(rtxt, encoding='utf-8'):
            p = line.split()
            if len(p) >= 3:
                syms.add((p[1], p[2]))

FIELD = re.compile(r'\s*public static final int(\[\])? (\w+)\s*=')
for pkg, syms in names.items():
    path = os.path.join(out_r, *pkg.split('.'), 'R.java')
    if not os.path.exists(path):
        continue
    out, cls, keep, skipping = [f'package {pkg};', '', 'public final class R {'], None, [], False
    for line in open(path, encoding='utf-8'):
        m = re.match(r'\s*public static final class (\w+) \{', line)
        if m:
            cls, keep = m.group(1), []
            continue
        if skipping:
            if keep is not None and keeping:
                keep.append(line.rstrip())
            skipping = not line.strip().endswith('};')
            continue
        m = FIELD.match(line)
        if m and cls:
            keeping = (cls, m.group(2)) in syms
            if keeping:
                keep.append(line.rstrip())
            skipping = bool(m.group(1)) and not line.strip().endswith(';')
            continue
        if line.rstrip() in ('    }', '    };') and cls:
            if keep:
                out += [f'    public static final class {cls} {{'] + keep + ['    }']
            cls = None
    out.append('}')
    open(path, 'w', encoding='utf-8').write('\n'.join(out) + '\n')
