/*
 * Eleven singleton objects implement Za.b_2. Each exposes itself as the JVM static field a, so
 * Java code can reach the instance as a field.
 */
package unnamed

object A_2 : Za.b_2 { @JvmField val a = this }
object C_2 : Za.b_2 { @JvmField val a = this }
object e_2 : Za.b_2 { @JvmField val a = this }
object G_2 : Za.b_2 { @JvmField val a = this }
object h_2 : Za.b_2 { @JvmField val a = this }
object j_2 : Za.b_2 { @JvmField val a = this }
object J_2 : Za.b_2 { @JvmField val a = this }
object o : Za.b_2 { @JvmField val a = this }
object r_2 : Za.b_2 { @JvmField val a = this }
object u : Za.b_2 { @JvmField val a = this }
object d_2 : Za.b_2 { @JvmField val a = this }
