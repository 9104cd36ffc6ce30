#!/usr/bin/env python3
"""Points library classes that still name Android support-library classes at their AndroidX successors, as the
Android build's Jetifier does (refresh-header-material names two). Usage: jetify.py CLASSES_DIR"""
import os, struct, sys

MAP = {b"android/support/v4/view/animation/FastOutSlowInInterpolator": b"androidx/interpolator/view/animation/FastOutSlowInInterpolator",
       b"android/support/v4/content/ContextCompat": b"androidx/core/content/ContextCompat",
       b"android/support/annotation/": b"androidx/annotation/"}
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def jetify(data):
    n = struct.unpack(">H", data[8:10])[0]
    out, i, k, changed = [data[:10]], 10, 1, False
    while k < n:   # the constant pool: rewrite the names in its Utf8 entries
        tag = data[i]
        if tag == 1:
            ln = struct.unpack(">H", data[i + 1:i + 3])[0]
            s = data[i + 3:i + 3 + ln]
            for old, new in MAP.items():
                if old in s:
                    s, changed = s.replace(old, new), True
            out.append(bytes([1]) + struct.pack(">H", len(s)) + s)
            i += 3 + ln
        else:
            out.append(data[i:i + 1 + SIZES[tag]])
            i += 1 + SIZES[tag]
        k += 2 if tag in (5, 6) else 1
    return b"".join(out) + data[i:] if changed else None


for root, _, files in os.walk(sys.argv[1]):
    if root.startswith(os.path.join(sys.argv[1], "android")) or root.startswith(os.path.join(sys.argv[1], "androidx")):
        continue
    for f in files:
        if f.endswith(".class"):
            p = os.path.join(root, f)
            data = open(p, "rb").read()
            if b"android/support/" in data:
                new = jetify(data)
                if new:
                    open(p, "wb").write(new)
