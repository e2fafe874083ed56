#!/usr/bin/env bash
# Android build step for Maven: run by exec-maven-plugin in phase generate-sources, after
# maven-dependency-plugin (build-classpath) has listed the AAR dependencies in target/aars.txt.
# Needs unzip and aapt (Debian packages: unzip aapt android-framework-res).
#  1. unzips each AAR to target/aar/<name>/ and its classes.jar (+ libs/*.jar) into
#     target/classes, so that javac and surefire see the library classes;
#  2. runs aapt on src/main/res, then stubs/res (the stand-ins' screens), (+assets) and every AAR's res: R.java for the app package and
#     for each AAR package (--extra-packages) in target/generated-sources/r, and the binary
#     resources target/resources.ap_;
#  3. writes target/test-classes/com/android/tools/test_config.properties for Robolectric.
# Usage: android-prep.sh [target dir] [project dir]
set -euo pipefail
T=$(cd "${1:-target}" && pwd)
B=$(cd "${2:-$T/..}" && pwd)
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$B/src/main/AndroidManifest.xml
STUBRES=$B/stubs/res
command -v aapt >/dev/null && command -v unzip >/dev/null && [ -f "$FRAMEWORK" ] ||
  { echo "android-prep: needs aapt, unzip and $FRAMEWORK: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
pkg_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }

IFS=: read -r -a aars < "$T/aars.txt" || true     # the file has no final newline
dirs=()                                             # target/aar/<group tail>.<file name>, in Maven's order
for aar in "${aars[@]}"; do
  dirs+=("$T/aar/$(basename "$(dirname "$(dirname "$(dirname "$aar")")")").$(basename "$aar" .aar)")
done

# 1. when the list of AARs changed: start again from an empty target/aar and target/classes
if ! cmp -s "$T/aars.txt" "$T/aar/aars.txt"; then
  rm -rf "$T/aar" "$T/classes" "$T/resources.ap_"
  mkdir -p "$T/aar" "$T/classes"
  for i in "${!aars[@]}"; do
    d=${dirs[$i]}
    unzip -qo "${aars[$i]}" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$T/classes"
    done
    [ -d "$d/res" ] || continue
    # AARs are made for aapt2 and newer frameworks. For this aapt and its framework-res (API 29):
    # drop res dirs for API 30+ (they use attributes and colours API 29 lacks); write <id> as
    # <item type="id">, no format= on android: attributes, a % dimen as a fraction item; and
    # @+id/ where a layout refers to an id above the line that defines it.
    find "$d/res" -mindepth 1 -maxdepth 1 -type d -regex '.*-v[3-9][0-9]' -exec rm -rf {} +
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
      -e 's#<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
    find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  done
  cp "$T/aars.txt" "$T/aar/aars.txt"
fi

# 2. aapt, when the manifest, res, assets or AARs changed. The first -S wins: app, stand-ins, then AARs.
if [ ! -f "$T/resources.ap_" ] || [ -n "$(find "$MANIFEST" "$B/src/main/res" "$STUBRES" "$B/src/main/assets" \
     "$T/aar/aars.txt" -newer "$T/resources.ap_" 2>/dev/null | head -1)" ]; then
  res=() pkgs=() assets=()
  for d in "${dirs[@]}"; do
    [ -d "$d/res" ] && res+=(-S "$d/res")
    [ -s "$d/R.txt" ] && pkgs+=("$(pkg_of "$d/AndroidManifest.xml")")
  done
  [ -d "$B/src/main/assets" ] && assets=(-A "$B/src/main/assets")
  extra=$(IFS=:; echo "${pkgs[*]}")
  rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
  aapt package -f -m --auto-add-overlay -M "$MANIFEST" -I "$FRAMEWORK" \
    -S "$B/src/main/res" -S "$STUBRES" "${res[@]}" "${assets[@]}" ${extra:+--extra-packages "$extra"} \
    -J "$T/generated-sources/r" -F "$T/resources.ap_.tmp"
  mv "$T/resources.ap_.tmp" "$T/resources.ap_"
fi

# 3. where Robolectric finds them (binary resources mode)
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_merged_resources=$B/src/main/res
android_merged_assets=$B/src/main/assets
android_resource_apk=$T/resources.ap_
android_custom_package=$(pkg_of "$MANIFEST")
EOF
