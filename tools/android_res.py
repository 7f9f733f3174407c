#!/usr/bin/env python3
"""Does the Android Gradle plugin's part of the build for Maven: puts every AAR's classes on the
class path, merges the AARs' resources with the app's, and runs Debian's aapt to make R and the
resource apk that Robolectric loads.

Usage: android_res.py <aar folder> <classes folder> <app res> <manifest> <out folder> <app R packages>
"""
import os
import shutil
import subprocess
import sys
import zipfile
import xml.etree.ElementTree as ET

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
ANDROID_NS = "{http://schemas.android.com/apk/res/android}"

aars, classes, app_res, manifest, out, app_packages = sys.argv[1:7]
merged = os.path.join(out, "res-merged")
shutil.rmtree(merged, ignore_errors=True)
os.makedirs(classes, exist_ok=True)

values = {}       # qualifier folder -> {(tag, name): element}
attrs_defined = set()
packages = app_packages.split(":")


def unpack_jar(data):
    with zipfile.ZipFile(data) as jar:
        for entry in jar.namelist():
            if entry.endswith((".class", ".kotlin_module")):
                jar.extract(entry, classes)


def attr_has_format(element):
    return element.get("format") is not None or len(element) > 0


def add_values(folder, path):
    table = values.setdefault(folder, {})
    for element in ET.parse(path).getroot():
        if not isinstance(element.tag, str) or element.tag in ("public", "eat-comment", "skip"):
            continue
        if element.tag == "id":
            element = ET.Element("item", {"type": "id", "name": element.get("name")})
        tag = element.get("type", element.tag) if element.tag == "item" else element.tag
        key = (tag, element.get("name"))
        if element.tag == "declare-styleable":
            for attr in element.findall("attr"):
                name = attr.get("name")
                if attr_has_format(attr):
                    if name in attrs_defined:
                        for child in list(attr):
                            attr.remove(child)
                        attr.attrib.pop("format", None)
                    elif not name.startswith("android:"):
                        attrs_defined.add(name)
            if key in table:
                known = {a.get("name") for a in table[key].findall("attr")}
                for attr in element.findall("attr"):
                    if attr.get("name") not in known:
                        table[key].append(attr)
                continue
        elif element.tag == "attr":
            if element.get("name") in attrs_defined:
                continue
            attrs_defined.add(element.get("name"))
        table.setdefault(key, element)


def add_res(res):
    for folder in sorted(os.listdir(res)):
        for name in sorted(os.listdir(os.path.join(res, folder))):
            source = os.path.join(res, folder, name)
            if folder.startswith("values"):
                add_values(folder, source)
            else:
                target = os.path.join(merged, folder, name)
                if not os.path.exists(target):
                    os.makedirs(os.path.dirname(target), exist_ok=True)
                    shutil.copy(source, target)


add_res(app_res)
for aar in sorted(os.listdir(aars)):
    with zipfile.ZipFile(os.path.join(aars, aar)) as archive:
        names = archive.namelist()
        for entry in names:
            if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                unpack_jar(archive.open(entry))
        if "R.txt" in names and archive.read("R.txt").strip():
            package = ET.fromstring(archive.read("AndroidManifest.xml")).get("package")
            if package not in packages:
                packages.append(package)
        unpacked = os.path.join(out, "aar", aar)
        shutil.rmtree(unpacked, ignore_errors=True)
        archive.extractall(unpacked, [n for n in names if n.startswith("res/")])
    if os.path.isdir(os.path.join(unpacked, "res")):
        add_res(os.path.join(unpacked, "res"))

for folder, table in values.items():
    resources = ET.Element("resources")
    resources.extend(table.values())
    os.makedirs(os.path.join(merged, folder), exist_ok=True)
    ET.ElementTree(resources).write(os.path.join(merged, folder, "values.xml"), encoding="utf-8")

r_folder = os.path.join(out, "generated-sources", "r")
os.makedirs(r_folder, exist_ok=True)
subprocess.run(["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest, "-I", FRAMEWORK,
                "-S", merged, "--extra-packages", ":".join(packages), "-J", r_folder,
                "-F", os.path.join(out, "app.ap_")], check=True)
