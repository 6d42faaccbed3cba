#!/usr/bin/env bash
# Unpacks the support-library AARs (their classes into target/classes, their res beside them), takes
# the assets of the jars in target/asset-jars, and runs Debian's aapt to make R for the app and for
# every package whose classes read their own R.
# Called by Maven (pom.xml, phase generate-sources) with the project's target folder as $1.
set -euo pipefail
target=${1:-target}
base=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/aar-unpacked"
res_args=()
for aar in "$target"/aar/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir="$target/aar-unpacked/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -q -o "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*'; fi
    for jar in "$dir"/libs/*.jar; do [ -e "$jar" ] && unzip -q -o "$jar" -d "$target/classes" -x 'META-INF/*'; done
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
done
asset_args=(-A "$base/src/main/assets")
for jar in "$target"/asset-jars/*.jar; do
  [ -e "$jar" ] || continue
  unzip -q -o "$jar" 'assets/*' -d "$target/jar-assets"
  asset_args+=(-A "$target/jar-assets/assets")
done
extra=com.quanonix.ticket.common:com.prisaro.movie.seat:com.quanonix.mvvm
extra=$extra:android.support.v7.appcompat:android.support.design:android.support.v7.recyclerview
extra=$extra:android.support.transition:android.support.compat:android.support.coreui:android.support.coreutils
extra=$extra:android.support.fragment:android.support.mediacompat:android.support.v4
extra=$extra:android.support.graphics.drawable:com.airbnb.lottie:com.hannesdorfmann.mosby.mvp
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  "${asset_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" -F "$target/resources.ap_" --extra-packages "$extra"
