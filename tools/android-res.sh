#!/usr/bin/env bash
# Android resource + AAR step for a Maven build without Gradle or the Android SDK.
# Called by maven-antrun-plugin at generate-sources (see pom.xml). Needs: aapt2 (Debian
# package "aapt"), unzip, and a JDK (jar).
#
#   android-res.sh BUILD_DIR APP_MANIFEST APP_RES [LIB_PACKAGE=[LIB_RES_DIR] ...]
#
# Inputs prepared by maven-dependency-plugin before this runs:
#   BUILD_DIR/aar-files/*.aar           every AAR dependency (transitive, all scopes)
#   ANDROID_FRAMEWORK_APK (env)          framework resource apk used as aapt2 -I, e.g. Debian's
#                                       /usr/share/android-framework-res/framework-res.apk (API 29)
#   or, if that is unset:
#   BUILD_DIR/android-framework/{AndroidManifest.xml,resources.arsc}
#                                       unpacked from an android-all jar and packed here
# Outputs:
#   BUILD_DIR/aars/<name>/              exploded AARs
#   BUILD_DIR/classes/                  classes.jar (+ libs/*.jar) of every AAR, unzipped
#   BUILD_DIR/generated-sources/aapt/   R.java for the app, each LIB_PACKAGE and each AAR package
#   BUILD_DIR/aapt/resources.ap_        binary resource apk (manifest + resources.arsc + res/)
#   BUILD_DIR/aapt/R.txt                text symbols
set -euo pipefail

OUT=$1; APP_MANIFEST=$2; APP_RES=$3; shift 3
AAPT2=${AAPT2:-aapt2}
AARF=$OUT/aar-files
AARS=$OUT/aars
CLASSES=$OUT/classes
GEN=$OUT/generated-sources/aapt
WORK=$OUT/aapt
FW_DIR=$OUT/android-framework
FW_APK=${ANDROID_FRAMEWORK_APK:-$WORK/android-framework.apk}

command -v "$AAPT2" >/dev/null || { echo "android-res.sh: $AAPT2 not found (apt-get install aapt)" >&2; exit 1; }
command -v unzip >/dev/null || { echo "android-res.sh: unzip not found (apt-get install unzip)" >&2; exit 1; }

rm -rf "$WORK" "$GEN"
mkdir -p "$AARS" "$CLASSES" "$GEN" "$WORK/compiled"

# 0. framework apk for -I: Debian's framework-res.apk, or else AndroidManifest.xml +
#    resources.arsc of an android-all jar packed into an apk
if [ -n "${ANDROID_FRAMEWORK_APK:-}" ]; then
  [ -f "$FW_APK" ] || { echo "android-res.sh: $FW_APK not found (apt-get install android-framework-res)" >&2; exit 1; }
else
  (cd "$FW_DIR" && jar --create --no-manifest --file "$FW_APK" AndroidManifest.xml resources.arsc)
fi

# 0b. jetify pre-AndroidX AARs (their classes reference android/support/* classes that no
#     AndroidX artifact provides). Needs JETIFIER_CP (set by the pom). androidx.* and
#     material AARs legitimately keep some android.support.v4 names and are skipped.
if [ -n "${JETIFIER_CP:-}" ]; then
  jargs=()
  for f in "$AARF"/*.aar; do
    n=$(basename "$f")
    case "$n" in androidx.*|com.google.android.material.*) continue ;; esac
    rm -f "$OUT/.cj.jar"; unzip -p "$f" classes.jar > "$OUT/.cj.jar" 2>/dev/null || true
    if [ -s "$OUT/.cj.jar" ] && { unzip -p "$OUT/.cj.jar" '*.class' 2>/dev/null || true; } | grep -aq 'android/support/'; then
      if [ ! -f "$f.jetified" ] || [ "$f" -nt "$f.jetified" ]; then
        jargs+=("$f" "$f.jetified.tmp")
      fi
    fi
  done
  if [ ${#jargs[@]} -gt 0 ]; then
    echo "android-res.sh: jetifying $(( ${#jargs[@]} / 2 )) AAR(s)"
    java -cp "$JETIFIER_CP" "$(dirname "$0")/Jetify.java" "${jargs[@]}"
    for ((i=0; i<${#jargs[@]}; i+=2)); do
      mv "${jargs[i+1]}" "${jargs[i]}"; touch "${jargs[i]}.jetified"
      rm -rf "$AARS/$(basename "${jargs[i]}" .aar)"
    done
  fi
fi

# 1. explode AARs and put their classes where javac/kotlinc/surefire see them (target/classes)
shopt -s nullglob
for f in "$AARF"/*.aar; do
  n=$(basename "$f" .aar)
  d=$AARS/$n
  if [ ! -f "$d/.exploded" ] || [ "$f" -nt "$d/.exploded" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$f" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qq -o "$j" -d "$CLASSES" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*'
    done
    touch "$d/.exploded"
  fi
done

# 2. compile AAR resources, collect AAR packages (their code references <pkg>.R)
pkgs=()
rargs=()
for d in "$AARS"/*/; do
  n=$(basename "$d")
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  has_res=no
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    if grep -rqs -e '<macro' -e '@macro/' "$d/res"; then
      python3 "$(dirname "$0")/expand-aapt2-macros.py" "$d/res"
    fi
    "$AAPT2" compile --dir "$d/res" -o "$WORK/compiled/aar-$n.zip"
    rargs+=(-R "$WORK/compiled/aar-$n.zip")
    has_res=yes
  fi
  if [ "$has_res" = yes ] || [ -s "$d/R.txt" ]; then
    pkgs+=("$pkg")
  fi
done

# 3. compile the project's own resource packages (libraries first, the app last = highest priority)
for spec in "$@"; do
  lpkg=${spec%%=*}; lres=${spec#*=}
  # an empty LIB_RES_DIR: the package shares the app's resources and only gets its own R
  if [ -n "$lres" ]; then
    "$AAPT2" compile --dir "$lres" -o "$WORK/compiled/lib-$lpkg.zip"
    rargs+=(-R "$WORK/compiled/lib-$lpkg.zip")
  fi
  pkgs+=("$lpkg")
done
"$AAPT2" compile --dir "$APP_RES" -o "$WORK/compiled/app.zip"
rargs+=(-R "$WORK/compiled/app.zip")

extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

# 4. link: one resource table, R.java for every package, resource apk for Robolectric
"$AAPT2" link -I "$FW_APK" \
  --manifest "$APP_MANIFEST" \
  --auto-add-overlay "${rargs[@]}" \
  --extra-packages "$extra" \
  --java "$GEN" \
  --output-text-symbols "$WORK/R.txt" \
  -o "$WORK/resources.ap_" 2> "$WORK/link.log" || link_rc=$?
# print aapt2's messages (minus two harmless ones) before failing, so they reach the Maven log
grep -v -e "Unknown chunk type '200'" -e 'but no such path exists' "$WORK/link.log" >&2 || true
[ "${link_rc:-0}" = 0 ] || { echo "android-res.sh: aapt2 link failed (exit ${link_rc})" >&2; exit "$link_rc"; }

echo "android-res.sh: $(ls "$AARF"/*.aar | wc -l) AARs, R for $(echo "$extra" | tr ':' '\n' | wc -l) extra packages, $(du -h "$WORK/resources.ap_" | cut -f1) resource apk"
