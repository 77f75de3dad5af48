#!/usr/bin/env bash
# Runs from Maven's generate-sources phase, after copy-dependencies has put the AARs in target/aars.
# Unzips each AAR's classes onto the class path (target/classes), hands its res/ to Debian's aapt,
# and writes R for the app and for every library package, the binary resources (resources.ap_)
# and Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools" "$target/aar-res"
res_args=()
packages=()
for aar in "$target"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    if [[ "$name" == monitor-* || "$name" == espresso-* ]]; then
        # These come with Robolectric: test classes only.
        unzip -qo "$aar" classes.jar -d "$target/aar-res/$name"
        unzip -qo "$target/aar-res/$name/classes.jar" -d "$target/test-classes"
        continue
    fi
    if unzip -l "$aar" classes.jar >/dev/null 2>&1; then
        unzip -qo "$aar" classes.jar -d "$target/aar-res/$name"
        unzip -qo "$target/aar-res/$name/classes.jar" -d "$target/classes"
    fi
    if unzip -l "$aar" 'res/*' >/dev/null 2>&1; then
        unzip -qo "$aar" 'res/*' -d "$target/aar-res/$name"
        res_args+=(-S "$target/aar-res/$name/res")
    fi
    # Every library package gets its own R, since the AAR classes refer to it.
    packages+=("$(unzip -p "$aar" AndroidManifest.xml | sed -n 's/.*package="\([^"]*\)".*/\1/p' | head -n 1)")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -A src/main/assets \
    -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_" \
    --extra-packages "$extra"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.solratec.ecommerce
PROPS
