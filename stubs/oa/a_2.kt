// Stand-in for a provider handed to the payments SDK's confirmation module.
package oa

class a_2
