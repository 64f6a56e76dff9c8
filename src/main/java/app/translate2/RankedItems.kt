package app.translate2

// The scored and placed items SortComparator2 orders (best score first; placed texts by position).

class RankedCandidate(@JvmField val score: Float)

class RankedMatch(@JvmField val score: Float)

class RankedOption(@JvmField val score: Float)

/** A text at [box]; [result] is its translation once there is one. */
class PlacedText(@JvmField val box: Box, @JvmField val result: Any?)
