#!/usr/bin/env bash
# Run by Maven in generate-sources: puts the classes of the AARs that Maven copied into target/
# (test-only ones into test-classes) and builds R and the resource package with Debian's aapt.
set -e
cd "$(dirname "$0")/target"
mkdir -p classes test-classes generated-sources/r aar-res
res=()
for aar in aar/*.aar; do
    dir=aar-res/$(basename "$aar" .aar)
    unzip -qo "$aar" 'res/*' classes.jar -d "$dir" 2>/dev/null || true
    unzip -qo "$dir/classes.jar" -d classes
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
done
for aar in aar-test/*.aar; do
    [ -e "aar/$(basename "$aar")" ] && continue
    unzip -p "$aar" classes.jar > aar-test.jar
    unzip -qo aar-test.jar -d test-classes
done
aapt package -f -m --auto-add-overlay \
    --extra-packages cn.bingoogolapple.bgabanner:android.support.v7.recyclerview \
    -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r -F app.ap_
