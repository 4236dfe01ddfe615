// Stand-in for a storage client's configuration.
package storage

interface StorageConfig
