// Stand-in for a credential request's result callback.
package store

interface PendingStore
