package com.bumptech.glide

/** GlideBuilder (the options a Glide module sets before Glide is built) under its shrunk name. */
typealias f = GlideBuilder
