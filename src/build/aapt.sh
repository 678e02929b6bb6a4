#!/usr/bin/env bash
# Runs in generate-sources (exec-maven-plugin). Puts the classes of every AAR dependency on the
# classpath and compiles app + AAR resources with Debian's aapt (v1) against framework-res (API 29).
#   $1 target dir   $2 file listing the resolved .aar files (dependency:build-classpath)
#   $3 classpath of ASM, for Jetify.java
# Output: target/classes/**           classes.jar (+ libs/*.jar) of every AAR
#         target/generated-sources/r/ R.java of the app, and an R.java per library package
#         target/app.ap_              resource apk that Robolectric loads (test_config.properties)
set -euo pipefail
target=$1 aar_list=$2 asm=$3
framework=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$framework" ] ||
  { echo "needs: apt-get install aapt android-framework-res" >&2; exit 1; }
aars=$target/aars gen=$target/generated-sources/r
mkdir -p "$target/classes"

# 1. AAR classes -> target/classes (entries of the previous run are removed first: no stale classes)
[ -f "$aars/classes.lst" ] && (cd "$target/classes" && xargs -d '\n' rm -f < "$aars/classes.lst")
rm -rf "$aars" && mkdir -p "$aars"
res_args=() pkgs=() n=0
for aar in $(tr ':' ' ' < "$aar_list"); do
  dir=$aars/$((n += 1))-$(basename "$aar" .aar)
  unzip -qo "$aar" classes.jar 'libs/*.jar' AndroidManifest.xml 'res/*' -d "$dir" 2>/dev/null || true
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -qo "$jar" -x 'META-INF/MANIFEST.MF' '*module-info.class' -d "$target/classes" 2>/dev/null || true
    unzip -Z1 "$jar" | grep -v '/$' >> "$aars/classes.lst" || true
    # classes built against the support library get the AndroidX names (src/build/Jetify.java)
    if unzip -p "$jar" | grep -ac 'android/support/\(annotation\|design\|v7\|v4/view\)/' >/dev/null; then
      unzip -Z1 "$jar" | java -cp "$asm" src/build/Jetify.java "$target/classes"
    fi
  done
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1))
done

# 2. Make AAR resources (written for aapt2) palatable to aapt v1
if [ ${#res_args[@]} -gt 0 ]; then
  find "$aars" -path '*/res/values*/*.xml' -exec sed -i \
    -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
    -e 's|<id name="\([^"]*\)"\s*>\s*</id>|<item type="id" name="\1"/>|g' \
    -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' \
    -e 's|\(<attr name="android:[^"]*"\) format="[^"]*"|\1|g' \
    -e 's|<dimen name="\([^"]*\)">\([-0-9.]*%p\?\)</dimen>|<item name="\1" type="dimen" format="fraction">\2</item>|g' {} +
  # forward references to ids that a later element declares (@id/x before @+id/x)
  find "$aars" -path '*/res/*.xml' -not -path '*/res/values*' -exec sed -i 's|"@id/|"@+id/|g' {} +
fi

# 3. aapt: R.java of the app + resource apk
rm -rf "$gen" && mkdir -p "$gen"
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -S src/main/res "${res_args[@]}" \
  -I "$framework" \
  -J "$gen" \
  -F "$target/app.ap_" 2>&1 | { grep -v -e 'ResourceType W' -e 'Package not found for resource #01' || true; }
[ -f "$target/app.ap_" ] || { echo "aapt failed" >&2; exit 1; }

# 4. Library code reads its own R (androidx.appcompat.R$attr...) at run time: each library's R, and
# the R of the app's other packages, nests classes that extend the app's; the JVM resolves the
# inherited static fields there.
app=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
appR=$gen/${app//.//}/R.java
sed -i 's/public static final class /public static class /' "$appR"
types=$(sed -n 's/^ *public static class \([a-z_]*\) {.*/\1/p' "$appR")
for pkg in $(printf '%s\n' "${pkgs[@]}" $(cat src/build/r-packages.txt) | sort -u); do
  [ "$pkg" = "$app" ] && continue
  mkdir -p "$gen/${pkg//.//}"
  { echo "package $pkg;"; echo "public final class R {"
    for t in $types; do echo "  public static final class $t extends $app.R.$t {}"; done
    echo "}"; } > "$gen/${pkg//.//}/R.java"
done
