// Stand-in for kotlin's NoWhenBranchMatchedException under another name.
package errors

class IllegalStateHolder : NoWhenBranchMatchedException()
