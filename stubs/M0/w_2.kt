// Stand-in for a Compose pointer-input change.
package M0

class w_2 { var consumed = false; fun a() { consumed = true } }
