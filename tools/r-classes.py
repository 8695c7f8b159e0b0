#!/usr/bin/env python3
"""Writes the R classes from aapt's R.txt: every symbol for each of the app's own packages, and for
each AAR package just the symbols that its own R.txt names (as the Android Gradle plugin does), so
that the R sources stay small. usage: r-classes.py R_TXT OUT_DIR AARS_DIR APP_PKG..."""
import collections, os, re, sys

r_txt, out, aars, app_pkgs = sys.argv[1], sys.argv[2], sys.argv[3], sys.argv[4:]
symbols = collections.OrderedDict()          # (type, name) -> (java type, value)
for line in open(r_txt):
    m = re.match(r'(int\[\]|int) (\w+) (\w+) (.*)', line.strip())
    if m:
        symbols[(m.group(2), m.group(3))] = (m.group(1), m.group(4))


def write(pkg, keys):
    by_type = collections.defaultdict(list)
    for k in keys:
        if k in symbols:
            by_type[k[0]].append(k[1])
    body = []
    for t in sorted(by_type):
        body.append(f'  public static final class {t} {{')
        for n in by_type[t]:
            jt, v = symbols[(t, n)]
            body.append(f'    public static final {jt} {n} = {"new int[]" + v if jt == "int[]" else v};')
        body.append('  }')
    d = os.path.join(out, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'R.java'), 'w') as f:
        f.write(f'package {pkg};\n\npublic final class R {{\n' + '\n'.join(body) + '\n}\n')


for pkg in app_pkgs:
    write(pkg, list(symbols))
for d in sorted(os.listdir(aars)):
    manifest, txt = os.path.join(aars, d, 'AndroidManifest.xml'), os.path.join(aars, d, 'R.txt')
    if not (os.path.exists(manifest) and os.path.exists(txt)):
        continue
    m = re.search(r'package="([^"]+)"', open(manifest).read())
    if not m or m.group(1) in app_pkgs:
        continue
    keys = [tuple(l.split()[1:3]) for l in open(txt) if l.strip()]
    write(m.group(1), keys)
