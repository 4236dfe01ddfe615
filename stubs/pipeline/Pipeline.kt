// Stand-in for a native-loader's APK-path history (Pipeline(kind)) and its recovery chain (Pipeline(stages)).
package pipeline

import stage.PipelineStage

class Pipeline {
    @JvmField
    val kind: Int
    @JvmField
    val stages: List<PipelineStage>
    @JvmField
    val paths = ArrayList<String>()

    constructor(kind: Int) {
        this.kind = kind
        stages = emptyList()
    }

    constructor(stages: Array<PipelineStage>) {
        kind = 0
        this.stages = stages.toList()
    }

    fun addPath(path: String) {
        if (path !in paths) paths.add(path)
    }
}
