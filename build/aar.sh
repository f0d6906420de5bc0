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
# ARouter still names the support library; as Jetifier does in an Android build, its classes (the
# compiler's and the runtime's) are pointed at AndroidX: every string constant of their class files.
python3 - $t/apt/arouter-compiler-1.5.2.jar $t/classes/com/alibaba/android/arouter <<'PY'
import os, sys, zipfile
MAP = [('android.support.v4.app.Fragment', 'androidx.fragment.app.Fragment'),
       ('android/support/v4/app/Fragment', 'androidx/fragment/app/Fragment'),
       ('android/support/v4/app/ActivityCompat', 'androidx/core/app/ActivityCompat')]
SIZE = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
def jetify(data):
    out, i, n = bytearray(data[:10]), 10, int.from_bytes(data[8:10], 'big')
    k = 1
    while k < n:
        tag = data[i]
        if tag == 1:
            size = int.from_bytes(data[i + 1:i + 3], 'big')
            text = data[i + 3:i + 3 + size].decode('utf-8', 'surrogatepass')
            for old, new in MAP:
                text = text.replace(old, new)
            raw = text.encode('utf-8', 'surrogatepass')
            out += bytes([1]) + len(raw).to_bytes(2, 'big') + raw
            i += 3 + size
        else:
            out += data[i:i + 1 + SIZE[tag]]
            i += 1 + SIZE[tag]
        k += 2 if tag in (5, 6) else 1
    return bytes(out + data[i:])
jar = sys.argv[1]
entries = [(e, zipfile.ZipFile(jar).read(e.filename)) for e in zipfile.ZipFile(jar).infolist()]
with zipfile.ZipFile(jar, 'w', zipfile.ZIP_DEFLATED) as out:
    for e, data in entries:
        out.writestr(e, jetify(data) if e.filename.endswith('.class') else data)
for folder, _, files in os.walk(sys.argv[2]):
    for name in files:
        if name.endswith('.class'):
            path = os.path.join(folder, name)
            data = open(path, 'rb').read()
            open(path, 'wb').write(jetify(data))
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
