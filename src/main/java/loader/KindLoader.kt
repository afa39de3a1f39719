package loader

/** A loader of the given kind that reads from source. */
class KindLoader(val kind: Int, val source: LoaderSource) : Loader
