#!/usr/bin/env python3
"""Unpacks the AARs and compiles the app's resources with Debian's aapt (API 29 framework-res.apk).

Run by pom.xml in generate-sources, with the local Maven repository as its argument, before app.xml builds:
  0. unpacks each AAR that pom.xml lists to target/aar/<group>/<artifact> and merges their classes.jar
     files into target/aar-classes.jar, which app.xml puts on its classpath;
  1. stages src/main/res and src/main/assets (the databases built from their SQL) for aapt, and copies
     each library's res/ to target/aar-res, rewritten so that aapt 1 accepts it (see rewrite());
  2. packages src/main/res, the libraries' res and src/main/assets into target/resources.ap_;
  3. writes one R class per library package into target/generated-sources/aapt, ids from the merged table
     (the app keeps its own src/main/java/.../R.java, whose ids must equal the compiled ones);
  4. writes com/android/tools/test_config.properties, which tells Robolectric where the resources are.
"""
import glob, io, os, re, shutil, sqlite3, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.garviria.ielts_speaking"
R_JAVA = f"src/main/java/{APP_PACKAGE.replace('.', '/')}/R.java"
T = os.path.abspath("target")
AAR, RES, GEN = f"{T}/aar", f"{T}/aar-res", f"{T}/generated-sources/aapt"


def unpack(repository):
    shutil.rmtree(AAR, ignore_errors=True)
    seen = set()
    with zipfile.ZipFile(f"{T}/aar-classes.jar", "w") as merged:
        for dep in ET.parse("pom.xml").getroot().iter("{http://maven.apache.org/POM/4.0.0}dependency"):
            g, a, v = (dep.findtext("{http://maven.apache.org/POM/4.0.0}" + k) for k in ("groupId", "artifactId", "version"))
            with zipfile.ZipFile(f"{repository}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.aar") as aar:
                for name in aar.namelist():
                    if name in ("R.txt", "AndroidManifest.xml") or name.startswith("res/"):
                        aar.extract(name, f"{AAR}/{g}/{a}")
                with zipfile.ZipFile(io.BytesIO(aar.read("classes.jar"))) as classes:
                    for entry in classes.infolist():
                        if entry.filename not in seen and not entry.is_dir():
                            seen.add(entry.filename)
                            merged.writestr(entry, classes.read(entry))


def framework_attrs():
    dump = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"spec resource 0x0101\w+ android:attr/(\w+)", dump))


def rewrite(src, dst, known, macros):
    """aapt 1 can't read what newer AAPT2 libraries write: <id>, <macro>, % dimens, formats on android:
    attrs, android: attributes newer than API 29, -v30+ folders, @id before @+id. Rewrite those."""
    ids = set()
    for folder in os.listdir(src):
        m = re.search(r"-v(\d+)", folder)
        if m and int(m.group(1)) >= 30:
            continue
        for path in glob.glob(f"{src}/{folder}/*"):
            out = f"{dst}/{folder}/{os.path.basename(path)}"
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if not path.endswith(".xml"):
                shutil.copy(path, out)
                continue
            text = open(path, encoding="utf-8").read()
            ids.update(re.findall(r"@\+id/(\w+)", text))
            text = re.sub(r"@macro/(\w+)", lambda m: macros[m.group(1)], text)
            text = re.sub(r"<macro\b[^>]*>.*?</macro>", "", text, flags=re.S)
            text = re.sub(r"<id(\s[^>]*?)\s*/>", r'<item type="id"\1/>', text)
            text = re.sub(r"<id(\s[^>]*?)>\s*</id>", r'<item type="id"\1/>', text)
            text = re.sub(r'<dimen name="(\w+)">([^<]*%)</dimen>',
                          r'<item type="dimen" name="\1" format="fraction">\2</item>', text)
            unknown = lambda a: a not in known
            text = re.sub(r'<attr\s[^>]*?name="android:(\w+)"[^>]*?/>',
                          lambda m: "" if unknown(m.group(1)) else f'<attr name="android:{m.group(1)}"/>', text)
            text = re.sub(r'<item name="android:(\w+)"[^>]*>[^<]*</item>',
                          lambda m: "" if unknown(m.group(1)) else m.group(0), text)
            text = re.sub(r'\sandroid:(\w+)="[^"]*"', lambda m: "" if unknown(m.group(1)) else m.group(0), text)
            open(out, "w", encoding="utf-8").write(text)
    os.makedirs(f"{dst}/values", exist_ok=True)
    with open(f"{dst}/values/predeclared_ids.xml", "w") as f:
        f.write("<resources>%s</resources>\n" % "".join(f'<item type="id" name="{i}"/>' for i in sorted(ids)))


