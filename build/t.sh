#!/usr/bin/env bash
# Team helper (not part of the product build): runs the tests named in $1 (surefire -Dtest syntax),
# serialised with the compile lock; re-runs aapt only when resources changed.
cd "$(dirname "$0")/.."
exec 9>/tmp/check.lock
flock 9
if [ ! -f target/android/resources.ap_ ] || [ -n "$(find src/main/res src/main/AndroidManifest.xml -newer target/android/resources.ap_ | head -1)" ]; then
  bash build/prepare.sh 2>&1 | grep -v '^Note\|^\['
fi
mvn -q test -Dtest="$1" -Dsurefire.failIfNoSpecifiedTests=false 2>&1 | grep -v '^\[INFO\]\|^$\|Android SDK 3[67] requires' | grep -v '^\s*at \(org.junit\|java.base\|org.robolectric.internal\|jdk.internal\|org.apache.maven\)' | cut -c1-400 | head -${2:-150}
