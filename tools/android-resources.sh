#!/usr/bin/env bash
# Builds what Gradle's Android plugin would build for a Robolectric unit test, with Debian's aapt (v1):
#   1. unpacks every AAR that Maven resolved (lists written by dependency:build-classpath),
#   2. extracts each AAR's classes.jar (and libs/*.jar) into target/classes, so javac and surefire see them
#      (AARs that only tests use, e.g. Robolectric's androidx.test:monitor, go to target/test-classes instead),
#   3. copies each AAR's res/ and rewrites the few aapt2-only constructs that aapt v1 rejects,
#   4. runs aapt once over the app's res/ plus all AAR res/ dirs: the app's R.java, its R.txt and a binary
#      resource APK (-F); then writes each library's R.java (androidx.appcompat.R, ...) from the library's own
#      R.txt with the ids of that same run (what AGP does; aapt's --extra-packages would give every library a
#      full copy of the app's R: 28 x 2.4 MB of source, which doubles this example's mvn test time),
#   5. writes com/android/tools/test_config.properties, which Robolectric reads to find that APK.
#
# Called by exec-maven-plugin in generate-sources; every path comes from the environment (see pom.xml).
set -euo pipefail

: "${AARS_FILE:?}" "${TEST_AARS_FILE:?}" "${BUILD_DIR:?}" "${CLASSES_DIR:?}" "${TEST_CLASSES_DIR:?}"
: "${R_DIR:?}" "${TEST_CONFIG_DIR:?}"
: "${MANIFEST:?}" "${RES_DIR:?}" "${APP_PACKAGE:?}"
AAPT="${AAPT:-aapt}"
FRAMEWORK_RES="${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}"
ASSETS_DIR="${ASSETS_DIR:-}"
# Framework API level of FRAMEWORK_RES (Debian's android-framework-res is Android 10 = API 29):
# resource dirs qualified above it (values-v31, color-v31) reference attributes it lacks, so aapt skips them.
MAX_RES_VERSION="${MAX_RES_VERSION:-29}"
# How library R classes are made: "rtxt" (default, see step 4) or "extra-packages" (aapt --extra-packages: a full
# copy of the app's R in every library package; same ids, but much more source for javac).
LIB_R_MODE="${LIB_R_MODE:-rtxt}"

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

unzip_to() { # unzip_to ARCHIVE DIR [EXCLUDE-PATTERN...]
  local archive=$1 dir=$2; shift 2
  mkdir -p "$dir"
  if command -v unzip >/dev/null; then
    unzip -qq -o "$archive" -d "$dir" ${1:+-x "$@"} 2>/dev/null
  else
    python3 -m zipfile -e "$archive" "$dir"
  fi
}

WORK="$BUILD_DIR/android"
rm -rf "$WORK/aar" "$WORK/res" "$R_DIR"
mkdir -p "$WORK/aar" "$WORK/res" "$R_DIR" "$CLASSES_DIR" "$TEST_CLASSES_DIR" "$TEST_CONFIG_DIR/com/android/tools"

res_args=(-S "$RES_DIR")
packages=()
# build-classpath writes one line, entries separated by ':' (local Maven repository paths contain no ':').
# AARS_FILE: compile+runtime scope (the app's). TEST_AARS_FILE: every scope; the extra ones are test-only.
IFS=':' read -r -a aars < "$AARS_FILE" || true
IFS=':' read -r -a all_aars < "$TEST_AARS_FILE" || true
for aar in "${all_aars[@]}"; do
  [ -n "$aar" ] || continue
  case ":$(cat "$AARS_FILE"):" in *":$aar:"*) continue ;; esac
  dir="$WORK/aar/test-only/$(basename "$aar" .aar)"
  unzip_to "$aar" "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip_to "$jar" "$TEST_CLASSES_DIR" 'META-INF/MANIFEST.MF'
  done
done
for aar in "${aars[@]}"; do
  [ -n "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir="$WORK/aar/$name"
  unzip_to "$aar" "$dir"
  # 2. classes: classes.jar plus any bundled libs/*.jar, straight into target/classes.
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip_to "$jar" "$CLASSES_DIR" 'META-INF/MANIFEST.MF'
  done
  # 3. resources.
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    cp -r "$dir/res" "$WORK/res/$name"
    res_args+=(-S "$WORK/res/$name")
  fi
  # A library whose R.txt is empty has no R class to generate (its code cannot reference one).
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)=$dir/R.txt")
  fi
