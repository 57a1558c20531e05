#!/usr/bin/env bash
# Resource step of the Maven build: unpacks the AARs' classes into target/classes (test AARs into
# target/test-classes), compiles src/main/res and the AARs' res with Debian's aapt2, links them against
# framework-res.apk with the manifest, and writes R.java files and target/android/resources.ap_.
set -euo pipefail
BASE="$1"; TARGET="$2"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
AAPT2=${AAPT2:-aapt2}
AAR_DIR="$TARGET/aar"; OUT="$TARGET/android"; FLAT="$OUT/flat"
mkdir -p "$AAR_DIR" "$OUT" "$FLAT" "$TARGET/classes" "$TARGET/test-classes" "$TARGET/generated-sources/r"

for scope in main test; do
  dest="$TARGET/classes"; [ "$scope" = test ] && dest="$TARGET/test-classes"
  for aar in "$TARGET/aar-files/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar); dir="$AAR_DIR/$scope/$name"
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
      [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$dest"
      for jar in "$dir"/libs/*.jar; do [ -e "$jar" ] && unzip -q -o "$jar" -d "$dest"; done
    fi
  done
done

stamp=$( (ls "$AAR_DIR/main"; sha1sum "$BASE/src/main/AndroidManifest.xml" $0;
          find "$BASE/src/main/res" "$BASE/src/main/assets" -type f -print0 | sort -z | xargs -0 sha1sum) | sha1sum | cut -d' ' -f1)
if [ -f "$OUT/stamp" ] && [ "$(cat "$OUT/stamp")" = "$stamp" ] && [ -f "$OUT/resources.ap_" ]; then
  exit 0
fi

overlays=(); packages=()
for dir in "$AAR_DIR"/main/*/; do
  name=$(basename "$dir")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    [ -f "$FLAT/$name.zip" ] || "$AAPT2" compile --dir "$dir/res" -o "$FLAT/$name.zip"
    overlays+=(-R "$FLAT/$name.zip")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
rm -f "$FLAT/app.zip"
"$AAPT2" compile --dir "$BASE/src/main/res" -o "$FLAT/app.zip"
packages+=(evnovik.ocrlibrary com.tcs.android.permissionsmodel.library)

rm -rf "$OUT/r-src"; mkdir -p "$OUT/r-src"
"$AAPT2" link -I "$FRAMEWORK" --manifest "$BASE/src/main/AndroidManifest.xml" \
  -o "$OUT/resources.ap_" --java "$OUT/r-src" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  --auto-add-overlay --min-sdk-version 21 --target-sdk-version 29 --no-version-vectors \
  $( [ -d "$BASE/src/main/assets" ] && echo -A "$BASE/src/main/assets" ) "${overlays[@]}" -R "$FLAT/app.zip"

# The app's R goes through Maven's compiler; the library R files are compiled here once per link.
app_r="$OUT/r-src/com/valletra/iNeo/R.java"
mkdir -p "$TARGET/generated-sources/r/com/valletra/iNeo"
cmp -s "$app_r" "$TARGET/generated-sources/r/com/valletra/iNeo/R.java" || cp "$app_r" "$TARGET/generated-sources/r/com/valletra/iNeo/R.java"
find "$OUT/r-src" -name R.java ! -path "$app_r" > "$OUT/lib-r.list"
javac -nowarn --release 17 -d "$TARGET/classes" @"$OUT/lib-r.list"
echo "$stamp" > "$OUT/stamp"
