package androidx.appcompat.app

/** The obfuscated name stands for AppCompatActivity (the Pro screen's base, the review flow's host). */
typealias k_2 = AppCompatActivity
