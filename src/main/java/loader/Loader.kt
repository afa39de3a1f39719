package loader

/** A loader built by a LoaderFactory. */
interface Loader
