#!/usr/bin/env bash
# Run by maven-antrun-plugin (generate-sources). Reads target/aar/{main,test}.classpath and makes:
#   target/classes, target/test-classes  <- classes.jar (+libs/*.jar) of main / test-only AARs
#   target/generated-sources/r           <- R.java for the app and every AAR package with resources
#   target/resources.ap_                 <- binary resources APK (aapt) for Robolectric
#   target/generated-test-resources/robolectric/com/android/tools/test_config.properties
set -euo pipefail
BASE=$(cd "${1:-.}" && pwd); T="$BASE/target"
APP_PKG=com.almedor.app
MANIFEST="$BASE/src/main/AndroidManifest.xml"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
X="$T/aar-x"; GEN="$T/generated-sources/r"; CFG="$T/generated-test-resources/robolectric/com/android/tools"
rm -rf "$X" "$GEN" "$CFG"; mkdir -p "$X" "$GEN" "$CFG" "$T/classes" "$T/test-classes"
RES=(-S "$BASE/src/main/res" -S "$BASE/stubs/res"); ASSETS=(); PKGS=(); i=0
[ -d "$BASE/src/main/assets" ] && ASSETS+=(-A "$BASE/src/main/assets")

while IFS= read -r aar || [ -n "$aar" ]; do      # main AARs, in Maven resolution order
  [ -n "$aar" ] || continue
  i=$((i+1)); d="$X/$i-$(basename "$aar" .aar)"; unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
  [ -n "$(ls -A "$d/res" 2>/dev/null)" ] && RES+=(-S "$d/res")
  [ -n "$(ls -A "$d/assets" 2>/dev/null)" ] && ASSETS+=(-A "$d/assets")
  [ -s "$d/R.txt" ] && PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done < <(tr ':' '\n' < "$T/aar/main.classpath")

while IFS= read -r aar || [ -n "$aar" ]; do      # test-only AARs (androidx.test:monitor, ...)
  [ -n "$aar" ] || continue
  i=$((i+1)); d="$X/$i-$(basename "$aar" .aar)"; unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/test-classes"
done < <(tr ':' '\n' < "$T/aar/test.classpath")

aapt package -f -m --auto-add-overlay --no-version-vectors -M "$MANIFEST" -I "$FRAMEWORK" \
  "${RES[@]}" "${ASSETS[@]}" -J "$GEN" -F "$T/resources.ap_" \
  --extra-packages "$(printf '%s\n' "${PKGS[@]}" | grep -vx "$APP_PKG" | sort -u | paste -sd: -)"

printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$MANIFEST" "$T/resources.ap_" "$APP_PKG" > "$CFG/test_config.properties"
