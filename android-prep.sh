#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources) after maven-dependency-plugin
# copied the resolved AARs to target/aar-files/{main,test}.
#  1. unpacks each AAR to target/aar/<name>/
#  2. puts the classes.jar classes of main AARs into target/classes (compile + test
#     class path) and those of test-only AARs into target/test-classes
#  3. runs aapt: R.java for the app + every AAR with resources (target/generated-sources/r)
#     and a resource apk (target/aapt/resources.ap_) for Robolectric
#  4. adds src/main/assets to that apk with jar: Debian's aapt refuses file names
#     that are not ASCII, such as the wallpaper lists' Chinese ones
set -euo pipefail
shopt -s nullglob
cd "${1:-.}"
T="$PWD/target"
FRAMEWORK_RES=/usr/share/android-framework-res/framework-res.apk

unpack() { # <zip> <dir>
  mkdir -p "$2" && (cd "$2" && jar xf "$1")
}

res_args=()
packages=()
mkdir -p "$T/classes" "$T/test-classes"
for aar in "$T"/aar-files/main/*.aar; do
  dir="$T/aar/$(basename "$aar" .aar)"
  unpack "$aar" "$dir"
  unpack "$dir/classes.jar" "$T/classes"
  if [ -d "$dir/res" ]; then res_args+=(-S "$dir/res"); fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)")
  fi
done
for aar in "$T"/aar-files/test/*.aar; do
  [ -e "$T/aar-files/main/$(basename "$aar")" ] && continue
  dir="$T/aar/$(basename "$aar" .aar)"
  unpack "$aar" "$dir"
  unpack "$dir/classes.jar" "$T/test-classes"
done
rm -f "$T/classes/META-INF/MANIFEST.MF" "$T/test-classes/META-INF/MANIFEST.MF"

mkdir -p "$T/generated-sources/r" "$T/aapt"
extra=()
if [ ${#packages[@]} -gt 0 ]; then extra=(--extra-packages "$(IFS=:; echo "${packages[*]}")"); fi
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -S src/main/res "${res_args[@]}" \
  -I "$FRAMEWORK_RES" \
  "${extra[@]}" \
  -J "$T/generated-sources/r" \
  -F "$T/aapt/resources.ap_"
jar --update --no-manifest --no-compress --file "$T/aapt/resources.ap_" -C src/main assets
