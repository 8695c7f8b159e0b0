#!/usr/bin/env python3
"""Writes a values/public.xml that pins, for every resource that res/ defines, the id that the
AppResources classes (the app's R under another name) give it, so numeric ids in the code keep their
values. usage: public-ids.py RES_DIR OUT_FILE APPRESOURCES.java..."""
import os, re, sys

res_dir, out, sources = sys.argv[1], sys.argv[2], sys.argv[3:]
TYPE = {'ViewIds': 'id', 'viewIds': 'id'}
ids = {}
for f in sources:
    cls = None
    for line in open(f, encoding='utf-8'):
        m = re.match(r'\s*public static final class (\w+)', line)
        if m:
            cls = TYPE.get(m.group(1), m.group(1))
            continue
        m = re.match(r'\s*public static (?:final )?int (\w+)\s*=\s*(-?\d+|0x[0-9a-fA-F]+);', line)
        if m and cls and cls != 'styleable':
            ids[(cls, m.group(1))] = int(m.group(2), 0) & 0xffffffff

defined = set()
VALUE_TAGS = {'string', 'color', 'dimen', 'bool', 'integer', 'style', 'attr', 'plurals', 'fraction', 'drawable'}
for d in sorted(os.listdir(res_dir)):
    kind = d.split('-')[0]
    for name in sorted(os.listdir(os.path.join(res_dir, d))):
        path = os.path.join(res_dir, d, name)
        text = open(path, encoding='utf-8', errors='replace').read() if name.endswith('.xml') else ''
        if kind == 'values':
            if name == 'public.xml':
                continue
            for tag, attrs in re.findall(r'<([\w-]+)((?:\s+[\w:]+="[^"]*")*)\s*/?>', text):
                n = re.search(r'\bname="([^"]+)"', attrs)
                if not n:
                    continue
                t = re.search(r'\btype="([^"]+)"', attrs)
                if tag == 'item' and t:
                    defined.add((t.group(1), n.group(1)))
                elif tag in VALUE_TAGS:
                    defined.add((tag, n.group(1)))
                elif tag.endswith('array'):
                    defined.add(('array', n.group(1)))
        else:
            defined.add((kind, name.split('.')[0]))
        for i in re.findall(r'"@\+id/([\w.]+)"', text):
            defined.add(('id', i))

# aapt v1 aborts ("First type is not attr!") unless attr is type 0x01, while the AppResources ids
# give attr type 0x04 and anim 0x01: attrs and the type at 0x01 are left for aapt to number.
defined = {(t, n.replace('.', '_')): n for t, n in defined}
lines = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
for (t, n), v in sorted(ids.items(), key=lambda x: x[1]):
    if (t, n) in defined and v >> 24 == 0x7f and t != 'attr' and (v >> 16) & 0xff != 0x01:
        n = defined[(t, n)]
        lines.append(f'    <public type="{t}" name="{n}" id="0x{v:08x}"/>')
lines.append('</resources>')
os.makedirs(os.path.dirname(out), exist_ok=True)
open(out, 'w').write('\n'.join(lines) + '\n')
