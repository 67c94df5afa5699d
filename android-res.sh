#!/usr/bin/env bash
# Android resource step of the Maven build (generate-sources):
#  - installs Debian's aapt and framework-res when missing,
#  - unpacks the AAR dependencies' classes into target/classes (test AARs into target/test-classes),
#  - runs aapt over the app's res and the AARs' res: R.java of the app package, copies for the extra
#    packages (and R2 of com.renvivex.library), R.java of each AAR package from its R.txt,
#  - writes test_config.properties so that Robolectric finds the resource apk.
# Usage: android-res.sh BASEDIR TARGET APP_PACKAGE EXTRA_PACKAGES(comma separated)
set -euo pipefail
BASE=$1; T=$2; PKG=$3; EXTRA=$4
AND=$T/android; GEN=$T/generated-sources/r
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

if ! command -v aapt >/dev/null || [ ! -f $FRAMEWORK ]; then
  if [ "$(id -u)" = 0 ]; then SUDO=; else SUDO=sudo; fi
  $SUDO apt-get update -qq && $SUDO apt-get install -y -qq aapt android-framework-res >/dev/null
fi
mkdir -p "$AND" "$T/classes" "$T/test-classes" "$GEN"

# $1 list file, $2 unpack dir, $3 classes dir
unpack() {
  local list=$1 dir=$2 classes=$3 n=0
  [ -f "$list" ] || return 0
  if [ -f "$dir.list" ] && cmp -s "$list" "$dir.list" && [ "$classes/.aars-unpacked" -nt "$BASE/build-tools/Jetify.java" ]; then return 0; fi
  rm -rf "$dir"; mkdir -p "$dir"
  local IFS=':'
  for aar in $(cat "$list"); do
    n=$((n+1)); local d=$dir/$(printf %03d $n)-$(basename "$aar" .aar)
    mkdir -p "$d"; unzip -qq -o "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && { unzip -qq -o "$d/classes.jar" -d "$classes" || [ $? = 11 ]; }
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && { unzip -qq -o "$j" -d "$classes" || [ $? = 11 ]; }; done
  done
  cp "$list" "$dir.list"; touch "$classes/.aars-unpacked"; rm -f "$classes/.jetified"
}
unpack "$T/aars-main.txt" "$AND/aars" "$T/classes"
# SmartRefreshLayout 2.x was compiled against android.support: jetify it once after unpacking.
if [ ! -f "$T/classes/.jetified" ]; then
  java -cp "$T/jetify/*" "$BASE/build-tools/Jetify.java" "$T/classes/com/scwang/smart"
  touch "$T/classes/.jetified"
fi
unpack "$T/aars-test.txt" "$AND/aars-test" "$T/test-classes"

# aapt 1 can't read a few aapt2-era forms: rewrite them in a copy.
sanitize_res() {
  local r=$1
  find "$r" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]+)"( )?/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
  find "$r" -name '*.xml' ! -path '*/values*' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
}

APK=$AND/resources.ap_
STAMP_INPUTS=("$BASE/src/main/res" "$BASE/src/main/assets" "$BASE/src/main/AndroidManifest.xml" "$BASE/pom.xml" "$BASE/android-res.sh" "$AND/aars.list")
needs=1
if [ -f "$APK" ] && [ -f "$GEN/${PKG//.//}/R.java" ]; then
  needs=0
  for i in "${STAMP_INPUTS[@]}"; do
    [ -e "$i" ] && [ -n "$(find "$i" -newer "$APK" -print -quit)" ] && needs=1
  done
fi
if [ $needs = 1 ]; then
  rm -rf "$AND/app-res" "$GEN"; mkdir -p "$AND/app-res" "$GEN"
  [ -d "$BASE/src/main/res" ] && cp -r "$BASE/src/main/res/." "$AND/app-res/"
  sanitize_res "$AND/app-res"
  RES_ARGS=(-S "$AND/app-res")
  for d in "$AND"/aars/*/; do
    if [ -d "$d/res" ]; then
      [ -f "$d/.sanitized" ] || { sanitize_res "$d/res"; touch "$d/.sanitized"; }
      RES_ARGS+=(-S "$d/res")
    fi
  done
  cp "$BASE/src/main/AndroidManifest.xml" "$AND/AndroidManifest.xml"
  ASSETS=()
  [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
  aapt package -f -m --auto-add-overlay --no-crunch --no-version-vectors \
    -M "$AND/AndroidManifest.xml" -I "$FRAMEWORK" "${RES_ARGS[@]}" "${ASSETS[@]}" \
    -J "$GEN" --output-text-symbols "$AND" -F "$APK"
  APP_R=$GEN/${PKG//.//}/R.java
  for p in ${EXTRA//,/ }; do
    mkdir -p "$GEN/${p//.//}"
    sed "s/^package $PKG;/package $p;/" "$APP_R" > "$GEN/${p//.//}/R.java"
  done
  # ButterKnife's R2 of the library: the same ids
  sed -e "s/^package $PKG;/package com.renvivex.library;/" -e 's/public final class R {/public final class R2 {/' \
    "$APP_R" > "$GEN/com/renvivex/library/R2.java"
  python3 "$BASE/aar-r.py" "$AND/R.txt" "$GEN" "$PKG,$EXTRA" "$AND"/aars/*/
fi

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$AND/AndroidManifest.xml
android_resource_apk=$APK
android_custom_package=$PKG
EOF
