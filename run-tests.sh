#!/usr/bin/env bash
# One command from a clean checkout: installs Debian's aapt (it ships aapt2), framework-res.apk
# and unzip where missing, then builds and runs the tests with Maven.
set -euo pipefail
cd "$(dirname "$0")"
if ! command -v aapt2 >/dev/null || ! command -v unzip >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  export DEBIAN_FRONTEND=noninteractive
  apt-get update -q && apt-get install -y -q aapt android-framework-res unzip
fi
exec mvn -B test "$@"
