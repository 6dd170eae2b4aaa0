#!/bin/bash
# Builds a private copy of the work tree, so that several people can build at once:
#   tools/build.sh NAME [maven args...]   (default: -o -q test-compile)
# The copy lives in /tmp/build-NAME; its target/ is kept between runs.
set -e
src=$(cd "$(dirname "$0")/.." && pwd)
dst=/tmp/build-$1; shift || true
mkdir -p "$dst"
rsync -a --delete --exclude target --exclude .git "$src"/ "$dst"/
cd "$dst"
mvn -B ${@:--o -q test-compile} 2>&1 | grep -v "^\[INFO\]" | head -${LINES_MAX:-200}
