#!/bin/sh
# Starts the stand-in for the real ticketing server on 127.0.0.1.
# Usage: stubs/server/run.sh [port] [data file]   (defaults: 18080, stubs/server/ticket-data.json)
# Needs a JDK and gson 2.8.9 (GSON_JAR, default: the local Maven repository).
dir=$(cd "$(dirname "$0")" && pwd)
gson=${GSON_JAR:-$HOME/.m2/repository/com/google/code/gson/gson/2.8.9/gson-2.8.9.jar}
out=${TMPDIR:-/tmp}/ticket-server-classes
mkdir -p "$out" || exit 1
javac -nowarn -encoding UTF-8 -d "$out" -cp "$gson" "$dir"/server/*.java || exit 1
exec java -cp "$out:$gson" server.TicketServer "${1:-18080}" "${2:-$dir/ticket-data.json}"
