// Stand-in for a native-loader recovery step selected by kind.
package media

import stage.PipelineStage

class StageAdapter(kind: Int) : PipelineStage
