#!/usr/bin/env bash
# Does the Android build steps that Maven has no plug-in for here: copies the AARs (aars.xml),
# jetifies those built on the old support library, takes out their classes.jar (the pom puts them
# on the class path) and their resources, and has Debian's aapt compile the app's and the
# libraries' resources into the R classes and the resource package that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target/android
deps=$out/deps
rm -rf "$deps" "$out/aar" "$out/jars" "$out/gen"
mkdir -p "$out/aar" "$out/jars" "$out/gen"
mvn -q -f build/aars.xml dependency:copy-dependencies -DoutputDirectory="$PWD/$deps"
jetifier=$(ls "$deps"/*.jar | tr '\n' ':')
res=()
packages=()
for aar in "$deps"/*.aar; do
    name=$(basename "$aar" .aar)
    case "$name" in
        refresh-*|rxlifecycle-*|logger-*)
            java -cp "$jetifier" build/Jetify.java "$aar" "$out/$name.aar"
            aar="$out/$name.aar" ;;
    esac
    dir=$out/aar/$name
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && cp "$dir/classes.jar" "$out/jars/$name.jar"
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    if [ -d "$dir/res" ]; then
        # aapt1 rejects <id name="x"/> in values; <item type="id"> is the form it reads.
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name=\("[^"]*"\)\s*\/>/<item type="id" name=\1\/>/g' {} +
        res+=(-S "$dir/res")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$out/gen" -F "$out/resources.ap_" \
    --extra-packages "$extra"
