#!/usr/bin/perl
# Usage: perl r-to-public.pl R.java VALUES_DIR > public-from-R.xml
# Turns the app's given R.java into <public> declarations so that aapt v1 assigns exactly those ids.
# Ids (type "id") are also declared with <item type="id">: aapt v1 applies <public> before it compiles
# layouts, so an id that only a layout's @+id creates would be "not defined".
# Style fields (Theme_X) are mapped back to the dotted names declared in VALUES_DIR/*.xml.
# Only resources that exist in the app's res are pinned (ids always are). attr and anim are never pinned:
# aapt v1 needs attr as the first type (0x01), which R gives to anim, while R.attr says 0x03.
use strict; use warnings;
my ($rjava, $valdir) = @ARGV;
my (%style, %have);
for my $f (glob("$valdir/*.xml")) {
    open my $fh, '<', $f or die; local $/; my $s = <$fh>; close $fh;
    while ($s =~ /<style\s+name="([^"]+)"/g) { my $n = $1; (my $k = $n) =~ s/\./_/g; $style{$k} = $n; }
    while ($s =~ /<(\w+)\s+name="([^"]+)"/g) { $have{"$1/$2"} = 1; }
    while ($s =~ /<item\s+type="(\w+)"\s+name="([^"]+)"/g) { $have{"$1/$2"} = 1; }
}
for my $f (glob("$valdir/../*/*")) { $have{"$1/$2"} = 1 if $f =~ m{/(\w+)(?:-[^/]*)?/([^/.]+)\.[^/]+$} && $1 ne 'values'; }
open my $in, '<', $rjava or die "$rjava: $!";
my ($type, @out);
while (<$in>) {
    $type = $1 if /\bclass\s+(\w+)\s*\{/;
    next unless defined $type && $type !~ /^(styleable|R|attr|anim)$/;
    if (/\bstatic\s+(?:final\s+)?int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;/) {
        my ($name, $id) = ($1, lc $2);
        $id = sprintf('0x%08x', $id) if $id !~ /^0x/;
        $name = $style{$name} // $name if $type eq 'style';
        next unless $type eq 'id' || $have{"$type/$name"};
        push @out, qq(    <item type="id" name="$name" />) if $type eq 'id';
        push @out, qq(    <public type="$type" name="$name" id="$id" />);
    }
}
print qq(<?xml version="1.0" encoding="utf-8"?>\n<!-- generated from $rjava by build/r-to-public.pl -->\n<resources>\n), join("\n", @out), "\n</resources>\n";
