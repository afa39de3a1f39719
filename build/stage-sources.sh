#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources: copies src/main/java to BUILDDIR/staged-java, less the files
# listed in build/sources-out.txt (one path a line, relative to src/main/java, then the reason after " # ").
# Usage: stage-sources.sh BASEDIR BUILDDIR
set -euo pipefail
base=$1
out=$2/staged-java
rm -rf "$out" "$2/classes"   # no class compiled from a file that is out now may linger (AAR classes are unzipped again)
mkdir -p "$out"
(cd "$base/src/main/java" && find . -type f | sed 's|^\./||' | sort) > "$2/all-sources.txt"
sed -e 's/ *#.*//' -e '/^$/d' "$base/build/sources-out.txt" | sort -u > "$2/out-sources.txt"
missing=$(comm -13 "$2/all-sources.txt" "$2/out-sources.txt")
[ -z "$missing" ] || echo "stage-sources.sh: listed but not in src/main/java: $missing" >&2
comm -23 "$2/all-sources.txt" "$2/out-sources.txt" > "$2/in-sources.txt"
tar -C "$base/src/main/java" -cf - -T "$2/in-sources.txt" | tar -C "$out" -xf -
echo "stage-sources.sh: $(find "$out" -type f | wc -l) source files in, $(grep -c '' "$2/out-sources.txt") listed out"
