/*
 * Empty class with no properties, methods or constructor parameters.
 */
package app.buffers

class Reply
