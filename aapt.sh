#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar (classes into target/classes), then generates R (app + each AAR package) and target/resources.ap_ with Debian's aapt, from src/main/res and the
# unpacked AARs' res (target/aar, see pom.xml), and points Robolectric at them. Run by the build (pom.xml).
set -euo pipefail
cd "$(dirname "$0")"
T=$PWD/target FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar-res" "$T/generated-sources/r" && mkdir -p "$T/aar-res" "$T/generated-sources/r"
aapt dump resources $FW | sed -n 's/.* android:attr\/\([A-Za-z0-9_]*\):.*/\1/p' | sort -u > "$T/fw-attrs.txt"
pkgs=() res=()
for f in "$T"/aar/*.aar; do
  n=$(basename "$f" .aar) d="$T/aar/$(basename "$f" .aar)"
  rm -rf "$d" && unzip -q -o "$f" classes.jar 'res/*' AndroidManifest.xml -d "$d" 2>/dev/null || true
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$T/classes"
  [ -f "$d/AndroidManifest.xml" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  [ -d "$d/res" ] || continue
  cp -r "$d/res" "$T/aar-res/$n" && res+=(-S "$T/aar-res/$n")
  # this aapt (API 29) reads neither resource folders for API 30+ nor the newer syntax below
  find "$T/aar-res/$n" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?' -exec rm -rf {} +
done
perl -0777 -i -pe '
  BEGIN { open F, "<", "'"$T"'/fw-attrs.txt"; { local $/ = "\n"; %fw = map { chomp; ($_, 1) } <F>; }
          for (glob "'"$T"'/aar-res/*/values*/*.xml") { open G, "<", $_; local $/; $x = <G>;
            $m{$1} = $2 while $x =~ /<macro name="([^"]+)">([^<]*)<\/macro>/g } }
  s/<macro name="[^"]+">[^<]*<\/macro>\s*//g;
  s/\@macro\/([\w.]+)/$m{$1}/g;
  s/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
  s/<dimen name="([^"]+)">([\d.]+%)<\/dimen>/<item type="dimen" format="fraction" name="$1">$2<\/item>/g;
  s/<attr( [^>]*)? format="[^"]*"( [^>]*)? name="(android:\w+)"/<attr$1$2 name="$3"/g;
  s/(<attr name="android:\w+")\s+format="[^"]*"/$1/g;
  s/<attr name="android:(\w+)"\s*\/>\s*/$fw{$1} ? $& : ""/ge;
  s/<item name="android:(\w+)">[^<]*<\/item>\s*/$fw{$1} ? $& : ""/ge;
  s/"\@id\//"\@+id\//g if $ARGV =~ m{/layout[^/]*/};
' $(find "$T/aar-res" -name '*.xml')
IFS=: ; extra="${pkgs[*]}"; unset IFS
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  $([ -d src/main/assets ] && echo -A src/main/assets) -I $FW -J "$T/generated-sources/r" -F "$T/resources.ap_" \
  --extra-packages "$extra"
# androidx.core reads R.styleable.ColorStateListItem_android_lStar (dropped above): same index as its app:lStar
sed -i 's/^\( *public static int ColorStateListItem_\)\(lStar = [0-9]*;\)$/&\n\1android_\2/' $(find "$T/generated-sources/r" -name R.java)
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.torbedor.aihealth
android_merged_assets=$PWD/src/main/assets
P
