package com.google.gson

/** Gson under its shrunk name. */
typealias e_2 = Gson
