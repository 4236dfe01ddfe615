// Stands in for DataStore's CorruptionException.
package datastore

class CorruptedDataException(message: String) : Exception(message)
