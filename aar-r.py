"""Writes R.java of each AAR package (the symbols its R.txt lists, with the final values from the app's R.txt).
Usage: aar-r.py APP_R_TXT OUT_DIR SKIP_PACKAGES(comma separated) AAR_DIR..."""
import os
import re
import sys

app_txt, out, skip = sys.argv[1], sys.argv[2], set(sys.argv[3].split(','))
values = {}
for line in open(app_txt):
    kind, typ, name, value = line.rstrip('\n').split(' ', 3)
    values[(typ, name)] = (kind, value)

packages = {}
for aar in sys.argv[4:]:
    r_txt, manifest = os.path.join(aar, 'R.txt'), os.path.join(aar, 'AndroidManifest.xml')
    if not os.path.isfile(r_txt) or os.path.getsize(r_txt) == 0 or not os.path.isfile(manifest):
        continue
    package = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
    if package in skip:
        continue
    types = packages.setdefault(package, {})
    for line in open(r_txt):
        parts = line.rstrip('\n').split(' ', 3)
        if len(parts) < 4 or (parts[1], parts[2]) not in values:
            continue
        kind, value = values[(parts[1], parts[2])]
        types.setdefault(parts[1], {})[parts[2]] = (kind, value)
for package, types in packages.items():
    path = os.path.join(out, *package.split('.'))
    os.makedirs(path, exist_ok=True)
    with open(os.path.join(path, 'R.java'), 'w') as f:
        f.write('package %s;\n\npublic final class R {\n' % package)
        for typ in sorted(types):
            f.write('  public static final class %s {\n' % typ)
            for name, (kind, value) in sorted(types[typ].items()):
                f.write('    public static final %s %s = %s;\n' % (kind, name, value))
            f.write('  }\n')
        f.write('}\n')
