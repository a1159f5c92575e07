#!/usr/bin/env bash
# Android part of the Maven build (run by exec-maven-plugin in generate-sources):
#  1. unpacks each AAR's classes onto the class path (main AARs into target/classes, test-only
#     AARs into target/test-classes);
#  2. builds a small resource package "android" that declares the public framework resources
#     newer than Debian's framework-res.apk (API 29), with their real ids, read from android-all;
#  3. compiles the AARs' and the app's resources and links them into one table with aapt2,
#     writing the R classes (final ids) and target/resources.apk;
#  4. writes com/android/tools/test_config.properties for Robolectric.
# Usage: android.sh <target dir> <android-all jar>
set -euo pipefail
T=$1
ALL=$2
ROOT=$(cd "$(dirname "$0")/.." && pwd)
FW=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGE=com.app.lock.fingerprint.privacy.guard
# The R packages the code imports besides the manifest's package.
CODE_PACKAGES=com.app.lock:com.brinedor.proxads

mkdir -p "$T/aar" "$T/flat" "$T/classes" "$T/test-classes" "$T/generated-sources/r"

# 1. AAR classes
packages=$CODE_PACKAGES
libs=()
for kind in main test; do
    dest=$T/classes
    [ "$kind" = test ] && dest=$T/test-classes
    for aar in "$T"/aars/$kind/*.aar; do
        [ -e "$aar" ] || continue
        name=$(basename "$aar" .aar)
        # the test scope lists the main AARs too
        if [ "$kind" = test ] && [ -e "$T/aars/main/$name.aar" ]; then continue; fi
        dir=$T/aar/$name
        if [ ! -d "$dir" ]; then
            mkdir -p "$dir"
            unzip -q -o "$aar" -d "$dir"
        fi
        for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
            if [ -e "$jar" ]; then unzip -q -o "$jar" -d "$dest"; fi
        done
        [ "$kind" = main ] || continue
        if [ -d "$dir/res" ]; then
            [ -e "$T/flat/$name.zip" ] || aapt2 compile --dir "$dir/res" -o "$T/flat/$name.zip"
            libs+=(-R "$T/flat/$name.zip")
        fi
        if [ -s "$dir/R.txt" ]; then
            pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
            packages=$packages:$pkg
        fi
    done
done

# 2. framework resources newer than framework-res.apk
STUB=$T/android-stub.apk
if [ ! -e "$STUB" ]; then
    work=$T/android-stub
    rm -rf "$work"
    mkdir -p "$work/res/values"
    aapt dump resources "$FW" | sed -n 's/.*spec resource 0x[0-9a-f]* android:\([a-z]*\)\/\([^:]*\):.*/\1 \2/p' > "$work/present.txt"
    classes=$(unzip -Z1 "$ALL" | sed -n 's/^android\/R\$\([a-z]*\)\.class$/android.R$\1/p' | grep -v styleable)
    javap -constants -cp "$ALL" $classes > "$work/public.txt"
    python3 - "$work" <<'EOF'
import re, sys
work = sys.argv[1]
present = set(tuple(l.split()) for l in open(work + '/present.txt') if l.strip())
values = {'attr': '<attr name="%s" format="reference|string|integer|boolean|color|float|dimension|fraction"/>',
          'color': '<color name="%s">#ff808080</color>', 'dimen': '<dimen name="%s">0dp</dimen>',
          'string': '<string name="%s"></string>', 'id': '<item type="id" name="%s"/>',
          'integer': '<integer name="%s">0</integer>', 'bool': '<bool name="%s">false</bool>',
          'style': '<style name="%s"/>'}
decls, publics, kind = [], [], None
for line in open(work + '/public.txt'):
    m = re.match(r'public final class android\.R\$(\w+)', line)
    if m:
        kind = m.group(1)
        continue
    m = re.match(r'\s*public static final int (\w+) = (-?\d+);', line)
    if not m or kind not in values:
        continue
    name = m.group(1).replace('_', '.') if kind == 'style' else m.group(1)
    if (kind, name) in present:
        continue
    decls.append(values[kind] % name)
    publics.append('<public type="%s" name="%s" id="0x%08x"/>' % (kind, name, int(m.group(2)) & 0xffffffff))
open(work + '/res/values/values.xml', 'w').write('<resources>\n' + '\n'.join(decls + publics) + '\n</resources>\n')
EOF
    echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$work/AndroidManifest.xml"
    aapt package -f -x -M "$work/AndroidManifest.xml" -S "$work/res" -F "$STUB"
fi

# 3. app resources, one table
aapt2 compile --dir "$ROOT/src/main/res" -o "$T/flat/app.zip"
rm -rf "$T/generated-sources/r"
mkdir -p "$T/generated-sources/r"
assets=()
[ -d "$ROOT/src/main/assets" ] && assets=(-A "$ROOT/src/main/assets")
aapt2 link -o "$T/resources.apk" -I "$FW" -I "$STUB" \
    --manifest "$ROOT/src/main/AndroidManifest.xml" --auto-add-overlay \
    --extra-packages "$packages" --java "$T/generated-sources/r" "${assets[@]}" \
    "${libs[@]}" -R "$T/flat/app.zip"

# 4. Robolectric's view of the build
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.apk
android_custom_package=$APP_PACKAGE
EOF
echo "android.sh: linked $T/resources.apk; R classes generated for ${packages//:/ }"
