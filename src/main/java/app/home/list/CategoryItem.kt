/*
 * Holds the name shown by one category header row in settings.
 */
package app.home.list

class CategoryItem(val name: String)
