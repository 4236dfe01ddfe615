// Stands in for media3's CuesWithTiming: the cues of one sample with their start and duration.
package subtitle

import cue.CueResult

class SubtitleEvent(val startTimeUs: Long, val durationUs: Long, val cues: List<CueResult>)
