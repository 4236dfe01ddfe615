// Stands in for androidx.window's consumer adapter over a class loader.
package androidx.window.core

class ConsumerAdapter(loader: ClassLoader)
