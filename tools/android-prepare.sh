#!/usr/bin/env bash
# Prepares the Android side of the Maven build: unzips the AAR libraries (their classes onto the class
# paths, their resources patched for Debian's aapt v1), merges the manifests, runs aapt for the app's R
# and resources.ap_, writes an R for each library package, and Robolectric's test_config.properties.
# Usage: android-prepare.sh BASEDIR BUILDDIR FRAMEWORK_RES_APK APP_PACKAGE
set -euo pipefail
base=$1 build=$2 framework=$3 package=$4
tools=$base/tools

unpack() { # $1: folder of .aar files, $2: class folder
  local dir=$1 classes=$2 aar out
  mkdir -p "$classes"
  for aar in "$dir"/*.aar; do
    [ -e "$aar" ] || continue
    out=${aar%.aar}
    if [ ! -d "$out" ] || [ "$aar" -nt "$out" ]; then
      rm -rf "$out" && mkdir -p "$out" && unzip -q -o "$aar" -d "$out"
      if [ -d "$out/res" ]; then
        find "$out/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
          -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
          -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
          -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
        find "$out/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#="@id/#="@+id/#g' {} +
      fi
      for jar in "$out/classes.jar" "$out"/libs/*.jar; do
        [ -e "$jar" ] || continue
        unzip -qq -o "$jar" -d "$classes" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' \
          'META-INF/versions/*' 'module-info.class' || [ $? -eq 11 ] # 11: an excluded name was absent
      done
    fi
  done
}

unpack "$build/aar/main" "$build/classes"
unpack "$build/aar/test" "$build/test-classes"

mkdir -p "$build/merged-manifest" "$build/generated-sources/r" "$build/rtxt"
java "$tools/MergeManifests.java" "$base/src/main/AndroidManifest.xml" "$build/merged-manifest/AndroidManifest.xml" \
  $(find "$build/aar/main" -mindepth 2 -maxdepth 2 -name AndroidManifest.xml | sort)

res=(-S "$base/src/main/res")
for d in $(find "$build/aar/main" -mindepth 2 -maxdepth 2 -type d -name res | sort); do res+=(-S "$d"); done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$build/merged-manifest/AndroidManifest.xml" -I "$framework" \
  "${res[@]}" "${assets[@]}" -J "$build/generated-sources/r" --output-text-symbols "$build/rtxt" \
  -F "$build/resources.ap_"

for manifest in $(find "$build/aar/main" -mindepth 2 -maxdepth 2 -name AndroidManifest.xml | sort); do
  dir=$(dirname "$manifest")
  [ -s "$dir/R.txt" ] || continue
  lib=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)
  if [ -z "$lib" ] || [ "$lib" = "$package" ]; then continue; fi
  out=$build/generated-sources/r/${lib//.//}
  mkdir -p "$out"
  awk -v pkg="$lib" -f "$tools/gen-lib-r.awk" "$build/rtxt/R.txt" "$dir/R.txt" > "$out/R.java"
done

props=$build/test-classes/com/android/tools/test_config.properties
mkdir -p "$(dirname "$props")"
{
  echo "android_merged_manifest=$build/merged-manifest/AndroidManifest.xml"
  echo "android_resource_apk=$build/resources.ap_"
  echo "android_custom_package=$package"
  if [ -d "$base/src/main/assets" ]; then echo "android_merged_assets=$base/src/main/assets"; fi
} > "$props"
