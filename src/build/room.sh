#!/usr/bin/env bash
# Runs in process-classes (exec-maven-plugin), in place of kapt: Room's processor over the compiled
# @Database classes of the compile set (none: nothing to do); javac puts their _Impl classes (and
# the DAOs' _Impl) into target/classes, the sources into target/generated-sources/room.
#   $1 target dir (with classpath.txt, the compile classpath)   $2 room-compiler and its dependencies
# Room 2.6.1 reads Kotlin metadata up to 2.0 only: kotlinc writes 2.0 (pom.xml), and $2 comes first
# on the classpath so that kotlin.Unit/Continuation come from room-compiler's kotlin-stdlib 1.x.
set -euo pipefail
classes=$1/classes gen=$1/generated-sources/room
dbs=$(cd "$classes" && grep -rl --include='*.class' 'Landroidx/room/Database;' . |
  sed -e 's|^\./||' -e 's|\.class$||' -e 's|/|.|g' || true)
[ -n "$dbs" ] || exit 0
rm -rf "$gen" && mkdir -p "$gen"
javac -processorpath "$2" -processor androidx.room.RoomProcessor -cp "$2:$classes:$(cat "$1/classpath.txt")" \
  -d "$classes" -s "$gen" $dbs
