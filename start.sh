#!/usr/bin/env bash
# Starts the program under Robolectric (its host here) with the stand-in back ends of stubs/server,
# then runs the steps given as arguments, one each (see src/test/java/start/StartProgram.kt):
#   ./start.sh 'tap:<id>' 'tap:@<text>' 'type:<id>=<text>' back 'link:<uri>' 'wait:<ms>'
# After each step the visible texts and a PNG of the screen go to target/start/.
# START_ENTRY=skip starts the shopping SDK the way the fuel app launches it (src/test/java/start/SkipStart.kt).
set -euo pipefail
cd "$(dirname "$0")"
export START_STEPS="$(printf '%s\n' "$@")"
mvn -B -q test -Dtest=start.StartProgram -Dsurefire.failIfNoSpecifiedTests=false
