#!/usr/bin/env bash
# Build step run by Maven (initialize phase): the source tree without the excluded files, the
# classes of every unpacked AAR, R classes and the resources APK (Debian's aapt), and
# the test_config.properties through which Robolectric finds the manifest and resources.
set -euo pipefail
cd "$(dirname "$0")/.."
top=$PWD
T=$top/target
framework=/usr/share/android-framework-res/framework-res.apk

# 1. src/main/java as symlinks, less the exclusion list given by pom.xml (one glob a line; the
#    last line that matches a file decides, and a line starting with ! takes files back in)
mapfile -t excluded < <(printf '%s\n' "${1:-}" | sed 's/^[[:space:]]*//;s/[[:space:]]*$//' | grep -v '^$' || true)
rm -rf "$T/src" && mkdir -p "$T/src"
(cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||') | while read -r f; do
  out=0
  for pat in "${excluded[@]}"; do
    if [[ $pat == !* ]]; then [[ $f == ${pat#!} ]] && out=0; else [[ $f == $pat ]] && out=1; fi
  done
  [ $out = 1 ] && continue
  mkdir -p "$T/src/$(dirname "$f")" && ln -s "$top/src/main/java/$f" "$T/src/$f"
done

# 2. each AAR that Maven copied to target/aar, unpacked beside it
for a in "$T"/aar/*.aar; do
  d=${a%.aar}
  if [ "$a" -nt "$d" ]; then rm -rf "$d" && mkdir -p "$d" && unzip -qo "$a" -d "$d" -x 'jni/*' 2>/dev/null || true
    # aapt, unlike aapt2, wants an id declared (@+id) before a layout refers to it
    [ -d "$d/res" ] && find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's|"@id/|"@+id/|g' {} +
    # and knows no <id name="x"/> tag (lifecycle 2.3, savedstate 1.1): the same id as an item
    [ -d "$d/res" ] && find "$d/res" -path '*/values*/*.xml' -exec sed -i 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' {} +
    # unzip keeps the jars' old dates: date them now, so that an AAR added later is unpacked below
    find "$d" -maxdepth 2 -name '*.jar' -exec touch {} +
  fi
done

#    classes.jar (and libs/*.jar) of every AAR, unpacked into target/classes, which is on the
#    compile and test class paths
mkdir -p "$T/classes"
[ -d "$T/classes/META-INF" ] || rm -f "$T/classes/.aar-stamp"  # unpacked classes lost: unpack again
for j in "$T"/aar/*/classes.jar "$T"/aar/*/libs/*.jar; do
  if [ -f "$j" ] && [ "$j" -nt "$T/classes/.aar-stamp" ]; then unzip -qo "$j" -d "$T/classes" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true; fi
done
touch "$T/classes/.aar-stamp"

# 3. R classes and the resources APK
res=(-S src/main/res)
pkgs=(com.mivadex.common com.mivadex.user)
for d in "$T"/aar/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
  # the support library's resources repeat androidx core's, which aapt refuses twice
  [[ $p == android.support.* ]] && continue
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
done
rm -rf "$T/generated-sources/r" && mkdir -p "$T/generated-sources/r" "$T/robolectric/com/android/tools"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I "$framework" -J "$T/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$T/robolectric/resources.ap_"

cat > "$T/robolectric/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_merged_assets=$top/src/main/assets
android_resource_apk=$T/robolectric/resources.ap_
android_custom_package=com.mivadex.tdylapp
PROPS
