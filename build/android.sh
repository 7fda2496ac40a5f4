#!/usr/bin/env bash
# Unpacks every AAR that Maven copied to target/aars, puts their classes into target/classes,
# runs aapt over the app's and the AARs' resources (R.java and the resource apk), and writes
# the test_config.properties that Robolectric reads.
set -euo pipefail
framework=$1
root=$(pwd)
target=$2
unpacked=$target/aar-unpacked
mkdir -p "$unpacked" "$target/classes/com/android/tools" "$target/generated-sources/r"
res=(-S "$root/src/main/res")
packages=()
while IFS= read -r aar; do
    dir=$unpacked/$(basename "$(dirname "$(dirname "$aar")")")-$(basename "$aar" .aar)
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
    done
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && packages+=("$pkg")
done < <(find "$target/aars" -name '*.aar' | sort)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$root/src/main/AndroidManifest.xml" -I "$framework" "${res[@]}" \
    --extra-packages "$extra" -J "$target/generated-sources/r" -F "$target/resources.ap_"
cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.example.tswc
PROPS
