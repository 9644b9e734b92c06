#!/usr/bin/env bash
# The start command: builds what it needs, starts the local servers that stand in for the app's
# (stubs/server: Debian's prosody for XMPP, and the replacement for the app's backend), and runs
# the app under Robolectric from the manifest's launcher, with the setting neeo.server pointing it
# at them. The host's part is in src/host/java (com.dalnelin.host); the default run is
# com.dalnelin.host.LauncherRun.
#   bash start.sh                    the launcher on a new install, as a person goes through it, then
#                                    on a second device (LauncherRun, SecondDeviceRun)
#   bash start.sh RunClass ...       other runs: JUnit classes run with com.dalnelin.host.HostRunner,
#                                    from the build or from the .java files of the folders in RUN_SRC;
#                                    each run class in a process of its own, as a device of its own
# Each screen is printed and saved under target/screens/<run>; the servers' output is in target/servers
# (backend.log holds the SMS codes that the backend "sends"). The servers stop when the runs end.
# NEEO_SERVER_PORT sets the backend's port (8770).
set -euo pipefail
cd "$(dirname "$0")"
port=${NEEO_SERVER_PORT:-8770}

command -v prosody >/dev/null && command -v openssl >/dev/null || { apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq prosody openssl; }
mvn -B -q test-compile org.apache.maven.plugins:maven-dependency-plugin:3.6.1:build-classpath \
    -Dmdep.outputFile=target/host.classpath -Dmdep.includeScope=test
cp="target/test-classes:target/classes:$(cat target/host.classpath)"
runs=("$@")
[ ${#runs[@]} -gt 0 ] || runs=(com.dalnelin.host.LauncherRun com.dalnelin.host.SecondDeviceRun)
if [ -n "${RUN_SRC:-}" ]; then
    rm -rf target/run-classes && mkdir -p target/run-classes
    javac -nowarn -proc:none -d target/run-classes -cp "$cp" $(for d in $RUN_SRC; do ls "$d"/*.java; done)
    cp="target/run-classes:$cp"
fi

servers=target/servers
rm -rf "$servers" target/screens && mkdir -p "$servers"
# The backend's own data (the places of the nearby map, the gift stickers) in its DATA_DIR
mkdir -p "$servers/backend" && cp stubs/server/data/*.json "$servers/backend/"
# A prosody already running (NEEO_XMPP_DIR names its folder) is used as it is and left running.
if [ -n "${NEEO_XMPP_DIR:-}" ] && (exec 3<>/dev/tcp/127.0.0.1/5222) 2>/dev/null; then
    stop_xmpp=
else
    export NEEO_XMPP_DIR=$PWD/$servers/xmpp
    bash stubs/server/xmpp.sh start "$NEEO_XMPP_DIR"
    stop_xmpp=1
fi
java -Dxmpp.register="bash stubs/server/xmpp.sh register" -cp "$cp" localserver.Main "$port" "$servers/backend" \
    > "$servers/backend.log" 2>&1 &
backend=$!
trap 'kill $backend 2>/dev/null; [ -z "$stop_xmpp" ] || bash stubs/server/xmpp.sh stop "$NEEO_XMPP_DIR"' EXIT
for _ in $(seq 100); do (exec 3<>/dev/tcp/127.0.0.1/$port) 2>/dev/null && break; sleep 0.1; done

# Each run is a device of its own: a process of its own.
failed=0
for run in "${runs[@]}"; do
    java -Xmx${RUN_XMX:-4g} --add-opens java.base/java.io=ALL-UNNAMED -Drobolectric.usePreinstrumentedJars=false \
        -Djava.library.path=target/native -Dneeo.server=localhost:$port -Dbackend.log=$servers/backend.log \
        -Djavax.net.ssl.trustStore=$servers/backend/truststore.p12 -Djavax.net.ssl.trustStorePassword=changeit \
        -Djavax.net.ssl.trustStoreType=PKCS12 \
        -Dscreens=target/screens/${run##*.} -cp "$cp" org.junit.runner.JUnitCore "$run" || failed=1
done
exit $failed
