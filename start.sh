#!/usr/bin/env bash
# The start command: builds what it needs, starts the local servers that stand in for the app's
# (stubs/server: prosody for XMPP and the replacement for the backend), and runs the app under
# Robolectric from the manifest's launcher (src/host/java: com.dalnelin.host.LauncherRun).
#   bash start.sh                    the launcher on a new install
#   bash start.sh RunClass ...       other runs (JUnit classes that use com.dalnelin.host.HostRunner),
#                                    from the build or from the .java files in the folders in RUN_SRC
# Screens are printed and saved under target/screens; the servers' output is in target/servers.
set -euo pipefail
cd "$(dirname "$0")"
port=${NEEO_SERVER_PORT:-8770}

mvn -B -q test-compile org.apache.maven.plugins:maven-dependency-plugin:3.6.1:build-classpath -Dmdep.outputFile=target/host.classpath -Dmdep.includeScope=test
cp="target/test-classes:target/classes:$(cat target/host.classpath)"
runs=("$@")
[ ${#runs[@]} -gt 0 ] || runs=(com.dalnelin.host.LauncherRun)
if [ -n "${RUN_SRC:-}" ]; then
    rm -rf target/run-classes && mkdir -p target/run-classes
    javac -nowarn -proc:none -d target/run-classes -cp "$cp" $(for d in $RUN_SRC; do ls "$d"/*.java; done)
    cp="target/run-classes:$cp"
fi

mkdir -p target/servers
rm -rf target/screens
java -Xmx4g -Drobolectric.usePreinstrumentedJars=false -Djava.library.path=target/native \
    -Dscreens=target/screens -cp "$cp" org.junit.runner.JUnitCore "${runs[@]}"
