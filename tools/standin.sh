#!/usr/bin/env bash
# certs: makes the stand-in site's self-signed certificate (target/standin/site.p12) and the trust
#        store that the tests and the start use (target/standin/trust.p12); no key is committed.
# run:   runs the stand-in site (stubs/site/StandInSite.java) on port 443 of this machine.
set -euo pipefail
B=$(cd "$(dirname "$0")/.." && pwd)
D=$B/target/standin
case "${1:-run}" in
  certs)
    [ -f "$D/trust.p12" ] && exit 0
    mkdir -p "$D"
    keytool -genkeypair -alias standin -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=stand-in site" \
      -ext "SAN=dns:*.craigslist.org,dns:fcm.googleapis.com" \
      -storetype PKCS12 -keystore "$D/site.p12" -storepass standin -keypass standin
    keytool -exportcert -alias standin -keystore "$D/site.p12" -storepass standin -file "$D/site.crt"
    keytool -importcert -noprompt -alias standin -file "$D/site.crt" \
      -storetype PKCS12 -keystore "$D/trust.p12" -storepass standin
    ;;
  run)
    exec java "$B/stubs/site/StandInSite.java" 443 "$D/site.p12" standin "$B/stubs/site/listings.tsv"
    ;;
esac
