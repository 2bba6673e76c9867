#!/usr/bin/env python3
"""git merge driver for build/excluded.txt: a line stays out only while both sides keep it;
lines either side added stay. Usage (in .git/config): driver = python3 build/merge-excluded.py %O %A %B"""
import sys
base, ours, theirs = (open(p).read().splitlines() for p in sys.argv[1:4])
b, o, t = set(base), set(ours), set(theirs)
keep = (o & t) | (o - b) | (t - b)
head = [l for l in ours if l.startswith("#")]
open(sys.argv[2], "w").write("\n".join(head + sorted(l for l in keep if l and not l.startswith("#"))) + "\n")
