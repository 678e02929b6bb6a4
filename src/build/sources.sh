#!/usr/bin/env bash
# Runs in generate-sources: links every file of src/main/java into $1, less the files that the
# exclusion list $2 names (one path under src/main/java a line, then "# why"; blank lines and lines
# that start with # are skipped).
set -euo pipefail
out=$1 list=$2
rm -rf "$out" && mkdir -p "$out"
# classes of an earlier run would stand in for files that are now left out
rm -rf "$(dirname "$out")/classes"
src=$(pwd)/src/main/java
sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$list" | { grep -v '^$' || true; } | sort -u > "$out.excluded"
(cd "$src" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) |
  comm -23 - "$out.excluded" | while read -r f; do
    mkdir -p "$out/$(dirname "$f")" && ln -s "$src/$f" "$out/$f"
  done
