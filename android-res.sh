#!/bin/bash
# Run by Maven (exec-maven-plugin, generate-sources) in the project dir.
# Unpacks the AARs listed in target/aars.txt, puts their classes into target/classes (so kotlinc,
# javac, surefire and exec see them), runs aapt over the app's and the libraries' resources,
# generating R.java for the app package, the app's other R packages and every library that has
# resources, and writes Robolectric's com/android/tools/test_config.properties.
# com.zx.box.log and com.yy.mobile.rollingtextview keep their given R classes: no R is made for them.
set -euo pipefail
APP_PKGS="com.zx.box.bbs:com.zx.cloudgame:com.zx.box.game:androidx.databinding.library:com.previewlibrary"   # the app's other R packages (+ the binding runtime's and the image-preview stand-in's)
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
T=$PWD/target; A=$T/aars; R=$T/generated-sources/r; C=$T/test-classes/com/android/tools
# up to date: nothing in the manifest, res/, the AAR list or this script is newer than the resource apk
if [ -f "$C/test_config.properties" ] && [ -f "$T/resources.ap_" ] &&
   [ -z "$(find src/main/AndroidManifest.xml src/main/res "$T/aars.txt" "$0" -newer "$T/resources.ap_")" ]; then exit 0; fi
rm -rf "$A" "$R"; mkdir -p "$A" "$R" "$C" "$T/classes"
res=(); pkgs=$APP_PKGS
for aar in $(tr ':' ' ' < "$T/aars.txt"); do
  d=$A/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$T/classes"; fi
  if [ -d "$d/res" ]; then
    # aapt v1 knows neither <id name=".."/> nor a format= on an android: attr in a declare-styleable
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
      -e 's/<attr name="\(android:[^"]*\)" format="[^"]*"/<attr name="\1"/g' {} +
    # ... nor a forward reference @id/x to an id that is declared later in the same layout
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's/"@id\//"@+id\//g' {} +
    res+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    pkgs+=":$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I "$FRAMEWORK" -J "$R" -F "$T/resources.ap_" --extra-packages "$pkgs"
# Robolectric (binary resources mode) takes package, manifest, theme and resources from this apk
echo "android_resource_apk=$T/resources.ap_" > "$C/test_config.properties"
