#!/usr/bin/env bash
# Team helper (not part of the product build): compiles everything, serialised, errors to /tmp/compile.log
cd "$(dirname "$0")/.."
exec 9>/tmp/check.lock
flock 9
M=src/main/AndroidManifest.xml; R=src/main/res
[ -f $M ] || M=/tmp/fake/AndroidManifest.xml
[ -d $R ] || R=/tmp/fake/res
{ MANIFEST=$M RES=$R bash build/prepare.sh 2>&1 | grep -v '^Note\|^\[' ;
  mvn -q compile 2>&1 | grep -E '^e: |ERROR|error:' | grep -v 'To see the full\|Re-run Maven\|For more information\|^\[ERROR\] *$\|Help 1\|-> \[Help' | sed 's|file:///work/main/||; s|/work/main/||' ; } > /tmp/compile.log.new 2>&1
mv /tmp/compile.log.new /tmp/compile.log
echo "$(grep -c . /tmp/compile.log) error lines (full list in /tmp/compile.log):"
head -c 20000 /tmp/compile.log
