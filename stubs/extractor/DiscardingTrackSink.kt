// Stand-in for a media track output that drops every sample.
package extractor

class DiscardingTrackSink : TrackSink
