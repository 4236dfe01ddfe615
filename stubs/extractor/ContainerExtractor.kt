// Stand-in for a media container extractor.
package extractor

interface ContainerExtractor
