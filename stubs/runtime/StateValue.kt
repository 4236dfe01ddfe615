// Stands in for a Compose State read by its name.
package runtime

interface StateValue : ValueState
