#!/usr/bin/env bash
# Android build step that Maven lacks, run by exec-maven-plugin in generate-sources:
# unpacks the AARs that Maven resolved, packs the resources with Debian's aapt (v1) into
# target/resources.ap_, makes R for the app and each library, and writes Robolectric's config.
# Usage: scripts/aapt.sh <framework-res.apk>   (run from the project's root)
set -euo pipefail
framework=$1
root=$PWD
t=$root/target
rm -rf "$t/aar" "$t/main-src" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/main-src" "$t/generated-sources/r" "$t/classes" "$t/test-classes/com/android/tools" "$t/assets"

# The committed R classes stay in the tree; aapt's R is the one compiled.
cp -rs "$root/src/main/java/." "$t/main-src/"
rm "$t/main-src/com/welnotix/presenze/R.java" "$t/main-src/androidx/cardview/R.java"

res_args=()
packages=()
unpack() { # $1 = class path file, $2 = where the classes go
  local aar dir jar
  for aar in $(tr ':' '\n' < "$1" | grep '\.aar$'); do
    dir=$t/aar/$(basename "$aar" .aar)
    [ -d "$dir" ] && continue
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$2" -x 'META-INF/*' 2>/dev/null
    done
    if [ "$2" = "$t/classes" ]; then
      if [ -d "$dir/res" ]; then
        # aapt v1 reads neither <id> tags in values nor a format on a redeclared android: attr.
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
          -e 's/<id name=/<item type="id" name=/g' \
          -e 's/<attr format="[^"]*" (name="android:)/<attr \1/g' \
          -e 's/(<attr name="android:[A-Za-z]+")[[:space:]]+format="[^"]*"/\1/g' {} +
        res_args+=(-S "$dir/res")
      fi
      if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
      fi
    fi
  done
}
unpack "$t/classpath-main.txt" "$t/classes"
unpack "$t/classpath-test.txt" "$t/test-classes"

# Every @+id name, declared up front, so that forward @id references resolve.
mkdir -p "$t/aar/ids/values"
{
  echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' "$root/src/main/res" "$t"/aar/*/res 2>/dev/null | sort -u \
    | sed -E 's#@\+id/(.*)#<item type="id" name="\1"/>#'
  echo '</resources>'
} > "$t/aar/ids/values/ids.xml"

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$root/src/main/res" "${res_args[@]}" -S "$t/aar/ids" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J "$t/generated-sources/r" -F "$t/resources.ap_"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$t/assets
android_custom_package=com.welnotix.presenze
PROPS
