#!/usr/bin/env bash
# Unpacks every AAR in $1 into $2/<name> and merges its classes.jar and libs/*.jar into $3.
set -euo pipefail
src=$1 out=$2 classes=$3
rm -rf "$out"; mkdir -p "$out" "$classes"
for aar in "$src"/*.aar; do
  name=$(basename "$aar" .aar)
  mkdir -p "$out/$name"
  (cd "$out/$name" && jar xf "$aar")
  for j in "$out/$name"/classes.jar "$out/$name"/libs/*.jar; do
    [ -f "$j" ] && (cd "$classes" && jar xf "$j")
  done
done
rm -f "$classes"/META-INF/MANIFEST.MF "$classes"/META-INF/*.SF "$classes"/META-INF/*.RSA "$classes"/META-INF/*.DSA
