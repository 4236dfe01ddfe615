// Stands in for media3's DRM session event dispatcher.
package drm

class MetadataOutput