def symbols(path):
    """R.txt as ({(type, name): id}, {styleable: (ids, [(attr, index)])}); a styleable's index lines follow it."""
    table, styleables, current = {}, {}, None
    for line in open(path):
        kind, type_, name, value = line.split(None, 3)
        if kind == "int[]":
            current = name
            styleables[name] = ([int(v, 16) for v in re.findall(r"0x\w+", value)], [])
        elif type_ == "styleable":
            styleables[current][1].append((name[len(current) + 1:], int(value)))
        else:
            table[(type_, name)] = int(value, 0)
    return table, styleables


def write_r(package, own, merged):
    """R for one library package: each symbol of its R.txt with the merged id. In a styleable the
    framework attrs keep their ids (also those that the rewrite dropped), sorted by id as aapt sorts them."""
    table, styleables = own
    lines, types = [], {}
    for type_, name in table:
        types.setdefault(type_, []).append(name)
    for type_ in sorted(set(types) | ({"styleable"} if styleables else set())):
        lines.append(f"  public static final class {type_} {{")
        for name in sorted(types.get(type_, [])):
            lines.append(f"    public static int {name} = {hex(merged.get((type_, name), table[(type_, name)]))};")
        if type_ == "styleable":
            for name, (ids, children) in sorted(styleables.items()):
                entries = sorted((ids[i] if a.startswith("android_") else merged.get(("attr", a), ids[i]), a)
                                 for a, i in children)
                lines.append(f"    public static int[] {name} = {{ {', '.join(hex(e[0]) for e in entries)} }};")
                lines += [f"    public static int {name}_{a} = {i};" for i, (_, a) in enumerate(entries)]
        lines.append("  }")
    path = f"{GEN}/{package.replace('.', '/')}/R.java"
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w") as f:
        f.write(f"package {package};\n\npublic final class R {{\n" + "\n".join(lines) + "\n}\n")


def stage_app_res():
    """src/main/res as aapt 1 takes it: it has no navigation type, so the graphs go in as xml resources, at
    the ids of R.navigation (NavInflater reads a graph by id, whatever its type)."""
    shutil.rmtree(f"{T}/app-res", ignore_errors=True)
    shutil.copytree("src/main/res", f"{T}/app-res", ignore=shutil.ignore_patterns("navigation"))
    os.makedirs(f"{T}/app-res/xml", exist_ok=True)
    for path in glob.glob("src/main/res/navigation/*.xml"):
        shutil.copy(path, f"{T}/app-res/xml")
    for path in glob.glob(f"{T}/app-res/layout*/*.xml"):
        text = open(path, encoding="utf-8").read()
        open(path, "w", encoding="utf-8").write(text.replace("@navigation/", "@xml/"))


def stage_assets():
    """src/main/assets with each database/*.sql built into its .db, the prepackaged databases of Room."""
    shutil.rmtree(f"{T}/assets", ignore_errors=True)
    shutil.copytree("src/main/assets", f"{T}/assets", ignore=shutil.ignore_patterns("*.sql"))
    for path in glob.glob("src/main/assets/database/*.sql"):
        db = sqlite3.connect(f"{T}/assets/database/{os.path.basename(path)[:-4]}.db")
        db.executescript(open(path, encoding="utf-8").read())
        db.close()


