// Stand-in for a native-loader recovery step that works from the app context and its APK-path history.
package contextstage

import android.content.Context
import pipeline.Pipeline
import stage.PipelineStage

class ContextStage(context: Context, history: Pipeline) : PipelineStage
