#!/usr/bin/env bash
# Puts the unpacked AARs' classes on the class path and links the app's resources with theirs.
# Called by pom.xml in generate-sources: link-resources.sh <project dir> <target dir>
set -euo pipefail
base="$1"; target="$2"
aars="$target/aar"; classes="$target/classes"; gen="$target/generated-sources/r"
mkdir -p "$classes" "$gen"

# 1. Unpack each AAR once; its classes (and their bundled jars) into target/classes, once
#    (again when the set of AARs changes).
aarlist=$(ls "$target"/aar-files "$target"/aar-test-files 2>/dev/null || true)
if [ ! -f "$target/aar-classes.done" ] || [ "$(cat "$target/aar-classes.done")" != "$aarlist" ]; then
  for aar in "$target"/aar-files/*.aar; do
    name=$(basename "$aar" .aar); rm -rf "$aars/$name"; mkdir -p "$aars/$name"
    unzip -qo "$aar" -d "$aars/$name"
  done
  for jar in "$aars"/*/classes.jar "$aars"/*/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
  done
  # the test libraries' AARs (Robolectric's androidx.test) only on the test class path
  mkdir -p "$target/test-classes"
  for aar in "$target"/aar-test-files/*.aar; do
    [ -f "$target/aar-files/$(basename "$aar")" ] && continue
    unzip -p "$aar" classes.jar > "$target/test-aar.jar" && unzip -qo "$target/test-aar.jar" -d "$target/test-classes"
  done
  rm -f "$target/test-aar.jar"
  printf '%s' "$aarlist" > "$target/aar-classes.done"
fi

# 2. Their res, rewritten for aapt v1 and the API 29 framework.
resargs=(); pkgs=()
for dir in "$aars"/*/; do
  [ -d "$dir/res" ] || continue
  if [ ! -f "$dir/.res-rewritten" ]; then
    find "$dir/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
      -e 's# android:lStar="[^"]*"##g' \
      -e 's#<attr name="android:lStar"[^>]*/>##g' \
      -e 's#<item name="android:lStar">[^<]*</item>##g'
    touch "$dir/.res-rewritten"
  fi
  resargs+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -v '^com\.tordalix\.app$' | paste -sd: -)

# 3. One aapt call: the resource table and every package's R.
rm -rf "$gen"; mkdir -p "$gen"
aapt package -f -m -J "$gen" -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${resargs[@]}" \
  --auto-add-overlay --extra-packages "$extra" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$target/resources.ap_"
# The first commit's R classes stay the ones compiled.
rm -f "$gen/com/tordalix/app/R.java" "$gen/androidx/startup/R.java"

# 4. Where Robolectric finds the resources.
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.tordalix.app
PROPS
