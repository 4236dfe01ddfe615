// Stand-in for React Native's event-dispatcher lookup chain.
package S0

class c0_2(@JvmField val F: Any?) { @JvmField val E = F }

class l_2(@JvmField val E: Any?)
