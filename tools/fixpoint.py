#!/usr/bin/env python3
"""Finds which sources compile: builds, moves every file with a compiler error into the "not compiling yet"
part of excluded-sources.txt, and builds again until the build is green.
Usage: tools/fixpoint.py [BUILD_DIR] [--write] [--from-scratch]
  --from-scratch: start from the fixed part of the list only (files that now compile come back in).
  --write: write the resulting list to excluded-sources.txt (otherwise to BUILD_DIR/excluded-sources.txt).
Errors of every round go to BUILD_DIR/fixpoint-errors.txt, grouped by file."""
import os, re, subprocess, sys, collections

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
MARK = "# --- below: files that do not compile yet (tools/fixpoint.py) ---"
args = [a for a in sys.argv[1:] if not a.startswith("--")]
build = os.path.abspath(args[0]) if args else os.path.join(ROOT, "target")
listfile = os.path.join(ROOT, "excluded-sources.txt")
lines = open(listfile).read().splitlines()
fixed = lines[:lines.index(MARK)] if MARK in lines else lines
pending = [] if "--from-scratch" in sys.argv or MARK not in lines else lines[lines.index(MARK) + 1:]
excluded = {l.split("#")[0].strip(): l for l in pending if l.split("#")[0].strip()}
ERR = [re.compile(r"^\[ERROR\] (?:file://)?(/\S+?\.(?:kt|java))(?::\[?(\d+)[,:](\d+)\]?)? ?(.*)$"),
       re.compile(r"^e: (?:file://)?(/\S+?\.(?:kt|java))(?::(\d+):(\d+))? ?(.*)$")]
roots = {os.path.join(build, "src-in"): "src/main/java/", os.path.join(build, "stubs-in"): "stubs/"}
allerr = collections.defaultdict(list)
TOK = re.compile(r"[A-Za-z_][A-Za-z0-9_]*")


def index():
    """Each source file: its package, its class (by file name), its imports and the words it uses."""
    info = {}
    for d in ("src/main/java", "stubs"):
        for dp, _, fs in os.walk(os.path.join(ROOT, d)):
            for fn in fs:
                if fn.endswith((".java", ".kt")):
                    rel = os.path.relpath(os.path.join(dp, fn), ROOT)
                    text = open(os.path.join(dp, fn), encoding="utf-8", errors="replace").read()
                    m = re.search(r"^\s*package\s+([\w.]+)", text, re.M)
                    pkg = m.group(1) if m else ""
                    imports = set(re.findall(r"^\s*import\s+([\w.]+)", text, re.M))
                    info[rel] = (pkg, fn.rsplit(".", 1)[0], imports, set(TOK.findall(text)))
    return info


def dependents(info, out):
    """Files that use a class of a file in `out` (by import, wildcard import or same package), transitively,
    each with the class it uses."""
    out = dict.fromkeys(out, "")
    while True:
        names = {}
        for rel in out:
            if rel in info:
                pkg, cls, _, _ = info[rel]
                names.setdefault(cls, set()).add(pkg)
        add = {}
        for rel, (pkg, cls, imports, words) in info.items():
            if rel in out:
                continue
            for cls2 in names.keys() & words:
                for pkg2 in names[cls2]:
                    if pkg2 == pkg or pkg2 + "." + cls2 in imports or pkg2 + ".*" in imports:
                        add[rel] = pkg2 + "." + cls2
        if not add:
            return out
        out.update(add)


def write_list(path):
    with open(path, "w") as f:
        f.write("\n".join(fixed + [MARK] + [excluded[k] for k in sorted(excluded)]) + "\n")


for rnd in range(1, 40):
    tmp = os.path.join(build, "excluded-sources.txt")
    os.makedirs(build, exist_ok=True)
    write_list(listfile if "--write" in sys.argv else tmp)
    env = dict(os.environ)
    cmd = ["mvn", "-o", "-B", "-q", "-Dbuild.dir=" + build, "compile"]
    if "--write" not in sys.argv:   # build from the temporary list without touching the repository's
        cmd.append("-Dexcluded.list=" + tmp)
    out = subprocess.run(cmd, cwd=ROOT, capture_output=True, text=True, env=env).stdout
    bad = {}
    unmapped = []
    for line in out.splitlines():
        for rx in ERR:
            m = rx.match(line)
            if not m:
                continue
            path = os.path.realpath(m.group(1)) if "-in/" in m.group(1) else m.group(1)
            rel = None
            for r, pre in roots.items():
                if m.group(1).startswith(r + "/"):
                    rel = pre + m.group(1)[len(r) + 1:]
            if rel is None and path.startswith(ROOT + "/"):
                rel = path[len(ROOT) + 1:]
            if rel is None:
                unmapped.append(line)
                break
            bad.setdefault(rel, m.group(4)[:160])
            allerr[rel].append(f"{m.group(2)}:{m.group(3)} {m.group(4)}")
            break
    print(f"round {rnd}: {len(bad)} files with errors", flush=True)
    if not bad:
        if "BUILD FAILURE" in out or "[ERROR]" in out:
            print(out[-4000:])
        break
    for rel, msg in bad.items():
        excluded[rel] = f"{rel}  # {msg}"
    info = index()
    fixed_set = {l.split("#")[0].strip() for l in fixed}
    for rel, used in dependents(info, set(excluded)).items():
        if rel not in excluded and rel not in fixed_set:
            excluded[rel] = f"{rel}  # uses {used}, which does not compile yet"
with open(os.path.join(build, "fixpoint-errors.txt"), "w") as f:
    for rel in sorted(allerr):
        f.write(rel + "\n" + "".join("    " + e + "\n" for e in allerr[rel][:30]))
print(f"excluded (not compiling): {len(excluded)}")
