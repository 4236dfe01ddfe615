// Stand-in for kotlin's NoWhenBranchMatchedException under another name.
package P8

class t_2 : NoWhenBranchMatchedException()
