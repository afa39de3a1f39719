/*
 * Makes a Loader from the LoaderRegistry handed to build.
 */
package loader

interface LoaderFactory {
    fun build(registry: LoaderRegistry): Loader
}
