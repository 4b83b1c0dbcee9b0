#!/bin/bash
# Compiles src/main/res with every AAR's res through Debian's aapt v1, unpacks the AARs' classes into target/classes,
# and builds the library R classes. The app's own R (com.velderen.idphoto.R) is kept by hand; public.xml pins its ids.
set -euo pipefail
cd "$(dirname "$0")"
JAVAC=${1:-javac}
command -v aapt >/dev/null || { echo "android-res.sh: needs: apt-get install aapt android-framework-res unzip" >&2; exit 1; }
T=target; A=$T/aar; GEN=$T/generated-sources/aapt; EXT=$T/android-ext
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml)
rm -rf $A $GEN $EXT; mkdir -p $A $GEN $EXT/res/values $T/classes $T/test-classes/com/android/tools
res=(); pkgs=()
for aar in $T/aars/*.aar; do
  d=$A/$(basename $aar .aar); unzip -qo $aar -d $d
  for j in $d/classes.jar $d/libs/*.jar; do if [ -f $j ]; then unzip -qo $j -d $T/classes; fi; done
  if [ -d $d/res ]; then
    find $d/res -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/' {} +   # aapt v1 lacks aapt2's <id>
    res+=(-S $d/res)
  fi
  if [ -s $d/R.txt ]; then pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)); fi
done
# androidx.core declares android:lStar (API 31), unknown to the API 29 framework-res: a one-attr overlay gives its real id
echo '<manifest package="android"/>' > $EXT/AndroidManifest.xml
echo '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>' > $EXT/res/values/public.xml
aapt package -f -x -M $EXT/AndroidManifest.xml -S $EXT/res -F $EXT.apk
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I $FRAMEWORK -I $EXT.apk --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -F $T/app.ap_ -J $GEN 2>&1 | { grep -v '^ResourceType W' || true; } >&2
rm $GEN/${APP_PKG//.//}/R.java
"$JAVAC" -nowarn -d $T/classes $(find $GEN -name R.java)
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/app.ap_
android_custom_package=$APP_PKG
PROPS
