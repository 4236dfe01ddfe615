// Stand-in for an address-autocomplete state.
package autocomplete

class AutocompleteState
