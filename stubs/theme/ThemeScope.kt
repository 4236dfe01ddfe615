// Stand-in for a theme scope passed to composables.
package theme

class ThemeScope
