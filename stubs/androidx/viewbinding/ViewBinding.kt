// Stand-in for androidx's ViewBinding.
package androidx.viewbinding

interface ViewBinding
