// Stands in for AppCompat's MenuBuilder.
package menu

class MenuBuilder
