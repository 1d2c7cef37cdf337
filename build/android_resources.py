#!/usr/bin/env python3
"""Build step run by Maven (exec plugin, generate-sources): puts the classes of every AAR dependency
on the class path, links the app's and the AARs' resources with Debian's aapt into the resource apk
that Robolectric reads, and writes the app's R plus one R per library from the library's R.txt with
the ids aapt gave the merged app.

Usage: android_resources.py <basedir> <aar list file> <test aar list file>
"""
import os, re, subprocess, sys, zipfile

base, aar_list, test_aar_list = sys.argv[1:4]
target = os.path.join(base, "target")
framework = "/usr/share/android-framework-res/framework-res.apk"


def read_list(path):
    text = open(path).read().strip() if os.path.exists(path) else ""
    return [p for p in text.split(os.pathsep) if p.endswith(".aar")]


def unpack(aar, classes_dir):
    """Unzips the AAR once; copies classes.jar and libs/*.jar into classes_dir."""
    # named by group, artifact and version: several AARs share a file name (library-2.4.aar)
    out = os.path.join(target, "aars", "_".join(aar.split(os.sep)[-5:-1]))
    if not os.path.isdir(out):
        zipfile.ZipFile(aar).extractall(out)
        jars = [os.path.join(out, "classes.jar")]
        libs = os.path.join(out, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes_dir, [n for n in z.namelist() if not n.startswith("META-INF/")])
    return out


main_aars = read_list(aar_list)
test_aars = [a for a in read_list(test_aar_list) if a not in main_aars]
unpacked = [unpack(a, os.path.join(target, "classes")) for a in main_aars]
for a in test_aars:
    unpack(a, os.path.join(target, "test-classes"))

gen = os.path.join(target, "generated-sources", "r")
os.makedirs(gen, exist_ok=True)
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
       "-M", os.path.join(base, "src/main/AndroidManifest.xml"), "-I", framework,
       "-J", gen, "-F", os.path.join(target, "resources.ap_"),
       "-A", os.path.join(base, "src/main/assets"), "-S", os.path.join(base, "src/main/res"),
       "--output-text-symbols", target]
for d in unpacked:
    res = os.path.join(d, "res")
    if os.path.isdir(res) and os.listdir(res):
        cmd += ["-S", res]
subprocess.run(cmd, check=True)

# ids of the merged app, by (type, name)
values = {}
for line in open(os.path.join(target, "R.txt")):
    kind, typ, name, value = line.rstrip("\n").split(" ", 3)
    values[(typ, name)] = (kind, value)

for d in unpacked:
    rtxt, manifest = os.path.join(d, "R.txt"), os.path.join(d, "AndroidManifest.xml")
    if not os.path.exists(rtxt) or not os.path.getsize(rtxt):
        continue
    package = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
    types = {}
    for line in open(rtxt):
        parts = line.split(" ", 3)
        if len(parts) == 4 and (parts[1], parts[2]) in values:
            kind, value = values[(parts[1], parts[2])]
            types.setdefault(parts[1], []).append((kind, parts[2], value))
    folder = os.path.join(gen, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "R.java"), "w") as out:
        out.write("package %s;\n\npublic final class R {\n" % package)
        for typ, fields in sorted(types.items()):
            out.write("  public static final class %s {\n" % typ)
            for kind, name, value in fields:
                out.write("    public static %s %s = %s;\n" % (kind, name, value))
            out.write("  }\n")
        out.write("}\n")
