// Stands in for an image resource.
package graphics

class ImageSource
