#!/bin/bash
# Compiles app + AAR resources with Debian's aapt (v1) into one resource APK, generates R.java
# for the app package and for every AAR package, and writes Robolectric's test_config.properties.
# Run from the module's basedir (Maven does: exec via antrun in generate-sources).
set -euo pipefail
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
APP_PKG=$1                      # e.g. com.example.proto
T=target
AARS=$T/aars/main               # unpacked below (one subdir per AAR)
OUT_R=$T/generated-sources/r
APK=$T/android/resources.ap_
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

# Unpack AARs (copied by maven-dependency-plugin into target/aar-files/{main,test}) and put their
# classes.jar + libs/*.jar contents into target/classes resp. target/test-classes, which every
# plugin (kotlinc, javac, surefire) already has on its class path.
uz() { unzip -qo "$@" 2>/dev/null || [ $? -eq 11 ]; }   # 11 = some pattern matched nothing
unpack() {  # $1 = main|test, $2 = class output dir
  mkdir -p "$T/aars/$1" "$2"
  for aar in "$T/aar-files/$1"/*.aar; do
    [ -e "$aar" ] || continue
    d="$T/aars/$1/$(basename "$aar" .aar)"
    [ -d "$d" ] && [ "$d" -nt "$aar" ] && continue
    rm -rf "$d"; mkdir -p "$d"
    uz "$aar" -d "$d" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt'
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && uz "$j" -d "$2" -x 'META-INF/MANIFEST.MF'
    done
    touch "$d"
  done
}
unpack main "$T/classes"
unpack test "$T/test-classes"

# Sanitised copies of AAR res dirs (aapt v1 + API-29 framework can't take everything; see sanitize below)
RES=$T/android/aar-res
rm -rf "$RES" "$OUT_R"; mkdir -p "$RES" "$OUT_R" "$(dirname "$APK")"
S_ARGS=()
for d in "$AARS"/*/; do
  name=$(basename "$d")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$RES/$name"
    S_ARGS+=(-S "$RES/$name")
  fi
done
# Framework attrs newer than Debian's API-29 framework-res that AARs use (android:lStar, API 31):
# a tiny extra "android" package (-x = package id 0x01) whose public.xml pins the real SDK ids.
SUPP=$T/android/framework-supplement.apk
aapt package -f -x -M tools/framework-supplement/AndroidManifest.xml -S tools/framework-supplement/res -F "$SUPP"
# aapt2-only syntax in AAR values: <id name="x"/> -> <item type="id" name="x"/>
find "$RES" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
python3 tools/sanitize-res.py "$RES"

# The app's own resource ids, pinned to the numbers that its AppResources classes give
APPRES=src/main/java/com/ixtafen/weeronline
python3 tools/public-ids.py src/main/res $T/android/public-res/values/public.xml \
  $APPRES/AppResources.java $APPRES/ui/AppResources.java $APPRES/data/AppResources.java
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -S src/main/res -S $T/android/public-res "${S_ARGS[@]}" "${ASSETS[@]}" \
  -I "$FRAMEWORK" -I "$SUPP" \
  --max-res-version 29 \
  --output-text-symbols $T/android -m -J $T/android -F "$APK" 2>&1 | { grep -v 'ResourceType W .*\(entry count inconsistent\|is beyond type entryCount\)' || true; }
[ "${PIPESTATUS[0]}" -eq 0 ] || { echo "aapt failed" >&2; exit 1; }
# R classes: the app's packages and the SDKs that it embeds get every symbol, each AAR package its own
python3 tools/r-classes.py $T/android/R.txt "$OUT_R" "$AARS" "$APP_PKG" com.ixtafen.weeronline.ui \
  com.ixtafen.weeronline.data com.selmemex.mobilesdk com.selnorix.bbnativeplayersdk com.valtatec.sdk

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$APK
android_custom_package=$APP_PKG
PROPS
echo "aapt: $(find "$OUT_R" -name R.java | wc -l) R.java files, ${#S_ARGS[@]} -S args"
