#!/bin/sh
rm -rf config
{
    printf 'join Alex\njoin Sam\nleave Sam\nchat Alex hi there\nchat Alex /pm setmsg Bad\npm setmsg Hello all\npm status\npm set time 0\npm set time 1\n'
    for i in $(seq 60); do grep -qs 'set to 1 sec' out.txt && break; sleep 1; done
    sleep 2
} | sh run.sh >out.txt 2>&1
fail=0
check() {
    grep -q "$1" "${2:-out.txt}" || { fail=$((fail + 1)); echo "FAIL: $1"; }
}
check 'PlayerLogMod has loaded!'
check 'Created messages.txt'
check ' - Alex joined the game' config/playerlog.txt
check ' - Sam left the game' config/playerlog.txt
check ' - Alex: hi there' config/messages.txt
check 'Periodic message set to: Hello all'
check 'Status: online'
check 'Message interval set to 1 seconds.'
check 'at least 1, found 0'
check '\[to Alex\] Hello all'
grep -q 'to Sam\|set to 0\|Bad' out.txt && fail=$((fail + 1)) && echo 'FAIL: ran for Sam, 0 or Bad'
echo "$fail failed"
[ "$fail" -eq 0 ]
