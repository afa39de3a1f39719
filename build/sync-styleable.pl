#!/usr/bin/perl
# Usage: perl sync-styleable.pl R.txt STAGED_R.java
# The app's attrs are not pinned (see r-to-public.pl), so R.styleable in the staged copy of R.java takes the
# attr ids and indices that aapt gave them (aapt's R.txt); the source R.java keeps the values it was written with.
use strict; use warnings;
my ($rtxt, $rjava) = @ARGV;
my (%arr, %idx);
open my $t, '<', $rtxt or die "$rtxt: $!";
while (<$t>) {
    $arr{$1} = $2 if /^int\[\] styleable (\w+) \{ (.*) \}$/;
    $idx{$1} = $2 if /^int styleable (\w+) (\d+)$/;
}
close $t;
open my $in, '<', $rjava or die "$rjava: $!"; my @lines = <$in>; close $in;
my $in_styleable = 0;
for (@lines) {
    $in_styleable = 1 if /\bclass\s+styleable\b/;
    $in_styleable = 0 if $in_styleable && /\bclass\s+(?!styleable\b)\w+\s*\{/;
    next unless $in_styleable;
    s/(int\[\]\s+(\w+)\s*=\s*\{)[^}]*(\})/exists $arr{$2} ? "$1 $arr{$2} $3" : die "R.styleable.$2 is not in $rtxt\n"/e;
    s/(\bint\s+(\w+)\s*=\s*)\d+;/exists $idx{$2} ? "$1$idx{$2};" : die "R.styleable.$2 is not in $rtxt\n"/e;
}
open my $out, '>', $rjava or die; print $out @lines; close $out;
