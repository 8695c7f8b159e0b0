package player.overlay

/**
 * The player control that a PosterView reports to (its listView); the player SDK's core that
 * implements it is not in the tree, and PosterView calls no member of it.
 */
interface ControlCallback
