#!/bin/sh
# Rebuilds src/main/assets/Datas.db from tools/datas.sql (run from the repository root).
rm -f src/main/assets/Datas.db && sqlite3 src/main/assets/Datas.db < tools/datas.sql
