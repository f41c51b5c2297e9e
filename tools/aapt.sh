#!/usr/bin/env bash
# Called by Maven (generate-sources) in target/: unpacks the AARs that copy-dependencies put in
# aars/, puts their classes into classes/, makes R for the app and every library with aapt, and
# points Robolectric at the linked resources. Arguments: the project folder, framework-res.apk.
set -e
base=$1
rm -rf aar
mkdir -p aar classes test-classes/com/android/tools generated-sources/r
for a in aars/*.aar; do
  d=aar/$(basename "$a" .aar)
  mkdir -p "$d"
  unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -x 'META-INF/*' -d classes; fi
  done
  # aapt 1 takes no short <id name="x"/> tag in values.
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*values*' -name '*.xml' -exec sed -i 's|<id name="\([^"]*\)" */>|<item type="id" name="\1"/>|g' {} +
  fi
done
packages=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' aar/*/AndroidManifest.xml | sort -u | paste -sd: -)
res=()
for r in aar/*/res; do res+=(-S "$r"); done
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$2" \
  -S "$base/src/main/res" "${res[@]}" --extra-packages "$packages" -J generated-sources/r -F resources.ap_
echo "android_resource_apk=$PWD/resources.ap_" > test-classes/com/android/tools/test_config.properties
