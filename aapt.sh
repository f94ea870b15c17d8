#!/bin/bash
# Run by Maven at generate-sources, after copy-dependencies put every AAR in target/aars/<scope>/.
# 1) AAR classes -> target/classes (test-scope AARs -> target/test-classes)
# 2) aapt v1: R.java for the app and for every AAR's package, plus the binary resource APK
# 3) com/android/tools/test_config.properties: tells Robolectric where the manifest and APK are
set -eu
cd "$(dirname "$0")"
T=target RES=(-S src/main/res) PKGS=()
mkdir -p $T/aar $T/generated-sources/r $T/test-classes/com/android/tools
for a in $T/aars/*/*.aar; do
  d=$T/aar/$(basename "$a" .aar); rm -rf "$d"; unzip -q "$a" -d "$d"
  out=$T/classes; [[ $a == $T/aars/test/* ]] && out=$T/test-classes
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $out; done
  [ -n "$(ls -A "$d"/res 2>/dev/null)" ] && RES+=(-S "$d"/res)
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d"/AndroidManifest.xml | head -1)
  [ -n "$p" ] && PKGS+=("$p")
done
# aapt v1 rejects two AAPT2-era forms found in AAR values: <id name=".."/> and re-typed android: attrs
grep -rlE '<id |<attr format="[^"]*" name="android:' $T/aar/*/res | xargs -r sed -i -E \
  -e 's#<id name=#<item type="id" name=#g' -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g'
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${RES[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
  -F $T/resources.ap_ --extra-packages "$(IFS=:; echo "${PKGS[*]}")"
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.renreria.pashtokeyboard
EOF
