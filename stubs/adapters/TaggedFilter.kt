// Stand-in for a native-loader recovery step selected by kind.
package adapters

import stage.PipelineStage

class TaggedFilter(kind: Int) : PipelineStage
