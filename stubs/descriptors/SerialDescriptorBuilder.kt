// Stands in for kotlinx.serialization's ClassSerialDescriptorBuilder: element names and descriptors in order.
package descriptors

import json.LazyDescriptor

class SerialDescriptorBuilder {
    val elementNames = ArrayList<String>()
    val elementDescriptors = ArrayList<LazyDescriptor>()

    companion object {
        fun addElement(builder: SerialDescriptorBuilder, name: String, descriptor: LazyDescriptor) {
            // Accepts a repeated name; kotlinx.serialization's builder throws on one.
            builder.elementNames.add(name)
            builder.elementDescriptors.add(descriptor)
        }
    }
}
