// Stand-in for the Blue Billywig player SDK's phase and state enums (no registry serves the SDK); the player stand-in reports neither.
package com.selnorix.bbnativeshared.enums

enum class Phase

enum class State
