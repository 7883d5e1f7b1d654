#!/usr/bin/env python3
"""Android steps of the Maven build (run by exec-maven-plugin in generate-sources).

1. Removes the app's classes of an earlier compile, which would stand beside the new ones.
2. Unpacks the AARs that maven-dependency-plugin copied to target/aar: their classes go to
   target/classes (SmartRefreshLayout's android.support references rewritten to AndroidX with
   jetifier-core's map), their res/ is made acceptable to Debian's aapt2 and framework-res.apk.
3. Compiles the libraries' and the app's resources with aapt2 and links them into
   target/resources.apk, every entry of the given R.java files pinned to its id (--stable-ids),
   and writes the R classes of com.nortavan.rating and of every library package.
4. Writes com/android/tools/test_config.properties for Robolectric.

Usage: android_build.py LOCAL_MAVEN_REPO
"""
import glob, json, os, re, shutil, struct, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
PACKAGE = "com.nortavan.rating"
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
ANDROID_NS = "{http://schemas.android.com/apk/res/android}"


def run(*cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.exit("%s failed:\n%s%s" % (cmd[0], r.stdout, r.stderr[-20000:]))


def clean_app_classes():
    for package in ("com/nortavan", "com/welrozo", "com/renvonex", "aura"):
        shutil.rmtree(os.path.join(TARGET, "classes", package), ignore_errors=True)


def jetifier_map(repo):
    jar = glob.glob(os.path.join(repo, "com/android/tools/build/jetifier/jetifier-core/*/jetifier-core-*.jar"))[0]
    text = zipfile.ZipFile(jar).read("default.generated.config").decode()
    text = re.sub(r"^\s*#.*$", "", text, flags=re.M)
    return json.loads(text)["map"]["types"]


def jetify(data, types):
    """Rewrites android/support names in a class file's constant pool."""
    count = struct.unpack(">H", data[8:10])[0]
    out, i, n = bytearray(data[:10]), 10, 1
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    while n < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack(">H", data[i + 1:i + 3])[0]
            s = data[i + 3:i + 3 + length].decode("utf-8", "surrogatepass")
            s = re.sub(r"android/support/[\w/]+", lambda m: types.get(m.group(0), m.group(0)), s)
            b = s.encode("utf-8", "surrogatepass")
            out += bytes([1]) + struct.pack(">H", len(b)) + b
            i += 3 + length
        else:
            size = sizes[tag]
            out += data[i:i + 1 + size]
            i += 1 + size
            if tag in (5, 6):
                n += 1
        n += 1
    return bytes(out + data[i:])


def fix_xml(text, macros):
    # aapt2 2.19 knows no <macro>; material's macros name attributes or colours.
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
    while "@macro/" in text:
        text = re.sub(r"@macro/(\w+)", lambda m: macros[m.group(1)], text)
    # android:lStar (API 31) is not in framework-res.apk (API 29).
    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", text)
    text = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', "", text)
    return text


def unpack_aars(repo):
    types = None
    libs = []
    classes = os.path.join(TARGET, "classes")
    for aar in sorted(glob.glob(os.path.join(TARGET, "aar", "*.aar"))):
        name = os.path.basename(aar)[:-4]
        lib = os.path.join(TARGET, "aar", name)
        z = zipfile.ZipFile(aar)
        package = re.search(rb'package="([^"]+)"', z.read("AndroidManifest.xml")).group(1).decode()
        libs.append((name, lib, package))
        if os.path.exists(os.path.join(lib, ".done")):
            continue
        shutil.rmtree(lib, ignore_errors=True)
        os.makedirs(lib)
        jars = [j for j in z.namelist() if j == "classes.jar" or (j.startswith("libs/") and j.endswith(".jar"))]
        for j in jars:
            inner = zipfile.ZipFile(z.open(j))
            for e in inner.infolist():
                if e.is_dir() or e.filename.endswith("module-info.class"):
                    continue
                data = inner.read(e)
                path = e.filename
                if path.startswith("META-INF/") and path.endswith(".kotlin_module"):
                    path = "META-INF/%s-%s" % (name, os.path.basename(path))
                elif path.startswith("META-INF/"):
                    continue
                if name.startswith("refresh-") and path.endswith(".class"):
                    types = types or jetifier_map(repo)
                    data = jetify(data, types)
                dst = os.path.join(classes, path)
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                with open(dst, "wb") as f:
                    f.write(data)
        macros = {}
        for e in z.namelist():
            if e.startswith("res/values") and e.endswith(".xml"):
                macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', z.read(e).decode()))
        for e in z.infolist():
            if not e.filename.startswith("res/") or e.is_dir():
                continue
            folder = e.filename.split("/")[1]
            api = re.search(r"-v(\d+)$", folder)
            if api and int(api.group(1)) > 29:
                continue
            data = z.read(e)
            if e.filename.endswith(".xml") and not folder.startswith("raw"):
                data = fix_xml(data.decode(), macros).encode()
            dst = os.path.join(lib, e.filename)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            with open(dst, "wb") as f:
                f.write(data)
        open(os.path.join(lib, ".done"), "w").close()
    # the stand-ins in stubs/ that have resources of their own
    libs.append(("stubs", os.path.join(ROOT, "stubs"), "com.github.iielse.imageviewer"))
    return libs


def stable_ids():
    """Every entry of the given R.java files, with its id."""
    ids = {}
    for f in glob.glob(os.path.join(ROOT, "src/main/java/**/R.java"), recursive=True):
        kind = None
        for line in open(f):
            m = re.search(r"class (\w+)", line)
            if m:
                kind = m.group(1)
                continue
            m = re.search(r"int (\w+) = (\d+);", line)
            if m and kind != "styleable":
                ids[(kind, m.group(1))] = int(m.group(2))
    # resource names that R mangles ('.' -> '_') are found in the app's own values files
    dotted = {}
    for f in glob.glob(os.path.join(ROOT, "src/main/res/values*/*.xml")):
        for kind, name in re.findall(r'<(style|item type="\w+"|attr|string|color|dimen)[^>]*?name="([^"]+)"', open(f).read()):
            if "." in name:
                dotted[name.replace(".", "_")] = name
    path = os.path.join(TARGET, "stable-ids.txt")
    with open(path, "w") as f:
        for (kind, name), value in sorted(ids.items()):
            f.write("%s:%s/%s = 0x%08x\n" % (PACKAGE, kind, dotted.get(name, name) if kind == "style" else name, value))
    return path


def resources(libs):
    flat = os.path.join(TARGET, "flat")
    os.makedirs(flat, exist_ok=True)
    overlays = []
    for name, lib, package in libs:
        res = os.path.join(lib, "res")
        if not os.path.isdir(res):
            continue
        out = os.path.join(flat, name + ".zip")
        if not os.path.exists(out) or name == "stubs":
            run("aapt2", "compile", "--dir", res, "-o", out)
        overlays.append(out)
    app = os.path.join(flat, "app.zip")
    if os.path.exists(app):
        os.remove(app)
    run("aapt2", "compile", "--dir", os.path.join(ROOT, "src/main/res"), "-o", app)
    java = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(java, ignore_errors=True)
    os.makedirs(java)
    packages = sorted({p for _, _, p in libs} - {PACKAGE})
    cmd = ["aapt2", "link", "-I", FRAMEWORK, "--manifest", MANIFEST, "-o", os.path.join(TARGET, "resources.apk"),
           "--java", java, "--extra-packages", ":".join(packages), "--stable-ids", stable_ids(),
           "--auto-add-overlay", "--no-version-vectors", "-A", os.path.join(ROOT, "src/main/assets")]
    for o in overlays + [app]:
        cmd += ["-R", o]
    run(*cmd)
    # android:lStar was taken out of the styleables above; core still reads its index, which is
    # aliased to core's own lStar attribute.
    for r in glob.glob(os.path.join(java, "**", "R.java"), recursive=True):
        text = open(r).read()
        m = re.search(r"public static final int ColorStateListItem_lStar=(\w+);", text)
        if m and "ColorStateListItem_android_lStar" not in text:
            text = text.replace(m.group(0), m.group(0) + "\n    public static final int ColorStateListItem_android_lStar=%s;" % m.group(1))
            open(r, "w").write(text)


def test_config():
    path = os.path.join(TARGET, "test-classes", "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w") as f:
        f.write("android_merged_manifest=%s\n" % MANIFEST)
        f.write("android_merged_assets=%s\n" % os.path.join(ROOT, "src/main/assets"))
        f.write("android_resource_apk=%s\n" % os.path.join(TARGET, "resources.apk"))
        f.write("android_custom_package=%s\n" % PACKAGE)


if __name__ == "__main__":
    clean_app_classes()
    libraries = unpack_aars(sys.argv[1])
    resources(libraries)
    test_config()
