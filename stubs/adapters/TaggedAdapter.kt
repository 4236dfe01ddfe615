// Stand-in for a tagged helper object: a time source for a request client (kind 4) or a native-loader recovery step (kind 14).
package adapters

import stage.PipelineStage

class TaggedAdapter(@JvmField val kind: Int) : PipelineStage
