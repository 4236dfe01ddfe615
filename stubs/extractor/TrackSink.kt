// Stand-in for a media extractor's track output.
package extractor

interface TrackSink
