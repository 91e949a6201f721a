#!/bin/bash
# usage: aapt-package.sh <src/main dir> <out resources.ap_> <R.java out dir> <app R packages a:b> <aar res dir> <library R out dir>
# Packages res/ (+assets/ if present), the served aars' res/ (listed in <aar res dir>/packages.txt by UnpackAars) and
# AndroidManifest.xml with Debian's aapt against Debian's framework-res.apk (API 29) into <out resources.ap_>.
# aapt's R.java for the app's packages go to <R.java out dir> (checked against the tracked R, not compiled);
# the libraries' R.java, which their aars don't ship, go to <library R out dir>, which is compiled.
set -euo pipefail
SRC=$1; APK=$2; GEN=$3; EXTRA=$4; AARRES=$5; LIBR=$6
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
args=(package -f --auto-add-overlay -M "$SRC/AndroidManifest.xml" -S "$SRC/res" -I "$FRAMEWORK" -F "$APK" -m -J "$GEN")
[ -d "$SRC/assets" ] && args+=(-A "$SRC/assets")
libs=()
while read -r pkg dir; do args+=(-S "$dir"); libs+=("$pkg"); EXTRA="$EXTRA:$pkg"; done < "$AARRES/packages.txt"
args+=(--extra-packages "$EXTRA")
rm -rf "$GEN" "$LIBR"; mkdir -p "$GEN" "$LIBR" "$(dirname "$APK")"
aapt "${args[@]}"
for pkg in "${libs[@]}"; do
  d=${pkg//.//}; mkdir -p "$LIBR/$d"; mv "$GEN/$d/R.java" "$LIBR/$d/R.java"
done
