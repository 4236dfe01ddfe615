// Stand-in for a native-loader's APK-path history (Pipeline(kind)) and its recovery chain (Pipeline(stages)).
package pipeline

import stage.PipelineStage

class Pipeline {
    @JvmField
    val stages: List<PipelineStage>
    @JvmField
    val paths = ArrayList<String>()

    constructor(kind: Int) {
        stages = emptyList()
    }

    constructor(stages: Array<PipelineStage>) {
        this.stages = stages.toList()
    }

    fun addPath(path: String) {
        if (path !in paths) paths.add(path)
    }
}
