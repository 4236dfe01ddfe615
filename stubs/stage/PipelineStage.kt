// Stand-in for one step of a native-library loader's recovery chain.
package stage

interface PipelineStage
