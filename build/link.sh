#!/usr/bin/env bash
# Run by Maven (generate-sources) as: bash build/link.sh <target dir>.
# 1. Lays the built part of src/main/java under <target>/src: every file but those README.md lists
#    between its out-of-build markers.
# 2. Unpacks the AARs that Maven copied to <target>/aars: their classes go to <target>/classes (on
#    the compile and test class paths), their resources are linked with the app's by aapt.
# 3. Writes R for the app and each AAR's package, the resource apk, and Robolectric's test config.
set -euo pipefail
target=$1
root=$(pwd)

mapfile -t out < <(sed -n '/<!-- out-of-build -->/,/<!-- \/out-of-build -->/p' README.md |
  sed -n 's/^- `\([^`]*\)`.*/\1/p')
rm -rf "$target/src" && mkdir -p "$target/src"
while IFS= read -r f; do
  for pattern in "${out[@]}"; do
    # shellcheck disable=SC2053
    [[ $f == ${pattern//\*\*/*} ]] && continue 2
  done
  mkdir -p "$target/src/$(dirname "${f#src/main/java/}")"
  ln -s "$root/$f" "$target/src/${f#src/main/java/}"
done < <(find src/main/java -type f \( -name '*.java' -o -name '*.kt' \) | sort)

res=(-S src/main/res)
packages=androidx.loader
mkdir -p "$target/classes" "$target/aar"
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar/$name"
  if [[ ! -d $dir ]]; then
    unzip -q -o "$aar" -d "$dir"
    # aapt v1 reads <item type="id"/> but not the newer <id/> form.
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i 's/<id name=/<item type="id" name=/g' {} + 2>/dev/null || true
  fi
  [[ -f $dir/classes.jar ]] && unzip -q -o "$dir/classes.jar" -d "$target/classes"
  [[ -d $dir/res ]] && res+=(-S "$dir/res")
  packages+=":$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
done

gen="$target/generated-sources/r"
rm -rf "$gen" && mkdir -p "$gen"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$gen" -F "$target/resources.ap_" \
  --extra-packages "$packages"

config="$target/test-classes/com/android/tools"
mkdir -p "$config"
cat > "$config/test_config.properties" <<EOF
android_resource_apk=$target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.telveno.rc
EOF
