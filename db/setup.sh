#!/usr/bin/env bash
# Creates the role DB_USER and the database facil_go if missing, then (re)loads db/schema.sql.
# Runs psql as the postgres system user; PostgreSQL 15 must be running on localhost:5432.
set -euo pipefail
cd "$(dirname "$0")"
psql_pg() { if [ "$(id -un)" = postgres ]; then psql -v ON_ERROR_STOP=1 -q "$@"; else su postgres -c "psql -v ON_ERROR_STOP=1 -q $(printf '%q ' "$@")"; fi; }
if [ "$(psql_pg -tAc "SELECT 1 FROM pg_roles WHERE rolname='DB_USER'")" != 1 ]; then
  psql_pg -c "CREATE ROLE \"DB_USER\" LOGIN PASSWORD 'DB_PASSWORD'"
fi
if [ "$(psql_pg -tAc "SELECT 1 FROM pg_database WHERE datname='facil_go'")" != 1 ]; then
  psql_pg -c "CREATE DATABASE facil_go OWNER \"DB_USER\""
fi
psql_pg -c "ALTER DATABASE facil_go SET DateStyle = 'ISO, DMY'"
PGPASSWORD=DB_PASSWORD psql -v ON_ERROR_STOP=1 -q -h localhost -U DB_USER -d facil_go -f schema.sql
