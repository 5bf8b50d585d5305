#!/usr/bin/env python3
"""Unpacks the AARs Maven resolved and runs Debian's aapt over the app's and their resources.

Run by exec-maven-plugin in generate-sources: target/aars.txt and target/aars-test.txt hold the
AAR paths (runtime and test scope). Each AAR's classes go to target/classes (test-only ones to
target/test-classes); aapt writes R for the app, the extra packages given as argv[1] and each
AAR's package, and the resource package Robolectric loads, named in test_config.properties.
"""
import glob, io, os, re, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def paths(name):
    with open(os.path.join(T, name)) as f:
        return [p for p in f.read().strip().split(os.pathsep) if p]


def unpack(aar, classes):
    out = os.path.join(T, "aars", os.path.basename(aar)[:-4])
    if not os.path.isdir(out):
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
            for jar in [n for n in z.namelist() if n == "classes.jar" or re.match(r"libs/.*\.jar$", n)]:
                with zipfile.ZipFile(io.BytesIO(z.read(jar))) as j:
                    for n in j.namelist():
                        if not n.startswith("META-INF/") or n.startswith("META-INF/services/") or n.endswith(".kotlin_module"):
                            j.extract(n, classes)
        # aapt v1 refuses the <id name="x"/> shorthand of newer values files.
        for xml in glob.glob(os.path.join(out, "res", "values*", "*.xml")):
            with open(xml, encoding="utf-8") as f:
                text = f.read()
            fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            if fixed != text:
                with open(xml, "w", encoding="utf-8") as f:
                    f.write(fixed)
    with open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8") as f:
        package = re.search(r'package="([^"]+)"', f.read()).group(1)
    res = os.path.join(out, "res")
    return package, (res if os.path.isdir(res) else None)


def main():
    runtime = paths("aars.txt")
    packages, res_dirs = sys.argv[1].split(":"), []
    for aar in runtime + [p for p in paths("aars-test.txt") if p not in runtime]:
        classes = os.path.join(T, "classes" if aar in runtime else "test-classes")
        package, res = unpack(aar, classes)
        if aar in runtime:
            packages.append(package)
            res_dirs += ["-S", res] if res else []
    gen, apk = os.path.join(T, "generated-sources", "aapt"), os.path.join(T, "app.ap_")
    os.makedirs(gen, exist_ok=True)
    manifest = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
    subprocess.run(["aapt", "package", "-f", "-m", "-M", manifest, "-S", os.path.join(ROOT, "src", "main", "res")]
                   + res_dirs + ["--auto-add-overlay", "-I", FRAMEWORK, "--extra-packages", ":".join(sorted(set(packages))),
                                 "-J", gen, "-F", apk], check=True)
    config = os.path.join(T, "generated-test-resources", "aapt", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.galsano.tracker.t\n"
                % (manifest, apk))


main()
