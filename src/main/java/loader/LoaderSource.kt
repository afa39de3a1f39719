package loader

/** Where a KindLoader gets its data from. */
interface LoaderSource
