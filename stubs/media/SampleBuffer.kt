// Stand-in for a media sample queue, a track output.
package media

import extractor.TrackSink

open class SampleBuffer : TrackSink
