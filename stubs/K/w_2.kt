// Stand-in for the receiver scope of the payments SDK's error-screen content.
package K

class w_2
