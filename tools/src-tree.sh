#!/bin/sh
# BASEDIR BUILDDIR: links every source file of src/main/java and stubs/ into BUILDDIR/src-in and
# BUILDDIR/stubs-in, except those named in excluded-sources.txt (one path a line, relative to the
# repository root; text after '#' is the reason).
set -e
B=$1 T=$2 L=${3:-$1/excluded-sources.txt}
mkdir -p "$T"; sed 's/[[:space:]]*#.*//' "$L" | grep -v '^$' | sort -u > "$T/excluded.lst" || true
for s in src/main/java:src-in stubs:stubs-in; do
  d=${s%%:*} o=$T/${s##*:}
  rm -rf "$o"; mkdir -p "$o"
  [ -d "$B/$d" ] || continue
  (cd "$B" && find "$d" -type f \( -name '*.java' -o -name '*.kt' \) | sort) | comm -23 - "$T/excluded.lst" | while IFS= read -r f; do
    r=${f#$d/}; mkdir -p "$o/$(dirname "$r")"; ln -s "$B/$f" "$o/$r"
  done
done
