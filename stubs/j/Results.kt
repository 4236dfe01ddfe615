// Stand-in for activity-result caller and registry owner.
package j

class d_2

class j_2
