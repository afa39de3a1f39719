package androidx.compose.runtime

// Maps the obfuscated name of the composer implementation onto the Composer interface; the short
// member names the decompiled bodies call are extension members beside their callers.
typealias m_2 = Composer
