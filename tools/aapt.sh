#!/usr/bin/env bash
# Compile Android resources with Debian's aapt: app res + every compile-scope AAR's res,
# generate R.java for the app and for each library package, write the resource APK and
# Robolectric's test_config.properties.   Usage: aapt.sh <basedir> <builddir> <app package> <jar tool>
set -euo pipefail
BASE="$1"; T="$2"; PKG="$3"; JAR="${4:-jar}"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install android-framework-res" >&2; exit 1; }
AARS="$T/aar/compile"
GEN="$T/generated-sources/r"
OUT="$T/android"
CFG="$T/generated-test-resources/robolectric/com/android/tools"
rm -rf "$GEN" "$OUT" "$T/aar"; mkdir -p "$GEN" "$OUT" "$CFG"

# extract ZIP DIR: unzip(1) when present (fast), else the JDK's jar tool (~0.1 s of JVM start per call)
extract() {
  mkdir -p "$2"
  if [ -z "${NO_UNZIP:-}" ] && command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2"
  else (cd "$2" && "$JAR" xf "$1"); fi
}

# 1. unpack each AAR copied by maven-dependency-plugin (target/aar-files/<scope>/x.aar -> target/aar/<scope>/x/)
#    and extract its classes.jar + libs/*.jar: compile scope -> target/classes, test scope -> target/test-classes
for scopedir in "$T"/aar-files/*/; do
  scope=$(basename "$scopedir")
  case "$scope" in test) classes="$T/test-classes";; *) classes="$T/classes";; esac
  mkdir -p "$classes"
  for aar in "$scopedir"*.aar; do
    [ -f "$aar" ] || continue
    d="$T/aar/$scope/$(basename "$aar" .aar)"
    extract "$aar" "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then extract "$j" "$classes"; fi
    done
  done
  rm -f "$classes/META-INF/MANIFEST.MF"
done

args=(package -f -m --auto-add-overlay --no-crunch
      -M "$BASE/src/main/AndroidManifest.xml"
      -I "$FRAMEWORK"
      -J "$GEN" -F "$OUT/resources.apk"
      -S "$BASE/src/main/res")          # first -S wins on conflicts: app res first
[ -d "$BASE/src/main/assets" ] && args+=(-A "$BASE/src/main/assets")
pkgs=()
if [ -d "$AARS" ]; then
  for d in "$AARS"/*/; do
    d="${d%/}"
    hasres=0
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then hasres=1; args+=(-S "$d/res"); fi
    # library R class needed if the library references resources (non-empty R.txt) or ships res
    if { [ -f "$d/R.txt" ] && [ -s "$d/R.txt" ]; } || { [ ! -f "$d/R.txt" ] && [ $hasres = 1 ]; }; then
      p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
      [ -n "$p" ] && [ "$p" != "$PKG" ] && pkgs+=("$p")
    fi
  done
fi
# packages whose R the project's own code imports
pkgs+=(com.vellevan.commonlib cn.finalteam.rxgalleryfinal)
if [ ${#pkgs[@]} -gt 0 ]; then
  args+=(--extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)")
fi

aapt "${args[@]}"

cat > "$CFG/test_config.properties" <<PROPS
android_resource_apk=$OUT/resources.apk
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_custom_package=$PKG
PROPS
