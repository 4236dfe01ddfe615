// Stand-in for a Compose modifier.
package modifier

class ModifierHolder
