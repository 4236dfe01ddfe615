// Stand-in for a native-loader recovery step, selected by kind, that works from the app context and its APK-path history.
package contexttask

import android.content.Context
import pipeline.Pipeline
import stage.PipelineStage

class ContextTask(context: Context, @JvmField val history: Pipeline, kind: Int) : PipelineStage
