#!/usr/bin/env python3
"""Compiles the app's res/ with the unpacked AARs' res into one resource apk, with Debian's aapt2 (API 29).

Usage: res.py <android-libs target dir> <framework-res.apk>
Writes <target>/res/resources.apk and compiles the libraries' R classes into <target>/classes. The
checked-in R classes (src/main/java) are used as they are; no R class is made for their packages.
Build copies only: material's <macro>s are expanded, and the framework symbols newer than API 29 that the
libraries name come from a small generated `android` supplement apk at their API-35 ids.
"""
import glob, os, re, shutil, subprocess, sys

target, framework = sys.argv[1], sys.argv[2]
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
work = os.path.join(target, "res")
manifest = os.path.join(root, "src/main/AndroidManifest.xml")
android_all = os.path.join(target, "android-all.jar")


def run(*cmd):
    done = subprocess.run(cmd, capture_output=True, text=True)
    if done.returncode:
        sys.exit(f"{' '.join(cmd[:2])} failed:\n{done.stderr}")
    return done.stdout


def checked_in_packages():
    found = set()
    for path in glob.glob(os.path.join(root, "src/main/java/**/R.java"), recursive=True):
        found.add(re.search(r"^package ([\w.]+);", open(path).read(), re.M).group(1))
    return found


def copy_lib_res():
    """Copies each AAR's res/ into the work tree, expanding <macro>s; returns (dirs, R packages)."""
    dirs, packages = [], []
    for aar in sorted(glob.glob(os.path.join(target, "aars", "*"))):
        res = os.path.join(aar, "res")
        if not os.path.isdir(res) or not os.listdir(res):
            continue
        out = os.path.join(work, "lib", os.path.basename(aar))
        shutil.copytree(res, out)
        files = glob.glob(os.path.join(out, "*", "*.xml"))
        macros = {}
        for path in files:
            text = open(path, encoding="utf-8").read()
            if "<macro" in text:
                macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
                open(path, "w", encoding="utf-8").write(re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text))
        if macros:
            for path in files:
                text = open(path, encoding="utf-8").read()
                new = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)].strip(), text)
                if new != text:
                    open(path, "w", encoding="utf-8").write(new)
        dirs.append(out)
        rtxt = os.path.join(aar, "R.txt")
        if os.path.exists(rtxt) and os.path.getsize(rtxt):
            packages.append(re.search(r'package="([\w.]+)"', open(os.path.join(aar, "AndroidManifest.xml")).read()).group(1))
    return dirs, packages


def framework_supplement(dirs):
    """Builds an `android` apk declaring the framework attrs, colours and dimens newer than API 29 that the libraries use."""
    public = set(re.findall(r"spec resource 0x\w+ android:(\w+/\w+): flags",
                            run("aapt", "dump", "resources", framework)))
    used = set()
    for d in dirs:
        for path in glob.glob(os.path.join(d, "*", "*.xml")):
            text = open(path, encoding="utf-8").read()
            used.update(re.findall(r"@android:(\w+/\w+)", text))
            used.update("attr/" + n for n in re.findall(r"\?android:(?:attr/)?(\w+)", text))
            used.update("attr/" + n for n in re.findall(r'\sandroid:(\w+)=', text))
            used.update("attr/" + n for n in re.findall(r'name="android:(\w+)"', text))
    missing = sorted(used - public)
    supp = os.path.join(work, "android-supp")
    os.makedirs(os.path.join(supp, "res", "values"))
    ids, defs = [], []
    for kind in sorted({m.split("/")[0] for m in missing}):
        if kind not in ("attr", "color", "dimen"):
            sys.exit(f"res.py: no supplement for framework {kind}s: {[m for m in missing if m.startswith(kind)]}")
        constants = dict(re.findall(r"public static final int (\w+) = (-?\d+);",
                                    run("javap", "-constants", "-cp", android_all, f"android.R${kind}")))
        for name in (m.split("/")[1] for m in missing if m.startswith(kind + "/")):
            ids.append(f'<public type="{kind}" name="{name}" id="0x{int(constants[name]):08x}"/>')
            defs.append({"attr": f'<attr name="{name}" format="boolean|float|dimension|color|reference|integer|string"/>', "color": f'<color name="{name}">#ff000000</color>',
                         "dimen": f'<dimen name="{name}">0dp</dimen>'}[kind])
    open(os.path.join(supp, "res", "values", "public.xml"), "w").write("<resources>\n" + "\n".join(ids) + "\n</resources>\n")
    open(os.path.join(supp, "res", "values", "defs.xml"), "w").write("<resources>\n" + "\n".join(defs) + "\n</resources>\n")
    open(os.path.join(supp, "AndroidManifest.xml"), "w").write('<manifest package="android"/>\n')
    run("aapt2", "compile", "--dir", os.path.join(supp, "res"), "-o", os.path.join(supp, "res.zip"))
    apk = os.path.join(supp, "android-supp.apk")
    run("aapt2", "link", "--manifest", os.path.join(supp, "AndroidManifest.xml"), os.path.join(supp, "res.zip"), "-o", apk)
    return apk


def main():
    shutil.rmtree(work, ignore_errors=True)
    dirs, packages = copy_lib_res()
    supp = framework_supplement(dirs)
    compiled = []
    os.makedirs(os.path.join(work, "compiled"))
    for d in dirs + [os.path.join(root, "src/main/res")]:
        out = os.path.join(work, "compiled", "app" if d.endswith("src/main/res") else os.path.basename(d))
        run("aapt2", "compile", "--dir", d, "-o", out + ".zip")
        compiled += ["-R", out + ".zip"]
    skip = checked_in_packages()
    gen = os.path.join(work, "gen")
    run("aapt2", "link", "-I", framework, "-I", supp, "--manifest", manifest, *compiled, "--auto-add-overlay",
        "--java", gen, "--extra-packages", ":".join(sorted(set(packages) - skip)),
        "-o", os.path.join(work, "resources.apk"))
    sources = [p for p in glob.glob(os.path.join(gen, "**", "R.java"), recursive=True)
               if re.search(r"^package ([\w.]+);", open(p).read(), re.M).group(1) not in skip]
    run("javac", "--release", "17", "-nowarn", "-d", os.path.join(target, "classes"), *sources)


main()
