#!/bin/sh
# Types into the stand-in server's console and checks its output and logs.
rm -rf config
{
    printf 'join Alex\njoin Sam\nleave Sam\nchat Alex hi there\npm setmsg Hello all\npm status\npm set time 0\npm set time 1\n'
    for i in $(seq 60); do grep -qs 'set to 1 sec' out.txt && break; sleep 1; done
    sleep 2
} | sh run.sh >out.txt 2>&1
pass=0
fail=0
check() {
    if grep -q "$2" "$1"; then pass=$((pass + 1)); else fail=$((fail + 1)); echo "FAIL: $2"; fi
}
check out.txt 'PlayerLogMod has loaded!'
check out.txt 'Created messages.txt'
check config/playerlog.txt ' - Alex joined the game'
check config/playerlog.txt ' - Sam left the game'
check config/messages.txt ' - Alex: hi there'
check out.txt 'Periodic message set to: Hello all'
check out.txt 'Status: online'
check out.txt 'Message interval set to 1 seconds.'
check out.txt 'at least 1, found 0'
check out.txt '\[to Alex\] Hello all'
grep -q 'to Sam\|set to 0' out.txt && fail=$((fail + 1)) && echo 'FAIL: ran for Sam or for 0'
echo "$pass passed, $fail failed"
[ "$fail" -eq 0 ]
