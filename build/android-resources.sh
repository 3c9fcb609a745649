#!/usr/bin/env bash
# Android build steps that Maven has no plugin for (run by exec-maven-plugin in generate-sources).
# 1. Unpacks the AARs that Maven copied to target/aars and target/test-aars, and puts each AAR's classes.jar (and libs/*.jar) onto the class path by extracting it
#    into target/classes (main AARs) or target/test-classes (test-only AARs).
# 2. Runs Debian's aapt over src/main/res and every AAR's res/: it writes the R classes of the
#    library packages to target/generated-sources/r and the resource table to
#    target/resources.ap_. The given R.java files of com.example and androidx.compose.material3
#    stay the ones compiled; their ids are pinned by src/main/res/values/public.xml.
# 3. Writes Robolectric's test_config.properties so that tests load those binary resources.
set -euo pipefail
framework_res="$1"
target="$PWD/target"
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

for aar in "$target"/aars/*.aar "$target"/test-aars/*.aar; do
    dir="${aar%.aar}"
    if [ ! -d "$dir" ]; then unzip -qo "$aar" 'classes.jar' 'libs/*' 'res/*' AndroidManifest.xml -d "$dir" || true; fi
done

for jar in "$target"/aars/*/classes.jar "$target"/aars/*/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$target/classes"; fi
done
for jar in "$target"/test-aars/*/classes.jar "$target"/test-aars/*/libs/*.jar; do
    if [ -e "$target/aars/${jar#"$target"/test-aars/}" ]; then continue; fi
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$target/test-classes"; fi
done

# aapt1 predates the <id name="..."/> shorthand of newer AARs: write those as <item type="id">.
# Debian's framework-res lacks android:lStar (API 31), which androidx.core only lists in a
# styleable: drop it there.
find "$target"/aars -path '*/res/values*' -name '*.xml' \
    -exec sed -i -E -e 's#<id name="([^"]+)"[[:space:]]*/>#<item name="\1" type="id"/>#g' \
    -e 's#<attr name="android:lStar"[[:space:]]*/>##g' {} +

resource_args=(-S src/main/res)
packages=()
for dir in "$target"/aars/*/; do
    if [ ! -f "$dir/AndroidManifest.xml" ]; then continue; fi
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        resource_args+=(-S "$dir/res")
    fi
    if [ "$package" != androidx.compose.material3 ]; then packages+=("$package"); fi
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)

rm -rf "$target/generated-sources/r"/*
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml "${resource_args[@]}" \
    -I "$framework_res" --custom-package com.example --extra-packages "$extra" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"
rm -f "$target/generated-sources/r/com/example/R.java" \
    "$target/generated-sources/r/androidx/compose/material3/R.java"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$target/assets
android_custom_package=com.example
EOF
