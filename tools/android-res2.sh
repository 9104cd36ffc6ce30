#!/bin/sh
# BASEDIR BUILDDIR ANDROID_JAR EXTRA_PACKAGES APP_PACKAGE
# Compiles src/main/res and the res of every AAR (copied to BUILDDIR/aar/main) with aapt2, links them into
# BUILDDIR/resources.ap_ and writes R.java for the app package, EXTRA_PACKAGES and each AAR package.
set -e
B=$1 T=$2 FW=$3 PK=$4 APP=$5
GEN=$T/generated-sources/r C=$T/aapt2
rm -rf "$GEN" "$C" "$T/resources.ap_"; mkdir -p "$GEN" "$C/aar" "$T/aapt2-aar"
R=""
for f in "$T"/aar/main/*.aar; do
  [ -e "$f" ] || continue
  n=$(basename "$f" .aar); d=$C/aar/$n; mkdir -p "$d"
  (cd "$d" && unzip -qo "$f" 'AndroidManifest.xml' 'R.txt' 'res/*' 2>/dev/null || true)
  if [ -d "$d/res" ]; then [ -s "$T/aapt2-aar/$n.zip" ] || aapt2 compile --dir "$d/res" -o "$T/aapt2-aar/$n.zip"; R="$R -R $T/aapt2-aar/$n.zip"; fi
done
aapt2 compile --dir "$B/src/main/res" -o "$C/app.zip"
P=""; if [ -d "$B/src/main/res-pinned" ]; then aapt2 compile --dir "$B/src/main/res-pinned" -o "$C/pinned.zip"; P="$C/pinned.zip"; fi
A=""; [ -d "$B/src/main/assets" ] && A="-A $B/src/main/assets"
aapt2 link -I "$FW" --manifest "$B/src/main/AndroidManifest.xml" --auto-add-overlay --no-version-vectors $A \
  $P $R -R "$C/app.zip" --java "$GEN" --extra-packages "$PK" --output-text-symbols "$C/R.txt" -o "$T/resources.ap_" 2>&1 \
  | grep -v "Unknown chunk type" >&2 || true
[ -s "$T/resources.ap_" ] || { echo "aapt2 link failed" >&2; exit 1; }
mkdir -p "$C/pkg"
for d in "$C"/aar/*; do   # several AARs may share a package: pool their R.txt
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ -s "$d/R.txt" ] && cat "$d/R.txt" >> "$C/pkg/$p"
done
for f in "$C"/pkg/*; do   # small R per library package, values taken from the app's R
  [ -e "$f" ] || continue
  p=$(basename "$f"); case ":$PK:$APP:" in *":$p:"*) continue;; esac
  o=$GEN/$(echo "$p" | tr . /); mkdir -p "$o"
  awk 'NR==FNR { have[$2" "$3]=1; next } have[$2" "$3] && !seen[$2" "$3]++' "$C/R.txt" "$f" | sort -k2,2 -s | awk -v P="$p" -v A="$APP.R" '
    BEGIN { print "package " P ";\npublic final class R {\n  private R() {}" }
    { t=$2; if (t!=cur) { if (cur!="") print "  }"; print "  public static final class " t " {"; cur=t }
      if ($1=="int[]") print "    public static final int[] " $3 " = " A "." t "." $3 ";";
      else             print "    public static final int " $3 " = " A "." t "." $3 ";" }
    END { if (cur!="") print "  }"; print "}" }' > "$o/R.java"
done