def package(res_args, public):
    """One aapt run. The given R.java's ids are pinned through a public.xml of the resources that exist
    (an id is a resource to pin only where ids.xml declares it)."""
    shutil.rmtree(f"{T}/aapt-r", ignore_errors=True)
    os.makedirs(f"{T}/aapt-public/values", exist_ok=True)
    os.makedirs(f"{T}/aapt-r")
    with open(f"{T}/aapt-public/values/public.xml", "w") as f:
        f.write("<resources>\n%s</resources>\n" % "".join(
            f'  <public type="{t}" name="{n}" id="{hex(v)}"/>\n' for (t, n), v in sorted(public.items())))
    with open(f"{T}/aapt-public/values/ids.xml", "w") as f:
        f.write("<resources>%s</resources>\n" % "".join(f'<item type="id" name="{n}"/>' for t, n in public if t == "id"))
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", "src/main/AndroidManifest.xml", "-I", FRAMEWORK, "-S", f"{T}/app-res", "-S", f"{T}/aapt-public",
           *res_args, "-A", f"{T}/assets", "-J", f"{T}/aapt-r", "-F", f"{T}/resources.ap_",
           "--output-text-symbols", f"{T}/aapt-r"]
    if subprocess.run(cmd).returncode:
        sys.exit("aapt failed")


def main():
    os.makedirs(T, exist_ok=True)
    unpack(sys.argv[1])
    known = framework_attrs()
    libs = sorted(d for d in glob.glob(f"{AAR}/*/*") if os.path.isdir(f"{d}/res") and os.listdir(f"{d}/res"))
    macros = {}
    for lib in libs:
        for path in glob.glob(f"{lib}/res/values*/*.xml"):
            macros.update(re.findall(r'<macro name="(\w+)">([^<]*)</macro>', open(path, encoding="utf-8").read()))
    shutil.rmtree(RES, ignore_errors=True)
    res_args = []
    for lib in libs:
        dst = f"{RES}/{os.path.basename(os.path.dirname(lib))}_{os.path.basename(lib)}"
        rewrite(f"{lib}/res", dst, known, macros)
        res_args += ["-S", dst]
    shutil.rmtree(GEN, ignore_errors=True)
    stage_app_res()
    stage_assets()
    given = {(t, n): int(v) for t, body in re.findall(r"class (\w+) \{(.*?)\n    \}", open(R_JAVA).read(), flags=re.S)
             for n, v in re.findall(r"int (\w+) = (\d+);", body)}
    package(res_args, public={})
    first = symbols(f"{T}/aapt-r/R.txt")[0]
    values = "".join(open(p, encoding="utf-8").read() for p in glob.glob("src/main/res/values*/*.xml"))
    styles = {n.replace(".", "_"): n for n in re.findall(r'<style name="([^"]+)"', values)}
    compiled = {(t, n): ("xml" if t == "navigation" else t, n) for t, n in given}
    package(res_args, public={(compiled[k][0], styles.get(k[1], k[1])): v for k, v in given.items() if compiled[k] in first})
    merged = symbols(f"{T}/aapt-r/R.txt")[0]
    wrong = [f"{t}/{n}" for (t, n), v in given.items() if merged.get(compiled[(t, n)], v) != v]
    if wrong:
        sys.exit("compiled ids differ from R.java: " + " ".join(wrong))
    packages = {}
    for lib in glob.glob(f"{AAR}/*/*"):
        if os.path.exists(f"{lib}/R.txt") and os.path.getsize(f"{lib}/R.txt"):
            package_name = re.search(r'package="([\w.]+)"', open(f"{lib}/AndroidManifest.xml").read()).group(1)
            table, styleables = packages.setdefault(package_name, ({}, {}))
            more = symbols(f"{lib}/R.txt")
            table.update(more[0])
            styleables.update(more[1])
    for package_name, own in packages.items():
        write_r(package_name, own, merged)
    config = f"{T}/test-classes/com/android/tools/test_config.properties"
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, "w") as f:
        f.write(f"android_merged_manifest={os.path.abspath('src/main/AndroidManifest.xml')}\n"
                f"android_resource_apk={T}/resources.ap_\nandroid_custom_package={APP_PACKAGE}\n")


main()
