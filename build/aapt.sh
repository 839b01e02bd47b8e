#!/usr/bin/env bash
# Build step (exec-maven-plugin, generate-sources): copies the app's sources that are in the build (all of
# src/main/java but build/excluded.txt) to target/app-src, unzips the AARs (classes into target/classes, test AARs into
# target/test-classes), makes their res/ linkable by aapt v1 (build/ResFix.java), links everything with aapt into R and
# the resource apk that Robolectric loads, and writes each library's R class (build/RGen.java).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
JAVA=${JAVA:-java}
PKG=${APP_PACKAGE:-com.valledex.equalizerpro}
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt is missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW is missing: apt-get install android-framework-res" >&2; exit 1; }

# 1. the app's sources that compile
rm -rf "$T/app-src"; mkdir -p "$T/app-src"
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) > "$T/all-sources.txt"
grep -v '^\s*\(#\|$\)' build/excluded.txt | sort > "$T/excluded-sorted.txt" || true
comm -23 "$T/all-sources.txt" "$T/excluded-sorted.txt" > "$T/included-sources.txt"
while IFS= read -r f; do
  mkdir -p "$T/app-src/$(dirname "$f")"; cp "src/main/java/$f" "$T/app-src/$f"
done < "$T/included-sources.txt"

# 2. AARs
mkdir -p "$T/aar" "$T/aapt/res" "$T/classes" "$T/test-classes"
unpack() { # aar-dir classes-dir
  for a in "$1"/*.aar; do
    [ -f "$a" ] || continue
    n=$(basename "$a" .aar); d="$T/aar/$n"
    if [ ! -d "$d" ]; then mkdir -p "$d"; unzip -q -o "$a" -d "$d"; fi
    if [ -f "$d/classes.jar" ]; then unzip -q -o "$d/classes.jar" -d "$2" || true; fi
    for j in "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$2" || true; fi
    done
  done
}
unpack "$T/aar-files" "$T/classes"
unpack "$T/test-aar-files" "$T/test-classes"

# 3. library res/, fixed for aapt v1
rm -rf "$T/aapt/res"; mkdir -p "$T/aapt/res"
RES_ARGS=(-S src/main/res)
LIBS=()
for a in "$T"/aar-files/*.aar; do
  n=$(basename "$a" .aar); d="$T/aar/$n"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$T/aapt/res/$n"; LIBS+=("$n")
  fi
done
"$JAVA" build/ResFix.java "$T/aapt/res"
# material first among the libraries, so that it wins over appcompat and core
for n in "${LIBS[@]}"; do case "$n" in material-*) RES_ARGS+=(-S "$T/aapt/res/$n");; esac; done
for n in "${LIBS[@]}"; do case "$n" in material-*) ;; *) RES_ARGS+=(-S "$T/aapt/res/$n");; esac; done

# 4. link
mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$FW" "${RES_ARGS[@]}" \
  --custom-package "$PKG" -J "$T/generated-sources/r" --output-text-symbols "$T/aapt" \
  -F "$T/aapt/resources.ap_"

# 5. one R class per library, from its R.txt and the final ids
"$JAVA" build/RGen.java "$T/aapt/R.txt" "$T/generated-sources/r" "$T/aar" > "$T/aapt/rgen.log"
