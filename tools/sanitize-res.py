#!/usr/bin/env python3
"""aapt v1 can't read some aapt2-only syntax in AAR resources: inlines <macro> values where they are
referenced, drops a format given to an android: attribute inside a declare-styleable, writes a fraction
dimen as an item, and declares
ids that a layout references before any file declares them."""
import glob, re, sys

for root in sys.argv[1:]:
    files = glob.glob(f'{root}/*/values*/*.xml')
    macros = {}
    for f in files:
        for n, v in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
            macros[n] = v.strip()
    for f in glob.glob(f'{root}/*/*/*.xml'):
        s = open(f, encoding='utf-8').read()
        t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', s)
        t = re.sub(r'@macro/(\w+)', lambda m: macros.get(m.group(1), m.group(0)), t)
        t = re.sub(r'<attr format="[^"]*" name="(android:\w+)"', r'<attr name="\1"', t)
        t = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen">\2</item>', t)
        if '/values' not in f:
            t = t.replace('"@id/', '"@+id/')
        if t != s:
            open(f, 'w', encoding='utf-8').write(t)
