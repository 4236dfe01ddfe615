// Stand-in for the base of a Play-services credential-request controller.
package cancel

abstract class CancelActions
