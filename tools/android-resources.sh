#!/bin/sh
# Android build steps that Maven lacks, run by pom.xml before the compile: unpacks the AARs that
# Maven copied to target/aar, puts each classes.jar on the class path (target/classes, or
# target/test-classes for Robolectric's own test AARs) and runs Debian's aapt over the app's, the
# stand-ins' and the libraries' resources: R.java for every package, and the resources apk that
# Robolectric loads through com/android/tools/test_config.properties.
set -e
cd "$(dirname "$0")/.."
top=$(pwd)
rm -rf target/aar-unpacked target/generated-sources/r
mkdir -p target/aar-unpacked target/generated-sources/r target/classes target/test-classes/com/android/tools
res="-S src/main/res -S stubs/res"
packages=com.google.android.ads.nativetemplates
for aar in target/aar/*.aar; do
    dir=target/aar-unpacked/$(basename "$aar" .aar)
    mkdir -p "$dir"
    (cd "$dir" && jar xf "$top/$aar")
    case $(basename "$aar") in
        monitor-*|espresso-idling-resource-*) classes=target/test-classes ;;
        *) classes=target/classes ;;
    esac
    if [ -f "$dir/classes.jar" ]; then
        (cd "$classes" && jar xf "$top/$dir/classes.jar" && rm -rf META-INF/MANIFEST.MF)
    fi
    if [ -d "$dir/res" ]; then
        # Debian's aapt rejects two forms that newer AAR values use.
        find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
            -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
            -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
        res="$res -S $dir/res"
    fi
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$package" ] && packages="$packages:$package"
done
assets=
[ -d src/main/assets ] && assets="-A src/main/assets"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $res $assets \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$packages" -J target/generated-sources/r -F target/resources.ap_
cat > target/test-classes/com/android/tools/test_config.properties <<PROPERTIES
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$top/target/resources.ap_
android_custom_package=com.midaren.princessbabyshowerparty
PROPERTIES
