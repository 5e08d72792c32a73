#!/bin/bash
# Run by Maven in generate-sources: unpacks the AARs that copy-dependencies put in target/aar
# (compile) and target/aar-test (test), puts their classes on the class paths, and runs aapt over
# the app's and the AARs' resources to write R classes and target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
mkdir -p "$t/classes" "$t/test-classes" "$t/aar-x" "$t/generated-sources/r"
res_args=()
packages=()
unpack() { # aar, classes dir
  local aar=$1 out=$2 name dir
  name=$(basename "$aar" .aar)
  dir="$t/aar-x/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
  fi
  if [ -f "$dir/classes.jar" ]; then
    unzip -qq -o "$dir/classes.jar" -d "$out"
  fi
  if [ -d "$dir/libs" ]; then
    for jar in "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qq -o "$jar" -d "$out"; fi
    done
  fi
  if [ "$out" = "$t/classes" ] && [ -d "$dir/res" ]; then
    res_args+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
  fi
}
for aar in "$t"/aar/*.aar; do
  if [ -f "$aar" ]; then unpack "$aar" "$t/classes"; fi
done
for aar in "$t"/aar-test/*.aar; do
  if [ -f "$aar" ]; then unpack "$aar" "$t/test-classes"; fi
done
rm -rf "$t/classes/META-INF" "$t/test-classes/META-INF"
extra=unnamed
for p in "${packages[@]}"; do
  extra="$extra:$p"
done
assets=()
if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" \
  -J "$t/generated-sources/r" -F "$t/resources.ap_"
