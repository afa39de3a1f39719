package loader

/** The registry that loader factories build their loaders from. */
interface LoaderRegistry
