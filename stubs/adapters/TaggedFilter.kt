// Stand-in for a native-loader recovery step selected by kind.
package adapters

import stage.PipelineStage

class TaggedFilter(@JvmField val kind: Int) : PipelineStage
