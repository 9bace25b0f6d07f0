#!/usr/bin/env python3
"""Android steps of the Maven build (run by exec-maven-plugin in generate-sources).

1. Copies src/main/java into target/src, leaving out the files listed in left-out.txt (or the list
   that the build property left.out names).
2. Unpacks every AAR (target/aar-files) and puts its classes (target/aar/*/classes.jar, libs/*.jar) into target/classes,
   so that they are on the compile and test class paths.
3. Runs Debian's aapt over src/main/res and every AAR's res: R.java for the app and for every other
   R package (compiled here into target/classes, fields final), and the resources apk that
   Robolectric's binary resource mode reads through com/android/tools/test_config.properties.
4. Writes BuildConfig with the back end's URL taken from the build property backend.url.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "axis.android.sdk.app"
OWN_PACKAGES = ["dk.dr.webplayer", "axis.android.sdk.uicomponents", "axis.android.sdk.chromecast",
                "axis.android.sdk.client", "axis.android.sdk.player", "axis.android.sdk.bottomnav"]


def copy_sources(left_out_file):
    src = os.path.join(ROOT, "src", "main", "java")
    out = os.path.join(TARGET, "src")
    for own in ("axis", "de", "dk"):  # classes of files compiled before, which may be left out now
        shutil.rmtree(os.path.join(TARGET, "classes", own), ignore_errors=True)
    with open(left_out_file) as f:
        left_out = {l.strip() for l in f if l.strip() and not l.startswith("#")}
    shutil.rmtree(out, ignore_errors=True)
    for dirpath, _, files in os.walk(src):
        for name in files:
            rel = os.path.relpath(os.path.join(dirpath, name), src)
            if rel in left_out:
                continue
            dest = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copy2(os.path.join(dirpath, name), dest)


def aar_dirs():
    files = os.path.join(TARGET, "aar-files")
    base = os.path.join(TARGET, "aar")
    dirs = []
    for name in sorted(os.listdir(files)) if os.path.isdir(files) else []:
        d = os.path.join(base, name[:-len(".aar")])
        if not os.path.isdir(d):
            with zipfile.ZipFile(os.path.join(files, name)) as z:
                z.extractall(d, [n for n in z.namelist() if n == "classes.jar" or n == "AndroidManifest.xml"
                                 or n.startswith("res/") or (n.startswith("libs/") and n.endswith(".jar"))])
            normalize_values(os.path.join(d, "res"))
        dirs.append(d)
    return dirs


def normalize_values(res):
    """Debian's aapt predates forms that newer library resources use: the <id> tag, a format
    given again to an android: attribute inside a declare-styleable, and layouts that name an id with
    @id before any file declares it. They are rewritten in the old form."""
    for dirpath, _, files in os.walk(res):
        kind = os.path.basename(dirpath).split("-")[0]
        if kind not in ("values", "layout"):
            continue
        for name in files:
            path = os.path.join(dirpath, name)
            with open(path, encoding="utf-8") as f:
                text = f.read()
            if kind == "layout":
                new = text.replace('"@id/', '"@+id/')
            else:
                new = re.sub(r"<id( [^>]*?)/>", r'<item type="id"\1/>', text)
                new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', new)
                new = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', new)
            if new != text:
                with open(path, "w", encoding="utf-8") as f:
                    f.write(new)


def unpack_classes(aars):
    classes = os.path.join(TARGET, "classes")
    stamp = os.path.join(TARGET, "aar-classes.stamp")
    names = "\n".join(os.path.basename(d) for d in aars)
    if os.path.exists(stamp) and open(stamp).read() == names:
        return
    os.makedirs(classes, exist_ok=True)
    for d in aars:
        jars = [os.path.join(d, "classes.jar")]
        libs = os.path.join(d, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes, [n for n in z.namelist() if not n.startswith("META-INF/MANIFEST")])
    with open(stamp, "w") as f:
        f.write(names)


def manifest_package(path):
    with open(path, encoding="utf-8") as f:
        m = re.search(r'package="([^"]+)"', f.read())
    return m.group(1) if m else None


def run_aapt(aars):
    res_dirs = [os.path.join(ROOT, "src", "main", "res")]
    packages = list(OWN_PACKAGES)
    for d in aars:
        res = os.path.join(d, "res")
        if os.path.isdir(res) and os.listdir(res):
            res_dirs.append(res)
            pkg = manifest_package(os.path.join(d, "AndroidManifest.xml"))
            if pkg and pkg not in packages and pkg != APP_PACKAGE:
                packages.append(pkg)
    gen = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(TARGET, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(ROOT, "src", "main", "AndroidManifest.xml"),
           "-I", FRAMEWORK, "-J", gen, "-F", apk, "--custom-package", APP_PACKAGE,
           "--extra-packages", ":".join(packages)]
    assets = os.path.join(ROOT, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    for r in res_dirs:
        cmd += ["-S", r]
    subprocess.run(cmd, check=True)
    r_files = [os.path.join(dp, f) for dp, _, fs in os.walk(gen) for f in fs if f == "R.java"]
    subprocess.run(["javac", "-nowarn", "-encoding", "UTF-8", "-d", os.path.join(TARGET, "classes")] + r_files,
                   check=True)
    props = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(props, exist_ok=True)
    with open(os.path.join(props, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\n" % apk)
        f.write("android_merged_manifest=%s\n" % os.path.join(ROOT, "src", "main", "AndroidManifest.xml"))
        f.write("android_merged_assets=%s\n" % assets)
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


def write_build_config(backend_url):
    out = os.path.join(TARGET, "generated-sources", "buildconfig", *APP_PACKAGE.split("."))
    os.makedirs(out, exist_ok=True)
    url = backend_url.rstrip("/")
    with open(os.path.join(out, "BuildConfig.java"), "w") as f:
        f.write("""package %s;

import java.util.Collections;
import java.util.Map;

/** Build constants; the back end URLs come from the build property backend.url. */
public final class BuildConfig {
    public static final boolean DEBUG = true;
    public static final String APPLICATION_ID = "%s";
    public static final String BUILD_TYPE = "debug";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
    public static final String BACKEND_URL = "%s";
    public static final Map<String, String> API_URLS = Collections.singletonMap("prod", "%s/api/");
    public static final Map<String, String> CDN_URLS = Collections.singletonMap("prod", "%s/cdn/");
}
""" % (APP_PACKAGE, APP_PACKAGE, url, url, url))


def main():
    backend_url = sys.argv[1]
    copy_sources(sys.argv[2])
    aars = aar_dirs()
    unpack_classes(aars)
    run_aapt(aars)
    write_build_config(backend_url)


if __name__ == "__main__":
    main()
