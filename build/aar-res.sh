#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, puts their classes on the class path, makes their res/ readable
# for Debian's aapt 1, runs aapt over the app's res and theirs (R.java for every package and the
# resource apk), and writes the config Robolectric reads.
# Arguments: basedir, build dir, framework-res.apk, test class path.
set -euo pipefail
base=$1; target=$2; framework=$3; classpath=$4
aars=$target/aars; classes=$target/classes; gen=$target/generated-sources/r
mkdir -p "$aars" "$classes" "$gen" "$target/test-classes/com/android/tools"

stamp=$target/aars/.unpacked
if [ ! -f "$stamp" ] || [ -n "$(find "$target/aar-files" -newer "$stamp" -name '*.aar' | head -1)" ]; then
  for f in "$target"/aar-files/*.aar; do
    name=$(basename "$f" .aar)
    rm -rf "${aars:?}/$name"; mkdir -p "$aars/$name"
    unzip -qo "$f" -d "$aars/$name"
    [ -f "$aars/$name/classes.jar" ] && unzip -qo "$aars/$name/classes.jar" -x 'META-INF/*' -d "$classes"
    for j in "$aars/$name"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -x 'META-INF/*' -d "$classes"; done
    if [ -d "$aars/$name/res" ]; then
      # aapt 1 reads <item type="id"> only, and rejects formats on redeclared android: attrs
      find "$aars/$name/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr[^>]*name="android:[^"]+"[^>]*) format="[^"]*"#\1#g' \
        -e 's#(<attr[^>]*) format="[^"]*"([^>]*name="android:[^"]+")#\1\2#g' {} +
      # layouts refer forward to ids defined later
      find "$aars/$name/res" -name '*.xml' ! -path '*/values*' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
    fi
  done
  java -cp "$classpath" "$base/build/Jetify.java" "$classes"
  touch "$stamp"
fi

resdirs=(-S "$base/src/main/res")
pkgs=()
for d in "$aars"/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && resdirs+=(-S "$d/res")
  [ -f "$d/AndroidManifest.xml" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
extra=$(printf '%s\n' "${pkgs[@]}" | grep -v '^$' | sort -u | paste -sd:)
# the app's assets and those that served jars carry (AMap's 2D map: its marker and logo images), as
# an apk holds them; Robolectric's own jars are no part of the app
assets=$target/assets; rm -rf "$assets"; mkdir -p "$assets"
[ -d "$base/src/main/assets" ] && cp -r "$base/src/main/assets/." "$assets"
for j in ${classpath//:/ }; do
  case "$j" in
    */org/robolectric/*) ;;
    *.jar) unzip -qo "$j" 'assets/*' -d "$target" 2>/dev/null || true ;;
  esac
done
rm -rf "$gen"; mkdir -p "$gen"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  "${resdirs[@]}" -A "$assets" --extra-packages "$extra" \
  -J "$gen" -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.prilevo.circle
PROPS
