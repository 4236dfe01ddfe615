// Stand-in for the payments SDK's text input handle.
package inputs

class InputHandle
