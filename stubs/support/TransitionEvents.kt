// Stand-in for androidx.transition's listener event kinds.
package support

enum class TransitionEvents { END }
