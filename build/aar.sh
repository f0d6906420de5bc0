#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aar (classes onto the class path,
# res/ to aapt), then links the resources with Debian's aapt: R.java for the app and every package
# whose R the code imports, and the resource apk that Robolectric loads.
set -euo pipefail
fw=$1
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/classes $t/test-classes/com/android/tools $t/generated-sources/r $t/aar-x
res=(-S src/main/res); pkgs=(com.alrilio.library com.alrilio.common com.alrilio.login com.alrilio.mine com.alrilio.circle com.alrilio.video com.example.rongim io.rong.imkit)
unpack() { # aar, class output folder
  local d=$t/aar-x/$(basename "$1" .aar)
  [ -d "$d" ] || { mkdir -p "$d"; unzip -qo "$1" -d "$d"; }
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2" -x 'META-INF/*' 2>/dev/null; done
  # Old aapt (API 29) reads some newer AAR spellings otherwise: <id> tags, a format on android: attrs,
  # ids used before their @+id: the same resources in the spelling it reads.
  [ -f "$d/res/values/values.xml" ] && sed -i -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' "$d/res/values/values.xml"
  ls "$d"/res/layout*/*.xml >/dev/null 2>&1 && sed -i 's#"@id/#"@+id/#g' "$d"/res/layout*/*.xml
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "$d/res"); fi
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
}
for a in $t/aar/*.aar; do unpack "$a" $t/classes; done
for a in $t/aar-test/*.aar; do unpack "$a" $t/test-classes; done
# Jetifier's one change to arouter-compiler: its support-library Fragment becomes AndroidX's.
python3 - $t/apt/arouter-compiler-1.5.2.jar <<'PY'
import sys, zipfile
path = sys.argv[1]
old, new = b'android.support.v4.app.Fragment', b'androidx.fragment.app.Fragment'
entries = [(i, zipfile.ZipFile(path).read(i.filename)) for i in zipfile.ZipFile(path).infolist()]
with zipfile.ZipFile(path, 'w', zipfile.ZIP_DEFLATED) as jar:
    for info, data in entries:
        if info.filename.endswith('.class'):  # a class file's UTF8 constant: 2-byte length, then the bytes
            data = data.replace(len(old).to_bytes(2, 'big') + old, len(new).to_bytes(2, 'big') + new)
        jar.writestr(info, data)
PY
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(printf '%s\n' "${pkgs[@]}" | grep -v '^com.alrilio.kchat$' | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
  -I "$fw" -J $t/generated-sources/r --extra-packages "$extra" -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.alrilio.kchat
P
