#!/usr/bin/env bash
# The app's XMPP server for local runs: Debian's prosody (apt-get install prosody) with the config
# beside this script (prosody.cfg.lua: the app's chat domain and group chat service, loopback only,
# c2s on 5222). /etc/prosody and the system service are not used.
#
#   xmpp.sh start DIR               start prosody in the background, data, pid and log in DIR;
#                                   waits until port 5222 accepts, non-zero if it doesn't; its TLS
#                                   certificate (self-signed, for the chat domains) is made in DIR
#                                   the first time (xmpp.crt, xmpp.key)
#   xmpp.sh stop DIR                stop the prosody started with that DIR
#   xmpp.sh register USER PASSWORD  create USER@chat.messenger.example with PASSWORD, or
#                                   set the password of the existing account; the server's DIR
#                                   comes from the environment variable NEEO_XMPP_DIR (works
#                                   while the server runs, or before it starts)
set -u
here=$(cd "$(dirname "$0")" && pwd)
cfg="$here/prosody.cfg.lua"
domain=chat.messenger.example

dir() { mkdir -p "$1" && export NEEO_XMPP_DIR=$(cd "$1" && pwd); }

case "${1:-}" in
start)
    dir "${2:?xmpp.sh start DIR}" || exit 1
    if (exec 3<>/dev/tcp/127.0.0.1/5222) 2>/dev/null; then echo "port 5222 is taken already" >&2; exit 1; fi
    [ -f "$NEEO_XMPP_DIR/xmpp.crt" ] || openssl req -x509 -newkey rsa:2048 -nodes -days 3650 \
        -keyout "$NEEO_XMPP_DIR/xmpp.key" -out "$NEEO_XMPP_DIR/xmpp.crt" -subj "/CN=$domain" \
        -addext "subjectAltName=DNS:$domain,DNS:messenger.chatservice.example" 2>/dev/null || exit 1
    setsid prosody --config "$cfg" -F >>"$NEEO_XMPP_DIR/prosody.out" 2>&1 < /dev/null &
    for _ in $(seq 100); do
        (exec 3<>/dev/tcp/127.0.0.1/5222) 2>/dev/null && exit 0
        kill -0 $! 2>/dev/null || break
        sleep 0.1
    done
    kill $! 2>/dev/null
    echo "prosody did not start; see $NEEO_XMPP_DIR/prosody.log and prosody.out" >&2
    exit 1
    ;;
stop)
    dir "${2:?xmpp.sh stop DIR}" || exit 1
    pid=$(cat "$NEEO_XMPP_DIR/prosody.pid" 2>/dev/null) || exit 0
    kill "$pid" 2>/dev/null
    for _ in $(seq 50); do kill -0 "$pid" 2>/dev/null || exit 0; sleep 0.1; done
    kill -9 "$pid" 2>/dev/null
    ;;
register)
    [ $# -eq 3 ] || { echo "xmpp.sh register USER PASSWORD" >&2; exit 2; }
    dir "${NEEO_XMPP_DIR:?set NEEO_XMPP_DIR to the server DIR}" || exit 1
    prosodyctl --config "$cfg" register "$2" "$domain" "$3"
    ;;
*)
    sed -n 2,12p "$0" >&2; exit 2
    ;;
esac
