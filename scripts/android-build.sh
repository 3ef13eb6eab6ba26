#!/bin/sh
# The Android build steps Maven has no plugin for, run by pom.xml in generate-sources:
# 1. each AAR in target/aars: classes.jar into target/classes (androidx.test ones, which only
#    Robolectric needs, into target/aar-test-classes), res/ kept for aapt;
# 2. aapt over src/main/res and every AAR's res/: R.java for the app, for each package whose R the
#    code imports and for each AAR package; the packaged resources for Robolectric;
# 3. the JNI stand-ins stubs/native/*.c into target/native/lib*.so.
set -e
T=target
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
rm -rf $T/aar $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/aar-test-classes/com/android/tools $T/generated-sources/r $T/native

res_args=""
packages="com.braviro.commons:com.braviro.commonui:com.braviro.lesaifootball:com.braviro.lesaifootball.common:com.qiniu:com.welvanor.smallvideolib:cn.finalteam.rxgalleryfinal:com.win007.bigdata.share:com.braviro.android.business.keyboard:com.android.databinding.library.baseAdapters"
for f in $T/aars/*.aar; do
  [ -f "$f" ] || continue
  n=$(basename "$f" .aar)
  d=$T/aar/$n
  mkdir -p "$d"
  unzip -qo "$f" classes.jar 'res/*' AndroidManifest.xml -d "$d" 2>/dev/null || true
  case $n in
    androidx.test*) unzip -qo "$d/classes.jar" -x 'META-INF/*' -d $T/aar-test-classes 2>/dev/null || true; continue ;;
    *) [ ! -f "$d/classes.jar" ] || unzip -qo "$d/classes.jar" -x 'META-INF/*' -d $T/classes 2>/dev/null || true ;;
  esac
  if [ -d "$d/res" ]; then
    res_args="$res_args -S $d/res"
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    [ -n "$p" ] && packages="$packages:$p"
  fi
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets $res_args -I "$FRAMEWORK_RES" \
  -J $T/generated-sources/r --extra-packages "$packages" -F $T/resources.ap_

here=$(pwd)
cat > $T/aar-test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$here/src/main/AndroidManifest.xml
android_resource_apk=$here/$T/resources.ap_
android_merged_assets=$here/src/main/assets
android_custom_package=com.braviro.amateur
PROPS

jdk=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
for c in stubs/native/*.c; do
  [ -f "$c" ] || continue
  gcc -shared -fPIC -O2 -I"$jdk/include" -I"$jdk/include/linux" "$c" -o "$T/native/lib$(basename "$c" .c).so"
done
