#!/usr/bin/env bash
# Copies src/main/java into $2, less the first-commit files that build/not-compiled.txt names (the step list).
set -euo pipefail
root=$1 out=$2
rm -rf "$out"; mkdir -p "$out"
cp -r "$root/src/main/java/." "$out/"
while read -r f; do
  case "$f" in ''|'#'*) continue ;; esac
  rm -f "$out/$f"
done < "$root/build/not-compiled.txt"
