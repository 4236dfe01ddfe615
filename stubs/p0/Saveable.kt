// Stand-in for Compose's saveable-state holder: saved states and the registries held per key.
package p0

class c_2 {
    @JvmField val D = HashMap<Any?, Any?>()
    @JvmField val E = Registries()
}

class Registries : HashMap<Any?, Any?>() { fun b(key: Any?) = containsKey(key); fun m(key: Any?, registry: h_2) { put(key, registry) } }

class h_2
