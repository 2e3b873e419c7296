#!/usr/bin/env bash
# Makes R (constant ids) for the app and every AAR package with Debian's aapt v1, and the binary resources
# (resources.ap_ + test_config.properties) that Robolectric reads.
# Args: <app src/main> <unpacked AARs> <target dir> <framework-res.apk>
set -euo pipefail
main=$1 aars=$2 target=$3 framework=$4
res_out=$target/aar-res r_out=$target/generated-sources/r robo=$target/robolectric-res
rm -rf "$res_out" "$r_out" "$robo"; mkdir -p "$res_out" "$r_out" "$robo/com/android/tools"
args=() pkgs=()
for dir in "$aars"/*/; do
  name=$(basename "$dir")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
  [ -d "$dir/res" ] || continue
  cp -r "$dir/res" "$res_out/$name"
  # aapt v1 fixes: aapt2-style <id/>, framework attrs re-declared with a format, forward @id references, -v30+ folders
  find "$res_out/$name" -name '*.xml' -path '*/values*' -exec sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e '/<attr[^>]*name="android:/ s# format="[^"]*"##' {} +
  find "$res_out/$name" -name '*.xml' -path '*/layout*' -exec sed -i 's#"@id/#"@+id/#g' {} +
  rm -rf "$res_out/$name"/*-v3[0-9]*
  args+=(-S "$res_out/$name")
done
# app package first, then every library package, all with the same ids
extra=$(printf '%s\n' "${pkgs[@]}" com.base.edgelightinglibrary | sort -u | paste -sd:)
assets=()
[ -d "$main/assets" ] && assets=(-A "$main/assets")
aapt package -f -m --auto-add-overlay -M "$main/AndroidManifest.xml" -S "$main/res" "${args[@]}" "${assets[@]}" \
  -I "$framework" -J "$r_out" --extra-packages "$extra" -F "$robo/resources.ap_"
cp "$main/AndroidManifest.xml" "$robo/AndroidManifest.xml"
mkdir -p "$main/assets"
cat > "$robo/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$robo/AndroidManifest.xml
android_merged_resources=
android_merged_assets=$main/assets
android_resource_apk=$robo/resources.ap_
android_custom_package=com.mobile.number.locator.phone.caller.location
PROPS
