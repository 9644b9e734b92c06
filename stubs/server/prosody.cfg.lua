-- Stands in for the app's XMPP server (Debian's prosody): the chat domains and the group chat
-- service, on loopback only. The app's accounts are on chat.messenger.example, the domain that the
-- dashboard writes into account_jabberID; CONSTANTS.NEEO_DOMAIN is served too (older screens
-- address users there); CONSTANTS.SERVICE is the group chat service.
-- Started by xmpp.sh, which sets NEEO_XMPP_DIR: data, pid and log live there, so /etc/prosody and
-- the system service stay untouched. STARTTLS is offered with the certificate that xmpp.sh makes in
-- NEEO_XMPP_DIR (the app requires TLS; the backend adds the certificate to the app's trust store).
-- Clients of the stand-ins themselves may go on without it and send passwords in the clear on loopback.

run_as_root = true -- CI runs as root; prosody and prosodyctl stay root instead of switching user
data_path = ENV_NEEO_XMPP_DIR
pidfile = ENV_NEEO_XMPP_DIR .. "/prosody.pid"
log = { info = ENV_NEEO_XMPP_DIR .. "/prosody.log" }
certificates = ENV_NEEO_XMPP_DIR
ssl = { certificate = ENV_NEEO_XMPP_DIR .. "/xmpp.crt", key = ENV_NEEO_XMPP_DIR .. "/xmpp.key" }

interfaces = { "127.0.0.1", "::1" }
c2s_ports = { 5222 }

modules_enabled = {
    "disco"; "roster"; "saslauth";
    "tls";          -- STARTTLS
    "offline";      -- messages to offline users wait for their next login
    "carbons";
    "blocklist";    -- BlockingCommandManager
    "lastactivity"; -- LastActivityManager: last seen
    "ping";         -- PingManager
    "posix";        -- writes the pid file
}
modules_disabled = { "s2s" }

authentication = "internal_hashed"
c2s_require_encryption = false
allow_unencrypted_plain_auth = true

VirtualHost "chat.messenger.example"

VirtualHost "messenger.chatservice.example"

Component "conference.messenger.chatservice.example" "muc"
    restrict_room_creation = false
    max_history_messages = 50
