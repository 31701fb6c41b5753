#!/usr/bin/env bash
# Android steps that Maven has no plugin for: unpacks the AARs that the dependency plugin copied
# to target/aars, puts their classes on the class path (target/classes; androidx.test:monitor in
# target/test-classes), and runs Debian's aapt once to make R and the resource package that
# Robolectric reads (found through com/android/tools/test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
# Packages of the tree's own code that read R under their own name.
OWN_EXTRA=com.hyphenate.easeui:com.baidu.navisdk

rm -rf "$T/aar-unpacked" "$T/generated-sources/r"
mkdir -p "$T/aar-unpacked" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"
res_args=()
packages=$OWN_EXTRA
for aar in "$T"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aar-unpacked/$name
    unzip -q -o "$aar" -d "$dir"
    dest=$T/classes
    case $name in *.monitor-*|*.espresso-*) dest=$T/test-classes ;; esac
    if [ -f "$dir/classes.jar" ]; then
        unzip -qq -o "$dir/classes.jar" -d "$dest"
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
        packages=$packages:$pkg
    fi
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    --extra-packages "$packages" -I "$FRAMEWORK" \
    -J "$T/generated-sources/r" -F "$T/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.cyreto.hdcdAndroid
PROPS
