// Stand-in for a media renderer's event listener.
package listeners

interface EventListener
