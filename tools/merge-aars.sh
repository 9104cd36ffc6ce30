#!/bin/sh
# Merges the classes.jar (and libs/*.jar) of every AAR that Maven copied into DIR/main and DIR/test
# into DIR/aar-main-classes.jar and DIR/aar-test-classes.jar.
set -e
D=$1
for k in main test; do
  rm -rf "$D/$k-x" "$D/$k-classes"; mkdir -p "$D/$k-x" "$D/$k-classes"
  for f in "$D/$k"/*.aar; do
    [ -e "$f" ] || continue
    n=$(basename "$f" .aar); mkdir -p "$D/$k-x/$n"
    (cd "$D/$k-x/$n" && unzip -qo "$f" 'classes.jar' 'libs/*.jar' 2>/dev/null || true)
    for j in "$D/$k-x/$n/classes.jar" "$D/$k-x/$n"/libs/*.jar; do
      [ -e "$j" ] && (cd "$D/$k-classes" && unzip -qo "$j" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'module-info.class' 2>/dev/null || true)
    done
  done
  python3 "$(dirname "$0")/jetify.py" "$D/$k-classes"
  (cd "$D/$k-classes" && jar cf "../aar-$k-classes.jar" .)
done