done

# aapt v1 rejects four things that aapt2-built AARs contain:
#  - <id name="x"/> in values (aapt2 shorthand)            -> <item type="id" name="x"/>
#  - <attr format="..." name="android:x"/> in a styleable   -> <attr name="android:x"/> (no redefinition)
#  - <dimen name="x">30%</dimen> (fraction)                  -> <item name="x" type="dimen" format="fraction">30%</item>
#  - @id/x forward references inside a layout               -> @+id/x
find "$WORK/res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<id name="([^"]*)"[[:space:]]*></id>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
find "$WORK/res" -path '*/layout*/*.xml' -print0 | xargs -0 -r sed -i -E 's#="@id/#="@+id/#g'

apk="$WORK/resources.apk"
extra_args=()
if [ "$LIB_R_MODE" = extra-packages ] && [ ${#packages[@]} -gt 0 ]; then
  extra_args=(--extra-packages "$(printf '%s\n' "${packages[@]%%=*}" | sort -u | paste -sd: -)")
fi
asset_args=()
[ -n "$ASSETS_DIR" ] && [ -d "$ASSETS_DIR" ] && asset_args=(-A "$ASSETS_DIR")

set -x
"$AAPT" package -f -m --auto-add-overlay \
  --max-res-version "$MAX_RES_VERSION" \
  --custom-package "$APP_PACKAGE" \
  --output-text-symbols "$WORK" \
  ${extra_args[@]+"${extra_args[@]}"} \
  -M "$MANIFEST" \
  "${res_args[@]}" \
  ${asset_args[@]+"${asset_args[@]}"} \
  -I "$FRAMEWORK_RES" \
  -J "$R_DIR" \
  -F "$apk"
{ set +x; } 2>/dev/null

# Library R classes: every symbol of the library's R.txt, with the value aapt gave it in this run ($WORK/R.txt).
# Symbols absent from the merged table are left out (only ones defined solely in skipped -v31 dirs, e.g.
# material's m3_sys_color_dynamic_*; no library class references them).
write_library_r() { # write_library_r PACKAGE R.txt...
  local pkg=$1; shift
  local out="$R_DIR/${pkg//.//}/R.java"
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" '
    FNR == NR { key = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[key] = v; jt[key] = $1; next }
    { key = $2 " " $3; if (!(key in val) || (key in seen)) next; seen[key] = 1
      if (!($2 in types)) { types[$2] = 1; order[++n] = $2 }
      body[$2] = body[$2] sprintf("    public static final %s %s = %s;\n", jt[key], $3, val[key]) }
    END {
      printf "/* Generated by tools/android-resources.sh from the R.txt of the %s AAR. */\n", pkg
      printf "package %s;\n\npublic final class R {\n  private R() {}\n", pkg
      for (i = 1; i <= n; i++) printf "\n  public static final class %s {\n    private %s() {}\n%s  }\n", order[i], order[i], body[order[i]]
      printf "}\n" }' "$WORK/R.txt" "$@" > "$out"
}
declare -A lib_rtxt=()
for entry in "${packages[@]}"; do
  pkg=${entry%%=*}
  [ "$pkg" = "$APP_PACKAGE" ] && continue
  lib_rtxt[$pkg]="${lib_rtxt[$pkg]:-} ${entry#*=}"
done
if [ "$LIB_R_MODE" = extra-packages ]; then lib_rtxt=(); fi
for pkg in "${!lib_rtxt[@]}"; do
  # shellcheck disable=SC2086 # space-separated list of R.txt paths (no spaces in them)
  write_library_r "$pkg" ${lib_rtxt[$pkg]}
done

# 5. Robolectric 4.18.1 (DefaultManifestFactory) reads exactly these three keys; values may be paths or file: URLs.
cat > "$TEST_CONFIG_DIR/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$(cd "$(dirname "$MANIFEST")" && pwd)/$(basename "$MANIFEST")
android_resource_apk=$(cd "$(dirname "$apk")" && pwd)/$(basename "$apk")
android_custom_package=$APP_PACKAGE
EOF
echo "android-resources: ${#aars[@]} AARs, ${#packages[@]} library R classes, $(( ${#res_args[@]} / 2 )) res dirs -> $apk"
