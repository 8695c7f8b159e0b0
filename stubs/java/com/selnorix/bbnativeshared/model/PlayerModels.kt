// Stand-in for the Blue Billywig player SDK's project and clip models (no registry serves the SDK); the player stand-in loads neither.
package com.selnorix.bbnativeshared.model

class Project

class MediaClip
